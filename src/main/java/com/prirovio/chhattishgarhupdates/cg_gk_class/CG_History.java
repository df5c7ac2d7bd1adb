/*
 * Displays a static reading page with a heading and a long body text, both hard-coded as
 * Unicode-escaped literals. During creation it initialises the Mobile Ads SDK and requests a
 * banner that stays hidden until an ad actually loads. It also logs one SELECT_CONTENT event to
 * Firebase Analytics. The action bar's up arrow leads back to the parent activity.
 */
package com.prirovio.chhattishgarhupdates.cg_gk_class;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirovio.chhattishgarhupdates.R;

public class CG_History extends AppCompatActivity {


    private AdView adView;
    /**
     * Obtained in onCreate and used once, for the open event.
     */
    private FirebaseAnalytics analytics;
    TextView titleView;
    TextView descriptionView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cg_history_activity);


        analytics = FirebaseAnalytics.getInstance(this);

        // Initialises the ads SDK with the app id from string resources. This runs on every
        // creation of the activity, not once per process.
        MobileAds.initialize(this, getString(R.string.App_Admob_id));

        adView = findViewById(R.id.adView2);

        // Starting hidden means no empty banner space shows while the request is pending or after
        // it fails; only onAdLoaded reveals it.
        adView.setVisibility(View.GONE);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The visibility check makes later load callbacks, such as refreshed ads, do
                // nothing extra.
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);

                }
            }
        });
        // A default request with no targeting extras.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        // Item id and item name carry the same label, so every open of this screen reports under
        // one value.
        final Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "History Activity");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "History Activity");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "History Read");
        // Logged on every onCreate, so a rotation or any other re-creation counts as another open.
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // Enables the up arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The heading and body come from these fixed escaped literals, so changing the text means
        // editing the code rather than a resource.
        titleView = findViewById(R.id.edit_Text1);
        titleView.setText("\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c \u0915\u093e \u0907\u0924\u093f\u0939\u093e\u0938 :-");


        descriptionView = findViewById(R.id.edit_Text2);

        descriptionView.setText("\u092d\u093e\u0930\u0924 \u092e\u0947\u0902 \u0926\u094b \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u0910\u0938\u0947 \u0939\u0948\u0902 \u091c\u093f\u0928\u0915\u093e \u0928\u093e\u092e \u0935\u093f\u0936\u0947\u0937 \u0915\u093e\u0930\u0923\u094b\u0902 \u0938\u0947 \u092c\u0926\u0932 \u0917\u092f\u093e - \u090f\u0915 \u0924\u094b '\u092e\u0917\u0927' \u091c\u094b \u092c\u094c\u0926\u094d\u0927 \u0935\u093f\u0939\u093e\u0930\u094b\u0902 \u0915\u0940 \u0905\u0927\u093f\u0915\u0924\u093e \u0915\u0947 \u0915\u093e\u0930\u0923 '\u092c\u093f\u0939\u093e\u0930' \u092c\u0928 \u0917\u092f\u093e \u0914\u0930 \u0926\u0942\u0938\u0930\u093e '\u0926\u0915\u094d\u0937\u093f\u0923 \u0915\u094c\u0936\u0932' \u091c\u094b \u091b\u0924\u094d\u0924\u0940\u0938 \u0917\u0922\u093c\u094b\u0902 \u0915\u094b \u0905\u092a\u0928\u0947 \u092e\u0947\u0902 \u0938\u092e\u093e\u0939\u093f\u0924 \u0930\u0916\u0928\u0947 \u0915\u0947 \u0915\u093e\u0930\u0923'\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c' \u092c\u0928 \u0917\u092f\u093e\u0964 \u0915\u093f\u0928\u094d\u0924\u0941 \u092f\u0947 \u0926\u094b\u0928\u094b\u0902 \u0939\u0940 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 \u0905\u0924\u094d\u092f\u0928\u094d\u0924 \u092a\u094d\u0930\u093e\u091a\u0940\u0928 \u0915\u093e\u0932 \u0938\u0947 \u0939\u0940 \u092d\u093e\u0930\u0924 \u0915\u094b \u0917\u094c\u0930\u0935\u093e\u0928\u094d\u0935\u093f\u0924 \u0915\u0930\u0924\u0947 \u0930\u0939\u0947 \u0939\u0948\u0902\u0964 '\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c' \u0924\u094b \u0935\u0948\u0926\u093f\u0915 \u0914\u0930 \u092a\u094c\u0930\u093e\u0923\u093f\u0915 \u0915\u093e\u0932 \u0938\u0947 \u0939\u0940 \u0935\u093f\u092d\u093f\u0928\u094d\u0928 \u0938\u0902\u0938\u094d\u0915\u0943\u0924\u093f\u092f\u094b\u0902 \u0915\u0947 \u0935\u093f\u0915\u093e\u0938 \u0915\u093e \u0915\u0947\u0928\u094d\u0926\u094d\u0930 \u0930\u0939\u093e \u0939\u0948\u0964 \u092f\u0939\u093e\u0901 \u0915\u0947 \u092a\u094d\u0930\u093e\u091a\u0940\u0928 \u092e\u0928\u094d\u0926\u093f\u0930 \u0924\u0925\u093e \u0909\u0928\u0915\u0947 \u092d\u0917\u094d\u0928\u093e\u0935\u0936\u0947\u0937 \u0907\u0902\u0917\u093f\u0924 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0915\u093f \u092f\u0939\u093e\u0901 \u092a\u0930 \u0935\u0948\u0937\u094d\u0923\u0935, \u0936\u0948\u0935, \u0936\u093e\u0915\u094d\u0924, \u092c\u094c\u0926\u094d\u0927 \u0915\u0947 \u0938\u093e\u0925 \u0939\u0940 \u0905\u0928\u0947\u0915\u094b\u0902 \u0938\u0902\u0938\u094d\u0915\u0943\u0924\u093f\u092f\u094b\u0902 \u0915\u093e \u0935\u093f\u092d\u093f\u0928\u094d\u0928 \u0915\u093e\u0932\u094b\u0902 \u092e\u0947\u0902 \u092a\u094d\u0930\u092d\u093e\u0935 \u0930\u0939\u093e \u0939\u0948\u0964");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // NavUtils goes up to the parent activity declared for this screen in the manifest.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);

    }
}
