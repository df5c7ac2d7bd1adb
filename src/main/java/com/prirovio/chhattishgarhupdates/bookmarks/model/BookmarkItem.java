/*
 * Carries one row of the bookmark table from BookmarkDbHelper to its callers. Each field is filled
 * from one column.
 */
package com.prirovio.chhattishgarhupdates.bookmarks.model;

/**
 * Plain holder filled by BookmarkDbHelper.getBookmarks. It keeps the item id, title, image URL,
 * bookmark flag, page count, web link and item index.
 */
public class BookmarkItem {
    /**
     * Comes from the itemid column, not from the table's autoincrement id.
     */
    private String itemId;
    private String title;
    private String imgUrl;
    /**
     * Holds the integer isBookmarked column as read, the same value that
     * BookmarkDbHelper.setBookmarked writes.
     */
    private int bookmarked;
    private String webLink;
    private int pageCount;
    /**
     * A String because the itemindex column is declared TEXT.
     */
    private String itemIndex;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    public void setItemIndex(String itemIndex) {
        this.itemIndex = itemIndex;
    }

    public int getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(int bookmarked) {
        this.bookmarked = bookmarked;
    }


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWebLink() {
        return webLink;
    }

}
