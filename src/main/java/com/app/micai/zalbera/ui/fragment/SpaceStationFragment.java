/*
 * Inflates the space-station layout and shows it unchanged, with no presenter, data loading or
 * view logic beyond inflation.
 */
package com.app.micai.zalbera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.micai.zalbera.databinding.FragmentSpaceStationBinding;

public class SpaceStationFragment  extends BaseFragment{

    private FragmentSpaceStationBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSpaceStationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }
}
