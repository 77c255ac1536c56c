package com.garroren.model.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list; pageIndex is the 1-based page the server answered.
 */
public class RespList<T> implements Serializable {
    @SerializedName("pageIndex")
    private int pageIndex;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("total")
    private int total;
    /**
     * Stays null when the reply has no "data" key, so callers must check before iterating.
     */
    @SerializedName("data")
    private List<T> data;

    public int getPageIndex() {
        return pageIndex;
    }

    public List<T> getData() {
        return data;
    }
}
