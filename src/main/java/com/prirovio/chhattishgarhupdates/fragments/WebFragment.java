/*
 * Hosts one category page in a WebView inside a fragment, keeps navigation within that category,
 * and sends every other link to a separate activity. onCreateView wires the views, configures the
 * WebView, starts loading homeUrl, and installs PageWebViewClient and the refresh listener.
 * onStart then reloads whatever page is current each time the fragment starts, which depends on
 * onCreateView having already assigned webView. Progress reported by the chrome client drives the
 * bar and the spinner, and PageWebViewClient hides them when a page finishes.
 */
package com.prirovio.chhattishgarhupdates.fragments;

import android.annotation.SuppressLint;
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

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.WebView_With_LoadingBar_Activity;

/**
 * Shows the teaching-jobs category page in a WebView with pull-to-refresh, a progress bar and a
 * spinner. Links to any other page are handed to the in-app browser.
 */
public class WebFragment extends Fragment {

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Copied once when the fragment is constructed, so a later reassignment of the CategoryUrls
     * field does not change an existing fragment's home address.
     */
    private String homeUrl  = CategoryUrls.teachingJobsHttpsSlashUrl;
    private WebView webView;
    private FrameLayout contentFrame;
    /**
     * progressBar shows numeric load progress from 0 to 100; loadingSpinner is only switched
     * between visible and invisible.
     */
    private ProgressBar progressBar,loadingSpinner;
        String logTag = "TAG";
        String pageName = "Teaching_Jobs.java";


    /**
     * onReceivedError loads this as inline data in place of the failed page. The viewport meta tag
     * makes it scale to the device width.
     */
    String errorHtml = "<HTML>" +
            "  <HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
            "    <TITLE>" +
            "      Loading error ..." +
            "    </TITLE>" +
            "  </HEAD>" +
            "  <BODY>" +
            "    <h1>" +
            "      You're Offilne" +
            "    </h1>" +
            "    <font color=\"red\"size=3px>" +
            "Result will be available once you're online again." +
            "You'll get notified when they're ready." +
            "<br><br>" +
            "If you confirm your mobile data or wifi internet connection is fine. so please refresh the screen." +
            "    </font>" +
            "  </BODY>" +
            "</HTML>";


    @Override
    public void onResume() {
        super.onResume();
        Log.i(logTag, "Call - onResume - "+pageName);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
   }

    @Override
    public void onStart() {
        super.onStart();
        // Fragment start follows onCreateView, so webView is already set. On the first start, this
        // reloads the page that onCreateView has just begun loading.
        webView.reload();
        Log.i(logTag, "Call - onStart "+pageName +" : "+webView.getUrl() );
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout must provide the swipeContainer, frameLayout, progressBar, progressBar1 and
        // webView ids. A missing id makes findViewById return null, and the calls that follow
        // would throw.
        View view =inflater.inflate(R.layout.activity_mp_district_list, container, false);

        Log.i("TAG", "Fragment * "+pageName+" * is Called");



        swipeRefreshLayout = view.findViewById(R.id.swipeContainer);

        contentFrame = view.findViewById(R.id.frameLayout);
        progressBar = view.findViewById(R.id.progressBar);
        loadingSpinner =  view.findViewById(R.id.progressBar1);

        // A maximum of 100 matches the 0–100 range that WebChromeClient reports, so the bar is
        // full exactly at completion.
        progressBar.setMax(100);

        webView = view.findViewById(R.id.webView);


        Log.i("TAG", "onCreate: "+homeUrl);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);

                // For example, progress 40 shows the spinner and progress 100 hides it. The bar
                // itself is hidden only by onPageFinished.
                if ((progress < 100)) {
                    loadingSpinner.setVisibility(View.VISIBLE);
                }
                if (progress == 100) {
                    loadingSpinner.setVisibility(View.INVISIBLE);
                }



                super.onProgressChanged(view, progress);
            }
        });

        webView.getSettings().setDefaultTextEncodingName("utf-8");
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
        webView.loadUrl(homeUrl);
        // The bar is made visible again only in shouldOverrideUrlLoading. After the first page
        // finishes, a pull-to-refresh load therefore runs with the bar hidden.
        progressBar.setProgress(0);

        webView.setWebViewClient(new PageWebViewClient());


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always returns to homeUrl rather than the current page, so it also
                // replaces the offline page. Loading is asynchronous, so getUrl just after this
                // call may still report the earlier address.
                webView.loadUrl(homeUrl);
                String reload = webView.getUrl();
                Log.i("TAG", pageName+" ** Reload url **" + reload);

                // The refresh animation continues until onPageFinished turns it off.
                swipeRefreshLayout.setRefreshing(true);
            }
        });


        return view;
    }

    private class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs for every finished page, including the offline HTML, so an error also clears
            // all the loading indicators.
            progressBar.setVisibility(View.INVISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            loadingSpinner.setVisibility(View.INVISIBLE);


        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            Log.i("TAG", "Fragment * "+pageName+" * - ** onReceivedError ** is Called");
            try {
                // Stops the failed load, then shows errorHtml in the same view. The failing
                // address is not kept anywhere.
                view.stopLoading();
                view.loadData(errorHtml, "text/html", "UTF-8");
            } catch (Exception e) {
                Log.i("TAG", e.getMessage());
            }
        }


        // Teaching category pages stay in this view; any other link opens in the in-app browser.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Makes the bar visible again because onPageFinished hid it. Because this method
            // returns true, the WebView never follows a link on its own, so every link takes one
            // of the two branches below.
            progressBar.setVisibility(View.VISIBLE);

            Log.i("TAG", CategoryUrls.teachingJobsHttpSlashUrl);

            // Only these four exact spellings match. A query string, a fragment or a different
            // letter case sends the link to the in-app browser instead. http forms are rewritten to
            // https before loading.
            if (url.equals(CategoryUrls.teachingJobsHttpSlashUrl) || url.equals(CategoryUrls.teachingJobsHttpUrl) || url.equals(CategoryUrls.teachingJobsHttpsSlashUrl)  || url.equals(CategoryUrls.teachingJobsHttpsUrl) ) {
                view.loadUrl(url.replaceFirst("^http://", "https://"));
                contentFrame.setVisibility(View.VISIBLE);
            } else {

                // The address is passed under the extra key "WEB", so the receiving activity must
                // read that same key. Nothing loads in this view, so the bar shown above stays
                // visible.
                Intent intent = new Intent(getActivity(),WebView_With_LoadingBar_Activity.class);
                intent.putExtra("WEB", url);
               startActivity(intent);
            }

            return true;
        }
    }





}
