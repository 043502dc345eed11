/*
 * Attaches a ReportImp as the ReportApi handler on the engine's binary messenger whenever the
 * engine loads this plugin. Both lifecycle callbacks log at info level and open and close a
 * matching trace span.
 */
package plugins

import com.tencent.mars.xlog.Log
import app.flutter.pigeon.ReportImp
import io.flutter.embedding.engine.plugins.FlutterPlugin
import pigeons.ReportApi

class ReportPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ReportPlugin")
        Log.i("ReportPlugin", "onAttachedToEngine")
        // A new ReportImp is built on each attach, and the plugin stores no reference to it.
        ReportApi.setUp(binding.binaryMessenger, ReportImp())
    app.trace.TraceLog.endTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ReportPlugin") }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ReportPlugin")
        // Detach only logs and traces; it makes no ReportApi.setUp call.
        Log.i("ReportPlugin", "onDetachedFromEngine")
    app.trace.TraceLog.endTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ReportPlugin") }
}
