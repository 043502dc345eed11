/*
 * Builds values for lazy delegates in several fragments and views: view bindings inflated from
 * layouts, values read from fragment arguments, a colour array, and view model factories.
 * ViewDelegateInitializer is the Function0 given to each delegate. Its index picks one private
 * builder, and its target is cast to the type that builder expects, so a mismatched pair throws
 * ClassCastException on first access. The binding builders inflate without a parent, then look up
 * every required child in a fixed order; the first missing one raises a NullPointerException
 * naming that id's resource. The string readers return null when the fragment has no arguments
 * bundle, and isVideo returns false.
 */
package app.lazyinit

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.trace.TraceLog
import com.talbetix.admob.RegisterRewardedAdDialogFragment
import com.talbetix.admob.databinding.LayoutRegisterAdmobDialogBinding
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.databinding.FragmentMatchBinding
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.match.response.CallResponseViewModel
import com.talbetix.func.match.view.MatchProgressView
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.widget.GiftProgressView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.login.databinding.FragmentSignBottomBinding
import com.talbetix.soulu.login.fragment.BottomSignFragment
import com.talbetix.soulu.calvofen.wish.WishListAddViewModel
import com.talbetix.soulu.calvofen.wish.WishListSelectNumFragmentBottomSheet
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.ui_component.widget.CircleImageView

/**
 * Supplies the values of several lazy delegates (view bindings, bundle arguments and view model
 * factories); [index] selects which one is built from [target].
 */
class ViewDelegateInitializer(
    val target: Any,
    val index: Int,
) : Function0<Any?> {
    /**
     * Indexes 0 to 7 are matched explicitly. Any other value, including a negative one, falls
     * through to homeownerName; for example, index 9 casts target to ProgramListDialogFragment.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> bindSignBottom(target as BottomSignFragment)
            1 -> pageType(target as UserFriendFragment)
            2 -> gradientColors(target as GiftProgressView)
            3 -> wishListFactory(target as WishListSelectNumFragmentBottomSheet)
            4 -> bindRegisterAdmobDialog(target as RegisterRewardedAdDialogFragment)
            5 -> isVideo(target as CallFragment)
            6 -> bindMatch(target as MatchFragment)
            7 -> callResponseFactory(target as CallResponseFragment)
            else -> homeownerName(target as ProgramListDialogFragment)
        }
    }
}

/**
 * Passing a null parent with attachToRoot false leaves the inflated root detached, so it can serve
 * as the binding root; it must be a LinearLayoutCompat. tv_4 must be present but is not stored in
 * the binding.
 */
private fun bindSignBottom(fragment: BottomSignFragment): FragmentSignBottomBinding {
    TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/BottomSignFragment")
    val layoutInflater = fragment.layoutInflater
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding")
    TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding")
    val root = layoutInflater.inflate(R.layout.fragment_sign_bottom, (null as ViewGroup?), false)
    TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding")
    // id of the first required view that is missing
    var missingId = R.id.tv_4
    // return@check leaves only this labelled lambda and falls through to the throw below. The
    // plain return inside it returns the binding from the whole function.
    run check@{
        ViewBindings.findChildViewById<GradientColorTextView>(root, R.id.tv_4) ?: return@check
        missingId = R.id.tv_c
        val tv_c = ViewBindings.findChildViewById<TextView>(root, R.id.tv_c) ?: return@check
        missingId = R.id.tv_next
        val tv_next = ViewBindings.findChildViewById<TextView>(root, R.id.tv_next) ?: return@check
        val binding = FragmentSignBottomBinding(root as LinearLayoutCompat, tv_c, tv_next)
        TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding")
        TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding")
        TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding")
        TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/BottomSignFragment")
        return binding
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // if the id is unknown to these resources.
    val exception = NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentSignBottomBinding")
    throw exception
}

/**
 * Ten children are checked in order, but only rewardedAd_button, recharge and tv_content_desc,
 * plus the root as a ConstraintLayout, go into the binding. The other seven only need to exist.
 */
private fun bindRegisterAdmobDialog(fragment: RegisterRewardedAdDialogFragment): LayoutRegisterAdmobDialogBinding {
    val layoutInflater = fragment.layoutInflater
    val root = layoutInflater.inflate(R.layout.layout_register_admob_dialog, (null as ViewGroup?), false)
    // id of the first required view that is missing
    var missingId = R.id.button_desc
    run check@{
        ViewBindings.findChildViewById<TextView>(root, R.id.button_desc) ?: return@check
        missingId = R.id.button_icon
        ViewBindings.findChildViewById<ImageView>(root, R.id.button_icon) ?: return@check
        missingId = R.id.coin_icon
        ViewBindings.findChildViewById<ImageView>(root, R.id.coin_icon) ?: return@check
        missingId = R.id.coin_layout
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.coin_layout) ?: return@check
        // This id comes from another package's R class, but the lookup still searches this
        // layout's root.
        missingId = com.appsflyer.R.id.icon
        ViewBindings.findChildViewById<ImageView>(root, com.appsflyer.R.id.icon) ?: return@check
        missingId = R.id.layout_top
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.layout_top) ?: return@check
        missingId = R.id.recharge
        val recharge = ViewBindings.findChildViewById<TextView>(root, R.id.recharge) ?: return@check
        missingId = R.id.rewardedAd_button
        val rewardedAd_button = ViewBindings.findChildViewById<LinearLayout>(root, R.id.rewardedAd_button) ?: return@check
        missingId = R.id.tv_content_desc
        val tv_content_desc = ViewBindings.findChildViewById<TextView>(root, R.id.tv_content_desc) ?: return@check
        missingId = R.id.tv_content_title
        ViewBindings.findChildViewById<TextView>(root, R.id.tv_content_title) ?: return@check
        return LayoutRegisterAdmobDialogBinding(rewardedAd_button, recharge, tv_content_desc, root as ConstraintLayout)
    }
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
}

/**
 * Eleven children are required. svga_view is checked for presence but not kept; the other ten and
 * the ConstraintLayout root are passed to the binding in lookup order.
 */
private fun bindMatch(fragment: MatchFragment): FragmentMatchBinding {
    val layoutInflater2 = fragment.layoutInflater
    val root = layoutInflater2.inflate(R.layout.fragment_match, (null as ViewGroup?), false)
    // id of the first required view that is missing
    var missingId = R.id.fl_avatar_match
    run check@{
        val fl_avatar_match = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_avatar_match) ?: return@check
        missingId = R.id.iv_avatar_match
        val iv_avatar_match = ViewBindings.findChildViewById<CircleImageView>(root, R.id.iv_avatar_match) ?: return@check
        missingId = R.id.iv_avatar_me
        val iv_avatar_me = ViewBindings.findChildViewById<CircleImageView>(root, R.id.iv_avatar_me) ?: return@check
        missingId = R.id.iv_close
        val iv_close = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_close) ?: return@check
        missingId = R.id.ll_answer
        val ll_answer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_answer) ?: return@check
        missingId = R.id.match_progress
        val match_progress = ViewBindings.findChildViewById<MatchProgressView>(root, R.id.match_progress) ?: return@check
        missingId = R.id.progress_bar
        val progress_bar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar) ?: return@check
        missingId = R.id.svga_view
        ViewBindings.findChildViewById<SvgaView>(root, R.id.svga_view) ?: return@check
        missingId = R.id.tv_name
        val tv_name = ViewBindings.findChildViewById<GradientColorTextView>(root, R.id.tv_name) ?: return@check
        missingId = R.id.tv_next
        val tv_next = ViewBindings.findChildViewById<TextView>(root, R.id.tv_next) ?: return@check
        missingId = R.id.view_status_bar
        val view_status_bar = ViewBindings.findChildViewById<View>(root, R.id.view_status_bar) ?: return@check
        return FragmentMatchBinding(root as ConstraintLayout, fl_avatar_match, iv_avatar_match, iv_avatar_me, iv_close, ll_answer, match_progress, progress_bar, tv_name, tv_next, view_status_bar)
    }
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(missingId)))
}

/**
 * Returns null when the fragment has no arguments. Otherwise Bundle.getString returns the stored
 * value, or the default when the key is absent or mapped to null.
 */
private fun homeownerName(fragment: ProgramListDialogFragment): String? {
    val arguments = fragment.arguments
    return arguments?.getString("param_room_homeownerName", "")
}

private fun pageType(fragment: UserFriendFragment): String? {
    TraceLog.beginTrace("pageType_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
    val arguments = fragment.arguments
    val string: String?
    if (arguments != null) {
        // Returns "type_send_friend" when the bundle has no value for "pageType". The null result
        // is kept only for a missing bundle.
        string = arguments.getString("pageType", "type_send_friend")
    } else {
        string = null
    }
    TraceLog.endTrace("pageType_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
    return string
}

private fun gradientColors(view: GiftProgressView): IntArray {
    // Five colours in this order: color_ff_30 twice, then gradient end, center and start. They are
    // read when the delegate is first accessed, so they reflect the resources current at that
    // time.
    return intArrayOf(view.getResources().getColor(R.color.color_ff_30), view.getResources().getColor(R.color.color_ff_30), view.getResources().getColor(R.color.color_gradient_end), view.getResources().getColor(R.color.color_gradient_center), view.getResources().getColor(R.color.color_gradient_start))
}

private fun wishListFactory(sheet: WishListSelectNumFragmentBottomSheet): WishListAddViewModel.Factory {
    TraceLog.beginTrace("viewModel_delegate\$lambda\$6", "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet")
    // The sheet itself is the factory's second argument, so the factory is created only on first
    // access, after the sheet exists.
    val factory = WishListAddViewModel.Factory("", sheet)
    TraceLog.endTrace("viewModel_delegate\$lambda\$6", "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet")
    return factory
}

private fun isVideo(fragment: CallFragment): Boolean {
    val arguments = fragment.arguments
    // True only when the argument is exactly the string "true" (case-sensitive). "TRUE", a missing
    // key or a missing bundle all give false.
    return arguments?.getString("isVideo")?.equals("true") ?: false
}

private fun callResponseFactory(fragment: CallResponseFragment): CallResponseViewModel.Factory {
    // getResponseParam is called on first access of the lazy value, not when the delegate is
    // declared, so the factory gets whatever it returns at that moment.
    return CallResponseViewModel.Factory(fragment.getResponseParam())
}
