/*
 * Runs the Firestore-backed screens and four list adapters on documents read from a JSON file.
 * Each test writes that file and sets the firestore.data system property to its path. rows lays a
 * RecyclerView out at a fixed size and reads one text view from every row. click taps a row and
 * returns the intent it started, and host gives an adapter a bare activity to bind in. Together
 * the tests check filtering and priority order, toasts and progress state, click targets and
 * extras, refresh replacing the adapter, and the path taken when the data cannot be read.
 */
package com.prirovio.chhattishgarhupdates;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.prirovio.chhattishgarhupdates.adapter.District_Item_Adapter;
import com.prirovio.chhattishgarhupdates.adapter.Item_model_app_notification_section_adapter;
import com.prirovio.chhattishgarhupdates.adapter.Note_Item_Adapter_India_Rojgar_Samachar;
import com.prirovio.chhattishgarhupdates.adapter.Note_Item_Adapter_India_Rojgar_Samachar_English;
import com.prirovio.chhattishgarhupdates.item_modal.App_Notification_Model;
import com.prirovio.chhattishgarhupdates.item_modal.District_model;
import com.prirovio.chhattishgarhupdates.item_modal.Note_Item_India_Rojgar_Samachar;
import com.prirovio.chhattishgarhupdates.main_activitys.MainActivity_App_Importent_Section;
import com.prirovio.chhattishgarhupdates.main_activitys.MainActivity_Employment_News;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Firestore screens and list adapters on a data file each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class FirestoreScreensTest {

    /**
     * A fresh folder per test, removed afterwards, holds that test's data files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Written with single quotes and converted by firestore. The rj documents have priorities 3, 9
     * and 5, while the mp document has 8 and is filtered out. Among the news, only n1 and n2 have
     * order_by week-50, and n2's link is empty.
     */
    private static final String SECTIONS = "{'App Important Section': {"
            + "'a': {'important_state_name': 'rj', 'important_title': 'Week 48', 'important_priority_no': '3', 'important_order_by': 'week-48'},"
            + "'b': {'important_state_name': 'rj', 'important_title': 'Week 50', 'important_priority_no': '9', 'important_order_by': 'week-50'},"
            + "'c': {'important_state_name': 'mp', 'important_title': 'Other state', 'important_priority_no': '8', 'important_order_by': 'mp'},"
            + "'d': {'important_state_name': 'rj', 'important_title': 'Week 49', 'important_priority_no': '5', 'important_order_by': 'week-49'}},"
            + "'Employment News': {"
            + "'n1': {'employment_title': 'Bank clerk', 'employment_link': 'https://jobportal.example/bank', 'create_date': '2026-12-12', 'priority_no': '2', 'order_by': 'week-50'},"
            + "'n2': {'employment_title': 'Railway', 'employment_link': '', 'create_date': '2026-12-11', 'priority_no': '4', 'order_by': 'week-50'},"
            + "'n3': {'employment_title': 'Teacher', 'employment_link': 'https://jobportal.example/teacher', 'create_date': '2026-12-05', 'priority_no': '7', 'order_by': 'week-49'}},"
            + "'Districts': {'raipur': {'state_district_name': 'Raipur', 'district_description': '12 posts'}},"
            + "'Notifications': {'x': {'notification_title': 'Result out', 'notification_description': 'Check the list'}},"
            + "'Posts': {'p': {'post_title_hindi': 'Shikshak bharti', 'post_title_english': 'Teacher recruitment', 'post_expire_date': '2026-12-31'}}}";

    private void firestore(String json) throws Exception {
        File file = folder.newFile();
        // Every single quote becomes a double quote, so no value in these strings may contain an
        // apostrophe.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // The property is global, so each test sets it before building the activity or adapter
        // that reads the data; the missing-file case below shows that activities built after the
        // change read the new path.
        System.setProperty("firestore.data", file.getPath());
    }

    /**
     * Lays the list out and returns the text of view textId in each row.
     */
    private static List<String> rows(RecyclerView list, int textId) {
        // Idles first so the snapshot results reach the adapter before layout.
        ShadowLooper.idleMainLooper();
        // A fixed 1080 by 1920 layout creates child views only for rows that fit, which covers
        // these short lists; getChildCount then equals the row count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static Intent click(RecyclerView list, int row, Activity activity) {
        // Clicks the laid-out child at that index, so rows must have been called on the list
        // first.
        list.getChildAt(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sectionListsRajasthanDocumentsHighestPriorityFirstAndOpensTheirNews() throws Exception {
        firestore(SECTIONS);
        MainActivity_App_Importent_Section section = Robolectric.buildActivity(MainActivity_App_Importent_Section.class).setup().get();
        RecyclerView list = section.findViewById(R.id.recycler_view);
        // Only rj documents, by priority 9, 5, 3; without the filter the mp document with 8 would
        // be second.
        assertEquals(Arrays.asList("Week 50", "Week 49", "Week 48"), rows(list, R.id.text_view_title));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("successful"));
        assertEquals(View.INVISIBLE, section.findViewById(R.id.progressBar).getVisibility());

        // Row 1 is Week 49, so its order_by, week-49, goes out as WEB, and the weekly page string
        // resource goes out as WEB1.
        Intent news = click(list, 1, section);
        assertEquals(MainActivity_Employment_News.class.getName(), news.getComponent().getClassName());
        assertEquals("week-49", news.getStringExtra("WEB"));
        assertEquals(section.getString(R.string.employment_news_weekly), news.getStringExtra("WEB1"));

        // Kept to show that refresh replaced the adapter: the old one no longer listens, the new
        // list still has all three rows and the spinner is off.
        FirestoreRecyclerAdapter<?, ?> first = (FirestoreRecyclerAdapter<?, ?>) list.getAdapter();
        CategoryPagesTest.refresh(section.findViewById(R.id.swipeContainer));
        assertEquals(3, rows(list, R.id.text_view_title).size());
        assertFalse(first.getSnapshots().isListening());
        assertFalse(((SwipeRefreshLayout) section.findViewById(R.id.swipeContainer)).isRefreshing());
    }

    @Test
    public void newsListsTheSectionsNewsAndOpensEachLinkOrTheWeeklyPage() throws Exception {
        firestore(SECTIONS);
        Intent start = new Intent().putExtra("WEB", "week-50").putExtra("WEB1", "https://jobportal.example/weekly");
        MainActivity_Employment_News news = Robolectric.buildActivity(MainActivity_Employment_News.class, start).setup().get();
        RecyclerView list = news.findViewById(R.id.recycler_view);
        // Only week-50 news, priority 4 before 2; the dates follow that order and are not sorted
        // by date.
        assertEquals(Arrays.asList("Railway", "Bank clerk"), rows(list, R.id.text_view_title));
        assertEquals(Arrays.asList("2026-12-11", "2026-12-12"), rows(list, R.id.text_view_date_time));

        // Railway's link is empty, so its row opens the WEB1 page, while Bank clerk opens its own
        // link.
        Intent weekly = click(list, 0, news);
        assertEquals(WebView_With_LoadingBar_Activity.class.getName(), weekly.getComponent().getClassName());
        assertEquals("https://jobportal.example/weekly", weekly.getStringExtra("WEB"));
        assertEquals("https://jobportal.example/bank", click(list, 1, news).getStringExtra("WEB"));
    }

    @Test
    public void noMatchingDocumentsGiveAnEmptyListAndAFailedLoadHidesTheProgressBar() throws Exception {
        // The only document is mp, so the rj filter leaves nothing, yet the fetch still succeeds
        // and shows the success toast.
        firestore("{'App Important Section': {'c': {'important_state_name': 'mp', 'important_priority_no': '8'}}}");
        MainActivity_App_Importent_Section empty = Robolectric.buildActivity(MainActivity_App_Importent_Section.class).setup().get();
        assertTrue(rows(empty.findViewById(R.id.recycler_view), R.id.text_view_title).isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("successful"));

        // A path to a file never created makes the load fail: the list stays empty, the failure
        // toast shows and the progress bar is hidden.
        System.setProperty("firestore.data", new File(folder.getRoot(), "missing.json").getPath());
        MainActivity_App_Importent_Section failed = Robolectric.buildActivity(MainActivity_App_Importent_Section.class).setup().get();
        assertTrue(rows(failed.findViewById(R.id.recycler_view), R.id.text_view_title).isEmpty());
        assertEquals("Data Loading is faild please check your INTERNET", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, ((ProgressBar) failed.findViewById(R.id.progressBar)).getVisibility());
    }

    /**
     * Calls startListening itself because no screen's onStart runs for this bare activity.
     */
    private static <T> RecyclerView host(FirestoreRecyclerAdapter<T, ?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.startListening();
        return list;
    }

    private static <T> FirestoreRecyclerOptions<T> options(String collection, Class<T> model) {
        // A query over the whole collection, with no filter or order.
        Query query = FirebaseFirestore.getInstance().collection(collection);
        return new FirestoreRecyclerOptions.Builder<T>().setQuery(query, model).build();
    }

    @Test
    public void adaptersBindTheirRowsAndReportClicks() throws Exception {
        firestore(SECTIONS);
        List<String> clicks = new ArrayList<>();

        District_Item_Adapter districts = new District_Item_Adapter(options("Districts", District_model.class));
        // Each listener records the snapshot id and position, so the final list shows which
        // adapter reported which click.
        districts.setOnItemClickListener((DocumentSnapshot snapshot, int position) -> clicks.add(snapshot.getId() + "@" + position));
        RecyclerView districtList = host(districts);
        assertEquals(Arrays.asList("Raipur"), rows(districtList, R.id.nameTxt));
        assertEquals(Arrays.asList("12 posts"), rows(districtList, R.id.nike_name));
        districtList.getChildAt(0).performClick();

        Item_model_app_notification_section_adapter notifications =
                new Item_model_app_notification_section_adapter(options("Notifications", App_Notification_Model.class));
        notifications.setOnItemClickListener((DocumentSnapshot snapshot, int position) -> clicks.add(snapshot.getId() + "@" + position));
        RecyclerView notificationList = host(notifications);
        assertEquals(Arrays.asList("Result out"), rows(notificationList, R.id.text_view_title));
        assertEquals(Arrays.asList("Check the list"), rows(notificationList, R.id.text_view_description));
        notificationList.getChildAt(0).performClick();

        Note_Item_Adapter_India_Rojgar_Samachar hindi = new Note_Item_Adapter_India_Rojgar_Samachar(options("Posts", Note_Item_India_Rojgar_Samachar.class));
        hindi.setOnItemClickListener((DocumentSnapshot snapshot, int position) -> clicks.add(snapshot.getId() + "@" + position));
        RecyclerView hindiList = host(hindi);
        // The Hindi adapter binds post_title_hindi as the title and the expiry date in the date
        // view.
        assertEquals(Arrays.asList("Shikshak bharti"), rows(hindiList, R.id.text_view_post_title));
        assertEquals(Arrays.asList("2026-12-31"), rows(hindiList, R.id.text_view_date_time));
        hindiList.getChildAt(0).performClick();

        // Reads the same Posts document as the Hindi adapter but binds the English title into the
        // same view id.
        Note_Item_Adapter_India_Rojgar_Samachar_English english =
                new Note_Item_Adapter_India_Rojgar_Samachar_English(options("Posts", Note_Item_India_Rojgar_Samachar.class));
        english.setOnItemClickListener((DocumentSnapshot snapshot, int position) -> clicks.add("en:" + snapshot.getId() + "@" + position));
        RecyclerView englishList = host(english);
        assertEquals(Arrays.asList("Teacher recruitment"), rows(englishList, R.id.text_view_post_title));
        englishList.getChildAt(0).performClick();

        // One click per adapter in order; every list has one row, so every position is 0.
        assertEquals(Arrays.asList("raipur@0", "x@0", "p@0", "en:p@0"), clicks);
    }
}
