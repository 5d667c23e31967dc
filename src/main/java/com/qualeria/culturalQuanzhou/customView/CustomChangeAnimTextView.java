/*
 * A TextView whose setTextWithAnim swaps in the new text and then plays the title_alphafrom
 * animation on the whole view.
 */
package com.qualeria.culturalQuanzhou.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeria.culturalQuanzhou.R;

/**
 * 切换文字时带渐显动画的标题
 */
public class CustomChangeAnimTextView extends AppCompatTextView {

    public CustomChangeAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the new text, fading it in.
     */
    public void setTextWithAnim(CharSequence text) {
        setText(text);
        // The animation is loaded fresh on each call, so changing the text mid-fade restarts the
        // fade from the start.
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.title_alphafrom));
    }
}
