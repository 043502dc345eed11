/*
 * Receives URLs from Flutter, rewrites their scheme and dispatches them to the app's UI bus, with
 * trace calls around the work.
 */
package app.flutter.pigeon

import pigeons.OpenRouterApi
import app.bus.UIBusServiceImpl
import app.trace.TraceLog
import app.util.LanguageHelper

class OpenRouterImp : OpenRouterApi {
    override fun openUrl(url: String) {
        TraceLog.beginTrace(
            "openUrl",
            "com/talbetix/soulu/common/flutter/pigeons/impl/OpenRouterImp"
        )
        (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(
            null,
            url
                .replace("immortal://immortal/", "soulu://soulu/")
                .replace("immortal://", "soulu://")
        )
        TraceLog.endTrace(
            "openUrl",
            "com/talbetix/soulu/common/flutter/pigeons/impl/OpenRouterImp"
        )
    }
}
