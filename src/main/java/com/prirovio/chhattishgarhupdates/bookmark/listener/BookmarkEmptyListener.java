/*
 * Callback fired when a bookmark list loses its last entry.
 */
package com.prirovio.chhattishgarhupdates.bookmark.listener;

public interface BookmarkEmptyListener {
    void onBookmarksEmpty();
}
