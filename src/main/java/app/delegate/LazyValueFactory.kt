package app.delegate

import android.graphics.Color
import util.ReportFactory
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import app.cylalix.ActivityClickHandler
import app.cylalix.vipDataCoroutine
import app.dispatch.CallbackDispatcher2
import app.gift.animation.DispatchAction
import app.gift.drop.VideoGiftQueue
import app.analytics.LoginChannel
import app.trace.TraceLog
import com.talbetix.func.lantaren.databinding.FragmentCydeLiaCustomBinding
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.game.BraraLioTipDialogFragment
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.databinding.DialogMatchSwitchTipBinding
import com.talbetix.soulu.common.databinding.DialogVideoCardCommonBinding
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.MatchSwitchTipDialog
import com.talbetix.soulu.common.dialog.videocard.UseVideoCardDialog
import com.talbetix.soulu.login.databinding.FragmentEnterPasswordBinding
import com.talbetix.soulu.login.databinding.FragmentPhoneBoundBinding
import com.talbetix.soulu.login.fragment.EnterPasswordFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.login.fragment.PhoneBoundFragment
import com.talbetix.soulu.message.databinding.ItemCallRecordBinding
import com.talbetix.soulu.message.fragment.list.CallRecordViewHolder
import com.talbetix.soulu.calvofen.databinding.DialogGiftGameRuleBinding
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.calvofen.game.GiftGameRuleBottomDialogFragment
import com.talbetix.soulu.user.adapter.PhotoListViewNumAdapter
import com.talbetix.soulu.user.badges.UserBadgesFragment
import com.talbetix.soulu.user.databinding.FragmentMeInformationBinding
import com.talbetix.soulu.user.databinding.FragmentRealVerifyFailedBinding
import com.talbetix.soulu.user.databinding.ItemMeSettingBinding
import com.talbetix.soulu.user.databinding.LayoutItemArrowSettingBinding
import com.talbetix.soulu.user.ui.MeSettingView
import com.talbetix.soulu.user.ui.VisitorsFragment
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity
import com.talbetix.soulu.user.ui.me.MeInformationFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.RealPersonVerifyFailedFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.me.VipViewModel
import com.talbetix.soulu.user.ui.setting.AccountSecurityFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.ui_component.adapter.FragmentsAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.aristocracy.AristocracyParentFragment
import com.talbetix.wallet.databinding.FragmentAristocracyParentBinding
import com.talbetix.wallet.fragment.NewPackageFragment
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetCoinDialog
import com.talbetix.soulu.common.data.CoinBoxInfo
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextFragment
import kotlinx.coroutines.launch

// Produces the lazily created values of several screens; kind selects which one.
class LazyValueFactory(val target: Any, val kind: Int) : () -> Any? {

    /**
     * The result is typed Any?, so each caller has to cast it back to the type its kind produces.
     * The kind number alone picks the branch, and each branch casts target to one fixed class.
     * Passing a target that does not match its kind throws ClassCastException, and any kind
     * outside 0 to 28, negatives included, falls through to the UserLinkFragment branch at the
     * end.
     */
    override fun invoke(): Any? = when (kind) {
        // Parses the "index" argument as an Int and falls back to 0. If arguments is null, the
        // result is null and the elvis below turns it into 0. A string such as "3" gives 3, while
        // "abc" makes toInt throw, so the catch gives 0.
        0 -> {
            val value = target as UserBadgesFragment
            TraceLog.beginTrace("index_delegate\$lambda\$3", "com/talbetix/soulu/user/badges/UserBadgesFragment")
            // The try is an expression, so a parse failure is caught inside it. The endTrace call
            // after it still runs, which keeps the begin/end trace pair balanced.
            val const = try {
                value.arguments?.getString("index")?.toInt()
            } catch (e: Exception) {
                0
            }
            TraceLog.endTrace("index_delegate\$lambda\$3", "com/talbetix/soulu/user/badges/UserBadgesFragment")
            const ?: 0

        }
        // The safe cast gives null when the stored value is absent or is not a BraraLioBean, so
        // callers must handle null.
        1 -> (target as BraraLioTipDialogFragment).arguments?.getSerializable("braraLioBean") as? BraraLioBean
        // Returns null when the fragment has no arguments or no "data" entry, so the caller must
        // accept a nullable CoinBoxInfo.
        2 -> (target as GetCoinDialog).arguments?.getParcelable<CoinBoxInfo>("data")
        // Leaves the binding creation to the fragment's own inflateBinding helper instead of
        // inflating the binding class here.
        3 -> CustomChatTextFragment.inflateBinding(target as CustomChatTextFragment)
        // requireParentFragment throws IllegalStateException when the RoomListFragment is not
        // nested in another fragment, so this kind can only be resolved once it is attached as a
        // child.
        4 -> (target as RoomListFragment).requireParentFragment()
        5 -> {
            val value1 = target as CallRecordViewHolder
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/message/fragment/list/CallRecordViewHolder")
            // Uses bind rather than inflate because the view holder already owns an inflated
            // itemView. The binding wraps that existing view and does not create a new one.
            val callRecordViewHolder = ItemCallRecordBinding.bind(
                value1.itemView
            )
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/message/fragment/list/CallRecordViewHolder")
            callRecordViewHolder

        }
        // Inflates through the fragment's layoutInflater without a parent, so whoever takes the
        // binding is responsible for attaching its root.
        6 -> FragmentCydeLiaCustomBinding.inflate((target as CydeLiaCustomFragment).layoutInflater)
        // Like kind 3, this hands creation of the binding to a helper on the dialog class itself.
        7 -> CommonSoulDialog.inflateBinding(target as CommonSoulDialog)
        8 -> {
            val value2 = target as MatchSwitchTipDialog
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
            val dialogMatchSwitchTipBinding = DialogMatchSwitchTipBinding.inflate(
                value2.layoutInflater
            )
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
            dialogMatchSwitchTipBinding

        }
        9 -> {
            val settingView = target as MeSettingView
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/MeSettingView")
            // Binds the item layout to the custom view itself, so the view's children must already
            // be inflated when this runs.
            val itemMeSettingBinding = ItemMeSettingBinding.bind(settingView)
            TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/MeSettingView")
            itemMeSettingBinding
        }
        10 -> {
            val value3 = target as VisitorsFragment
            TraceLog.beginTrace("userId_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/VisitorsFragment")
            // The default "" covers a missing "userId" key, and the elvis covers null arguments,
            // so this branch never returns null.
            val const1 = value3.arguments?.getString("userId", "") ?: ""

            TraceLog.endTrace("userId_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/VisitorsFragment")
            const1

        }
        11 -> {
            val value4 = target as EmptyHolderActivity
            TraceLog.beginTrace("childBundle_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/activity/EmptyHolderActivity")
            // Returns null when the launching intent carries no "childBundle" extra.
            val bundleExtra = value4.intent.getBundleExtra("childBundle")
            TraceLog.endTrace("childBundle_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/activity/EmptyHolderActivity")
            bundleExtra
        }
        // This branch is a side effect, not a value. It reports a click on position 1 to the
        // optional callback, does nothing when onPositionClick is null, and always yields Unit.
        12 -> {
            (target as WeekPayHeaderAdapter).onPositionClick?.invoke(1)
            Unit
        }
        13 -> FragmentAristocracyParentBinding.inflate((target as AristocracyParentFragment).layoutInflater)
        14 -> {
            val value5 = target as GiftPlayerFragment
            TraceLog.beginTrace("videoGiftQueue_delegate\$lambda\$26", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            // Ties the queue to the fragment's view lifecycle instead of the fragment's own.
            // Reading viewLifecycleOwner before the view exists, or after it is destroyed, throws
            // IllegalStateException, so this kind must be resolved while the view is alive.
            val videoGiftQueue = VideoGiftQueue(
                value5.viewLifecycleOwner,
                CallbackDispatcher2(value5, 8),
                DispatchAction(value5, 0)
            )
            TraceLog.endTrace("videoGiftQueue_delegate\$lambda\$26", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            videoGiftQueue

        }
        15 -> {
            val value6 = target as SuperMatchBannerFragment
            TraceLog.beginTrace("giftType_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            // Bundle.getInt returns 0 for a missing "gift_type" key, so the fallback 2 applies
            // only when the fragment has no arguments at all.
            val const2 = value6.arguments?.getInt("gift_type") ?: 2

            TraceLog.endTrace("giftType_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            const2

        }
        16 -> {
            val value7 = target as MeInformationFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/MeInformationFragment")
            val fragmentMeInformationBinding = FragmentMeInformationBinding.inflate(
                value7.layoutInflater
            )
            TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/MeInformationFragment")
            fragmentMeInformationBinding

        }
        17 -> {
            val value8 = target as ProfileEditActivity
            TraceLog.beginTrace("photoListAdapter_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            // Builds the photo adapter with 0 as its first argument and a click handler that holds
            // a reference back to the activity.
            val photoListViewNumAdapter = PhotoListViewNumAdapter(
                0,
                ActivityClickHandler(value8, 0)
            )
            TraceLog.endTrace("photoListAdapter_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            photoListViewNumAdapter
        }
        18 -> {
            val verifyFailedFragment = target as RealPersonVerifyFailedFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/RealPersonVerifyFailedFragment")
            val fragmentRealVerifyFailedBinding = FragmentRealVerifyFailedBinding.inflate(verifyFailedFragment.layoutInflater)
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/RealPersonVerifyFailedFragment")
            fragmentRealVerifyFailedBinding
        }
        19 -> {
            val value9 = target as UserCenterActivity
            TraceLog.beginTrace("pagerAdapter_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            // Gives the pager adapter the activity's fragment manager and lifecycle along with its
            // fragments list, so that list must already be filled when this kind is first
            // resolved.
            val fragmentsAdapter = FragmentsAdapter(
                value9.supportFragmentManager,
                value9.lifecycle,
                value9.fragments
            )
            TraceLog.endTrace("pagerAdapter_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            fragmentsAdapter

        }
        20 -> {
            val value10 = target as VipViewModel
            TraceLog.beginTrace("getVipData\$lambda\$0", "com/talbetix/soulu/user/ui/me/VipViewModel")
            // Launches the coroutine in viewModelScope and returns at once, without waiting for
            // vipDataCoroutine. The work is cancelled when the view model is cleared, and the
            // branch yields Unit, not the loaded data.
            value10.viewModelScope.launch { vipDataCoroutine(value10) }
            TraceLog.endTrace("getVipData\$lambda\$0", "com/talbetix/soulu/user/ui/me/VipViewModel")
            Unit

        }
        21 -> {
            val videoCardDialog = target as UseVideoCardDialog
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
            val dialogVideoCardCommonBinding = DialogVideoCardCommonBinding.inflate(videoCardDialog.layoutInflater)
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
            dialogVideoCardCommonBinding
        }
        22 -> {
            val gameRuleFragment = target as GiftGameRuleBottomDialogFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
            val dialogGiftGameRuleBinding = DialogGiftGameRuleBinding.inflate(gameRuleFragment.layoutInflater)
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
            dialogGiftGameRuleBinding
        }
        // Returns null both when arguments are missing and when the "refer" key is absent.
        23 -> (target as NewPackageFragment).arguments?.getString("refer")
        24 -> {
            val enterPasswordFragment = target as EnterPasswordFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
            val fragmentEnterPasswordBinding = FragmentEnterPasswordBinding.inflate(enterPasswordFragment.layoutInflater)
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/EnterPasswordFragment")
            fragmentEnterPasswordBinding
        }
        25 -> {
            // Sends an analytics event instead of producing a value. The event carries the current
            // login type as refer, the login channel's value as extra and "no_net" as extra1.
            val value11 = target as LoginFailedGuidanceDialogFragment
            // also begins the trace that is ended below
            android.support.v4.media.session.u5d4.ה(
                "onFacebookClick\$lambda\$32",
                "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment",
                "register_failguide_popup_click"
            ).refer(value11.currentLoginType).extra(LoginChannel.FACEBOOK.value).extra1("no_net").send()
            // Ends the trace that the call above started, using the same method and class names,
            // so the two stay paired.
            TraceLog.endTrace("onFacebookClick\$lambda\$32", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
            Unit
        }
        26 -> {
            val phoneBoundFragment = target as PhoneBoundFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/PhoneBoundFragment")
            val fragmentPhoneBoundBinding = FragmentPhoneBoundBinding.inflate(phoneBoundFragment.layoutInflater)
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/PhoneBoundFragment")
            fragmentPhoneBoundBinding
        }
        // Yields 0 both for null arguments and for a missing "amount" key, since Bundle.getInt
        // defaults to 0.
        27 -> (target as CoinSellerFragment).arguments?.getInt("amount") ?: 0
        28 -> {
            val securityFragment = target as AccountSecurityFragment
            TraceLog.beginTrace("bindAccountBinding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
            // Inflates from a LayoutInflater built on the fragment's context rather than its
            // layoutInflater, then recolours the arrow description text before the binding is
            // returned.
            val layoutItemArrowSettingBinding = LayoutItemArrowSettingBinding.inflate(
                LayoutInflater.from(
                    securityFragment.getContext()
                )
            ).apply { arrowDesc.setTextColor(Color.parseColor("#FF6759")) }
            TraceLog.endTrace("bindAccountBinding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
            layoutItemArrowSettingBinding
        }
        else -> {
            // Catch-all branch: any unmatched kind arrives here and is cast to UserLinkFragment.
            val value12 = target as UserLinkFragment
            TraceLog.beginTrace("from_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            // The "" default covers only a missing "from" key. With null arguments the safe call
            // still yields null, so the result can be null.
            val const3 = value12.arguments?.getString("from", "")
            TraceLog.endTrace("from_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            const3

        }
    }
}
