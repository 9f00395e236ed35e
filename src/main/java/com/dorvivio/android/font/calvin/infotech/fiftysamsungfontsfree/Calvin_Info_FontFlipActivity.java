/*
 * Previews one font from the app's assets. The font file name arrives as the "item" intent extra,
 * is loaded from the fonts asset folder, and is applied to both an edit box and a sample text view
 * that starts with the alphabet and digits. Whatever the user types in the edit box replaces the
 * sample text, so it can be read in the chosen font. The screen also loads a banner ad and an
 * interstitial that is shown on back, and holds a wake lock from onCreate and onResume until
 * onPause.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Calvin_Info_FontFlipActivity extends Activity implements android.view.View.OnClickListener{

    EditText calvin_info_ev;
    ImageButton calvin_info_img;
    private ScrollView calvin_info_scrol;
    TextView calvin_info_font;
    LayoutInflater inflater;
    float calvin_info_backvalue;
    LinearLayout calvin_info_rel,calvin_info_r1;
    Button calvin_info_share;
    String calvin_info_fontfile;
    InterstitialAd entryInterstitialAd;
    private Typeface calvin_info_typeFace;
    PowerManager.WakeLock calvin_info_wl;
    ProgressDialog calvin_info_dialog;
    Thread calvin_info_th;
    View.OnTouchListener listener;
    View.OnClickListener listners;
    TextView calvin_info_txt;
    /*
    * This activity will display the applied font to test and check it out if we need to use this font or not
    */

    @Override
    protected void onPause()
    {
        super.onPause();
        calvin_info_wl.release();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; the interstitial is shown only if the
        // request made in onCreate has finished loading, otherwise nothing is shown and no new
        // load starts.
        super.onBackPressed();

        if (entryInterstitialAd.isLoaded()) {
            entryInterstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calvin_info_test);
        // The interstitial load starts here; onBackPressed only checks isLoaded, so a load that
        // has not finished by the time back is pressed is skipped.
        entryInterstitialAd = new InterstitialAd(this);
        entryInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        entryInterstitialAd.loadAd(adRequest);
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);
        // The extra is a bare file name as listed under the fonts asset folder, for example
        // "Foo.ttf", which is joined below into "fonts/Foo.ttf"; if the extra is absent the path
        // becomes "fonts/null" and createFromAsset throws for the missing asset.
        calvin_info_fontfile=getIntent().getStringExtra("item");
        PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        // A full wake lock keeps the screen on while this screen is in front: onPause releases it
        // and onResume takes it again. It is not counted, so each call sets it held or not held.
        calvin_info_wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK ,"screen");
        calvin_info_wl.setReferenceCounted(false);
        // Taken here and again in onResume, which always follows onCreate; with counting off, the
        // second acquire changes nothing.
        calvin_info_wl.acquire();
        inflater=(LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
        calvin_info_ev=findViewById(R.id.et);
        calvin_info_rel=findViewById(R.id.rel);
        calvin_info_img=findViewById(R.id.img);
        calvin_info_r1=findViewById(R.id.background);
        calvin_info_font=findViewById(R.id.tv);
        calvin_info_scrol=findViewById(R.id.scrollView1);
        calvin_info_font.setText("a b c d e f g h i j k l m n o p q r s t u v w x y z \n  \n1 2 3 4 5 6 7 8 9 0");

        calvin_info_typeFace=Typeface.createFromAsset(getAssets(), "fonts/"+calvin_info_fontfile);

        // Both views share one Typeface, so the typed text and the sample render in the same font.
        calvin_info_ev.setTypeface(calvin_info_typeFace);
        calvin_info_font.setTypeface(calvin_info_typeFace);

        calvin_info_share=findViewById(R.id.share);
        // The button with id share starts the font list screen as a new activity on top of this
        // one.
        calvin_info_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(Calvin_Info_FontFlipActivity.this, Calvin_Info_MainActivity.class));
            }
        });
        // Returns false for every event, so a view given this listener still gets its normal click
        // handling.
        listener=new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v.getId()==R.id.share)
                {
                    if(event.getAction()==MotionEvent.ACTION_DOWN)
                    {
                    }
                    else if(event.getAction()==MotionEvent.ACTION_UP)
                    {
                    }
                }
                return false;
            }
        };
        calvin_info_ev.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit copies the whole field into the sample view, so clearing the field
                // leaves the sample empty rather than restoring the alphabet and digits.
                if(!s.equals(null))
                {
                    calvin_info_font.setText(calvin_info_ev.getText());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    protected void onDestroy()
    {
        // onPause has released the lock by now; releasing it again does nothing.
        calvin_info_wl.release();
        super.onDestroy();
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume()
    {
        super.onResume();
        calvin_info_wl.acquire();
    }

}
