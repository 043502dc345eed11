package app.custommsg;

import app.trace.TraceLog;
import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.widget.CustomTagConfig;
import com.talbetix.soulu.common.widget.LightTextConfig;

import java.io.Serializable;

public class LordeNiaData implements Serializable {
    @SerializedName("age")
    private int age;
    @SerializedName("aristocratUrl")
    private String aristocratUrl;
    @SerializedName("chatBubbleUrl")
    private String chatBubbleUrl;
    @SerializedName("colorName")
    private LightTextConfig colorName;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("effectsUrl")
    private String effectsUrl;
    @SerializedName("familyId")
    public String familyId;
    @SerializedName("familyTag")
    private CustomTagConfig familyTag;
    @SerializedName("gender")
    private int gender = -1;
    @SerializedName("headAvatar")
    private String headAvatar;
    @SerializedName("lastNum")
    private int lastNum;
    @SerializedName("levelUrl")
    private String levelUrl;
    @SerializedName("newVipUrl")
    private String newVipUrl;
    @SerializedName("redId")
    private String redId;
    @SerializedName("redMessage")
    private String redMessage;
    @SerializedName("redPassword")
    private String redPassword;
    @SerializedName("redStatus")
    private int redStatus;
    @SerializedName("redType")
    private int redType;
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("totalNum")
    private int totalNum;
    @SerializedName("userId")
    private String userId;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("userNewUrl")
    private String userNewUrl;

    public final int getAge() {
        TraceLog.beginTrace("getAge", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        int i = this.age;
        TraceLog.endTrace("getAge", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return i;
    }

    public final String getAristocratUrl() {
        TraceLog.beginTrace("getAristocratUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.aristocratUrl;
        TraceLog.endTrace("getAristocratUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final String getChatBubbleUrl() {
        TraceLog.beginTrace("getChatBubbleUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.chatBubbleUrl;
        TraceLog.endTrace("getChatBubbleUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final LightTextConfig getColorName() {
        TraceLog.beginTrace("getColorName", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        LightTextConfig lightTextConfig = this.colorName;
        TraceLog.endTrace("getColorName", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return lightTextConfig;
    }

    public final String getEffectsUrl() {
        TraceLog.beginTrace("getEffectsUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.effectsUrl;
        TraceLog.endTrace("getEffectsUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final CustomTagConfig getFamilyTag() {
        TraceLog.beginTrace("getFamilyTag", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        CustomTagConfig customTagConfig = this.familyTag;
        TraceLog.endTrace("getFamilyTag", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return customTagConfig;
    }

    public final int getGender() {
        TraceLog.beginTrace("getGender", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        int i = this.gender;
        TraceLog.endTrace("getGender", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return i;
    }

    public final String getHeaderAvatar() {
        TraceLog.beginTrace("getHeaderAvatar", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.headAvatar;
        TraceLog.endTrace("getHeaderAvatar", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final int getLastNum() {
        TraceLog.beginTrace("getLastNum", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        int i = this.lastNum;
        TraceLog.endTrace("getLastNum", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return i;
    }

    public final String getLevelUrl() {
        TraceLog.beginTrace("getLevelUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.levelUrl;
        TraceLog.endTrace("getLevelUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final String getRedId() {
        TraceLog.beginTrace("getRedId", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.redId;
        TraceLog.endTrace("getRedId", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final String getRedMessage() {
        TraceLog.beginTrace("getRedMessage", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.redMessage;
        TraceLog.endTrace("getRedMessage", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final String getRedPassword() {
        TraceLog.beginTrace("getRedPassword", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.redPassword;
        TraceLog.endTrace("getRedPassword", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final int getRedStatus() {
        TraceLog.beginTrace("getRedStatus", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        int i = this.redStatus;
        TraceLog.endTrace("getRedStatus", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return i;
    }

    public final int getRedType() {
        TraceLog.beginTrace("getRedType", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        int i = this.redType;
        TraceLog.endTrace("getRedType", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return i;
    }

    public final String getRoomId() {
        TraceLog.beginTrace("getRoomId", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.roomId;
        TraceLog.endTrace("getRoomId", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final int getTotalNum() {
        TraceLog.beginTrace("getTotalNum", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        int i = this.totalNum;
        TraceLog.endTrace("getTotalNum", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return i;
    }

    public final String getUserId() {
        TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.userId;
        TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final String getUserName() {
        TraceLog.beginTrace("getUserName", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.nickName;
        TraceLog.endTrace("getUserName", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final String getUserNewUrl() {
        TraceLog.beginTrace("getUserNewUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.userNewUrl;
        TraceLog.endTrace("getUserNewUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }

    public final String getVipUrl() {
        TraceLog.beginTrace("getVipUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        String str = this.newVipUrl;
        TraceLog.endTrace("getVipUrl", "com/talbetix/soulu/common/data/custommsg/LordeNiaData");
        return str;
    }
}
