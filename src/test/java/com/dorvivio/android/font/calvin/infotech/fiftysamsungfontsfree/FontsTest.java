/*
 * Checks the font list screen reached from the home screen's test button: one row per file in the
 * fonts asset folder with its label and typeface, the six-step cycle of row backgrounds, the
 * preview screen opened by tapping a row, and the label adapter's toast. It reuses
 * HomeScreenTest's helpers to click a home button, build the activity the click started and check
 * a return home. Robolectric shadows expose what a device would draw: the resource a background
 * came from, the asset a typeface was loaded from, and whether a wake lock is held.
 */
package com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree;

import static com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree.HomeScreenTest.assertReturnedHome;
import static com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree.HomeScreenTest.follow;
import static com.dorvivio.android.font.calvin.infotech.fiftysamsungfontsfree.HomeScreenTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    /**
     * Goes home, clicks the test button and builds the started activity; the cast fails if that
     * button starts any other screen.
     */
    private static Calvin_Info_MainActivity fontList() throws Exception {
        return (Calvin_Info_MainActivity) follow(home(), R.id.test);
    }

    /**
     * Gives the drawable resource id that the rel view's background was created from, so rows are
     * compared by id rather than by picture.
     */
    private static int background(View row) {
        return shadowOf(row.findViewById(R.id.rel).getBackground()).getCreatedFromResId();
    }

    /**
     * The typeface shadow keeps the asset path it was created from, such as fonts/ plus the file
     * name, which tells which file a label uses.
     */
    private static String font(TextView text) {
        return shadowOf(text.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void fontListShowsOneRowPerFontAndBackReturnsHome() throws Exception {
        Calvin_Info_MainActivity list = fontList();
        String[] files = list.getAssets().list("fonts");
        ListView rows = (ListView) list.findViewById(R.id.list);
        ListAdapter adapter = rows.getAdapter();
        // The adapter count must equal the number of asset files, and the loop compares by index,
        // so rows follow the order in which the asset folder is listed.
        assertEquals(files.length, adapter.getCount());
        for (int i = 0; i < files.length; i++) {
            TextView name = (TextView) adapter.getView(i, null, rows).findViewById(R.id.tvCategory);
            // The label is the file name with its last four characters cut off: a file A.ttf shows
            // as A.
            assertEquals(files[i].substring(0, files[i].length() - ".ttf".length()), name.getText().toString());
            assertEquals("fonts/" + files[i], font(name));
        }

        list.findViewById(R.id.back).performClick();
        assertReturnedHome(list);
    }

    @Test
    public void rowBackgroundsCycleThroughSixAndRecycledRowsKeepTheirs() throws Exception {
        Calvin_Info_MainActivity list = fontList();
        // Seven copies of one font file give seven rows, enough to see all six backgrounds and the
        // wrap back to pr1 at position 6.
        String[] files = new String[7];
        Arrays.fill(files, list.getAssets().list("fonts")[0]);
        // The adapter is built directly with the same array twice, so the test sets the row count
        // without depending on the assets.
        Calvin_Info_ListDataBinder adapter = new Calvin_Info_ListDataBinder(list, files, files);
        int[] expected = {R.drawable.pr1, R.drawable.pr2, R.drawable.pr3, R.drawable.pr4, R.drawable.pr5,
                R.drawable.pr6, R.drawable.pr1};
        View first = null;
        for (int i = 0; i < expected.length; i++) {
            View row = adapter.getView(i, null, null);
            assertEquals("row " + i, expected[i], background(row));
            first = first == null ? row : first;
        }
        // A fresh row 1 gets pr2, but row 1 built on the recycled row 0 view must keep pr1, so the
        // adapter must not reset the background of a recycled row.
        assertEquals(R.drawable.pr1, background(adapter.getView(1, first, null)));
    }

    @Test
    public void fontPreviewShowsSampleAndTypedTextAndHoldsWakeLockOnlyInFront() throws Exception {
        Calvin_Info_MainActivity list = fontList();
        ListView rows = (ListView) list.findViewById(R.id.list);
        // Tapping position 1 must start the preview with the second asset file name in the item
        // extra.
        rows.performItemClick(null, 1, 0);
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(list.getAssets().list("fonts")[1], preview.getStringExtra("item"));

        // The preview is built from the captured intent, so it gets the same extra the list sent.
        ActivityController<Calvin_Info_FontFlipActivity> controller =
                Robolectric.buildActivity(Calvin_Info_FontFlipActivity.class, preview).setup();
        Calvin_Info_FontFlipActivity flip = controller.get();
        TextView sample = (TextView) flip.findViewById(R.id.tv);
        String text = sample.getText().toString();
        assertTrue(text, text.startsWith("a b c") && text.contains("1 2 3"));
        assertEquals("fonts/" + preview.getStringExtra("item"), font(sample));

        ((TextView) flip.findViewById(R.id.et)).setText("Hello fonts");
        // Typing into the et field must replace the sample text at once, with no button pressed.
        assertEquals("Hello fonts", sample.getText().toString());

        // The preview's share button must lead back to the font list.
        flip.findViewById(R.id.share).performClick();
        assertEquals(Calvin_Info_MainActivity.class.getName(),
                shadowOf(flip).getNextStartedActivity().getComponent().getClassName());

        // The latest wake lock created is taken as the preview's; it must be held only while the
        // screen is in front: released by pause and stop, taken again by restart and resume,
        // released for good at destroy.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        controller.pause().stop();
        assertFalse(lock.isHeld());
        controller.restart().resume();
        assertTrue(lock.isHeld());
        controller.pause().stop().destroy();
        assertFalse(lock.isHeld());
    }

    @Test
    public void labelAdapterShowsLabelsAndToastsTheClickedOne() throws Exception {
        Calvin_Info_CustomAdapter adapter =
                new Calvin_Info_CustomAdapter(fontList(), new String[]{"First", "Second"}, new int[0]);
        // The count comes from the label array alone: two labels give 2, though the int array is
        // empty.
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, null);
        assertEquals("Second", ((TextView) row.findViewById(R.id.tvCategory)).getText().toString());
        row.performClick();
        // Clicking a row toasts "You Clicked " followed by that row's label.
        assertEquals("You Clicked Second", ShadowToast.getTextOfLatestToast());
    }
}
