/*
 * Backs a tabbed ViewPager with two parallel lists, fragments and their titles, which addFragment
 * grows together so that index i gives both a page and its tab label.
 */
package com.prirovio.chhattishgarhupdates.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<> () ;
    private ArrayList<String> titles = new ArrayList<> () ;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding to both lists in one call keeps their sizes equal, which getPageTitle relies on for
     * every index below getCount.
     */
    public void addFragment (Fragment fragment, String title)
    {
        fragments.add(fragment);
        titles.add(title);
    }
}
