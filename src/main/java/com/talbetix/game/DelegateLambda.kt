/*
 * Runs one of 29 numbered bodies (selectors 0 through 28), or a fallback for any other selector,
 * against the object held in target. It takes no arguments and returns Any?, which the caller
 * casts. Most bodies cast target to one screen type and do one of four things: inflate its view
 * binding, build a view-model factory, read an argument or intent extra with a default, or carry
 * out a click action such as toggling a speed or dismissing a guide. Many bodies wrap their work
 * in TraceLog.beginTrace and endTrace calls that share the same name and path. Both fields are
 * fixed at construction, so selector alone decides which body runs.
 */
package com.talbetix.game

import com.talbetix.func.family.search.FamilySearchFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.game.databinding.BraraLioGuideLayoutBinding
import com.talbetix.soulu.common.activity.GameLicyMomentActivity
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.databinding.FragmentPhotoPreviewBinding
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.common.widget.PhotoPreviewFragment
import com.talbetix.soulu.home.databinding.DialogFragmentHonorComingBinding
import com.talbetix.soulu.home.honor.HonorComingDialogFragment
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.login.act.AvatarUpload2Activity
import com.talbetix.soulu.login.act.PhotoUpload2ViewModel
import com.talbetix.soulu.login.act.TestHomeActivity
import com.talbetix.soulu.login.databinding.ActivityTestHomeBinding
import com.talbetix.soulu.login.databinding.FragmentVerifyCodeBinding
import com.talbetix.soulu.login.fragment.VerifyCodeFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.calvofen.wish.WishListBannerFragment
import com.talbetix.soulu.calvofen.wish.WishListViewModel
import com.talbetix.soulu.user.databinding.FragmentVisitorSortBinding
import com.talbetix.soulu.user.ui.VisitorSortFragment
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity
import com.talbetix.soulu.user.ui.me.GiftWallActivity
import com.talbetix.soulu.user.ui.me.GiftWallViewModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.wallet.act.WalletActivity
import com.talbetix.wallet.aristocracy.AristocracyHeaderFragment
import com.talbetix.wallet.aristocracy.AristocracyViewModel
import com.talbetix.wallet.databinding.ActivityWalletBinding
import com.talbetix.wallet.databinding.FragmentNewPackageBinding
import com.talbetix.wallet.fragment.NewPackageFragment
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetCoinDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.MayGetCoinDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextAddDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditViewHolder
import com.zhihu.matisse.databinding.FragmentMediaSelectionBinding
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import calvofen.lucky.LuckyStarGuideHelper
import app.helper.CoinListDialogLauncher
import app.session.UserInfoService
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig
import app.trace.TraceLog

/**
 * Shared body of several lazy delegates and callbacks; [selector] picks which one runs on [target].
 */
class DelegateLambda(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
) : () -> Any? {
    /**
     * Dispatches on selector. target must be the type that the chosen branch casts to; otherwise
     * the cast throws, and a null target fails the cast as well. No branch caches its result, so
     * every call repeats the work, inflating a new binding or building a new factory each time.
     */
    override fun invoke(): Any? = when (selector) {
        // Inflates the guide binding from the dialog fragment's own layoutInflater, with no parent
        // view passed in.
        0 -> { BraraLioGuideLayoutBinding.inflate((target as BraraLioGuideDialogFragment).layoutInflater) }
        1 -> { GetCoinDialog.ٲ(target as GetCoinDialog) }
        2 -> { MayGetCoinDialog.ى(target as MayGetCoinDialog) }
        3 -> { CustomChatTextAddDialog.ٲ(target as CustomChatTextAddDialog) }
        4 -> { CustomChatVoiceEditViewHolder.ה(target as CustomChatVoiceEditViewHolder) }
        // The binding is built first, then the also block closes the trace, so the binding is
        // returned only after endTrace runs. Branches 8, 9, 14 and 21 follow the same pattern.
        5 -> { val fragment = target as HonorComingDialogFragment; TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/honor/HonorComingDialogFragment"); DialogFragmentHonorComingBinding.inflate(fragment.layoutInflater).also { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/honor/HonorComingDialogFragment") } }
        6 -> {
            (target as CydeLiaCustomFragment).activity
            // Balance-not-enough prompt as inlined from WalletHelper
            TraceLog.beginTrace("showBalanceNotEnough\$default", "com/talbetix/soulu/common/utils/WalletHelper")
            // The two traces nest: the outer begin comes first and its end comes last, so the
            // inner pair always closes before the outer one.
            TraceLog.beginTrace("showBalanceNotEnough", "com/talbetix/soulu/common/utils/WalletHelper")
            // Opens the coin list dialog with a null argument. This branch yields Unit, so the
            // caller gets no value back.
            CoinListDialogLauncher.launch(null)
            TraceLog.endTrace("showBalanceNotEnough", "com/talbetix/soulu/common/utils/WalletHelper")
            TraceLog.endTrace("showBalanceNotEnough\$default", "com/talbetix/soulu/common/utils/WalletHelper")
            Unit
        }
        // Yields null when the fragment has no arguments or no refer entry. Branch 23 reads the
        // same key the same way, but without tracing.
        7 -> { val fragment = target as HomeFilterFragment; TraceLog.beginTrace("refer_delegate\$lambda\$1", "com/talbetix/soulu/home/search/HomeFilterFragment"); fragment.arguments?.getString("refer").also { TraceLog.endTrace("refer_delegate\$lambda\$1", "com/talbetix/soulu/home/search/HomeFilterFragment") } }
        8 -> { val fragment = target as VisitorSortFragment; TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/VisitorSortFragment"); FragmentVisitorSortBinding.inflate(fragment.layoutInflater).also { TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/VisitorSortFragment") } }
        9 -> { val fragment = target as PhotoPreviewFragment; TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/PhotoPreviewFragment"); FragmentPhotoPreviewBinding.inflate(fragment.layoutInflater).also { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/PhotoPreviewFragment") } }
        // The status bar is needed unless the extra is exactly "false". A missing extra gives
        // null, which is not equal to "false", so the result is true. The compare is
        // case-sensitive, so "FALSE" also gives true.
        10 -> { val activity = target as EmptyHolderActivity; EmptyHolderActivity.ZERO; TraceLog.beginTrace("needStatusBar_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/activity/EmptyHolderActivity"); (activity.intent.getStringExtra("statusBar") != "false").also { TraceLog.endTrace("needStatusBar_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/activity/EmptyHolderActivity") } }
        11 -> { val activity = target as WalletActivity; ActivityWalletBinding.inflate(activity.layoutInflater) }
        12 -> {
            val fragment = target as ElleLiaFragment
            TraceLog.beginTrace("initView\$lambda\$7\$lambda\$6", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
            // Passes the fixed pair of strings to the view model's modify, then yields Unit.
            fragment.viewModel.modify("1", "1")
            Unit.also { TraceLog.endTrace("initView\$lambda\$7\$lambda\$6", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment") }
        }
        // The factory captures the activity's enableEditBtn value as it is at the moment this
        // runs.
        13 -> { val activity = target as AvatarUpload2Activity; TraceLog.beginTrace("viewModel_delegate\$lambda\$0", "com/haflla/soulu/login/act/AvatarUpload2Activity"); PhotoUpload2ViewModel.Factory(activity.enableEditBtn).also { TraceLog.endTrace("viewModel_delegate\$lambda\$0", "com/haflla/soulu/login/act/AvatarUpload2Activity") } }
        14 -> { val activity = target as TestHomeActivity; TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/act/TestHomeActivity"); ActivityTestHomeBinding.inflate(activity.layoutInflater).also { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/act/TestHomeActivity") } }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // branch must run after attachment. The factory receives the application, not the
        // activity.
        15 -> { AristocracyViewModel.Factory((target as AristocracyHeaderFragment).requireActivity().application) }
        16 -> {
            val fragment = target as SuperMatchBannerFragment
            TraceLog.beginTrace("updateSuperMatchBanner\$lambda\$12\$lambda\$11", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            SuperMatchConfig.speed
            TraceLog.beginTrace("isDoubleSpeed", "com/talbetix/soulu/calvofen/supermatch/SuperMatchConfig")
            // This is an exact float compare: only a speed of exactly 2.0 counts as double. Any
            // other value, such as 1.5, is treated as normal speed.
            val isDoubleSpeed = SuperMatchConfig.speed == 2.0f
            TraceLog.endTrace("isDoubleSpeed", "com/talbetix/soulu/calvofen/supermatch/SuperMatchConfig")
            // Toggles the speed: 2.0 becomes 1.0, and any other value becomes 2.0, so 1.5 also
            // jumps to 2.0.
            if (isDoubleSpeed) {
                TraceLog.beginTrace("setNormalSpeed", "com/talbetix/soulu/calvofen/supermatch/SuperMatchConfig")
                SuperMatchConfig.setSpeed(1.0f)
                TraceLog.endTrace("setNormalSpeed", "com/talbetix/soulu/calvofen/supermatch/SuperMatchConfig")
            } else {
                TraceLog.beginTrace("setDoubleSpeed", "com/talbetix/soulu/calvofen/supermatch/SuperMatchConfig")
                SuperMatchConfig.setSpeed(2.0f)
                TraceLog.endTrace("setDoubleSpeed", "com/talbetix/soulu/calvofen/supermatch/SuperMatchConfig")
            }
            // Refreshes the speed view after the new speed is stored, so the view shows the
            // updated value rather than the old one.
            fragment.updateSpeedView()
            Unit.also { TraceLog.endTrace("updateSuperMatchBanner\$lambda\$12\$lambda\$11", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment") }
        }
        // The factory is built from the activity's userId as read at the time of this call.
        17 -> { val activity = target as GiftWallActivity; TraceLog.beginTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/GiftWallActivity"); GiftWallViewModel.Factory(activity.userId).also { TraceLog.endTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/GiftWallActivity") } }
        18 -> {
            val activity = target as UserCenterActivity
            TraceLog.beginTrace("isMe_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            // The result is true only when the activity's userId is non-null and equals the
            // signed-in user's id. With no stored user info, info?.userId is null. A null activity
            // userId would then match it, but the second test rules that case out, so the result
            // is false.
            val userId = activity.userId
            val info: UserInfo? = UserInfoService.getUserInfo()
            (userId == info?.userId && activity.userId != null).also { TraceLog.endTrace("isMe_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/me/UserCenterActivity") }
        }
        19 -> {
            val guideHelper = target as LuckyStarGuideHelper
            TraceLog.beginTrace("showGuide\$lambda\$3\$lambda\$2", "com/talbetix/soulu/calvofen/guide/LuckyStarGuideHelper")
            // Dismisses the guide and yields Unit; nothing else happens here.
            guideHelper.dismissGuide()
            Unit.also { TraceLog.endTrace("showGuide\$lambda\$3\$lambda\$2", "com/talbetix/soulu/calvofen/guide/LuckyStarGuideHelper") }
        }
        // Same binding inflation as branch 0, but with no trace calls around it.
        20 -> { FragmentNewPackageBinding.inflate((target as NewPackageFragment).layoutInflater) }
        21 -> { val fragment = target as VerifyCodeFragment; TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/VerifyCodeFragment"); FragmentVerifyCodeBinding.inflate(fragment.layoutInflater).also { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/VerifyCodeFragment") } }
        22 -> {
            val fragment = target as SearchFriendFragment
            TraceLog.beginTrace("posFirst_delegate\$lambda\$8", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
            // Parses the index argument. For example, "3" gives 3. A non-number such as "abc"
            // makes parseInt throw, and the catch gives 0. Missing arguments or a missing key give
            // null, which the elvis below turns into 0.
            val position = try {
                fragment.arguments?.getString("index")?.let { Integer.parseInt(it) }
            } catch (e: Exception) {
                0
            }
            (position ?: 0).also { TraceLog.endTrace("posFirst_delegate\$lambda\$8", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment") }
        }
        23 -> { (target as CoinSellerFragment).arguments?.getString("refer") }
        // getString with a default returns the empty string when the key is absent, and null
        // arguments fall through to the elvis, so the result is never null.
        24 -> { val fragment = target as UserLinkFragment; TraceLog.beginTrace("roomId_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/UserLinkFragment"); (fragment.arguments?.getString("roomId", "") ?: "").also { TraceLog.endTrace("roomId_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/UserLinkFragment") } }
        // Yields null when the activity has no intent or the extra is absent. The extra is read as
        // a GameLuckBean Parcelable.
        25 -> { val activity = target as GameLicyMomentActivity; GameLicyMomentActivity.DEFAULT_FLAG; TraceLog.beginTrace("gameLuckBean_delegate\$lambda\$1", "com/talbetix/soulu/common/activity/GameLicyMomentActivity"); activity.intent?.getParcelableExtra<GameLuckBean>("game_luck_info").also { TraceLog.endTrace("gameLuckBean_delegate\$lambda\$1", "com/talbetix/soulu/common/activity/GameLicyMomentActivity") } }
        // No trace calls here, as in branch 20. Any selector outside 0 to 28 skips every numbered
        // branch and reaches the fallback. The fallback casts target to FamilySearchFragment and
        // calls requireParentFragment, which throws IllegalStateException when the fragment has no
        // parent.
        26 -> { FragmentMediaSelectionBinding.inflate((target as MediaSelectionFragment).layoutInflater) }
        // Defaults to 1 in both cases: when the key is missing, through getInt's default, and when
        // arguments are null, through the elvis.
        27 -> { val fragment = target as TVWallFragment; TraceLog.beginTrace("type_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/TVWallFragment"); (fragment.arguments?.getInt("type", 1) ?: 1).also { TraceLog.endTrace("type_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/TVWallFragment") } }
        // The factory receives both the fragment's userId and the fragment itself.
        28 -> { val fragment = target as WishListBannerFragment; WishListBannerFragment.wishCache; TraceLog.beginTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment"); WishListViewModel.Factory(fragment.userId, fragment).also { TraceLog.endTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListBannerFragment") } }
        else -> {
                    (target as FamilySearchFragment).requireParentFragment()
                }
    }
}
