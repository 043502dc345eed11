/*
 * Plays an effect preview requested by Flutter: it looks up the preview service through
 * ServiceRouter and passes it the map's "url" entry.
 */
package app.flutter.pigeon

import pigeons.PreviewApi
import app.logging.LogUtils
import app.router.ServiceRouter
import app.trace.TraceLog
import com.talbetix.soulu.common.service.EquipmentPreviewService
import com.tencent.mars.xlog.Log

class PreviewImpl : PreviewApi {
    override fun playEffect(map: Map<String, String>) {
        TraceLog.beginTrace(
            "playEffect",
            "com/talbetix/soulu/common/flutter/pigeons/impl/PreviewImpl"
        )
        // Any exception is logged and swallowed, so the Flutter call returns normally and endTrace
        // runs in either case.
        try {
            val absUrl = map["url"]
            // The "type" value is parsed only for this log line, and a missing or non-numeric
            // value shows as null.
            Log.d(
                "PreviewImpl",
                "playEffect: type=" + (map["type"]?.toIntOrNull()) + ", url=" + absUrl
            )
            // If the router returns null, the safe call skips the preview. A missing "url" key
            // passes null to previewWithoutType.
            val service =
                ServiceRouter.getService(EquipmentPreviewService::class.java) as EquipmentPreviewService?
            service?.previewWithoutType(absUrl)
        } catch (e: Exception) {
            LogUtils.errorWithCause("PreviewImpl", "playEffect error", e)
        }
        TraceLog.endTrace(
            "playEffect",
            "com/talbetix/soulu/common/flutter/pigeons/impl/PreviewImpl"
        )
    }
}
