/*
 * Serves the photo pick and upload calls coming from Dart. It creates a PhotoPickerCropImp when
 * the plugin joins an engine and registers it through PhotoCallHostApi.setUp on that engine's
 * messenger. The activity lifecycle callbacks then keep the implementation's activity field
 * pointing at the current host activity: they set it on attach or reattach and clear it on either
 * kind of detach. Because imp is created only in onAttachedToEngine, the activity callbacks change
 * nothing if they arrive while no engine is attached.
 */
package com.talbetix.soulu.common.flutter.photo

import com.talbetix.soulu.common.flutter.photo.impl.PhotoPickerCropImp
import com.tencent.mars.xlog.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import app.trace.TraceLog

class MPhotoPickerCropPlugin : FlutterPlugin, ActivityAware {
    /**
     * Holds the implementation between onAttachedToEngine and onDetachedFromEngine, and is null
     * outside that window.
     */
    private var imp: PhotoPickerCropImp? = null

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        TraceLog.beginTrace(
            "onAttachedToActivity",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
        // Flutter attaches a plugin to its engine before attaching it to an activity, so imp
        // normally exists here; the ?. skips the assignment otherwise.
        imp?.activity = binding.activity
        TraceLog.endTrace(
            "onAttachedToActivity",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        TraceLog.beginTrace(
            "onAttachedToEngine",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
        Log.i(TAG, "onAttachedToEngine")
        imp = PhotoPickerCropImp()
        // imp!! cannot fail here, since imp was assigned on the line above; the same instance
        // serves both message channels.
        PhotoCallHostApi.setUp(flutterPluginBinding.binaryMessenger, imp!!)
        TraceLog.endTrace(
            "onAttachedToEngine",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
    }

    override fun onDetachedFromActivity() {
        TraceLog.beginTrace(
            "onDetachedFromActivity",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
        // Cleared so the implementation keeps no reference to an activity that is going away.
        imp?.activity = null
        TraceLog.endTrace(
            "onDetachedFromActivity",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
    }

    override fun onDetachedFromActivityForConfigChanges() {
        TraceLog.beginTrace(
            "onDetachedFromActivityForConfigChanges",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
        // A configuration change detaches the activity too, so the reference is cleared until
        // onReattachedToActivityForConfigChanges supplies the new one.
        imp?.activity = null
        TraceLog.endTrace(
            "onDetachedFromActivityForConfigChanges",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        TraceLog.beginTrace(
            "onDetachedFromEngine",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
        Log.i(TAG, "onDetachedFromEngine")
        imp = null
        TraceLog.endTrace(
            "onDetachedFromEngine",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        TraceLog.beginTrace(
            "onReattachedToActivityForConfigChanges",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
        // Points the implementation at the activity recreated after the configuration change.
        imp?.activity = binding.activity
        TraceLog.endTrace(
            "onReattachedToActivityForConfigChanges",
            "com/talbetix/soulu/common/flutter/photo/MPhotoPickerCropPlugin"
        )
    }

    companion object {
        private const val TAG = "PhotoPickerCropPlugin"
    }
}
