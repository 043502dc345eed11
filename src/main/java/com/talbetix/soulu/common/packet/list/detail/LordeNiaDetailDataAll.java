/*
 * Holds a Gson-mapped detail record: the outer object carries counts, sender fields and a list of
 * per-user entries, and the nested class describes one entry of that list. Gson fills the private
 * fields by reflection through their @SerializedName keys, and each getter returns the stored
 * value between a TraceLog.begin and TraceLog.end pair tagged with its method name and class path.
 */
package com.talbetix.soulu.common.packet.list.detail;

import com.google.gson.annotations.SerializedName;

import app.trace.TraceLog;

import java.util.List;

public class LordeNiaDetailDataAll {

    /**
     * Both counts stay 0 when their keys are missing from the JSON, because Gson assigns only the
     * keys it finds.
     */
    @SerializedName("lastNum")
    private int lastNum;//剩余个数
    @SerializedName("totalNum")
    private int totalNum;//发放个数
    @SerializedName("sendUserName")
    private String sendUserName;
    @SerializedName("sendUserId")
    private String sendUserId;
    /**
     * Gson leaves this null when the key is absent, and getRedRecordDetailVo hands out this same
     * list, so a caller that changes it changes this object's list.
     */
    @SerializedName("redRecordDetailVo")
    private List<LordeNiaDetailData> redRecordDetailVo;//详细列表

    /**
     * Every getter copies the field into a local first so that the return happens after
     * TraceLog.end, keeping each begin and end call matched.
     */
    public final int getLastNum() {
        TraceLog.begin("getLastNum", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll");
        int lastNum = this.lastNum;
        TraceLog.end("getLastNum", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll");
        return lastNum;
    }

    public final List<LordeNiaDetailData> getRedRecordDetailVo() {
        TraceLog.begin("getRedRecordDetailVo", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll");
        List<LordeNiaDetailData> redRecordDetailVo = this.redRecordDetailVo;
        TraceLog.end("getRedRecordDetailVo", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll");
        return redRecordDetailVo;
    }

    public final int getTotalNum() {
        TraceLog.begin("getTotalNum", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll");
        int totalNum = this.totalNum;
        TraceLog.end("getTotalNum", "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll");
        return totalNum;
    }

    /**
     * Declared static, so Gson can create entries through the implicit no-argument constructor
     * without needing an enclosing LordeNiaDetailDataAll.
     */
    public static class LordeNiaDetailData {
        //用户头像
        @SerializedName("headAvatar")
        private String headAvatar;
        @SerializedName("nickName")
        private String nickName;
        /**
         * The initializer runs in the implicit constructor, so an entry whose JSON lacks redBest
         * reports 0, the same value as the int default.
         */
        @SerializedName("redBest")
        private int redBest = 0;
        /**
         * Kept as a String, so no numeric parsing of this amount happens in this class.
         */
        @SerializedName("redCoin")
        private String redCoin;
        @SerializedName("redDetailId")
        private String redDetailId;
        @SerializedName("userId")
        private String userId;

        public final String getHeadAvatar() {
            TraceLog.begin("getHeadAvatar",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            String headAvatar = this.headAvatar;
            TraceLog.end("getHeadAvatar",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            return headAvatar;
        }

        public final int getRedBest() {
            TraceLog.begin("getRedBest",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            int redBest = this.redBest;
            TraceLog.end("getRedBest",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            return redBest;
        }

        public final String getRedCoin() {
            TraceLog.begin("getRedCoin",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            String redCoin = this.redCoin;
            TraceLog.end("getRedCoin",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            return redCoin;
        }

        public final String getRedDetailId() {
            TraceLog.begin("getRedDetailId",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            String redDetailId = this.redDetailId;
            TraceLog.end("getRedDetailId",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            return redDetailId;
        }

        /**
         * Returns the field mapped from the nickName key; there is no separate user-name field
         * behind this getter.
         */
        public final String getUserName() {
            TraceLog.begin("getUserName",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            String nickName = this.nickName;
            TraceLog.end("getUserName",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailDataAll$LordeNiaDetailData");
            return nickName;
        }
    }
}
