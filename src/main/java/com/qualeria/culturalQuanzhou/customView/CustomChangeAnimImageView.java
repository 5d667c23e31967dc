/*
 * An AppCompatImageView with only the layout-inflation constructor, so it is created from XML and
 * changes no behaviour.
 */
package com.qualeria.culturalQuanzhou.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 标题栏按钮图标
 */
public class CustomChangeAnimImageView extends AppCompatImageView {

    public CustomChangeAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
