/*
 * Stand-in for the SwipeToLoadLayout library, which is not served here (see README).
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
