package requests;

import android.content.Context;

import com.calvofen.config.RequestClient;

import app.util.FileUtils;

/** Keeps the fetched ad config as files/config/config.dat, read at the next start (DialogTimerTask kind 1). */
public final class ConfigRequestCallback implements RequestClient.Callback {
    private final Context context;

    public ConfigRequestCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String json) {
        // This is the only write. A failure leaves whatever config.dat already holds.
        FileUtils.writeConfig(context, "config.dat", json);
    }

    @Override
    public void onFailure() {
    }
}
