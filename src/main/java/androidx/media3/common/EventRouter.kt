package androidx.media3.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.media3.common.util.ListenerSet
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.WorkDatabase

import app.session.UserInfoService
import actions.EventFunction
import dispatch.EventDispatcher
import functions.MultiFilterFunction
import functions.MultiTaskFunction
import app.util.ToastHelper
import app.adapter.CallbackTask
import app.trace.TraceLog
import app.thread.AppExecutors
import verify.VerifyCodeFunction

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.user.ui.me.GiftWallActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages

import java.util.concurrent.ThreadPoolExecutor

import unnamed.CommonHelper
import app.refresh.api.RefreshEvent
import functions.ActionListener
import refresh.RefreshListener

// Routes each callback to the target selected by caseId.
class EventRouter(val target: Any, val caseId: Int) : 
    ListenerSet.Event<Any>, 
    SupportSQLiteOpenHelper.Factory, 
    ActionListener<Any>, 
    RefreshListener, 
    BasicMessageChannel.MessageHandler<Any?>, 
    TabLayoutMediator.TabConfigurationStrategy, 
    TRTCVoiceRoomCallback.ActionCallback {

    override fun accept(p0: Any) {
        when (caseId) {
            2 -> BaseActivity.onEventObserved(target as EventDispatcher, p0)
            3 -> CustomChatVoiceFragment.ٲ(target as EventDispatcher, p0)
            4 -> {
                val dispatcher = target as EventDispatcher
                TraceLog.beginTrace("getGameStoreList\$lambda\$49", "com/talbetix/soulu/common/config/Config")
                dispatcher.invoke(p0)
                TraceLog.endTrace("getGameStoreList\$lambda\$49", "com/talbetix/soulu/common/config/Config")
            }
            6 -> {
                val dispatcher = target as EventDispatcher
                TraceLog.beginTrace("initLordeNia\$lambda\$1", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper")
                dispatcher.invoke(p0)
                TraceLog.endTrace("initLordeNia\$lambda\$1", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper")
            }
            8 -> {
                val dispatcher = target as EventDispatcher
                TraceLog.beginTrace("initAdapter\$lambda\$19", "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
                dispatcher.invoke(p0)
                TraceLog.endTrace("initAdapter\$lambda\$19", "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
            }
            10 -> {
                val function = target as VerifyCodeFunction
                TraceLog.beginTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                function.invoke(p0)
                TraceLog.endTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
            }
            11 -> {
                val function = target as MultiFilterFunction
                TraceLog.beginTrace("_init_\$lambda\$2", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
                function.invoke(p0)
                TraceLog.endTrace("_init_\$lambda\$2", "com/talbetix/soulu/common/filter/HomeFilterLiveData")
            }
            12 -> (target as EventFunction).invoke(p0)
            13 -> (target as MultiTaskFunction).invoke(p0)
            14 -> (target as EventDispatcher).invoke(p0)
            15 -> (target as EventDispatcher).invoke(p0)
            else -> (target as MultiFilterFunction).invoke(p0)
        }
    }

    override fun create(p0: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return WorkDatabase.Companion.א(target as Context, p0)
    }

    override fun invoke(p0: Any) {
        SimpleBasePlayer.ط(target as SimpleBasePlayer.State, p0 as Player.Listener)
    }

    override fun onCallback(p0: Int, p1: String?) {
        val activity = target as LantaRenActivity
        if (p0 == 6014) {
            val executor: ThreadPoolExecutor = AppExecutors.threadPool
            AppExecutors.Holder.instance.execute(CallbackTask())
        }
        when (p0) {
            0 -> {
                TraceLog.beginTrace("getInstance", "com/talbetix/soulu/common/utils/UserSpUtils")
                TraceLog.beginTrace("spFileName\$lambda\$0", "com/talbetix/soulu/common/utils/UserSpUtils")
                val userInfo = UserInfoService.getUserInfo()
                val userId = userInfo?.userId?.toString() ?: ""
                val spStore = CommonHelper.getSpStore(
                    userId,
                    "_USER_INFO_SP",
                    "spFileName\$lambda\$0",
                    "com/talbetix/soulu/common/utils/UserSpUtils",
                    "getInstance(...)"
                )
                TraceLog.endTrace("getInstance", "com/talbetix/soulu/common/utils/UserSpUtils")
                spStore.put("FAIL_QUESTIONNAIRE_MSG", "", false)
            }
            else -> {
                ToastHelper.showText(
                    activity.getString(com.talbetix.soulu.R.string.trtcvoiceroom_toast_sent_message_failure, p0, p1)
                )
            }
        }
    }

    override fun onConfigureTab(p0: TabLayout.Tab, p1: Int) {
        val activity = target as GiftWallActivity
        TraceLog.beginTrace("setupTabLayout\$lambda\$4", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
        val inflate: View = LayoutInflater.from(activity).inflate(com.talbetix.soulu.R.layout.custom_tab_layout, null)
        val textView = inflate.findViewById<TextView>(com.talbetix.soulu.R.id.tab_text)
        inflate.findViewById<ImageView>(com.talbetix.soulu.R.id.tab_indicator)
        if (p1 == 0) {
            textView.setText(activity.getString(com.talbetix.soulu.R.string.giftwall_new_txt1))
        } else if (p1 == 1) {
            textView.setText(activity.getString(com.talbetix.soulu.R.string.giftwall_new_txt2))
        }
        p0.setCustomView(inflate)
        TraceLog.endTrace("setupTabLayout\$lambda\$4", "com/talbetix/soulu/user/ui/me/GiftWallActivity")
    }

    override fun onRefreshRequested(p0: RefreshEvent) {
        val fragment = target as ExploreFragment
        fragment.adapter.refresh()
    }

    override fun onMessage(p0: Any?, p1: BasicMessageChannel.Reply<Any?>) {
        Messages.PathProviderApi.ה(target as Messages.PathProviderApi, p0, p1)
    }

}
