/*
 * Casts its two captured arguments to the types the integer kind needs and runs that one branch.
 * Kinds 0 to 3 and 6 pass the arguments straight to another call. Kind 4 stores a value in a
 * LateProvider and hands it to the waiting handler. Kind 5 forces a report upload and then counts
 * down a latch. Any other kind dispatches the holder's callbacks. The creator must pair each kind
 * with arguments of the types its branch expects.
 */
package androidx.media3.exoplayer.audio

import android.app.Activity
import android.content.Context
import android.database.SQLException
import android.util.Log
import androidx.media3.exoplayer.DecoderCounters
import callbacks.Message
import callbacks.Receiver
import com.facebook.login.widget.LoginButton
import com.megvii.deviceinfo.f9
import com.tencent.qcloud.tuikit.tuichat.ui.view.IceBreakProgressView
import deferred.Deferred
import deferred.ValueProvider
import kotlin.jvm.internal.u5ea_2
import logging.LogTags
import provider.LateProvider
import report.ReportPayload
import reportqueue.ReportUploadQueue
import runtime.DefaultTransport
import runtime.DeliveryContext
import runtime.DeliveryRuntime
import transport.EventTransport
import transport.SendPriority
import util.ActivityCallbackHolder
import java.util.HashMap
import java.util.concurrent.CountDownLatch

// Runs one of several small tasks, chosen by kind, with two captured arguments.
class u5d0_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A kind paired with arguments of other types fails with a ClassCastException; nullable
        // casts let null through, while the non-null casts throw on null.
        when (kind) {
            0 -> {
                AudioRendererEventListener.EventDispatcher.ג(
                    first as AudioRendererEventListener.EventDispatcher?,
                    second as DecoderCounters?
                )
            }
            1 -> {
                f9.i(first as Context?, second as HashMap<String, String>?)
            }
            2 -> {
                LoginButton.ד(first as String?, second as LoginButton?)
            }
            3 -> {
                IceBreakProgressView.ג(first as IceBreakProgressView?, second as u5ea_2?)
            }
            4 -> {
                val provider = first as LateProvider
                val value = second as ValueProvider?
                if (provider.delegate !== LateProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: Deferred.Handler?
                synchronized(provider) {
                    handler = provider.handler
                    provider.handler = null
                    provider.delegate = value
                }
                // If no handler was registered, the !! throws after the value has already been
                // stored.
                handler!!.handle(value)
            }
            5 -> {
                val queue = first as ReportUploadQueue
                val latch = second as CountDownLatch
                // Only SQLException is swallowed, so countDown still runs after a database error;
                // any other exception leaves run before it.
                try {
                    val transport: EventTransport<ReportPayload> = queue.transport
                    val priority = SendPriority.HIGHEST
                    // Only a DefaultTransport exposes the delivery context; a copy with HIGHEST
                    // priority goes to the runtime's uploader with the argument 1.
                    if (transport is DefaultTransport) {
                        val context: DeliveryContext = transport.context.withPriority(priority)
                        DeliveryRuntime.getInstance().uploader.upload(context, 1)
                    } else if (Log.isLoggable(LogTags.tag("ForcedSender"), 5)) {
                        // The message is built but never written to the log.
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (e: SQLException) {
                }
                // Released whether or not the transport matched, so a thread waiting on the latch
                // can go on.
                latch.countDown()
            }
            6 -> {
                (first as Receiver).receive(second as Message?)
            }
            else -> {
                val holder = first as ActivityCallbackHolder
                val activity = second as Activity?
                holder.dispatch(holder.callbacks, activity)
            }
        }
    }
}
