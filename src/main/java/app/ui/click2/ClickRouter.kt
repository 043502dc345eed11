/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the constructor
 * stores an untyped target and an integer kind, and onClick picks a branch by kind, casts target
 * to the type that branch expects, and runs that screen's click work. Most branches wrap their
 * work in a matching TraceLog.beginTrace/endTrace pair with the same two labels, so every early
 * return must close its trace first. A kind paired with the wrong target type fails with
 * ClassCastException only when the view is clicked. Any kind outside 0 to 28 falls into the else
 * branch.
 */
package app.ui.click2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talbetix.caipiao.circle.ui.activities.WritePostActivity
import com.talbetix.func.lantaren.ui.setting.SelectPickerBottomSheetDialog
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.MatchSwitchTipDialog
import com.talbetix.soulu.common.dialog.RechargeRewardedFragment
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorCertDialogFragment
import com.talbetix.soulu.common.dialog.videocard.UseVideoCardDialog
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.home.dialog.NoticeDialogFragment
import com.talbetix.soulu.home.search.AgeRangeDialogFragment
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.login.databinding.LoginDialogFacebookUnlinkBinding
import com.talbetix.soulu.login.databinding.LoginDialogGoogleUnlinkBinding
import com.talbetix.soulu.login.databinding.LoginDialogPhoneBinding
import com.talbetix.soulu.login.fragment.DatePickerBottomSheet
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.mall.fragment.PurchaseDialogFragment
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.game.GiftGameRuleBottomDialogFragment
import com.talbetix.soulu.user.badges.UserBadgesFragment
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.wallet.fragment.CoinListDialogFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.tencent.qcloud.tuikit.tuichat.ui.page.FamilyUserSettingFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMDiamondRuleDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.ViewClickDispatcher
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.MsgBoxActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.SwitchClickListener
import app.binding.ClickActionListener
import app.gift.GiftPopupWindow
import app.helper.PurchaseHelper
import app.lordenia.LordeNiaHelper
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.TimeUtils

/**
 * Nothing checks that target matches kind before the cast, so that pairing is up to whoever builds
 * the listener. The same instance can serve several views, but branches 3, 5, 6 and 7 also read or
 * pass along the clicked view.
 */
class ClickRouter(private val target: Any, private val kind: Int) : android.view.View.OnClickListener {
    /**
     * Each click runs exactly one branch. A return inside a branch leaves onClick entirely, which
     * is why those branches call endTrace just before returning.
     */
    override fun onClick(view: View) {
        when (kind) {
    0 -> {
        // Branches 0, 8, 9, 10, 18 and 25 only close their dialog. dismissAllowingStateLoss lets
        // the dismiss go through even after the host has saved its state.
        val fragment = target as TaskPopResultDialogFragment
        
        TraceLog.beginTrace("onViewCreated\$lambda\$5", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("onViewCreated\$lambda\$5", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
    }
    1 -> {
        val fragment = target as PurchaseDialogFragment
        
        TraceLog.beginTrace("onViewCreated\$lambda\$6\$lambda\$5", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment")
        // The close event is sent before the dismiss, so details and source are still read from
        // the live fragment. When details is null, null is passed as the item id instead of the
        // call failing.
        ReportBuilder()
            .eventName("purchase_dialog_close")
            .itemId(fragment.details?.purchaseId)
            .refer(fragment.source)
            .send()
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("onViewCreated\$lambda\$6\$lambda\$5", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment")
    }
    2 -> {
        val fragment = target as UserBadgesFragment
        
        TraceLog.beginTrace("initView\$lambda\$8", "com/talbetix/soulu/user/badges/UserBadgesFragment")
        // activity is null once the fragment is detached, and then the click does nothing beyond
        // the trace.
        fragment.activity?.finish()
        TraceLog.endTrace("initView\$lambda\$8", "com/talbetix/soulu/user/badges/UserBadgesFragment")
    }
    3 -> {
        val fragment = target as WritePostActivity
        // The tag has the form "<index>|<path>"
        val parts = Regex("\\|").split(view.tag as String).dropLastWhile { it.isEmpty() }.toTypedArray()

        val index = Integer.valueOf(parts[0])
        // index must fall within containerLayouts. Otherwise an IndexOutOfBoundsException ends the
        // click before any selection state changes.
        fragment.containerLayouts[index].visibility = View.GONE

        val path = parts[1]
        // Removing a path that is not in selectedImagePaths does nothing, so a repeated click on the
        // same tag only hides the container again.
        fragment.selectedImagePaths.remove(path)

        // lastImagePath and cachedBitmap are cleared together and only when the removed path is
        // the recorded one, so the cached bitmap is never kept for a path just removed.
        if (path == fragment.lastImagePath) {
            fragment.lastImagePath = null
            fragment.cachedBitmap = null
        }

        // This branch only ever disables the title text when the last image goes. It never
        // re-enables it.
        if (fragment.selectedImagePaths.isEmpty()) {
            // binding!! throws if the binding is null at click time.
            fragment.binding!!.titleText.isEnabled = false
        }

        // The refresh runs last so it sees the updated path list and the cleared lastImagePath.
        fragment.refreshImageViews()
    }
    4 -> {
        // For branch 4, target is the user identifier string itself rather than a screen.
        ServiceRouterUtils.jumpUserCenter(target as String)
    }
    5 -> {
        // Branches 5, 6 and 7 pass the target and the clicked view to a static method on the
        // target's own class, so their behavior is defined there.
        IMDiamondRuleDialogFragment.onViewClicked(target as IMDiamondRuleDialogFragment, view)
    }
    6 -> {
        TUIBaseChatFragment.onJumpUserCenterClick(target as TUIBaseChatFragment, view)
    }
    7 -> {
        MsgBoxActivity.`initView$lambda$4`(target as MsgBoxActivity, view)
    }
    8 -> {
        val fragment = target as NoticeDialogFragment
        
        TraceLog.beginTrace("onViewCreated\$lambda\$7", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("onViewCreated\$lambda\$7", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
    }
    9 -> {
        val fragment = target as LordeNiaDialogFragment
        
        TraceLog.beginTrace("onViewCreated\$lambda\$12", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("onViewCreated\$lambda\$12", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
    }
    10 -> {
        val fragment = target as MessageSortFragment
        
        TraceLog.beginTrace("initView\$lambda\$5", "com/talbetix/soulu/message/fragment/MessageSortFragment")
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("initView\$lambda\$5", "com/talbetix/soulu/message/fragment/MessageSortFragment")
    }
    11 -> {
        @Suppress("UNCHECKED_CAST")
        val joinFamily = target as (Int) -> Unit
        
        TraceLog.beginTrace("setUserFollowInfo\$lambda\$2", "com/talbetix/soulu/user/helper/UserFollowInfoHelper")
        // The callback always gets 2 from this branch.
        joinFamily(2)
        TraceLog.endTrace("setUserFollowInfo\$lambda\$2", "com/talbetix/soulu/user/helper/UserFollowInfoHelper")
    }
    12 -> {
        val helper = target as LordeNiaHelper
        
        TraceLog.beginTrace("addBinding\$lambda\$4", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper")
        
        // A repeat click on the same view within the 2000L window closes the trace and returns,
        // which skips both onEntryClicked and the dialog.
        if (TimeUtils.isViewClickTooFastWithin(view, 2000L)) {
            TraceLog.endTrace("addBinding\$lambda\$4", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper")
            return
        }
        
        // onEntryClicked runs on every accepted click. The packet dialog opens only when both
        // viewModel and lantaRenActivity are non-null, using the activity as context and
        // newestData as its data.
        helper.onEntryClicked()
        val vm = helper.viewModel
        if (vm != null) {
            val act = helper.lantaRenActivity
            if (act != null) {
                helper.showPacketDialog(vm, helper.newestData, context = act)
            }
        }
        TraceLog.endTrace("addBinding\$lambda\$4", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper")
    }
    13 -> {
        // Branch 13 delegates to the dialog's own cancel handler, with no trace here.
        CommonSoulDialog.onCancelClick(target as CommonSoulDialog, view)
    }
    14 -> {
        val fragment = target as MatchSwitchTipDialog
        
        TraceLog.beginTrace("initView\$lambda\$5", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
        
        // handleReject and handleAccept differ only in the switch value (false or true) and the
        // event name. Both pass the fragment's lifecycleScope and a ViewBindingLambda built on the
        // same fragment. Each sends its report right after calling updateMatchSwitch.
        fun handleReject() {
            UserInfoService.updateMatchSwitch(
                fragment.lifecycleScope,
                false,
                { ViewBindingLambda(fragment, 13).invoke() }
            )
            ReportBuilder()
                .eventName("im_matchcall_close_click")
                .extra("1")
                .send()
        }

        fun handleAccept() {
            UserInfoService.updateMatchSwitch(
                fragment.lifecycleScope,
                true,
                { ViewBindingLambda(fragment, 13).invoke() }
            )
            ReportBuilder()
                .eventName("im_matchcall_accept_click")
                .extra("1")
                .send()
        }
        
        // The fast-click guard comes after the local functions are defined but before either is
        // called, so a rejected click changes no switch and sends no report.
        if (TimeUtils.isClickTooFast()) {
            TraceLog.endTrace("initView\$lambda\$5", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
            return
        }
        
        // Only type 1 or 2 does anything. Any other type just closes the trace.
        when (fragment.type) {
            1 -> handleAccept()  // 接收
            2 -> handleReject()  // 不接收
        }
        TraceLog.endTrace("initView\$lambda\$5", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
    }
    15 -> {
        val fragment = target as RechargeRewardedFragment
        
        TraceLog.beginTrace("onViewCreated\$lambda\$11\$lambda\$10", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment")
        // The order is report, then lottery jump, then dismiss, so referSec and refer are read
        // while the fragment is still showing.
        ReportBuilder()
            .eventName("first_recharge_click")
            .extra("pay_success")
            .extra1("5")
            .extra2(fragment.referSec)
            .refer(fragment.refer)
            .send()
        PurchaseHelper.jumpLottery()
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("onViewCreated\$lambda\$11\$lambda\$10", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment")
    }
    16 -> {
        val fragment = target as HomeFilterFragment
        
        TraceLog.beginTrace("initView\$lambda\$2", "com/talbetix/soulu/home/search/HomeFilterFragment")
        
        // After the fast-click guard, each accepted click creates a new AgeRangeDialogFragment.
        // Its listener is the filter fragment, and it is shown in that fragment's
        // childFragmentManager, so it belongs to the filter fragment.
        if (TimeUtils.isClickTooFast()) {
            TraceLog.endTrace("initView\$lambda\$2", "com/talbetix/soulu/home/search/HomeFilterFragment")
            return
        }
        
        val dialog = AgeRangeDialogFragment()
        dialog.listener = fragment
        dialog.show(fragment.childFragmentManager, "AgeRangeDialogFragment")
        TraceLog.endTrace("initView\$lambda\$2", "com/talbetix/soulu/home/search/HomeFilterFragment")
    }
    17 -> {
        val fragment = target as SelectPickerBottomSheetDialog
        // Branch 17 dismisses its sheet without any trace.
        fragment.dismissAllowingStateLoss()
    }
    18 -> {
        val fragment = target as NewAnchorCertDialogFragment
        
        TraceLog.beginTrace("onCreateDialog\$lambda\$1", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment")
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("onCreateDialog\$lambda\$1", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorCertDialogFragment")
    }
    19 -> {
        val activity = target as LoginActivity
        
        TraceLog.beginTrace("initBarViews\$lambda\$38\$lambda\$36", "com/talbetix/soulu/login/act/LoginActivity")

        // The local wrapper gives the emailLogin call its own trace pair, nested inside the outer
        // one.
        fun onEmailClick() {
            TraceLog.beginTrace("onEmailClick", "com/talbetix/soulu/login/act/LoginActivity")
            activity.emailLogin()
            TraceLog.endTrace("onEmailClick", "com/talbetix/soulu/login/act/LoginActivity")
        }
        
        onEmailClick()
        TraceLog.endTrace("initBarViews\$lambda\$38\$lambda\$36", "com/talbetix/soulu/login/act/LoginActivity")
    }
    20 -> {
        val fragment = target as UnbindActivity
        
        TraceLog.beginTrace("onCreate\$lambda\$14", "com/talbetix/soulu/login/act/UnbindActivity")
        
        // Four dialogs are possible, chosen by primaryBindItem.accountType and by whether
        // secondaryBindItem is bound. A null primaryBindItem, or any type other than exactly
        // "FACEBOOK" or "GOOGLE", shows nothing. The comparison is case-sensitive.
        val primaryBindItem = fragment.primaryBindItem
        if (primaryBindItem != null) {
            val accountType = primaryBindItem.accountType
            if (accountType == "FACEBOOK") {
                val secondaryBindItem = fragment.secondaryBindItem
                // A bound secondary item gives the account-specific unlink dialog. Otherwise the
                // phone dialog is shown.
                if (secondaryBindItem != null && secondaryBindItem.isBind()) {

                    val binding = LoginDialogFacebookUnlinkBinding.inflate(LayoutInflater.from(fragment))
                    // The dialog is shown first, and then the listeners are attached. Each
                    // listener is built with that shown dialog, and each OK listener also gets the
                    // activity.
                    val dialog = CustomViewDialog.Builder(fragment).setView(binding.root).show()

                    binding.ok.setOnClickListener(ClickActionListener(2, dialog, fragment))
                    binding.cancel.setOnClickListener(ClickDispatcher4(dialog, 16))
                } else {

                    val binding = LoginDialogPhoneBinding.inflate(LayoutInflater.from(fragment))
                    val dialog = CustomViewDialog.Builder(fragment).setView(binding.root).show()

                    binding.okButton.setOnClickListener(app.ui.click3.ClickDispatcher(3, dialog, fragment))
                    binding.cancelView.setOnClickListener(ViewClickDispatcher(dialog, 18))
                }
            } else if (accountType == "GOOGLE") {
                val secondaryBindItem = fragment.secondaryBindItem
                if (secondaryBindItem != null && secondaryBindItem.isBind()) {

                    val binding = LoginDialogGoogleUnlinkBinding.inflate(LayoutInflater.from(fragment))
                    val dialog = CustomViewDialog.Builder(fragment).setView(binding.root).show()

                    binding.ok.setOnClickListener(SwitchClickListener(3, dialog, fragment))
                    binding.cancel.setOnClickListener(ClickDispatcher4(dialog, 16))
                } else {

                    val binding = LoginDialogPhoneBinding.inflate(LayoutInflater.from(fragment))
                    val dialog = CustomViewDialog.Builder(fragment).setView(binding.root).show()

                    binding.okButton.setOnClickListener(ClickDispatcher5(4, dialog, fragment))
                    binding.cancelView.setOnClickListener(ClickDispatcher(dialog, 14))
                }
            }
        }
        
        TraceLog.endTrace("onCreate\$lambda\$14", "com/talbetix/soulu/login/act/UnbindActivity")
    }
    21 -> {
        val fragment = target as GiftListDialogFragment
        
        TraceLog.beginTrace("onViewCreated\$lambda\$35\$lambda\$14", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
        // The balance click is reported through the dialog's viewModel before routing to the
        // wallet path. The gift dialog is not dismissed here.
        fragment.viewModel.report("gift_balance_click")
        util.Router.navigateTo("/wallet/WalletActivity")
        TraceLog.endTrace("onViewCreated\$lambda\$35\$lambda\$14", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
    }
    22 -> {
        val fragment = target as GiftPopupWindow
        
        TraceLog.beginTrace("_init_\$lambda\$0", "com/talbetix/soulu/calvofen/dialog/SelectModePopupWindow")
        // listener is optional. With none set, the click only records the trace.
        fragment.listener?.invoke(2)
        TraceLog.endTrace("_init_\$lambda\$0", "com/talbetix/soulu/calvofen/dialog/SelectModePopupWindow")
    }
    23 -> {
        val adapter = target as HonorInformationAdapter
        
        TraceLog.beginTrace("bind\$lambda\$0", "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$NameplateSectionViewHolder")
        // A second trace pair surrounds the read of onSectionClick. The inner pair closes before
        // the callback runs, and the outer pair closes after it.
        TraceLog.beginTrace("access\$getOnNameplateEntryClick\$p", "com/talbetix/soulu/user/ui/me/HonorInformationAdapter")
        val onNameplateEntryClick = adapter.onSectionClick
        TraceLog.endTrace("access\$getOnNameplateEntryClick\$p", "com/talbetix/soulu/user/ui/me/HonorInformationAdapter")
        // When onSectionClick is null, nothing is invoked.
        onNameplateEntryClick?.invoke()
        TraceLog.endTrace("bind\$lambda\$0", "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$NameplateSectionViewHolder")
    }
    24 -> {
        val dialog = target as UseVideoCardDialog
        
        TraceLog.beginTrace("initView\$lambda\$3", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
        
        if (TimeUtils.isClickTooFast()) {
            TraceLog.endTrace("initView\$lambda\$3", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
            return
        }
        
        ReportBuilder()
            .eventName("consume_democard_popup_click")
            .extra("Media_calling")
            .extra2("use")
            .send()
        // The report is sent first, then the dialog is dismissed, then onConfirm is called. With
        // no listener set, confirming only reports and closes.
        dialog.dismissAllowingStateLoss()
        dialog.listener?.onConfirm()
        TraceLog.endTrace("initView\$lambda\$3", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
    }
    25 -> {
        val fragment = target as GiftGameRuleBottomDialogFragment
        
        TraceLog.beginTrace("onViewCreated\$lambda\$1", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
        fragment.dismissAllowingStateLoss()
        TraceLog.endTrace("onViewCreated\$lambda\$1", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment")
    }
    26 -> {
        val fragment = target as CoinListDialogFragment
        
        // Branch 26 has no trace, and binding!! throws if the binding is null. While loadingView
        // is VISIBLE or INVISIBLE the click is ignored, so the list can be closed only after
        // loading is GONE.
        val binding = fragment.binding!!
        if (binding.loadingView.visibility == View.GONE) {
            fragment.dismissAllowingStateLoss()
        }
    }
    27 -> {
        val fragment = target as WalletFragmentV6
        // Any exception while reading arguments, copying the country list or showing the dialog is
        // caught and ignored, so the click then does nothing visible.
        try {
            val refer = fragment.arguments?.getString("refer")
            // The options are copied into a new ArrayList because putStringArrayList takes an
            // ArrayList. Later changes to countryOptions do not reach the dialog.
            val countryList = fragment.viewModel.countryOptions.value.toList().toTypedArray().let { arrayListOf(*it) }
            val selectedCountry = fragment.viewModel.country.value

            SelectPayCountryDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("refer", refer)
                    putString("currentCountry", selectedCountry)
                    putStringArrayList("countryList", countryList)
                }
                show(fragment.childFragmentManager, "select_country")
                // show() only schedules the fragment transaction, so sharedHelper is set before
                // the dialog's view is created.
                sharedHelper = { LambdaDispatcher2(fragment, 26).invoke(it) }
            }

        } catch (e: Exception) {

        }
    }
    28 -> {
        val fragment = target as DatePickerBottomSheet
        
        TraceLog.beginTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
        // The three picker values are read and passed to callback before the sheet is dismissed,
        // while the pickers still exist. With no callback set, the sheet just closes. Unlike the
        // other dismissing branches, this one uses dismiss rather than dismissAllowingStateLoss.
        fragment.callback?.invoke(fragment.npYear.value, fragment.npMonth.value, fragment.npDay.value)
        fragment.dismiss()
        TraceLog.endTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/login/fragment/DatePickerBottomSheet")
    }
    else -> {
        // The else branch covers kind 29 and any other value, including negative ones. All of them
        // require a LoginFailedGuidanceDialogFragment target.
        val fragment = target as LoginFailedGuidanceDialogFragment
        
        TraceLog.beginTrace("initRoundViews\$lambda\$26\$lambda\$24", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
        fragment.onTiktokClick()
        TraceLog.endTrace("initRoundViews\$lambda\$26\$lambda\$24", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
    }
}
    }
}
