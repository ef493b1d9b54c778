package com.calvofen.jesus.item;

/**
 * A sister app's theme: its id (name and cover folder), package and badge tag (1 or 2).
 */
public class Themes {
    /**
     * Also names the cover folder. fastjson fills these fields from themesList.json through the
     * setters.
     */
    private String id;
    private String packageName;
    private int tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
