package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.dispatch.CallbackDispatcher
import app.dispatch.LambdaDispatcher
import app.click2.CaseLambda
import app.helper.ImMsgShowAction
import app.trace.TraceLog
import app.ui.click2.MultiGameFunction
import app.event6.UserMuteEvent
import room.RoomCallbackFunction

import com.appsflyer.internal.AFb1cSDK
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.chip.ChipGroup
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.soulu.common.activity.GameLicyMomentActivity
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.wish.WishListBannerFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u624_2
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

import attribution.AttributionData
import tasks.EventCallback
import mapping.ResultListener
import listeners.ActionListener
import functions.ActiveListener

// Routes each callback to the target selected by caseId.
class ActionRouter(val target: Any, val caseId: Int) : 
    ListenerSet.Event<Any>, 
    ResultListener, 
    ActionListener, 
    EventCallback, 
    BasicMessageChannel.MessageHandler<Any?>, 
    SwipeRefreshLayout.OnRefreshListener, 
    ActiveListener, 
    ChipGroup.OnCheckedChangeListener {

    override fun accept(p0: Any) {
        when (caseId) {
            2 -> {
                val dispatcher = target as CallbackDispatcher
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                dispatcher.invoke(p0)
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            4 -> {
                TUIC2CChatFragment.ۋ(target as u624_2, p0)
            }
            5 -> {
                TUIConversationFragment.ٮ(target as TUIConversationFragment, p0 as UserMuteEvent)
            }
            6 -> {
                val dispatcher = target as CallbackDispatcher
                dispatcher.invoke(p0)
            }
            8 -> {
                val lambda = target as CaseLambda
                lambda.invoke(p0)
            }
            9 -> {
                val dispatcher = target as CallbackDispatcher
                TraceLog.beginTrace("initView\$lambda\$8", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
                dispatcher.invoke(p0)
                TraceLog.endTrace("initView\$lambda\$8", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
            }
            10 -> {
                val dispatcher = target as CallbackDispatcher
                val cachedGiftTabs = GiftDialogViewModel.cachedGiftTabs
                TraceLog.beginTrace("_init_\$lambda\$9", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
                dispatcher.invoke(p0)
                TraceLog.endTrace("_init_\$lambda\$9", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel")
            }
            11 -> {
                val dispatcher = target as ImMsgShowAction
                TraceLog.beginTrace("_init_\$lambda\$6", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
                dispatcher.invoke(p0)
                TraceLog.endTrace("_init_\$lambda\$6", "com/talbetix/soulu/common/helper/CustomerServiceMsgHelper")
            }
            13 -> {
                val dispatcher = target as CallbackDispatcher
                val mIsDelLoadGameLuckDialog = GameLicyMomentActivity.mIsDelLoadGameLuckDialog
                TraceLog.beginTrace("delLoadGameLuckDialog\$lambda\$6", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
                dispatcher.invoke(p0)
                TraceLog.endTrace("delLoadGameLuckDialog\$lambda\$6", "com/talbetix/soulu/common/activity/GameLicyMomentActivity")
            }
            14 -> {
                val lambda = target as MultiGameFunction
                TraceLog.beginTrace("invokeSuspend\$lambda\$3", "com/talbetix/soulu/common/task/GameEnterConfig\$getConfig\$1")
                lambda.invoke(p0)
                TraceLog.endTrace("invokeSuspend\$lambda\$3", "com/talbetix/soulu/common/task/GameEnterConfig\$getConfig\$1")
            }
            16 -> {
                val dispatcher = target as CallbackDispatcher
                val mWishCache = WishListBannerFragment.mWishCache
                TraceLog.beginTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment")
                dispatcher.invoke(p0)
                TraceLog.endTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment")
            }
            17 -> {
                val dispatcher = target as CallbackDispatcher
                dispatcher.invoke(p0)
            }
            18 -> {
                val lambda = target as LambdaDispatcher
                lambda.invoke(p0)
            }
            20 -> {
                val lambda = target as RoomCallbackFunction
                lambda.invoke(p0)
            }
            else -> {
                val lambda = target as RoomCallbackFunction
                lambda.invoke(p0)
            }
        }
    }

    override fun onSuccess(p0: Any?) {
        AFb1cSDK.א(target as AFb1cSDK, p0 as AttributionData?)
    }

    override fun invoke(p0: Any) {
        SimpleBasePlayer.ׯ(target as SimpleBasePlayer.State, p0 as Player.Listener)
    }

    override fun apply(p0: Any): Any? {
        val multiGameFunction = target as MultiGameFunction
        val result = multiGameFunction.invoke(p0)
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        return result
    }

    override fun onRefresh() {
        val fragment = target as UserFriendFragment
        TraceLog.beginTrace("initSwipeToRefresh\$lambda\$19", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
        fragment.getViewModel().refresh()
        TraceLog.endTrace("initSwipeToRefresh\$lambda\$19", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
    }

    override fun onCheckedChanged(p0: ChipGroup, p1: Int) {
        val fragment = target as CreateOrEditRoomFragment
        if (fragment.selectedTagId != p1) {
            fragment.selectedTagId = p1
        }
    }

    override fun onMessage(p0: Any?, p1: BasicMessageChannel.Reply<Any?>) {
        Messages.PathProviderApi.ז(target as Messages.PathProviderApi, p0, p1)
    }

}
