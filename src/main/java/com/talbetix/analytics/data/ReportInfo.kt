package com.talbetix.analytics.data

import android.os.Bundle
import com.talbetix.analytics.service.NewsDataService
import org.json.JSONObject

/** One analytics event waiting to be uploaded: its name and its properties. */
class ReportInfo(
    val eventName: String?,
    val property: JSONObject?
) {

    /** The form NewsDataService.uploadNewsData reads: the event name plus each property as text. */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(NewsDataService.PARAM_EVENT_NAME, eventName)
        property?.let { json ->
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                bundle.putString(key, json.opt(key)?.toString())
            }
        }
        return bundle
    }
}
