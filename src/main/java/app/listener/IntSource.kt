/*
 * Acts as a no-argument factory whose result depends on the integer value given at construction.
 * Each branch of invoke builds one thing: a conversation fragment, a message codec, a main-thread
 * Handler, view-model factories, a Gson instance or list adapters. Other branches only run side
 * effects and return Unit. Nothing is cached, so each invoke call runs its branch again and
 * returns a new object. Any value outside 0 to 8, including negatives, falls through to a new
 * DataListAdapter.
 */
package app.listener

import android.os.Handler
import android.os.Looper
import app.BaseApplication
import app.common.RefreshAccessGamesTask
import app.dialog.queue.DialogQueue
import app.dialog.queue.DialogTask
import app.trace.TraceLog
import app.ui.click2.MultiExecutorFunction
import com.google.gson.GsonBuilder
import com.talbetix.func.lantaren.rocket.adapter.RocketTaskAdapter
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.DataListAdapter
import com.talbetix.soulu.common.viewmodel.BannerViewModel
import com.talbetix.soulu.common.widget.PushPermissionTask
import com.talbetix.wallet.aristocracy.AristocracyViewModel
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pigeon.MessageCodec2

class IntSource(
    @JvmField val value: Int
) : Function0<Any?> {

    /**
     * 供 PushPermissionTask 使用，固定走分支 3
     */
    constructor(task: PushPermissionTask) : this(3)

    override fun invoke(): Any? {
        when (value) {
            0 -> {
                TraceLog.beginTrace("tuiConversationFragment_delegate\$lambda\$5", "com/talbetix/soulu/message/fragment/MessageFragment")
                val tUIConversationFragment = TUIConversationFragment()
                TraceLog.endTrace("tuiConversationFragment_delegate\$lambda\$5", "com/talbetix/soulu/message/fragment/MessageFragment")
                return tUIConversationFragment
            }

            1 -> {
                TraceLog.beginTrace("codec_delegate\$lambda\$1", "com/talbetix/soulu/common/flutter/pigeons/FlutterControllerApi")
                val CODEC = MessageCodec2(0)
                TraceLog.endTrace("codec_delegate\$lambda\$1", "com/talbetix/soulu/common/flutter/pigeons/FlutterControllerApi")
                return CODEC
            }

            2 -> {
                TraceLog.beginTrace("sMainHandler_delegate\$lambda\$0", "com/talbetix/soulu/user/helper/UserVipSVipHelper")
                val mainLooper = Looper.getMainLooper()
                // A Handler bound to the main looper posts work to the main thread whichever
                // thread calls invoke.
                val handler = Handler(mainLooper)
                TraceLog.endTrace("sMainHandler_delegate\$lambda\$0", "com/talbetix/soulu/user/helper/UserVipSVipHelper")
                return handler
            }

            3 -> {
                TraceLog.beginTrace("show\$lambda\$0", "com/talbetix/soulu/common/widget/PushPermissionDialogTask")
                val list: ArrayList<DialogTask> = DialogQueue.queue
                // This branch returns Unit, so the caller gets no object from it.
                DialogQueue.dismiss()
                val unit = Unit
                TraceLog.endTrace("show\$lambda\$0", "com/talbetix/soulu/common/widget/PushPermissionDialogTask")
                return unit
            }

            4 -> {
                val app = BaseApplication.context
                // The application is fetched through AppHolder before the factory is created, so
                // that lookup happens on every call with value 4.
                BaseApplication.AppHolder.fetchApplication()
                return AristocracyViewModel.Factory()
            }

            5 -> {
                return BannerViewModel.Factory()
            }

            6 -> {
                TraceLog.beginTrace("refreshAccessGames\$lambda\$2", "com/talbetix/soulu/common/GameAccessManager")
                // Launches the refresh on a new MainScope and returns at once without waiting. The
                // launched job is not kept here.
                MainScope().launch(block = RefreshAccessGamesTask(2, null))
                val kv = Unit
                TraceLog.endTrace("refreshAccessGames\$lambda\$2", "com/talbetix/soulu/common/GameAccessManager")
                return kv
            }

            7 -> {
                // With HTML escaping disabled, Gson writes characters such as < and > literally
                // instead of as unicode escapes.
                return GsonBuilder().disableHtmlEscaping().create()
            }

            8 -> {
                // Each call builds a new MultiExecutorFunction with argument 3 for the new
                // adapter.
                return RocketTaskAdapter(MultiExecutorFunction(3))
            }

            else -> {
                return DataListAdapter()
            }
        }
    }
}
