/*
 * Inflates the comment-message layout and shows it with no data and no presenter; newInstance only
 * builds an empty instance.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.micai.zalbera.databinding.FragmentCommentMessageBinding;

public class PraiseMessageFragment extends  BaseFragment {

    private FragmentCommentMessageBinding binding;

    public static PraiseMessageFragment newInstance() {
        return new PraiseMessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the comment-message binding, so this screen shows that same static layout.
        binding = FragmentCommentMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

}
