/*
 * Provides one function object whose invoke picks one of many lazy-value producers by an integer
 * selector. Depending on the selector, it reads a fragment argument or intent extra, builds an
 * adapter, view-model factory or listener, posts mute state, or inflates a layout and binds its
 * child views into a view-binding object. Each branch casts target to the type it expects, so a
 * mismatched target and selector pair throws ClassCastException. Binding branches check the
 * required child IDs in a fixed order and throw NullPointerException naming the first one missing.
 * Some branches wrap their work in paired begin and end trace calls.
 */
package app.emoji

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.trace.TraceLog
import app.videosnapshot.AudioChatState
import com.talbetix.func.backpack.BackpackFragment
import com.talbetix.func.backpack.databinding.FragmentBackpackBinding
import com.talbetix.func.backpack.databinding.ItemEquipmentNoneBinding
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentNoneViewHolder
import com.talbetix.func.match.call.CallActivity
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.databinding.ActivityCallBinding
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.match.end.ChatEndViewModel
import com.talbetix.func.updateapp.UpdateForegroundListener
import com.talbetix.func.updateapp.UpdateAppViewModel
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ActivityCreateRoomBinding
import com.talbetix.func.lantaren.databinding.FragmentDialogProgramDeleteBinding
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomActivity
import com.talbetix.func.lantaren.ui.popwidget.ShareV2BottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.ProgramDeleteDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.emoji.EmojiListFragment
import com.talbetix.soulu.common.emoji.adapter.EmojiListAdapter
import com.talbetix.soulu.common.widget.CustomTabLayout
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.databinding.DialogWishListBinding
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.user.databinding.FragmentLanguageBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarContainerBinding
import com.talbetix.soulu.user.ui.setting.LanguageFragment
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.fragment.WalletWrapperDialogFragment
import com.talbetix.wallet.viewmodel.WalletViewModel

/**
 * Both fields are fixed at construction, so an instance always produces the same kind of value
 * from the same target. Selectors 0 through 14 each have their own branch, and any other value
 * falls to the else branch.
 */
class ProviderLambda(
    val target: Any,
    val selector: Int,
) : () -> Any? {
    /**
     * Returns null only from the branches that read optional data (4, 2, 14 and 13) or when
     * AudioChatState has no instance (9).
     */
    override fun invoke(): Any? {
        return when (selector) {
            4 -> {
                val fragment = target as GiftPlayerFragment
                TraceLog.beginTrace("otherUserId_delegate\$lambda\$1", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                // Yields null when the fragment has no arguments or the "userId" key is absent.
                val otherUserId = fragment.arguments?.getString("userId")
                TraceLog.endTrace("otherUserId_delegate\$lambda\$1", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                otherUserId
            }
            9 -> {
                val fragment = target as AudioChatFragment
                // The branch's value is the AudioChatState instance or null, not Unit. postValue
                // delivers muteState to observers later on the main thread rather than at once.
                AudioChatState.getInstance()?.also { it.muteLiveData?.postValue(fragment.muteState) }
            }
            7 -> (target as EquipmentNoneViewHolder).let {
                // Binds the holder's existing itemView instead of inflating a new one.
                ItemEquipmentNoneBinding.bind(it.itemView)
            }
            0 -> {
                val fragment = target as EmojiListFragment
                TraceLog.beginTrace("adapter_delegate\$lambda\$4", "com/talbetix/soulu/common/emoji/EmojiListFragment")
                // Each invoke builds a fresh adapter from the fragment's emojiFragment and from
                // values as they are at call time.
                val adapter = EmojiListAdapter(fragment.emojiFragment, fragment.from)
                TraceLog.endTrace("adapter_delegate\$lambda\$4", "com/talbetix/soulu/common/emoji/EmojiListFragment")
                adapter
            }
            6 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root view, not yet attached anywhere.
                val view = (target as BackpackFragment).layoutInflater.inflate(R.layout.fragment_backpack, null, false)
                // missingId is advanced before each lookup so the error can name the first absent
                // child. For example, if container_content and iv_back are found but iv_expired is
                // not, missingId is iv_expired and the message names it.
                var missingId = R.id.container_content
                val container = ViewBindings.findChildViewById<LinearLayout>(view, R.id.container_content)
                if (container != null) {
                    missingId = R.id.iv_back
                    val back = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_back)
                    if (back != null) {
                        missingId = R.id.iv_expired
                        val expired = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_expired)
                        if (expired != null) {
                            missingId = R.id.tab_layout
                            val tabLayout = ViewBindings.findChildViewById<CustomTabLayout>(view, R.id.tab_layout)
                            if (tabLayout != null) {
                                missingId = R.id.tv_expired
                                val expiredTv = ViewBindings.findChildViewById<TextView>(view, R.id.tv_expired)
                                if (expiredTv != null) {
                                    missingId = R.id.tv_title
                                    // tv_title must be present but is not passed to the binding.
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                        missingId = R.id.view_pager
                                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                                        if (viewPager != null) {
                                            // The root must be a LinearLayout, or the cast throws
                                            // ClassCastException.
                                            return FragmentBackpackBinding(view as LinearLayout, container, back, expired, tabLayout, expiredTv, viewPager)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            // The factory captures the fragment's userId, roomId, refer, source and recordId as
            // they are at the moment of the call.
            10 -> (target as ChatEndFragment).let { fragment ->
                ChatEndViewModel.Factory(
                    fragment.userId,
                    fragment.roomId,
                    fragment.refer,
                    fragment.source,
                    fragment.recordId,
                )
            }
            1 -> (target as CoinsFragment).let { WalletViewModel.Factory(it.refer) }
            // Null when the dialog has no arguments or no "refer" entry.
            2 -> (target as WalletWrapperDialogFragment).arguments?.getString("refer")
            14 -> {
                val activity = target as LantaRenActivity
                // Null when the activity has no intent or no "invite_user_id" extra.
                activity.intent?.getStringExtra("invite_user_id")
            }
            13 -> (target as ShareV2BottomSheetDialogFragment).let {
                // Checks for arguments first because requireArguments throws when there are none.
                // getParcelable then gives null if "roomInfo" is missing.
                if (it.arguments != null) {
                    BundleCompat.getParcelable(it.requireArguments(), "roomInfo", RoomInfo::class.java)
                } else null
            }
            12 -> {
                val activity = target as CreateOrEditRoomActivity
                val view = activity.layoutInflater.inflate(R.layout.activity_create_room, null, false)
                    ?: throw NullPointerException("rootView")
                // The same root view fills both constructor arguments, and it must be a
                // FrameLayout.
                ActivityCreateRoomBinding(view as FrameLayout, view)
            }
            // Wraps the view model in a new listener on every call.
            11 -> (target as UpdateAppViewModel).let { UpdateForegroundListener(it) }
            3 -> {
                val fragment = target as LanguageFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
                val inflater = fragment.layoutInflater
                // The trace sections nest as binding_delegate, inflate, inflate, then bind. On
                // success they are closed in reverse order.
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding")
                val view = inflater.inflate(R.layout.fragment_language, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding")
                var missingId = R.id.ll_setting_area_top
                val body = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_setting_area_top)
                if (body != null) {
                    missingId = R.id.title_bar_container
                    val titleBarView = ViewBindings.findChildViewById<View>(view, R.id.title_bar_container)
                    if (titleBarView != null) {
                        // The title-bar container is bound as a nested binding of its own.
                        val titleBarBinding = WidgetTitleBarContainerBinding.bind(titleBarView)
                        val binding = FragmentLanguageBinding(view as LinearLayout, body, titleBarBinding)
                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding")
                        // Runs after the bindings are built and puts the fragment's own title bar
                        // root inside the new container. If that root already has a parent,
                        // addView throws IllegalStateException.
                        titleBarBinding.titleBar.addView(fragment.titleBarBinding.root)
                        TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
                        return binding
                    }
                }
                // Reached when ll_setting_area_top or title_bar_container is absent. Only the bind
                // trace section is closed before the throw.
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding")
                throw e
            }
            5 -> {
                val fragment = target as WishListFragmentBottomSheet
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                val inflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListBinding")
                val view = inflater.inflate(R.layout.dialog_wish_list, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListBinding")
                // The checks run in the order rv_wish_list, tv_btn, tv_tip, tv_title, and
                // missingId names the first one not found.
                var missingId = R.id.rv_wish_list
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_wish_list)
                if (recyclerView != null) {
                    missingId = R.id.tv_btn
                    val btn = ViewBindings.findChildViewById<TextView>(view, R.id.tv_btn)
                    if (btn != null) {
                        missingId = R.id.tv_tip
                        val tip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tip)
                        if (tip != null) {
                            missingId = R.id.tv_title
                            // tv_title is checked for presence only and is not stored in the
                            // binding.
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                val binding = DialogWishListBinding(view as ConstraintLayout, recyclerView, btn, tip)
                                TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListBinding")
                                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                                return binding
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                // Only the bind trace section is closed on this failure path.
                TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListBinding")
                throw e
            }
            8 -> (target as CallActivity).let {
                it.layoutInflater.inflate(R.layout.activity_call, null, false).let { view ->
                    val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_content)
                    // fl_content is the only required child, so its ID is named directly without a
                    // missingId variable.
                    if (container == null) {
                        val resourceName = view.resources.getResourceName(R.id.fl_content)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    // The layout root must be a FrameLayout.
                    ActivityCallBinding(view as FrameLayout, container)
                }
            }
            else -> {
                // Any selector outside 0 through 14 arrives here, and target must then be a
                // ProgramDeleteDialogFragment.
                val view = (target as ProgramDeleteDialogFragment).layoutInflater
                    .inflate(R.layout.fragment_dialog_program_delete, null, false)
                // The lookups check cancel first, then delete.
                var missingId = R.id.cancel
                val cancel = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.cancel)
                if (cancel != null) {
                    missingId = R.id.delete
                    val delete = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.delete)
                    if (delete != null) {
                        // The constructor takes delete before cancel, which is the reverse of the
                        // lookup order, so the arguments must stay in this order.
                        return FragmentDialogProgramDeleteBinding(view as FrameLayout, delete, cancel)
                    }
                }
                // Names cancel or delete, whichever was checked last without being found.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
