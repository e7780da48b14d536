/*
 * A confirm dialog that cannot be cancelled, whose message and two button labels can be set before
 * it is shown; each button dismisses it and then calls the optional listener. The texts are
 * applied only in onViewCreated, so the setters must be called before the view is created.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.OnViewClickListener;

import com.app.micai.zalbera.databinding.DialogRequestPermissionBinding;

public class RequestPermissionDialog extends BaseDialogFragment {
    private String title;
    private String cancelText;
    private String confirmText;
    private OnViewClickListener listener;
    private DialogRequestPermissionBinding binding;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRequestPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Neither back nor a tap outside closes the dialog; only the two buttons do.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // An empty or unset text keeps the label defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            binding.tvContent.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.tvAgree.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvNotAgree.setText(cancelText);
        }

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; the agree button reports
                // onSecondaryClick.
                dismiss();
                if (listener != null) {
                    listener.onSecondaryClick(v);
                }
            }
        });

        binding.tvNotAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The not-agree button reports onPrimaryClick, the opposite method from the agree
                // button.
                dismiss();
                if (listener != null) {
                    listener.onPrimaryClick(v);
                }
            }
        });

    }
}
