/*
 * Serves as the callback for three unrelated interfaces and a static helper. kind only affects
 * accept. onComplete stores a successful task's string result in TokenHolder.token. onMessage
 * decodes a Flutter channel call, writes a boolean to an MMKV store and always replies.
 * obtainViewModelStore resolves a lazy owner's store and closes two trace sections the caller
 * opened.
 */
package app.util

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.flutter.plugin.common.BasicMessageChannel
import com.talbetix.soulu.common.utils.ResourceHelper
import app.image.EventBus2
import app.trace.TraceLog
import pigeon.wrapError
import tools.MmkvStore

class LinkClickListener(kind: Int): OnCompleteListener<Any?>,
    Consumer<Any?>, BasicMessageChannel.MessageHandler<Any?> {
    val kind = kind
    /**
     * The argument is not used; this constructor sets kind to 4, so accept takes the else branch.
     */
    constructor(dbHelper: ResourceHelper) : this(4)

    override fun accept(it: Any) {
        when(kind) {
            // Kind 2 expects an EventDispatcher and reports that the DRM keys were removed; any
            // other type throws ClassCastException.
            2 -> {
                (it as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
            }

            else -> {
                // Only casts the event; nothing is dispatched
                val event = it as EventBus2.Event2
            }
        }
    }

    /**
     * On failure TokenHolder.token is left as it was.
     */
    override fun onComplete(task: Task<Any?>) {
        TraceLog.beginTrace("_init_\$lambda\$0", "com/talbetix/soulu/common/utils/FirebaseUtils")
        // Result is read only if the task succeeded, and the cast fails if the result is not a
        // string.
        if (task.isSuccessful) TokenHolder.token = task.result as String?
        TraceLog.endTrace("_init_\$lambda\$0", "com/talbetix/soulu/common/utils/FirebaseUtils")
    }

    override fun onMessage(
        it: Any?,
        reply: BasicMessageChannel.Reply<Any?>
    ) {
        TraceLog.beginTrace("setUp\$lambda\$12\$lambda\$11", "com/talbetix/soulu/common/flutter/pigeons/MMKVApi\$Companion")
        // The arguments come by position as [key, value, scene]. These casts run outside the try,
        // so only failures of the store write become an error reply.
        val args = it as List<Any?>
        val key = args[0] as String
        val value = args[1] as Boolean
        val scene = args[2] as Boolean
        // On success the reply is a one-element list holding null; on error it is whatever
        // wrapError builds from the throwable.
        val wrapped: List<Any?> = try {
            TraceLog.beginTrace("setBool", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
            // When scene is true the value goes to MmkvStore.userStore(); otherwise it goes
            // through MmkvStore's own putBoolean.
            if (scene) {
                MmkvStore.userStore().putBoolean(key, value)
            } else {
                MmkvStore.putBoolean(key, value)
            }
            TraceLog.endTrace("setBool", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
            listOf(null)
        } catch (e: Throwable) {
            wrapError(e)
        }
        // A reply is sent once on both the success and the error path.
        reply.reply(wrapped)
        TraceLog.endTrace("setUp\$lambda\$12\$lambda\$11", "com/talbetix/soulu/common/flutter/pigeons/MMKVApi\$Companion")
    }

    companion object {
        /**
         * Reading value may run the lazy initializer. Both trace sections are then closed in the
         * order given, methodName first.
         */
        @JvmStatic
        fun obtainViewModelStore(
            owner: Any,
            methodName: String,
            className: String,
            methodName1: String,
            className1: String
        ): ViewModelStore {
            @Suppress("UNCHECKED_CAST")
            val fragment: ViewModelStore = (owner as Lazy<ViewModelStoreOwner>).value.viewModelStore
            TraceLog.endTrace(methodName, className)
            TraceLog.endTrace(methodName1, className1)
            return fragment
        }
    }
}
