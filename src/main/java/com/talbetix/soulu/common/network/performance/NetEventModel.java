/*
 * Holds timing, size and status figures for one network request so they can travel between Android
 * components as a Parcelable and be reported as JSON. The no-argument constructor samples the
 * current download bandwidth from ConnectionClassManager, while the Parcel constructor restores
 * every field from a parcel written by writeToParcel. writeToParcel and the Parcel constructor
 * must visit the fields in the same order. toJsonObject writes each long as a string under a key
 * named after its field.
 */
package com.talbetix.soulu.common.network.performance;

import android.os.Parcel;
import android.os.Parcelable;

import app.trace.TraceLog;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.talbetix.soulu.common.data.IKeep;

import org.json.JSONException;
import org.json.JSONObject;

public class NetEventModel implements Parcelable, IKeep {
    /**
     * Android uses CREATOR to rebuild instances. createFromParcel goes through the Parcel
     * constructor, so a rebuilt object carries the sent bandwidth, not a fresh sample.
     */
    public static final Parcelable.Creator<NetEventModel> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            TraceLog.beginTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/common/network/performance/NetEventModel$1"
            );
            TraceLog.beginTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/common/network/performance/NetEventModel$1"
            );
            NetEventModel model = new NetEventModel(parcel);
            TraceLog.endTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/common/network/performance/NetEventModel$1"
            );
            TraceLog.endTrace(
                    "createFromParcel",
                    "com/talbetix/soulu/common/network/performance/NetEventModel$1"
            );
            return model;
        }

        @Override
        public final Object[] newArray(int i) {
            TraceLog.beginTrace(
                    "newArray",
                    "com/talbetix/soulu/common/network/performance/NetEventModel$1"
            );
            TraceLog.beginTrace(
                    "newArray",
                    "com/talbetix/soulu/common/network/performance/NetEventModel$1"
            );
            // Elements start as null; only the length i is set here.
            NetEventModel[] netEventModelArr = new NetEventModel[i];
            TraceLog.endTrace(
                    "newArray",
                    "com/talbetix/soulu/common/network/performance/NetEventModel$1"
            );
            TraceLog.endTrace(
                    "newArray",
                    "com/talbetix/soulu/common/network/performance/NetEventModel$1"
            );
            return netEventModelArr;
        }
    };
    /**
     * The long fields are filled by callers after construction and stay 0 until then.
     * writeToParcel and toJsonObject send whatever they hold.
     */
    public long connect_time;
    public long dns_time;
    public long http_code;
    public long request_time;
    public long request_wait_time;
    public long response_size;
    public long response_start_time;
    public long response_time;
    public long secure_time;
    public long serve_time;
    public long total_time;
    /**
     * Both strings start empty, but the Parcel constructor overwrites them with readString, which
     * yields null if null was written.
     */
    public String extra_msg = "";
    public String bandwidth = "";

    public NetEventModel (){
        TraceLog.beginTrace(
                "getDownloadKBitsPerSecond",
                "com/talbetix/soulu/common/network/NetSpeedUtils"
        );
        double kbitPerSec = ConnectionClassManager.getInstance().getDownloadKBitsPerSecond();
        TraceLog.endTrace(
                "getDownloadKBitsPerSecond",
                "com/talbetix/soulu/common/network/NetSpeedUtils"
        );
        // The double is stored as text, so 1234.5 becomes "1234.5", and both the parcel and the
        // JSON carry it as a string.
        bandwidth = String.valueOf(kbitPerSec);
    }

    @Override
    public int describeContents() {
        TraceLog.beginTrace(
                "describeContents",
                "com/talbetix/soulu/common/network/performance/NetEventModel"
        );
        TraceLog.endTrace(
                "describeContents",
                "com/talbetix/soulu/common/network/performance/NetEventModel"
        );
        // Zero declares that the parcel holds no file descriptors, which matches the content,
        // since only longs and strings are written.
        return 0;
    }

    public JSONObject toJsonObject(){
        TraceLog.beginTrace(
                "toJsonObject",
                "com/talbetix/soulu/common/network/performance/NetEventModel"
        );
        JSONObject object = new JSONObject();
        try {
            // Values are put as strings, so a total_time of 350 appears as "350" rather than as a
            // JSON number, and readers must parse it back.
            object.put("total_time", String.valueOf(total_time));
            object.put("dns_time", String.valueOf(dns_time));
            object.put("secure_time", String.valueOf(secure_time));
            object.put("connect_time", String.valueOf(connect_time));
            object.put("request_time", String.valueOf(request_time));
            object.put("response_time", String.valueOf(response_time));
            object.put("serve_time", String.valueOf(serve_time));
            object.put("response_start_time", String.valueOf(response_start_time));
            object.put("response_size", String.valueOf(response_size));
            object.put("http_code", String.valueOf(http_code));
            object.put("request_wait_time", String.valueOf(request_wait_time));
            // org.json removes a key whose value is null, so an extra_msg or bandwidth restored as
            // null from a parcel is left out rather than written as empty.
            object.put("extra_msg", extra_msg);
            object.put("bandwidth", bandwidth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TraceLog.endTrace(
                "toJsonObject",
                "com/talbetix/soulu/common/network/performance/NetEventModel"
        );
        return object;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        TraceLog.beginTrace(
                "writeToParcel",
                "com/talbetix/soulu/common/network/performance/NetEventModel"
        );
        // The write order defines the wire format: total_time first, through request_wait_time,
        // then extra_msg and bandwidth. The Parcel constructor must read in the same order, or
        // values land in the wrong fields.
        parcel.writeLong(this.total_time);
        parcel.writeLong(this.dns_time);
        parcel.writeLong(this.secure_time);
        parcel.writeLong(this.connect_time);
        parcel.writeLong(this.request_time);
        parcel.writeLong(this.response_time);
        parcel.writeLong(this.serve_time);
        parcel.writeLong(this.response_start_time);
        parcel.writeLong(this.response_size);
        parcel.writeLong(this.http_code);
        parcel.writeLong(this.request_wait_time);
        parcel.writeString(this.extra_msg);
        parcel.writeString(this.bandwidth);
        TraceLog.endTrace(
                "writeToParcel",
                "com/talbetix/soulu/common/network/performance/NetEventModel"
        );
    }

    /**
     * Does not call the no-argument constructor, so no bandwidth sample is taken. Every field
     * comes from the parcel in the order writeToParcel used.
     */
    public NetEventModel (Parcel parcel){
        this.total_time = parcel.readLong();
        this.dns_time = parcel.readLong();
        this.secure_time = parcel.readLong();
        this.connect_time = parcel.readLong();
        this.request_time = parcel.readLong();
        this.response_time = parcel.readLong();
        this.serve_time = parcel.readLong();
        this.response_start_time = parcel.readLong();
        this.response_size = parcel.readLong();
        this.http_code = parcel.readLong();
        this.request_wait_time = parcel.readLong();
        this.extra_msg = parcel.readString();
        this.bandwidth = parcel.readString();
    }
}
