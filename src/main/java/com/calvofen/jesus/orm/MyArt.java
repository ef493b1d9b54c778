package com.calvofen.jesus.orm;

/**
 * ENTITY: a painting's record (progress, completion, like); field names are the property names
 */
public class MyArt {
    /**
     * The ObjectBox id is 0 on a new record, so a put inserts the record and the assigned id
     * becomes its key.
     */
    private long id;
    private int percent;
    private String pic_version;
    private String status;
    private String itemId;
    /**
     * PreviewLoadCallback passes filledIds and allSortColor on to replay the painting, so their
     * text must stay readable by that replay.
     */
    private String filledIds;
    private String pickColor;
    private String allSortColor;
    private String savePath;
    private boolean like;
    /**
     * date and flag have no setter, so nothing in this class changes them after they are stored.
     */
    private long date;
    private String xtag;
    private String flag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getPic_version() {
        return pic_version;
    }

    public void setPic_version(String pic_version) {
        this.pic_version = pic_version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getFilledIds() {
        return filledIds;
    }

    public void setFilledIds(String filledIds) {
        this.filledIds = filledIds;
    }

    public String getPickColor() {
        return pickColor;
    }

    public void setPickColor(String pickColor) {
        this.pickColor = pickColor;
    }

    public String getAllSortColor() {
        return allSortColor;
    }

    public void setAllSortColor(String allSortColor) {
        this.allSortColor = allSortColor;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public long getDate() {
        return date;
    }

    public String getXtag() {
        return xtag;
    }

    public void setXtag(String xtag) {
        this.xtag = xtag;
    }

    public String getFlag() {
        return flag;
    }
}
