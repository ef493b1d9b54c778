package com.calvofen.jesus.orm;

/**
 * ENTITY: the user's assets (hints, buckets, ...); field names are the property names
 */
public class UserProperty {
    /**
     * The cursor's put() writes the assigned id back here, so a later put updates the same record
     * instead of adding one.
     */
    private long id;
    /**
     * The setters take any value; keeping the counts non-negative is up to the callers.
     */
    private int videoToken;
    private int hint;
    private int bucket;
    private int diamond;
    private int gold;
    private int vip;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVideoToken() {
        return videoToken;
    }

    public void setVideoToken(int videoToken) {
        this.videoToken = videoToken;
    }

    public int getHint() {
        return hint;
    }

    public void setHint(int hint) {
        this.hint = hint;
    }

    public int getBucket() {
        return bucket;
    }

    public void setBucket(int bucket) {
        this.bucket = bucket;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
