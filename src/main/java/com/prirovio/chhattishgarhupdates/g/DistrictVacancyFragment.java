/*
 * Shows a list of district entries and opens the chosen district's recruitment page in a separate
 * web-view activity. buildDistricts fills the list in a fixed order, and onCreateView hands that
 * list to the adapter. onCreateView also attaches a click listener that reads the tapped item's
 * name. The listener logs a select-content analytics event, then uses the tapped position to pick
 * a URL. It starts the web-view activity with that URL. The position is the only link between a
 * row and its URL, so the order in buildDistricts and the switch cases must stay in step.
 */
package com.prirovio.chhattishgarhupdates.g;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.StoreItem;
import com.prirovio.chhattishgarhupdates.StoreListAdapter;
import com.prirovio.chhattishgarhupdates.WebView_With_LoadingBar_Activity;

import java.util.ArrayList;

/**
 * Fragment hosting the district list; all of its behaviour lives in the view built by onCreateView
 * and the click listener attached there.
 */
public class DistrictVacancyFragment extends Fragment {

    /**
     * Set in onCreateView before the click listener is attached. Any tap on a row therefore finds
     * it already assigned.
     */
    private FirebaseAnalytics analytics;

    /**
     * Builds a new list on every call, with 28 entries in the order the click switch expects
     * (index 0 through 27). Each entry gets the same logo drawable and a single-space second
     * field, so rows differ only by name. Inserting, removing or reordering an entry here shifts
     * the positions. The switch in the click listener would then open the wrong district's page,
     * or the default branch for a position past 27.
     */
    private ArrayList<StoreItem> buildDistricts() {
        ArrayList<StoreItem> districts = new ArrayList<>();
        // Position 0; each following add takes the next position, matching the case of the same
        // number in the switch.
        districts.add(new StoreItem("बालोद", " ", R.drawable.logo));
        districts.add(new StoreItem("बलौदाबाजार", " ", R.drawable.logo));
        districts.add(new StoreItem("बलरामपुर-रामानुजगंज", " ", R.drawable.logo));
        districts.add(new StoreItem("बस्तर", " ", R.drawable.logo));
        districts.add(new StoreItem("बेमेतरा", " ", R.drawable.logo));
        districts.add(new StoreItem("बीजापुर", " ", R.drawable.logo));
        districts.add(new StoreItem("बिलासपुर", " ", R.drawable.logo));
        districts.add(new StoreItem("बस्तर दन्तेवा\u095cा", " ", R.drawable.logo));
        districts.add(new StoreItem("धमतरी", " ", R.drawable.logo));
        districts.add(new StoreItem("दुर्ग", " ", R.drawable.logo));
        districts.add(new StoreItem("गरियाबंद", " ", R.drawable.logo));
        districts.add(new StoreItem("जांजगीर-चांपा", " ", R.drawable.logo));
        districts.add(new StoreItem("जशपुर", " ", R.drawable.logo));
        districts.add(new StoreItem("कांकेर", " ", R.drawable.logo));
        districts.add(new StoreItem("कबीरधाम/कवर्धा", " ", R.drawable.logo));
        districts.add(new StoreItem("कोंडागांव", " ", R.drawable.logo));
        districts.add(new StoreItem("कोरबा", " ", R.drawable.logo));
        districts.add(new StoreItem("कोरिया(बैकुण्ठपुर)", " ", R.drawable.logo));
        districts.add(new StoreItem("महासमुन्द", " ", R.drawable.logo));
        districts.add(new StoreItem("मुंगेली", " ", R.drawable.logo));
        districts.add(new StoreItem("नारायणपुर", " ", R.drawable.logo));
        districts.add(new StoreItem("रायगढ", " ", R.drawable.logo));
        districts.add(new StoreItem("\u00a0रायपुर", " ", R.drawable.logo));
        districts.add(new StoreItem("राजनांदगांव", " ", R.drawable.logo));
        districts.add(new StoreItem("सुकमा", " ", R.drawable.logo));
        districts.add(new StoreItem("सूरजपुर", " ", R.drawable.logo));
        districts.add(new StoreItem("सरगुजा", " ", R.drawable.logo));
        districts.add(new StoreItem("गौरेला, पेण्ड्रा, मरवाही", " ", R.drawable.logo));

        return districts;
    }

    /**
     * Only calls through to the base class and writes a log line; no list or analytics state is
     * touched here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("TAG", "Call - onResume - District Vacancy");
    }

    /**
     * Saves nothing beyond what the base class saves. The district list needs no saving because
     * onCreateView rebuilds it from buildDistricts each time.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("TAG", "Call - onStart District Vacancy");
    }

    /**
     * Restores nothing of its own, for the same reason: the list and listener are recreated with
     * the view.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would try to add it twice.
        View rootView = inflater.inflate(R.layout.activity_store_list, container, false);
        // The list view is looked up inside the inflated layout, so the layout must contain this
        // id or the next line fails on a null reference.
        ListView listView = rootView.findViewById(R.id.tab2List);
        // The adapter receives a newly built list each time the view is created. The rows on
        // screen are always the 28 fixed entries in buildDistricts order.
        listView.setAdapter(new StoreListAdapter(getActivity(), buildDistricts()));
        // Obtained here rather than in a constructor because the fragment needs a context, which
        // it has once it is attached.
        analytics = FirebaseAnalytics.getInstance(getContext());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
                // Logged on every tap, before the position is checked, so it also appears for
                // positions that fall to the default branch.
                Log.v("log_tag", "List Item Click");  //On click Listener for the ListView n Respective Action
                Bundle params = new Bundle();
                // Reads the item from the adapter at the tapped position rather than from a stored
                // list. The analytics name is whatever the adapter holds for that row.
                String district = ((StoreItem) parent.getItemAtPosition(index)).getName();
                // The same display name is sent as both item id and item name, so events are
                // grouped by the district text exactly as shown in the list.
                params.putString(FirebaseAnalytics.Param.ITEM_ID, district);
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, district);
                // Every tap is tagged with the same fixed content type, so the event itself does
                // not separate this list from others logged under that label.
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Store List");
                // Logged before the position is checked, so a tap that reaches the default branch
                // is still recorded even though no page opens.
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                // Both are left unassigned here. Every numbered case assigns both, and default
                // returns. This keeps them definitely assigned when they are used after the
                // switch.
                Intent i;
                String URL;
                // The index is the row position from the adapter, which matches the order in
                // buildDistricts. For example, tapping the eighth row gives index 7, which selects
                // case 7 and its URL.
                switch (index) {
                    // Each case builds the same explicit intent for the web-view activity and
                    // differs only in the log text and the URL string.
                    case 0: //बालोद
                        Log.v("WEB CONTROLER", "बालोद Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://balod.gov.in/notice_category/recruitment/";
                        break;
                    case 1: //बलौदाबाजार
                        Log.v("WEB CONTROLER", "बलौदाबाजार Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://balodabazar.gov.in/notice_category/recruitment/";
                        break;
                    case 2: //बलरामपुर- रामानुजगंज
                        Log.v("WEB CONTROLER", "बलरामपुर- रामानुजगंज Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://balrampur.gov.in/notice_category/recruitment/";
                        break;
                    case 3: //बस्तर
                        Log.v("WEB CONTROLER", "बस्तर Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://bastar.gov.in/en/notice_category/recruitment/";
                        break;
                    case 4: //बेमेतरा
                        Log.v("WEB CONTROLER", "बेमेतरा Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://bemetara.gov.in/en/notice_category/recruitment/";
                        break;
                    case 5: //बीजापुर
                        Log.v("WEB CONTROLER", "बीजापुर Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://bijapur.gov.in/en/notice_category/recruitment/";
                        break;
                    case 6: //बिलासपुर
                        Log.v("WEB CONTROLER", "बिलासपुर Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://bilaspur.gov.in/en/notice_category/recruitment/";
                        break;
                    case 7: //बस्तर दन्तेवाड़ा
                        Log.v("WEB CONTROLER", "बस्तर दन्तेवा\u095cा Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://dantewada.nic.in/en/notice_category/recruitment/";
                        break;
                    case 8: //धमतरी
                        Log.v("WEB CONTROLER", "धमतरी Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://dhamtari.gov.in/notice_category/recruitment/";
                        break;
                    case 9: //दुर्ग
                        Log.v("WEB CONTROLER", "दुर्ग Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://durg.gov.in/notice_category/recruitment/";
                        break;
                    case 10: //गरियाबंद
                        Log.v("WEB CONTROLER", "गरियाबंद Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://gariaband.gov.in/en/notice_category/recruitment/";
                        break;
                    case 11: //जांजगीर-चांपा
                        Log.v("WEB CONTROLER", "जांजगीर-चांपा Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://janjgir-champa.gov.in/en/notice_category/recruitment/";
                        break;
                    case 12: //जशपुर
                        Log.v("WEB CONTROLER", "जशपुर Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://jashpur.nic.in/en/notice_category/recruitment/";
                        break;
                    case 13: //कांकेर
                        Log.v("WEB CONTROLER", "कांकेर Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://kanker.gov.in/notice_category/recruitment/";
                        break;
                    // This case's URL uses a different path layout from its neighbours, so it
                    // cannot be derived from the district name the way a shared pattern might
                    // suggest.
                    case 14: //कबीरधाम/कवर्धा
                        Log.v("WEB CONTROLER", "कबीरधाम/कवर्धा Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://kawardha.gov.in/en/past-notices/recruitment/";
                        break;
                    case 15: //कोंडागांव
                        Log.v("WEB CONTROLER", "कोंडागांव Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://kondagaon.gov.in/notice_category/recruitment/";
                        break;
                    case 16: //कोरबा
                        Log.v("WEB CONTROLER", "कोरबा Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://korba.gov.in/notice_category/recruitment/";
                        break;
                    case 17: //कोरिया(बैकुण्ठपुर)
                        Log.v("WEB CONTROLER", "कोरिया(बैकुण्ठपुर) Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://korea.gov.in/notice_category/recruitment/";
                        break;
                    case 18: //महासमुन्द
                        Log.v("WEB CONTROLER", "महासमुन्द Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://mahasamund.gov.in/en/notice_category/recruitment/";
                        break;
                    case 19: //मुंगेली
                        Log.v("WEB CONTROLER", "मुंगेली Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://mungeli.gov.in/en/notice_category/recruitment/";
                        break;
                    case 20: //नारायणपुर
                        Log.v("WEB CONTROLER", "नारायणपुर Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://narayanpur.gov.in/notice_category/recruitment/";
                        break;
                    case 21: //रायगढ
                        Log.v("WEB CONTROLER", "रायगढ Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://raigarh.gov.in/en/notice_category/recruitment/";
                        break;
                    case 22: //रायपुर
                        Log.v("WEB CONTROLER", "रायपुर Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://raipur.gov.in/notice_category/recruitment/";
                        break;
                    case 23: //राजनांदगांव
                        Log.v("WEB CONTROLER", "राजनांदगांव Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://rajnandgaon.nic.in/notice_category/recruitment/";
                        break;
                    case 24: //सुकमा
                        Log.v("WEB CONTROLER", "सुकमा Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://sukma.gov.in/en/notice_category/recruitment/";
                        break;
                    case 25: //सूरजपुर
                        Log.v("WEB CONTROLER", "सूरजपुर Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://surajpur.nic.in/en/notice_category/recruitment/";
                        break;
                    case 26: //सरगुजा
                        Log.v("WEB CONTROLER", "सरगुजा Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://surguja.gov.in/notice_category/recruitment/";
                        break;
                    case 27: //गौरेला, पेण्ड्रा, मरवाही
                        Log.v("WEB CONTROLER", "गौरेला, पेण्ड्रा, मरवाही Click List view");
                        i = new Intent(getActivity(), WebView_With_LoadingBar_Activity.class);
                        URL = "https://gaurela-pendra-marwahi.cg.gov.in/notice_category/recruitment/";
                        break;
                    // Reached only for a position outside 0 through 27. It returns before
                    // startActivity, so no activity opens; the analytics event above has already
                    // been sent.
                    default:
                        Log.v("WEB CONTROLER", "Invalid List");
                        return;
                }
                // The chosen address travels to the web-view activity as a string extra under the
                // key "WEB". The receiving activity has to read that same key to find it.
                i.putExtra("WEB", URL);
                // Started through the fragment, so the new activity launches from the hosting
                // activity's context.
                startActivity(i);
            }
        });
        return rootView;
    }

    /**
     * Returns a fixed label that does not depend on the list or the selected district.
     */
    @Override
    public String toString() {
        return "Documentary";
    }
}
