/*
 * Exercises WebView_With_LoadingBar_Activity started on one page: menu refresh and share, links
 * handed to other apps, back navigation and load errors. JUnit creates a new test instance per
 * method, so the field initialisers give each test its own freshly set-up activity. tap asserts
 * that the client claims the link and returns the activity it started, or null when it loaded the
 * link itself.
 */
package com.prirovio.chhattishgarhupdates;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    private static final String PAGE = "https://jobportal.example/post/7";

    /**
     * Creating and setting up the activity here means every test begins with PAGE already loaded.
     */
    private final ActivityController<WebView_With_LoadingBar_Activity> controller = Robolectric.buildActivity(
            WebView_With_LoadingBar_Activity.class, new Intent().putExtra("WEB", PAGE)).setup();
    private final WebView_With_LoadingBar_Activity browser = controller.get();
    private final WebView webView = browser.findViewById(R.id.webView);

    private Intent tap(String url) {
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
        return shadowOf(browser).getNextStartedActivity();
    }

    @Test
    public void loadsWebRefreshesItAndSharesThePage() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        webView.loadUrl("https://jobportal.example/other");
        // Refresh reloads the page the activity was started with, not the one shown last.
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.refresh_buttom));
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

        browser.onOptionsItemSelected(new RoboMenuItem(R.id.share_social_content));
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent arrives wrapped in a chooser, and its text carries the marker checked
        // here.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("*Breaking News*"));
    }

    @Test
    public void documentsStoreAndAdLinksLeaveOthersLoadInside() {
        // Document, Drive, store, ad-click and shop links each leave as ACTION_VIEW with the URL
        // unchanged.
        String[] outside = {"https://jobportal.example/notice.pdf", "https://drive.google.com/file/d/1",
                "market://details?id=com.example", "https://play.google.com/store/apps/details?id=x",
                "https://www.googleadservices.com/click", "http://www.amazon.in/deal"};
        for (String url : outside) {
            Intent intent = tap(url);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
        }
        // Unlike the bookmark page, this page treats an upper-case .PDF link as ordinary and loads
        // it inside.
        assertNull(tap("https://jobportal.example/notice.PDF"));
        assertEquals("https://jobportal.example/notice.PDF", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backAndUpStepBackThenFinish() {
        shadowOf(webView).setCanGoBack(true);
        // With history present, Back steps back instead of closing; Up does the same, so the count
        // reaches 2 and the activity only finishes once there is no history.
        browser.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        browser.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(2, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).setCanGoBack(false);
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aLoadErrorShowsABlankPageAndOfflineTheDialog() {
        // Error -2 while a network is present replaces the page with about:blank and shows no
        // dialog.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", PAGE);
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertNull(ShadowDialog.getLatestDialog());

        ConnectivityManager connectivity = (ConnectivityManager) browser.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same error shows a dialog instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", PAGE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
