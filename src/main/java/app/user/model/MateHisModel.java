/*
 * Gson-mapped record with duration, id, evaluation and timestamp, read through getters that wrap
 * each access in TraceLog calls. Fields are filled only by deserialization, and absent keys leave
 * them at 0.
 */
package app.user.model;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

public class MateHisModel {

    /**
     * duration and evaluation are int while id and timestamp are long, so a JSON number beyond the
     * int range makes Gson fail to parse the first two rather than truncate them.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("id")
    private long id;
    @SerializedName("evaluation")
    private int evaluation;
    @SerializedName("timestamp")
    private long timestamp;

    public final int getDuration() {
        TraceLog.beginTrace("getDuration", "com/talbetix/soulu/user/model/MateHisModel");
        int result = this.duration;
        TraceLog.endTrace("getDuration", "com/talbetix/soulu/user/model/MateHisModel");
        return result;
    }

    public final int getEvaluation() {
        TraceLog.beginTrace("getEvaluation", "com/talbetix/soulu/user/model/MateHisModel");
        int result = this.evaluation;
        TraceLog.endTrace("getEvaluation", "com/talbetix/soulu/user/model/MateHisModel");
        return result;
    }

    public final long getId() {
        TraceLog.beginTrace("getId", "com/talbetix/soulu/user/model/MateHisModel");
        long result = this.id;
        TraceLog.endTrace("getId", "com/talbetix/soulu/user/model/MateHisModel");
        return result;
    }

    public final long getTimestamp() {
        TraceLog.beginTrace("getTimestamp", "com/talbetix/soulu/user/model/MateHisModel");
        long result = this.timestamp;
        TraceLog.endTrace("getTimestamp", "com/talbetix/soulu/user/model/MateHisModel");
        return result;
    }
}
