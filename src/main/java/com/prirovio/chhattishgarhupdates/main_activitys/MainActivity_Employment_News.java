/*
 * Shows one section's Employment News as a Firestore-backed list: the intent's WEB extra selects
 * the documents whose order_by matches, and WEB1 is a fallback page. loadItems builds a fresh
 * query, adapter and click handler. It also runs a one-off fetch whose only job is to report
 * success or failure and hide the progress indicators. The adapter field is shared with onStart,
 * onStop and the refresh listener, which swaps it for a new one. onCreate must call loadItems
 * before onStart, so that the adapter exists when listening starts.
 */
package com.prirovio.chhattishgarhupdates.main_activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.WebView_With_LoadingBar_Activity;
import com.prirovio.chhattishgarhupdates.adapter.Item_model_emplyment_news_adapter;
import com.prirovio.chhattishgarhupdates.item_modal.Item_model_employment_news;

/**
 * Lists the Employment News documents of the section passed in "WEB", highest priority_no first.
 * A row opens its link in the in-app browser, or the "WEB1" page when it has none.
 */
public class MainActivity_Employment_News extends AppCompatActivity {

    Toolbar toolbar;

    private Item_model_emplyment_news_adapter adapter;

    private CollectionReference collectionRef = FirebaseFirestore.getInstance().collection("Employment News");

    SwipeRefreshLayout swipeRefreshLayout;

    ProgressBar progressBar;

    private AdView bannerAd;

    /**
     * Read once in onCreate from the starting intent; loadItems and the click handler reuse them
     * on every refresh.
     */
    private String orderBy;
    private String weeklyLink;

    private void loadItems() {
        // Keeps only documents whose order_by equals the chosen section, highest priority_no
        // first; with priorities 4 and 2 in one section, the document with 4 is the first row.
        Query query = collectionRef.whereEqualTo("order_by", orderBy)
                .orderBy("priority_no", Query.Direction.DESCENDING);
        FirestoreRecyclerOptions<Item_model_employment_news> options = new FirestoreRecyclerOptions.Builder<Item_model_employment_news>()
                .setQuery(query, Item_model_employment_news.class)
                .build();

        // A new adapter on every call; because this overwrites the field, a caller that reloads
        // must stop the old adapter first, as the refresh listener does.
        adapter = new Item_model_emplyment_news_adapter(options);

        // This separate get() does not fill the list; it only picks which toast to show and hides
        // the progress bar and refresh spinner either way.
        query.get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                Toast.makeText(MainActivity_Employment_News.this,
                        "All Data Loading is\n   -- successful --", Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.INVISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(MainActivity_Employment_News.this,
                        "Data Loading is faild please check your INTERNET", Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.INVISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A fixed size lets RecyclerView skip measuring itself again when its rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new Item_model_emplyment_news_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(DocumentSnapshot documentSnapshot, int position) {
                // Converts the clicked document back into the model to read its link.
                Item_model_employment_news clickitem = documentSnapshot.toObject(Item_model_employment_news.class);
                String link = clickitem.getEmployment_link();
                Intent intent = new Intent(MainActivity_Employment_News.this, WebView_With_LoadingBar_Activity.class);
                // A null or empty employment_link falls back to weeklyLink, e.g. a row whose link
                // is "" opens the WEB1 page.
                intent.putExtra("WEB", link != null && !link.isEmpty() ? link : weeklyLink);
                startActivity(intent);
                Log.i("Tag", "MainActivity_Employment_News ** open ** " + link);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__app__importent__section);
        orderBy = getIntent().getStringExtra("WEB");
        weeklyLink = getIntent().getStringExtra("WEB1");

        swipeRefreshLayout = findViewById(R.id.swipeContainer);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Employment News");

        progressBar = findViewById(R.id.progressBar);
        // Stays visible until the fetch in loadItems reports success or failure.
        progressBar.setVisibility(View.VISIBLE);

        MobileAds.initialize(this, getString(R.string.App_Admob_id));
        bannerAd = findViewById(R.id.adView2);
        // The banner stays hidden until an ad actually loads, so no blank space shows when none
        // arrives.
        bannerAd.setVisibility(View.GONE);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerAd.setVisibility(View.VISIBLE);
            }
        });
        bannerAd.loadAd(new AdRequest.Builder().build());

        // Must run before onStart, which calls startListening on the adapter created here.
        loadItems();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the outgoing adapter, builds a new one, then starts it; startListening
                // must come after loadItems because only then does the field hold the new adapter.
                // The fetch callbacks clear the spinner.
                adapter.stopListening();
                loadItems();
                adapter.startListening();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts whichever adapter is current; onStop stops the same field, so a refresh in
        // between keeps start and stop paired on one adapter.
        adapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.stopListening();
    }
}
