package com.prirovio.chhattishgarhupdates.bookmark.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import c.c.a.b.c_2;
import c.c.a.b.d_2;
import c.c.a.b.j.b_2;
import c.c.a.b.o.a_2;

import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.bookmark.BookmarkWebViewActivity;
import com.prirovio.chhattishgarhupdates.bookmark.listener.BookmarkEmptyListener;
import com.prirovio.chhattishgarhupdates.bookmarks.BookmarkDbHelper;
import com.prirovio.chhattishgarhupdates.bookmarks.model.BookmarkItem;

import java.util.List;

/**
 * Shares its list with BookmarkActivity, so removals here change the caller's list too.
 */
public class BookmarkAdapter extends BaseAdapter {

    private final List<BookmarkItem> bookmarks;
    private final BookmarkDbHelper database;
    private final Context context;
    private final BookmarkEmptyListener listener;

    private final LayoutInflater inflater;
    private final c_2 displayOptions;
    private final d_2 imageLoader = d_2.g();

    public BookmarkAdapter(Context context, List<BookmarkItem> bookmarks, BookmarkDbHelper database, BookmarkEmptyListener listener) {
        this.bookmarks = bookmarks;
        this.database = database;
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final c_2.b_2 builder = new c_2.b_2();
        builder.z(R.mipmap.ic_launcher);
        builder.y(R.mipmap.ic_launcher);
        builder.u(true);
        builder.v(true);
        displayOptions = builder.t();
    }

    /**
     * Choosing yes deletes the row; choosing no only dismisses the dialog.
     */
    private void showDeleteConfirmation(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context).p("Alert")
                .h("Do you really want to delete this bookmark?").f(
                        android.R.drawable.ic_dialog_alert);
        builder.m(android.R.string.yes, (dialog, which) -> deleteBookmark(position, dialog, which)).i(android.R.string.no,
                (dialog, which) -> dialog.dismiss());
        builder.q();
    }

    private void deleteBookmark(final int position, DialogInterface dialog, int which) {
        // The flag is cleared in the database before the row leaves the list, so the row is gone
        // from both storage and screen. getItemId() here is the BookmarkItem's id, not this
        // adapter's position-based id.
        database.setBookmarked(0, bookmarks.get(position).getItemId());
        bookmarks.remove(position);
        // Fires only when the last row is removed.
        if (bookmarks.size() == 0) this.listener.onBookmarksEmpty();
        // Rebinds every row, so each listener picks up its shifted position after the removal.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bookmarks.size();
    }

    @Override
    public Object getItem(int position) {
        return bookmarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are list positions, not database ids, so they change after a delete.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Rows are recycled through convertView. Each bind below therefore resets the text and
            // both click listeners, so a recycled row never keeps a previous row's position.
            view = inflater.inflate(R.layout.custom_bookmark_layout, null);
        }

        ImageView image = (ImageView) view.findViewById(R.id.bookIcon);
        TextView title = (TextView) view.findViewById(R.id.bookTitle);
        ImageView bookmarkDelete = (ImageView) view.findViewById(R.id.imgDelete);
         title.setOnClickListener(v -> openBookmark(position, v));
        title.setText(bookmarks.get(position).getTitle());
bookmarkDelete.setOnClickListener(v -> onDeleteClicked(position, v));
        imageLoader.c(bookmarks.get(position).getImgUrl(), image, displayOptions,
                new a_2() {

                    @Override
                    public void a(String imageUri, View view, Bitmap loadedImage) {

                    }

                    @Override
                    public void b(String arg0, View arg1) {

                    }

                    @Override
                    public void c(String arg0, View arg1, b_2 arg2) {

                    }

                    @Override
                    public void d(String arg0, View arg1) {

                    }
                });
        return view;
    }

    private void openBookmark(int position, View view) {
        Intent intent = new Intent(context, BookmarkWebViewActivity.class);
        intent.putExtra("weblink", bookmarks.get(position).getWebLink());
        context.startActivity(intent);
    }

    private void onDeleteClicked(int position, View view) {
        showDeleteConfirmation(position);
    }
}
