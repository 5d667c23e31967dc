/*
 * An empty serializable holder whose nested DataInfo declares no fields.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

/**
 * 地点
 */
public class PlaceListBean extends BaseBean
{
	public static class DataInfo extends BaseBean
	{
	}
}
