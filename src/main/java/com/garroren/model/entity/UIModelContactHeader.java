package com.garroren.model.entity;

/**
 * The title row above a group of a list, with an optional "more" link.
 */
public class UIModelContactHeader {
    /**
     * There is no constructor, so the fields start as null, null and false.
     */
    private String id;
    private String title;
    private boolean showMore;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
