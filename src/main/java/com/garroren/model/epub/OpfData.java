/*
 * Holds the values gathered about a book package: a title, a cover reference, an NCX reference, a
 * parent path and the spine as an ordered list of strings. Title, cover and ncx start as empty
 * strings, but parentPath starts as null, so a reader of an unset instance gets "" for the first
 * three and null for the path.
 */
package com.garroren.model.epub;

import java.util.ArrayList;
import java.util.List;

public class OpfData {
    private String title = "";
    private String cover = "";
    private String ncx = "";
    private String parentPath;
    /**
     * The spine starts as an empty mutable list, and getSpine hands out this same list, so callers
     * can append to it directly. setSpine replaces the whole list and may set it to null.
     */
    private List<String> spine = new ArrayList<String>();

    public String getCover() {
        return cover;
    }

    public String getNcx() {
        return ncx;
    }

    public String getParentPath() {
        return parentPath;
    }

    public List<String> getSpine() {
        return spine;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setNcx(String ncx) {
        this.ncx = ncx;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setSpine(List<String> spine) {
        this.spine = spine;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString()
    {
        // An unset parentPath prints as 'null' here, and the spine prints through the list's own
        // toString, e.g. spine=[a, b].
        final StringBuilder sb = new StringBuilder("OpfData{");
        sb.append("title='").append(title).append('\'');
        sb.append(", cover='").append(cover).append('\'');
        sb.append(", ncx='").append(ncx).append('\'');
        sb.append(", parentPath='").append(parentPath).append('\'');
        sb.append(", spine=").append(spine);
        sb.append('}');
        return sb.toString();
    }

}
