package com.qualeria.culturalQuanzhou.API;

import android.app.Activity;
import android.content.Intent;

import com.qualeria.culturalQuanzhou.customView.webView.NativeWebViewActivity;
import com.qualeria.culturalQuanzhou.entity.HomeBannerBean;

/**
 * 页面跳转
 */
public class JumpMethod {

    /**
     * Opens the banner's page in the in-app web view.
     */
    public static void homeSpaceBannerJumping(HomeBannerBean.DataInfo bean, Activity activity) {
        openWebPage(activity, bean.getAdvertUrl());
    }

    /**
     * Opens the activity's detail page in the in-app web view.
     */
    public static void jumpEventDetail(Activity activity, String activityId) {
        openWebPage(activity, "http://culture.example/wechatActivity/preActivityDetail.do?activityId=" + activityId);
    }

    private static void openWebPage(Activity activity, String url) {
        Intent intent = new Intent(activity, NativeWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
