/*
 * Produces one value on demand for one of seventeen screens or list rows, chosen by index, after
 * casting receiver to the type that case expects. Most cases either read a single argument or
 * intent extra, or inflate a layout and bind its required child views. Each binding case looks up
 * children in a fixed order and records the id it is about to check, so a failed lookup reports
 * the first missing view. The class holds only its two constructor fields, and every invoke call
 * inflates or reads again because nothing is stored between calls.
 */
package app.binding2

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.trace.TraceLog
import com.talbetix.func.backpack.BackpackFragment
import com.talbetix.func.backpack.databinding.ItemEquipmentTitleBinding
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentTitleViewHolder
import com.talbetix.func.gonghui.databinding.FragmentGuildApplyListBinding
import com.talbetix.func.gonghui.ui.apply.GuildApplyListFragment
import com.talbetix.func.match.call.CallActivity
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.databinding.ActivityCallEndBinding
import com.talbetix.func.match.databinding.FragmentFemaleMatchResponseBinding
import com.talbetix.func.match.end.ChatEndActivity
import com.talbetix.func.match.match.FemaleMatchResponseFragment
import com.talbetix.func.match.view.MatchProgressView
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.BottomDialogRoomMessageManagerBinding
import com.talbetix.func.lantaren.databinding.DeleteSeatTagLayoutBinding
import com.talbetix.func.lantaren.databinding.FragmentGameBottomBinding
import com.talbetix.func.lantaren.databinding.FragmentRankDialogBinding
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomActivity
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.popwidget.RankBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.GameBottomFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.DeleteSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.widget.FilterSettingView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.CustomTabLayout
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.roundcornerlayout.RoundCornerConstraintLayout
import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView
import com.talbetix.soulu.calvofen.databinding.DialogWishListAddBinding
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.wallet.fragment.WalletWrapperDialogFragment

/**
 * Shared lazy initializer for several screens; [index] selects which value is produced for [receiver].
 */
class BindingInvoker(
    @JvmField val receiver: Any?,
    @JvmField val index: Int,
) : () -> Any? {

    /**
     * Dispatches on index alone: cases 0 to 16 each have their own branch, and any other value,
     * such as 17 or -1, falls through to the final branch, which treats receiver as a
     * RoomMessageManagerFragment. The cast at the top of each branch throws if receiver is not the
     * expected type, including when it is null, so index and receiver must be paired by the
     * caller.
     */
    override operator fun invoke(): Any? {
        when (index) {
            0 -> {
                val fragment = receiver as WalletWrapperDialogFragment
                // Yields null when the fragment has no arguments Bundle or the "second_refer" key
                // is not set.
                return fragment.arguments?.getString("second_refer")
            }
            1 -> {
                val fragment = receiver as WishListAddFragmentBottomSheet
                // Opens nested trace sections: the delegate section, then "inflate" twice, then
                // "bind". The success path below closes them in the reverse order.
                TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
                val inflater = fragment.layoutInflater
                TraceLog.begin("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListAddBinding")
                TraceLog.begin("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListAddBinding")
                // Inflating with a null parent and attachToRoot false returns a detached root
                // view, so the caller decides where the returned binding's root is attached.
                val root = inflater.inflate(R.layout.dialog_wish_list_add, null, false)
                TraceLog.begin("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListAddBinding")

                // Id of the first required view that is not found
                var missingId = R.id.iv_back
                // The binding's own bind looks the views up; it throws when a required view is
                // missing, so the message below is only a fallback.
                val binding: DialogWishListAddBinding? = DialogWishListAddBinding.bind(root)

                // Closes bind, both inflate sections and then the delegate section, which mirrors
                // the order in which they were opened, before handing the binding back.
                if (binding != null) {
                    TraceLog.end("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListAddBinding")
                    TraceLog.end("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListAddBinding")
                    TraceLog.end("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListAddBinding")
                    TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
                    return binding
                }

                // getResourceName turns the numeric id into its full resource name, so the message
                // names the view instead of printing a raw integer.
                val missingResName = root.resources.getResourceName(missingId)
                val exception = NullPointerException("Missing required view with ID: $missingResName")
                TraceLog.end("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListAddBinding")
                // The exception ends invoke, so the caller gets no value from this branch.
                throw exception
            }
            2 -> {
                val fragment = receiver as WishListFragmentBottomSheet
                TraceLog.begin("userId_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                // Null when the fragment has no arguments or no "userId" entry. The trace section
                // is closed before returning in both cases.
                val userId = fragment.arguments?.getString("userId")
                TraceLog.end("userId_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                return userId
            }
            3 -> {
                val fragment = receiver as BackpackFragment
                // Reads the tab index from a String argument. "3" gives 3. A missing argument or
                // key gives null, which the elvis below turns into 0. A non-numeric value such as
                // "abc" makes toInt throw NumberFormatException, and the catch returns 0.
                return try {
                    val arguments = fragment.arguments
                    arguments?.getString("index")?.toInt()
                } catch (e: Exception) {
                    0
                } ?: 0
            }
            4 -> {
                val viewHolder = receiver as EquipmentTitleViewHolder
                // Binds to the view holder's existing itemView instead of inflating a new tree, so
                // no required-view check is done in this branch itself.
                return ItemEquipmentTitleBinding.bind(viewHolder.itemView)
            }
            5 -> {
                val fragment = receiver as GuildApplyListFragment
                // Inflates a fresh, detached tree on every call. Nothing links it to the
                // fragment's container.
                val root = fragment.layoutInflater.inflate(R.layout.fragment_guild_apply_list, null, false)

                // missingId is reassigned just before each lookup. When a lookup returns null,
                // return@run exits with null and missingId still names that view. For example, if
                // progress_bar1 is found but srrv is absent, the message names srrv.
                var missingId = R.id.progress_bar1
                val binding = run {
                    val progressBar1 = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar1) ?: return@run null
                    missingId = R.id.srrv
                    val srrv = ViewBindings.findChildViewById<SweetRefreshRecyclerView>(root, R.id.srrv) ?: return@run null
                    missingId = R.id.title_bar
                    // title_bar must exist even though the binding does not keep it.
                    val titleBar = ViewBindings.findChildViewById<View>(root, R.id.title_bar) ?: return@run null
                    // The title bar must be a FrameLayout
                    titleBar as FrameLayout
                    // Casting root requires the layout's top-level view to be a LinearLayout, or a
                    // ClassCastException is thrown.
                    FragmentGuildApplyListBinding(
                        root as LinearLayout,
                        progressBar1,
                        srrv
                    )
                }

                // Non-null means every lookup in the run block succeeded.
                if (binding != null) return binding

                val missingResName = root.resources.getResourceName(missingId)
                // Reached only when a lookup returned null, so missingId holds the id of the first
                // view that was not found.
                throw NullPointerException("Missing required view with ID: $missingResName")
            }
            6 -> {
                val activity = receiver as CallActivity
                // A new CallFragment is built on each call, so calling invoke twice yields two
                // separate fragments.
                val fragment = CallFragment()
                val bundle = Bundle()
                val extras = activity.intent.extras
                // When the launching intent has no extras, the Bundle stays empty but is still
                // assigned, so the fragment's arguments are never null in this branch.
                if (extras != null) {
                    // The fragment gets its own Bundle holding every extra entry from the
                    // activity's intent. Its arguments are therefore a separate Bundle object from
                    // the intent's extras.
                    bundle.putAll(extras)
                }
                fragment.arguments = bundle
                return fragment
            }
            7 -> {
                val fragment = receiver as AudioChatFragment
                // Null when there are no arguments or no "record_id" entry.
                return fragment.arguments?.getString("record_id")
            }
            8 -> {
                val activity = receiver as ChatEndActivity
                val root = activity.layoutInflater.inflate(R.layout.activity_call_end, null, false)
                // This layout has one required child, so it is checked directly without tracking a
                // missing id.
                val flContent = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fl_content)
                if (flContent == null) {
                    val missingResName = root.resources.getResourceName(R.id.fl_content)
                    throw NullPointerException("Missing required view with ID: $missingResName")
                }
                // Casting root requires the layout's top-level view to be a FrameLayout.
                return ActivityCallEndBinding(root as FrameLayout, flContent)
            }
            9 -> {
                val fragment = receiver as FemaleMatchResponseFragment
                val root = fragment.layoutInflater.inflate(R.layout.fragment_female_match_response, null, false)

                // Eight views are looked up in the order below. The first one that is missing
                // decides the id named in the exception.
                var missingId = R.id.iv_avatar
                val binding = run {
                    val ivAvatar = ViewBindings.findChildViewById<CircleImageView>(root, R.id.iv_avatar) ?: return@run null
                    missingId = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_close) ?: return@run null
                    missingId = R.id.match_progress
                    val matchProgress = ViewBindings.findChildViewById<MatchProgressView>(root, R.id.match_progress) ?: return@run null
                    missingId = R.id.svga_view
                    // svga_view must be present, but its result is discarded and it is not passed
                    // to the binding.
                    ViewBindings.findChildViewById<SvgaView>(root, R.id.svga_view) ?: return@run null
                    missingId = R.id.tv_answer
                    val tvAnswer = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_answer) ?: return@run null
                    missingId = R.id.tv_name
                    val tvName = ViewBindings.findChildViewById<TextView>(root, R.id.tv_name) ?: return@run null
                    missingId = R.id.tv_new
                    val tvNew = ViewBindings.findChildViewById<TextView>(root, R.id.tv_new) ?: return@run null
                    missingId = R.id.view_status_bar
                    val viewStatusBar = ViewBindings.findChildViewById<View>(root, R.id.view_status_bar) ?: return@run null
                    // Only seven children are passed besides the root, because svga_view was
                    // checked for presence only. The root must be a ConstraintLayout.
                    FragmentFemaleMatchResponseBinding(
                        root as ConstraintLayout,
                        ivAvatar,
                        ivClose,
                        matchProgress,
                        tvAnswer,
                        tvName,
                        tvNew,
                        viewStatusBar
                    )
                }

                if (binding != null) return binding

                val missingResName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingResName")
            }
            10 -> {
                val fragment = receiver as PartyPlayDialogFragment
                // Bundle.getLong returns 0 for an absent key, and the elvis covers a null
                // arguments Bundle, so a missing room id becomes 0L either way.
                return fragment.arguments?.getLong("arg_room_id") ?: 0L
            }
            11 -> {
                val activity = receiver as CreateOrEditRoomActivity
                // Yields null when the activity's intent has no "roomInfo" Parcelable extra.
                return activity.intent?.getParcelableExtra<RoomInfo>("roomInfo")
            }
            12 -> {
                val fragment = receiver as MicManagerListFragment
                // This branch runs the adapter refresh as a side effect. Every call refreshes
                // again.
                fragment.adapter.refresh()
                // Unit is returned so the caller still receives a value.
                return Unit
            }
            13 -> {
                val fragment = receiver as RankBottomSheetDialogFragment
                val root = fragment.layoutInflater.inflate(R.layout.fragment_rank_dialog, null, false)

                var missingId = R.id.ctl
                val binding = run {
                    val ctl = ViewBindings.findChildViewById<CustomTabLayout>(root, R.id.ctl) ?: return@run null
                    missingId = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.iv_close) ?: return@run null
                    // The cast sits after two lookups, so a root that is not a
                    // RoundCornerConstraintLayout throws ClassCastException only once ctl and
                    // iv_close have been found.
                    val rootLayout = root as RoundCornerConstraintLayout
                    missingId = R.id.tv_title
                    // tv_title is required but not kept.
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_title) ?: return@run null
                    missingId = R.id.vp2
                    val vp2 = ViewBindings.findChildViewById<ViewPager2>(root, R.id.vp2) ?: return@run null
                    // The same root layout is passed twice, once as the binding's root and once as
                    // its fourth view argument.
                    FragmentRankDialogBinding(
                        rootLayout,
                        ctl,
                        ivClose,
                        rootLayout,
                        vp2
                    )
                }

                if (binding != null) return binding

                val missingResName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingResName")
            }
            14 -> {
                val fragment = receiver as GameBottomFragment
                val root = fragment.layoutInflater.inflate(R.layout.fragment_game_bottom, null, false)

                var missingId = R.id.game_bank_view
                val binding = run {
                    // game_bank_view must exist, but only game_container is handed to the binding.
                    ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.game_bank_view) ?: return@run null
                    missingId = R.id.game_container
                    val gameContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.game_container) ?: return@run null
                    // Casting root requires the layout's top-level view to be a RelativeLayout.
                    FragmentGameBottomBinding(
                        root as RelativeLayout,
                        gameContainer
                    )
                }

                if (binding != null) return binding

                val missingResName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingResName")
            }
            15 -> {
                val activity = receiver as LantaRenActivity
                // The safe call also covers a null intent, and the result is null when the
                // "share_user_id" extra is absent.
                return activity.intent?.getStringExtra("share_user_id")
            }
            16 -> {
                val fragment = receiver as DeleteSeatTagDialogFragment
                val root = fragment.layoutInflater.inflate(R.layout.delete_seat_tag_layout, null, false)

                var missingId = R.id.bg_btn_cancel
                val binding = run {
                    // The cancel and confirm views are kept for the binding. The content and title
                    // views after them are only checked for presence.
                    val bgBtnCancel = ViewBindings.findChildViewById<TextView>(root, R.id.bg_btn_cancel) ?: return@run null
                    missingId = R.id.bg_btn_confirm
                    val bgBtnConfirm = ViewBindings.findChildViewById<TextView>(root, R.id.bg_btn_confirm) ?: return@run null
                    missingId = R.id.delete_seat_content
                    ViewBindings.findChildViewById<TextView>(root, R.id.delete_seat_content) ?: return@run null
                    missingId = R.id.delete_seat_title
                    ViewBindings.findChildViewById<TextView>(root, R.id.delete_seat_title) ?: return@run null
                    // Casting root requires a ConstraintLayout top-level view.
                    DeleteSeatTagLayoutBinding(
                        root as ConstraintLayout,
                        bgBtnCancel,
                        bgBtnConfirm
                    )
                }

                if (binding != null) return binding

                val missingResName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingResName")
            }
            else -> {
                // This catch-all branch handles every index not matched above.
                val fragment = receiver as RoomMessageManagerFragment
                val root = fragment.layoutInflater.inflate(R.layout.bottom_dialog_room_message_manager, null, false)

                // Thirty children are checked in the order below, and missingId tracks each one.
                // Nineteen are stored in locals for the binding, and the other eleven are checked
                // for presence only.
                var missingId = R.id.back
                val binding = run {
                    val back = ViewBindings.findChildViewById<ImageView>(root, R.id.back) ?: return@run null
                    missingId = R.id.check_block_words
                    val checkBlockWords = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.check_block_words) ?: return@run null
                    missingId = R.id.check_clear
                    val checkClear = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.check_clear) ?: return@run null
                    missingId = R.id.check_limit
                    val checkLimit = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.check_limit) ?: return@run null
                    missingId = R.id.check_public_speak
                    val checkPublicSpeak = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.check_public_speak) ?: return@run null
                    missingId = R.id.cl_block_words
                    val clBlockWords = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cl_block_words) ?: return@run null
                    missingId = R.id.cl_clear
                    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cl_clear) ?: return@run null
                    missingId = R.id.cl_limit
                    val clLimit = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cl_limit) ?: return@run null
                    missingId = R.id.cl_public_speak
                    ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.cl_public_speak) ?: return@run null
                    missingId = R.id.divider
                    val divider = ViewBindings.findChildViewById<View>(root, R.id.divider) ?: return@run null
                    missingId = R.id.limit_host
                    val limitHost = ViewBindings.findChildViewById<FilterSettingView>(root, R.id.limit_host) ?: return@run null
                    missingId = R.id.limit_member
                    val limitMember = ViewBindings.findChildViewById<FilterSettingView>(root, R.id.limit_member) ?: return@run null
                    missingId = R.id.limit_onmic
                    val limitOnmic = ViewBindings.findChildViewById<FilterSettingView>(root, R.id.limit_onmic) ?: return@run null
                    missingId = R.id.limit_vip
                    val limitVip = ViewBindings.findChildViewById<FilterSettingView>(root, R.id.limit_vip) ?: return@run null
                    missingId = R.id.line_block_words
                    val lineBlockWords = ViewBindings.findChildViewById<View>(root, R.id.line_block_words) ?: return@run null
                    missingId = R.id.line_clear
                    val lineClear = ViewBindings.findChildViewById<View>(root, R.id.line_clear) ?: return@run null
                    missingId = R.id.line_limit
                    val lineLimit = ViewBindings.findChildViewById<View>(root, R.id.line_limit) ?: return@run null
                    missingId = R.id.line_public_speak
                    val linePublicSpeak = ViewBindings.findChildViewById<View>(root, R.id.line_public_speak) ?: return@run null
                    missingId = R.id.list_words
                    val listWords = ViewBindings.findChildViewById<RecyclerView>(root, R.id.list_words) ?: return@run null
                    missingId = R.id.ll_limit
                    val llLimit = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.ll_limit) ?: return@run null
                    // This lookup takes its id from a different R class than the other lookups,
                    // and missingId uses the same id so the message stays consistent.
                    missingId = com.appsflyer.R.id.title
                    ViewBindings.findChildViewById<TextView>(root, com.appsflyer.R.id.title) ?: return@run null
                    missingId = R.id.tv_desc_block_words
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_desc_block_words) ?: return@run null
                    missingId = R.id.tv_desc_clear
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_desc_clear) ?: return@run null
                    missingId = R.id.tv_desc_limit
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_desc_limit) ?: return@run null
                    missingId = R.id.tv_desc_public_speak
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_desc_public_speak) ?: return@run null
                    missingId = R.id.tv_hint
                    val tvHint = ViewBindings.findChildViewById<TextView>(root, R.id.tv_hint) ?: return@run null
                    missingId = R.id.tv_title_block_words
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_title_block_words) ?: return@run null
                    missingId = R.id.tv_title_clear
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_title_clear) ?: return@run null
                    missingId = R.id.tv_title_limit
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_title_limit) ?: return@run null
                    missingId = R.id.tv_title_public_speak
                    ViewBindings.findChildViewById<TextView>(root, R.id.tv_title_public_speak) ?: return@run null
                    // Receives the ConstraintLayout root plus the nineteen stored views in their
                    // lookup order. The unnamed lookups, such as cl_clear and the tv_desc and
                    // tv_title views, are not arguments.
                    BottomDialogRoomMessageManagerBinding(
                        root as ConstraintLayout,
                        back,
                        checkBlockWords,
                        checkClear,
                        checkLimit,
                        checkPublicSpeak,
                        clBlockWords,
                        clLimit,
                        divider,
                        limitHost,
                        limitMember,
                        limitOnmic,
                        limitVip,
                        lineBlockWords,
                        lineClear,
                        lineLimit,
                        linePublicSpeak,
                        listWords,
                        llLimit,
                        tvHint
                    )
                }

                // Non-null means all thirty lookups and the root cast succeeded.
                if (binding != null) return binding

                val missingResName = root.resources.getResourceName(missingId)
                // The message names the first of the thirty views that was missing, because
                // missingId was set just before that lookup.
                throw NullPointerException("Missing required view with ID: $missingResName")
            }
        }
    }
}
