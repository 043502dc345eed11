/*
 * Registers a new MMKVImpl as the MMKVApi handler on the engine's binary messenger each time the
 * plugin attaches. Each attach and detach is logged and wrapped in a trace span whose begin and
 * end use matching names.
 */
package plugins

import com.tencent.mars.xlog.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import pigeons.MMKVApi
import storage.MMKVImpl

class MMKVPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/MMKVPlugin")
        Log.i("ControllerPlugin", "onAttachedToEngine")
        // The plugin keeps no reference to the implementation it creates here.
        MMKVApi.setUp(binding.binaryMessenger, MMKVImpl())
    app.trace.TraceLog.endTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/MMKVPlugin") }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/MMKVPlugin")
        // Detach only logs and closes its trace span; it makes no MMKVApi.setUp call.
        Log.i("MMKVPlugin", "onDetachedFromEngine")
    app.trace.TraceLog.endTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/MMKVPlugin") }
}
