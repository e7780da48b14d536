package com.app.micai.zalbera.ui.fragment;

import app.view.BaseView;

import com.app.micai.zalbera.entity.StargazingEntity;

/**
 * Target of StargazingPresenter, which nothing in the app starts; the stargazing feed is shown by
 * PlanetFragment.
 */
public class StargazingFragment extends BaseFragment implements BaseView {

    @Override
    public void initPresenter() {

    }

    public void showStargazing(StargazingEntity entity) {

    }
}
