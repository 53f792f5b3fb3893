/*
 * A plain holder with no checks: each private field is set and read only through its own accessor,
 * the strings stay null until set, and the icon stays 0.
 */
package com.brivovex;

/**
 * One category cell of the categories grid: title, icon and id.
 */
public class Categories {
    private String categoryTitle;
    private int icon;
    private String categoryId;

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
