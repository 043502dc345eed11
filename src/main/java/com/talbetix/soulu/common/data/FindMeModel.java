/*
 * Holds a room id and a visiting user id, which Gson maps from the JSON keys roomId and
 * visitUserId, and exposes them through traced getters and setters.
 */
package com.talbetix.soulu.common.data;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

/**
 * Implements the IKeep marker like the other beans in this package.
 */
public class FindMeModel implements IKeep {
    /**
     * The key must match the JSON field name; when the key is absent, Gson leaves this field null.
     */
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("visitUserId")
    private String visitUserId;

    /**
     * Each getter writes a trace begin marker, copies the field, writes the end marker, and
     * returns the copy, so the read falls inside the trace span.
     */
    public String getRoomId() {
        TraceLog.beginTrace("getRoomId", "com/talbetix/soulu/common/data/FindMeModel");
        String roomId = this.roomId;
        TraceLog.endTrace("getRoomId", "com/talbetix/soulu/common/data/FindMeModel");
        return roomId;
    }

    public String getVisitUserId() {
        TraceLog.beginTrace("getVisitUserId", "com/talbetix/soulu/common/data/FindMeModel");
        String visitUserId = this.visitUserId;
        TraceLog.endTrace("getVisitUserId", "com/talbetix/soulu/common/data/FindMeModel");
        return visitUserId;
    }

    /**
     * Stores the value as given, with no check for null or empty.
     */
    public void setRoomId(String roomId) {
        TraceLog.beginTrace("setRoomId", "com/talbetix/soulu/common/data/FindMeModel");
        this.roomId = roomId;
        TraceLog.endTrace("setRoomId", "com/talbetix/soulu/common/data/FindMeModel");
    }

    public void setVisitUserId(String visitUserId) {
        TraceLog.beginTrace("setVisitUserId", "com/talbetix/soulu/common/data/FindMeModel");
        this.visitUserId = visitUserId;
        TraceLog.endTrace("setVisitUserId", "com/talbetix/soulu/common/data/FindMeModel");
    }
}
