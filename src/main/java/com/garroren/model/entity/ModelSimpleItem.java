/*
 * Menu entry built in code with public fields; count is not set by the constructor, so it starts
 * at 0 until assigned.
 */
package com.garroren.model.entity;

/**
 * 简单菜单项：编号、图标、标题，以及角标上的未读数
 */
public class ModelSimpleItem {
    public int id;
    public int icon;
    public String title;
    public int count;

    public ModelSimpleItem(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
