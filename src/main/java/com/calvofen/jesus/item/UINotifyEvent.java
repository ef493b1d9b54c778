package com.calvofen.jesus.item;

/** A notice to the UI: 0 rate prompt, 2 painting saved. */
public class UINotifyEvent {
    /**
     * Final, so one event carries exactly one notice; subscribers switch on it.
     */
    public final int cmd;

    public UINotifyEvent(int cmd) {
        this.cmd = cmd;
    }
}
