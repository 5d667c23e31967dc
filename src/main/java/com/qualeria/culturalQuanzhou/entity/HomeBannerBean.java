package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

import java.util.ArrayList;

/**
 * 首页广告条
 */
public class HomeBannerBean extends BaseBean
{
	private String status;
	private ArrayList<DataInfo> data;

	public String getStatus()
	{
		return status;
	}

	public ArrayList<DataInfo> getData()
	{
		return data;
	}

	/**
	 * One banner: its image, its place in the row and the page it opens.
	 */
	public static class DataInfo extends BaseBean
	{
		private String advertImgUrl;
		private int advertSort;
		private String advertUrl;

		public String getAdvertImgUrl()
		{
			return advertImgUrl;
		}

		public int getAdvertSort()
		{
			return advertSort;
		}

		public String getAdvertUrl()
		{
			return advertUrl;
		}
	}
}
