/*
 * Provides a ViewPager whose swipe paging can be switched on and off. While touchEnabled is false,
 * both touch hooks return false, so the pager neither intercepts nor consumes gestures and they
 * reach other views instead; page changes made from code are not affected.
 */
package com.qualeria.culturalQuanzhou.customView.pullToRefresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 自定义viewPager，可禁止滑动
 */
class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Starts out false, so swiping is off until setPagingEnabled(true) is called.
     */
    private var touchEnabled: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.touchEnabled) {
            super.onInterceptTouchEvent(event)
        } else false

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.touchEnabled) {
            super.onTouchEvent(event)
        } else false

    }

    /**
     * 设置false可禁止滑动
     * @param touchEnabled
     */
    fun setPagingEnabled(touchEnabled: Boolean) {
        // Read on each touch event, so the change applies to the next gesture.
        this.touchEnabled = touchEnabled
    }
}
