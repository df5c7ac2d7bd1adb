/*
 * Checks the bookmark screens against rows written directly through BookmarkDbHelper. The list
 * must show only rows with isBookmarked set, delete them after a confirmation dialog and show an
 * empty message once nothing is left. A tapped title must open its link in
 * BookmarkWebViewActivity. The last test checks which links that page hands to other apps and
 * which it loads itself. The empty-table test expects no rows at its start.
 */
package com.prirovio.chhattishgarhupdates;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prirovio.chhattishgarhupdates.bookmark.BookmarkActivity;
import com.prirovio.chhattishgarhupdates.bookmark.BookmarkWebViewActivity;
import com.prirovio.chhattishgarhupdates.bookmarks.BookmarkDbHelper;
import com.prirovio.chhattishgarhupdates.bookmarks.model.BookmarkItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    private final BookmarkDbHelper database = new BookmarkDbHelper(RuntimeEnvironment.getApplication());

    /**
     * Writes one row straight into the bookmark table; flag 1 marks it for the list, and the web
     * link is built from the id, e.g. p1 gives the link ending in /p1.
     */
    private void bookmark(String itemId, String title, int flag) {
        ContentValues row = new ContentValues();
        row.put("itemid", itemId);
        row.put("title", title);
        row.put("isBookmarked", flag);
        row.put("weblink", "https://jobportal.example/" + itemId);
        database.getWritableDatabase().insert("bookmark", null, row);
    }

    /**
     * Asks the adapter for a fresh row view instead of a laid-out child; clicks on it still reach
     * the listeners the adapter attaches.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsFlaggedRowsDeletesOnConfirmAndOpensTitles() {
        bookmark("p1", "Police constable", 1);
        bookmark("p2", "Old post", 0);
        bookmark("p3", "Bank clerk", 1);
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listBookmark);
        TextView empty = activity.findViewById(R.id.txtEmptyMessage);
        // Of the three rows only p1 and p3 are flagged, so the list has two rows in insert order,
        // with Bank clerk second.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bank clerk", ((TextView) row(list, 1).findViewById(R.id.bookTitle)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        row(list, 0).findViewById(R.id.bookTitle).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkWebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://jobportal.example/p1", open.getStringExtra("weblink"));

        // Each round deletes whatever row is now first and confirms it; idling the looper lets
        // work queued by the confirm run before the next round reads the list.
        for (int i = 0; i < 2; i++) {
            row(list, 0).findViewById(R.id.imgDelete).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Whatever rows remain in the table, none may still be flagged; p2 was unflagged from the
        // start.
        for (BookmarkItem item : database.getBookmarks()) {
            assertEquals(0, item.getBookmarked());
        }
    }

    @Test
    public void noRowsShowTheEmptyMessage() {
        // On an empty table getBookmarks returns null, not an empty list.
        assertNull(database.getBookmarks());
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtEmptyMessage).getVisibility());
    }

    @Test
    public void bookmarkPageLoadsItsLinkAndHandsDocumentsOn() {
        BookmarkWebViewActivity page = Robolectric.buildActivity(BookmarkWebViewActivity.class,
                new Intent().putExtra("weblink", "https://jobportal.example/p1")).setup().get();
        WebView webView = page.findViewById(R.id.postwebview);
        assertEquals("https://jobportal.example/p1", shadowOf(webView).getLastLoadedUrl());

        // Links ending in .pdf in either letter case, and Drive links, leave the page: each starts
        // an intent carrying the URL and shows a toast naming it.
        for (String url : new String[] {"https://jobportal.example/a.pdf", "https://jobportal.example/a.PDF", "https://drive.google.com/x"}) {
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
            assertEquals(url, shadowOf(page).getNextStartedActivity().getDataString());
            assertEquals("PDF url - " + url, ShadowToast.getTextOfLatestToast());
        }
        // Any other link loads in the same WebView and starts no activity.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://jobportal.example/next");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("https://jobportal.example/next", shadowOf(webView).getLastLoadedUrl());
    }
}
