package com.qualeria.culturalQuanzhou.application;

/**
 * 跨页面传递的静态状态
 */
public class StaticBean {
    /**
     * The home-screen tab asked for by another screen; -1 when none is asked for. HomeActivity
     * reads it on resume and resets it.
     */
    public static int homeIndex = -1;
}
