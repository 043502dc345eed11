package app.bridge

import androidx.fragment.app.u5dd_2

import app.chat.ChatUtils
import app.trace.TraceLog

import com.tencent.mars.xlog.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MessageCodec

class CrashlyticsPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val className = "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsPlugin"
        TraceLog.beginTrace("onAttachedToEngine", className)
        Log.i("CrashlyticsApiPlugin", "onAttachedToEngine")
        val companion = CodecProvider.holder
        val binaryMessenger = binding.getBinaryMessenger()
        val impl = ChatUtils()
        // Registers the pigeon channels for the Flutter crashlytics API.
        val companionName = "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsApi${'$'}Companion"
        TraceLog.beginTrace("setUp", companionName)
        TraceLog.beginTrace("getCodec", companionName)
        val codecHolder = CodecProvider.CodecHolder.codec
        val codec = codecHolder.value as MessageCodec<Any?>
        TraceLog.endTrace("getCodec", companionName)
        BasicMessageChannel<Any?>(
            binaryMessenger,
            "dev.flutter.pigeon.flutter_module.CrashlyticsApi.recordError",
            codec
        ).setMessageHandler(CallbackDispatcher(impl, 0))
        TraceLog.beginTrace("getCodec", companionName)
        val exceptionCodec = codecHolder.value as MessageCodec<Any?>
        TraceLog.endTrace("getCodec", companionName)
        BasicMessageChannel<Any?>(
            binaryMessenger,
            "dev.flutter.pigeon.flutter_module.CrashlyticsApi.recordException",
            exceptionCodec
        ).setMessageHandler(u5dd_2(impl, 2))
        TraceLog.endTrace("setUp", companionName)
        TraceLog.endTrace("onAttachedToEngine", className)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val className = "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsPlugin"
        TraceLog.beginTrace("onDetachedFromEngine", className)
        Log.i("CrashlyticsApiPlugin", "onDetachedFromEngine")
        TraceLog.endTrace("onDetachedFromEngine", className)
    }
}
