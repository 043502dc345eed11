/*
 * A Flutter plugin that creates a BaseControllerImp when attached to the engine. It registers the
 * controller on a bus and hands it to BaseControllerApi for the engine's messenger. Activity
 * lifecycle callbacks pass the current activity, or null, to the controller. Detaching from the
 * engine unregisters the controller and drops it.
 */
package app.flutter

import app.flutter.bridge.BaseControllerImp
import com.tencent.mars.xlog.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

class BaseControllerPlugin : FlutterPlugin, ActivityAware {
    private var controller: BaseControllerImp? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Log.i("MBaseInfoPlugin", "onAttachedToEngine")
        val imp = BaseControllerImp(flutterPluginBinding.binaryMessenger)
        controller = imp
        imp.registerBus()
        BaseControllerApi.Companion.setUp(flutterPluginBinding.binaryMessenger, controller!!)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Log.i("MBaseInfoPlugin", "onDetachedFromEngine")
        controller?.unregisterBus()
        // After this, the activity callbacks do nothing because controller is null.
        controller = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        controller?.setActivity(binding.activity)
    }

    /**
     * The activity is cleared during configuration changes, and the reattach callback supplies the
     * new one.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        controller?.setActivity(null)
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        controller?.setActivity(binding.activity)
    }

    override fun onDetachedFromActivity() {
        controller?.setActivity(null)
    }
}
