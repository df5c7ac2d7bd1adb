/*
 * Backs the bookmark ListView. Each row shows a title and an image loaded through the shared
 * ImageLoader. Tapping the title opens BookmarkWebViewActivity, and tapping the delete icon asks
 * for confirmation first. On confirmation, the row's bookmarked flag is set to 0 in the database
 * and the row is removed from the list the activity passed in. The listener is told once that list
 * is empty. Because the adapter mutates the caller's list directly, the activity and the adapter
 * share one list object.
 */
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.prirovio.chhattishgarhupdates.R;
import com.prirovio.chhattishgarhupdates.bookmark.BookmarkWebViewActivity;
import com.prirovio.chhattishgarhupdates.bookmark.listener.BookmarkEmptyListener;
import com.prirovio.chhattishgarhupdates.bookmarks.BookmarkDbHelper;
import com.prirovio.chhattishgarhupdates.bookmarks.model.BookmarkItem;

import java.util.List;

public class BookmarkAdapter extends BaseAdapter {

    private final List<BookmarkItem> bookmarks;
    private final BookmarkDbHelper database;
    private final Context context;
    private final BookmarkEmptyListener listener;

    private final LayoutInflater inflater;
    private final DisplayImageOptions displayOptions;
    /**
     * This is a process-wide singleton that App initialises at startup, before any row is drawn.
     */
    private final ImageLoader imageLoader = ImageLoader.getInstance();

    public BookmarkAdapter(Context context, List<BookmarkItem> bookmarks, BookmarkDbHelper database, BookmarkEmptyListener listener) {
        this.bookmarks = bookmarks;
        this.database = database;
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows with no image URL, or whose download fails, show the launcher icon. Loaded images
        // are cached in memory and on disk, so scrolling back reuses them.
        final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageForEmptyUri(R.mipmap.ic_launcher);
        builder.showImageOnFail(R.mipmap.ic_launcher);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        displayOptions = builder.build();
    }

    /**
     * The position is the row index captured when the row was bound. Yes deletes the row and No
     * only closes the dialog.
     */
    private void showDeleteConfirmation(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Alert")
                .setMessage("Do you really want to delete this bookmark?").setIcon(
                        android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> deleteBookmark(position, dialog, which)).setNegativeButton(android.R.string.no,
                (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * The item id must be read before remove, because removal shifts later rows down. Example:
     * deleting position 1 of three rows moves the old third row to index 1. Passing 0 for that id
     * matches the flag that BookmarkActivity filters on. notifyDataSetChanged then redraws the
     * list and rebinds click listeners with the new positions.
     */
    private void deleteBookmark(final int position, DialogInterface dialog, int which) {
        database.setBookmarked(0, bookmarks.get(position).getItemId());
        bookmarks.remove(position);
        if (bookmarks.size() == 0) this.listener.onBookmarksEmpty();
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

    /**
     * Positions are used as ids, so an id refers to a different bookmark after an earlier row is
     * deleted.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when one is given. Listeners are reattached on every call so a recycled
     * row never keeps an old position. The image listener's callbacks are empty; the display
     * options alone decide placeholders.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.custom_bookmark_layout, null);
        }

        ImageView image = view.findViewById(R.id.bookIcon);
        TextView title = view.findViewById(R.id.bookTitle);
        ImageView bookmarkDelete = view.findViewById(R.id.imgDelete);
         title.setOnClickListener(v -> openBookmark(position, v));
        title.setText(bookmarks.get(position).getTitle());
bookmarkDelete.setOnClickListener(v -> onDeleteClicked(position, v));
        imageLoader.displayImage(bookmarks.get(position).getImgUrl(), image, displayOptions,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
        return view;
    }

    /**
     * Puts the link under the "weblink" key, which BookmarkWebViewActivity reads.
     */
    private void openBookmark(int position, View view) {
        Intent intent = new Intent(context, BookmarkWebViewActivity.class);
        intent.putExtra("weblink", bookmarks.get(position).getWebLink());
        context.startActivity(intent);
    }

    private void onDeleteClicked(int position, View view) {
        showDeleteConfirmation(position);
    }
}
