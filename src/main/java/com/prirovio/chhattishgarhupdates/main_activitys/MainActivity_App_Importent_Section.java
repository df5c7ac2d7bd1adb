/*
 * Lists Firestore documents from the "App Important Section" collection whose important_state_name
 * is "rj", with the highest important_priority_no first, using a FirestoreRecycler adapter that
 * follows live changes. AdMob banner and interstitial ads surround the list. onCreate wires up the
 * views and ads, then calls loadItems, which builds a new adapter and runs a one-time get() whose
 * callbacks hide the progress bar and stop the swipe spinner. onStart and onStop start and stop
 * the adapter's snapshot listener, so the adapter must exist before onStart runs. Tapping a row
 * opens MainActivity_Employment_News with that row's order_by value and a link from string
 * resources, then shows an interstitial if one is ready.
 */
package com.prirovio.chhattishgarhupdates.main_activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.adapter.Item_model_App_Importent_Section_Adapter;
import com.prirovio.chhattishgarhupdates.item_modal.Item_model_App_Importent_Section;

public class MainActivity_App_Importent_Section extends AppCompatActivity {

    Toolbar toolbar;            //Toolbar

    private Item_model_App_Importent_Section_Adapter adapter;

    /**
     * Both references are built when the activity object is constructed, before onCreate runs, so
     * every loadItems call queries the same collection.
     */
    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    private CollectionReference collectionRef = firestore.collection("App Important Section");  //Firestore collection name

    SwipeRefreshLayout swipeRefreshLayout;          // Swipe Refresh Layout

    ProgressBar progressBar;


    /**
     * Both ads are created and given a unit id in onCreate. The load helpers below assume that has
     * already happened.
     */
    InterstitialAd interstitialAd;
    InterstitialAd secondInterstitialAd;

    private AdView bannerAd;


    /**
     * Each call sends a fresh request. The listener set in onCreate calls this again whenever the
     * ad closes, so another ad is fetched for the next tap.
     */
    private void loadInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    private void loadSecondInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        secondInterstitialAd.loadAd(request);
    }

    //Firestore database Query code
    private void loadItems() {

        // An equality filter on the state name combined with a descending sort on priority. For
        // example, two "rj" rows with priority "5" and "3" appear as 5 then 3. Because the values
        // are text, "10" would sort below "9".
        Query query = collectionRef.whereEqualTo("important_state_name",
                "rj").orderBy("important_priority_no", Query.Direction.DESCENDING);
        // The adapter gets its own live listener on the same query, separate from the one-time
        // get() below.
        FirestoreRecyclerOptions<Item_model_App_Importent_Section> options = new FirestoreRecyclerOptions.Builder<Item_model_App_Importent_Section>()
                .setQuery(query, Item_model_App_Importent_Section.class)
                .build();

        // Each call replaces the adapter field. Any caller holding the old adapter must stop it
        // first, which the refresh handler does.
        adapter = new Item_model_App_Importent_Section_Adapter(options);

        //Query Complete & Complition Listner
        query.get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                // The one-time get() only drives the progress bar, the swipe spinner and the
                // toast. It does not fill the list, which comes from the adapter's listener.
                Toast.makeText(MainActivity_App_Importent_Section.this,
                        "All Data Loading is\n   -- successful --", Toast.LENGTH_LONG).show();  //This tost print when all data is loed
                Log.i("TAG", "QuerySnapshot is Completed");
                // Both paths hide the progress bar and end the swipe indicator.
                progressBar.setVisibility(View.INVISIBLE);
                swipeRefreshLayout.setRefreshing(false);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On failure, the spinner and progress bar are still cleared, so the screen never
                // stays stuck in a loading state.
                Toast.makeText(MainActivity_App_Importent_Section.this,
                        "Data Loading is faild please check your INTERNET", Toast.LENGTH_LONG).show();  //This tost print when data is NOT sunsessfully loed
                progressBar.setVisibility(View.INVISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // Each call binds the newly built adapter to the same RecyclerView, replacing the one from
        // the previous load.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        //onClick Interface
        adapter.setOnItemClickListener(new Item_model_App_Importent_Section_Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(DocumentSnapshot documentSnapshot, int position) {

                // Maps the tapped snapshot to the model through its no-argument constructor. The
                // order_by value read next is passed on unchanged.
                Item_model_App_Importent_Section clickitem = documentSnapshot.toObject(Item_model_App_Importent_Section.class);

                String orderBy = clickitem.getImportant_order_by();

                String link = getString(R.string.employment_news_weekly);

                Log.v("TAG","MainActivity_App_Importent_Section "+
                        "** Item_model_App_Importent_Section_Adapter.OnItemClickListener()" );

                // The target activity receives the row's order_by as "WEB" and the
                // employment_news_weekly string as "WEB1".
                Intent intent = new Intent(MainActivity_App_Importent_Section.this, MainActivity_Employment_News.class);
                intent.putExtra( "WEB", orderBy );
                intent.putExtra( "WEB1",link );
                startActivity(intent);

                Log.i("Tag", "MainActivity_App_Importent_Section ");

                // The ad is shown only if it has already loaded. Otherwise the tap just navigates,
                // and the listener's reload on close keeps a fresh ad coming for later taps.
                if (interstitialAd.isLoaded()){
                    interstitialAd.show();
                    Log.i("Tag", "MainActivity_App_Importent_Section "+"mRewarded Videos is show" );
                }else{
                    Log.i("Tag", "MainActivity_App_Importent_Section "+"mRewarded Videos is not load" );

                }
            }
        });
    }

    //No Internet Dialog
    public AlertDialog.Builder buildNoInternetDialog(Context context) {
        // The Ok button only dismisses the dialog, and onCreate keeps loading data and ads whether
        // or not the dialog is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder( context );
        builder.setTitle( "No Internet Connection" );
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder;
    }

    //Check For Internet Connection
    public boolean isNetworkAvailable(Context context) {
        // Returns true only when there is an active network that is connected or connecting, and
        // either the Wi-Fi or the mobile network is also connected or connecting. For example, an
        // active network of any other type with both Wi-Fi and mobile down gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService( Context.CONNECTIVITY_SERVICE );
        @SuppressLint("MissingPermission") NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main__app__importent__section );

        // These views must be found before loadItems runs, because its callbacks use the progress
        // bar and the swipe layout.
        swipeRefreshLayout =  findViewById( R.id.swipeContainer );

        toolbar =  findViewById( R.id.toolbar );      //All this codes are for Android toolbar
        setSupportActionBar( toolbar );
        setTitle( "App Important Section" );

        progressBar = findViewById(R.id.progressBar);
        // Shown until the one-time get() in loadItems succeeds or fails, and both of those paths
        // hide it.
        progressBar.setVisibility(View.VISIBLE);

        //Invoke No internet Dialog Code
        if (!isNetworkAvailable( this )) {
            buildNoInternetDialog( this ).show();
        }

        // Admob Banner Ad
        MobileAds.initialize( this, getString( R.string.App_Admob_id ) );
        //Admob Banner Ad
        bannerAd = findViewById( R.id.adView2 );
        // The banner starts hidden and only becomes visible from onAdLoaded, so no empty ad space
        // is shown when loading fails.
        bannerAd.setVisibility(View.GONE);
        bannerAd.setAdListener( new AdListener() {
            @Override
            public void onAdLoaded() {
                if (bannerAd.getVisibility() == View.GONE){
                    bannerAd.setVisibility( View.VISIBLE );
                }
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd( adRequest );

        //Admob Interstitial Ad in 2 code
        MobileAds.initialize( this, getString( R.string.App_Admob_id ) );

        // Both interstitials use the same unit id, and each one keeps its own loaded state.
        interstitialAd = new InterstitialAd( this );
        secondInterstitialAd = new InterstitialAd( this );

        interstitialAd.setAdUnitId( getString( R.string.Interstitial_ad_unit_id ) );
        secondInterstitialAd.setAdUnitId( getString( R.string.Interstitial_ad_unit_id ) );

        secondInterstitialAd.setAdListener( new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad( errorCode );
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        } );

        loadSecondInterstitialAd();

        // Reloading in onAdClosed keeps this ad ready for the next row tap or the next onStart.
        interstitialAd.setAdListener( new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad( errorCode );
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        } );

        loadInterstitialAd();

        //Load the data from Firestore
        loadItems();

        // loadItems builds a new adapter after onStart has already run, so the old one is stopped
        // and the new one started here by hand.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        adapter.stopListening();
                        loadItems();
                        adapter.startListening();

                        Log.i( "TAG", "Start Refresh Listener ** mySwipeRefreshLayout **" );
                    }
                }
        );

    }

    @Override
    public void onDestroy() {
        // The lifecycle overrides from here through onResume only log. Data listening is handled
        // in onStart and onStop.
        super.onDestroy();

        Log.i("TAG", "MainActivity - onDestroy  ** onRewardedVideoCompleted is Called - onDestroy **");}

    @Override
    public void onPause() {
        super.onPause();

        Log.i("TAG", "MainActivity - onPause  ** onRewardedVideoCompleted is Called - onPause **");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        Log.i("Tag","onRestart MainActivity");
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("TAG", "MainActivity - onResume  ** onRewardedVideoCompleted is Called - resume **");

    }

    //Adapter.startListening will check the data is change in Firestore database
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first launch and on every return from another activity, so a loaded
        // interstitial is shown each time this screen comes back into view.
        adapter.startListening();

        if (interstitialAd.isLoaded()){
            interstitialAd.show();
        }

        Log.i("Tag", "On Start MainActivity");
    }

    //Adapter.stopListening will stop the data is change in Firestore database
    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startListening in onStart so the adapter does not receive snapshot updates
        // while the activity is not visible.
        adapter.stopListening();

    }

}
