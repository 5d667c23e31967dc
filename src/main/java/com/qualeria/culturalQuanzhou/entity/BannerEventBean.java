/*
 * Describes the event list's banner data: DataInfo declares no fields, and BannerInfo holds one
 * banner. Only advertImgUrl has a getter; advertSort and advertUrl can be set but not read back.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

/**
 * 活动列表中的广告条
 */
public class BannerEventBean extends BaseBean
{
	public static class DataInfo extends BaseBean
	{
		public static class BannerInfo extends BaseBean
		{
			private String advertImgUrl;
			private int advertSort;
			private String advertUrl;

			public String getAdvertImgUrl()
			{
				return advertImgUrl;
			}

			public void setAdvertImgUrl(String advertImgUrl)
			{
				this.advertImgUrl = advertImgUrl;
			}

			public void setAdvertSort(int advertSort)
			{
				this.advertSort = advertSort;
			}

			public void setAdvertUrl(String advertUrl)
			{
				this.advertUrl = advertUrl;
			}
		}
	}
}
