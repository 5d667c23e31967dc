/*
 * Holds a reply's status and message as strings, with getters only and no setters.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

/**
 * 通用返回：状态与提示
 */
public class ResultBean extends BaseBean
{
	private String status;
	private String msg;

	public String getStatus()
	{
		return status;
	}

	public String getMsg()
	{
		return msg;
	}
}
