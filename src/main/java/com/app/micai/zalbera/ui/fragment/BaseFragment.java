/*
 * Base fragment that keeps one view binding for its whole life and reuses that binding's root when
 * the view is recreated. initView runs only on the first inflate. onCreate builds a LoadingDialog
 * and calls the subclass's initPresenter before any view exists. The loading helpers either toggle
 * an embedded loading layout or show the dialog, and do nothing while the activity is missing or
 * finishing.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.presenter2.Presenter;
import app.widget.gesture.LoadingDialog;

import com.app.micai.zalbera.databinding.DialogLoadingBinding;

/**
 * 普通Fragment 基类
 */
public abstract class BaseFragment<T extends Presenter> extends Fragment {

    /**
     * Updated only by setUserVisibleHint; it is false until that hint arrives, which blocks
     * showLoading.
     */
    private boolean userVisible;
    private ViewBinding binding;
    private T presenter;
    /**
     * True after the call that inflated the binding, and false when a kept binding's root is
     * returned again.
     */
    public boolean firstInflate;

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog();
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the stored root means a return from the back stack shows the same views with
        // their state, and onViewCreated skips initView.
        if (binding != null) {
            firstInflate = false;
            return binding.getRoot();
        }
        firstInflate = true;
        binding = createBinding(inflater, container, savedInstanceState);
        // Subclasses that don't override createBinding get no view at all.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstInflate) {
            initView(view, savedInstanceState);
        }
    }

    /**
     * Override point; whatever it returns is kept and reused for the fragment's lifetime.
     */
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    public void hideLoadingView(DialogLoadingBinding loadingView) {
        if (loadingView != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                loadingView.getRoot().setVisibility(View.GONE);
            }
        }
    }

    public abstract void initPresenter();

    public void dismissLoading() {
        if (loadingDialog != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    public void showLoadingView(DialogLoadingBinding loadingView) {
        if (loadingView != null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                loadingView.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    public void showLoading() {
        if (loadingDialog != null) {
            // Needs userVisible as well as a live activity; e.g. a fragment that never receives a
            // visible hint never shows the dialog.
            if (getActivity() != null && !getActivity().isFinishing() && userVisible) {
                loadingDialog.show(getContext());
            }
        }
    }
}
