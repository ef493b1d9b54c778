package settings;

/** The advertising id, fetched by AdvertisingIdFetchTask; empty until then. */
public final class VolumeSettings {
    /**
     * Starts as the empty string, meaning no id has been fetched yet.
     */
    public static String advertisingId = "";
}
