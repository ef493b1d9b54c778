// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): native video options, which hold nothing.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
