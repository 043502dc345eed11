package app.ui.click

import android.content.Context
import android.support.v4.media.session.u5d4
import app.analytics.LoginChannel
import app.gift.UiEventHandler
import app.image.DensityUtils
import app.login.helper.TikTokHelper
import app.trace.TraceLog
import app.util.DraggableHelper
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.fragments.CircleTabFragment
import com.talbetix.plugin.circle.databinding.FragmentCircleTabBinding
import com.talbetix.soulu.app.databinding.SoulAppHomeAbsorbViewBinding
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment
import com.talbetix.soulu.common.base.BaseEmptyActivity
import com.talbetix.soulu.common.databinding.DialogVideoCardTipBinding
import com.talbetix.soulu.common.databinding.GameLuckyMoment2LayoutBinding
import com.talbetix.soulu.common.dialog.GameLuckyMoment2DialogFragment
import com.talbetix.soulu.common.dialog.PhotoDisPlayDialogFragment
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment
import com.talbetix.soulu.common.dialog.videocard.VideoCardTipDialog
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.emoji.EmojiViewModel
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import com.talbetix.soulu.home.search.SearchFilterFragment
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.mall.fragment.CarViewModel
import com.talbetix.soulu.mall.fragment.MallSubFragment
import com.talbetix.soulu.calvofen.adapter.SuperMatchAdapter
import com.talbetix.soulu.calvofen.databinding.TtFragmentGiftPlayerBinding
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.dialog.UserListAdapter
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.ui_component.databinding.ActivityPhotoClipBinding
import com.talbetix.ui_component.paging3.ui.PostsLoadStateWithEndAdapter
import com.talbetix.ui_component.photoClip.PhotoClipActivity
import com.talbetix.wallet.act.WalletActivityV6
import com.talbetix.wallet.aristocracy.AristocracyActivity
import com.talbetix.wallet.databinding.ActivityAristocracyBinding
import com.talbetix.wallet.databinding.ActivityWalletNewBinding
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.opensource.svgaplayer.SVGAParser
import com.tencent.qcloud.tuikit.tuichat.ui.page.LimitTimeChatDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.CustomChatTopicFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextViewHolder

/**
 * 多个页面共用的 lazy 初始化器，按 selector 为 receiver 生成对应的值。
 */
class LazyInvoker(@JvmField val receiver: Any, @JvmField val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> callHomeFragmentInvoke()
            1 -> callBaseEmptyActivityInvoke()
            2 -> callMallSubFragmentInvoke()
            3 -> callCircleTabFragmentInvoke()
            4 -> callLimitTimeChatDialogInvoke()
            5 -> callCustomChatTopicFragmentInvoke()
            6 -> callCustomChatTextViewHolderInvoke()
            7 -> callTaskPopDialogLuckyDrawFragmentInvoke()
            8 -> callPostsLoadStateWithEndAdapterInvoke()
            9 -> callHomeUserItemButtonViewInvoke()
            10 -> callPhotoClipActivityInvoke()
            11 -> callGameLuckyMoment2DialogFragmentInvoke()
            12 -> callPhotoDisPlayDialogFragmentInvoke()
            13 -> callReportAndBlockDialogFragmentInvoke()
            14 -> callVoiceCallBottomDialogFragmentInvoke()
            15 -> callSearchFilterFragmentInvoke()
            16 -> callWalletActivityV6Invoke()
            17 -> callFullScreenMp4DialogFragmentInvoke()
            18 -> callSuperMatchAdapterInvoke()
            19 -> callAristocracyActivityInvoke()
            20 -> callGiftListDialogFragmentInvoke()
            21 -> callGiftPlayerFragmentInvoke()
            22 -> callVideoCardTipDialogInvoke()
            23 -> callEmojiFragmentInvoke()
            24 -> callLimitedTimeFirstRechargeDialogFragmentInvoke()
            25 -> callRechargeDialogActivityInvoke()
            26 -> callWalletFragmentV6Invoke()
            27 -> callWeekMonthPayChannelDialogFragmentInvoke()
            28 -> callLoginFailedGuidanceDialogFragmentInvoke()
            else -> callUserFriendFragmentInvoke()
        }
    }

    private fun callHomeFragmentInvoke() = with(receiver as HomeFragment) { TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", "")); SoulAppHomeAbsorbViewBinding.inflate(layoutInflater, binding.contentLayout, false).let { TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));it } }
    private fun callBaseEmptyActivityInvoke() = with(receiver as BaseEmptyActivity) { TraceLog.beginTrace("childBundle_delegate\$lambda\$2", "com/talbetix/soulu/common/base/BaseEmptyActivity"); intent.getBundleExtra("childBundle").let { TraceLog.endTrace("childBundle_delegate\$lambda\$2", "com/talbetix/soulu/common/base/BaseEmptyActivity");it } }
    private fun callMallSubFragmentInvoke() = with(receiver as MallSubFragment) { TraceLog.beginTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/mall/fragment/MallSubFragment"); firstArg.orEmpty().let { CarViewModel.Factory(it).let { TraceLog.endTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/mall/fragment/MallSubFragment");it } } }
    private fun callCircleTabFragmentInvoke() = with(receiver as CircleTabFragment) {
        FragmentCircleTabBinding.inflate(layoutInflater).also {
            DraggableHelper(it.leadingImage, DensityUtils.dpToPx(12)).setupDragListener()
        }
    }
    private fun callLimitTimeChatDialogInvoke() = with(receiver as LimitTimeChatDialog) { LimitTimeChatDialog.ٯ(this) }
    private fun callCustomChatTopicFragmentInvoke() = with(receiver as CustomChatTopicFragment) { com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCustomChatTopicBinding.inflate(layoutInflater) }
    private fun callCustomChatTextViewHolderInvoke() = with(receiver as CustomChatTextViewHolder) { com.tencent.qcloud.tuikit.tuichat.databinding.ItemCustomChatTextBinding.bind(itemView) }
    private fun callTaskPopDialogLuckyDrawFragmentInvoke() = with(receiver as TaskPopDialogLuckyDrawFragment) { TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", "")); arguments?.getString(TaskPopDialogLuckyDrawFragment.KEY_VALUE).let { TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));it } }
    private fun callPostsLoadStateWithEndAdapterInvoke() = with(receiver as PostsLoadStateWithEndAdapter) { adapter.retry() }
    private fun callHomeUserItemButtonViewInvoke() = with(receiver as Context) { TraceLog.beginTrace("parser_delegate\$lambda\$1", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView"); SVGAParser.shareParser().also { it.init(this) }.let { TraceLog.endTrace("parser_delegate\$lambda\$1", "com/talbetix/soulu/home/homeuser/HomeUserItemButtonView");it } }
    private fun callPhotoClipActivityInvoke() = with(receiver as PhotoClipActivity) { ActivityPhotoClipBinding.inflate(layoutInflater) }
    private fun callGameLuckyMoment2DialogFragmentInvoke() = with(receiver as GameLuckyMoment2DialogFragment) { TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment"); GameLuckyMoment2LayoutBinding.inflate(layoutInflater).let { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment");it } }
    private fun callPhotoDisPlayDialogFragmentInvoke() = with(receiver as PhotoDisPlayDialogFragment) { TraceLog.beginTrace("photoUrl_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/PhotoDisPlayDialogFragment"); arguments?.getString("photo_url").let { TraceLog.endTrace("photoUrl_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/PhotoDisPlayDialogFragment");it } }
    private fun callReportAndBlockDialogFragmentInvoke() = with(receiver as ReportAndBlockDialogFragment) { TraceLog.beginTrace("postId_delegate\$lambda\$3", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment"); arguments?.getString("post_id").let { TraceLog.endTrace("postId_delegate\$lambda\$3", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment");it } }
    private fun callVoiceCallBottomDialogFragmentInvoke() = with(receiver as VoiceCallBottomDialogFragment) { TraceLog.beginTrace("callingPageInfoViewModel_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment"); userId.let { CallingPageInfoViewModel.Factory(it, null).let { TraceLog.endTrace("callingPageInfoViewModel_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment");it } } }
    private fun callSearchFilterFragmentInvoke() = with(receiver as SearchFilterFragment) { TraceLog.beginTrace("index_delegate\$lambda\$1", "com/talbetix/soulu/home/search/SearchFilterFragment"); (try { arguments?.getString("index")?.toInt() } catch (e: Exception) { 0 } ?: 0).let { TraceLog.endTrace("index_delegate\$lambda\$1", "com/talbetix/soulu/home/search/SearchFilterFragment");it } }
    private fun callWalletActivityV6Invoke() = with(receiver as WalletActivityV6) { ActivityWalletNewBinding.inflate(layoutInflater) }
    private fun callFullScreenMp4DialogFragmentInvoke() = with(receiver as FullScreenMp4DialogFragment) { TraceLog.beginTrace("sourceType_delegate\$lambda\$0", "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment"); (arguments?.getInt("arg_source_type", 1) ?: 1).let { TraceLog.endTrace("sourceType_delegate\$lambda\$0", "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment");it } }
    private fun callSuperMatchAdapterInvoke() = with(receiver as SuperMatchAdapter.MatchViewHolder) { TraceLog.beginTrace("parser_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/adapter/SuperMatchAdapter\$MatchViewHolder"); SVGAParser.shareParser().also { it.init(itemView.context) }.let { TraceLog.endTrace("parser_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/adapter/SuperMatchAdapter\$MatchViewHolder");it } }
    private fun callAristocracyActivityInvoke() = with(receiver as AristocracyActivity) { ActivityAristocracyBinding.inflate(layoutInflater) }
    private fun callGiftListDialogFragmentInvoke() = with(receiver as GiftListDialogFragment) { TraceLog.beginTrace("listAdapter_delegate\$lambda\$125", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"); CallbackDispatcher2(this, 11).let { UserListAdapter(it).let { TraceLog.endTrace("listAdapter_delegate\$lambda\$125", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");it } } }
    private fun callGiftPlayerFragmentInvoke() = with(receiver as GiftPlayerFragment) { TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"); layoutInflater.let { TtFragmentGiftPlayerBinding.inflate(it).let { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");it } } }
    private fun callVideoCardTipDialogInvoke() = with(receiver as VideoCardTipDialog) { TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog"); layoutInflater.let { DialogVideoCardTipBinding.inflate(it).let { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog");it } } }
    private fun callEmojiFragmentInvoke() = with(receiver as EmojiFragment) { TraceLog.beginTrace("viewModel_delegate\$lambda\$2", "com/talbetix/soulu/common/emoji/EmojiFragment"); from.let { EmojiViewModel.Factory(it).let { TraceLog.endTrace("viewModel_delegate\$lambda\$2", "com/talbetix/soulu/common/emoji/EmojiFragment");it } } }
    private fun callLimitedTimeFirstRechargeDialogFragmentInvoke() = with(receiver as LimitedTimeFirstRechargeDialogFragment) { arguments?.getBoolean("isFrist") }
    private fun callRechargeDialogActivityInvoke() = with(receiver as RechargeDialogActivity) { walletViewModel.reportEvent("pay_pop_click_close") ; finish() }
    private fun callWalletFragmentV6Invoke() = with(receiver as WalletFragmentV6) { arguments?.getInt("show_type") ?: 1 }
    private fun callWeekMonthPayChannelDialogFragmentInvoke() = with(receiver as WeekMonthPayChannelDialogFragment) { payChannelViewModel.getPayChannel() }
    private fun callLoginFailedGuidanceDialogFragmentInvoke() = with(receiver as LoginFailedGuidanceDialogFragment) {
        // 开始追踪并创建 register_failguide_popup_click 上报
        u5d4.ה("onTiktokClick\$lambda\$37", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment", "register_failguide_popup_click")
            .refer(currentLoginType).extra(LoginChannel.TIKTOK.value).extra1("success").send()
        if (activity is BaseLoginActivity) {
            val progress = UiEventHandler(this, 23)
            TikTokHelper.login(activity as BaseLoginActivity) { progress.invoke(it, null) }
        }
        TraceLog.endTrace("onTiktokClick\$lambda\$37", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
        Unit
    }
    private fun callUserFriendFragmentInvoke() = with(receiver as UserFriendFragment) { TraceLog.beginTrace("userId_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"); (arguments?.getString("userId", "") ?: "").let { TraceLog.endTrace("userId_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment");it } }
}
