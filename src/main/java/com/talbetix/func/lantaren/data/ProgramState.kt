/*
 * Holds an action type, show status, program count and nullable content mapped to matching JSON
 * keys, and can be passed as an EventBus2.Event2; the integers default to zero and content to an
 * empty string.
 */
package com.talbetix.func.lantaren.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable
import app.image.EventBus2

@Keep
class ProgramState(
    @SerializedName("actionType")
    var actionType: Int = 0,

    @SerializedName("showStatus")
    var showStatus: Int = 0,

    @SerializedName("programCount")
    var programCount: Int = 0,
    @SerializedName("content")
    var content: String? = "",
) : EventBus2.Event2(), IKeep, Serializable
