/*
 * Generic section entity for a sectioned list: holds either an item of type T or a header title.
 */
package com.garroren.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BaseSection<T> extends SectionEntity<T> {
    public BaseSection(T t) {
        super(t);
    }

    public BaseSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
