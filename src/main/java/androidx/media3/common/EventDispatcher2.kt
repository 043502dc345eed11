package androidx.media3.common

import android.util.Log
import app.flutter.BaseControllerApi
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.game.GameCallback
import app.config.CountdownRemainingMapper
import click.LambdaDispatcher
import io.flutter.plugin.common.BasicMessageChannel
import app.lantaren.observers.LantaRenDialogObserver
import functions.ActionListener
import functions.ActiveListener
import app.service.factory.SvgaException
import app.svga.SvgaApiImp
import app.trace.TraceLog

// One shared class for many callbacks; kind selects which wrapped target runs.
class EventDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) :
    ActionListener<Any?>, ActiveListener<Any?, Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun accept(o: Any?) {
        when (kind) {
            3 -> {
                val dispatcher = target as LambdaDispatcher
                TraceLog.begin("initRxBus\$lambda\$7", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                dispatcher.invoke(o)
                TraceLog.end("initRxBus\$lambda\$7", "com/talbetix/soulu/user/badges/UserBadgesFragment")
            }
            4 -> {
                (target as LambdaDispatcher).invoke(o)
            }
            5 -> {
                (target as GameCallback).invoke(o)
            }
            6 -> {
                val callback = target as GameCallback
                TraceLog.begin(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                callback.invoke(o)
                TraceLog.end(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            8 -> {
                val dispatcher = target as LambdaDispatcher
                TraceLog.begin("getGameStoreList\$lambda\$51", "com/talbetix/soulu/common/config/Config")
                dispatcher.invoke(o)
                TraceLog.end("getGameStoreList\$lambda\$51", "com/talbetix/soulu/common/config/Config")
            }
            10 -> {
                val dispatcher = target as LambdaDispatcher
                TraceLog.begin("registerBus\$lambda\$12", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
                dispatcher.invoke(o)
                TraceLog.end("registerBus\$lambda\$12", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            }
            12 -> {
                val callback = target as GameCallback
                TraceLog.begin("_init_\$lambda\$4", "com/talbetix/soulu/user/ui/me/MeInformationViewModel")
                callback.invoke(o)
                TraceLog.end("_init_\$lambda\$4", "com/talbetix/soulu/user/ui/me/MeInformationViewModel")
            }
            13 -> {
                val dispatcher = target as LambdaDispatcher
                TraceLog.begin("onViewCreated\$lambda\$31", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                dispatcher.invoke(o)
                TraceLog.end("onViewCreated\$lambda\$31", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
            16 -> {
                (target as LambdaDispatcher).invoke(o)
            }
            17 -> {
                (target as (Any?) -> Any?).invoke(o)
            }
            18 -> {
                (target as (Any?) -> Any?).invoke(o)
            }
            19 -> {
                val observer = target as LantaRenDialogObserver
                observer.invoke(o)
            }
            else -> {
                (target as (Any?) -> Any?).invoke(o)
            }
        }
    }

    override fun apply(o: Any?): Any? {
        val mapper = target as CountdownRemainingMapper
        TraceLog.begin("startcountDownTimer\$lambda\$5", "com/talbetix/soulu/common/config/RechargeTimeManager")
        val value: Long? = mapper.invoke(o as Long)
        TraceLog.end("startcountDownTimer\$lambda\$5", "com/talbetix/soulu/common/config/RechargeTimeManager")
        return value
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            11 -> {
                val api = target as SvgaApiImp
                TraceLog.begin(
                    "setUp\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/common/flutter/svga/SvgaCallHostApi\$Companion"
                )
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                val path = args[0] as String
                val list: List<Any?> = try {
                    api.requestPath(path)
                    listOf(null)
                } catch (e: Throwable) {
                    TraceLog.begin("access\$wrapError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
                    TraceLog.begin("wrapError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
                    val wrapped: List<Any?>
                    if (e is SvgaException) {
                        TraceLog.begin("getCode", "com/talbetix/soulu/common/flutter/svga/SvgaException")
                        TraceLog.end("getCode", "com/talbetix/soulu/common/flutter/svga/SvgaException")
                        val errorMessage = e.message
                        TraceLog.begin("getDetails", "com/talbetix/soulu/common/flutter/svga/SvgaException")
                        TraceLog.end("getDetails", "com/talbetix/soulu/common/flutter/svga/SvgaException")
                        wrapped = listOf(e.code, errorMessage, e.details)
                        TraceLog.end("wrapError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
                    } else {
                        val simpleName = e.javaClass.simpleName
                        val description = e.toString()
                        val cause = e.cause
                        val stackTraceString = Log.getStackTraceString(e)
                        wrapped = listOf(simpleName, description, "Cause: " + cause + ", Stacktrace: " + stackTraceString)
                        TraceLog.end("wrapError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
                    }
                    TraceLog.end("access\$wrapError", "com/talbetix/soulu/common/flutter/svga/SvgaApiKt")
                    wrapped
                }
                reply.reply(list)
                TraceLog.end(
                    "setUp\$lambda\$2\$lambda\$1",
                    "com/talbetix/soulu/common/flutter/svga/SvgaCallHostApi\$Companion"
                )
            }
            else -> {
                val api = target as BaseControllerApi
                TraceLog.begin(
                    "setUp\$lambda\$38\$lambda\$37",
                    "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
                )
                @Suppress("UNCHECKED_CAST")
                val args = message as List<Any?>
                val flag = args[0] as Boolean
                val name = args[1] as String
                val data = args[2] as Any
                val list: List<Any?> = try {
                    api.putResult(data, name, flag)
                    listOf(null)
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(list)
                TraceLog.end(
                    "setUp\$lambda\$38\$lambda\$37",
                    "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
                )
            }
        }
    }
}
