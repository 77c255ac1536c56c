/*
 * Describes one labelled row with a value, an int type, an optional hint text and an arrow flag.
 * Instances are built through four overloaded constructors, and the class is marked Serializable.
 */
package com.garroren.model.entity;

import java.io.Serializable;

public class VeInfoEntity implements Serializable {
    /**
     * Every constructor assigns label and value, so these empty-string initial values are always
     * replaced by the arguments, null included.
     */
    private String label = "";
    private String value = "";
    private int type;
    /**
     * Stays true unless one of the two constructors that take showArrow passes false.
     */
    private boolean showArrow = true;
    /**
     * 提示语句
     */
    private String hit;

    /**
     * Leaves hit null and showArrow true.
     */
    public VeInfoEntity(String label, int type, String value) {
        this.label = label;
        this.type = type;
        this.value = value;
    }

    public VeInfoEntity(String label, int type, String value, String hit) {
        this.label = label;
        this.type = type;
        this.value = value;
        this.hit = hit;
    }

    /**
     * Leaves hit null; the two four-argument overloads are told apart by whether the last argument
     * is a String or a boolean.
     */
    public VeInfoEntity(String label, int type, String value, boolean showArrow) {
        this.label = label;
        this.type = type;
        this.value = value;
        this.showArrow = showArrow;
    }

    public VeInfoEntity(String label, int type, String value, boolean showArrow, String hit) {
        this.label = label;
        this.type = type;
        this.value = value;
        this.showArrow = showArrow;
        this.hit = hit;
    }

    public String getHit() {
        return hit;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setHit(String hit) {
        this.hit = hit;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
