/*
 * Holds a list response: its status, message, error code and error text, plus a list of items of
 * type T. Every field is nullable and starts as null. toString quotes the string fields, so an
 * unset one prints as 'null'.
 */
package com.qualeria.culturalQuanzhou.entity

import com.qualeria.culturalQuanzhou.base.BaseBean

import java.util.ArrayList

/**
 * 去除具体实体描述封装请求
 *
 * @param <T>
 */
class ListPageBean<T> : BaseBean() {
    var status: String? = null
    var msg: String? = null
    var data: ArrayList<T>? = null
    var errMsg: String? = null
    var errCode: String? = null

    override fun toString(): String {
        return "ListPageBean{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", errMsg='" + errMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                '}'
    }
}
