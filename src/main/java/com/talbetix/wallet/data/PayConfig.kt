package com.talbetix.wallet.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.utils.SpUtils

/**
 * The payment feedback settings of the remote config ("pay_feedback_option",
 * "pay_feedback_whatsAppLink"), which the config load stores in the apollo store. Each read
 * takes the stored value of that moment.
 */
object PayConfig {

    /** The reasons offered after a failed payment; null when none are configured or they do not parse. */
    @JvmStatic
    val feedbackReasons: List<FeedbackReason>?
        get() {
            val json = SpUtils.getApolloSp().getString("pay_feedback_option")
            if (json.isNullOrEmpty()) return null
            return try {
                Gson().fromJson<List<FeedbackReason>>(json, object : TypeToken<List<FeedbackReason>>() {}.type)
            } catch (e: Exception) {
                null
            }
        }

    /** The WhatsApp link of the payment support; null or empty hides the WhatsApp entry. */
    @JvmStatic
    val whatsappContact: String?
        get() = SpUtils.getApolloSp().getString("pay_feedback_whatsAppLink")
}
