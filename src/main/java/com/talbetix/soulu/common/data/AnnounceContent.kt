/*
 * Models one announcement content entry as Gson maps it from JSON keys, with every field a
 * nullable string that defaults to null. Public fields have their generated getters renamed by
 * @get:JvmName, and private ones get no getter at all. This lets each hand-written get method take
 * the plain JVM getter name. Each of these methods returns its field wrapped in a TraceLog begin
 * and end pair keyed by method name and class path.
 */
package com.talbetix.soulu.common.data

import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnnounceContent(
    @SerializedName("id")
    @get:JvmName("idValue") val id: String? = null,
    @SerializedName("announceId")
    private val announceId: String? = null,
    @SerializedName("contentOrder")
    private val contentOrder: String? = null,
    @SerializedName("language")
    private val language: String? = null,
    @SerializedName("backGroundImg")
    @get:JvmName("backGroundImgValue") val backGroundImg: String? = null,
    @SerializedName("content")
    @get:JvmName("contentValue") val content: String? = null,
    @SerializedName("linkUrl")
    @get:JvmName("linkUrlValue") val linkUrl: String? = null
): IKeep, Serializable {
    /**
     * announceId is private, so this method is the only way to read it from outside.
     */
    fun getAnnounceId(): String? {
        TraceLog.beginTrace("getAnnounceId", "com/talbetix/soulu/common/data/AnnounceContent")
        val temp = announceId
        TraceLog.endTrace("getAnnounceId", "com/talbetix/soulu/common/data/AnnounceContent")
        return temp
    }

    fun getBackGroundImg(): String? {
        TraceLog.beginTrace("getBackGroundImg", "com/talbetix/soulu/common/data/AnnounceContent")
        val temp = backGroundImg
        TraceLog.endTrace("getBackGroundImg", "com/talbetix/soulu/common/data/AnnounceContent")
        return temp
    }

    fun getContent(): String? {
        TraceLog.beginTrace("getContent", "com/talbetix/soulu/common/data/AnnounceContent")
        val temp = content
        TraceLog.endTrace("getContent", "com/talbetix/soulu/common/data/AnnounceContent")
        return temp
    }

    /**
     * contentOrder stays a string and is returned as received, with no parsing into a number.
     */
    fun getContentOrder(): String? {
        TraceLog.beginTrace("getContentOrder", "com/talbetix/soulu/common/data/AnnounceContent")
        val temp = contentOrder
        TraceLog.endTrace("getContentOrder", "com/talbetix/soulu/common/data/AnnounceContent")
        return temp
    }

    fun getId(): String? {
        TraceLog.beginTrace("getId", "com/talbetix/soulu/common/data/AnnounceContent")
        val temp = id
        TraceLog.endTrace("getId", "com/talbetix/soulu/common/data/AnnounceContent")
        return temp
    }

    fun getLanguage(): String? {
        TraceLog.beginTrace("getLanguage", "com/talbetix/soulu/common/data/AnnounceContent")
        val temp = language
        TraceLog.endTrace("getLanguage", "com/talbetix/soulu/common/data/AnnounceContent")
        return temp
    }

    /**
     * Returns the link exactly as parsed, or null when the JSON had no linkUrl key.
     */
    fun getLinkUrl(): String? {
        TraceLog.beginTrace("getLinkUrl", "com/talbetix/soulu/common/data/AnnounceContent")
        val temp = linkUrl
        TraceLog.endTrace("getLinkUrl", "com/talbetix/soulu/common/data/AnnounceContent")
        return temp
    }
}
