/*
 * Drives the main activity under Robolectric and checks what it shows for a given network state
 * and given stored preferences. saveEntry writes the same keys the hack button fills (time, ok,
 * hack and kc), so a test can set the app's state before the activity starts. Every ad load fails
 * in these runs, which lets the banner test tell from the view left in the container which network
 * was tried first.
 */
package studio.jaldano.hacklol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * age is in milliseconds before now, so an age of 3600000 records an entry made one hour ago.
     */
    private void saveEntry(long age, boolean ok) {
        PreferenceUtils.putLong(app, "time", System.currentTimeMillis() - age);
        PreferenceUtils.putBoolean(app, "ok", ok);
        PreferenceUtils.putString(app, "hack", "neo");
        PreferenceUtils.putString(app, "kc", "10");
    }

    /**
     * Returns the newest dialog, or null if none was shown, which the empty-name test relies on.
     */
    private Dialog hack(String name) {
        MainActivity activity = start();
        activity.edt_name.setText(name);
        activity.edt_kc.setText("10");
        activity.btn_hack.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startsOnlineWithTheForm() {
        MainActivity activity = start();
        assertTrue(activity.edt_name.isShown() && activity.edt_kc.isShown() && activity.edt_vang.isShown());
        assertTrue(activity.btn_hack.hasOnClickListeners());
        assertEquals("", text(activity.tv_status));
    }

    @Test
    public void offlineStartShowsTheMessageInRedAndNoButtonAction() {
        // Clearing the active network makes isOnline return false before the activity is created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals("Please turn on the network connection", text(activity.tv_status));
        assertEquals(app.getColor(R.color.red), activity.tv_status.getCurrentTextColor());
        assertFalse(activity.btn_hack.hasOnClickListeners());
    }

    @Test
    public void emptyNameAsksForOneAndSavesNothing() {
        assertNull(hack(""));
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PreferenceUtils.getLong(app, "time"));
    }

    @Test
    public void nameSavesTheEntryAndOpensTheRatingDialog() {
        Dialog dialog = hack("neo");
        assertTrue(PreferenceUtils.getBoolean(app, "ok"));
        assertEquals("neo", PreferenceUtils.getString(app, "hack"));
        assertEquals("10", PreferenceUtils.getString(app, "kc"));
        // The saved time only has to fall within the last minute, which tolerates slow runs
        // without checking an exact clock value.
        assertTrue(System.currentTimeMillis() - PreferenceUtils.getLong(app, "time") < 60000);
        assertEquals("Please wait for results after 24 hours", text(dialog.findViewById(R.id.txtMessage)));
        assertEquals(10, ((RatingBar) dialog.findViewById(R.id.ratingBar1)).getProgress());
    }

    @Test
    public void rateOpensTheStoreAndCancelOnlyCloses() {
        Dialog dialog = hack("neo");
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        // Rate starts an activity with the store link, while cancel starts none, as the empty
        // queue shows.
        assertEquals("market://details?id=studio.jaldano.hacklol", shadowOf(app).getNextStartedActivity().getDataString());
        dialog = hack("neo");
        dialog.findViewById(R.id.btnrateCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void recentEntryIsShownOnlyWhenOk() {
        // With an hour-old entry and ok true, the status and fields are restored; the second
        // start, with ok false, leaves the name empty.
        saveEntry(3600000, true);
        MainActivity activity = start();
        assertEquals("Hacking", text(activity.tv_status));
        assertEquals("neo", text(activity.edt_name));
        assertEquals("10", text(activity.edt_kc));
        saveEntry(3600000, false);
        assertEquals("", text(start().edt_name));
    }

    @Test
    public void oldEntryShowsTheErrorAndEitherButtonClearsIt() {
        // The entry is written again on each pass because the first button clears it. At 33 hours
        // old the entry brings up the error dialog instead of the hacking status.
        for (int button : new int[] {R.id.btnOk, R.id.btnhuy}) {
            saveEntry(33 * 3600000L, true);
            start();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("ERROR. There are too many visitors. Please try again", text(dialog.findViewById(R.id.hacktv)));
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(PreferenceUtils.getBoolean(app, "ok"));
            assertEquals("", PreferenceUtils.getString(app, "hack"));
        }
    }

    @Test
    public void bannerFallsBackToAdmobAndFollowsTheActivity() {
        // Runs a full lifecycle so the banner's resume, pause and destroy handlers are called.
        // Both networks fail here, so the view left in the container is the fallback, and an AdMob
        // view there means the other network was tried first.
        RelativeLayout container = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().pause().stop().destroy()
                .get().findViewById(R.id.adContainer);
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }
}
