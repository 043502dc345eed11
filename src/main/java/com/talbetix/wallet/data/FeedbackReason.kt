package com.talbetix.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One reason offered after a failed payment, from the "pay_feedback_option" config: [key] is
 * reported, [text] is shown, or [arabicText] when the app language is Arabic.
 */
@Keep
data class FeedbackReason(
    @SerializedName("key") val key: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("arabicText") val arabicText: String? = null,
)
