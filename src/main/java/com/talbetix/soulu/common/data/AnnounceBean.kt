/*
 * Holds an announcement as Gson reads it: one basic record and a list of content entries, both
 * nullable and null by default. Each accessor reads its property between a TraceLog begin and end
 * call.
 */
package com.talbetix.soulu.common.data

import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnnounceBean(
    @SerializedName("announceBasic")
    @get:JvmName("announceBasicValue") val announceBasic: AnnounceBasic? = null,
    @SerializedName("contentList")
    @get:JvmName("contentListValue") val contentList: ArrayList<AnnounceContent>? = null
): IKeep, Serializable {
    fun getAnnounceBasic(): AnnounceBasic? {
        TraceLog.beginTrace("getAnnounceBasic", "com/talbetix/soulu/common/data/AnnounceBean")
        val temp = announceBasic
        TraceLog.endTrace("getAnnounceBasic", "com/talbetix/soulu/common/data/AnnounceBean")
        return temp
    }

    fun getContentList(): java.util.ArrayList<AnnounceContent>? {
        TraceLog.beginTrace("getContentList", "com/talbetix/soulu/common/data/AnnounceBean")
        val temp = contentList
        TraceLog.endTrace("getContentList", "com/talbetix/soulu/common/data/AnnounceBean")
        return temp
    }
}
