package androidx.media3.common

import android.content.Intent
import android.os.RemoteException

import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.text.CuesWithTiming
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPlaceholderRule
import androidx.window.extensions.core.util.function.Predicate

import app.dispatch.LambdaDispatcher
import functions.MultiConfigFunction
import helper.AdsReporter
import app.ui.click2.MultiRoomFunction
import app.trace.TraceLog

import com.google.android.gms.internal.ads.cw
import com.google.android.gms.internal.ads.pw
import com.talbetix.admob.RewardedAdManager
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

import listeners.ActionListener
import reward.RewardListener
import subtitle.CueProcessor

// Routes each callback to the target selected by caseId.
class CallbackRouter(val target: Any, val caseId: Int) : 
    ListenerSet.Event<Any>, 
    Consumer<Any>, 
    Predicate<Any>, 
    ActionListener, 
    BasicMessageChannel.MessageHandler<Any?>, 
    RewardListener {

    override fun accept(p0: Any) {
        when (caseId) {
            1 -> (target as CueProcessor.SubtitleCueHolder).onCues(p0 as CuesWithTiming)
            3 -> TUIC2CChatFragment.ڕ(target as LambdaDispatcher, p0)
            4 -> CustomChatVoiceFragment.ٸ(target as LambdaDispatcher, p0)
            5 -> ConversationTopFragment.ٳ(target as LambdaDispatcher, p0)
            6 -> {
                val function = target as MultiConfigFunction
                TraceLog.beginTrace("getVideoShowConfig\$lambda\$59", "com/talbetix/soulu/common/config/Config")
                function.invoke(p0)
                TraceLog.endTrace("getVideoShowConfig\$lambda\$59", "com/talbetix/soulu/common/config/Config")
            }
            7 -> {
                val lambda = target as LambdaDispatcher
                TraceLog.beginTrace("onCreate\$lambda\$13", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                lambda.invoke(p0)
                TraceLog.endTrace("onCreate\$lambda\$13", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
            }
            10 -> (target as MultiConfigFunction).invoke(p0)
            11 -> (target as LambdaDispatcher).invoke(p0)
            else -> (target as MultiRoomFunction).invoke(p0)
        }
    }

    override fun invoke(p0: Any) {
        SimpleBasePlayer.ح(target as SimpleBasePlayer.State, p0 as Player.Listener)
    }

    override fun test(p0: Any): Boolean {
        return EmbeddingAdapter.ט(target as SplitPlaceholderRule, p0 as Intent)
    }

    override fun onMessage(p0: Any?, p1: BasicMessageChannel.Reply<Any?>) {
        Messages.PathProviderApi.ד(target as Messages.PathProviderApi, p0, p1)
    }

    override fun onUserEarnedReward(rewardItem: pw) {
        val rewardAdsManager = target as RewardedAdManager
        val reward = rewardItem.ן as cw?
        var rewardAmount = 0
        if (reward != null) {
            try {
                rewardAmount = reward.ה()
            } catch (remoteException: RemoteException) { /* ignore */ }
        }
        var rewardType: String? = null
        if (reward != null) {
            try {
                rewardType = reward.ג()
            } catch (remoteException: RemoteException) {
                rewardType = null
            }
        }
        var rewardValue = rewardAmount.toString()
        var adValue = rewardAdsManager.rewardedAd?.let { it.getResponseInfo().getResponseId() }.toString()
        AdsReporter.logReport(
            "task_rewardedad_user_earned",
            rewardAdsManager.getAdsId(),
            rewardAdsManager.eventSource,
            null,
            null,
            "video_rewarded_ad",
            rewardValue,
            adValue,
            null,
            1816,
            null,
            null
        )
        Log.i(
            "RewardedAdManager",
            "User earned the reward." + "rewardAmount:" + rewardAmount + "----rewardType:" + rewardType
        )
    }

}
