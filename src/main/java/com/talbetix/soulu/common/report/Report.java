/*
 * Carries one analytics event: an event name plus ten string properties and an optional
 * NetEventModel, filled either from a ReportBuilder or from an existing JSONObject. getProperty
 * turns the properties into a JSONObject, the form ReportBuilder.send hands to the dispatcher,
 * while eventName travels separately and is never put into that object.
 */
package com.talbetix.soulu.common.report;

import app.trace.TraceLog;

import com.talbetix.soulu.common.data.IKeep;
import com.talbetix.soulu.common.network.performance.NetEventModel;

import org.json.JSONException;
import org.json.JSONObject;

public class Report implements IKeep{

    public String eventName;
    public String itemId;
    public String refer;
    public String actionParam;
    public String readTime;//停留时间
    public String label;
    public String extra;
    public String extra1;
    public String extra2;
    public String extra3;
    public String extra4;

    public NetEventModel netEventModel;


    /**
     * Copies each builder field by reference, so the NetEventModel instance is shared with the
     * builder rather than cloned.
     */
    public Report(ReportBuilder builder){
        eventName = builder.eventName;
        itemId = builder.itemId;
        label =  builder.label;
        refer = builder.refer;
        actionParam = builder.actionParam;
        readTime = builder.readTime;
        extra = builder.extra;
        extra1 = builder.extra1;
        extra2 = builder.extra2;
        extra3 = builder.extra3;
        extra4 = builder.extra4;
        netEventModel = builder.netEventModel;
    }

    /**
     * Builds a fresh JSONObject on every call; with Android's org.json, put with a null value
     * leaves the key out, so unset properties are absent rather than written as null.
     */
    public JSONObject getProperty(){
        TraceLog.begin("getProperty", "com/talbetix/soulu/common/report/Report");
        JSONObject root = new JSONObject();
        try {
            root.put("itemId", this.itemId);
            root.put("label", this.label);
            root.put("refer", this.refer);
            root.put("actionParam", this.actionParam);
            // The key is spelled readtime in lower case here, and JSON keys are case-sensitive, so
            // consumers must read that exact spelling.
            root.put("readtime", this.readTime);
            root.put("extra", this.extra);
            root.put("extra1", this.extra1);
            root.put("extra2", this.extra2);
            root.put("extra3", this.extra3);
            root.put("extra4", this.extra4);
            if (this.netEventModel != null) {
                // The model adds a nested object under net_model only when one was set; its
                // content comes from NetEventModel.toJsonObject.
                root.put("net_model", this.netEventModel.toJsonObject());
            }
        } catch (JSONException e) {
            // A failed put is only printed, so the caller still gets the object holding whatever
            // keys were added before the failure.
            e.printStackTrace();
        }
        TraceLog.end("getProperty", "com/talbetix/soulu/common/report/Report");
        return root;
    }


    @Override
    public String toString() {
        TraceLog.begin("toString", "com/talbetix/soulu/common/report/Report");
        String result = "Report{" +
                "eventName='" + eventName + '\'' +
                ", itemId='" + itemId + '\'' +
                ", refer='" + refer + '\'' +
                ", actionParam='" + actionParam + '\'' +
                ", readTime='" + readTime + '\'' +
                ", label='" + label + '\'' +
                ", extra='" + extra + '\'' +
                ", extra1='" + extra1 + '\'' +
                ", extra2='" + extra2 + '\'' +
                ", extra3='" + extra3 + '\'' +
                ", extra4='" + extra4 + '\'' +
                '}';
        TraceLog.end("toString", "com/talbetix/soulu/common/report/Report");
        return result;
    }

    /**
     * Rebuilds a report from stored JSON; netEventModel is not restored here and stays null.
     */
    public Report(String eventName, JSONObject root) {
        this.eventName = eventName;
        if (root != null) {
            // optString gives an empty string for a missing key, so these fields are never null,
            // unlike fields copied from a builder; with a null root all ten stay null.
            this.itemId = root.optString("itemId");
            this.label = root.optString("label");
            this.refer = root.optString("refer");
            this.actionParam = root.optString("actionParam");
            this.readTime = root.optString("readTime");
            this.extra = root.optString("extra");
            this.extra1 = root.optString("extra1");
            this.extra2 = root.optString("extra2");
            this.extra3 = root.optString("extra3");
            this.extra4 = root.optString("extra4");
        }
    }
}
