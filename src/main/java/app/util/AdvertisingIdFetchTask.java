/*
 * Fetches the device advertising ID on a background thread and stores it in
 * VolumeSettings.advertisingId when the task completes. If the lookup throws, the stack trace is
 * printed and the initial empty result is stored instead.
 */
package app.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import settings.VolumeSettings;

public final class AdvertisingIdFetchTask extends AsyncTask<Void, Void, String> {
    public final Context context;

    public AdvertisingIdFetchTask(Context context) {
        this.context = context;
    }

    @Override
    public final String doInBackground(Void... params) {
        String advertisingId = "";
        try {
            // This call blocks, so it belongs in doInBackground rather than on the main thread.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            advertisingId = adInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return advertisingId;
    }

    @Override
    public final void onPostExecute(String result) {
        // AsyncTask runs this on the main thread after doInBackground returns, so the static field
        // is written from there.
        VolumeSettings.advertisingId = result;
    }
}
