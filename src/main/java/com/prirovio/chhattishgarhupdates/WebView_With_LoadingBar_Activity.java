/*
 * Opens the URL passed in the "WEB" extra in a WebView, with a progress overlay, a banner ad and
 * two interstitial ads. onCreate sets up the toolbar, then the banner (hidden until it loads),
 * then both interstitials, then the WebView. The WebView gets LinkWebViewClient for routing links
 * and a WebChromeClient that drives the progress bar and the screen title. LinkWebViewClient keeps
 * ordinary links inside the WebView and sends PDF, store and some fixed-host links to other apps
 * through ACTION_VIEW. Load errors replace the page with about:blank, which onBackPressed treats
 * as a signal to close. The menu offers up-navigation, a reload of the original URL and sharing
 * the page title, and the lifecycle callbacks show whichever interstitial has loaded.
 */
package com.prirovio.chhattishgarhupdates;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class WebView_With_LoadingBar_Activity extends AppCompatActivity {
    private AdView adView;
    /**
     * The address from the launching intent. Refresh reloads this address, not the page currently
     * shown.
     */
    String url;
    private Menu menu;
    InterstitialAd interstitialAd;
    /**
     * Shown from onStart. Its listener only forwards to super, so nothing here loads it again
     * after it closes.
     */
    InterstitialAd resultsInterstitialAd;
    private FrameLayout frameLayout;
    private ProgressBar progressBar;
    private WebView webView;

    /**
     * Must run after setAdUnitId; onCreate sets both unit ids before the first loads.
     */
    private void loadInterstitialAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void loadResultsInterstitialAd() {
        this.resultsInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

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
     * After going back, the URL is checked for about:blank. onReceivedError loads that address
     * over a failed page, so landing on it means the history leads only to an error, and the
     * screen closes.
     */
    public void onBackPressed() {
        if (webView.canGoBack()){
            webView.goBack();
            Log.i("Tag", "onBackPressed   webView.canGoBack() section Webview");
            Log.i("TAG", "WebView_With_LoadingBar_Activity ** onBackPressed webView.goBack() Method **" + webView.getUrl());

            if (webView.getUrl().equals("about:blank")){
                finish();
                Log.i("TAG", "WebView_With_LoadingBar_Activity ** webView.getUrl().equals(\"about:blank\") Method **" + webView.getUrl());

            }
        } else {
            finish();
            Log.i("Tag", "onBackPressed   else section Webview");
        }
        Log.i("Tag", "onBackPressed Webview");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view__with__loading_bar_);
        Log.i("TAG", "WebView_With_LoadingBar_Activity is load");
        // Setting the toolbar and enabling the up arrow makes a tap on that arrow arrive in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(findViewById(R.id.my_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setStatusBarColor exists only from Lollipop on, so older versions keep the theme's
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.NEW1));
        }

        //Admob Banner Ad
        MobileAds.initialize(this, getString(R.string.App_Admob_id));
        adView = findViewById(R.id.adView);
        // The banner starts as GONE so it takes no space. The listener makes it visible only once
        // an ad has actually loaded.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        MobileAds.initialize(this, getString(R.string.App_Admob_id));

        //Admob Add Interstitial Add
        this.interstitialAd = new InterstitialAd(this);
        // There are two separate interstitial objects with different unit ids. This one is shown
        // on start; interstitialAd is shown on restart and resume.
        this.resultsInterstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.WebView_ad_unit_id));
        this.resultsInterstitialAd.setAdUnitId(getString(R.string.Results_Notification_ad_unit_id));

        this.resultsInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            public void onAdLoaded() {
                super.onAdLoaded();
            }

            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        loadResultsInterstitialAd();
        // Reloading in onAdClosed means a fresh ad is being fetched after each one is dismissed,
        // ready for the next onRestart or onResume.
        this.interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                WebView_With_LoadingBar_Activity.this.loadInterstitialAd();
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            public void onAdLoaded() {
                super.onAdLoaded();
            }

            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        loadInterstitialAd();

        // Null if the extra is missing; the same value is reused by the refresh button.
        this.url = getIntent().getStringExtra("WEB");
        this.frameLayout = findViewById(R.id.frameLayout);
        progressBar = findViewById(R.id.progressBar);
        // A maximum of 100 matches the 0–100 range that onProgressChanged reports.
        progressBar.setMax(100);

        this.webView = findViewById(R.id.webView);
        Log.i("Ravi", "onCreate: " +  url);

        this.webView.setWebViewClient(new LinkWebViewClient());
        this.webView.setWebChromeClient(new WebChromeClient() {
            // Every progress event shows the overlay, moves the bar and sets the title to
            // "Loading....". Only at 100 is the overlay hidden and the page title shown. For
            // example, 40 shows the overlay with the bar at 40, and 100 hides it and shows the
            // page's title.
            public void onProgressChanged(WebView webView, int newProgress) {
                frameLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                WebView_With_LoadingBar_Activity.this.setTitle("Loading....");
                if (newProgress == 100) {
                    WebView_With_LoadingBar_Activity.this.frameLayout.setVisibility(View.GONE);
                    WebView_With_LoadingBar_Activity.this.setTitle(webView.getTitle());
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
        // settings and webView.getSettings() refer to the same settings object, so the lines below
        // configure one WebView either way.
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.getSettings().setSupportZoom(false);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // DOM storage is turned on alongside JavaScript so pages that use localStorage can work.
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setEnableSmoothTransition(true);
        this.webView.loadUrl(this.url);
        // Sets the bar back to 0 for the first load; later values come from onProgressChanged.
        this.progressBar.setProgress(0);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Inflates R.menu.main, which supplies the refresh and share items handled below.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * super is called first and its result is ignored. The up arrow goes back in the WebView,
     * refresh reloads url, and ids other than home, refresh and share are delegated to super.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        String pageTitle;
        StringBuilder stringBuilder;
        int itemId = item.getItemId();
        if (itemId != android.R.id.home) {

            if (itemId == R.id.refresh_buttom) {
                // Reloads the address the screen was opened with, so any pages the user navigated
                // to since are left.
                this.webView.loadUrl(this.url);
                Log.i("TAG", "Webview Activity -  Click Refrech Button - load URL - " + webView.getUrl());
                return true;
            } else if(itemId != R.id.share_social_content){
                return super.onOptionsItemSelected(item);
            }
        } else {
            if (webView.canGoBack()){
                webView.goBack();

            } else {
                // super.onBackPressed() skips this class's onBackPressed override, so the
                // about:blank check is not applied on this path.
                super.onBackPressed();
            }
            Log.i("TAG", "Home onBackPressed Webview");
        }

        // The share text is the current page title inside the same fixed header, promotional lines
        // and hashtags used by the post-details screen.
        pageTitle = webView.getTitle();
        stringBuilder = new StringBuilder();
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
        // ACTION_SEND with text/plain goes through createChooser, so the user picks the receiving
        // app.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Chhattisgar Rojgar Samachar Share - ");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
        Log.i("TAG", "WebView_Browser_Activity ** share_social_button **" + pageTitle);
        return true;
    }

    /**
     * When the user comes back to this screen, the calls run in the order onRestart, onStart,
     * onResume. So interstitialAd is tried first, then this ad, then interstitialAd again, each
     * only if isLoaded() is true at that moment.
     */
    protected void onStart() {
        super.onStart();
        if (this.resultsInterstitialAd.isLoaded()) {
            this.resultsInterstitialAd.show();
        }
        Log.i("TAG", " On Start Webview");
    }

    protected void onRestart() {
        super.onRestart();
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        Log.i("TAG", " On Restart Webview");
    }

    protected void onPause() {
        super.onPause();
        Log.i("TAG", " On Pause Webview");
    }

    protected void onResume() {
        super.onResume();
        // interstitialAd is checked here as well as in onRestart, so it can also appear on resume
        // after a pause that did not stop the activity.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        Log.i("TAG", " On Resume Webview");
    }

    protected void onStop() {
        super.onStop();
        Log.i("TAG", " On Stop Webview");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("TAG", " On Destroy Webview");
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

    /**
     * An inner class, so it can reach the activity's startActivity, frameLayout, webView and
     * network helpers directly.
     */
    private class LinkWebViewClient extends WebViewClient {
        private LinkWebViewClient() {
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent urlIntent;
            if(url.endsWith(".pdf") || url.startsWith("https://drive.google.com/")) {
                 urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(urlIntent);
            } else {
                if (url.startsWith("market://details?id")) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse(url));
                    startActivity(marketIntent);
                    Log.i("Tag", "Website Advertisement is Click");
                } else if (!url.startsWith("https://play.google.com")) {
                    if (url.startsWith("https://www.googleadservices.com") || url.startsWith("http://www.amazon.in/")) {
                        urlIntent = new Intent(Intent.ACTION_VIEW);
                        urlIntent.setData(Uri.parse(url));
                        startActivity(urlIntent);
                    } else {
                        view.loadUrl(url);
                        Log.i("TAG", "WebView_With_LoadingBar_Activity ** Load URL **" + webView.getUrl());
                    }
                } else {
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                    playStoreIntent.setData(Uri.parse(url));
                    startActivity(playStoreIntent);
                    Log.i("Tag", "PlayStore Link is Click");
                }
            }
            // The loading overlay is shown in every branch, including those that hand the link to
            // another app.
            frameLayout.setVisibility(View.VISIBLE);
            return true;
        }

        /**
         * Both branches replace the failed page with about:blank, which onBackPressed relies on;
         * only the offline case also shows the dialog. Here url is the failing address and shadows
         * the activity field.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String url) {
            if (!WebView_With_LoadingBar_Activity.this.isNetworkAvailable(WebView_With_LoadingBar_Activity.this)) {
                WebView_With_LoadingBar_Activity.this.createNoInternetDialog(WebView_With_LoadingBar_Activity.this).show();
                view.loadUrl("about:blank");
            } else {
                view.loadUrl("about:blank");
            }
            super.onReceivedError(view, errorCode, description, url);
        }
    }
}
