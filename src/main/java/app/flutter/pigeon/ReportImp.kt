/*
 * Turns analytics maps sent from Flutter into ReportBuilder events: it copies each known key into
 * the matching builder field, sends the event and logs the values.
 */
package app.flutter.pigeon

import pigeons.ReportApi
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import app.trace.TraceLog

class ReportImp : ReportApi {
    override fun report(map: Map<String, String>) {
        TraceLog.beginTrace(
            "report",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ReportImp"
        )
        // 使用map初始化上报对象并发送
        val builder = ReportBuilder()
        // Eleven keys are read, and any other keys in the map are ignored. A missing key passes
        // null to its setter.
        builder.eventName(map["eventName"])
            .itemId(map["itemId"])
            .label(map["label"])
            .actionParam(map["actionParam"])
            .readTime(map["readTime"])
            .extra(map["extra"])
            .refer(map["refer"])
            .extra1(map["extra1"])
            .extra2(map["extra2"])
            .extra3(map["extra3"])
            .extra4(map["extra4"])
            .send()
        // The log lists the same eleven keys, one per line. String concatenation prints a missing
        // key as "null".
        Log.i(
            "flutter埋点信息",
            (
                    "eventName:" + map["eventName"]
                            + " \n itemId:" + map["itemId"]
                            + " \n label:" + map["label"]
                            + " \n actionParam:" + map["actionParam"]
                            + " \n readTime:" + map["readTime"]
                            + " \n extra:" + map["extra"]
                            + " \n refer:" + map["refer"]
                            + " \n extra1:" + map["extra1"]
                            + " \n extra2:" + map["extra2"]
                            + " \n extra3:" + map["extra3"]
                            + " \n extra4:" + map["extra4"] + " \n"
                    )
        )
        TraceLog.endTrace(
            "report",
            "com/talbetix/soulu/common/flutter/pigeons/impl/ReportImp"
        )
    }
}
