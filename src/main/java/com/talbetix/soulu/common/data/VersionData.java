/*
 * Carries an app version record with an update type, description, a URL and brand and version
 * lists, and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the same fields in the same order, and CREATOR is the entry point Android
 * uses to rebuild instances.
 */
package com.talbetix.soulu.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.trace.TraceLog;

import java.util.List;

public class VersionData implements IKeep,Parcelable {

    public String version;
    public String minorVer;
    public int updateType;
    public List<Integer> sdks;
    public String desc;
    public String url;
    public List<String> brands;
    public List<String> versions;

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, one int, then two
     * string lists; swapping any two steps would give fields each other's values or misread the
     * int.
     */
    public VersionData(Parcel in) {
        version = in.readString();
        minorVer = in.readString();
        desc = in.readString();
        url = in.readString();
        updateType = in.readInt();
        // A list written as null by writeStringList comes back as null here rather than as an
        // empty list.
        brands = in.createStringArrayList();
        versions = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/VersionData");
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/VersionData");
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TraceLog.beginTrace("writeToParcel", "com/talbetix/soulu/common/data/VersionData");
        dest.writeString(version);
        dest.writeString(minorVer);
        dest.writeString(desc);
        dest.writeString(url);
        dest.writeInt(updateType);
        dest.writeStringList(brands);
        dest.writeStringList(versions);
        TraceLog.endTrace("writeToParcel", "com/talbetix/soulu/common/data/VersionData");
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so
     * renaming it breaks restoring the object.
     */
    public static final Creator<VersionData> CREATOR = new Creator<VersionData>() {
        @Override
        public VersionData createFromParcel(Parcel in) {
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/VersionData$1");
            TraceLog.beginTrace("createFromParcel", "com/talbetix/soulu/common/data/VersionData$1");
            VersionData versionData = new VersionData(in);
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/VersionData$1");
            TraceLog.endTrace("createFromParcel", "com/talbetix/soulu/common/data/VersionData$1");
            return versionData;
        }

        @Override
        public VersionData[] newArray(int size) {
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/VersionData$1");
            TraceLog.beginTrace("newArray", "com/talbetix/soulu/common/data/VersionData$1");
            VersionData[] versionDatas = new VersionData[size];
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/VersionData$1");
            TraceLog.endTrace("newArray", "com/talbetix/soulu/common/data/VersionData$1");
            return versionDatas;
        }
    };
}
