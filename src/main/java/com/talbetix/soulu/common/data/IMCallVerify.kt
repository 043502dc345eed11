/*
 * Carries the result of a call check as returned in JSON: audio and video price and income as
 * strings, plus several integer statuses, each mapped by Gson through its SerializedName key.
 * Every property is nullable with a null default, so a key missing from the response leaves that
 * field null. Although it is a data class, toString, equals and hashCode are written out by hand,
 * each inside a TraceLog trace keyed by method name and class path. equals and hashCode read the
 * same nine fields, so equal instances hash alike.
 */
package com.talbetix.soulu.common.data

import app.trace.TraceLog
import util.SpStore
import com.google.gson.annotations.SerializedName
import unnamed.MediaCallback

/**
 * IM音视频呼叫校验实体：价格、收入及免打扰等状态
 */
data class IMCallVerify(
    @SerializedName("callIncome")
    val callIncome: String? = null,
    @SerializedName("callPrice")
    val callPrice: String? = null,
    @SerializedName("callVideoIncome")
    val callVideoIncome: String? = null,
    @SerializedName("callVideoPrice")
    val callVideoPrice: String? = null,
    @SerializedName("disturbStatus")
    val disturbStatus: Int? = null,
    @SerializedName("freeMIn")
    val freeMIn: Int? = null,
    @SerializedName("intimacyStatus")
    val intimacyStatus: Int? = null,
    @SerializedName("userType")
    val userType: Int? = null,
    @SerializedName("videoDisturbStatus")
    val videoDisturbStatus: Int? = null,
) : IKeep {

    /**
     * Builds the text in stages, passing field labels interleaved with values to the helpers so
     * that each value follows its own label. Only the last value and the closing parenthesis are
     * appended directly.
     */
    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/IMCallVerify")
        val sb = SpStore.appendValues(StringBuilder(), "IMCallVerify(callIncome=", callIncome, ", callPrice=", callPrice, ", callVideoIncome=")
        MediaCallback.appendAll(sb, callVideoIncome, ", callVideoPrice=", callVideoPrice, ", disturbStatus=")
        SpStore.appendValues(sb, disturbStatus, ", freeMIn=", freeMIn, ", intimacyStatus=")
        SpStore.appendValues(sb, intimacyStatus, ", userType=", userType, ", videoDisturbStatus=")
        // A null Int? goes to StringBuilder.append(Any?), which writes the text null.
        sb.append(videoDisturbStatus)
        sb.append(')')
        val result = sb.toString()
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/IMCallVerify")
        return result
    }

    /**
     * Checks the nine fields in declaration order and returns false at the first difference. Every
     * exit ends the trace before returning.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify")
        if (this === other) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return true }
        if (other !is IMCallVerify) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }

        // Prices and incomes are compared as text, not as numbers, so a callPrice of "1.0" and one
        // of "1.00" make the objects unequal.
        if (callIncome != other.callIncome) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        if (callPrice != other.callPrice) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        if (callVideoIncome != other.callVideoIncome) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        if (callVideoPrice != other.callVideoPrice) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        if (disturbStatus != other.disturbStatus) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        if (freeMIn != other.freeMIn) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        if (intimacyStatus != other.intimacyStatus) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        if (userType != other.userType) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        if (videoDisturbStatus != other.videoDisturbStatus) {TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");return false }
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/IMCallVerify");
        return true
    }

    /**
     * Combines the fields in the same order equals checks them, using 0 for null and the value
     * itself for an Int. For example, if only freeMIn is 5, the three fields after it multiply it
     * by 31 three times: 5*29791 = 148955. Larger values wrap around silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/common/data/IMCallVerify")
        var result = callIncome?.hashCode() ?: 0
        result = 31 * result + (callPrice?.hashCode() ?: 0)
        result = 31 * result + (callVideoIncome?.hashCode() ?: 0)
        result = 31 * result + (callVideoPrice?.hashCode() ?: 0)
        result = 31 * result + (disturbStatus?.hashCode() ?: 0)
        result = 31 * result + (freeMIn?.hashCode() ?: 0)
        result = 31 * result + (intimacyStatus?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (videoDisturbStatus?.hashCode() ?: 0)
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/common/data/IMCallVerify")
        return result
    }
}
