package com.qualeria.culturalQuanzhou.mvc.view.Event.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.qualeria.culturalQuanzhou.R;
import com.qualeria.culturalQuanzhou.base.BaseFragment;
import com.qualeria.culturalQuanzhou.base.BaseMvcActivity;

/**
 * 文化活动标签页
 */
public class EventFragment extends BaseFragment {

    /**
     * Whether the home screen's toolbar is in view.
     */
    public boolean isshow = true;
    /**
     * The direction of the next toolbar animation: true brings the toolbar back into view.
     */
    public boolean isUp = false;
    /**
     * Whether the tab shows its map instead of its list.
     */
    public boolean isShowMap = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event, container, false);
    }

    /**
     * Slides the screen's toolbar into view when isUp, out of view otherwise.
     */
    public void startToolbarAnim() {
        Toolbar toolbar = ((BaseMvcActivity) getActivity()).toolbar;
        float to = isUp ? 0 : -toolbar.getHeight();
        ObjectAnimator.ofFloat(toolbar, "translationY", toolbar.getTranslationY(), to).setDuration(200).start();
        isshow = isUp;
    }

    @Override
    public void setData() {
    }

    @Override
    public void loadDataSuccess(Object data, String tag) {
    }
}
