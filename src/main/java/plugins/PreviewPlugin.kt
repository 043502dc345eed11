/*
 * Attaches a PreviewImpl as the PreviewApi handler on the engine's binary messenger whenever the
 * engine loads this plugin. Both lifecycle callbacks log at debug level and open and close a
 * matching trace span.
 */
package plugins

import com.tencent.mars.xlog.Log
import app.flutter.pigeon.PreviewImpl
import io.flutter.embedding.engine.plugins.FlutterPlugin
import pigeons.PreviewApi

class PreviewPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/PreviewPlugin")
        Log.d("PreviewPlugin", "onAttachedToEngine")
        // A new PreviewImpl is created on every attach, and the plugin keeps no reference to it.
        PreviewApi.setUp(binding.binaryMessenger, PreviewImpl())
    app.trace.TraceLog.endTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/PreviewPlugin") }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/PreviewPlugin")
        // Detach only logs and traces; it makes no PreviewApi.setUp call.
        Log.d("PreviewPlugin", "onDetachedFromEngine")
    app.trace.TraceLog.endTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/PreviewPlugin") }
}
