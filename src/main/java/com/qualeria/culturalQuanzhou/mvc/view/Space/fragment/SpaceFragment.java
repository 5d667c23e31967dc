/*
 * Fragment for a tab that only inflates its layout. Its setData and loadDataSuccess overrides are
 * empty, and it holds a public map-or-list flag that starts false.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Space.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.base.BaseFragment;

/**
 * 文化空间标签页
 */
public class SpaceFragment extends BaseFragment {

    /**
     * Whether the tab shows its map instead of its list.
     */
    public boolean isShowMap = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_space, container, false);
    }

    @Override
    public void setData() {
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {
    }
}
