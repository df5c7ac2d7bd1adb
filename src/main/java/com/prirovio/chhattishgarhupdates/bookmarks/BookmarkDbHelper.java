/*
 * Stores bookmarks in a SQLite table named bookmark, inside the database bookmarkDB at schema
 * version 1. onCreate builds the table and onUpgrade rebuilds it. getBookmarks reads every row
 * into BookmarkItem objects, and setBookmarked changes the flag on rows picked by item id. The
 * column order in the CREATE statement fixes the cursor indices that getBookmarks reads, so the
 * two must change together.
 */
package com.prirovio.chhattishgarhupdates.bookmarks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import com.prirovio.chhattishgarhupdates.bookmarks.model.BookmarkItem;

public class BookmarkDbHelper extends SQLiteOpenHelper {

    public BookmarkDbHelper(Context context) {
        super(context, "bookmarkDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column 0 is the autoincrement row id. itemid is a separate TEXT key, and it is the
        // column that setBookmarked matches on.
        String CREATE_TABLE_bookmark = "CREATE TABLE " + "bookmark" + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, itemid TEXT,title TEXT,imgurl TEXT,isBookmarked INTEGER, pagecount INTEGER, weblink TEXT,itemindex TEXT)";
        db.execSQL(CREATE_TABLE_bookmark);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and every stored bookmark before onCreate recreates
        // it empty.
        String DROP_TABLE_Bookmark = "DROP TABLE IF EXISTS " + "bookmark";
        db.execSQL(DROP_TABLE_Bookmark);
        onCreate(db);
    }

    public List<BookmarkItem> getBookmarks() {

        List<BookmarkItem> bookmarks = new ArrayList<>();

        String selectQuery = "SELECT  * FROM bookmark";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // When the table has no rows this method returns null, not an empty list, so callers must
        // check for null.
        boolean hasRow = cursor.moveToFirst();

        if (hasRow) {
            do{
                // Index 1 is itemid; the autoincrement id at index 0 is never copied. For a row
                // (5, "a12", ...) the item's id becomes "a12", not 5.
                String id = cursor.getString(1);
                String title =  cursor.getString(2);
                String imgurl =  cursor.getString(3);
                int isBookmarked = cursor.getInt(4);
                int pagecount = cursor.getInt(5);
                String weblink = cursor.getString(6);
                String itemindex = cursor.getString(7);
                BookmarkItem bookmarkItem = new BookmarkItem();
                bookmarkItem.setItemId(id);
                bookmarkItem.setTitle(title);
                bookmarkItem.setImgUrl(imgurl);
                bookmarkItem.setBookmarked(isBookmarked);
                bookmarkItem.setPageCount(pagecount);
                bookmarkItem.setWebLink(weblink);
                bookmarkItem.setItemIndex(itemindex);

                bookmarks.add(bookmarkItem);
            } while (cursor.moveToNext());
            cursor.close();
            return bookmarks;
        }

        cursor.close();
        return null;
    }

    /**
     * Writes isBookmarked on every row whose itemid equals id. Duplicate ids are all updated, and
     * an id with no match changes nothing. The database is closed once the update is done.
     */
    public void  setBookmarked(int isBookmarked, String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("isBookmarked", isBookmarked);

        db.update("bookmark", contentValues  ,"itemid = ?", new String[] {id});

        db.close();
    }

}
