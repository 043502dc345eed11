/*
 * Supplies values for lazily created properties and runs small deferred actions, picked by kind.
 * The values are a remote-config flag, a ConnectivityManager, a new UserListAdapter, the Flutter
 * controller codec, the rewarded-ad service and VideoSnapshotManager. The other branches dismiss
 * the dialog queue, send a report or do nothing, and they return Unit. Most branches wrap their
 * work in a TraceLog begin and end pair under the same name. The result is typed Any?, so each
 * caller casts it to the type its kind returns.
 */
package app.delegate

import android.content.Context
import android.net.ConnectivityManager
import app.BaseApplication
import app.analytics.LoginChannel
import app.dialog.queue.DialogQueue
import app.flutter.BaseControllerCodec
import remoteconfig.RemoteConfig
import router.Router
import app.trace.TraceLog
import app.videosnapshot.VideoSnapshotManager
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.user.adapter.UserListAdapter
import home.rec.RecUserDialogTask

/**
 * Kinds 0 to 7 each have their own branch; any other value, negative ones included, returns
 * VideoSnapshotManager.
 */
class LazyProvider(val kind: Int) : () -> Any? {

    /**
     * The task argument is not used; this constructor only fixes kind to 1, so invoking it
     * dismisses the dialog queue.
     */
    constructor(task: RecUserDialogTask) : this(1)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                TraceLog.beginTrace("showAchieveBadge_delegate\$lambda\$2", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                // The flag is read from RemoteConfig on each invoke, so how often it is re-read
                // depends on how the caller caches the result.
                val value = RemoteConfig.getInstance().getBoolean("show_achieve_badge")
                TraceLog.endTrace("showAchieveBadge_delegate\$lambda\$2", "com/talbetix/soulu/user/badges/UserBadgesFragment")
                value
            }
            1 -> {
                TraceLog.beginTrace("show\$lambda\$1", "com/talbetix/soulu/home/rec/RecUserDialogTask")
                DialogQueue.dismiss()
                TraceLog.endTrace("show\$lambda\$1", "com/talbetix/soulu/home/rec/RecUserDialogTask")
                Unit
            }
            2 -> {
                // Kind 2 only records an empty trace span and returns Unit.
                TraceLog.beginTrace("lambda\$5\$lambda\$3", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                TraceLog.endTrace("lambda\$5\$lambda\$3", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                Unit
            }
            3 -> {
                TraceLog.beginTrace("connectivityManager_delegate\$lambda\$0", "com/talbetix/soulu/common/helper/NetworkHelper")
                // Using the application context keeps the service from holding on to any activity.
                val value = BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                TraceLog.endTrace("connectivityManager_delegate\$lambda\$0", "com/talbetix/soulu/common/helper/NetworkHelper")
                value
            }
            4 -> {
                TraceLog.beginTrace("dataAdapter_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment")
                // Each invoke builds a new adapter, so callers share one only by caching the
                // result.
                val value = UserListAdapter()
                TraceLog.endTrace("dataAdapter_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment")
                value
            }
            5 -> {
                TraceLog.beginTrace("onEmailClick\$lambda\$28", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                // The report marks an email bind click that happened with no network, through the
                // "no_net" action parameter.
                ReportBuilder().eventName("register_bind_channel_click")
                    .extra1(LoginChannel.EMAIL.channelName)
                    .actionParam("no_net")
                    .send()
                TraceLog.endTrace("onEmailClick\$lambda\$28", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                Unit
            }
            6 -> {
                TraceLog.beginTrace("codec_delegate\$lambda\$2", "com/talbetix/soulu/common/flutter/base/FlutterControllerApi")
                val value = BaseControllerCodec
                TraceLog.endTrace("codec_delegate\$lambda\$2", "com/talbetix/soulu/common/flutter/base/FlutterControllerApi")
                value
            }
            7 -> {
                // Router.getInstance() is called before the lookup; its class is read and then
                // discarded.
                Router.getInstance().javaClass
                // If getService returns null, the cast to the non-null RewardedAsService type
                // throws.
                Router.getService(RewardedAsService::class.java) as RewardedAsService
            }
            else -> {
                // The video-call snapshot tracker, a single object.
                VideoSnapshotManager.javaClass
                VideoSnapshotManager
            }
        }
    }
}
