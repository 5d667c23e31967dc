package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

/**
 * 首页文化广场内容
 */
public class HomeSquareBean extends BaseBean
{
}
