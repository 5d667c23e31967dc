/*
 * Gives a ViewPager the caller's fragments as pages: position i returns the i-th fragment, and the
 * page count is the list size.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qualeria.culturalQuanzhou.base.BaseFragment;

import java.util.ArrayList;

/**
 * 首页五个标签页。The page shown gets setUserVisibleHint(true), which HomeFragment loads on.
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    private final ArrayList<BaseFragment> fragments;

    public MainFragmentAdapter(FragmentManager fm, Context context, ArrayList<BaseFragment> fragments) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT has the pager call setUserVisibleHint on pages as they
        // become current or stop being current.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
