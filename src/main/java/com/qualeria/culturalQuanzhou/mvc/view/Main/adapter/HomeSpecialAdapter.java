package com.qualeria.culturalQuanzhou.mvc.view.Main.adapter;

/**
 * 首页专题轮播的适配器：HomeFragment only declares a field of this type, and no special-banner
 * pager is built yet.
 */
public class HomeSpecialAdapter {
}
