/*
 * A Flutter plugin that binds the pigeon ToastApi to a ToastImp when the plugin is attached to an
 * engine, and only logs when it is detached. Each attach creates a new ToastImp on that engine's
 * binary messenger.
 */
package plugins

import app.trace.TraceLog

import app.flutter.pigeon.ToastImp

import com.tencent.mars.xlog.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin

import pigeon.ToastApi

class ToastPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        TraceLog.beginTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ToastPlugin")
        Log.i("ToastPlugin", "onAttachedToEngine")
        // Requests from Dart on this engine's messenger are handled by a ToastImp.
        ToastApi.setUp(binding.binaryMessenger, ToastImp())
        TraceLog.endTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ToastPlugin")
    }

    /**
     * Only logs and traces here; nothing registered in onAttachedToEngine is touched.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        TraceLog.beginTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ToastPlugin")
        Log.i("ToastPlugin", "onDetachedFromEngine")
        TraceLog.endTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ToastPlugin")
    }
}
