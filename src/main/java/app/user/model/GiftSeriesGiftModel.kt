/*
 * Gson model for one gift in a series, with mutable url, status, id and name fields. equals,
 * hashCode and toString are based on all four fields, and each is wrapped in TraceLog begin/end
 * calls.
 */
package app.user.model

import com.google.gson.annotations.SerializedName
import app.trace.TraceLog

/**
 * The properties are var, so changing one after the object is put in a HashSet or used as a
 * HashMap key changes its hash, and the entry can then no longer be found.
 */
class GiftSeriesGiftModel(
    @SerializedName("url") var url: String? =null,
    @SerializedName("status") var status: Int?=null,
    @SerializedName("id") var id: Long?=null,
    @SerializedName("name") var name: String?=null,
) {
    /**
     * Returns false at the first differing field; two instances whose four fields are all null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        TraceLog.beginTrace("equals", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
            return true
        }

        if (other !is GiftSeriesGiftModel) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
            return false
        }

        if (url != other.url) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
            return false
        }

        if (status != other.status) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
            return false
        }

        if (id != other.id) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
            return false
        }

        if (name != other.name) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
            return false
        }

        TraceLog.endTrace("equals", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
        return true
    }

    override fun hashCode(): Int {
        TraceLog.beginTrace("hashCode", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
        // With every field null the result stays 0 at each step; otherwise each step is result*31
        // plus the next field's hash, with null counting as 0.
        var result = url?.hashCode() ?: 0

        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        TraceLog.endTrace("hashCode", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
        return result
    }

    override fun toString(): String {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
        val text = "GiftSeriesGiftModel(url=$url, status=$status, id=$id, name=$name)"
        TraceLog.endTrace("toString", "com/talbetix/soulu/user/model/GiftSeriesGiftModel")
        return text
    }
}
