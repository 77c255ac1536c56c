/*
 * Plain holder built in code rather than parsed; all three fields are public and mutable.
 */
package com.garroren.model.entity;

/**
 * 首页宫格的一项：编号决定点击去向，标题与图标用于显示
 */
public class ModelHomeCategory {
    public int id;
    public String title;
    public int icon;

    public ModelHomeCategory(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
