/*
 * Exposes a ControllerImp to the Dart side over the engine's binary messenger. It also feeds four
 * app event-bus streams into that object for as long as the plugin stays attached. On attach, the
 * plugin builds the implementation and subscribes it to the NoticeEvent, ReconnectEvent,
 * SignInEvent and SortEvent streams. It stores each subscription handle in its own field on the
 * implementation, and only then registers the object with ControllerApi.setUp. On detach, those
 * handles are disposed, the reference is cleared and the channel handler is set to null, so attach
 * and detach are expected to alternate.
 */
package plugins

import androidx.core.view.u60b_2
import androidx.media3.common.u5d6
import androidx.media3.common.u5de_2
import androidx.media3.common.CallbackDispatcher2
import androidx.media3.common.u5e7_2
import androidx.media3.common.u639_2
import androidx.media3.exoplayer.analytics.u628
import androidx.media3.exoplayer.source.u5e4_2
import app.image.EventBus2
import app.ui.click2.MultiWalletFunction
import com.talbetix.game.CallbackDispatcher
import com.talbetix.game.EventCallback
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatMultiCallback
import app.dispatch.LambdaDispatcher3
import app.event5.NoticeEvent
import app.event5.ReconnectEvent
import app.event5.SignInEvent
import app.event5.SortEvent
import app.flutter.pigeon.ControllerImp
import io.flutter.embedding.engine.plugins.FlutterPlugin
import app.dispatch3.DispatchLambda
import pigeon.ControllerApi
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.LambdaDispatcher

class ControllerPlugin : FlutterPlugin {

    @JvmField
    var controllerApi: ControllerImp? = null
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ControllerPlugin")
        Log.i("ControllerPlugin", "onAttachedToEngine")

        // The implementation is given the same messenger that setUp registers it on below.
        val impl = ControllerImp(binding.binaryMessenger)
        controllerApi = impl

        // This span is nested inside the onAttachedToEngine span. Its endTrace must use the
        // identical name and class path string, or the two calls will not pair up.
        app.trace.TraceLog.beginTrace("registerBus", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")

        // Bus events are delivered on the main thread; the handles are kept so they can be disposed on detach.
        impl.firstCache = EventBus2.Holder.instance.observe(NoticeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(u628(LambdaDispatcher3(impl, 7), 9), u5d6(MultiWalletFunction(1), 8))
        impl.secondCache = EventBus2.Holder.instance.observe(ReconnectEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(u5de_2(LambdaDispatcher(impl, 7), 9), CallbackDispatcher2(EventCallback(4), 12))
        impl.thirdCache = EventBus2.Holder.instance.observe(SignInEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(u639_2(click.LambdaDispatcher(impl, 8), 10), u5e4_2(CallbackDispatcher(5), 9))
        impl.fourthCache = EventBus2.Holder.instance.observe(SortEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(u5e7_2(DispatchLambda(impl, 6), 6), u60b_2(ChatMultiCallback(1), 5))
        app.trace.TraceLog.endTrace("registerBus", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")

        // Registration happens last, so any Dart call that arrives already finds the bus
        // subscriptions in place.
        ControllerApi.setUp(binding.binaryMessenger, controllerApi)
    app.trace.TraceLog.endTrace("onAttachedToEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ControllerPlugin") }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        app.trace.TraceLog.beginTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ControllerPlugin")
        // The let skips unregistering entirely when attach never ran, and each safe-call dispose
        // tolerates a handle that was never assigned.
        controllerApi?.let {
            app.trace.TraceLog.beginTrace("unregisterBus", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            it.firstCache?.dispose()
            it.secondCache?.dispose()
            it.thirdCache?.dispose()
            it.fourthCache?.dispose()
            app.trace.TraceLog.endTrace("unregisterBus", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
        }
        controllerApi = null
        // Passing null to setUp clears the channel handlers, so Dart calls made after detach are
        // no longer routed to the disposed implementation.
        ControllerApi.setUp(binding.binaryMessenger, null)
    app.trace.TraceLog.endTrace("onDetachedFromEngine", "com/talbetix/soulu/common/flutter/pigeons/plugin/ControllerPlugin") }
}
