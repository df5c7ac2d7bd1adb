/*
 * Shows saved bookmarks in a list, keeping only the rows whose bookmarked flag is 1 and handing
 * them to BookmarkAdapter. The adapter deletes from that same list. When the last entry is removed
 * it calls back through BookmarkEmptyListener, and the callback reveals the empty-state message.
 */
package com.prirovio.chhattishgarhupdates.bookmark;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.bookmark.adapter.BookmarkAdapter;
import com.prirovio.chhattishgarhupdates.bookmark.listener.BookmarkEmptyListener;
import com.prirovio.chhattishgarhupdates.bookmarks.BookmarkDbHelper;
import com.prirovio.chhattishgarhupdates.bookmarks.model.BookmarkItem;

import java.util.ArrayList;
import java.util.List;

public class BookmarkActivity extends AppCompatActivity implements BookmarkEmptyListener {
    /**
     * This list is passed to the adapter, which removes entries from it when they are deleted.
     */
    private final List<BookmarkItem> bookmarks = new ArrayList<BookmarkItem>();
    private boolean hasBookmarks = false;
    private TextView emptyMessageView;
Toolbar toolbar ;
    /**
     * Called by the adapter after the last row is removed.
     */
    @Override
    public void onBookmarksEmpty() {
        emptyMessageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bookmark);
     toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Bookmark List");

emptyMessageView = findViewById(R.id.txtEmptyMessage);

        BookmarkDbHelper database = new BookmarkDbHelper(this);

        ListView listView = findViewById(R.id.listBookmark);
        // This local list shadows the field and holds every row the database returns, flagged and
        // unflagged alike.
        List<BookmarkItem> bookmarks = database.getBookmarks();

        // A null result shows the message and sets no adapter. An empty list skips the loop,
        // leaves hasBookmarks false, and ends with the message visible over an empty adapter.
        if (bookmarks != null) {
            emptyMessageView.setVisibility(View.GONE);

            for (int i = 0; i < bookmarks.size(); i++) {
                if (bookmarks.get(i).getBookmarked() == 1) {
                    hasBookmarks = true;
                    this.bookmarks.add(bookmarks.get(i));
                }
            }
            if (!hasBookmarks) {
                emptyMessageView.setVisibility(View.VISIBLE);
            }
            BookmarkAdapter adapter = new BookmarkAdapter(this, this.bookmarks, database, this);
            listView.setAdapter(adapter);
        } else {
            emptyMessageView.setVisibility(View.VISIBLE);
        }
    }
}
