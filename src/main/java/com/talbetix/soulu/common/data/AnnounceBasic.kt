/*
 * Carries one announcement's basic fields, read by Gson from the JSON keys named in each
 * annotation; every field is nullable and defaults to null.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field, closable included, is a String, so callers must interpret flag-like values
 * themselves.
 */
data class AnnounceBasic(
    @SerializedName("id") val id: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("areas") val areas: String? = null,
    @SerializedName("closable") val closable: String? = null,
    @SerializedName("langToast") val langToast: String? = null // 当前语言环境下的公告
) : IKeep, Serializable
