package config;

/** Device and app flags set at start and read across the app. */
public final class PlaybackPolicy {
    /**
     * 0 until set at start, so isVideoEnabled() returns false until then.
     */
    public static int sdkVersion;
    public static int versionCode;
    public static int cornerRadius;
    public static boolean isTablet;
    /** Columns of the painting grids: 3 on a tablet, 2 on a phone. */
    public static int spanCount = 2;
    /** True while the app itself, not a picture, is being shared. */
    public static boolean appShare;
    /**
     * When true, isEnabled() turns the finish animations off.
     */
    public static boolean softwareRendering;

    /** Whether the finish animations play. */
    public static boolean isEnabled() {
        return !softwareRendering;
    }

    /** Whether the time-lapse video can be made (MediaCodec with MediaMuxer, API 18). */
    public static boolean isVideoEnabled() {
        return sdkVersion >= 18;
    }
}
