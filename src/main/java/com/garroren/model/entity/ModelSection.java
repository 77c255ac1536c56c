package com.garroren.model.entity;

/**
 * A row of a sectioned home list: a header with the id of its group, or one item of the group.
 */
public class ModelSection<T> extends BaseSection<T> {
    /**
     * Neither constructor sets id; it stays null until setId is called.
     */
    private String id;

    public ModelSection(T t) {
        super(t);
    }

    public ModelSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
