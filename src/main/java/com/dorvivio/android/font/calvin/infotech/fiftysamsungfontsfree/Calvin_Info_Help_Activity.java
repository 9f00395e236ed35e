/*
 * Shows the help screen with a banner ad, keeps the screen on while it is visible, and returns to
 * the start screen when either the back key or the button with id share is pressed, showing the
 * interstitial if it has loaded.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Calvin_Info_Help_Activity extends Activity {

	ImageButton calvin_info_bk;
	InterstitialAd entryInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calvin_info_help_dialog);
		entryInterstitialAd = new InterstitialAd(this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		entryInterstitialAd.loadAd(adRequest);
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		adView.loadAd(adRequest2);
		// The keep-screen-on flag belongs to this window, so it lapses when the activity finishes
		// and needs no release.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		calvin_info_bk = findViewById(R.id.share);
		calvin_info_bk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// finish comes first; CLEAR_TOP then closes any activities above an existing start screen
		// in the task instead of stacking a new copy on them.
		finish();
		Intent calvin_info_intent = new Intent(Calvin_Info_Help_Activity.this,
				Calvin_Info_Start.class);
		calvin_info_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(calvin_info_intent);
		if (entryInterstitialAd.isLoaded()) {
			entryInterstitialAd.show();
		}

	}

}
