/*
 * Shows one feed post in a WebView. onCreate reads "itemPosition" from the launching intent, takes
 * that entry from FeedFragment.feedItems, uses its title as the screen title and loads its link.
 * When a page fails to load, the WebViewClient replaces it with offlineHtml, and onBackPressed
 * recognises that page by its title and closes the screen instead of stepping back. The options
 * menu offers close, which tries an interstitial first, and share, which wraps the current page
 * title in a fixed text and hands it to a chooser. Lifecycle callbacks pause and resume the
 * WebView, and also the banner when adView is non-null.
 */
package com.prirovio.chhattishgarhupdates;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.prirovio.chhattishgarhupdates.fragment.FeedFragment;

public class WPPostDetails extends AppCompatActivity {

    private AdView adView;
    /**
     * Prefix for onBackPressed log messages; logTag holds the same text and is used as the Log tag
     * elsewhere.
     */
    String fileTag = "WebviewBrowser.java";
    private Menu menu;
    Toolbar toolbar;
    InterstitialAd interstitialAd;
    String logTag = "WebviewBrowser.java";
    private WebView webView;
    /**
     * The TITLE text here must stay identical to the "Loading error ..." string checked in
     * onBackPressed. If only one of them changes, back from a failed load steps through history
     * instead of closing the screen.
     */
    String offlineHtml = "<HTML>" +
            "  <HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
            "    <TITLE>" +
            "      Loading error ..." +
            "    </TITLE>" +
            "  </HEAD>" +
            "  <BODY>" +
            "    <h1>" +
            "      You're Offilne" +
            "    </h1>" +
            "    <font color=\"red\"size=3px>Result will be available once you're online again.You'll get notified when they're ready." +
            "<br><br>If you confirm your mobile data or wifi internet connection is fine. so please refresh the screen.    </font>" +
            "  </BODY>" +
            "</HTML>";

    /**
     * Shows the ad only when the field is non-null and the ad has finished loading. Otherwise it
     * just logs, so a caller such as the close button can finish either way.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        } else {
            Log.i(logTag, "Ad did not load");
        }
    }

    /**
     * Returns the builder unshown, so the caller must call show(). The Ok button only dismisses
     * the dialog and does not finish the activity.
     */
    public AlertDialog.Builder createNoInternetDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder;
    }

    /**
     * Checks in two stages: the active network must be connected or connecting, and then the Wi-Fi
     * or the mobile network must be too. For example, an active network of another type with both
     * of these disconnected gives false. getNetworkInfo can return null for a type the device
     * lacks, hence the null checks.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) return false;
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
            return true;
        } else return false;
    }

    /**
     * Handles three cases: on the offline page it finishes; with history it goes back and logs the
     * URL; with no history it finishes. The early return in the last branch is needed because
     * message is never assigned there, and the final Log call would not compile.
     */
    public void onBackPressed() {
        String message;
        if (webView.getTitle() != null && webView.getTitle().contains("Loading error ...")){
            finish();
            // finish() does not leave this method, so the log line below still runs after the
            // screen is closed.
            message = fileTag  + ": webView.goBack() Method **" + webView.getTitle();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
                message = webView.getUrl();
                message = fileTag  + ": webView.goBack() Method **" + message;
            } else {
                finish();
                Log.i("Tag", fileTag  + ": onBackPressed - finish");
                return;
            }
        }
        Log.i("TAG", message);
    }

    /**
     * The no-internet dialog is shown, but setup and the page load still go ahead. A failed load
     * then falls to the onReceivedError handler below.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_browser);
        if (!isNetworkAvailable(this)) {
            createNoInternetDialog(WPPostDetails.this).show();
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Precondition: the intent must carry extras, and FeedFragment.feedItems must already hold
        // this index. getExtras() returns null with no extras, and getInt returns 0 when the key
        // is missing, which would open the first feed item.
        int position = getIntent().getExtras().getInt("itemPosition");
        ContentHolder post = FeedFragment.feedItems.get(position);
        Log.i(logTag, "  title is " + post.getTitle().getText());
        setTitle(post.getTitle().getText());

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // A failed load is replaced by offlineHtml, whose title onBackPressed looks for.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadData(offlineHtml, "text/html", "UTF-8");
            }
        });
        // Loads only after the client is set, so an error on this first load also reaches
        // onReceivedError.
        webView.loadUrl(post.getLink());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu so other code can reach its items later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.webview_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * super is called first and its result is ignored. Close shows an interstitial (if ready) and
     * finishes, share builds and sends text, and any other id is delegated to super again.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        int itemId = item.getItemId();
        String pageTitle;
        StringBuilder stringBuilder;
        if (itemId == R.id.closeScreenButton) {
            showInterstitialAd();
            finish();
        } else if (itemId != R.id.share_post_Button) {
            return super.onOptionsItemSelected(item);
        } else {
            // The title of whatever page is shown now. After a failed load it is "Loading error
            // ...", and that title is what gets shared.
            pageTitle = webView.getTitle();
            stringBuilder = new StringBuilder();
            // The share text is built in order: a header, the page title between asterisks, fixed
            // promotional lines and links, then hashtags.
            stringBuilder.append("\n\n\ud83d\udd14\ud83d\udd14\ud83d\udd14\ud83d\udd14 *Breaking News* \ud83d\udd14\ud83d\udd14\ud83d\udd14\ud83d\udd14\n\n*");
            stringBuilder.append(pageTitle);
            stringBuilder.append("*\n\n *All Jobs Notification- \u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c \u0938\u0940\u0927\u0940 \u092d\u0930\u094d\u0924\u0940* Powered by - *'\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c \u0930\u094b\u091c\u0917\u093e\u0930 \u0938\u092e\u093e\u091a\u093e\u0930'* \n");
            stringBuilder.append("Download the app now :http://links.example/app\n");
            stringBuilder.append("Like Our FB Pages : https://links.example/page\n");
            stringBuilder.append("Join Our FB Groups : https://links.example/group\n");
            stringBuilder.append("Website - http://www.jobsportal.example\n\n");
            stringBuilder.append("\u0928\u094b\u091f :\n\ud83d\ude4f *\u0907\u0938\u0947 \u091c\u093f\u0924\u0928\u093e \u0939\u094b \u0938\u0915\u0947 \u0905\u092a\u0928\u0947 \u0926\u094b\u0938\u094d\u200d\u0924\u094b\u0902 \u0915\u094b \u091c\u0930\u0942\u0930 \u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902, \u0914\u0930 \u0905\u091a\u094d\u200d\u091b\u093e \u0930\u094b\u091c\u0917\u093e\u0930 \u092a\u093e\u0928\u0947 \u092e\u0947\u0902 \u0909\u0928\u0915\u0940 \u092e\u0926\u0926 \u0915\u0930\u0947\u0902\u0964 \u0939\u094b \u0938\u0915\u0924\u093e \u0939\u0948 \u0906\u092a\u0915\u0947 \u0907\u0938 \u0938\u092e\u093e\u091a\u093e\u0930 \u0915\u094b \u0936\u0947\u092f\u0930 \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0938\u0940 \u0915\u0940 \u091c\u093f\u0902\u0926\u0917\u0940 \u092c\u0928\u0928\u0947 \u092e\u0947\u0902 \u0938\u0939\u093e\u092f\u0924\u093e \u0939\u094b \u091c\u093e\u092f\u0947 *\n\n");
            stringBuilder.append("#CgRojgarSamachar #ChhattisgarhRojgarSamachar #RojgarSamachar #EmploymentNews #IndiaRojgarSamachar #CGSarkariNaukari #ChhattisgarhSarkariNaukari #CGJobs #CgGovJobs #SarkariNaukari");
            Log.i("TAG", "WebView_Browser_Activity ** share_social_button **" + pageTitle);
            // ACTION_SEND with text/plain goes through createChooser, so the user picks the
            // receiving app each time.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Chhattisgar Rojgar Samachar Share - ");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
            startActivity(Intent.createChooser(sharingIntent, "Share using"));
            Log.i("TAG", "WebView_Browser_Activity ** share_social_button **" + pageTitle);
        }
        return true;
    }

    protected void onStart() {
        super.onStart();
        Log.i("TAG", "- call super.onStart function");
        Log.i("TAG", "WPPostDetails onStart");
    }

    protected void onRestart() {
        // The interstitial is attempted before super.onRestart, each time the activity comes back
        // from being stopped.
        showInterstitialAd();
        super.onRestart();
        Log.i("TAG", "- call super.onRestart function");
        Log.i("TAG", "WPPostDetails onRestart");
    }

    public void onPause() {
        // The WebView is paused before super.onPause and resumed after super.onResume, mirroring
        // the usual order of the activity callbacks.
        this.webView.onPause();
        if (this.adView != null) {
            this.adView.pause();
            Log.i("TAG", "- call super.onPause function");
        }
        Log.i("TAG", "- call super.onPause function");
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.webView.onResume();
        if (this.adView != null) {
            this.adView.resume();
            Log.i("TAG", "- call super.onResume function");
        }
    }

    protected void onStop() {
        super.onStop();
        Log.i("TAG", "call super.onStop function");
        Log.i("TAG", " On Stop");
    }

    public void onDestroy() {
        // Only the banner is released here; the WebView is left to the activity's normal teardown.
        if (this.adView != null) {
            this.adView.destroy();
            Log.i("TAG", "- call super.onDestroy function");
        }
        Log.i("TAG", "- call super.onDestroy function");
        super.onDestroy();
    }

    /**
     * This two-argument overload is called by the framework only for activities declared
     * persistable. It adds nothing beyond logging.
     */
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Log.i("TAG", "onSaveInstanceState is Coll");
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i("TAG", "onRestoreInstanceState is Coll");
    }
}
