/*
 * Holds one user row of a follow list and lets it pass between Android components through a
 * Parcel. The Parcel constructor and writeToParcel must handle the same four fields in the same
 * order: id, nickname, avatar URL, follow state.
 */
package com.talbetix.caipiao.circle.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A circle user in a following list: id, nickname, avatar and the follow state between the
 * signed-in user and them (0 not followed, 1 followed, 2 followed both ways).
 */
public class Following implements Parcelable {
    private int id;
    private String nickName;
    private String iconUrl;
    private int followState;

    public Following() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering one side without
     * the other shifts every later value into the wrong field, or makes an int read land on a
     * string.
     */
    protected Following(Parcel in) {
        id = in.readInt();
        nickName = in.readString();
        iconUrl = in.readString();
        followState = in.readInt();
    }

    /**
     * Android rebuilds parcelled instances through this static field, looked up by the name
     * CREATOR, so it has to stay public, static and named as it is.
     */
    public static final Creator<Following> CREATOR = new Creator<Following>() {
        @Override
        public Following createFromParcel(Parcel in) {
            return new Following(in);
        }

        @Override
        public Following[] newArray(int size) {
            return new Following[size];
        }
    };

    /**
     * The flags are ignored; each field is written as a plain value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nickName);
        dest.writeString(iconUrl);
        dest.writeInt(followState);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getFollowState() {
        return followState;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }
}
