/*
 * Flutter plugin that, when attached to an engine, builds an SvgaApiImp from the engine's
 * messenger and application context. It then registers it as the host-side handler through
 * SvgaCallHostApi.setUp.
 */
package app.service.factory

import app.svga.SvgaApiImp
import com.tencent.mars.xlog.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin

class SvgaPlugin : FlutterPlugin {
    companion object {
        const val TAG = "SvgaPlugin"
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Log.i(TAG, "onAttachedToEngine")
        val svgaApiImp =
            SvgaApiImp(flutterPluginBinding.binaryMessenger, flutterPluginBinding.applicationContext)
        SvgaCallHostApi.setUp(flutterPluginBinding.binaryMessenger, svgaApiImp)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Log.i(TAG, "onDetachedFromEngine")
    }
}
