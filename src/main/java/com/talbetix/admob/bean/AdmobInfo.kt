/*
 * Gson-mapped holder for a single ad unit id, nullable with a null default.
 */
package com.talbetix.admob.bean

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

data class AdmobInfo(
    @SerializedName("adsId")
    val adsId: String? = null
): IKeep, Serializable
