package app.ui

import android.text.TextUtils
import app.common.event.PostDeleteEvent
import event.PostLikeEvent
import app.flutter.BaseControllerApi
import functions.ActionListener
import app.login.google.LambdaDispatcher
import app.login.google.RoomCallbacks
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.splash.SplashTickAction
import app.trace.TraceLog
import app.util.ToastHelper
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.activities.PostDetailActivity
import com.talbetix.caipiao.circle.ui.fragments.PostListFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.message.fragment.CallRecordFragment
import io.flutter.plugin.common.BasicMessageChannel

class ResultEventDispatcher(
    val target: Any,
    val kind: Int,
) : ActionListener<Any?>,
    RoomCallbacks.RoomCallbackListener,
    OnRefreshListener,
    BasicMessageChannel.MessageHandler<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                val activity = target as PostDetailActivity
                val event = value as PostDeleteEvent
                TraceLog.enter("getPostId", "com/talbetix/soulu/common/event/PostDeleteEvent")
                val postId = event.postId
                TraceLog.exit("getPostId", "com/talbetix/soulu/common/event/PostDeleteEvent")
                if (TextUtils.equals(postId, "" + activity.postId)) {
                    ToastHelper.show(R.string.moment_delete4)
                    activity.finish()
                }
            }
            2 -> {
                val fragment = target as PostListFragment
                val event = value as PostLikeEvent
                if (!TextUtils.isEmpty(event.postId)) {
                    val list = fragment.posts
                    if (list != null) {
                        var changed = false
                        for (post in list) {
                            if (post != null && TextUtils.equals(event.postId, "" + post.postId)
                                && post.amILike() != event.liked
                            ) {
                                if (post.amILike()) {
                                    post.setLike(0)
                                    post.likeCount = post.likeCount - 1
                                } else {
                                    post.setLike(1)
                                    post.likeCount = post.likeCount + 1
                                }
                                changed = true
                            }
                        }
                        if (changed) {
                            fragment.adapter.setItems(fragment.posts)
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            5 -> {
                val function = target as (Any?) -> Any?
                TraceLog.enter("_init_\$lambda\$3", "com/talbetix/soulu/user/ui/me/UserCenterViewModel")
                function.invoke(value)
                TraceLog.exit("_init_\$lambda\$3", "com/talbetix/soulu/user/ui/me/UserCenterViewModel")
            }
            6 -> {
                val function = target as (Any?) -> Any?
                TraceLog.enter("subscribeEvents\$lambda\$16", "com/talbetix/soulu/common/relation/RelationDialogManager")
                function.invoke(value)
                TraceLog.exit("subscribeEvents\$lambda\$16", "com/talbetix/soulu/common/relation/RelationDialogManager")
            }
            7 -> {
                val action = target as SplashTickAction
                TraceLog.enter(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                action.invoke(value as Long)
                TraceLog.exit(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            8 -> (target as (Any?) -> Any?).invoke(value)
            11 -> (target as (Any?) -> Any?).invoke(value)
            12 -> {
                val dispatcher = target as LambdaDispatcher
                dispatcher.invoke(value)
            }
            13 -> (target as (Any?) -> Any?).invoke(value)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api = target as BaseControllerApi
        TraceLog.enter("setUp\$lambda\$13\$lambda\$12", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
        val args = message as List<Any?>
        val arg = args[0] as String
        val wrapped: List<Any?> = try {
            api.showToast(arg)
            listOf<Any?>(null)
        } catch (e: Throwable) {
            u786_2.ב(e)
        }
        reply.reply(wrapped)
        TraceLog.exit("setUp\$lambda\$13\$lambda\$12", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
    }

    override fun onError(code: Int, msg: String?) {
        val dispatcher = target as LambdaDispatcher
        TraceLog.enter("getImRecentUidList\$lambda\$1", "com/talbetix/soulu/common/flutter/im/ImApiImpl")
        dispatcher.invoke(Result.failure<Any?>(Throwable("code:" + code + ",msg:" + msg)))
        TraceLog.exit("getImRecentUidList\$lambda\$1", "com/talbetix/soulu/common/flutter/im/ImApiImpl")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val fragment = target as CallRecordFragment
        TraceLog.enter("initSwipeToRefresh\$lambda\$7", "com/talbetix/soulu/message/fragment/CallRecordFragment")
        fragment.adapter.refresh()
        TraceLog.exit("initSwipeToRefresh\$lambda\$7", "com/talbetix/soulu/message/fragment/CallRecordFragment")
    }
}
