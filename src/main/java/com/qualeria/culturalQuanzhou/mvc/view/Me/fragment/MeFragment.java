/*
 * Fragment for a tab that only inflates its layout. Its overrides of BaseFragment's setData and
 * loadDataSuccess are empty, so it neither loads nor shows data.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.base.BaseFragment;

/**
 * 我的标签页
 */
public class MeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void setData() {
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {
    }
}
