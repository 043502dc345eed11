/*
 * Each call returns one lazily computed value. The index fixed at construction picks which
 * receiver type the stored receiver is cast to and what is built from it. Eight of the twelve
 * branches inflate a layout with a null parent and build a view binding by looking up each
 * required child in turn. If a child is absent, they throw a NullPointerException that names the
 * first absent id. Three branches read a value from the receiver fragment's arguments, and one
 * records an event and shows a bottom sheet. Nothing is cached between calls, so each invocation
 * inflates or reads afresh.
 */
package app.binding3

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.radiobutton.MaterialRadioButton
import com.talbetix.admob.RewardedAdSayDialogFragment
import com.talbetix.admob.bean.AdCoin
import com.talbetix.func.match.databinding.FragmentFemaleMatchBinding
import com.talbetix.func.match.dialog.TimeTipDialogFragment
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.lantaren.databinding.DialogRocketRecordBinding
import com.talbetix.func.lantaren.databinding.FragmentPkMemberSelectBinding
import com.talbetix.func.lantaren.databinding.FragmentPlanetSeatListBinding
import com.talbetix.func.lantaren.databinding.FragmentRoomEffectBinding
import com.talbetix.func.lantaren.databinding.FragmentScoreBoardDialogBinding
import com.talbetix.func.lantaren.databinding.ValriLorFragmentCustomizeBinding
import com.talbetix.func.lantaren.rocket.RocketRecordDialogFragment
import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView
import com.talbetix.func.lantaren.ui.pk.PkMemberSelectFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorCustomizeFragment
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.PlanetSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.room.fragment.ScoreBoardDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.CustomTabLayout
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView
import com.talbetix.soulu.mall.MallActivity
import com.talbetix.soulu.mall.databinding.ActivityMallBinding
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.ProgressButton
import app.trace.TraceLog
import app.gift.wish.EventTracker

/**
 * The receiver is held as Any and cast inside the branch that index selects, so the pair must
 * match. For example, index 2 needs a RewardedAdSayDialogFragment, and any other receiver makes
 * that cast throw ClassCastException. Any index outside 0 to 10, including negatives, falls to the
 * last branch and so needs a ScoreBoardDialogFragment.
 */
class ViewBindingSupplier(val receiver: Any, val index: Int) : Function0<Any?> {

    /**
     * Depending on index, the result is a binding object, a nullable argument value or Unit, so it
     * has to be cast back to the type its index produces before use.
     */
    override fun invoke(): Any? {
        // Every branch ends in a return or a throw, so control never reaches past this when.
        when (index) {
            0 -> {
                val activity = receiver as MallActivity
                // These trace sections nest. On success they are closed in reverse order just
                // before the binding is returned, so begin and end calls must stay paired if steps
                // are added or removed.
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/mall/MallActivity")
                val layoutInflater = activity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/mall/databinding/ActivityMallBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/mall/databinding/ActivityMallBinding")
                // Inflating with a null parent and attachToRoot false gives a detached tree whose
                // root layout attributes are not resolved against any parent. The binding's root
                // still has to be attached elsewhere, for example as the activity content.
                val view = layoutInflater.inflate(R.layout.activity_mall, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/mall/databinding/ActivityMallBinding")
                // Id of the first required child that is missing
                var missingId = R.id.loading
                // Each lookup is preceded by storing its id in missingId, so a null result leaves
                // the block through return@bind with missingId naming exactly that child. For
                // example, if loading and mallPackage are found but progress_bar is not, missingId
                // holds R.id.progress_bar when control drops below the block. Lookups stop at the
                // first absence, so only one id is reported even when several children are
                // missing.
                run bind@{
                    val loading = ViewBindings.findChildViewById<View>(view, R.id.loading) ?: return@bind
                    missingId = R.id.mallPackage
                    val mallPackage = ViewBindings.findChildViewById<TextView>(view, R.id.mallPackage) ?: return@bind
                    missingId = R.id.progress_bar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) ?: return@bind
                    missingId = R.id.tab_layout
                    val tabLayout = ViewBindings.findChildViewById<CustomTabLayout>(view, R.id.tab_layout) ?: return@bind
                    missingId = R.id.title_bar
                    // This lookup only checks presence: a missing title bar still aborts the bind,
                    // but the found view is not passed to the binding.
                    ViewBindings.findChildViewById<View>(view, R.id.title_bar) ?: return@bind
                    missingId = R.id.viewpager
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager) ?: return@bind
                    // Arguments follow the order the ActivityMallBinding constructor declares. If
                    // the inflated root is not a ConstraintLayout, the root cast throws
                    // ClassCastException instead of the NullPointerException below.
                    val binding = ActivityMallBinding(view as ConstraintLayout, loading, mallPackage, progressBar, tabLayout, viewPager)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/mall/databinding/ActivityMallBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/mall/databinding/ActivityMallBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/mall/databinding/ActivityMallBinding")
                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/mall/MallActivity")
                    // Returning from invoke here skips the failure path, so the code after the
                    // block runs only when some lookup returned null.
                    return binding
                }
                // getResourceName turns the numeric id into its package:type/name form for a
                // readable message. It throws Resources.NotFoundException instead if the id cannot
                // be resolved.
                val resourceName = view.resources.getResourceName(missingId)
                val exception = NullPointerException("Missing required view with ID: " + resourceName)
                TraceLog.endTrace("bind", "com/talbetix/soulu/mall/databinding/ActivityMallBinding")
                throw exception
            }

            1 -> {
                val fragment = receiver as WishListFragmentBottomSheet
                TraceLog.beginTrace("initView\$lambda\$3", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                // This branch acts as a click handler rather than a factory: it records the event,
                // opens the add sheet and returns Unit. The event is recorded before the try, so
                // it is logged even when showing the sheet fails.
                EventTracker.track("wish_list", "2")
                try {
                    TraceLog.beginTrace("newInstance", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet\$Companion")
                    val sheet = WishListAddFragmentBottomSheet()
                    // Because the sheet gets an empty Bundle, reading its arguments yields a
                    // Bundle with no keys rather than null.
                    sheet.arguments = Bundle()
                    TraceLog.endTrace("newInstance", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet\$Companion")
                    // Showing through the receiver's childFragmentManager ties the sheet to that
                    // fragment's lifecycle. The tag lets the sheet be found again with
                    // findFragmentByTag.
                    sheet.show(fragment.childFragmentManager, "WishListAddFragmentBottomSheet")
                } catch (e: Exception) {
                    // Failures while showing the sheet are ignored
                }
                // This runs whether or not showing succeeded, because any Exception from the try
                // block is caught, so the trace section opened at the start of this branch is
                // closed on both paths.
                TraceLog.endTrace("initView\$lambda\$3", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                return Unit
            }

            2 -> {
                // arguments is null when the fragment was created without any, and the safe call
                // then yields null.
                val arguments = (receiver as RewardedAdSayDialogFragment).arguments
                val serializable = arguments?.getSerializable("adCoin")
                // as? gives null rather than throwing when the stored value is absent or of
                // another type, so the result is either an AdCoin or null.
                return serializable as? AdCoin
            }

            3 -> {
                // This returns null when the fragment has no arguments or the ARG_REFER key is
                // absent.
                return (receiver as TimeTipDialogFragment).arguments?.getString("ARG_REFER")
            }

            4 -> {
                // This follows the same lookup pattern as index 0 but without trace sections.
                val view = (receiver as FemaleMatchFragment).layoutInflater
                    .inflate(R.layout.fragment_female_match, null, false)
                var missingId = R.id.iv_avatar_me
                run bind@{
                    val avatarMe = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_avatar_me) ?: return@bind
                    missingId = R.id.iv_close
                    val close = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close) ?: return@bind
                    missingId = R.id.svga_view
                    // svga_view and tv_background_tips are checked for presence only. They must
                    // exist, but they are not handed to FragmentFemaleMatchBinding.
                    ViewBindings.findChildViewById<SvgaView>(view, R.id.svga_view) ?: return@bind
                    missingId = R.id.tv_background
                    val background = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_background) ?: return@bind
                    missingId = R.id.tv_background_tips
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_background_tips) ?: return@bind
                    missingId = R.id.tv_fee
                    val fee = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_fee) ?: return@bind
                    missingId = R.id.tv_rule
                    val rule = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_rule) ?: return@bind
                    missingId = R.id.view_status_bar
                    val statusBar = ViewBindings.findChildViewById<View>(view, R.id.view_status_bar) ?: return@bind
                    // The seven arguments follow the constructor's declared order. fee and rule
                    // share the GradientColorTextView type, so swapping them would still compile
                    // but bind each field to the other view.
                    return FragmentFemaleMatchBinding(view as ConstraintLayout, avatarMe, close, background, fee, rule, statusBar)
                }
                // This resolves the id left by the failed lookup. For example, it is R.id.tv_fee
                // if every lookup up to tv_background_tips succeeded.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            5 -> {
                // Here the root must be a FrameLayout, unlike the ConstraintLayout roots of
                // indices 0 and 4.
                val view = (receiver as RocketRecordDialogFragment).layoutInflater
                    .inflate(R.layout.dialog_rocket_record, null, false)
                var missingId = R.id.fl_bottom_content
                run bind@{
                    val bottomContent = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_bottom_content) ?: return@bind
                    missingId = R.id.iv_close
                    val close = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close) ?: return@bind
                    missingId = R.id.layout_content
                    val content = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_content) ?: return@bind
                    missingId = R.id.rv_record
                    val record = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_record) ?: return@bind
                    missingId = R.id.tv_empty
                    val empty = ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty) ?: return@bind
                    // All five looked-up children are passed to the binding; none is a
                    // presence-only check in this layout.
                    return DialogRocketRecordBinding(view as FrameLayout, bottomContent, close, content, record, empty)
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            6 -> {
                // This layout has a LinearLayout root and three required children, the last of
                // which is checked only for presence.
                val view = (receiver as PkMemberSelectFragment).layoutInflater
                    .inflate(R.layout.fragment_pk_member_select, null, false)
                var missingId = R.id.btn_ok
                run bind@{
                    val ok = ViewBindings.findChildViewById<ProgressButton>(view, R.id.btn_ok) ?: return@bind
                    missingId = R.id.recycle_view
                    val recycleView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycle_view) ?: return@bind
                    missingId = R.id.title_bar
                    ViewBindings.findChildViewById<View>(view, R.id.title_bar) ?: return@bind
                    // ok and recycleView are the only views passed on; a missing title_bar still
                    // aborts the bind and reports its own id.
                    return FragmentPkMemberSelectBinding(view as LinearLayout, ok, recycleView)
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            7 -> {
                val view = (receiver as ValriLorCustomizeFragment).layoutInflater
                    .inflate(R.layout.lucky_pan_fragment_customize, null, false)
                // Four children are required here, and tv_tips is the one checked only for
                // presence.
                var missingId = R.id.rl_add
                run bind@{
                    val add = ViewBindings.findChildViewById<TextView>(view, R.id.rl_add) ?: return@bind
                    missingId = R.id.ssrv
                    val recyclerView = ViewBindings.findChildViewById<SweetSimpleRecyclerView>(view, R.id.ssrv) ?: return@bind
                    missingId = R.id.tv_save
                    val save = ViewBindings.findChildViewById<TextView>(view, R.id.tv_save) ?: return@bind
                    missingId = R.id.tv_tips
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_tips) ?: return@bind
                    // The binding takes the root plus add, recyclerView and save, in that order.
                    // add and save are both TextViews, so swapping them would compile silently.
                    return ValriLorFragmentCustomizeBinding(view as ConstraintLayout, add, recyclerView, save)
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            8 -> {
                // This reads the INVITE_USER_ID argument and gives null when there are no
                // arguments or no such key. The cast is to the base type, so the receiver may be
                // any BaseSeatListFragment subclass.
                return (receiver as BaseSeatListFragment).arguments?.getString("INVITE_USER_ID")
            }

            9 -> {
                val view = (receiver as PlanetSeatListFragment).layoutInflater
                    .inflate(R.layout.fragment_planet_seat_list, null, false)
                // With only one required child there is no missingId bookkeeping; the explicit
                // null check throws with tag_cloud_view's name directly.
                val tagCloudView = ViewBindings.findChildViewById<TagCloudView>(view, R.id.tag_cloud_view)
                if (tagCloudView == null) {
                    val resourceName = view.resources.getResourceName(R.id.tag_cloud_view)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The binding holds the root and the single TagCloudView, and the root cast
                // requires a ConstraintLayout.
                return FragmentPlanetSeatListBinding(view as ConstraintLayout, tagCloudView)
            }

            10 -> {
                val view = (receiver as RoomEffectFragment).layoutInflater
                    .inflate(R.layout.fragment_room_effect, null, false)
                // Thirty-two children are looked up in turn. Twenty-one go into the binding and
                // the other eleven are checked for presence only, so removing any of the
                // thirty-two from the layout makes the bind fail.
                var missingId = R.id.cl_pic
                run bind@{
                    val clPic = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_pic) ?: return@bind
                    missingId = R.id.flow_group_1
                    // Both Flow helpers must exist in the layout, but neither is kept in the
                    // binding.
                    ViewBindings.findChildViewById<Flow>(view, R.id.flow_group_1) ?: return@bind
                    missingId = R.id.flow_group_2
                    ViewBindings.findChildViewById<Flow>(view, R.id.flow_group_2) ?: return@bind
                    missingId = R.id.iv_effect_switch
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_effect_switch) ?: return@bind
                    missingId = R.id.iv_effect_switch_btn
                    val effectSwitchBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_effect_switch_btn) ?: return@bind
                    missingId = R.id.iv_pk_red_point
                    val pkRedPoint = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_pk_red_point) ?: return@bind
                    missingId = R.id.iv_vehicles_effect_switch
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_vehicles_effect_switch) ?: return@bind
                    missingId = R.id.iv_vehicles_effect_switch_btn
                    val vehiclesEffectSwitchBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_vehicles_effect_switch_btn) ?: return@bind
                    missingId = R.id.iv_voice_switch
                    val voiceSwitch = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_voice_switch) ?: return@bind
                    missingId = R.id.line_gr1
                    val lineGr1 = ViewBindings.findChildViewById<View>(view, R.id.line_gr1) ?: return@bind
                    missingId = R.id.ll_dice
                    val llDice = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_dice) ?: return@bind
                    missingId = R.id.ll_effect
                    val llEffect = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_effect) ?: return@bind
                    missingId = R.id.ll_integrator
                    val llIntegrator = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_integrator) ?: return@bind
                    missingId = R.id.ll_luck_number
                    val llLuckNumber = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_luck_number) ?: return@bind
                    missingId = R.id.ll_lucky_packet
                    val llLordeNia = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_lucky_packet) ?: return@bind
                    missingId = R.id.ll_message_clear
                    val llMessageClear = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_message_clear) ?: return@bind
                    missingId = R.id.ll_message_filter
                    val llMessageFilter = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_message_filter) ?: return@bind
                    missingId = R.id.ll_music
                    val llMusic = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_music) ?: return@bind
                    missingId = R.id.ll_pic
                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_pic) ?: return@bind
                    missingId = R.id.ll_pk
                    val llPk = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_pk) ?: return@bind
                    missingId = R.id.ll_roshambo
                    val llRoshambo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_roshambo) ?: return@bind
                    missingId = R.id.ll_share
                    val llShare = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_share) ?: return@bind
                    missingId = R.id.ll_turntable
                    val llTurntable = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_turntable) ?: return@bind
                    missingId = R.id.ll_vehicles_effect
                    val llVehiclesEffect = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_vehicles_effect) ?: return@bind
                    missingId = R.id.ll_voice
                    val llVoice = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_voice) ?: return@bind
                    missingId = R.id.tv_effects
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_effects) ?: return@bind
                    missingId = R.id.tv_integrator
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_integrator) ?: return@bind
                    missingId = R.id.tv_pk
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_pk) ?: return@bind
                    missingId = R.id.tv_title1
                    val title1 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title1) ?: return@bind
                    missingId = R.id.tv_title2
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_title2) ?: return@bind
                    missingId = R.id.tv_turntable
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_turntable) ?: return@bind
                    missingId = R.id.tv_vehicles_effects
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_vehicles_effects) ?: return@bind
                    // Twenty-one views follow the root in the constructor's declared order. Many
                    // share the LinearLayout or AppCompatImageView type, so a misplaced argument
                    // would compile and bind the wrong view. The root cast requires a
                    // NestedScrollView.
                    return FragmentRoomEffectBinding(
                        view as NestedScrollView,
                        clPic, effectSwitchBtn, pkRedPoint, vehiclesEffectSwitchBtn, voiceSwitch,
                        lineGr1, llDice, llEffect, llIntegrator,
                        llLuckNumber, llLordeNia, llMessageClear, llMessageFilter,
                        llMusic, llPk, llRoshambo, llShare,
                        llTurntable, llVehiclesEffect, llVoice, title1
                    )
                }
                // As in the other branches, this names the first absent child. For example, if
                // everything through ll_voice is found but tv_effects is not, the message names
                // tv_effects.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // This branch is reached for any index not matched above, so an unexpected index
                // also inflates this layout and casts the receiver to ScoreBoardDialogFragment.
                val view = (receiver as ScoreBoardDialogFragment).layoutInflater
                    .inflate(R.layout.fragment_score_board_dialog, null, false)
                var missingId = R.id.cancel
                run bind@{
                    val cancel = ViewBindings.findChildViewById<ImageView>(view, R.id.cancel) ?: return@bind
                    missingId = com.appsflyer.R.id.message
                    // The message and title TextViews are checked for presence only and are not
                    // passed to the binding.
                    ViewBindings.findChildViewById<TextView>(view, com.appsflyer.R.id.message) ?: return@bind
                    missingId = R.id.ok
                    val ok = ViewBindings.findChildViewById<ProgressButton>(view, R.id.ok) ?: return@bind
                    missingId = R.id.radio_1
                    val radio1 = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.radio_1) ?: return@bind
                    missingId = R.id.radio_2
                    val radio2 = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.radio_2) ?: return@bind
                    missingId = R.id.radio_3
                    val radio3 = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.radio_3) ?: return@bind
                    missingId = R.id.radio_4
                    val radio4 = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.radio_4) ?: return@bind
                    missingId = R.id.radio_5
                    val radio5 = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.radio_5) ?: return@bind
                    missingId = R.id.radio_6
                    val radio6 = ViewBindings.findChildViewById<MaterialRadioButton>(view, R.id.radio_6) ?: return@bind
                    missingId = R.id.radio_group
                    // radio_group is looked up after its six buttons; the order only decides which
                    // id is reported when several children are missing.
                    val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radio_group) ?: return@bind
                    missingId = com.appsflyer.R.id.title
                    ViewBindings.findChildViewById<TextView>(view, com.appsflyer.R.id.title) ?: return@bind
                    // Nine children follow the FrameLayout root. The six MaterialRadioButtons
                    // share a type, so their positions must line up with radio_1 through radio_6
                    // in the constructor.
                    return FragmentScoreBoardDialogBinding(
                        view as FrameLayout,
                        cancel, ok, radio1, radio2, radio3,
                        radio4, radio5, radio6, radioGroup
                    )
                }
                // This reports the first missing id. For example, it is R.id.radio_4 when cancel,
                // message, ok and radio_1 to radio_3 were all found.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
