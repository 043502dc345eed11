package com.talbetix.caipiao.circle.ui.fragments

import app.analytics.LoginChannel
import android.support.v4.media.session.u5d4
import androidx.lifecycle.viewModelScope
import app.callbacks.LoginActionCallback
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.gonghui.databinding.ActivityGuildMainBinding
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.gonghui.ui.join.MyAgencyFragment
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.lantaren.databinding.ActivityCydeLiaClipBinding
import com.talbetix.func.lantaren.databinding.FragmentCydeLiaMainBinding
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMainFragment
import com.talbetix.func.lantaren.ui.cydelia.photoClip.CydeLiaClipActivity
import com.talbetix.func.lantaren.ui.widget.LiveVersionDialog
import com.talbetix.game.FunctionAdapter
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.soulu.app.fragment.lantaren.RoomFragment
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.homeuser.HomeViewModel
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.home.search.SearchFilterFragment
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.SignEditActivity
import com.talbetix.soulu.login.act.SignEditViewModel
import com.talbetix.soulu.login.databinding.FragmentBaseTagBinding
import com.talbetix.soulu.login.fragment.BaseTagFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.calvofen.databinding.DialogWishListSelectNumBinding
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.UserGiftRecordFragment
import com.talbetix.soulu.calvofen.fragment.UserGiftRecordViewModel
import com.talbetix.soulu.calvofen.widght.GiftQueue
import com.talbetix.soulu.calvofen.wish.WishListSelectNumFragmentBottomSheet
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendViewModel
import com.talbetix.wallet.act.WalletActivityV6
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.fragment.PayChannelDialogFragment
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import com.opensource.svgaplayer.u5d1_2
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatMenuDialog
import com.galviza.audiolive.common.dialog.CMPCollectionDialog
import com.zhihu.matisse.dialog.CommonDialog
import com.zhihu.matisse.dialog.createBinding
import app.config.CountryConfig
import kotlinx.coroutines.launch
import app.flutter.RoutePaths
import app.login.helper.GoogleHelper
import torsavel.MonthlyRechargePopup
import router.Router
import app.trace.TraceLog
import util.EventTracker
import app.util.LanguageHelper

/**
 * Runs one of several lambda bodies on [target], chosen by [caseIndex].
 */
class LambdaDispatcher(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int,
) : Function0<Any?> {

    // The activity argument is not used.
    constructor(activity: WalletActivityV6, popup: MonthlyRechargePopup) : this(popup, 10)

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = target as DeleteDialogFragment
                fragment.arguments?.getString("post_id")
            }

            1 -> {
                val fragment = target as BraraLioDialogFragment
                val parser = u5d1_2.ו
                if (fragment.activity != null) parser.ו(fragment.requireActivity())
                parser
            }

            2 -> {
                val fragment = target as TUIBaseChatFragment
                TUIBaseChatFragment.ٺ(fragment)
            }

            3 -> {
                val dialog = target as GetDiamondDialog
                GetDiamondDialog.ٳ(dialog)
            }

            4 -> {
                val dialog = target as CustomChatMenuDialog
                CustomChatMenuDialog.ٮ(dialog)
            }

            5 -> {
                val fragment = target as RoomFragment
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )

                ReportBuilder().eventName(u69f_2.א("", "")).send()
                Router.getInstance().build(u69f_2.א("", ""))
                    .withString(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                    .withString(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    ).navigation(fragment.context)

                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )

                Unit
            }

            6 -> {
                val viewModel = target as HomeViewModel
                TraceLog.beginTrace(
                    "reqTopData\$lambda\$0",
                    "com/talbetix/soulu/home/homeuser/HomeViewModel"
                )
                // reqTopData launches the top-card request on the view model's scope.
                viewModel.reqTopData()
                TraceLog.endTrace(
                    "reqTopData\$lambda\$0",
                    "com/talbetix/soulu/home/homeuser/HomeViewModel"
                )
                Unit
            }

            7 -> {
                val fragment = target as CydeLiaMainFragment
                FragmentCydeLiaMainBinding.inflate(fragment.layoutInflater)
            }

            8 -> {
                val activity = target as CydeLiaClipActivity
                ActivityCydeLiaClipBinding.inflate(activity.layoutInflater)
            }

            9 -> {
                val fragment = target as SearchFilterFragment
                TraceLog.beginTrace(
                    "mFilterFragment_delegate\$lambda\$4",
                    "com/talbetix/soulu/home/search/SearchFilterFragment"
                )
                val filterFragment = HomeFilterFragment.newInstance(fragment.refer)
                TraceLog.endTrace(
                    "mFilterFragment_delegate\$lambda\$4",
                    "com/talbetix/soulu/home/search/SearchFilterFragment"
                )
                filterFragment
            }

            10 -> {
                val popup = target as MonthlyRechargePopup

                val uiBusService = LanguageHelper.getUIBusService()!!
                val path = RoutePaths.RouteKey.GrowthBenefitPage.path
                uiBusService.dispatch(null, path)

                if (!popup.released) {
                    popup.cancelAnimations()
                    popup.hideImmediately()
                }
                Unit
            }

            11 -> {
                val fragment = target as FullScreenMp4DialogFragment
                TraceLog.beginTrace(
                    "looping_delegate\$lambda\$3",
                    "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment"
                )
                val looping = fragment.arguments?.getBoolean(
                    "arg_looping",
                    false
                ) ?: false
                TraceLog.endTrace(
                    "looping_delegate\$lambda\$3",
                    "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment"
                )
                looping
            }

            12 -> {
                val adapter = target as WeekPayHeaderAdapter
                adapter.onPositionClick?.invoke(0)
                Unit
            }

            13 -> {
                val activity = target as LoginActivity
                val loginChannel = LoginChannel.GOOGLE.value()

                u5d4.ה(
                    "onGoogleClick\$lambda\$18",
                    "com/talbetix/soulu/login/act/LoginActivity",
                    "register_loginchannel_click"
                )
                    .extra1(loginChannel)
                    .actionParam("success")
                    .send()

                GoogleHelper.login(activity, LoginActionCallback(activity, 1))
                TraceLog.endTrace(
                    "onGoogleClick\$lambda\$18",
                    "com/talbetix/soulu/login/act/LoginActivity"
                )
                Unit
            }

            14 -> {
                val activity = target as SignEditActivity
                TraceLog.beginTrace(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/login/act/SignEditActivity"
                )
                val viewModelFactory =
                    SignEditViewModel.Factory(activity.editMode)
                TraceLog.endTrace(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/login/act/SignEditActivity"
                )
                viewModelFactory
            }

            15 -> {
                val fragment = target as GiftPlayerFragment
                TraceLog.beginTrace(
                    "giftQueue_delegate\$lambda\$18",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                val queue = GiftQueue(
                    1002,
                    fragment.viewLifecycleOwner,
                    2,
                    { list, done -> FunctionAdapter(fragment, 1).invoke(list, done); Unit }
                )
                TraceLog.endTrace(
                    "giftQueue_delegate\$lambda\$18",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                queue
            }

            16 -> {
                val fragment = target as UserGiftRecordFragment
                TraceLog.beginTrace(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/calvofen/fragment/UserGiftRecordFragment"
                )
                val viewModelFactory =
                    UserGiftRecordViewModel.Factory(fragment, null)
                TraceLog.endTrace(
                    "viewModel_delegate\$lambda\$0",
                    "com/talbetix/soulu/calvofen/fragment/UserGiftRecordFragment"
                )
                viewModelFactory
            }

            17 -> {
                val fragment = target as PayChannelDialogFragment
                fragment.arguments?.getString("referSec")
            }

            18 -> {
                val activity = target as RechargeDialogActivity
                activity.intent?.getStringExtra("isFrist") == "true"
            }

            19 -> {
                val fragment = target as WalletFragmentV6
                // Factory takes (refer, label); the first commit passed helperLazy (not in the
                // fragment) and the arguments bundle. The fragment's two refer values are used.
                val viewModelFactory = WalletRechargeViewModel.Factory(
                    fragment.referLazy.value,
                    fragment.secondReferLazy.value
                )
                viewModelFactory
            }

            20 -> {
                val dialog = target as CommonDialog
                dialog.createBinding()
            }

            21 -> {
                val fragment = target as BaseTagFragment
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$1",
                    "com/talbetix/soulu/login/fragment/BaseTagFragment"
                )
                val binding = FragmentBaseTagBinding.inflate(fragment.layoutInflater)
                TraceLog.endTrace(
                    "binding_delegate\$lambda\$1",
                    "com/talbetix/soulu/login/fragment/BaseTagFragment"
                )
                binding
            }

            22 -> {
                val fragment = target as LoginFailedGuidanceDialogFragment
                val loginChannel = LoginChannel.GOOGLE.value()

                u5d4.ה(
                    "onGoogleClick\$lambda\$29",
                    "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment",
                    "register_failguide_popup_click"
                )
                    .refer(fragment.currentLoginType)
                    .extra(loginChannel)
                    .extra1("no_net")
                    .send()
                TraceLog.endTrace(
                    "onGoogleClick\$lambda\$29",
                    "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment"
                )
                Unit
            }

            23 -> {
                val fragment = target as UserFriendFragment
                TraceLog.beginTrace(
                    "viewModel_delegate\$lambda\$3",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"
                )
                // The values come from the fragment's arguments under the keys the view model's
                // saved-state constructor reads (pageType, userId, user_type); the third value
                // (a room id in the first commit) is not used by the factory.
                val args = fragment.arguments
                val viewModelFactory = UserFriendViewModel.Factory(
                    args?.getString("pageType"),
                    args?.getString("userId"),
                    null,
                    args?.getInt("user_type"),
                    fragment
                )
                TraceLog.endTrace(
                    "viewModel_delegate\$lambda\$3",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"
                )
                viewModelFactory
            }

            24 -> {
                val dialog = target as LiveVersionDialog
                // The dialog's binding, inflated as the dialog's own lazy does.
                com.talbetix.func.lantaren.databinding.DialogLiveVersionBinding.inflate(dialog.layoutInflater, null, false)
            }

            25 -> {
                val PluginListener = target as CMPCollectionDialog
                val countryCode = CountryConfig.getIpCountryCode()
                EventTracker.logReport(
                    "cmp_dialog_close",
                    countryCode ?: "",
                    null, null, null, null, null, null, null,
                    2044,
                    null, null
                )
                Log.i("cmpcollectiondialog_message:", "cmp_dialog_close")
                PluginListener.dismissAllowingStateLoss()
                Unit
            }

            26 -> {
                val fragment = target as WishListSelectNumFragmentBottomSheet
                TraceLog.beginTrace(
                    "binding_delegate\$lambda\$4",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet"
                )
                val binding = DialogWishListSelectNumBinding.inflate(fragment.layoutInflater)
                TraceLog.endTrace(
                    "binding_delegate\$lambda\$4",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet"
                )
                binding
            }

            27 -> {
                val activity = target as GuildMainActivity
                ActivityGuildMainBinding.inflate(activity.layoutInflater)
            }

            28 -> {
                val fragment = target as MyAgencyFragment
                fragment.arguments?.getString("guildId")
            }

            else -> {
                val fragment = target as CallFragment
                fragment.arguments?.getString("recordId")
            }
        }
    }
}
