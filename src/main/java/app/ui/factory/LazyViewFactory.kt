/*
 * Produces one value per call, chosen by caseId and built from owner: a gift queue, a fragment
 * argument, a routed fragment, a view model factory, a checkbox reset, or a view binding. Each
 * branch casts owner to the type it needs, so a caseId paired with the wrong owner type, or with a
 * null owner where a cast is made, fails at that cast. The binding branches share one pattern.
 * They inflate a layout with no parent, look up each required child in a fixed order, and return
 * the binding only when every lookup succeeds; otherwise they throw an exception naming the first
 * missing id. The factory keeps no state beyond its two fields, so every call repeats the work.
 */
package app.ui.factory

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.privazo.ContextHolder
import app.trace.TraceLog
import com.google.android.material.slider.Slider
import com.talbetix.admob.RewardedAdSayDialogFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.chat.BeautyDialogFragment
import com.talbetix.func.match.databinding.FragmentDialogBeautyBinding
import com.talbetix.func.match.dialog.TimeTipDialogFragment
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.match.viewmodel.MatchViewModel
import com.talbetix.func.lantaren.databinding.FragmentCreatePkListBinding
import com.talbetix.func.lantaren.databinding.FragmentDialogProgramListBinding
import com.talbetix.func.lantaren.databinding.FragmentSeatListBinding
import com.talbetix.func.lantaren.databinding.LayoutPrivaZoChatBinding
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomItemSeatLayoutMainBinding
import com.talbetix.func.lantaren.rocket.RocketRecordDialogFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkListFragment
import com.talbetix.func.lantaren.ui.pk.view.PkScoreView
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.widght.GiftQueue
import router.Router

// Lazily creates values and view bindings for several fragments; caseId selects which one.
class LazyViewFactory(
    @JvmField val owner: Any?,
    @JvmField val caseId: Int
) : () -> Any? {

    /**
     * Nothing is cached: calling invoke twice inflates twice or builds two objects. Callers that
     * want a single instance must keep the result, for example by passing this factory to lazy,
     * since it is a () -> Any? function.
     */
    override fun invoke(): Any? {
        // Any caseId outside 0 through 12, negatives included, reaches the else branch, which
        // expects owner to be a ContextHolder.
        return when (caseId) {
            0 -> {
                val f = owner as GiftPlayerFragment
                // The begin and end trace calls bracket the queue construction; if anything
                // between them throws, endTrace is not reached.
                TraceLog.beginTrace("topGiftQueue_delegate\$lambda\$12", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                // Fragment.viewLifecycleOwner throws IllegalStateException when the fragment has
                // no view, so this branch may only run while the fragment's view exists.
                val ownerLifecycle = f.viewLifecycleOwner
                val adapter = TopGiftQueueCallback(f)
                // The queue receives the view lifecycle and a TopGiftQueueCallback wrapping the
                // fragment; the numeric arguments are passed through as written.
                val queue = GiftQueue(1001, ownerLifecycle, 1, adapter)
                TraceLog.endTrace("topGiftQueue_delegate\$lambda\$12", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                queue
            }
            1 -> {
                // Returns owner unchanged, null included, so this case yields exactly the object
                // the factory was built with.
                owner
            }
            // Null when the fragment has no arguments bundle or the bundle has no "refer2" string.
            2 -> {
                (owner as RewardedAdSayDialogFragment).arguments?.getString("refer2")
            }
            3 -> {
                // The routed fragment receives this fragment's userId under the "userId" key
                // before navigation runs.
                val f = owner as AudioChatFragment
                Router.getInstance()
                val giftFragment = Router.build("/gift_func/GiftPlayerFragment")
                // navigation() returns Any?, so a null or non-Fragment result fails at this cast
                // rather than later.
                giftFragment.withString("userId", f.userId).navigation() as Fragment
            }
            4 -> {
                val f = owner as BeautyDialogFragment
                val inflater = f.layoutInflater
                // Inflating with a null parent and attachToRoot false returns the layout's own top
                // view, unattached, which the binding then wraps as its root.
                val root = inflater.inflate(R.layout.fragment_dialog_beauty, null, false)
                run {
                    // missingId starts at 0, but every path to the throw passes through a break
                    // that assigns it first, so the message never uses the starting value.
                    var missingId = 0
                    // The do/while(false) runs once and acts as a breakable block: each break
                    // skips the remaining lookups and lands on the throw, while the return inside
                    // leaves invoke with the binding.
                    do {
                        // Lookups run in this order and stop at the first miss. For example, if
                        // iv_beauty exists but iv_reset does not, missingId becomes R.id.iv_reset
                        // and no later id is checked.
                        var iv_beauty: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.iv_beauty)
                        if (iv_beauty == null) {
                            missingId = R.id.iv_beauty
                            break
                        }
                        var iv_reset: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.iv_reset)
                        if (iv_reset == null) {
                            missingId = R.id.iv_reset
                            break
                        }
                        var iv_ruddy: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.iv_ruddy)
                        if (iv_ruddy == null) {
                            missingId = R.id.iv_ruddy
                            break
                        }
                        var iv_white: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.iv_white)
                        if (iv_white == null) {
                            missingId = R.id.iv_white
                            break
                        }
                        var ll_beauty_level: LinearLayout? = ViewBindings.findChildViewById(root, R.id.ll_beauty_level)
                        if (ll_beauty_level == null) {
                            missingId = R.id.ll_beauty_level
                            break
                        }
                        var ll_level: LinearLayout? = ViewBindings.findChildViewById(root, R.id.ll_level)
                        if (ll_level == null) {
                            missingId = R.id.ll_level
                            break
                        }
                        var ll_reset: LinearLayout? = ViewBindings.findChildViewById(root, R.id.ll_reset)
                        if (ll_reset == null) {
                            missingId = R.id.ll_reset
                            break
                        }
                        var ll_ruddy_level: LinearLayout? = ViewBindings.findChildViewById(root, R.id.ll_ruddy_level)
                        if (ll_ruddy_level == null) {
                            missingId = R.id.ll_ruddy_level
                            break
                        }
                        var ll_white_level: LinearLayout? = ViewBindings.findChildViewById(root, R.id.ll_white_level)
                        if (ll_white_level == null) {
                            missingId = R.id.ll_white_level
                            break
                        }
                        // The slider is found under R.id.slier_level, spelled as in the layout, so
                        // renaming only one of the XML id and this reference makes the step fail.
                        var slider: Slider? = ViewBindings.findChildViewById(root, R.id.slier_level)
                        if (slider == null) {
                            missingId = R.id.slier_level
                            break
                        }
                        var tv_beauty: TextView? = ViewBindings.findChildViewById(root, R.id.tv_beauty)
                        if (tv_beauty == null) {
                            missingId = R.id.tv_beauty
                            break
                        }
                        var tv_reset: TextView? = ViewBindings.findChildViewById(root, R.id.tv_reset)
                        if (tv_reset == null) {
                            missingId = R.id.tv_reset
                            break
                        }
                        var tv_ruddy: TextView? = ViewBindings.findChildViewById(root, R.id.tv_ruddy)
                        if (tv_ruddy == null) {
                            missingId = R.id.tv_ruddy
                            break
                        }
                        var tv_value: TextView? = ViewBindings.findChildViewById(root, R.id.tv_value)
                        if (tv_value == null) {
                            missingId = R.id.tv_value
                            break
                        }
                        var tv_white: TextView? = ViewBindings.findChildViewById(root, R.id.tv_white)
                        if (tv_white == null) {
                            missingId = R.id.tv_white
                            break
                        }
                        // The root cast to ConstraintLayout throws ClassCastException, not the
                        // missing-view exception, if the layout's top view changes type. The
                        // arguments must follow the binding constructor's parameter order.
                        return FragmentDialogBeautyBinding(root as ConstraintLayout, iv_beauty, iv_reset, iv_ruddy, iv_white, ll_beauty_level, ll_reset, ll_ruddy_level, ll_white_level, slider, tv_beauty, tv_reset, tv_ruddy, tv_value, tv_white)
                    } while (false)
                    // getResourceName turns the id into its package:type/entry name for the
                    // message. It throws Resources.NotFoundException for an id the resources don't
                    // know.
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
                }
            }
            // Never null: getLong falls back to 0 when the key is missing, and the elvis covers a
            // missing arguments bundle, so a stored 0 and an absent value look the same.
            5 -> {
                (owner as TimeTipDialogFragment).arguments?.getLong("ARG_TIME", 0L) ?: 0L
            }
            // setChecked returns Unit, so invoke yields Unit here; each call unchecks the owner
            // button again.
            6 -> {
                (owner as AppCompatRadioButton).setChecked(false)
            }
            7 -> {
                val f = owner as MatchFragment
                // A new factory is built on every call, holding the fragment and its stringArg as
                // read at call time.
                MatchViewModel.Factory(f, f.stringArg)
            }
            8 -> {
                (owner as RocketRecordDialogFragment).arguments?.getInt("key_rocket_type")
            }
            9 -> {
                val f = owner as CreatePkListFragment
                val inflater = f.layoutInflater
                // This layout's top view must be a LinearLayout, as the cast at the return
                // requires.
                val root = inflater.inflate(R.layout.fragment_create_pk_list, null, false)
                run {
                    var missingId: Int
                    missingId = 0
                    // Same once-through block as above: a break leads to the throw, a successful
                    // pass returns.
                    do {
                        val recycle_view: RecyclerView?
                        recycle_view = ViewBindings.findChildViewById(root, R.id.recycle_view)
                        if (recycle_view == null) {
                            missingId = R.id.recycle_view
                            break
                        }
                        var title_bar: View?
                        title_bar = ViewBindings.findChildViewById(root, R.id.title_bar)
                        // title_bar must be present even though the binding does not receive it;
                        // if it is missing, the exception names R.id.title_bar.
                        if (title_bar == null) {
                            missingId = R.id.title_bar
                            break
                        } else {
                            // the title bar is required to be a FrameLayout
                            title_bar as FrameLayout
                            // Only the root and the RecyclerView go into this binding.
                            return FragmentCreatePkListBinding(root as LinearLayout, recycle_view)
                        }
                    } while (false)
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
                }
            }
            10 -> {
                val f = owner as BaseSeatListFragment
                val inflater = f.layoutInflater
                // The root must be a LinearLayout for the cast at the return, and every id below
                // must be present.
                val root = inflater.inflate(R.layout.fragment_seat_list, null, false)
                run {
                    var missingId = 0
                    do {
                        var bg_seat_area_container: LinearLayout? = ViewBindings.findChildViewById(root, R.id.bg_seat_area_container)
                        if (bg_seat_area_container == null) {
                            missingId = R.id.bg_seat_area_container
                            break
                        }
                        var btn_stop_pk: FrameLayout? = ViewBindings.findChildViewById(root, R.id.btn_stop_pk)
                        if (btn_stop_pk == null) {
                            missingId = R.id.btn_stop_pk
                            break
                        }
                        var container_pk_timer: FrameLayout? = ViewBindings.findChildViewById(root, R.id.container_pk_timer)
                        if (container_pk_timer == null) {
                            missingId = R.id.container_pk_timer
                            break
                        }
                        var fl_container: FrameLayout? = ViewBindings.findChildViewById(root, R.id.fl_container)
                        if (fl_container == null) {
                            missingId = R.id.fl_container
                            break
                        }
                        var fl_relation_effect_overlay: FrameLayout? = ViewBindings.findChildViewById(root, R.id.fl_relation_effect_overlay)
                        if (fl_relation_effect_overlay == null) {
                            missingId = R.id.fl_relation_effect_overlay
                            break
                        }
                        var iv_blue_bg: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.iv_blue_bg)
                        if (iv_blue_bg == null) {
                            missingId = R.id.iv_blue_bg
                            break
                        }
                        var iv_red_bg: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.iv_red_bg)
                        if (iv_red_bg == null) {
                            missingId = R.id.iv_red_bg
                            break
                        }
                        // Included seat layouts are found as plain Views and then wrapped in their
                        // own binding, so the include tag's id must stay on the included root.
                        val left_main_seat: View? = ViewBindings.findChildViewById(root, R.id.left_main_seat)
                        if (left_main_seat == null) {
                            missingId = R.id.left_main_seat
                            break
                        }
                        // bind builds the nested binding from the included view; any failure
                        // inside bind propagates out of invoke directly, not through missingId.
                        val left_main_seat1 = TrtcvoiceroomItemSeatLayoutMainBinding.bind(left_main_seat)
                        var main_seat: View? = ViewBindings.findChildViewById(root, R.id.main_seat)
                        if (main_seat == null) {
                            missingId = R.id.main_seat
                            break
                        }
                        // The same nested binding type wraps left_main_seat, main_seat and
                        // right_main_seat, giving three independent nested bindings.
                        val main_seat1 = TrtcvoiceroomItemSeatLayoutMainBinding.bind(main_seat)
                        var pk_score_view: PkScoreView? = ViewBindings.findChildViewById(root, R.id.pk_score_view)
                        if (pk_score_view == null) {
                            missingId = R.id.pk_score_view
                            break
                        }
                        val right_main_seat: View? = ViewBindings.findChildViewById(root, R.id.right_main_seat)
                        if (right_main_seat == null) {
                            missingId = R.id.right_main_seat
                            break
                        }
                        val right_main_seat1 = TrtcvoiceroomItemSeatLayoutMainBinding.bind(right_main_seat)
                        var rv_seat: RecyclerView? = ViewBindings.findChildViewById(root, R.id.rv_seat)
                        if (rv_seat == null) {
                            missingId = R.id.rv_seat
                            break
                        }
                        var top_double_seat_container: LinearLayout? = ViewBindings.findChildViewById(root, R.id.top_double_seat_container)
                        if (top_double_seat_container == null) {
                            missingId = R.id.top_double_seat_container
                            break
                        }
                        var tv_pk_timer: TextView? = ViewBindings.findChildViewById(root, R.id.tv_pk_timer)
                        if (tv_pk_timer == null) {
                            missingId = R.id.tv_pk_timer
                            break
                        }
                        var tv_punish: TextView? = ViewBindings.findChildViewById(root, R.id.tv_punish)
                        if (tv_punish == null) {
                            missingId = R.id.tv_punish
                            break
                        }
                        // icon_function1 is the last check, so reaching its else means every
                        // earlier lookup succeeded.
                        var icon_function1: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.icon_function1)
                        if (icon_function1 == null) {
                            missingId = R.id.icon_function1
                            break
                        } else {
                            // Nested bindings, not raw views, are passed for the three seats; the
                            // argument order must match the constructor.
                            return FragmentSeatListBinding(root as LinearLayout, bg_seat_area_container, btn_stop_pk, container_pk_timer, fl_container, fl_relation_effect_overlay, iv_blue_bg, iv_red_bg, left_main_seat1, main_seat1, pk_score_view, right_main_seat1, rv_seat, top_double_seat_container, tv_pk_timer, tv_punish, icon_function1)
                        }
                    } while (false)
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
                }
            }
            11 -> {
                (owner as ProgramEditDialogFragment).arguments?.getString("param_room_homeownerId", "")
            }
            12 -> {
                val f = owner as ProgramListDialogFragment
                val inflater = f.layoutInflater
                // The root of this layout must be a FrameLayout for the cast at the return.
                val root = inflater.inflate(R.layout.fragment_dialog_program_list, null, false)
                run {
                    var missingId = 0
                    do {
                        var add_program: GradientColorTextView? = ViewBindings.findChildViewById(root, R.id.add_program)
                        if (add_program == null) {
                            missingId = R.id.add_program
                            break
                        }
                        var button_program_layout: LinearLayout? = ViewBindings.findChildViewById(root, R.id.button_program_layout)
                        if (button_program_layout == null) {
                            missingId = R.id.button_program_layout
                            break
                        }
                        var close_program: TextView? = ViewBindings.findChildViewById(root, R.id.close_program)
                        if (close_program == null) {
                            missingId = R.id.close_program
                            break
                        }
                        var icon_guide_button: ImageView? = ViewBindings.findChildViewById(root, R.id.icon_guide_button)
                        if (icon_guide_button == null) {
                            missingId = R.id.icon_guide_button
                            break
                        }
                        var icon_guide_desc: TextView? = ViewBindings.findChildViewById(root, R.id.icon_guide_desc)
                        if (icon_guide_desc == null) {
                            missingId = R.id.icon_guide_desc
                            break
                        }
                        var open_program: TextView? = ViewBindings.findChildViewById(root, R.id.open_program)
                        if (open_program == null) {
                            missingId = R.id.open_program
                            break
                        }
                        var recycle_view: RecyclerView? = ViewBindings.findChildViewById(root, R.id.recycle_view)
                        if (recycle_view == null) {
                            missingId = R.id.recycle_view
                            break
                        }
                        var recycle_view_empty: LinearLayout? = ViewBindings.findChildViewById(root, R.id.recycle_view_empty)
                        if (recycle_view_empty == null) {
                            missingId = R.id.recycle_view_empty
                            break
                        }
                        // title is looked up by an id from a library's R class rather than the
                        // app's own, and it must exist for the binding to be returned.
                        var title: TextView? = ViewBindings.findChildViewById(root, com.appsflyer.R.id.title)
                        if (title == null) {
                            missingId = com.appsflyer.R.id.title
                            break
                        } else {
                            // A missing title or any earlier view skips this return and reaches
                            // the throw below.
                            return FragmentDialogProgramListBinding(root as FrameLayout, add_program, button_program_layout, close_program, icon_guide_button, open_program, recycle_view, recycle_view_empty)
                        }
                    } while (false)
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
                }
            }
            else -> {
                val f = owner as ContextHolder
                // The inflater comes from the holder's activity, so this branch depends on that
                // activity being available when invoke runs.
                val inflater2 = LayoutInflater.from(f.activity)
                val root2 = inflater2.inflate(R.layout.layout_room_guide_chat, null, false)
                // Unlike the other binding branches, no children are looked up here; only a
                // non-null root is required, and it must be a ConstraintLayout.
                if (root2 != null) {
                    return LayoutPrivaZoChatBinding(root2 as ConstraintLayout)
                }
                // Reached only if inflate returned null; the message names the missing root rather
                // than a resource id.
                throw NullPointerException("rootView")
            }
        }
    }
}
