/*
 * Gson-mapped holder for four numeric counters read from the JSON keys matchCount, avgDuration,
 * good and bad. Each value is exposed through a read-only getter that wraps the read in TraceLog
 * begin and end calls. There are no setters or constructor, so values come only from
 * deserialization, and a key missing from the JSON leaves its field at 0.
 */
package app.user.model;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

public class MateDataModel {

    /**
     * The SerializedName values match the field names, so renaming a Java field keeps its JSON
     * mapping intact.
     */
    @SerializedName("matchCount")
    private long matchCount;
    @SerializedName("avgDuration")
    private long avgDuration;
    @SerializedName("good")
    private long good;
    @SerializedName("bad")
    private long bad;

    public final long getAvgDuration() {
        TraceLog.beginTrace("getAvgDuration", "com/talbetix/soulu/user/model/MateDataModel");
        long result = this.avgDuration;
        TraceLog.endTrace("getAvgDuration", "com/talbetix/soulu/user/model/MateDataModel");
        return result;
    }

    public final long getBad() {
        TraceLog.beginTrace("getBad", "com/talbetix/soulu/user/model/MateDataModel");
        long result = this.bad;
        TraceLog.endTrace("getBad", "com/talbetix/soulu/user/model/MateDataModel");
        return result;
    }

    public final long getGood() {
        TraceLog.beginTrace("getGood", "com/talbetix/soulu/user/model/MateDataModel");
        long result = this.good;
        TraceLog.endTrace("getGood", "com/talbetix/soulu/user/model/MateDataModel");
        return result;
    }

    public final long getMatchCount() {
        TraceLog.beginTrace("getMatchCount", "com/talbetix/soulu/user/model/MateDataModel");
        long result = this.matchCount;
        TraceLog.endTrace("getMatchCount", "com/talbetix/soulu/user/model/MateDataModel");
        return result;
    }
}
