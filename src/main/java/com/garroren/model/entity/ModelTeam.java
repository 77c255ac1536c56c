/*
 * Holds one team article record with its title, content, cover, theme, source, ordering and view
 * data, each exposed by a getter and setter that assign the field directly. Unlike most entities
 * here it has no @SerializedName annotations. Under Gson's default naming the JSON keys must
 * therefore match the Java field names exactly, and renaming a field changes its key.
 */
package com.garroren.model.entity;

public class ModelTeam extends ModelBase {
    /**
     * The primitive fields browseCount, sort and topMark fall back to 0 or false when the JSON has
     * no matching key.
     */
    private int browseCount;
    private String coverPhoto;
    private String creatorTime;
    private String id;
    private String publishTime;
    /**
     * sort is kept as received and no list ordering happens in this class. topMark is a separate
     * flag with no link to it.
     */
    private int sort;
    private String source;
    private String teamContent;
    private String teamThemeId;
    private String teamThemeName;
    private String title;
    private boolean topMark;

    public int getBrowseCount() {
        return browseCount;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getId() {
        return id;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getTeamContent() {
        return teamContent;
    }

    public String getTeamThemeId() {
        return teamThemeId;
    }

    public String getTeamThemeName() {
        return teamThemeName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTopMark() {
        return topMark;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTeamContent(String teamContent) {
        this.teamContent = teamContent;
    }

    public void setTeamThemeId(String teamThemeId) {
        this.teamThemeId = teamThemeId;
    }

    public void setTeamThemeName(String teamThemeName) {
        this.teamThemeName = teamThemeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopMark(boolean topMark) {
        this.topMark = topMark;
    }
}
