/*
 * Holds the three URLs and the two pixel sizes of one post picture and parcels them so a picture
 * can travel between Android components. PostImagesViewActivity shows the original URL and falls
 * back to the thumbnail URL when the original is null or empty.
 */
package com.talbetix.caipiao.circle.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a post: its original, big original and thumbnail URLs and the sizes of the
 * original and the thumbnail.
 */
public class Image implements Parcelable {
    private String originalUrl;
    private String bigOriginalUrl;
    private String thumbnailUrl;
    /**
     * Sizes are plain ints that nothing here checks; a value the server leaves out stays 0.
     */
    private int originalWidth;
    private int originalHeight;
    private int thumbnailWidth;
    private int thumbnailHeight;

    public Image() {
    }

    /**
     * Reads the three strings and then the four ints in the same order writeToParcel writes them.
     * Changing one side alone shifts every later value into the wrong field.
     */
    protected Image(Parcel in) {
        originalUrl = in.readString();
        bigOriginalUrl = in.readString();
        thumbnailUrl = in.readString();
        originalWidth = in.readInt();
        originalHeight = in.readInt();
        thumbnailWidth = in.readInt();
        thumbnailHeight = in.readInt();
    }

    /**
     * Android rebuilds parcelled Images through this public static field named CREATOR, so its
     * name and modifiers must not change.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /**
     * Writes originalUrl, bigOriginalUrl and thumbnailUrl, then original width and height, then
     * thumbnail width and height; the flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalUrl);
        dest.writeString(bigOriginalUrl);
        dest.writeString(thumbnailUrl);
        dest.writeInt(originalWidth);
        dest.writeInt(originalHeight);
        dest.writeInt(thumbnailWidth);
        dest.writeInt(thumbnailHeight);
    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getBigOriginalUrl() {
        return bigOriginalUrl;
    }

    public void setBigOriginalUrl(String bigOriginalUrl) {
        this.bigOriginalUrl = bigOriginalUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }
}
