/*
 * Holds one page of an event listing: a status string, a message, a page total and a list of
 * DataInfo entries, and each entry may carry its own list of tagInfo entries. All three types are
 * plain holders. Their getters and setters store and return values without checking, converting or
 * copying them, so every field is null until its setter runs. Numbers, flags, times and
 * coordinates are all kept as strings, so any reader has to parse them and handle null or
 * non-numeric text itself.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

import java.util.ArrayList;

/**
 * 活动列表
 */
public class EventListBean extends BaseBean
{

	/**
	 * status and msg are kept as raw strings, and nothing here reads them or ties them to whether
	 * data is filled.
	 */
	private String status;
	private String msg;
	/**
	 * The page total is a string, so comparing it with a page index needs parsing first, and a
	 * null or empty value must be handled before that.
	 */
	private String pageTotal;
	/**
	 * Unlike the other fields, this one has package access, so code in the same package can read
	 * or replace it without going through setData.
	 */
	ArrayList<DataInfo> data;

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through the result
	 * changes this bean; it is null until setData is called.
	 */
	public ArrayList<DataInfo> getData()
	{
		return data;
	}

	/**
	 * Keeps the caller's list by reference, so later changes the caller makes to that list show up
	 * through getData.
	 */
	public void setData(ArrayList<DataInfo> data)
	{
		this.data = data;
	}

	public String getMsg()
	{
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public String getPageTotal()
	{
		return pageTotal;
	}

	public void setPageTotal(String pageTotal)
	{
		this.pageTotal = pageTotal;
	}

	/**
	 * One listed event, nested statically so it can be created without an EventListBean instance.
	 * Its fields are independent strings with no rule linking them, for example the free flag to
	 * the prices, or the start time to the end time.
	 */
	public static class DataInfo extends BaseBean
	{
		private String activityAddress;
		private String tagId;
		private String sysNo;
		private String activitySite;
		private String activityCreateTime;
		private String activityLocationName;
		/**
		 * Latitude and longitude are held as separate strings (see activityLon), so a reader that
		 * needs a position must parse both and handle either being null.
		 */
		private String activityLat;
		private String activityArea;
		private String activityId;
		/**
		 * distance is stored as given; nothing here computes it from activityLat and activityLon.
		 */
		private String distance;
		private String activityRecommend;
		private String activityEndTime;
		/**
		 * The price fields are strings and are neither parsed nor compared with each other here.
		 */
		private String activityPayPrice;
		private String activityIsHot;
		private String wantCount;
		private String activityUpdateTime;
		private String venueName;
		private String activityStartTime;
		private String priceType;
		private String activityAbleCount;
		private String activityPrice;
		private String spikeType;
		private String activitySubject;
		private String sysId;
		private String activityIsFree;
		private String activityIconUrl;
		private String tagName;
		private String activityLon;
		private String activityName;
		private String availableCount;
		/**
		 * activityIsReservation, activityIsCollect and activityIsWant hold strings, not booleans,
		 * so any test on them must compare text and guard against null.
		 */
		private String activityIsReservation;
		private String activityIsCollect;
		private String activityIsWant;
		/**
		 * Tag entries for this event; like data in the outer bean, the list is stored and returned
		 * by reference and stays null until setSubList runs.
		 */
		private ArrayList<tagInfo> subList;

		public String getAvailableCount()
		{
			return availableCount;
		}

		public void setAvailableCount(String availableCount)
		{
			this.availableCount = availableCount;
		}

		public String getActivityIsCollect()
		{
			return activityIsCollect;
		}

		public void setActivityIsCollect(String activityIsCollect)
		{
			this.activityIsCollect = activityIsCollect;
		}

		public String getActivityIsWant()
		{
			return activityIsWant;
		}

		public void setActivityIsWant(String activityIsWant)
		{
			this.activityIsWant = activityIsWant;
		}

		public String getActivityAddress()
		{
			return activityAddress;
		}

		public void setActivityAddress(String activityAddress)
		{
			this.activityAddress = activityAddress;
		}

		public String getSysNo()
		{
			return sysNo;
		}

		public void setSysNo(String sysNo)
		{
			this.sysNo = sysNo;
		}

		public String getTagId()
		{
			return tagId;
		}

		public void setTagId(String tagId)
		{
			this.tagId = tagId;
		}

		public String getActivitySite()
		{
			return activitySite;
		}

		public void setActivitySite(String activitySite)
		{
			this.activitySite = activitySite;
		}

		public String getActivityCreateTime()
		{
			return activityCreateTime;
		}

		public void setActivityCreateTime(String activityCreateTime)
		{
			this.activityCreateTime = activityCreateTime;
		}

		public String getActivityLocationName()
		{
			return activityLocationName;
		}

		public void setActivityLocationName(String activityLocationName)
		{
			this.activityLocationName = activityLocationName;
		}

		public String getActivityLat()
		{
			return activityLat;
		}

		public void setActivityLat(String activityLat)
		{
			this.activityLat = activityLat;
		}

		public String getActivityArea()
		{
			return activityArea;
		}

		public void setActivityArea(String activityArea)
		{
			this.activityArea = activityArea;
		}

		public String getActivityId()
		{
			return activityId;
		}

		public void setActivityId(String activityId)
		{
			this.activityId = activityId;
		}

		public String getDistance()
		{
			return distance;
		}

		public void setDistance(String distance)
		{
			this.distance = distance;
		}

		public String getActivityRecommend()
		{
			return activityRecommend;
		}

		public void setActivityRecommend(String activityRecommend)
		{
			this.activityRecommend = activityRecommend;
		}

		public String getActivityEndTime()
		{
			return activityEndTime;
		}

		public void setActivityEndTime(String activityEndTime)
		{
			this.activityEndTime = activityEndTime;
		}

		public String getActivityPayPrice()
		{
			return activityPayPrice;
		}

		public void setActivityPayPrice(String activityPayPrice)
		{
			this.activityPayPrice = activityPayPrice;
		}

		public String getActivityIsHot()
		{
			return activityIsHot;
		}

		public void setActivityIsHot(String activityIsHot)
		{
			this.activityIsHot = activityIsHot;
		}

		public String getWantCount()
		{
			return wantCount;
		}

		public void setWantCount(String wantCount)
		{
			this.wantCount = wantCount;
		}

		public String getActivityUpdateTime()
		{
			return activityUpdateTime;
		}

		public void setActivityUpdateTime(String activityUpdateTime)
		{
			this.activityUpdateTime = activityUpdateTime;
		}

		public String getVenueName()
		{
			return venueName;
		}

		public void setVenueName(String venueName)
		{
			this.venueName = venueName;
		}

		public String getActivityStartTime()
		{
			return activityStartTime;
		}

		public void setActivityStartTime(String activityStartTime)
		{
			this.activityStartTime = activityStartTime;
		}

		public String getPriceType()
		{
			return priceType;
		}

		public void setPriceType(String priceType)
		{
			this.priceType = priceType;
		}

		public String getActivityAbleCount()
		{
			return activityAbleCount;
		}

		public void setActivityAbleCount(String activityAbleCount)
		{
			this.activityAbleCount = activityAbleCount;
		}

		public String getActivityPrice()
		{
			return activityPrice;
		}

		public void setActivityPrice(String activityPrice)
		{
			this.activityPrice = activityPrice;
		}

		public String getActivitySubject()
		{
			return activitySubject;
		}

		public void setActivitySubject(String activitySubject)
		{
			this.activitySubject = activitySubject;
		}

		public String getSysId()
		{
			return sysId;
		}

		public void setSysId(String sysId)
		{
			this.sysId = sysId;
		}

		public String getActivityIsFree()
		{
			return activityIsFree;
		}

		public void setActivityIsFree(String activityIsFree)
		{
			this.activityIsFree = activityIsFree;
		}

		public String getSpikeType()
		{
			return spikeType;
		}

		public void setSpikeType(String spikeType)
		{
			this.spikeType = spikeType;
		}

		public String getTagName()
		{
			return tagName;
		}

		public void setTagName(String tagName)
		{
			this.tagName = tagName;
		}

		public String getActivityIconUrl()
		{
			return activityIconUrl;
		}

		public void setActivityIconUrl(String activityIconUrl)
		{
			this.activityIconUrl = activityIconUrl;
		}

		public String getActivityLon()
		{
			return activityLon;
		}

		public void setActivityLon(String activityLon)
		{
			this.activityLon = activityLon;
		}

		public String getActivityName()
		{
			return activityName;
		}

		public void setActivityName(String activityName)
		{
			this.activityName = activityName;
		}

		public String getActivityIsReservation()
		{
			return activityIsReservation;
		}

		public void setActivityIsReservation(String activityIsReservation)
		{
			this.activityIsReservation = activityIsReservation;
		}

		public ArrayList<tagInfo> getSubList()
		{
			return subList;
		}

		public void setSubList(ArrayList<tagInfo> subList)
		{
			this.subList = subList;
		}

		/**
		 * Named in lower camel case as it stands. Its tagName field is separate from DataInfo's
		 * tagName, and setting one never changes the other.
		 */
		public static class tagInfo extends BaseBean
		{
			private String tagUpdateUser;
			/**
			 * tagIsDelete is a string flag that nothing here acts on, so entries stay in subList
			 * whatever it holds.
			 */
			private String tagIsDelete;
			private String tagCreateUser;
			private String tagSubId;
			private String tagName;

			public String getTagCreateUser()
			{
				return tagCreateUser;
			}

			public void setTagCreateUser(String tagCreateUser)
			{
				this.tagCreateUser = tagCreateUser;
			}

			public String getTagIsDelete()
			{
				return tagIsDelete;
			}

			public void setTagIsDelete(String tagIsDelete)
			{
				this.tagIsDelete = tagIsDelete;
			}

			public String getTagName()
			{
				return tagName;
			}

			public void setTagName(String tagName)
			{
				this.tagName = tagName;
			}

			public String getTagSubId()
			{
				return tagSubId;
			}

			public void setTagSubId(String tagSubId)
			{
				this.tagSubId = tagSubId;
			}

			public String getTagUpdateUser()
			{
				return tagUpdateUser;
			}

			public void setTagUpdateUser(String tagUpdateUser)
			{
				this.tagUpdateUser = tagUpdateUser;
			}
		}

	}
}
