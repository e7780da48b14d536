/*
 * Inflates the comment-message layout directly in onCreateView and has no presenter or data
 * loading.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.micai.zalbera.databinding.FragmentCommentMessageBinding;

public class CommentMessageFragment extends BaseFragment {
    private FragmentCommentMessageBinding  binding;
    /**
     * Takes no arguments, so every instance is the same.
     */
    public static CommentMessageFragment newInstance() {
        return new CommentMessageFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载binding布局
        binding = FragmentCommentMessageBinding.inflate(inflater, container, false);
        // Overrides onCreateView itself rather than createBinding, the route the other fragments
        // here use.
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }
}
