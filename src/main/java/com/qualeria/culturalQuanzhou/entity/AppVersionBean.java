/*
 * Holds a version-update reply as plain strings, each with a getter and setter, and is
 * serializable through BaseBean. When it is parsed with Gson, the converter that NetworkManager's
 * Retrofit uses, each field is filled from the JSON key of the same name, so renaming a field
 * stops it from being filled.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

/**
 * 版本更新信息
 */
public class AppVersionBean extends BaseBean
{
	private String msg;
	private String machineCode;
	private String venueId;
	/**
	 * The version is kept as text, and text comparison does not order versions numerically; for
	 * example, "10" sorts before "9".
	 */
	private String versionNo;
	private String shopProvince;
	private String machineType;
	/**
	 * The update type is a string, so any check on it must compare strings, not numbers.
	 */
	private String updateType;
	private String updateLink;
	private String updateDescription;

	public String getMsg()
	{
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public String getMachineCode()
	{
		return machineCode;
	}

	public void setMachineCode(String machineCode)
	{
		this.machineCode = machineCode;
	}

	public String getVenueId()
	{
		return venueId;
	}

	public void setVenueId(String venueId)
	{
		this.venueId = venueId;
	}

	public String getVersionNo()
	{
		return versionNo;
	}

	public void setVersionNo(String versionNo)
	{
		this.versionNo = versionNo;
	}

	public String getShopProvince()
	{
		return shopProvince;
	}

	public void setShopProvince(String shopProvince)
	{
		this.shopProvince = shopProvince;
	}

	public String getMachineType()
	{
		return machineType;
	}

	public void setMachineType(String machineType)
	{
		this.machineType = machineType;
	}

	public String getUpdateType()
	{
		return updateType;
	}

	public void setUpdateType(String updateType)
	{
		this.updateType = updateType;
	}

	public String getUpdateLink()
	{
		return updateLink;
	}

	public void setUpdateLink(String updateLink)
	{
		this.updateLink = updateLink;
	}

	public String getUpdateDescription()
	{
		return updateDescription;
	}

	public void setUpdateDescription(String updateDescription)
	{
		this.updateDescription = updateDescription;
	}
}
