/*
 * Display form of a contact, built from an id alone, from four explicit values, or from a
 * ModelContact. id is fixed at construction, while url, title and phone can be changed later.
 */
package com.garroren.model.entity;

import java.io.Serializable;

/**
 * A contact as the emergency screens show it: name, phone and avatar.
 */
public class UIModelContact implements Serializable {
    private String id;
    private String url;
    private String title;
    private String phone;

    /**
     * url, title and phone stay null until their setters are called.
     */
    public UIModelContact(String id) {
        this.id = id;
    }

    public UIModelContact(String id, String url, String title, String phone) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.phone = phone;
    }

    /**
     * Maps head image to url, real name to title and mobile to phone; contact must not be null.
     */
    public UIModelContact(ModelContact contact) {
        this(contact.getId(), contact.getHeadImg(), contact.getRealName(), contact.getMobile());
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
