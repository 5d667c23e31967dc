/*
 * Fragment for a tab that inflates its layout without attaching it. Its setData and
 * loadDataSuccess overrides are empty, so it neither loads nor shows data.
 */
package com.qualeria.culturalQuanzhou.mvc.view.Square.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.base.BaseFragment;

/**
 * 文化广场标签页
 */
public class SquareFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_square, container, false);
    }

    @Override
    public void setData() {
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {
    }
}
