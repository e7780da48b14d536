/*
 * Agreement dialog that back and outside taps can't close; it reports the user's choice through an
 * OnViewClickListener. Agree calls onSecondaryClick and decline calls onPrimaryClick, each after
 * dismissing the dialog. The two protocol links open WebActivity with a fixed page in the "url"
 * extra.
 */
package com.app.micai.zalbera.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.OnViewClickListener;

import com.app.micai.zalbera.databinding.DialogFragmentAgreeBinding;
import com.app.micai.zalbera.ui.activity.WebActivity;

public class AgreeDialogFragment extends BaseDialogFragment {


    private DialogFragmentAgreeBinding binding;
    private OnViewClickListener callback;

    /**
     * Must be set before the user taps a choice; with no callback both buttons do nothing, and
     * since the dialog is not cancelable it stays open.
     */
    public void setCallback(OnViewClickListener callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentAgreeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setCancelable(false) blocks the back key, and setCanceledOnTouchOutside(false) on the
        // dialog also blocks outside taps.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        binding.agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Dismissed before the callback runs, so the dialog is already closing when
                    // the callback acts, e.g. by opening another screen.
                    dismiss();
                    callback.onSecondaryClick(v);
                }
            }
        });
        binding.notAgreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    dismiss();
                    callback.onPrimaryClick(v);
                }
            }
        });
        binding.userProtocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", "https://static.app.example/static/about/user.html");
                startActivity(intent);
            }
        });
        binding.privacyProtocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", "https://static.app.example/static/agreement/private.html");
                startActivity(intent);
            }
        });
    }
}
