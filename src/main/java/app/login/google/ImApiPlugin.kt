/*
 * Flutter plugin that, on attach, creates an ImApiImpl and hands it with the engine's binary
 * messenger to ImApi.setUp, inside paired TraceLog markers and a log line; detaching only logs and
 * traces.
 */
package app.login.google

import com.tencent.mars.xlog.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import app.trace.TraceLog

class ImApiPlugin : FlutterPlugin {
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        TraceLog.beginTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/im/ImApiPlugin")
        Log.i("ImApiPlugin", "onAttachedToEngine")
        val impl = ImApiImpl()
        // A fresh ImApiImpl is made on every attach, so each engine gets its own instance.
        ImApi.Companion.setUp(flutterPluginBinding.binaryMessenger, impl)
        TraceLog.endTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/im/ImApiPlugin")
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        TraceLog.beginTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/im/ImApiPlugin")
        Log.i("ImApiPlugin", "onDetachedFromEngine")
        TraceLog.endTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/im/ImApiPlugin")
    }
}
