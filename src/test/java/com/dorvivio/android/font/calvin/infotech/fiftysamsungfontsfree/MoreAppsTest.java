/*
 * Checks the more-apps screen against an AppListServer on loopback, started on a free port with
 * three apps before each test and stopped after. The screen loads its list on a background task
 * and reports taps to the server's click path, so the tests poll with short sleeps to wait for
 * both. The static Calvin_Info_Utils.calvin_info_packageisLoad is cleared before each test so no
 * value carries over from an earlier screen.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import addicon.Calvin_Info_ConstantsBanner;
import appserver.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    private AppListServer server;

    @Before
    public void startServer() throws Exception {
        Path apps = Files.createTempFile("apps", ".txt");
        Files.write(apps, "com.example.one\tOne\ncom.example.two\tTwo\ncom.example.three\tThree\n"
                .getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port; the actual port then goes into SERVER_URL,
        // which each list and click request reads when it is sent.
        server = new AppListServer(apps, 0);
        Calvin_Info_ConstantsBanner.SERVER_URL = "http://localhost:" + server.port() + "/";
        Calvin_Info_Utils.calvin_info_packageisLoad = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the screen and waits until its list task has finished. */
    private static Calvin_Info_TabActivity_3 screen() throws InterruptedException {
        Calvin_Info_TabActivity_3 screen = Robolectric.buildActivity(Calvin_Info_TabActivity_3.class).setup().get();
        // Polls at most 500 times, 10 ms apart (about five seconds), and stops early once the
        // adapter is set or once the flag is false, as it is when no load was started.
        for (int i = 0; i < 500 && Calvin_Info_Utils.calvin_info_packageisLoad
                && screen.calvin_info_list.getAdapter() == null; i++) {
            Thread.sleep(10);
            // Idling the main looper lets work posted to the main thread run, so the adapter can
            // be set there.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private void assertOpensAndReports(Calvin_Info_TabActivity_3 screen, View clicked, String pkg)
            throws InterruptedException {
        clicked.performClick();
        Intent market = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + pkg, market.getDataString());
        // The query as the server receives it, such as app=com.example.one&from=own
        // package&kind=icon; URLEncoder leaves letters, digits and dots unchanged, so the raw
        // query matches.
        String report = "app=" + pkg + "&from=" + screen.getPackageName() + "&kind=icon";
        // The report is sent from a background task, so the test waits up to about five seconds;
        // on failure the message lists every report received.
        for (int i = 0; i < 500 && !server.clicks.contains(report); i++) {
            Thread.sleep(10);
        }
        assertTrue(server.clicks.toString(), server.clicks.contains(report));
    }

    @Test
    public void listsAppsNotInstalledAndOpensAndReportsTheTappedOne() throws Exception {
        // Marking com.example.two as installed means that of the three served apps only One and
        // Three must be listed, in the order served.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.two";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        Calvin_Info_TabActivity_3 screen = screen();
        ListView list = screen.calvin_info_list;
        ListAdapter adapter = list.getAdapter();
        assertNotNull(adapter);
        assertEquals(2, adapter.getCount());
        View first = adapter.getView(0, null, list);
        View second = adapter.getView(1, null, list);
        assertEquals("One", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("Three", ((TextView) second.findViewById(R.id.title)).getText().toString());
        // The row's icon must hold a bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) first.findViewById(R.id.img)).getDrawable()).getBitmap());

        assertOpensAndReports(screen, first, "com.example.one");
        // On the second row only the install button is clicked; it must open the same store page
        // and send the same report as a tap on the whole row.
        assertOpensAndReports(screen, second.findViewById(R.id.btn_install), "com.example.three");

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineShowsToastAndAsksNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the online check is false, so the screen must toast and never
        // start a load.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Calvin_Info_TabActivity_3 screen = screen();
        assertEquals("Please connect to Internet", ShadowToast.getTextOfLatestToast());
        // The flag stays false, so screen() returns without waiting.
        assertTrue(!Calvin_Info_Utils.calvin_info_packageisLoad);
        assertNull(screen.calvin_info_list.getAdapter());
    }

    @Test
    public void unreachableServerLeavesTheListEmpty() throws Exception {
        // With the server stopped the connection is refused and the fetch fails, so the screen
        // must leave the flag false and the adapter unset.
        server.stop();
        Calvin_Info_TabActivity_3 screen = screen();
        assertTrue(!Calvin_Info_Utils.calvin_info_packageisLoad);
        assertNull(screen.calvin_info_list.getAdapter());
    }
}
