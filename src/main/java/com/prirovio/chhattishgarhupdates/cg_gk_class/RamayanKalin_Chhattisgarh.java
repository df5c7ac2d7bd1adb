/*
 * Shows a fixed Hindi title and a multi-paragraph Hindi article in two text views, with a banner
 * ad that appears only after it loads. onCreate sets the layout, starts the ad request, then fills
 * the text. The action-bar up arrow it enables is handled in onOptionsItemSelected, which returns
 * to the parent screen.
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

public class RamayanKalin_Chhattisgarh extends AppCompatActivity {

    TextView titleText;
    TextView descriptionText;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.cg_history_activity);
        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The ads SDK is initialized with the app id from string resources before the banner is
        // asked to load.
        MobileAds.initialize(this, getString(R.string.App_Admob_id));
        adView = findViewById(R.id.adView2);
        // The banner stays hidden until an ad has loaded
        adView.setVisibility(View.GONE);

        // The listener is attached before loadAd so the loaded callback is not missed.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only a hidden banner is switched on, so later loads of an already visible banner
                // change nothing.
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                }

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously; if no ad arrives, the banner simply stays GONE.
        adView.loadAd(adRequest);

        titleText = findViewById(R.id.edit_Text1);
        titleText.setText("रामायण कालीन छत्तीसगढ़ :-");

        descriptionText = findViewById(R.id.edit_Text2);
        // Each paragraph ends with a newline and the next begins with one, leaving a blank line
        // between paragraphs.
        descriptionText.setText("ऐसे अनेकों तथ्य हैं जो इंगित करते हैं कि ऐतिहासिक दृष्टि से छत्तीसगढ़ प्रदेश की प्राचीनता रामायण युग को स्पर्श करती है। उस काल में दण्डकारण्य नाम से प्रसिद्ध यह वनाच्छादित प्रान्त भारतीय संस्कृति का प्रचार केन्द्र था। यहाँ के एकान्त वनों में ऋषि-मुनि आश्रम बना कर रहते और तपस्या करते थे। इनमें वाल्मीकि, अत्रि, अगस्त्य, सुतीक्ष्ण प्रमुख थे इसीलिये दण्डकारण्य में प्रवेश करते ही राम इन सबके आश्रमों में गये।\n"
                + "\n प्रतीत होता है कि छोटा नागपुर से लेकर बस्तर तथा कटक से ले कर सतारा तक के बिखरे हुये राजवंशों को संगठित कर राम ने वानर सेना बनाई हो। आर.पी. व्हान्स एग्न्यू लिखते हैं, \"सामान्य रूप से इस विश्वास की परम्परा चली आ रही है कि रतनपुर के राजा इतने प्राचीनतम काल से शासन करते चले आ रहे हैं कि उनका सम्बन्ध हिन्दू 'माइथॉलाजी' (पौराणिक कथाओं) में वर्णित पशु कथाओं (fables) से है। (चारों महान राजवंश) सतारा के नरपति, कटक के गजपति, बस्तर के रथपति और रतनपुर के अश्वपति हैं\" (A Reeport on the Suba or Province of Chhattisgarh - written in 1820)। अश्व और हैहय पर्यायवाची हैं। श्री एग्न्यू का मत है कि कालान्तर में 'अश्वपति' ही हैहय वंशी हो गये। इससे स्पष्ट है कि इन चारों राजवंशो का सम्बन्ध अत्यन्त प्राचीन है तथा उनके वंशों का नामकरण चतुरंगिनी सेना के अंगों के आधार पर किया गया है।\n"
                + "\n बस्तर के शासकों का 'रथपति' होने के प्रमाण स्वरूप आज भी दशहरे में रथ निकाला जाता है तथा दन्तेश्वरी माता की पूजा की जाती है। यह राम की उस परम्परा का संरक्षण है जब कि दशहरा के दिन राम ने शक्ति की पूजा कर लंका की ओर प्रस्थान किया था। यद्यपि लोग दशहरा को रावण-वध की स्मृति के रूप में मनाते हैं किन्तु उस दिन रावण का वध नहीं हुआ था वरन उस दिन राम ने लंका के लिये प्रस्थान किया था। (दशहरा को रावण-वध का दिन कहना ठीक वैसा ही है जैसे कि संत तुलसीदास के 'रामचरितमानस' को 'रामायण' कहना।)\n"
                + "\n राजाओं की उपाधियों से यह स्पष्ट होता है राम ने छत्तीसगढ़ प्रदेश के तत्कालीन वन्य राजाओं को संगठित किया और चतुरंगिनी सेना का निर्माण कर उन्हें नरपति, गजपति, रथपति और अश्वपति उपाधियाँ प्रदान की। इस प्रकार रामायण काल से ही छत्तीसगढ़ प्रदेश राम का लीला स्थल तथा दक्षिण भारत में संस्कृति का केन्द्र बना।");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes to the parent activity declared for this one and ends this screen, instead of
            // simply popping the back stack.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }


}
