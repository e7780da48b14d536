/*
 * Shows the empty layout and has no presenter or data.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.zalbera.databinding.FragmentEmptyBinding;

/**
 *
 * 功能模块：空的Fragment
 *
 */
public class EmptyFragment extends BaseFragment {
    private FragmentEmptyBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates directly in onCreateView rather than through createBinding.
        binding = FragmentEmptyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }
}
