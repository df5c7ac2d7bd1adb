/*
 * Robolectric tests of MainActivity and AppUpdateChecker, both fed through Firebase Remote Config
 * defaults. remoteConfig writes the update flag, the remote version and the store URL as defaults,
 * then loops until reads return the first two, so every test calls it before building the activity
 * or running a check. The expected outcomes assume the installed version name is 1.17.4: remote
 * 1.17.4 shows no dialog and 1.18.0 shows one. check() runs a checker on the application and
 * collects every URL its listener reports.
 */
package com.prirovio.chhattishgarhupdates;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prirovio.chhattishgarhupdates.app_update_class.AppUpdateChecker;
import com.prirovio.chhattishgarhupdates.bookmark.BookmarkActivity;
import com.prirovio.chhattishgarhupdates.cg_gk_class.RamayanKalin_Chhattisgarh;
import com.prirovio.chhattishgarhupdates.main_activitys.MainActivity_App_Importent_Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Given as the remote store URL and expected back unchanged, both as the data of the store
     * intent and in the listener's reports.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.prirovio.chhattishgarhupdates";

    /**
     * Sets the remote values the checker reads; set again until they hold, since App's own defaults
     * may land after them.
     */
    static void remoteConfig(boolean isUpdate, String version) throws InterruptedException {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> values = new HashMap<>();
        values.put(AppUpdateChecker.keyIsUpdate, isUpdate);
        values.put(AppUpdateChecker.keyAppVersion, version);
        values.put(AppUpdateChecker.keyPlayStoreUrl, STORE);
        // Only the flag and the version decide whether to go round again; the store URL is written
        // each time but never read back.
        do {
            Task<Void> task = config.setDefaultsAsync(values);
            // Polls in 10 ms steps, so a task that never completes hangs the test here.
            while (!task.isComplete()) {
                Thread.sleep(10);
            }
            // The extra 50 ms leaves room for a competing defaults write to land before the check
            // below, so the loop sees it and writes the values again.
            Thread.sleep(50);
        } while (config.getBoolean(AppUpdateChecker.keyIsUpdate) != isUpdate
                || !version.equals(config.getString(AppUpdateChecker.keyAppVersion)));
    }

    private static List<String> check() {
        List<String> urls = new ArrayList<>();
        // The list is read as soon as buildAndCheck returns, so only URLs reported before then
        // count.
        AppUpdateChecker.builder(RuntimeEnvironment.getApplication()).setListener(urls::add).buildAndCheck();
        return urls;
    }

    @Test
    public void showsTheFivePagesAndOpensScreensFromItsMenu() throws Exception {
        remoteConfig(true, "1.17.4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        String[] titles = {"All Jobs", "Teaching Jobs", "Bank Jobs", "Accounting Jobs", "District Vacancy"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        // Remote 1.17.4 equals the installed version, so setup showed no update dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // clickMenuItem takes a menu position, and getNextStartedActivity removes the intent it
        // returns, so each assertion sees only the activity started by the click just before it.
        shadowOf(main).clickMenuItem(0);
        assertEquals(MainActivity_App_Importent_Section.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(1);
        assertEquals(BookmarkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(7);
        assertEquals(RamayanKalin_Chhattisgarh.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherRemoteVersionShowsTheUpdateDialogThatOpensTheStore() throws Exception {
        // 1.18.0 differs from the installed 1.17.4, so setup shows the update dialog.
        remoteConfig(true, "1.18.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click left queued on the main looper before the started activity is
        // read.
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void updateCheckReportsOnlyADifferentVersionWhileTheFlagIsOn() throws Exception {
        remoteConfig(true, "1.17.4");
        assertTrue(check().isEmpty());
        // Letters in the installed name are stripped before the comparison.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.17.4b";
        assertTrue(check().isEmpty());

        // A lower remote version is still reported: 1.17.3 differs from 1.17.4, and the check
        // reports any difference, not only a newer version.
        remoteConfig(true, "1.17.3");
        assertEquals(List.of(STORE), check());

        // The same differing version with the flag off reports nothing.
        remoteConfig(false, "1.17.3");
        assertTrue(check().isEmpty());
    }
}
