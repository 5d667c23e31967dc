/*
 * Holds one information item: identifiers, title and author text, icon, video and link addresses,
 * counts, and a detail list, each behind a getter and a setter that store and return the value
 * unchanged. Fields come in three kinds, String, int and Object, plus one wildcard list. The int
 * fields start at 0 and can never be null, so an unset count or status reads the same as a real
 * zero; the String, Object and list fields start as null. No method validates, converts or copies
 * a value.
 */
package com.qualeria.culturalQuanzhou.entity;

import com.qualeria.culturalQuanzhou.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean, and nothing in this class overrides or calls into it.
 */
public class ExpressListBean extends BaseBean {

    private String informationId;
    private String informationTitle;
    private String authorName;
    private String publisherName;
    private String brief;
    /**
     * informationSort is an int, so ordering by it can use plain integer comparison, unlike the
     * string fields elsewhere in this class.
     */
    private int informationSort;
    private String informationTags;
    /**
     * Fields typed Object, such as shareTitle, shareSummary, shareIconUrl and
     * informationUpdateTime, carry no fixed type here. A reader has to check them with instanceof
     * or convert them with String.valueOf before use, and must expect null.
     */
    private Object shareTitle;
    private Object shareSummary;
    private String informationIconUrl;
    private String toOtherUrl;
    private Object shareIconUrl;
    /**
     * The create time is a String while the update time next to it is an Object, so the two can't
     * be compared without converting first.
     */
    private String informationCreateTime;
    private Object informationUpdateTime;
    /**
     * browseCount and shareCount are Object while wantCount and commentCount are int, so code that
     * sums or compares counts has to treat the two pairs differently.
     */
    private Object browseCount;
    private Object shareCount;
    private String informationCreateUser;
    private Object informationUpdateUser;
    private String videoUrl;
    private String videoTitle;
    private String videoIconUrl;
    private String informationType;
    /**
     * informationStatus and informationIsRecommend are ints whose codes are not defined here, and
     * an unset bean reports 0 for both.
     */
    private int informationStatus;
    private int informationIsRecommend;
    /**
     * informationContent is kept as one string, and nothing here splits, trims or escapes it.
     */
    private String informationContent;
    private Object bigImageUrl;
    private Object bigImageContext;
    private String informationModuleId;
    private int wantCount;
    /**
     * userIsWant and userIsCollect are Object, not boolean, so a null result means no value was
     * set, which is not the same as a false flag.
     */
    private Object userIsWant;
    private int commentCount;
    private Object userIsCollect;
    private String informationTypeName;
    /**
     * toUrl and toOtherUrl are separate strings; nothing here picks between them or checks that
     * either is a valid address.
     */
    private String toUrl;
    /**
     * Because of the wildcard type, elements come out as Object, and nothing except null can be
     * added through this reference. The list is stored and returned by reference, so changes to it
     * are shared with anyone else who holds it.
     */
    private List<?> detailList;

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getInformationSort() {
        return informationSort;
    }

    public void setInformationSort(int informationSort) {
        this.informationSort = informationSort;
    }

    public String getInformationTags() {
        return informationTags;
    }

    public void setInformationTags(String informationTags) {
        this.informationTags = informationTags;
    }

    public Object getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(Object shareTitle) {
        this.shareTitle = shareTitle;
    }

    public Object getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(Object shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getInformationIconUrl() {
        return informationIconUrl;
    }

    public void setInformationIconUrl(String informationIconUrl) {
        this.informationIconUrl = informationIconUrl;
    }

    public String getToOtherUrl() {
        return toOtherUrl;
    }

    public void setToOtherUrl(String toOtherUrl) {
        this.toOtherUrl = toOtherUrl;
    }

    public Object getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(Object shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }

    public String getInformationCreateTime() {
        return informationCreateTime;
    }

    public void setInformationCreateTime(String informationCreateTime) {
        this.informationCreateTime = informationCreateTime;
    }

    public Object getInformationUpdateTime() {
        return informationUpdateTime;
    }

    public void setInformationUpdateTime(Object informationUpdateTime) {
        this.informationUpdateTime = informationUpdateTime;
    }

    public Object getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(Object browseCount) {
        this.browseCount = browseCount;
    }

    public Object getShareCount() {
        return shareCount;
    }

    public void setShareCount(Object shareCount) {
        this.shareCount = shareCount;
    }

    public String getInformationCreateUser() {
        return informationCreateUser;
    }

    public void setInformationCreateUser(String informationCreateUser) {
        this.informationCreateUser = informationCreateUser;
    }

    public Object getInformationUpdateUser() {
        return informationUpdateUser;
    }

    public void setInformationUpdateUser(Object informationUpdateUser) {
        this.informationUpdateUser = informationUpdateUser;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoIconUrl() {
        return videoIconUrl;
    }

    public void setVideoIconUrl(String videoIconUrl) {
        this.videoIconUrl = videoIconUrl;
    }

    public String getInformationType() {
        return informationType;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    public int getInformationStatus() {
        return informationStatus;
    }

    public void setInformationStatus(int informationStatus) {
        this.informationStatus = informationStatus;
    }

    public int getInformationIsRecommend() {
        return informationIsRecommend;
    }

    public void setInformationIsRecommend(int informationIsRecommend) {
        this.informationIsRecommend = informationIsRecommend;
    }

    public String getInformationContent() {
        return informationContent;
    }

    public void setInformationContent(String informationContent) {
        this.informationContent = informationContent;
    }

    public Object getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(Object bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public Object getBigImageContext() {
        return bigImageContext;
    }

    public void setBigImageContext(Object bigImageContext) {
        this.bigImageContext = bigImageContext;
    }

    public String getInformationModuleId() {
        return informationModuleId;
    }

    public void setInformationModuleId(String informationModuleId) {
        this.informationModuleId = informationModuleId;
    }

    public int getWantCount() {
        return wantCount;
    }

    public void setWantCount(int wantCount) {
        this.wantCount = wantCount;
    }

    public Object getUserIsWant() {
        return userIsWant;
    }

    public void setUserIsWant(Object userIsWant) {
        this.userIsWant = userIsWant;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public Object getUserIsCollect() {
        return userIsCollect;
    }

    public void setUserIsCollect(Object userIsCollect) {
        this.userIsCollect = userIsCollect;
    }

    public String getInformationTypeName() {
        return informationTypeName;
    }

    public void setInformationTypeName(String informationTypeName) {
        this.informationTypeName = informationTypeName;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public List<?> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<?> detailList) {
        this.detailList = detailList;
    }
}
