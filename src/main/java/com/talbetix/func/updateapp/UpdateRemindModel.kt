/*
 * Gson model of one update reminder; @Keep preserves it under code shrinking. The text fields map
 * language codes to strings, and attach copies the current language's entries into content,
 * confirm and cancel.
 */
package com.talbetix.func.updateapp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.HashMap

@Keep
class UpdateRemindModel {
    @SerializedName("minVersionCode") var minVersionCode = 0
    @SerializedName("maxVersionCode") var maxVersionCode = 0
    @SerializedName("type") var type = 0 // 0: 可选; 1: 必须更新
    @SerializedName("confirmText") var confirmText: HashMap<String, String>? = null // 确定按钮文字
    @SerializedName("cancelText") var cancelText: HashMap<String, String>? = null // 取消按钮文字
    @SerializedName("contentText") var contentText: HashMap<String, String>? = null // 内容文案
    @SerializedName("platform") var platform: String? = "" // 平台

    var content: String? = ""
    var confirm: String? = ""
    var cancel: String? = ""
}
