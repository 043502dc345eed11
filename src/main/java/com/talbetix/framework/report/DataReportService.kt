/*
 * Declares an injectable ARouter provider contract for reporting named events with JSON parameters
 * and group-join successes.
 */
package com.talbetix.framework.report

import com.alibaba.android.arouter.facade.template.IProvider

import org.json.JSONObject

interface DataReportService: IProvider {

    fun logEvent(
        eventName: String?,
        params: JSONObject?
    )

    //上报加群成功
    fun reportJoinGroupSuccess()
}
