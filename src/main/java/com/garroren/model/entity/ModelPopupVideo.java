package com.garroren.model.entity;

import java.io.Serializable;

/**
 * One entry of a player's play list: a video or audio item with its cover and address.
 */
public class ModelPopupVideo implements Serializable {
    /**
     * Serializable: every field is a String. Adding a field that cannot be serialized would make
     * writing this object fail.
     */
    private String id;
    private String title;
    private String coverPhoto;
    private String url;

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

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
