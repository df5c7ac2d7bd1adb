/*
 * Shows a fixed Hindi heading and passage in a shared layout, with a banner ad that stays hidden
 * until an ad actually loads. onCreate fills the views and starts the ad request, and
 * onOptionsItemSelected handles the action-bar up arrow.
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
import com.prirovio.chhattishgarhupdates.R;

public class Chhattisgarh_ka_Naam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cg_history_activity);

        // Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //initialize google mobile ad sdk
        MobileAds.initialize(this,getString(R.string.App_Admob_id));

        adView = findViewById(R.id.adView2);
        // Hidden first so the banner takes no space until an ad arrives; the listener below
        // reveals it.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded may fire again on later loads, so visibility is switched only while
                // the view is still hidden.
                if(adView.getVisibility()==View.GONE)
                {
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request starts only after the listener is attached, so the first load is not missed.
        adView.loadAd(adRequest);
        titleView = findViewById(R.id.edit_Text1);
        // The layout's two text views get their content here: this one the heading, the next one
        // the body.
        titleView.setText("छत्तीसगढ़ का नाम :-");

        historyText = findViewById(R.id.edit_Text2);
        historyText.setText("छत्तीसगढ़ के गढ़ों को हैहय वंशी शासकों ने ही बनाया था या फिर वे यहाँ पर पहले से ही मौजूद थे और जैसे ब्रिटिश शासकों ने अपने पूर्ववर्ती मुगल सूबों को प्रान्तों और जिलों का रूप दे दिया। वैसे ही हैहय वंशी शासकों ने भी यहाँ के पहले से ही मौजूद गढ़ों को नया रूप दिया ।\n" +
                "\n" +
                " शोधकर्ताओं के अनुसार\n" +
                "\n" +
                " अंग्रेज शोधकर्ता मैकफॉर्सन ने इस पर विचार किया है। उनके अनुसार 'हैहय वंशी आर्य शासकों के आगमन से पूर्व भी यहाँ गढ़ थे'। यह भी सत्य है कि यहाँ पर गोण्ड शासक हुआ करते थे। गोण्ड शासकों की व्यवस्था यह थी कि जाति का मुखिया प्रमुख शासक होता था और राज्य रिश्तेदारों में बाँट दिया जाता था जो कि प्रमुख शासक के अधीन होते थे। हैहय वंशी शासको ने भी उनकी ही इस व्यवस्था को अपना लिया। ध्यान देने योग्य बात है कि 'गढ़' संस्कृत का शब्द नहीं है, यह अनार्य भाषा का शब्द है। छत्तीसगढ़ में व्यापक रूप से प्रचलित 'दाई', 'माई', 'दाऊ' आदि भी गोण्डी शब्द हैं, संस्कृत के नहीं जो सिद्ध करते हैं कि हैहय वंशी शासकों के पूर्व यहाँ गोण्ड शासकों का राज्य था और उनके गढ़ भी थे जिन्हें हैहय वंशी शासकों ने जीत लिया। इससे सिद्ध होता है कि 'छत्तीसगढ़' नाम 1000 वर्षों से भी अधिक पुराना है।");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id  = item.getItemId();
        // Only the up arrow is handled here; every other item falls through to the superclass.
        if(id == android.R.id.home)
        {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned in onCreate before loadAd, since the listener reads it when an ad loads.
     */
    private AdView adView;
    TextView titleView,historyText;
}
