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
}
