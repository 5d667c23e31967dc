/*
 * Stand-in for the SwipeToLoadLayout library, which is not served here (see README): the members
 * the app calls, handed on to androidx SwipeRefreshLayout. Its one child is the swiped target.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeToLoadLayout extends SwipeRefreshLayout {

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pull-to-refresh on or off. */
    public void setRefreshEnabled(boolean enable) {
        setEnabled(enable);
    }

    /** SwipeRefreshLayout has no load-more at the bottom, so load-more is always off. */
    public void setLoadMoreEnabled(boolean enable) {
    }

    // Named in full: inside this class the plain name is SwipeRefreshLayout's own listener type.
    public void setOnRefreshListener(final com.aspsine.swipetoloadlayout.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }
}
