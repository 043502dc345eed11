/*
 * Holds a title, content text and integer state mapped to matching JSON keys, and can be passed as
 * an EventBus2.Event2; @Keep retains it through code shrinking.
 */
package com.talbetix.func.lantaren.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable
import app.image.EventBus2

@Keep
class ProgramMonitor(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("state")
    var state: Int = 0,

) : EventBus2.Event2(), IKeep, Serializable
