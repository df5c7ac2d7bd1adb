/*
 * Opens the page URL passed in the "weblink" extra inside a WebView with JavaScript enabled, and
 * shows a loading label until a page finishes. Link taps are intercepted. PDF and Drive links go
 * to an external app through ACTION_VIEW, and all other links are loaded in the same WebView.
 */
package com.prirovio.chhattishgarhupdates.bookmark;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prirovio.chhattishgarhupdates.R;

public class BookmarkWebViewActivity extends AppCompatActivity {

    WebView webView;
    TextView loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postdetails);

        webView = findViewById(R.id.postwebview);
        loadingView = findViewById(R.id.txtLoading);
        loadingView.setVisibility(View.VISIBLE);
        // The extra is filled in by BookmarkAdapter.openBookmark from the bookmark's web link.
        String webLink = getIntent().getExtras().getString("weblink");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(webLink);
        webView.setWebViewClient(new WebViewClient() {
            // Hides the label after any page load finishes, including later navigations; nothing
            // shows the label again.
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
            }

            // Returning true for every URL stops the WebView from navigating on its own, so the
            // else branch must load the link itself. The suffix test only matches ".pdf" and
            // ".PDF", so "file.Pdf" stays in the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // PDF and Drive links are handed to an external viewer, everything else stays in the WebView
                if (url.endsWith(".pdf") || url.startsWith("https://drive.google.com/") || url.endsWith(".PDF")) {
                    Intent pdfWeb = new Intent(Intent.ACTION_VIEW);
                    pdfWeb.setData(Uri.parse(url));
                    Log.i("TAG", "WPPostDetails - Method - shouldOverrideUrlLoading - PDF Section - url : " + url);

                    Toast.makeText(  BookmarkWebViewActivity.this, "PDF url - "+url, Toast.LENGTH_SHORT).show();
                    startActivity(pdfWeb);
                } else {
                    view.loadUrl(url);
                    Log.i("TAG", "WebviewBrowser - Method - shouldOverrideUrlLoading - url : " + url);
                }
                return true;
            }
        });
    }
}
