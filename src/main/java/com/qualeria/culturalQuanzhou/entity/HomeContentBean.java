/*
 * Holds one home-page content entry: its titles, cover and image addresses, introduction, the shop
 * and the linked entity it refers to, statuses, sort order, publish and update records, a time
 * window, a top flag and a like total. Every field is a String that starts as null. Plain getters
 * and setters store and return it with no checking or conversion. Sort order, like total and times
 * are therefore text, so ordering, arithmetic or date math on them needs parsing first.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

public class HomeContentBean extends BaseBean {

    /**
     * personalizeContentId and entityId are separate strings, and nothing here links one to the
     * other.
     */
    private String personalizeContentId;
    private String contentTitle;
    private String contentSecondTitle;
    private String contentCoverImg;
    private String contentIntroduction;
    private String shopId;
    private String shopName;
    private String shopHeadImg;
    /**
     * entityId, entityType and entityStatus are three independent strings; nothing in this class
     * checks that a type is set whenever an id is.
     */
    private String entityId;
    private String entityType;
    private String entityStatus;
    /**
     * contentStatus and entityStatus are kept apart, so a reader must decide which one to test.
     */
    private String contentStatus;
    /**
     * contentSort is text, and compared as strings "10" comes before "9", so parse it to a number
     * before sorting by it.
     */
    private String contentSort;
    private String contentPublishTime;
    private String contentPublishUser;
    private String contentUpdateTime;
    private String contentUpdateUser;
    private String contentIsTop;
    /**
     * The start and end times are unparsed strings. Nothing here checks that start comes before
     * end, or that the current time falls between them.
     */
    private String contentStartTime;
    private String contentEndTime;
    private String contentImgUrl;
    /**
     * liveActivityTimeStatus is a string whose allowed values are not defined in this class.
     */
    private String liveActivityTimeStatus;
    /**
     * likeSum is a string, so adding to it means parsing it, updating the number and writing it
     * back with setLikeSum.
     */
    private String likeSum;

    public String getPersonalizeContentId() {
        return personalizeContentId;
    }

    public void setPersonalizeContentId(String personalizeContentId) {
        this.personalizeContentId = personalizeContentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentSecondTitle() {
        return contentSecondTitle;
    }

    public void setContentSecondTitle(String contentSecondTitle) {
        this.contentSecondTitle = contentSecondTitle;
    }

    public String getContentCoverImg() {
        return contentCoverImg;
    }

    public void setContentCoverImg(String contentCoverImg) {
        this.contentCoverImg = contentCoverImg;
    }

    public String getContentIntroduction() {
        return contentIntroduction;
    }

    public void setContentIntroduction(String contentIntroduction) {
        this.contentIntroduction = contentIntroduction;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopHeadImg() {
        return shopHeadImg;
    }

    public void setShopHeadImg(String shopHeadImg) {
        this.shopHeadImg = shopHeadImg;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityStatus() {
        return entityStatus;
    }

    public void setEntityStatus(String entityStatus) {
        this.entityStatus = entityStatus;
    }

    public String getContentStatus() {
        return contentStatus;
    }

    public void setContentStatus(String contentStatus) {
        this.contentStatus = contentStatus;
    }

    public String getContentSort() {
        return contentSort;
    }

    public void setContentSort(String contentSort) {
        this.contentSort = contentSort;
    }

    public String getContentPublishTime() {
        return contentPublishTime;
    }

    public void setContentPublishTime(String contentPublishTime) {
        this.contentPublishTime = contentPublishTime;
    }

    public String getContentPublishUser() {
        return contentPublishUser;
    }

    public void setContentPublishUser(String contentPublishUser) {
        this.contentPublishUser = contentPublishUser;
    }

    public String getContentUpdateTime() {
        return contentUpdateTime;
    }

    public void setContentUpdateTime(String contentUpdateTime) {
        this.contentUpdateTime = contentUpdateTime;
    }

    public String getContentUpdateUser() {
        return contentUpdateUser;
    }

    public void setContentUpdateUser(String contentUpdateUser) {
        this.contentUpdateUser = contentUpdateUser;
    }

    public String getContentIsTop() {
        return contentIsTop;
    }

    public void setContentIsTop(String contentIsTop) {
        this.contentIsTop = contentIsTop;
    }

    public String getContentStartTime() {
        return contentStartTime;
    }

    public void setContentStartTime(String contentStartTime) {
        this.contentStartTime = contentStartTime;
    }

    public String getContentEndTime() {
        return contentEndTime;
    }

    public void setContentEndTime(String contentEndTime) {
        this.contentEndTime = contentEndTime;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl;
    }

    public String getLiveActivityTimeStatus() {
        return liveActivityTimeStatus;
    }

    public void setLiveActivityTimeStatus(String liveActivityTimeStatus) {
        this.liveActivityTimeStatus = liveActivityTimeStatus;
    }

    public String getLikeSum() {
        return likeSum;
    }

    public void setLikeSum(String likeSum) {
        this.likeSum = likeSum;
    }
}
