package app.banner;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.gson.annotations.SerializedName;

import app.trace.TraceLog;

public class BannerItem {
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("bannerType")
    private String bannerType;
    @SerializedName("image")
    private String image;
    @SerializedName("text")
    private String text;
    @SerializedName("id")
    private String bannerId;
    @SerializedName("link")
    private String link;

    public final String getBannerType() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        String str = this.bannerType;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return str;
    }

    public final long getEndTime() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        long time = this.endTime;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return time;
    }

    public final String getImage() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        String str = this.image;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return str;
    }

    public final String getLink() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        String str = this.link;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return str;
    }

    public final String getText() {
        return this.text;
    }

    public final String getBannerId() {
        return this.bannerId;
    }
}
