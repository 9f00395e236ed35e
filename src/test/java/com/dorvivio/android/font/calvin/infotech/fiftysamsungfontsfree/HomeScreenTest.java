/*
 * Checks the home screen and the ways out of it: the activity the launcher resolves to, its four
 * image buttons and menu button, where the back key and each button lead, the help screen, and the
 * four-item popup menu. The package-level helpers home, follow, open and assertReturnedHome are
 * shared with FontsTest. Under Robolectric a click only records the intent it started, which
 * getNextStartedActivity hands back, so a test that needs the next screen builds it from that
 * intent.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Builds the home activity and runs it through create, start, resume and visible, giving a
     * laid-out screen.
     */
    static Calvin_Info_Start home() {
        return Robolectric.buildActivity(Calvin_Info_Start.class).setup().get();
    }

    /** Clicks the view, then builds the activity that the click started, as the system would. */
    static Activity follow(Activity from, int id) throws Exception {
        return open(clicked(from, id));
    }

    static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's explicit component; an intent with only an action has
        // no component, and this line then throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The built activity receives the same intent, so it sees the extras that were sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent clicked(Activity home, int id) {
        home.findViewById(id).performClick();
        // Hands back the intent of the last started activity and removes it, so each click is read
        // once; with no started activity the result is null.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Checks that the activity finished and started the home screen with CLEAR_TOP. */
    static void assertReturnedHome(Activity from) {
        // True only once finish has been called on the activity.
        assertTrue(from.isFinishing());
        Intent home = shadowOf(from).getNextStartedActivity();
        assertEquals(Calvin_Info_Start.class.getName(), home.getComponent().getClassName());
        // Without CLEAR_TOP the masked flags give 0 and the assertion fails.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Opens the popup menu, checks its label at that position, taps it and checks that it closed. */
    private static Intent popupItem(Calvin_Info_Start home, int position, String label) {
        home.findViewById(R.id.btnkeyboardSetting).performClick();
        // The application shadow keeps the latest popup window shown, which is the menu just
        // opened by the click.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView().findViewById(R.id.listView1);
        // Exactly four items: position 0 More App, 1 Share App, 2 Rate Us, 3 Privacy Policy, as
        // the tests below use them.
        assertEquals(4, items.getAdapter().getCount());
        assertEquals(label, items.getAdapter().getItem(position));
        items.performItemClick(null, position, position);
        // Tapping any item must dismiss the popup.
        assertFalse(popup.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherOpensHomeAndBackSendsHome() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The manifest's MAIN/LAUNCHER entry must be the home activity itself.
        assertEquals(Calvin_Info_Start.class.getName(), launcher.activityInfo.name);

        Calvin_Info_Start home = home();
        // Each of the four buttons must be shown and carry a drawable.
        for (int id : new int[]{R.id.test, R.id.settings, R.id.scale, R.id.help}) {
            ImageButton button = (ImageButton) home.findViewById(id);
            assertTrue(button.isShown());
            assertNotNull(button.getDrawable());
        }
        assertTrue(home.findViewById(R.id.btnkeyboardSetting).isShown());

        // The back key on home must start MAIN with the HOME category, which hands control to the
        // device's home screen.
        home.onBackPressed();
        Intent back = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, back.getAction());
        assertTrue(back.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void settingsOpensDisplaySettingsInNewTask() {
        Intent settings = clicked(home(), R.id.settings);
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, settings.getAction());
        // NEW_TASK must be set on the settings intent.
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void scaleOpensMoreAppsLink() {
        Calvin_Info_Start home = home();
        Intent link = clicked(home, R.id.scale);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(home.getString(R.string.moreapplink), link.getDataString());
    }

    @Test
    public void helpShowsTextAndBothBacksReturnHome() throws Exception {
        // Runs twice with a fresh home and help screen each time: first the help screen's share
        // button, then the back key; both must lead home.
        for (boolean backKey : new boolean[]{false, true}) {
            Activity help = follow(home(), R.id.help);
            assertTrue(help instanceof Calvin_Info_Help_Activity);
            ArrayList<View> text = new ArrayList<View>();
            help.getWindow().getDecorView().findViewsWithText(text, help.getString(R.string.help_text),
                    View.FIND_VIEWS_WITH_TEXT);
            // Exactly one view in the help window must show the help_text string.
            assertEquals(1, text.size());
            if (backKey) {
                help.onBackPressed();
            } else {
                help.findViewById(R.id.share).performClick();
            }
            assertReturnedHome(help);
        }
    }

    @Test
    public void popupMenuItemsOpenLinksAndShare() {
        Calvin_Info_Start home = home();
        String pkg = home.getPackageName();

        Intent more = popupItem(home, 0, "More App");
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(home.getString(R.string.moreapplink), more.getDataString());

        // Share opens a chooser wrapping an ACTION_SEND intent in EXTRA_INTENT; its text must hold
        // the app name and the sharelink string followed by the package name.
        Intent chooser = popupItem(home, 1, "Share App");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(home.getString(R.string.app_name)));
        assertTrue(text, text.contains(home.getString(R.string.sharelink) + pkg));

        Intent rate = popupItem(home, 2, "Rate Us");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is the rateapplink string with the package name appended.
        assertEquals(home.getString(R.string.rateapplink) + pkg, rate.getDataString());
    }

    @Test
    public void privacyPolicyFromPopupLoadsItsAsset() throws Exception {
        Activity policy = open(popupItem(home(), 3, "Privacy Policy"));
        assertTrue(policy instanceof PrivacyPolicyActivity);
        // The policy screen's webviewPrivacy field is read directly; the WebView shadow reports
        // the last URL it loaded.
        String url = shadowOf(((PrivacyPolicyActivity) policy).webviewPrivacy).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy.html", url);
        // The \A delimiter makes next return the whole file as one token.
        Scanner page = new Scanner(policy.getAssets().open("privacy.html"), "UTF-8").useDelimiter("\\A");
        assertTrue(page.next().contains("Privacy Policy"));
    }
}
