/*
 * Implements the framework's DataReportService by forwarding generic events to ReportDispatcher
 * and a join-group success to ReferrerSDKHelper, with each method bracketed by trace calls.
 */
package com.talbetix.soulu.common.report

import android.content.Context
import analytics2.ReportDispatcher
import app.event.AppEvent2
import app.trace.TraceLog
import app.util.ReferrerSDKHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.framework.report.DataReportService
import org.json.JSONObject

/**
 * Registered with ARouter under this path, so callers obtain the instance through the router
 * rather than constructing it.
 */
@Route(path = "/common/DataReportService")
class DataReportServiceImpl : DataReportService {

    /**
     * Needs no setup; the context is ignored.
     */
    override fun init(context: Context?) {
        TraceLog.beginTrace(
            "init",
            "com/talbetix/soulu/common/report/DataReportServiceImpl"
        )
        TraceLog.endTrace(
            "init",
            "com/talbetix/soulu/common/report/DataReportServiceImpl"
        )
    }

    override fun logEvent(event: String?, params: JSONObject?) {
        TraceLog.beginTrace(
            "logEvent",
            "com/talbetix/soulu/common/report/DataReportServiceImpl"
        )
        // The event name and params pass through unchanged, nulls included.
        ReportDispatcher.instance.report(event, params)
        TraceLog.endTrace(
            "logEvent",
            "com/talbetix/soulu/common/report/DataReportServiceImpl"
        )
    }

    override fun reportJoinGroupSuccess() {
        TraceLog.beginTrace(
            "reportJoinGroupSuccess",
            "com/talbetix/soulu/common/report/DataReportServiceImpl"
        )
        // Sends a fixed custom event named af_joingroup_success; the method takes no input.
        ReferrerSDKHelper.trackEvent(AppEvent2.CustomEvent("af_joingroup_success", "YOUR_EVENT_TOKEN"))
        TraceLog.endTrace(
            "reportJoinGroupSuccess",
            "com/talbetix/soulu/common/report/DataReportServiceImpl"
        )
    }

}
