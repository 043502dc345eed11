package app.custommsg;

import app.trace.TraceLog;
import com.google.gson.annotations.SerializedName;

public class BarrageImModel {
    @SerializedName("anonymStatus")
    private int anonymStatus = 0;
    @SerializedName("bulletChatText")
    private String bulletChatText;
    @SerializedName("headAvatar")
    private String headAvatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("partyType")
    private int partyType;
    @SerializedName("scene")
    private int scene;
    @SerializedName("tagList")
    private String tagList;
    @SerializedName("userId")
    private String userId;

    public final int getAnonymStatus() {
        TraceLog.beginTrace("getAnonymStatus", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        int i = this.anonymStatus;
        TraceLog.endTrace("getAnonymStatus", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        return i;
    }

    public final String getBulletChatText() {
        TraceLog.beginTrace("getBulletChatText", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        String str = this.bulletChatText;
        TraceLog.endTrace("getBulletChatText", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        return str;
    }

    public final String getHeadAvatar() {
        TraceLog.beginTrace("getHeadAvatar", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        String str = this.headAvatar;
        TraceLog.endTrace("getHeadAvatar", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        return str;
    }

    public final String getNickname() {
        TraceLog.beginTrace("getNickname", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        String str = this.nickname;
        TraceLog.endTrace("getNickname", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        return str;
    }

    public final int getPartyType() {
        TraceLog.beginTrace("getPartyType", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        int i = this.partyType;
        TraceLog.endTrace("getPartyType", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        return i;
    }

    public final int getScene() {
        TraceLog.beginTrace("getScene", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        int i = this.scene;
        TraceLog.endTrace("getScene", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        return i;
    }

    public final String getTagList() {
        TraceLog.beginTrace("getTagList", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        String str = this.tagList;
        TraceLog.endTrace("getTagList", "com/talbetix/soulu/common/data/custommsg/BarrageImModel");
        return str;
    }
}
