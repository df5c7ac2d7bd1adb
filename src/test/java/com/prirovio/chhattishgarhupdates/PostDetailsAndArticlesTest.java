/*
 * Robolectric tests of WPPostDetails, which shows the FeedFragment.feedItems entry picked by the
 * itemPosition extra, and of the CG_History and CG_Pauranic article screens. post() seeds the
 * static feed list before it builds the activity, so the list is in place when the activity reads
 * it during setup. Menu actions are driven by calling onOptionsItemSelected directly with a
 * RoboMenuItem, with no real menu involved.
 */
package com.prirovio.chhattishgarhupdates;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import com.prirovio.chhattishgarhupdates.cg_gk_class.CG_History;
import com.prirovio.chhattishgarhupdates.cg_gk_class.CG_Pauranic;
import com.prirovio.chhattishgarhupdates.fragment.FeedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostDetailsAndArticlesTest {

    private WPPostDetails post() {
        // feedItems is static and shared with every reader; position 1 picks the second entry, the
        // police post.
        FeedFragment.feedItems = Arrays.asList(new ContentHolder("First post", "https://jobportal.example/first"),
                new ContentHolder("Police recruitment", "https://jobportal.example/police"));
        return Robolectric.buildActivity(WPPostDetails.class, new Intent().putExtra("itemPosition", 1)).setup().get();
    }

    @Test
    public void postDetailsShowsTheChosenPostSharesItAndCloses() {
        WPPostDetails details = post();
        assertEquals("Police recruitment", details.getTitle().toString());
        WebView webView = details.findViewById(R.id.webView);
        assertEquals("https://jobportal.example/police", shadowOf(webView).getLastLoadedUrl());

        details.onOptionsItemSelected(new RoboMenuItem(R.id.share_post_Button));
        // The started intent carries the send intent in its EXTRA_INTENT, so the action is checked
        // on that inner intent.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing leaves the screen open; only the close button finishes it.
        assertFalse(details.isFinishing());
        details.onOptionsItemSelected(new RoboMenuItem(R.id.closeScreenButton));
        assertTrue(details.isFinishing());
    }

    @Test
    public void aLoadErrorShowsTheOfflinePage() {
        WPPostDetails details = post();
        WebView webView = details.findViewById(R.id.webView);
        // The four-argument onReceivedError is called directly on the client the activity
        // installed, as a failed load would call it.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "failed", "https://jobportal.example/police");
        // The offline page arrives through loadData, so it is read from getLastLoadData; the match
        // includes the spaces inside the title, so the page and the test must keep them the same.
        assertTrue(shadowOf(webView).getLastLoadData().data.contains("<TITLE>      Loading error ...    </TITLE>"));
    }

    @Test
    public void articlesShowTheirTextAndGoUpToMainActivity() {
        CG_History history = Robolectric.buildActivity(CG_History.class).setup().get();
        // The first text block must open with a fixed Devanagari prefix; the second only has to be
        // non-empty.
        assertTrue(((TextView) history.findViewById(R.id.edit_Text1)).getText().toString().startsWith("\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c"));
        assertFalse(((TextView) history.findViewById(R.id.edit_Text2)).getText().toString().isEmpty());
        // Up goes to the parent that NavUtils reads from the manifest; Robolectric does not carry
        // out navigateUpTo itself.
        assertTrue(history.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(history).getComponent().getClassName());

        // CG_Pauranic gets the same checks on its own text view and on its Up handling.
        CG_Pauranic pauranic = Robolectric.buildActivity(CG_Pauranic.class).setup().get();
        assertFalse(((TextView) pauranic.findViewById(R.id.edit_Text5)).getText().toString().isEmpty());
        assertTrue(pauranic.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(pauranic).getComponent().getClassName());
    }
}
