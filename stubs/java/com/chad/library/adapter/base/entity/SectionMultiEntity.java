// Stand-in for BaseRecyclerViewAdapterHelper 2.9's entity.SectionMultiEntity: a section entity with an item type.
package com.chad.library.adapter.base.entity;

/**
 * Unlike the library's class, this one does not implement MultiItemEntity.
 */
public abstract class SectionMultiEntity<T> extends SectionEntity<T> {
    public SectionMultiEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionMultiEntity(T t) {
        super(t);
    }

    public abstract int getItemType();
}
