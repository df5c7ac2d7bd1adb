/*
 * Fragment holding one public static list of ContentHolder items, shared by every instance of the
 * class.
 */
package com.prirovio.chhattishgarhupdates.fragment;

import androidx.fragment.app.Fragment;

import com.prirovio.chhattishgarhupdates.ContentHolder;

import java.util.List;

public class FeedFragment extends Fragment {

    public static List<ContentHolder> feedItems;        //Our content Item list

}
