package signin;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignInInfo implements Serializable {

    @SerializedName("signInDays")
    private int signInDays;
    @SerializedName("isSignIn")
    private int isSignIn;
    @SerializedName("vipType")
    private int vipType;
    @SerializedName("nextSignInDays")
    private int nextSignInDays;
    @SerializedName("signInRewardUrl")
    private String signInRewardUrl;
    @SerializedName("signRewardId")
    private int signRewardId;
    @SerializedName("signText")
    private String signText;
    @SerializedName("rewardList")
    private List<RewardBrief> rewardList;

    public final int getIsSignIn() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        int i = this.isSignIn;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return i;
    }

    public final int getNextSignInDays() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        int i = this.nextSignInDays;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return i;
    }

    public final List<RewardBrief> getRewardList() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        List<RewardBrief> list = this.rewardList;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return list;
    }

    public final int getSignInDays() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        int i = this.signInDays;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return i;
    }

    public final String getSignInRewardUrl() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        String str = this.signInRewardUrl;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return str;
    }

    public final int getSignRewardId() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        int i = this.signRewardId;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return i;
    }

    public final String getSignText() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        
        String str = this.signText;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return str;
    }

    public static class RewardBrief implements Serializable {

        /**
         * rewardId : 0
         * rewardUrl : string
         */

        @SerializedName("rewardId")
        private int rewardId;
        @SerializedName("rewardUrl")
        private String rewardUrl;

        public final int getRewardId() {
            TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
            
            int i = this.rewardId;
            TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
            return i;
        }

        public final String getRewardUrl() {
            TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
            
            String str = this.rewardUrl;
            TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
            return str;
        }
    }
}
