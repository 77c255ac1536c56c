/*
 * Gson model of one book record, used on its own and as the element type of ModelBookTheme's
 * bookList. Gson fills each field by reflection from the key in its @SerializedName. Renaming a
 * Java field is therefore harmless, but changing an annotation breaks parsing. When their keys are
 * absent, the counters and positions stay 0, the strings stay null and the two flags stay false.
 * Each method reads or writes one field, and toJson and Serializable come from ModelBase.
 */
package com.garroren.model.entity;

import com.google.gson.annotations.SerializedName;

public class ModelBook extends ModelBase {

    @SerializedName("author")
    private String author;
    @SerializedName("bookMarkId")
    private String bookMarkId;
    @SerializedName("bookTypeId")
    private String bookTypeId;
    @SerializedName("bookTypeName")
    private String bookTypeName;
    /**
     * The counts are 32-bit ints; a JSON number outside the int range makes Gson fail while
     * parsing the whole book, not just this field.
     */
    @SerializedName("browseCount")
    private int browseCount;
    /**
     * catalogueId and countPos use the same JSON keys and int types as in ModelBookMark, so values
     * can be copied between the two without conversion.
     */
    @SerializedName("catalogueId")
    private int catalogueId;
    @SerializedName("commentCount")
    private int commentCount;
    @SerializedName("countPos")
    private int countPos;
    @SerializedName("coverPhoto")
    private String coverPhoto;
    /**
     * The time is kept as the raw string from the JSON; no date parsing happens in this class.
     */
    @SerializedName("creatorTime")
    private String creatorTime;
    @SerializedName("curUserId")
    private String curUserId;
    @SerializedName("downloadLink")
    private String downloadLink;
    @SerializedName("id")
    private String id;
    @SerializedName("introduction")
    private String introduction;
    /**
     * The JSON key keeps the is prefix, and the annotation is what maps it; the accessors are
     * setOnShelf and isOnShelf. shelfMark is a separate flag with its own key.
     */
    @SerializedName("isOnShelf")
    private boolean isOnShelf;
    @SerializedName("name")
    private String name;
    @SerializedName("praiseCount")
    private int praiseCount;
    @SerializedName("shelfMark")
    private boolean shelfMark;
    @SerializedName("sort")
    private int sort;

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookMarkId(String bookMarkId) {
        this.bookMarkId = bookMarkId;
    }

    public void setBookTypeId(String bookTypeId) {
        this.bookTypeId = bookTypeId;
    }

    public void setBookTypeName(String bookTypeName) {
        this.bookTypeName = bookTypeName;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public void setCatalogueId(int catalogueId) {
        this.catalogueId = catalogueId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCountPos(int countPos) {
        this.countPos = countPos;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }

    public void setCurUserId(String curUserId) {
        this.curUserId = curUserId;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * The parameter name differs in case from the field, so the assignment needs no this
     * qualifier.
     */
    public void setOnShelf(boolean OnShelf) {
        isOnShelf = OnShelf;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setShelfMark(boolean shelfMark) {
        this.shelfMark = shelfMark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookMarkId() {
        return bookMarkId;
    }

    public String getBookTypeId() {
        return bookTypeId;
    }

    public String getBookTypeName() {
        return bookTypeName;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getCatalogueId() {
        return catalogueId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCountPos() {
        return countPos;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCreatorTime() {
        return creatorTime;
    }

    public String getCurUserId() {
        return curUserId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isOnShelf() {
        return isOnShelf;
    }

    public String getName() {
        return name;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public boolean isShelfMark() {
        return shelfMark;
    }

    public int getSort() {
        return sort;
    }
}
