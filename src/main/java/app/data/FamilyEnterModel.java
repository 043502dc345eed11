package app.data;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

public class FamilyEnterModel {

    @SerializedName("familyInfo")
    private FamilyInfoDTO familyInfo;

    @SerializedName("isJoin")
    private int isJoin;

    @SerializedName("unJoinHeadAvatar")
    private String unJoinHeadAvatar;

    @SerializedName("status")
    private int status;

    @SerializedName("joinFamilyAnalyse")
    private Boolean joinFamilyAnalyse;

    @SerializedName("virtualSpendPermission")
    private Boolean virtualSpendPermission;

    @SerializedName("icon")
    private String icon;

    @SerializedName("name")
    private String name;

    @SerializedName("qid")
    private String qid;

    @SerializedName("wealth")
    private String wealth;

    public final FamilyInfoDTO getFamilyInfo() {
        TraceLog.beginTrace("getFamilyInfo", "com/talbetix/soulu/common/data/FamilyEnterModel");
        FamilyInfoDTO familyInfoDTO = this.familyInfo;
        TraceLog.endTrace("getFamilyInfo", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return familyInfoDTO;
    }

    public final int getIsJoin() {
        TraceLog.beginTrace("getIsJoin", "com/talbetix/soulu/common/data/FamilyEnterModel");
        int joinState = this.isJoin;
        TraceLog.endTrace("getIsJoin", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return joinState;
    }

    public final int getStatus() {
        TraceLog.beginTrace("getStatus", "com/talbetix/soulu/common/data/FamilyEnterModel");
        int value = this.status;
        TraceLog.endTrace("getStatus", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return value;
    }

    public final Boolean getJoinFamilyAnalyse() {
        TraceLog.beginTrace("getJoinFamilyAnalyse", "com/talbetix/soulu/common/data/FamilyEnterModel");
        Boolean value = this.joinFamilyAnalyse;
        TraceLog.endTrace("getJoinFamilyAnalyse", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return value;
    }

    public final Boolean getVirtualSpendPermission() {
        TraceLog.beginTrace("getVirtualSpendPermission", "com/talbetix/soulu/common/data/FamilyEnterModel");
        Boolean value = this.virtualSpendPermission;
        TraceLog.endTrace("getVirtualSpendPermission", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return value;
    }

    public final String getIcon() {
        TraceLog.beginTrace("getIcon", "com/talbetix/soulu/common/data/FamilyEnterModel");
        String value = this.icon;
        TraceLog.endTrace("getIcon", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return value;
    }

    public final String getName() {
        TraceLog.beginTrace("getName", "com/talbetix/soulu/common/data/FamilyEnterModel");
        String value = this.name;
        TraceLog.endTrace("getName", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return value;
    }

    public final String getQid() {
        TraceLog.beginTrace("getQid", "com/talbetix/soulu/common/data/FamilyEnterModel");
        String value = this.qid;
        TraceLog.endTrace("getQid", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return value;
    }

    public final String getWealth() {
        TraceLog.beginTrace("getWealth", "com/talbetix/soulu/common/data/FamilyEnterModel");
        String value = this.wealth;
        TraceLog.endTrace("getWealth", "com/talbetix/soulu/common/data/FamilyEnterModel");
        return value;
    }
}
