package signin;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.gson.annotations.SerializedName;

public class SignRewardItem {

    /**
     * rewardId : 0
     * rewardText : string
     * rewardUrl : string
     * signText : string
     */

    @SerializedName("rewardId")
    private int rewardId;
    @SerializedName("rewardText")
    private String rewardText;
    @SerializedName("rewardUrl")
    private String rewardUrl;
    @SerializedName("signDays")
    private int signDays;//签到天数
    @SerializedName("signText")
    private String signText;

    public final String getSignText() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        String value = this.signText;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return value;
    }

    public final int getRewardId() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        int value = this.rewardId;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return value;
    }

    public final String getRewardText() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        String value = this.rewardText;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return value;
    }

    public final String getRewardUrl() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        String value = this.rewardUrl;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return value;
    }
}
