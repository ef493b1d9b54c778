package com.calvofen.jesus.item;

/**
 * Posted when a config has loaded (0 banner, 1 catList, 2 themes, 6 more; className is the
 * config's class), and for 3 (a painting vanished) and 4/5 (save, save and share).
 */
public class DataResponseEvent {
    private final int cmd;
    public final String className;

    public DataResponseEvent(int cmd) {
        // className is left null in this form.
        this(cmd, null);
    }

    public DataResponseEvent(int cmd, String className) {
        this.cmd = cmd;
        this.className = className;
    }

    public int getCmd() {
        return cmd;
    }
}
