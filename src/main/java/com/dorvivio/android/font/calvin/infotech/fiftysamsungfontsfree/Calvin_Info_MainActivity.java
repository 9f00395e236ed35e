/*
 * Lists the font files found in the app's fonts asset folder. The folder is read into one array of
 * file names and one of display names with ".ttf" stripped, and both go to the list adapter;
 * tapping a row opens the preview screen with that row's file name as the "item" extra. Back, from
 * the key or the back button, finishes this screen, restarts the start screen and shows the
 * interstitial if it has loaded.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Calvin_Info_MainActivity extends Activity implements
		AdapterView.OnItemClickListener {
	String[] calvin_info_fontfiles, calvin_info_fontnames;
	Button calvin_info_back, calvin_info_share;
	LayoutInflater calvin_info_inflate;
	private boolean calvin_info_inflize;
	View.OnTouchListener calvin_info_lisnter;
	InterstitialAd entryInterstitialAd;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent calvin_info_intent = new Intent(Calvin_Info_MainActivity.this,
				Calvin_Info_Start.class);
		calvin_info_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(calvin_info_intent);
		if (entryInterstitialAd.isLoaded()) {
			entryInterstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView or the platform throws; the custom
		// title layout is then set further down with setFeatureInt.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.calvin_info_activity_main);
		entryInterstitialAd = new InterstitialAd(this);
		entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		entryInterstitialAd.loadAd(adRequest);
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		adView.loadAd(adRequest2);
		calvin_info_back = findViewById(R.id.back);

		calvin_info_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		AssetManager calvin_info_asset = getAssets();
		try {
			// The names array is edited below while the files array must keep full names for
			// loading typefaces and for the preview extra; for example "Foo.ttf" shows as "Foo",
			// while "Bar.TTF" stays as is because the match is case-sensitive.
			calvin_info_fontfiles = calvin_info_asset.list("fonts");
			calvin_info_fontnames = calvin_info_asset.list("fonts");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If listing threw, calvin_info_fontfiles is still null and this loop fails.
		for (int calvin_info_i = 0; calvin_info_i < calvin_info_fontfiles.length; calvin_info_i++) {
			// replaceAll takes a regex, so the dot is escaped: only ".ttf" itself is removed.
			calvin_info_fontnames[calvin_info_i] = calvin_info_fontnames[calvin_info_i]
					.replaceAll("\\.ttf", "");
		}

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.calvin_info_customtitlebar);

		calvin_info_inflate = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		ListView lst = findViewById(R.id.list);

		Calvin_Info_ListDataBinder aa = new Calvin_Info_ListDataBinder(
				this, calvin_info_fontfiles, calvin_info_fontnames);
		lst.setAdapter(aa);
		lst.setOnItemClickListener(this);
		// Divider height is in pixels, so 20 gives a different physical gap on screens of
		// different density.
		lst.setDivider(new ColorDrawable(getResources().getColor(R.color.sage)));
		lst.setDividerHeight(20);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu calvin_info_menu) {
		// Returning true lets the menu be shown; item 1 is hidden only when the flag is set.
		if (calvin_info_inflize) {
			calvin_info_menu.getItem(1).setVisible(false);
		}
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the file array directly because the adapter's getItem returns null;
		// both arrays share indexes, so row i previews the font named on row i.
		String calvin_info_item = calvin_info_fontfiles[position];
		Intent calvin_info_intent = new Intent(Calvin_Info_MainActivity.this,
				Calvin_Info_FontFlipActivity.class);
		calvin_info_intent.putExtra("item", calvin_info_item);
		startActivity(calvin_info_intent);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
