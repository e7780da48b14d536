package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.micai.zalbera.databinding.FragmentCommentMessageBinding;

public class PraiseMessageFragment extends  BaseFragment {

    private FragmentCommentMessageBinding binding18;

    public static PraiseMessageFragment newInstance() {
        return new PraiseMessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding18 = FragmentCommentMessageBinding.inflate(inflater, container, false);
        return binding18.getRoot();
    }

    @Override
    public void initPresenter() {

    }

}
