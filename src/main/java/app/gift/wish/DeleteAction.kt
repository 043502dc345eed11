/*
 * Builds one value on demand for one of several screens. `invoke` casts `payload` to the type its
 * index expects and returns one of these: a view-model factory, a view binding, a callback, a
 * presenter, an adapter, a new fragment, or a value read from fragment arguments. `index` is a
 * private val set at construction, so every call on one instance takes the same branch. Binding
 * branches inflate a layout and look up each required child by id. If a child is absent, they
 * throw a NullPointerException that names the id. Argument branches return null, or an empty
 * string, when arguments or keys are absent.
 */
package app.gift.wish

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.trace.TraceLog
import app.videosnapshot.AudioChatPresenter

import com.talbetix.func.backpack.databinding.ItemEquipmentBinding
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentViewHolder
import com.talbetix.func.gonghui.databinding.FragmentGuildMainBinding
import com.talbetix.func.gonghui.databinding.LayoutGuildSearchBinding
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.gonghui.ui.apply.GuildApplyListFragment
import com.talbetix.func.gonghui.ui.apply.ApplyPageStateCallback
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.end.ChatEndActivity
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.match.match.FemaleMatchResponseFragment
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.DialogPartyRewardResultBinding
import com.talbetix.func.lantaren.databinding.FragmentEmojiDialogBinding
import com.talbetix.func.lantaren.databinding.ItemMiniCardGiftBinding
import com.talbetix.func.lantaren.party.PartyRewardResultDialogFragment
import com.talbetix.func.lantaren.share.ShareRoomToFriendsFragment
import com.talbetix.func.lantaren.ui.popwidget.adapter.MiniCardGiftViewHolder
import com.talbetix.func.lantaren.ui.room.fragment.DeleteSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramDeleteDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListViewModel
import com.talbetix.ui_component.widget.CircleImageView
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent

/** Shared value provider for several screens; [index] picks which value [payload] yields. */
class DeleteAction(private val payload: Any?, private val index: Int) : () -> Any? {
    /**
     * The value of the `when` is the result. The binding branches for indices 2 and 8 return early
     * and otherwise end in a throw. A payload whose runtime type does not match the cast for its
     * index fails with ClassCastException.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // The factory is built inside a begin/end trace span. It receives the sheet's
                // `userId` and the sheet itself.
                val owner = payload as WishListFragmentBottomSheet
                TraceLog.beginTrace("viewModel_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                val uid = owner.userId
                val result = WishListViewModel.Factory(uid, owner)
                TraceLog.endTrace("viewModel_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet")
                result
            }
            // Binds the holder's existing `itemView` rather than inflating a new one, so the
            // binding wraps the views already shown by that holder.
            1 -> { val binding = payload as EquipmentViewHolder; ItemEquipmentBinding.bind(binding.itemView) }
            2 -> {
                // Inflating with a null parent and `attachToRoot` false gives a root that has no
                // parent yet. This root becomes the binding root and is cast to LinearLayout.
                val root = (payload as GuildMainFragment).layoutInflater.inflate(R.layout.fragment_guild_main, null, false)
                // Required views are checked one by one. The list and the title image must exist
                // before the search bar is even looked up, and each of them throws at once with
                // its own id.
                val rvGuildList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.list)
                if (rvGuildList == null) {
                    throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.list))
                }
                val guildStatusBanner = ViewBindings.findChildViewById<ImageView>(root, R.id.qa_title)
                if (guildStatusBanner == null) {
                    throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.qa_title))
                }
                // The search bar is found below `root`, and its own children are then searched
                // below `searchLayout`. Its id comes from the com.appsflyer R class, not the app's
                // R.
                val searchLayout = ViewBindings.findChildViewById<View>(root, com.appsflyer.R.id.search_bar)
                // Set by whichever later check fails, then reported by the single throw at the end
                // of this branch.
                val missingId: Int

                if (searchLayout != null) {
                    val searchClose = ViewBindings.findChildViewById<ImageView>(searchLayout, R.id.close)
                    val searchDate = ViewBindings.findChildViewById<TextView>(searchLayout, R.id.date)
                    val searchEt = ViewBindings.findChildViewById<EditText>(searchLayout, R.id.et)
                    val searchEtBg = ViewBindings.findChildViewById<View>(searchLayout, R.id.et_bg)
                    val searchSearchIv = ViewBindings.findChildViewById<ImageView>(searchLayout, R.id.search_iv)
                    val searchTvSearch = ViewBindings.findChildViewById<TextView>(searchLayout, R.id.tv_search)
                    val searchType = ViewBindings.findChildViewById<TextView>(searchLayout, R.id.type)

                    // All seven search children must be non-null before the nested search binding
                    // is built, with `searchLayout` cast to MotionLayout as its root.
                    if (searchClose != null && searchDate != null && searchEt != null && searchEtBg != null && searchSearchIv != null && searchTvSearch != null && searchType != null) {
                        val searchBinding = LayoutGuildSearchBinding(
                            searchLayout as MotionLayout,
                            searchClose,
                            searchDate,
                            searchEt,
                            searchEtBg,
                            searchSearchIv,
                            searchTvSearch,
                            searchType
                        )
                        // After the search binding, the checks continue in this order:
                        // swipe_refresh, tc20_7_3, tv_sort_field, tv_sort_type. For example, if
                        // the first three exist and tv_sort_type is missing, `missingId` becomes
                        // `R.id.tv_sort_type` and the final throw names it.
                        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.swipe_refresh)
                        if (swipeRefresh != null) {
                            val tvEmpty = ViewBindings.findChildViewById<TextView>(root, R.id.tc20_7_3)
                            if (tvEmpty != null) {
                                val sortFieldTv = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tv_sort_field)
                                if (sortFieldTv != null) {
                                    val sortTypeTv = ViewBindings.findChildViewById<ImageView>(root, R.id.tv_sort_type)
                                    if (sortTypeTv != null) {
                                        // Returns the complete binding straight from `invoke`.
                                        // Every other path through this branch ends in a
                                        // NullPointerException.
                                        return FragmentGuildMainBinding(
                                            root as LinearLayout,
                                            rvGuildList,
                                            guildStatusBanner,
                                            searchBinding,
                                            swipeRefresh,
                                            sortFieldTv,
                                            sortTypeTv
                                        )
                                    }
                                    missingId = R.id.tv_sort_type
                                } else {
                                    missingId = R.id.tv_sort_field
                                }
                            } else {
                                missingId = R.id.tc20_7_3
                            }
                        } else {
                            missingId = R.id.swipe_refresh
                        }
                    } else {
                        // Finds the first null search child in the same order as the combined
                        // check above. For example, if `close` is present and `date` is null, the
                        // exception reports `R.id.date`. The last else can only mean `type` is
                        // null, because at least one child is null here.
                        val searchMissingId: Int
                        if (searchClose == null) {
                            searchMissingId = R.id.close
                        } else if (searchDate == null) {
                            searchMissingId = R.id.date
                        } else if (searchEt == null) {
                            searchMissingId = R.id.et
                        } else if (searchEtBg == null) {
                            searchMissingId = R.id.et_bg
                        } else if (searchSearchIv == null) {
                            searchMissingId = R.id.search_iv
                        } else if (searchTvSearch == null) {
                            searchMissingId = R.id.tv_search
                        } else {
                            searchMissingId = R.id.type
                        }
                        // Names the id using `searchLayout`'s resources and leaves the branch
                        // before the shared throw below.
                        throw NullPointerException("Missing required view with ID: " + searchLayout.getResources().getResourceName(searchMissingId))
                    }
                } else {
                    missingId = com.appsflyer.R.id.search_bar
                }
                // `getResourceName` turns the numeric id into its full package:type/name resource
                // name for the message.
                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId))
            }
            // Each call creates a new callback wrapping the apply-list fragment.
            3 -> { val binding2 = payload as GuildApplyListFragment; ApplyPageStateCallback(binding2) }
            4 -> {
                // Yields the `user_id` string from the fragment arguments. It is null when the
                // fragment has no arguments or the key holds no value.
                val args = (payload as AudioChatFragment).arguments
                if (args != null) {
                    args.getString("user_id")
                } else {
                    null
                }
            }
            5 -> {
                // Each call creates a new ChatEndFragment. All of the activity's intent extras are
                // copied into a fresh Bundle, which becomes the fragment's arguments. If there are
                // no extras, the arguments are an empty Bundle, not null.
                val fragment2 = ChatEndFragment()
                val activity = payload as ChatEndActivity
                val bundle = Bundle()
                val extras = activity.intent.extras
                if (extras != null) {
                    bundle.putAll(extras)
                }
                fragment2.arguments = bundle
                fragment2
            }
            6 -> {
                val fragment3 = payload as FemaleMatchResponseFragment
                val args2 = fragment3.arguments
                if (args2 != null) {
                    // Reads the C2cCallEvent parcel stored under `event`. The result is null if
                    // arguments are missing or nothing is stored under that key.
                    args2.getParcelable<C2cCallEvent>("event")
                } else {
                    null
                }
            }
            // The presenter is built from the service together with the service's own `viewModel`,
            // read at call time.
            7 -> { val fragment4 = payload as WelvoTiaService; val state = fragment4.viewModel; AudioChatPresenter(fragment4, state) }
            8 -> {
                val layoutInflater = (payload as PartyRewardResultDialogFragment).getLayoutInflater()
                val return_view = layoutInflater.inflate(R.layout.dialog_party_reward_result, null, false)
                // `missingId` is moved to the next id before each lookup, so it already holds the
                // failing id when a lookup returns null. For example, if btn_close exists and
                // btn_ok does not, the throw reports `R.id.btn_ok`.
                var missingId = R.id.btn_close
                val ivClose = ViewBindings.findChildViewById<ImageView>(return_view, R.id.btn_close)
                if (ivClose != null) {
                    missingId = R.id.btn_ok
                    val btnSure = ViewBindings.findChildViewById<TextView>(return_view, R.id.btn_ok)
                    if (btnSure != null) {
                        missingId = R.id.cl_container
                        // Only the presence of cl_container is checked here. The binding's root is
                        // `return_view` itself.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(return_view, R.id.cl_container) != null) {
                            missingId = R.id.cl_content
                            val clContent = ViewBindings.findChildViewById<ConstraintLayout>(return_view, R.id.cl_content)
                            if (clContent != null) {
                                missingId = R.id.iv_title
                                val ivTitle = ViewBindings.findChildViewById<ImageView>(return_view, R.id.iv_title)
                                if (ivTitle != null) {
                                    missingId = R.id.rv_my_rewards
                                    val rvMyRewards = ViewBindings.findChildViewById<RecyclerView>(return_view, R.id.rv_my_rewards)
                                    if (rvMyRewards != null) {
                                        missingId = R.id.rv_other_rewards
                                        val rvOtherRewards = ViewBindings.findChildViewById<RecyclerView>(return_view, R.id.rv_other_rewards)
                                        if (rvOtherRewards != null) {
                                            missingId = R.id.tv_my_rewards_title
                                            val tvMyRewardsTitle = ViewBindings.findChildViewById<TextView>(return_view, R.id.tv_my_rewards_title)
                                            if (tvMyRewardsTitle != null) {
                                                missingId = R.id.tv_other_rewards_title
                                                val tvOtherRewardsTitle = ViewBindings.findChildViewById<TextView>(return_view, R.id.tv_other_rewards_title)
                                                if (tvOtherRewardsTitle != null) {
                                                    // Returns the finished binding with `return_view`
                                                    // cast to ConstraintLayout. Reaching the throw below
                                                    // means one of the nested lookups returned null.
                                                    return DialogPartyRewardResultBinding(
                                                        return_view as ConstraintLayout,
                                                        ivClose,
                                                        btnSure,
                                                        clContent,
                                                        ivTitle,
                                                        rvMyRewards,
                                                        rvOtherRewards,
                                                        tvMyRewardsTitle,
                                                        tvOtherRewardsTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + return_view.getResources().getResourceName(missingId))
            }
            9 -> {
                val fragment5 = payload as ShareRoomToFriendsFragment
                if (fragment5.arguments != null) {
                    // The arguments check comes first because `requireArguments` throws when
                    // arguments are null. BundleCompat reads the parcel by key and class and gives
                    // null when no RoomInfo is stored.
                    BundleCompat.getParcelable(fragment5.requireArguments(), "roomInfo", RoomInfo::class.java)
                } else {
                    null
                }
            }
            // Same pattern as index 1: binds the holder's existing `itemView`.
            10 -> { val binding4 = payload as MiniCardGiftViewHolder; ItemMiniCardGiftBinding.bind(binding4.itemView) }
            11 -> {
                val args3 = (payload as DeleteSeatTagDialogFragment).arguments
                if (args3 != null) {
                    // Always yields a non-null String. Both missing arguments and a missing key
                    // give an empty string.
                    args3.getString("roomSystemId", "") ?: ""
                } else {
                    ""
                }
            }
            12 -> {
                // Requires fl_emoji and then iv_bg. The first one missing is named in the
                // exception. Otherwise the binding uses `return_view2`, cast to FrameLayout, as
                // its root.
                val layoutInflater2 = (payload as EmojiDialogFragment).getLayoutInflater()
                val return_view2 = layoutInflater2.inflate(R.layout.fragment_emoji_dialog, null, false)
                val flContainer = ViewBindings.findChildViewById<FrameLayout>(return_view2, R.id.fl_emoji)
                if (flContainer != null) {
                    val ivBg = ViewBindings.findChildViewById<CircleImageView>(return_view2, R.id.iv_bg)
                    if (ivBg != null) {
                        FragmentEmojiDialogBinding(return_view2 as FrameLayout, flContainer, ivBg)
                    } else {
                        throw NullPointerException("Missing required view with ID: " + return_view2.getResources().getResourceName(R.id.iv_bg))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + return_view2.getResources().getResourceName(R.id.fl_emoji))
                }
            }
            13 -> {
                val args4 = (payload as ProgramDeleteDialogFragment).arguments
                if (args4 != null) {
                    // Unlike index 11, missing arguments give null here, while a missing key gives
                    // an empty string.
                    args4.getString("param_room_system_id", "")
                } else {
                    null
                }
            }
            else -> {
                // Every index not matched above lands here, including negatives and values above
                // 13. The dispatcher is built from the fragment and the value 26, and a new
                // adapter wraps it on each call.
                val fragment6 = payload as RoomMessageManagerFragment
                val n = 26
                val dispatcher: UiEventDispatcher = UiEventDispatcher(fragment6, n)
                RoomMessageManagerFragment.WordsItemAdapter(dispatcher)
            }
        }
    }
}
