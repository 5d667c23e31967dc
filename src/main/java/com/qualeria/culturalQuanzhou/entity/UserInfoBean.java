/*
 * Wraps one user id fixed at construction; MyApplication passes an empty id when none is stored.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

/**
 * 当前用户
 */
public class UserInfoBean extends BaseBean
{
	private String userId;

	public UserInfoBean(String userId)
	{
		this.userId = userId;
	}

	public String getUserId()
	{
		return userId;
	}
}
