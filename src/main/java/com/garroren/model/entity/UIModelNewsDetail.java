/*
 * Flattens many content models, among them news, notices, services, teams, journal items and staff
 * exchange posts, into one detail shape read through a single set of getters. Each constructor
 * copies id, title, source as author, the type-specific body as content, browse count, and cover
 * photo as thumb. Each picks the date by the same rule: publish time when StringUtils reports it
 * not empty, otherwise creator time. The constructors differ in which optional fields they fill,
 * so collection, videoUrl, infoType and externalLink depend on which source type built the object.
 */
package com.garroren.model.entity;

import com.garroren.util.StringUtils;
import com.garroren.model.staff.ExchangeInfo;

/**
 * 新闻详情实体类
 */

public class UIModelNewsDetail extends ModelBase {

    /**
     * Fields start at Java defaults: null for strings, 0 for count and infoType, and false for
     * collection. Any field a constructor skips keeps that default.
     */
    private String id;
    /**
     * 新闻标题
     */
    private String title;
    /**
     * 新闻来源
     */

    private String author;
    /**
     * 发布时间
     */
    private String date;
    /**
     * 浏览次数
     */
    private int count;
    /**
     * 内容
     */
    private String content;
    /**
     * Only the ModelService constructor fills externalLink; every other constructor leaves it
     * null.
     */
    private String externalLink;

    // 是否收藏
    private boolean collection;

    // 视频地址
    private String videoUrl;
    /**
     * Most constructors set this from the source's getInfoType, but the ModelNotice constructor
     * fixes it at 0 and the ModelTeam constructor leaves it at the default 0.
     */
    private int infoType;
    private String thumb;

    /**
     * Builds an instance with every field at its default, so setters are then the only way to fill
     * it.
     */
    public UIModelNewsDetail() {

    }

    /**
     * ModelExample supplies its body through getTypicalContent. Date example: with an empty
     * publish time and a creator time of T, the ternary yields T; with a non-empty publish time P,
     * it yields P whatever the creator time is.
     */
    public UIModelNewsDetail(ModelExample model) {
        this.id = model.getId();
        this.title = model.getTitle();
        this.author = model.getSource();
        this.content = model.getTypicalContent();
        this.count = model.getBrowseCount();
        this.collection = model.isCollectionMark();
        this.date = StringUtils.isNotEmpty(model.getPublishTime()) ? model.getPublishTime() : model.getCreatorTime();
        this.videoUrl = model.getVideoUrl();
        this.infoType = model.getInfoType();
        this.thumb = model.getCoverPhoto();
    }

    // 活动掠影
    public UIModelNewsDetail(ModelGlimpse news) {
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getActivityGlimpseContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.collection = news.isCollectionMark();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 金色年华
    public UIModelNewsDetail(ModelGolden news) {
        // Collection is not copied from golden-years items, so isCollection returns false for
        // objects built here.
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getGoldenYearsContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 线上课堂
    public UIModelNewsDetail(ModelHandSchool news) {
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getNetworkClassroomContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.collection = news.isCollectionMark();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 学习资料
    public UIModelNewsDetail(ModelLearnData news) {
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getLearningDataContent();
        this.count = news.getBrowseCount();
        this.collection = news.isCollectionMark();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 生活康养
    public UIModelNewsDetail(ModelLifeHealth news) {
        // Like the ModelGolden constructor, this one does not copy a collection mark, so
        // isCollection returns false for these items.
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 今日新闻
    public UIModelNewsDetail(ModelNews news) {
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.collection = news.isCollectionMark();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 通知公告
    public UIModelNewsDetail(ModelNotice notice) {
        // Notices take their id from getNoticeId rather than getId. They also set videoUrl to an
        // empty string and infoType to 0 outright instead of reading them from the source.
        this.id = notice.getNoticeId();
        this.title = notice.getTitle();
        this.author = notice.getSource();
        this.content = notice.getNoticeContent();
        this.count = notice.getBrowseCount();
        this.date = StringUtils.isNotEmpty(notice.getPublishTime()) ? notice.getPublishTime() : notice.getCreatorTime();
        this.collection = notice.isCollectionMark();
        this.videoUrl = "";
        this.infoType = 0;
        this.thumb = notice.getCoverPhoto();

    }

    // 党建活动
    public UIModelNewsDetail(ModelPartyAction news) {
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.collection = news.isCollectionMark();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 期刊
    public UIModelNewsDetail(ModelPeriodicalJournalInfo news) {
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getPeriodicaContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.collection = news.isCollectionMark();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 校园作品
    public UIModelNewsDetail(ModelSchoolWorks news) {
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getResultsShowContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.collection = news.isCollectionMark();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 服务
    public UIModelNewsDetail(ModelService news) {
        // Service items are the only source whose external link is copied; collection is not set
        // here and stays false.
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getServiceContent();
        this.count = news.getBrowseCount();
        this.externalLink = news.getExternalLink();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    // 团队
    public UIModelNewsDetail(ModelTeam news) {
        // Team items copy the fewest fields: videoUrl stays null, infoType stays 0 and collection
        // stays false. Code reading getVideoUrl must therefore allow null here, while the
        // ModelNotice path gives an empty string.
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getTeamContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.thumb = news.getCoverPhoto();
    }

    // 职工交流
    public UIModelNewsDetail(ExchangeInfo news) {
        // ExchangeInfo comes from the staff package; like ModelTeam and ModelService, this
        // constructor does not copy a collection mark.
        this.id = news.getId();
        this.title = news.getTitle();
        this.author = news.getSource();
        this.content = news.getContent();
        this.count = news.getBrowseCount();
        this.date = StringUtils.isNotEmpty(news.getPublishTime()) ? news.getPublishTime() : news.getCreatorTime();
        this.videoUrl = news.getVideoUrl();
        this.infoType = news.getInfoType();
        this.thumb = news.getCoverPhoto();
    }

    /**
     * 获取来源，为空时返回空字符串
     */
    public String getAuthor() {
        // Returns an empty string for a null author, so this result is never null, unlike the
        // other String getters, which return the stored value as is.
        return null == author ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public boolean isCollection() {
        return collection;
    }

    /**
     * A collection state set here changes only this object and is not written back to the source
     * model it was built from.
     */
    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    /**
     * 获取新闻正文
     */

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 获取发布时间
     */

    public String getDate() {
        return date;
    }

    /**
     * Replaces the stored date directly; the publish-time or creator-time fallback applies only in
     * the constructors.
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 获取浏览人数
     */

    public int getCount() {
        return count;
    }

    /**
     * Changing the count affects only this copy; nothing here writes it back to the source model.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取新闻标题
     */

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
