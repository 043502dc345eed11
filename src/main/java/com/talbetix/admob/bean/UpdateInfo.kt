/*
 * Gson-mapped user id and ref; only userId has a default, so ref must always be passed.
 */
package com.talbetix.admob.bean

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

data class UpdateInfo(
    @SerializedName("userId")
    var userId: String? = "",
    @SerializedName("ref")
    var ref: String?,
): IKeep, Serializable
