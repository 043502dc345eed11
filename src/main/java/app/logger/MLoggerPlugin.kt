/*
 * Flutter plugin entry point that, when attached to an engine, registers a LoggerApiImpl on the
 * binding's messenger through LoggerApi.setUp and logs both the attach and detach events.
 */
package app.logger

import app.logger.impl.LoggerApiImpl
import com.tencent.mars.xlog.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin

class MLoggerPlugin : FlutterPlugin {

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Log.i(TAG, "onAttachedToEngine")
        LoggerApi.setUp(flutterPluginBinding.binaryMessenger, LoggerApiImpl())
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Log.i(TAG, "onDetachedFromEngine")
    }

    companion object {
        private const val TAG = "MLogPlugin"
    }
}
