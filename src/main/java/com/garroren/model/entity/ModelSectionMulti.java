/*
 * Wraps either a data item or a header for a sectioned, multi-type list built on
 * SectionMultiEntity, adding a settable item type, an id and a more flag.
 */
package com.garroren.model.entity;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * select-展开-选择
 */

public class ModelSectionMulti<T> extends SectionMultiEntity<T> {

    /**
     * Starts at 0 and is what getItemType returns, so headers and items share type 0 until
     * setItemType changes it.
     */
    private int itemType =0;
    private String id;
    private boolean isMore = false;

    public ModelSectionMulti(T data) {
        super(data);
    }
    public ModelSectionMulti(boolean isHeader, String header) {
        super(isHeader, header);
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getId() {
        return id;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
