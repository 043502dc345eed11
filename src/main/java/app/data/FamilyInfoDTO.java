package app.data;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;
import com.talbetix.soulu.common.widget.CustomTagConfig;

public class FamilyInfoDTO {

    @SerializedName("announcement")
    private String announcement;

    @SerializedName("effectsUrl")
    private String effectsUrl;

    @SerializedName("experienceValue")
    private String experienceValue;

    @SerializedName("familyId")
    private String familyId;

    @SerializedName("headAvatar")
    private String headAvatar;

    @SerializedName("viewId")
    private String viewId;

    @SerializedName("level")
    private CustomTagConfig level;

    @SerializedName("memberMaxNum")
    private int memberMaxNum;

    @SerializedName("memberNum")
    private int memberNum;

    @SerializedName("name")
    private String name;

    @SerializedName("tag")
    private CustomTagConfig tag;

    public final String getEffectsUrl() {
        TraceLog.beginTrace("getEffectsUrl", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        String str = this.effectsUrl;
        TraceLog.endTrace("getEffectsUrl", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        return str;
    }

    public final String getFamilyId() {
        TraceLog.beginTrace("getFamilyId", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        String str = this.familyId;
        TraceLog.endTrace("getFamilyId", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        return str;
    }

    public final String getHeadAvatar() {
        TraceLog.beginTrace("getHeadAvatar", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        String str = this.headAvatar;
        TraceLog.endTrace("getHeadAvatar", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        return str;
    }

    public final String getName() {
        TraceLog.beginTrace("getName", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        String str = this.name;
        TraceLog.endTrace("getName", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        return str;
    }

    public final CustomTagConfig getTag() {
        TraceLog.beginTrace("getTag", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        CustomTagConfig customTagConfig = this.tag;
        TraceLog.endTrace("getTag", "com/talbetix/soulu/common/data/FamilyInfoDTO");
        return customTagConfig;
    }
}
