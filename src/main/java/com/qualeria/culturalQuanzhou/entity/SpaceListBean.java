/*
 * An empty serializable holder whose nested DataInfo also declares no fields.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

/**
 * 场馆列表
 */
public class SpaceListBean extends BaseBean
{
	public static class DataInfo extends BaseBean
	{
	}
}
