package com.calvofen.jesus.item;

/**
 * One painting of the catalogue. xtag holds "video" (unlocked by a reward ad) or "hard"; tag 1 and
 * 2 show a badge, 3 a tracker tile; src 1 takes the cover from assets, else from the server.
 */
public class CommonData {
    private String itemId;
    private String flag;
    private String xtag;
    /**
     * The int fields default to 0 when absent: no badge, and the cover comes from the server.
     */
    private int tag;
    private int src;
    private String msg;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getXtag() {
        return xtag;
    }

    public void setXtag(String xtag) {
        this.xtag = xtag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
