/*
 * Sets up the app's main screen: five job pages in a ViewPager, an options menu that opens eight
 * other screens, and an update prompt. TabPagerAdapter shows the pages in the order they are
 * added. The menu is built from two parallel arrays indexed by item id. When AppUpdateChecker
 * reports a newer version, its callback shows a dialog that opens the store link. onCreate does
 * all the setup; the menu methods only read the arrays.
 */
package com.prirovio.chhattishgarhupdates;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.prirovio.chhattishgarhupdates.adapter.TabPagerAdapter;
import com.prirovio.chhattishgarhupdates.app_update_class.AppUpdateChecker;
import com.prirovio.chhattishgarhupdates.bookmark.BookmarkActivity;
import com.prirovio.chhattishgarhupdates.cg_gk_class.CG_History;
import com.prirovio.chhattishgarhupdates.cg_gk_class.CG_Pauranic;
import com.prirovio.chhattishgarhupdates.cg_gk_class.Chhattisgarh_Ki_Nadiya;
import com.prirovio.chhattishgarhupdates.cg_gk_class.Chhattisgarh_ka_Naam;
import com.prirovio.chhattishgarhupdates.cg_gk_class.MadhyKalin_Chhattisgarh;
import com.prirovio.chhattishgarhupdates.cg_gk_class.RamayanKalin_Chhattisgarh;
import com.prirovio.chhattishgarhupdates.fragments.AccountingJobsFragment;
import com.prirovio.chhattishgarhupdates.fragments.AllJobsFragment;
import com.prirovio.chhattishgarhupdates.fragments.BankJobsFragment;
import com.prirovio.chhattishgarhupdates.fragments.WebFragment;
import com.prirovio.chhattishgarhupdates.g.DistrictVacancyFragment;
import com.prirovio.chhattishgarhupdates.main_activitys.MainActivity_App_Importent_Section;

/**
 * Main screen: the job pages in a ViewPager, a menu that opens the other screens, and the update
 * check.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Menu item N opens screens[N].
     */
    private final Class<?>[] screens = {MainActivity_App_Importent_Section.class, BookmarkActivity.class,
            CG_History.class, CG_Pauranic.class, Chhattisgarh_Ki_Nadiya.class, Chhattisgarh_ka_Naam.class,
            MadhyKalin_Chhattisgarh.class, RamayanKalin_Chhattisgarh.class};
    /**
     * Parallel to screens: title i labels the item that opens screens[i], so both arrays must keep
     * the same length and order; a shorter titles array would throw in onCreateOptionsMenu.
     */
    private final String[] screenTitles = {"App Important Section", "Bookmarks", "History of Chhattisgarh",
            "Pauranic Chhattisgarh", "Rivers of Chhattisgarh", "Name of Chhattisgarh", "Medieval Chhattisgarh",
            "Ramayan era Chhattisgarh"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Pages appear in the order added, so position 0 is All Jobs and position 4 is District
        // Vacancy; the pager tests pick pages by these positions.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AllJobsFragment(), "All Jobs");
        adapter.addFragment(new WebFragment(), "Teaching Jobs");
        adapter.addFragment(new BankJobsFragment(), "Bank Jobs");
        adapter.addFragment(new AccountingJobsFragment(), "Accounting Jobs");
        adapter.addFragment(new DistrictVacancyFragment(), "District Vacancy");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);

        // The listener gets the store URL only when the checker reports a newer version; the
        // dialog needs MainActivity.this as its context because plain this would be the anonymous
        // listener.
        AppUpdateChecker.builder(this).setListener(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onUpdateAvailable(final String newVersionStoreUrl) {
                Log.i("TAG", "MainActivity ** update available ** " + newVersionStoreUrl);
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("New version available")
                        .setMessage("Please update the app to get the latest job updates.")
                        .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the URL with ACTION_VIEW, so whichever app handles that
                                // link, such as the store, takes over.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newVersionStoreUrl)));
                            }
                        })
                        .setNegativeButton("Later", null)
                        .show();
            }
        }).buildAndCheck();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id and order are its array index, e.g. the third item gets id 2 and opens
        // CG_History; onOptionsItemSelected maps the id straight back into screens.
        for (int i = 0; i < screens.length; i++) {
            menu.add(Menu.NONE, i, i, screenTitles[i]);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Ids outside 0 to screens.length - 1, such as the Up button's, are not from this menu and
        // go to the superclass.
        if (itemId >= 0 && itemId < screens.length) {
            startActivity(new Intent(this, screens[itemId]));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
