/*
 * One-line wrappers that write a debug-level Log entry or show a short-duration Toast.
 */
package com.qualeria.culturalQuanzhou.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 日志与提示工具
 */
public class ContentUtil {

    public static void makeLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void makeToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
