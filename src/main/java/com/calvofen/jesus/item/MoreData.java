package com.calvofen.jesus.item;

/**
 * A cross-promoted app: name, icon path, tracking link, package and badge tag (1 or 2).
 */
public class MoreData {
    /**
     * Gson fills these fields by name from moreList.json, so renaming a field drops its value from
     * the file.
     */
    private String name;
    private String image;
    private String link;
    private String packageName;
    private int tag;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getTag() {
        return tag;
    }
}
