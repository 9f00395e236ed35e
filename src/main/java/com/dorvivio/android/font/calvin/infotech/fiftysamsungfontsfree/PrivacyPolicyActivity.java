package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class PrivacyPolicyActivity extends Activity {
    WebView webviewPrivacy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait before the layout is set.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_privacy_policy);
        webviewPrivacy=findViewById(R.id.webviewPrivacy);
        // The policy is bundled in the APK assets, so it loads without a network connection.
        webviewPrivacy.loadUrl("file:///android_asset/privacy.html");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
