package com.qualeria.culturalQuanzhou.base;

/**
 * 数据模型基类：子类在字段初始化或构造方法里用 networkManager 建立各自的服务
 */
public class BaseModel {

    /**
     * The tag a screen's loadDataSuccess tells replies apart by. Most models declare their own
     * final TAG; a subclass may assign this one instead.
     */
    public String TAG = getClass().getName();

    protected NetworkManager networkManager = NetworkManager.getInstance();
}
