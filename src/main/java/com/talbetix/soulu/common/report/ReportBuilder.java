/*
 * Collects the fields of one analytics event through chained setters, each storing its argument
 * and returning the same builder, and send then wraps them in a Report and passes the event name
 * and the Report's JSON properties to ReportDispatcher.instance. The builder is also Parcelable,
 * so a partly filled builder can be written into a Parcel and rebuilt later through CREATOR.
 */
package com.talbetix.soulu.common.report;

import android.os.Parcel;
import android.os.Parcelable;

import app.trace.TraceLog;

import analytics2.ReportDispatcher;

import com.talbetix.soulu.common.data.IKeep;
import com.talbetix.soulu.common.network.performance.NetEventModel;

/**
 * Fields are public and mirror Report's, so Report's builder constructor reads them directly; a
 * field added here must also be added to Report, the parcel constructor and writeToParcel.
 */
public class ReportBuilder implements Parcelable, IKeep {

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
     * Leaves every field null; setters may be called in any order and any of them may be skipped.
     */
    public ReportBuilder(){

    }

    /**
     * Reads values in exactly the order writeToParcel writes them, with label before refer unlike
     * the field declarations; the two lists must change together, since Parcel values carry no
     * names and a mismatch shifts every later field.
     */
    public ReportBuilder(Parcel in) {
        eventName = in.readString();
        itemId = in.readString();
        label = in.readString();
        refer = in.readString();
        actionParam = in.readString();
        readTime = in.readString();
        extra = in.readString();
        extra1 = in.readString();
        extra2 = in.readString();
        extra3 = in.readString();
        extra4 = in.readString();
        // Uses NetEventModel's class loader so the nested parcelable class can be found; a null
        // written by writeParcelable comes back as null.
        netEventModel = in.readParcelable(NetEventModel.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; Android calls createFromParcel to rebuild a builder and
     * newArray to allocate arrays of them.
     */
    public static final Creator<ReportBuilder> CREATOR = new Creator<ReportBuilder>() {
        @Override
        public ReportBuilder createFromParcel(Parcel in) {
            TraceLog.begin("createFromParcel", "com/talbetix/soulu/common/report/ReportBuilder$1");
            ReportBuilder builder = new ReportBuilder(in);
            TraceLog.end("createFromParcel", "com/talbetix/soulu/common/report/ReportBuilder$1");
            return builder;
        }

        @Override
        public ReportBuilder[] newArray(int size) {
            TraceLog.begin("newArray", "com/talbetix/soulu/common/report/ReportBuilder$1");
            // Only allocates the array of the requested size; every slot starts as null.
            ReportBuilder[] builders = new ReportBuilder[size];
            TraceLog.end("newArray", "com/talbetix/soulu/common/report/ReportBuilder$1");
            return builders;
        }
    };

    /**
     * Each setter overwrites the previous value, so calling the same setter twice keeps only the
     * second argument.
     */
    public ReportBuilder eventName(String eventName) {
        TraceLog.begin("eventName", "com/talbetix/soulu/common/report/ReportBuilder");
        this.eventName = eventName;
        TraceLog.end("eventName", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder itemId(String itemId) {
        TraceLog.begin("itemId", "com/talbetix/soulu/common/report/ReportBuilder");
        this.itemId = itemId;
        TraceLog.end("itemId", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder refer(String refer) {
        TraceLog.begin("refer", "com/talbetix/soulu/common/report/ReportBuilder");
        this.refer = refer;
        TraceLog.end("refer", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder label(String label) {
        TraceLog.begin("label", "com/talbetix/soulu/common/report/ReportBuilder");
        this.label = label;
        TraceLog.end("label", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder actionParam(String actionParam) {
        TraceLog.begin("actionParam", "com/talbetix/soulu/common/report/ReportBuilder");
        this.actionParam = actionParam;
        TraceLog.end("actionParam", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder readTime(String readTime) {
        TraceLog.begin("readTime", "com/talbetix/soulu/common/report/ReportBuilder");
        this.readTime = readTime;
        TraceLog.end("readTime", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder extra(String extra) {
        TraceLog.begin("extra", "com/talbetix/soulu/common/report/ReportBuilder");
        this.extra = extra;
        TraceLog.end("extra", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder extra1(String extra1) {
        TraceLog.begin("extra1", "com/talbetix/soulu/common/report/ReportBuilder");
        this.extra1 = extra1;
        TraceLog.end("extra1", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder extra2(String extra2) {
        TraceLog.begin("extra2", "com/talbetix/soulu/common/report/ReportBuilder");
        this.extra2 = extra2;
        TraceLog.end("extra2", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder extra3(String extra3) {
        TraceLog.begin("extra3", "com/talbetix/soulu/common/report/ReportBuilder");
        this.extra3 = extra3;
        TraceLog.end("extra3", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder extra4(String extra4) {
        TraceLog.begin("extra4", "com/talbetix/soulu/common/report/ReportBuilder");
        this.extra4 = extra4;
        TraceLog.end("extra4", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    public ReportBuilder netEventModel(NetEventModel netEventModel) {
        TraceLog.begin("netEventModel", "com/talbetix/soulu/common/report/ReportBuilder");
        this.netEventModel = netEventModel;
        TraceLog.end("netEventModel", "com/talbetix/soulu/common/report/ReportBuilder");
        return this;
    }

    /**
     * A new Report is made on each call from the builder's current fields, so the builder can be
     * changed and sent again; eventName goes as the dispatcher's first argument and every other
     * property inside the JSON from getProperty, and a null eventName is passed on as is.
     */
    public void send() {
        TraceLog.begin("send", "com/talbetix/soulu/common/report/ReportBuilder");
        Report report = new Report(this);
        ReportDispatcher.instance.report(report.eventName, report.getProperty());
        TraceLog.end("send", "com/talbetix/soulu/common/report/ReportBuilder");
    }

    @Override
    public int describeContents() {
        TraceLog.begin("describeContents", "com/talbetix/soulu/common/report/ReportBuilder");
        TraceLog.end("describeContents", "com/talbetix/soulu/common/report/ReportBuilder");
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TraceLog.begin("writeToParcel", "com/talbetix/soulu/common/report/ReportBuilder");
        dest.writeString(eventName);
        dest.writeString(itemId);
        dest.writeString(label);
        dest.writeString(refer);
        dest.writeString(actionParam);
        dest.writeString(readTime);
        dest.writeString(extra);
        dest.writeString(extra1);
        dest.writeString(extra2);
        dest.writeString(extra3);
        dest.writeString(extra4);
        // writeParcelable records the model's class name with its data, or a null marker when no
        // model was set, and passes flags on to the model's own writeToParcel.
        dest.writeParcelable(netEventModel, flags);
        TraceLog.end("writeToParcel", "com/talbetix/soulu/common/report/ReportBuilder");
    }

}
