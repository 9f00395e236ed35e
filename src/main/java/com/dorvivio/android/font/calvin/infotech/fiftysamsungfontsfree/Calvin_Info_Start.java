/*
 * Home screen of the app: image buttons open the font list, the help screen, the system display
 * settings or a more-apps link, and a button opens a drop-down menu for more apps, sharing, rating
 * and the privacy policy. One interstitial is requested in onCreate and shown after the first
 * three image buttons start their screen, if it has loaded by then. Back sends the user to the
 * launcher instead of finishing this activity.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Calvin_Info_Start extends Activity {

    ImageView calvin_info_test, calvin_info_st, calvin_info_scal, calvin_info_help;
    InterstitialAd entryInterstitialAd;
    Button btnPopup;
    private String HALLOWEEN_ORANGE = "#c8526b";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.calvin_info_main);
        // This single request serves all three buttons below, each of which shows the ad only if
        // isLoaded is true at tap time.
        entryInterstitialAd = new InterstitialAd(this);
        entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        entryInterstitialAd.loadAd(adRequest);
        calvin_info_test = findViewById(R.id.test);
        calvin_info_st = findViewById(R.id.settings);
        calvin_info_scal = findViewById(R.id.scale);
        calvin_info_help = findViewById(R.id.help);

        btnPopup = findViewById(R.id.btnkeyboardSetting);
        btnPopup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The button is the anchor the drop-down hangs from.
                openPopupMenu(getApplicationContext(), btnPopup);
            }
        });


        calvin_info_test.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The target activity is started before the ad check, so an ad that is not ready
                // never blocks navigation.
                startActivity(new Intent(Calvin_Info_Start.this, Calvin_Info_MainActivity.class));
                if (entryInterstitialAd.isLoaded()) {
                    entryInterstitialAd.show();
                }
            }
        });
        calvin_info_help.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(Calvin_Info_Start.this, Calvin_Info_Help_Activity.class));
                if (entryInterstitialAd.isLoaded()) {
                    entryInterstitialAd.show();
                }

            }
        });
        calvin_info_st.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Display settings belong to another app, hence NEW_TASK; if no activity handles
                // this action, startActivity throws.
                Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                if (entryInterstitialAd.isLoaded()) {
                    entryInterstitialAd.show();
                }

            }
        });
        calvin_info_scal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the moreapplink string with any app that handles ACTION_VIEW; this is the
                // only image button that shows no ad.
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getResources().getString(R.string.moreapplink))));
            }
        });


    }

    @SuppressLint("NewApi")
    public void openPopupMenu(Context mContext, Button mMenu) {
        final PopupWindow mDropdown;
        LayoutInflater mInflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View mLayout = mInflater.inflate(R.layout.popup, null);

        ListView mListView = mLayout.findViewById(R.id.listView1);

        mListView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.menu_list_items, R.id.textdata, popupItems));
        mDropdown = new PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mDropdown.setBackgroundDrawable(new BitmapDrawable());

        // getDimension returns pixels as a float; the cast drops the fraction, so 12.75 becomes
        // 12.
        mDropdown.showAsDropDown(mMenu, (int) getResources().getDimension(R.dimen.popup_x),(int) getResources().getDimension(R.dimen.popup_y));

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Positions match the order of popupItems: 0 more apps, 1 share, 2 rate, 3 privacy
                // policy.
                switch (position) {
                    case 0:

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.moreapplink))));
                        mDropdown.dismiss();
                        break;
                    case 1:

                        Intent share_intent = new Intent(Intent.ACTION_SEND);
                        share_intent.setType("text/plain");

                        // sharelink and the package name are joined with no separator, so the
                        // shared link is whatever sharelink ends with followed directly by the
                        // package name.
                        share_intent.putExtra(Intent.EXTRA_TEXT,"Make your Own Video Status Maker with application " + getResources().getString(R.string.app_name)+ " . Download Now using this link " + getResources().getString(R.string.sharelink) + getPackageName());

                        // createChooser asks the user to pick the target app each time rather than
                        // using a default.
                        startActivity(Intent.createChooser(share_intent,"Share using"));
                        mDropdown.dismiss();

                        break;
                    case 2:

                        // Same joining as for sharing: rateapplink with the package name appended
                        // forms the rating URL.
                        String url = getResources().getString(R.string.rateapplink) + getPackageName();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                        mDropdown.dismiss();
                        break;
                    case 3:
                        // If starting the privacy screen throws, the exception is dropped and the
                        // popup still closes.
                        try {
                            startActivity(new Intent(Calvin_Info_Start.this, PrivacyPolicyActivity.class));
                        } catch (Exception e) {

                        }
                        mDropdown.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back launches the home screen in a new task instead of calling super, so this activity
        // stays in its task rather than finishing.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);

    }

    /**
     * The order here fixes the positions handled in the popup's switch, so reordering the entries
     * means changing the cases too.
     */
    String[] popupItems = new String[]{"More App", "Share App", "Rate Us", "Privacy Policy"};

}
