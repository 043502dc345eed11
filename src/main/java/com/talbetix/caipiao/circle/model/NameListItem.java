/*
 * Parcelable wrapper pairing a category string and a Following with a checked flag, so a
 * selectable list entry can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor, through readFromParcel, must handle the three fields in the same order: category,
 * checked, following.
 */
package com.talbetix.caipiao.circle.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NameListItem implements Parcelable {
    private String category;
    private boolean checked;
    private Following following;
    /**
     * CREATOR is what Android looks up to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor and sizes arrays on request.
     */
    public static final Creator<NameListItem> CREATOR = new Creator<NameListItem>() {
        @Override
        public NameListItem createFromParcel(Parcel parcel) {
            return new NameListItem(parcel);
        }

        @Override
        public NameListItem[] newArray(int size) {
            return new NameListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public NameListItem() {
    }

    /**
     * The boolean is read back as true only for the int 1, matching the 1/0 written in
     * writeToParcel; the class loader of Following is passed so the nested object can be
     * unmarshalled.
     */
    private void readFromParcel(Parcel parcel) {
        this.category = parcel.readString();
        this.checked = parcel.readInt() == 1;
        this.following = (Following) parcel.readParcelable(Following.class.getClassLoader());
    }

    public String getCategory() {
        return this.category;
    }

    public Following getFollowing() {
        return this.following;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFollowing(Following following) {
        this.following = following;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.category);
        parcel.writeInt(this.checked ? 1 : 0);
        parcel.writeParcelable(this.following, flags);
    }

    public NameListItem(Parcel parcel) {
        readFromParcel(parcel);
    }
}
