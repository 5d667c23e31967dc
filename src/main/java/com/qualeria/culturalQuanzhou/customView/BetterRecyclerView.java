/*
 * A RecyclerView with only the XML-inflation constructor, so it is made from layouts and changes
 * no behaviour.
 */
package com.qualeria.culturalQuanzhou.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页横向画廊列表
 */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
