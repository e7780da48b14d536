/*
 * Pages through a list of fragments for an image gallery and returns each one by index.
 */
package com.app.micai.zalbera.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 图集适配器
 */
public class PhotoViewAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private List<Fragment> fragments;

    public PhotoViewAdapter(FragmentManager fm) {
        super(fm);
    }

    public PhotoViewAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The stored fragment instance is returned, so the same object serves every request for
        // that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page
        // instead of keeping their positions.
        return PagerAdapter.POSITION_NONE;
    }
}
