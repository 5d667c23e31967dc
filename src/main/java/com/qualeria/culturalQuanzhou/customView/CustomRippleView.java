/*
 * A RippleView made only from layout XML through its one constructor; it overrides nothing.
 */
package com.qualeria.culturalQuanzhou.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.andexert.library.RippleView;

/**
 * 点击带水波纹效果的按钮容器
 */
public class CustomRippleView extends RippleView {

    public CustomRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
