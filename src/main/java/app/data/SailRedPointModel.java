/*
 * Holds one event as mapped from JSON by Gson, with its id, timestamp and type all kept as
 * strings; only the id is readable from outside, through a getter wrapped in a balanced trace
 * pair.
 */
package app.data;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

public class SailRedPointModel {

    @SerializedName("eventId")
    private String eventId;

    public final String getEventId() {
        TraceLog.beginTrace("getEventId", "com/talbetix/soulu/common/data/SailRedPointModel");
        String value = this.eventId;
        TraceLog.endTrace("getEventId", "com/talbetix/soulu/common/data/SailRedPointModel");
        return value;
    }

    @SerializedName("eventTimeStamp")
    private String eventTimeStamp;

    @SerializedName("eventType")
    private String eventType;
}
