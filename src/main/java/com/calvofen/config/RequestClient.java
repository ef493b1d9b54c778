package com.calvofen.config;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The app's client of its content server: HTTP GETs of the config lists, and the URLs of the
 * covers. The server is a setting: the system property "content.server" or baseUrl (read at each
 * fetch) points it at a machine; the default names a placeholder host. So are the hosts of the
 * library covers ("cover.server"), the more-app pictures ("asset.server") and the privacy policy
 * page ("privacy.policy").
 */
public final class RequestClient {

    public interface Callback {
        void onSuccess(String json);

        void onFailure();
    }

    public static final RequestClient instance = new RequestClient();

    /**
     * The URLs below are built once, at class load, from this value. Changing baseUrl later moves
     * only get, which reads it each call.
     */
    public static String baseUrl = System.getProperty("content.server", "https://content.example/op_dev");
    public static String themeBaseUrl = baseUrl;
    public static String trackerBaseUrl = joinPath(new String[]{baseUrl, "items"});
    public static String themesBaseUrl = joinPath(new String[]{baseUrl, "themes"});
    public static String coverBaseUrl = System.getProperty("cover.server", "https://cdn.example/op_dev/124");
    public static String assetBaseUrl = System.getProperty("asset.server", "https://assets.example/op_dev");
    public static String privacyPolicyUrl = System.getProperty("privacy.policy", "https://policy.example/privacy/");

    /**
     * Puts "/" between the parts and nothing else, so a part ending in "/" yields "//".
     */
    public static String joinPath(String[] parts) {
        return TextUtils.join("/", parts);
    }

    public static String buildUrl(String[] parts) {
        return joinPath(parts);
    }

    /**
     * Built from baseUrl: "logo" gives baseUrl + "/more/logo.jpg".
     */
    public static String getImageUrl(String name) {
        return joinPath(new String[]{baseUrl, "more", name + ".jpg"});
    }

    /** Fetches the app config on a thread of its own: the launcher calls it on the main thread. */
    public static void fetchConfig(RequestClient client, Callback callback) {
        // The callback then runs on this new thread, not the main thread.
        new Thread(() -> client.get("bin/data/config.json", callback)).start();
    }

    /**
     * These call get on the caller's thread, which waits for the answer or timeout.
     */
    public static void catList(Callback callback) {
        instance.get("catList.json", callback);
    }

    public static void banner(Callback callback) {
        instance.get("banner.json", callback);
    }

    public static void themesList(Callback callback) {
        instance.get("themesList.json", callback);
    }

    public static void moreList(Callback callback) {
        instance.get("moreList.json", callback);
    }

    /** Answers onSuccess with the body of a 200 answer, onFailure otherwise. */
    private void get(String path, Callback callback) {
        String body = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(joinPath(new String[]{baseUrl, path})).openConnection();
            // Ten seconds each to connect and to read, so a dead server fails after at most about
            // twenty.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any other status, redirects and 204 included, leaves body null and ends in
            // onFailure.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                // Decoded as UTF-8 whatever charset the server declares.
                body = out.toString("UTF-8");
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so each fetch calls back exactly once, and an exception from the
        // callback is not turned into onFailure.
        if (body == null) {
            callback.onFailure();
        } else {
            callback.onSuccess(body);
        }
    }
}
