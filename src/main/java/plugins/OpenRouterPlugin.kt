/*
 * Attaches an OpenRouterImp as the OpenRouterApi handler on the engine's binary messenger whenever
 * the engine loads this plugin. Both lifecycle callbacks log at info level and open and close a
 * trace span named after the callback.
 */
package plugins

import com.tencent.mars.xlog.Log
import app.flutter.pigeon.OpenRouterImp
import io.flutter.embedding.engine.plugins.FlutterPlugin
import pigeons.OpenRouterApi

class OpenRouterPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/OpenRouterPlugin")
        Log.i("OpenRouterPlugin", "onAttachedToEngine")
        // A new OpenRouterImp is built on every attach, and the plugin holds no field for it.
        OpenRouterApi.setUp(binding.binaryMessenger, OpenRouterImp())
    app.trace.TraceLog.endTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/OpenRouterPlugin") }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/OpenRouterPlugin")
        // Detach only logs and traces; it makes no OpenRouterApi.setUp call.
        Log.i("OpenRouterPlugin", "onDetachedFromEngine")
    app.trace.TraceLog.endTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/OpenRouterPlugin") }
}
