/*
 * Displays the bank jobs category in an embedded WebView and opens any other link in a separate
 * activity. onCreateView inflates the layout, configures the WebView, starts loading the category
 * URL and attaches three callbacks. The chrome client moves the progress bar and spinner, the web
 * client routes links and handles errors, and the swipe listener goes back to the category URL.
 * These callbacks share the progress bar, spinner and refresh indicator. onStart reloads through
 * webView, so it depends on onCreateView having run before it, which the Fragment lifecycle
 * guarantees.
 */
package com.prirovio.chhattishgarhupdates.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.WebView_With_LoadingBar_Activity;

/**
 * Shows the bank jobs page in a WebView. Only the four bankJobs URL constants load here; every
 * other link opens in the in-app browser.
 */
public class BankJobsFragment extends Fragment {
    private WebView webView;
    private ProgressBar pageProgress;
    private ProgressBar spinner;
    private FrameLayout frameLayout;
    SwipeRefreshLayout swipeRefresh;
    /**
     * The category start page. Swipe refresh reloads this value, not whichever page is open.
     */
    private String url = CategoryUrls.bankJobsHttpSlashUrl;
    String logTag = "TAG", pageName = "Bank_Jobs.java";

    /**
     * Inline HTML shown when a page fails to load, asking the user to refresh once they are back
     * online.
     */
    String errorPage = "<HTML>" +
            "  <HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
            "    <TITLE>" +
            "      Loading error ..." +
            "    </TITLE>" +
            "  </HEAD>" +
            "  <BODY>" +
            "    <h1>" +
            "      You're Offilne" +
            "    </h1>" +
            "    <font color=\"red\"size=3px>Result will be available once you're online again.You'll get notified when they're ready.<br><br>If you confirm your mobile data or wifi internet connection is fine. so please refresh the screen." +
            "    </font>" +
            "  </BODY>" +
            "</HTML>";

    @Override
    public void onResume() {
        super.onResume();
        Log.i(logTag, "Call - onResume - " + pageName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches the current page whenever the fragment is started again.
        webView.reload();
        Log.i(logTag, "Call - onStart " + pageName + " : " + webView.getUrl());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain swipeContainer, frameLayout, progressBar, progressBar1 and
        // webView, since each lookup below needs them.
        View view = inflater.inflate(R.layout.activity_mp_district_list, container, false);

        Log.i("TAG", "Fragment * " + pageName + " * is Called");

        swipeRefresh = view.findViewById(R.id.swipeContainer);
        frameLayout = view.findViewById(R.id.frameLayout);
        pageProgress = view.findViewById(R.id.progressBar);
        spinner = view.findViewById(R.id.progressBar1);

        pageProgress.setMax(100);

        webView = view.findViewById(R.id.webView);
        Log.i("TAG", "onCreate: " + url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // With the max at 100 the bar tracks progress directly. At 25 it shows 25 and the
                // spinner stays visible; at 100 the spinner is hidden.
                pageProgress.setProgress(progress);

                if (progress < 100) {
                    spinner.setVisibility(View.VISIBLE);
                }
                if (progress == 100) {
                    spinner.setVisibility(View.INVISIBLE);
                }
                super.onProgressChanged(view, progress);
            }
        });
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Pages relying on scripts or DOM storage need these enabled in order to work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.requestFocus();
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);

        webView.getSettings().setEnableSmoothTransition(true);
        webView.loadUrl(url);
        pageProgress.setProgress(0);
        // Link taps and load errors are handled by BankJobsWebClient from here on.
        webView.setWebViewClient(new BankJobsFragment.BankJobsWebClient());
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.loadUrl(url);
                String webUrl = webView.getUrl();
                Log.i("TAG", pageName + " ** Reload url **" + webUrl);
                // Stays on until onPageFinished sets refreshing back to false.
                swipeRefresh.setRefreshing(true);
            }
        });

        return view;
    }

    private class BankJobsWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the progress bar, the spinner and the swipe indicator once a load ends. This
            // is the only place that stops the swipe indicator.
            pageProgress.setVisibility(View.INVISIBLE);
            swipeRefresh.setRefreshing(false);
            spinner.setVisibility(View.INVISIBLE);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.i("TAG", "Fragment * " + pageName + " * - ** onReceivedError ** is Called");
            try {
                // The failed load is stopped before errorPage is shown. If either call throws, the
                // exception is logged and nothing else changes.
                view.stopLoading();
                view.loadData(errorPage, "text/html", "UTF-8");
            } catch (Exception e) {
                Log.i("TAG", e.getMessage());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Shown on every link tap, including links sent to the in-app browser. Only onPageFinished
            // hides it again.
            pageProgress.setVisibility(View.VISIBLE);
            Log.i("TAG", CategoryUrls.bankJobsHttpSlashUrl);
            // Only an exact match with one of the four bankJobs constants loads here. Any extra
            // path or query makes the link go to the other activity.
            if (url.equals(CategoryUrls.bankJobsHttpSlashUrl) || url.equals(CategoryUrls.bankJobsHttpUrl)
                    || url.equals(CategoryUrls.bankJobsHttpsSlashUrl) || url.equals(CategoryUrls.bankJobsHttpsUrl)) {

                // Since true is returned below, the WebView skips its own navigation, so an
                // allowed URL must be loaded here.
                view.loadUrl(url);
                frameLayout.setVisibility(View.VISIBLE);
            } else {
                Intent intent = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                // WebView_With_LoadingBar_Activity reads the link from the extra key WEB.
                intent.putExtra("WEB", url);
                startActivity(intent);
            }
            return true;
        }
    }
}
