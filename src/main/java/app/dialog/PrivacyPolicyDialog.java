/*
 * Full-screen dialog that loads RequestClient.privacyPolicyUrl into its WebView and closes through
 * the btn_setting_back button via BackClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calvofen.config.RequestClient;

import oshinoko.anime.coloring.paint.by.number.R;

public final class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        view.getId();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_privacy_policy);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Any failure finding the views or starting the load is printed. Because the back listener
        // is set after loadUrl, such a failure leaves the button without a handler.
        try {
            var webView = (WebView) findViewById(R.id.loading_web_view);
            webView.loadUrl(RequestClient.privacyPolicyUrl);
            findViewById(R.id.btn_setting_back).setOnClickListener(new BackClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * themeResId is passed to Dialog to choose the window style.
     */
    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
