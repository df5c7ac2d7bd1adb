/*
 * Shows a page of three fixed texts with a banner ad that appears only once an ad has loaded.
 * onCreate hides the banner, attaches a listener that reveals it, starts the ad request and fills
 * the text views. The up arrow enabled there is handled in onOptionsItemSelected.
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

public class CG_Pauranic extends AppCompatActivity {

    TextView firstTextView, secondTextView, thirdTextView;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cg_pauranic_activity);
        // Turns on the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        AdRequest request;

        // The ads SDK is initialized with the app id from string resources before the banner below
        // makes its first request.
        MobileAds.initialize(this, getString(R.string.App_Admob_id));


        adView = findViewById(R.id.adView2);

        // Starting as GONE means a failed or pending load takes up no layout space; only
        // onAdLoaded makes the banner visible.
        adView.setVisibility(View.GONE);

        // Keep the banner hidden until an ad has actually loaded
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The check means that after the first successful load, later load callbacks leave
                // visibility unchanged.
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                }
            }
        });
        // A default request with no extra targeting, sent once per onCreate.
        request = new AdRequest.Builder().build();
        adView.loadAd(request);

        firstTextView = findViewById(R.id.edit_Text1);
        // The texts are hard-coded here rather than read from string resources, so the layout
        // views only give their position.
        firstTextView.setText("मन्दाकिनीदशार्णा च चित्रकूटा तथैव च ।\n तमसा पिप्पलीश्येनी तथा चित्रोत्पलापि च ।।");

        secondTextView = findViewById(R.id.edit_Text3);
        secondTextView.setText("चित्रोत्पला वेत्रवपी करमोदा पिशाचिका ।\n" +
                "तथान्यातिलघुश्रोणी विपाया शेवला नदी ।।");

        thirdTextView = findViewById(R.id.edit_Text5);
        thirdTextView.setText("वाल्मीकि रामायण में भी छत्तीसगढ़ के बीहड़ वनों तथा महानदी का स्पष्ट उल्लेख है। यहाँ स्थित सिहावा पर्वत के आश्रम में निवास करने वाले श्रृंगी ऋषि ने ही अयोध्या में राजा दशरथ के यहाँ पुत्र्येष्टि यज्ञ करवाया था जिससे कि तीनों भाइयों सहित भगवान श्री राम का पृथ्वी पर अवतार हुआ। इस दृष्टि से राम को धरती पर लाने का प्रमुख श्रेय छत्तीसगढ़ को ही प्राप्त है। राम के काल में यहाँ के वनों में ऋषि-मुनि-तपस्वी आश्रम बना कर निवास करते थे और अपने वनवास की अवधि में राम यहाँ आये थे।\n" +
                " प्रतीत होता है कि राम के काल में भी कोशल राज्य उत्तर कोशल और दक्षिण कोशल में विभाजित था। कालिदास के रघुवंश काव्य में उल्लेख है कि राम ने अपने पुत्र लव को शरावती का और कुश को कुशावती का राज्य दिया था। यदि शरावती और श्रावस्ती को एक मान लिया जाये तो निश्चय ही लव का राज्य उत्तर भारत में था और कुश दक्षिण कोशल के शासक बने। सम्भवतः उनकी राजधानी कुशावती आज के बिलासपुर जिले में थी, शायद कोसला ग्राम ही उस काल की कुशावती थी। यदि कोसला को राम की माता कौशल्या की जन्मभूमि मान लिया जावे तो भी किसी प्रकार की विसंगति प्रतीत नहीं होती। रघुवंश के अनुसार कुश को अयोध्या जाने के लिये विन्ध्याचल को पार करना पड़ता था इससे भी सिद्ध होता है कि उनका राज्य दक्षिण कोशल में ही था।\n" +
                " उपरोक्त सभी उद्धरणों से स्पष्ट है कि छत्तीसगढ़ आदिकाल से ही ऋषियों, मुनियों और तपस्वियों का पावन तपोस्थल रहा है।");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Goes to the parent activity declared for this one and finishes this one, and
            // returning true marks the click as handled.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
