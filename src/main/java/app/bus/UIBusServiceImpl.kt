/*
 * Routes URIs on the Android side and events on the Flutter side. Android URIs go through
 * uriHandlers, which addHandler keeps in descending priority. accepts also consults an optional
 * schemeRegistry, while open asks only the handlers. handle passes Flutter events to every entry
 * in flutterReceivers, and sendMessage pushes events to Flutter through flutterController's
 * channel. The lateinit collections must be assigned before any call, as BaseApplication does.
 */
package app.bus

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.media3.exoplayer.analytics.u624_2

import app.BaseApplication
import app.flutter.BaseControllerMessenger
import app.flutter.FlutterEvent
import app.flutter.bridge.BaseControllerImp as MBaseControllerImp
import app.trace.TraceLog
import callback.NotifyFlutterCallback

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MessageCodec

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import app.bus.PluginEventListener

/**
 * UI 事件总线实现类。
 *
 * 提供 URI 路由分发和 Flutter Bus 的能力。
 * Android 侧通过 [uriHandlers] 处理 URI 路由，
 * Flutter 侧通过 [flutterReceivers] 接收事件监听、通过 [flutterController] 发送消息。
 */
class UIBusServiceImpl : PluginEventListener {

    // Android 侧 URI 路由处理器列表及优先级
    lateinit var uriHandlers: CopyOnWriteArrayList<PluginBridge?>
    /**
     * Priority per handler, written by addHandler. A handler put straight into uriHandlers has no
     * entry here, and addHandler treats that as the end of the ordered prefix.
     */
    lateinit var handlerPriorities: HashMap<PluginBridge?, Int?>
    var schemeRegistry: RouterTable? = null
    
    lateinit var application: BaseApplication
    // Flutter 侧的事件接收器列表和控制器
    lateinit var flutterReceivers: CopyOnWriteArrayList<BusEventHandler?>
    var flutterController: MBaseControllerImp? = null

    /**
     * URI 分发：将 URI 转换为 [Uri] 后调用 [open]，没有 scheme 时补上 http://。
     */
    override fun dispatch(params: Bundle?, url: String?): Boolean {
        if (!TextUtils.isEmpty(url)) {
            val delim = "://"
            // Without the scheme separator an http scheme is prefixed, so the text before the
            // first slash is parsed as the host. An empty or null url returns true without
            // routing.
            val uri = Uri.parse(if (url!!.indexOf(delim) < 0) "http://$url" else url)
            return open(uri, params)
        }
        return true
    }

    /**
     * 官方UIBus支持的scheme，如果不在此列表中且没有处理器接受，则返回 false
     * @return 是否能处理该 URI
     */
    override fun accepts(uri: Uri?): Boolean {
        // The caller must pass a non-null uri. Registry entries are checked in list order, and an
        // entry matches on an equal scheme when it has no hosts map or its map contains the host.
        // Failing that, any handler that accepts the uri makes the answer true.
        val scheme = uri!!.scheme
        val host = uri.host
        val r = schemeRegistry
        if (r != null) {
            val es = r.routers
            if (es != null) {
                val size = es.size
                var i = 0
                while (i < size) {
                    val en = es[i] as RouterTable.RouterEntry
                    if (scheme.equals(en.scheme)) {
                        val hosts = en.hosts
                        if (hosts == null || hosts.containsKey(host)) {
                            if (en.hosts != null) {
                                val action = en.hosts[host]
                                return true
                            }
                            return true
                        }
                    }
                    i++
                }
            }
        }
        for (handler in uriHandlers) {
            if (handler!!.accepts(uri)) {
                return true
            }
        }
        TextUtils.isEmpty(null)
        return false
    }

    override fun handle(busEvent: BusEvent): Boolean {
        val handlers = flutterReceivers
        if (handlers.isEmpty()) {
            Log.e("UIBusServiceImpl", "onMessage.flutterReceiverList is null event=$busEvent")
            return false
        }
        val count = handlers.size
        busEvent.toString()
        var consumed = false
        // Every receiver is called, even after one has consumed the event, and the result is true
        // if any receiver returned true.
        for (handler in handlers) {
            val result = handler!!.handle(busEvent)
            if (consumed || result) consumed = true
            handler.toString()
        }
        return consumed
    }

    /**
     * Android 侧处理URI
     *
     * @param uri 要处理的 URI
     * @return 是否有处理器处理了该 URI
     */
    override fun open(uri: Uri?, extra: Bundle?): Boolean {
        if (uri == null || uri.scheme == null) {
            return false
        }
        uri.host
        // Handlers are tried in list order, highest priority first. The first one that both
        // accepts and opens wins, and the rest are skipped. A handler that accepts but fails to
        // open lets the next one try.
        for (handler in uriHandlers) {
            if (handler!!.accepts(uri) && handler.open(uri, extra)) return true
        }
        TextUtils.isEmpty(null)
        return false
    }

    fun addHandler(handler: PluginBridge?, priority: Int) {
        val priorities = handlerPriorities
        val oldList = uriHandlers
        // high priorities in front
        var index = 0
        // Walks past handlers with a strictly higher priority and stops at the first one with an
        // equal, lower or missing priority. With 10 and 5 present, adding 7 stops at index 1,
        // giving 10, 7, 5. Adding another 10 lands at index 0, ahead of the existing 10.
        for (old in oldList) {
            val p = priorities[old]
            if (p == null) break
            if (p <= priority) break
            index++
        }
        oldList.add(index, handler)
        priorities[handler] = priority
    }

    /**
     * Flutter Bus向Flutter App发消息，消息类型为BasicMessageChannel
     *
     * @param busEvent 消息
     */
    fun sendMessage(busEvent: BusEvent) {
        val flutterBus = flutterController
        if (flutterBus != null) {
            TraceLog.begin("sendFlutterMessage", "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp")
            val worker = flutterBus.channel
            TraceLog.begin("convert", "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp")
            // The type is widened to Long and sent with its params as a one-element list on the
            // notify channel, encoded by BaseControllerMessenger's codec. Each TraceLog.begin is
            // closed by a matching end in reverse order.
            val flutterEvent: FlutterEvent = FlutterEvent(busEvent.type.toLong(), busEvent.params)
            TraceLog.end("convert", "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp")
            val callback = NotifyFlutterCallback(busEvent, 1)
            TraceLog.begin("notify", "com/talbetix/soulu/common/flutter/base/FlutterControllerApi")
            val channelName = "dev.flutter.pigeon.flutter_module.FlutterControllerApi.notify"
            val messenger = worker.binaryMessenger
            val codec: MessageCodec<Any?> = BaseControllerMessenger.messageCodec.value
            BasicMessageChannel(messenger, channelName, codec).send(listOf(flutterEvent), u624_2(callback, channelName))
            TraceLog.end("notify", "com/talbetix/soulu/common/flutter/base/FlutterControllerApi")
            TraceLog.end("sendFlutterMessage", "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp")
        } else {
            Log.e("UIBusServiceImpl", "sendMessage.flutterBus is null event=$busEvent")
        }
    }
}
