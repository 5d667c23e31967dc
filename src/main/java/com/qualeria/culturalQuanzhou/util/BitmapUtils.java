package com.qualeria.culturalQuanzhou.util;

import android.content.Context;

/**
 * 尺寸与图片地址工具
 */
public class BitmapUtils {

    /**
     * dp to pixels at the screen's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Whether the image URL can be loaded: an http or https address.
     */
    public static boolean checkImgUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
