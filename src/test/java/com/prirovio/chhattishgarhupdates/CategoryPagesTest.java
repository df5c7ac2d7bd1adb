/*
 * Checks the five pager pages inside a real MainActivity. For each web page it checks the start
 * URL, which links stay in its WebView and which go to the in-app browser. It also checks the
 * error page, pull-to-refresh and the district list's row links. page selects a position and
 * returns the fragment held there, and tap returns the browser intent a link started. refresh is
 * shared with FirestoreScreensTest.
 */
package com.prirovio.chhattishgarhupdates;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four web pages and the district list, as MainActivity's pager shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryPagesTest {

    private MainActivity main;
    private ViewPager pager;

    @Before
    public void showMainActivity() throws Exception {
        // Runs before the activity is built because MainActivity's onCreate starts
        // AppUpdateChecker.
        MainActivityTest.remoteConfig(false, "1.17.4");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = main.findViewById(R.id.viewPager);
    }

    private Fragment page(int position) {
        // Selecting the page and idling the looper lets the pager create the fragment's view
        // before it is read.
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        // Returns the fragment the pager already holds at this position, so its view is the one on
        // screen.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private WebView webView(int position) {
        return page(position).getView().findViewById(R.id.webView);
    }

    /**
     * Hands a link to the page's WebViewClient and returns the in-app browser intent it started, if
     * any.
     */
    private Intent tap(WebView webView, String url) {
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * What a pull-down does: calls the layout's refresh listener.
     */
    static void refresh(SwipeRefreshLayout swipe) throws Exception {
        // The listener is private with no public trigger, and setRefreshing(true) does not call
        // it, so reflection fires it directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void eachPageLoadsItsHomeAndKeepsItsOwnLinks() throws Exception {
        String[] homes = {"http://jobportal.example/", "https://jobportal.example/category/teaching-jobs/",
                "http://jobportal.example/category/bank-jobs/", "http://jobportal.example/category/accounting-jobs/"};
        for (int i = 0; i < homes.length; i++) {
            WebView webView = webView(i);
            assertEquals(homes[i], shadowOf(webView).getLastLoadedUrl());
            // A page's own home URL, even written as https, stays in its WebView and starts
            // nothing.
            assertNull(tap(webView, homes[i].replace("http://", "https://")));
        }

        WebView allJobs = webView(0);
        // A post link is not one of the page's own, so it opens in the in-app browser, passed as
        // the WEB extra.
        Intent outside = tap(allJobs, "https://jobportal.example/post/42");
        assertEquals(WebView_With_LoadingBar_Activity.class.getName(), outside.getComponent().getClassName());
        assertEquals("https://jobportal.example/post/42", outside.getStringExtra("WEB"));

        SwipeRefreshLayout swipe = page(0).getView().findViewById(R.id.swipeContainer);
        // After error -2 the page loads its own error HTML; a refresh then reloads the home URL.
        shadowOf(allJobs).getWebViewClient().onReceivedError(allJobs, -2, "offline", homes[0]);
        assertTrue(shadowOf(allJobs).getLastLoadData().data.contains("Loading error ..."));
        refresh(swipe);
        assertEquals(homes[0], shadowOf(allJobs).getLastLoadedUrl());
    }

    @Test
    public void teachingLinksLoadAsHttpsAndBankLinksWithoutSlashStay() {
        WebView teaching = webView(1);
        // The teaching page rewrites its http category link to https and loads it itself.
        assertNull(tap(teaching, "http://jobportal.example/category/teaching-jobs"));
        assertEquals("https://jobportal.example/category/teaching-jobs", shadowOf(teaching).getLastLoadedUrl());
        // A bank category link is foreign to the teaching page, so it goes to the browser.
        assertEquals("https://jobportal.example/category/bank-jobs/",
                tap(teaching, "https://jobportal.example/category/bank-jobs/").getStringExtra("WEB"));

        WebView bank = webView(2);
        // The bank page keeps its own category link even without the trailing slash.
        assertNull(tap(bank, "https://jobportal.example/category/bank-jobs"));
        assertEquals("https://jobportal.example/category/bank-jobs", shadowOf(bank).getLastLoadedUrl());
    }

    @Test
    public void districtRowsOpenTheirDistrictsPageInTheBrowser() {
        ListView list = page(4).getView().findViewById(R.id.tab2List);
        // One row per district; rows 0, 9 and 27 are the first, tenth and last.
        assertEquals(28, list.getAdapter().getCount());
        String[] urls = {"https://balod.gov.in/notice_category/recruitment/", "https://durg.gov.in/notice_category/recruitment/",
                "https://gaurela-pendra-marwahi.cg.gov.in/notice_category/recruitment/"};
        int[] rows = {0, 9, 27};
        for (int i = 0; i < rows.length; i++) {
            // performItemClick with a null view still reaches the list's item listener with the
            // position.
            list.performItemClick(null, rows[i], rows[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebView_With_LoadingBar_Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("WEB"));
        }
    }
}
