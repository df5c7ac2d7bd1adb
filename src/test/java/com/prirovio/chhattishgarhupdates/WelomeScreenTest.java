/*
 * Robolectric tests of the Welome_Screen splash. It shows the version and creates the default
 * notification channel, and after a three-second delay it either starts MainActivity and finishes
 * or opens the target named by a web, url or update extra. splash() builds the screen and advances
 * the paused main looper by the full delay, so the delayed step has run before the shadow is
 * returned. The version text expects installed version 1.17.4, the same version MainActivityTest
 * assumes.
 */
package com.prirovio.chhattishgarhupdates;

import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelomeScreenTest {

    /**
     * The splash's shadow after the delay; its last started activity comes out first.
     */
    private ShadowActivity splash(Intent intent) {
        Welome_Screen screen = Robolectric.buildActivity(Welome_Screen.class, intent).setup().get();
        // Moves the looper's clock forward, running every post that falls due within three
        // seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return shadowOf(screen);
    }

    @Test
    public void showsVersionCreatesChannelThenOpensMainActivityAfterThreeSeconds() {
        Welome_Screen screen = Robolectric.buildActivity(Welome_Screen.class).setup().get();
        assertEquals("v - 1.17.4", ((TextView) screen.findViewById(R.id.version_textView)).getText().toString());
        NotificationManager notifications = screen.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(screen.getString(R.string.default_notification_channel_id)));

        // Nothing has started at two seconds and MainActivity has started at three, which pins the
        // delay to more than two and at most three seconds.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(screen).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notificationExtrasOpenTheirTargets() {
        ShadowActivity web = splash(new Intent().putExtra("web", "https://jobportal.example/post/1"));
        Intent browser = web.getNextStartedActivity();
        // The web extra is passed on under the key WEB, in upper case.
        assertEquals(WebView_With_LoadingBar_Activity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://jobportal.example/post/1", browser.getStringExtra("WEB"));

        ShadowActivity url = splash(new Intent().putExtra("url", "http://jobportal.example/result"));
        Intent view = url.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://jobportal.example/result", view.getDataString());

        ShadowActivity update = splash(new Intent().putExtra("update", "1"));
        // Only the prefix is fixed, so the store link may carry more after the package id.
        assertTrue(update.getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/details?id=com.prirovio.chhattishgarhupdates"));
    }

    @Test
    public void nonHttpWebAndUrlExtrasOpenNothing() {
        ShadowActivity shadow = splash(new Intent().putExtra("web", "javascript:alert(1)").putExtra("url", "file:///sdcard/x"));
        // Both links are refused, so the plain path to MainActivity runs and nothing else is
        // started after it.
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadow.getNextStartedActivity());
    }
}
