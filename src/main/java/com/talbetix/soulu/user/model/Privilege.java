package com.talbetix.soulu.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import checks.Checks;

import strings.StringDecoder;

import unnamed.ToStringHelper;

public final class Privilege implements Parcelable {
    public static final Parcelable.Creator<Privilege> CREATOR = new PrivilegeCreator();
    @SerializedName("picture")
    private final String picture;
    @SerializedName("shortDesc")
    private final String shortDesc;
    @SerializedName("title")
    private final String title;
    @SerializedName("url")
    private final String url;
    @SerializedName("wholeDesc")
    private final String wholeDesc;

    public static final class PrivilegeCreator implements Parcelable.Creator<Privilege> {
        @Override // android.os.Parcelable.Creator
        public Privilege createFromParcel(Parcel parcel) {
            Checks.parameterNotNull(parcel, StringDecoder.decode("", ""));
            return new Privilege(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public Privilege[] newArray(int i10) {
            return new Privilege[i10];
        }
    }

    public Privilege() {
        this.picture = null;
        this.shortDesc = null;
        this.title = null;
        this.url = null;
        this.wholeDesc = null;
    }

    public final String getTitle() {
        return this.title;
    }

    public Privilege(String str, String str2, String str3, String str4, String str5) {
        this.picture = str;
        this.shortDesc = str2;
        this.title = str3;
        this.url = str4;
        this.wholeDesc = str5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Privilege)) {
            return false;
        }
        Privilege privilege = (Privilege) obj;
        if (!Checks.areEqual(this.picture, privilege.picture)) {
            return false;
        }
        if (!Checks.areEqual(this.shortDesc, privilege.shortDesc)) {
            return false;
        }
        if (!Checks.areEqual(this.title, privilege.title)) {
            return false;
        }
        if (!Checks.areEqual(this.url, privilege.url)) {
            return false;
        }
        return Checks.areEqual(this.wholeDesc, privilege.wholeDesc);
    }

    @Override
    public int hashCode() {
        String str = this.picture;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.shortDesc;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.url;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.wholeDesc;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        androidx.core.content.res.u5d2_2.א(sb, this.picture, "21OB+XeoJrWSAJGs\n", "93PykRjaUvE=\n");
        androidx.core.content.res.u5d2_2.א(sb, this.shortDesc, "1IT+fvBrE2Q=\n", "+KSKF4QHdlk=\n");
        androidx.core.content.res.u5d2_2.א(sb, this.title, "QBnM3f9Q\n", "bDm5r5NtWoI=\n");
        androidx.core.content.res.u5d2_2.א(sb, this.url, "C7sa0qHCHVxC6A6H\n", "J5ttus6ueBg=\n");
        return ToStringHelper.appendLast(sb, this.wholeDesc, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int i10) {
        Checks.parameterNotNull(parcel, StringDecoder.decode("", ""));
        parcel.writeString(this.picture);
        parcel.writeString(this.shortDesc);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.wholeDesc);
    }
}
