package com.talbetix.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import checks.Checks;


public final class Privilege implements Parcelable {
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

    public Privilege() {
        this(null, null, null, null, null);
    }

    public final String getUrl() {
        return url;
    }

    public final String getPicture() {
        return picture;
    }

    public final String getShortDesc() {
        return shortDesc;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWholeDesc() {
        return wholeDesc;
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
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.shortDesc;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.url;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.wholeDesc;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override 
    public String toString() {
        StringBuilder sb = new StringBuilder("Privilege(picture=");
        sb.append(this.picture);
        sb.append(", shortDesc=");
        sb.append(this.shortDesc);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", wholeDesc=");
        return sb.append(this.wholeDesc).append(')').toString();
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.picture);
        parcel.writeString(this.shortDesc);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.wholeDesc);
    }

    public static final Creator<Privilege> CREATOR = new PrivilegeCreator();

    public static final class PrivilegeCreator implements Creator {
        @Override 
        public Object createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull(parcel, "parcel");
            return new Privilege(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override public Object[] newArray(int size) {
            return new Privilege[size];
        }
    }
}
