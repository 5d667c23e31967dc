package com.qualeria.culturalQuanzhou.base;

import java.io.Serializable;

/**
 * 实体基类：所有接口返回的实体都可序列化，可放进 Intent 传递
 */
public class BaseBean implements Serializable {
}
