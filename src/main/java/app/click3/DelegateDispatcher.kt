package app.click3

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.play_billing.StringDecoder
import com.talbetix.func.lantaren.databinding.ActivityMusicListBinding
import com.talbetix.func.lantaren.databinding.FragmentFootballStarBinding
import com.talbetix.func.lantaren.party.PartyRewardResultDialogFragment
import com.talbetix.func.lantaren.share.ShareRoomToFriendsFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.DeleteSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramDeleteDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.FlutterConfigActivity
import com.talbetix.soulu.app.databinding.ActivityFlutterConfigBinding
import com.talbetix.soulu.common.widget.GradientTextView
import com.talbetix.soulu.gift.databinding.DialogFragmentBuffGiftTipsBinding
import com.talbetix.soulu.gift.dialog.BuffGiftTipsDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListAddViewModel
import com.talbetix.soulu.calvofen.wish.WishListFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListViewModel
import com.talbetix.ui_component.widget.ProgressButton
import app.gift.UiEventHandler
import app.lazyinit.DispatchingFunction2
import app.trace.TraceLog
import unnamed.CommonHelper

/**
 * Shared initializer for several lazy delegates; [caseIndex] selects which value is built for [target].
 */
class DelegateDispatcher(@JvmField val target: Any, @JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = target as BuffGiftTipsDialogFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/gift/dialog/BuffGiftTipsDialogFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding")
                TraceLog.beginTrace(
                    "inflate",
                    "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding"
                )
                val view = layoutInflater.inflate(R.layout.dialog_fragment_buff_gift_tips, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding")
                var id = R.id.buff_container
                val view2 = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
                if (view2 != null) {
                    id = R.id.greet_tv
                    val view3 = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (view3 != null) {
                        id = R.id.ok_bt
                        val view4 = ViewBindings.findChildViewById<View>(view, id) as ProgressButton?
                        if (view4 != null) {
                            id = R.id.top_iv
                            val view5 = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                            if (view5 != null) {
                                val layout = view as ConstraintLayout
                                val dialogFragmentBuffGiftTipsBinding = DialogFragmentBuffGiftTipsBinding(
                                    layout,
                                    view2,
                                    view3,
                                    view4,

                                )
                                TraceLog.endTrace("bind", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding")
                                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/gift/dialog/BuffGiftTipsDialogFragment")
                                return dialogFragmentBuffGiftTipsBinding
                            }
                        }
                    }
                }
                val throwMissingViewException =
                    NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
                TraceLog.endTrace("bind", "com/talbetix/soulu/gift/databinding/DialogFragmentBuffGiftTipsBinding")
                throw throwMissingViewException
            }

            1 -> {
                val activity = target as FlutterConfigActivity
                TraceLog.beginTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                val layoutInflater = activity.layoutInflater
                TraceLog.beginTrace(
                    CommonHelper.lookupString(
                        "",
                        "",
                        StringDecoder.decode("", ""),
                        "",
                        ""
                    ),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                val view = layoutInflater.inflate(R.layout.activity_flutter_config, null, false)
                TraceLog.beginTrace(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""))
                var id = R.id.clear
                val view2 = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                if (view2 != null) {
                    id = R.id.host_confirm
                    val view3 = ViewBindings.findChildViewById<View>(view, id) as Button?
                    if (view3 != null) {
                        id = R.id.host_edit
                        val view4 = ViewBindings.findChildViewById<View>(view, id) as EditText?
                        if (view4 != null) {
                            val layout = view as ConstraintLayout
                            val activityFlutterConfigBinding =
                                ActivityFlutterConfigBinding(layout, view2, view3, view4)
                            TraceLog.endTrace(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                            return activityFlutterConfigBinding
                        }
                    }
                }
                val throwMissingViewException =
                    NullPointerException(
                        StringDecoder.decode(
                            "",
                            ""
                        ).plus(view.resources.getResourceName(id))
                    )
                TraceLog.endTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                throw throwMissingViewException
            }

            2 -> {
                val fragment = target as WishListAddFragmentBottomSheet
                TraceLog.beginTrace(
                    "viewModel_delegate\$lambda\$3",
                    "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet"
                )
                TraceLog.beginTrace("getWishListViewModel", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
                val value: WishListViewModel = fragment.wishListViewModel
                TraceLog.endTrace("getWishListViewModel", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
                TraceLog.beginTrace("getUserId", "com/talbetix/soulu/calvofen/wish/WishListViewModel")
                val userId = value.userId
                TraceLog.endTrace("getUserId", "com/talbetix/soulu/calvofen/wish/WishListViewModel")
                val factory = WishListAddViewModel.Factory(userId, fragment)
                TraceLog.endTrace(
                    "viewModel_delegate\$lambda\$3",
                    "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet"
                )
                factory
            }

            3 -> {
                val fragment = target as WishListFragmentBottomSheet
                TraceLog.beginTrace(
                    "adapter_delegate\$lambda\$16",
                    "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet"
                )
                val onDeleteClick = UiEventHandler(fragment, 1)
                val onGiftClick = DispatchingFunction2(fragment, 1)
                // The delete child takes the position with the wish; the adapter hands it the wish alone.
                val adapter = WishListFragmentBottomSheet.Adapter(
                    { item -> onDeleteClick.invoke(fragment.adapter.currentList.indexOf(item), item) },
                    { position, item -> onGiftClick.invoke(position, item) }
                )
                TraceLog.endTrace(
                    "adapter_delegate\$lambda\$16",
                    "com/talbetix/soulu/calvofen/wish/WishListFragmentBottomSheet"
                )
                adapter
            }

            4 -> {
                val args = (target as PartyRewardResultDialogFragment).getArguments()
                args?.getInt("arg_room_type", 0) ?: 0
            }

            5 -> {
                val args = (target as ShareRoomToFriendsFragment).getArguments()
                args?.getInt("shareType")
            }

            6 -> {
                val fragment = target as MicManagerListFragment
                fragment.adapter.refresh()
                Unit
            }

            7 -> {
                val activity = target as MusicListActivity
                val layoutInflater = activity.layoutInflater
                val values = layoutInflater.inflate(R.layout.activity_music_list, null, false)
                var id = R.id.delete
                val view = ViewBindings.findChildViewById<View>(values, id) as TextView?
                if (view != null) {
                    id = R.id.delete_action
                    val view2 = ViewBindings.findChildViewById<View>(values, id) as TextView?
                    if (view2 != null) {
                        id = R.id.delete_bottom
                        val view3 = ViewBindings.findChildViewById<View>(values, id) as ConstraintLayout?
                        if (view3 != null) {
                            id = R.id.list
                            val view4 = ViewBindings.findChildViewById<View>(values, id) as RecyclerView?
                            if (view4 != null) {
                                id = R.id.ll_select_all
                                val view5 = ViewBindings.findChildViewById<View>(values, id) as LinearLayout?
                                if (view5 != null) {
                                    id = R.id.ll_top_btn
                                    val view6 =
                                        ViewBindings.findChildViewById<View>(values, id) as LinearLayout?
                                    if (view6 != null) {
                                        id = R.id.local
                                        val view7 = ViewBindings.findChildViewById<View>(values, id) as TextView?
                                        if (view7 != null) {
                                            id = R.id.pc_upload
                                            val view8 =
                                                ViewBindings.findChildViewById<View>(values, id) as GradientTextView?
                                            if (view8 != null) {
                                                id = R.id.player_fragment
                                                val view9 =
                                                    ViewBindings.findChildViewById<View>(values, id) as FrameLayout?
                                                if (view9 != null) {
                                                    id = R.id.select_all
                                                    val view10 =
                                                        ViewBindings.findChildViewById<View>(values, id) as TextView?
                                                    if (view10 != null) {
                                                        id = R.id.select_all_checkbox
                                                        val view11 =
                                                            ViewBindings.findChildViewById<View>(values, id) as CheckBox?
                                                        if (view11 != null) {
                                                            id = R.id.title_bar
                                                            val view12 =
                                                                ViewBindings.findChildViewById<View>(values, id) as FrameLayout?
                                                            if (view12 != null) {
                                                                id = R.id.total
                                                                val view13 =
                                                                    ViewBindings.findChildViewById<View>(values, id) as TextView?
                                                                if (view13 != null) {
                                                                    val layout =
                                                                        values as ConstraintLayout
                                                                    val activityMusicListBinding =
                                                                        ActivityMusicListBinding(
                                                                            layout,
                                                                            view,
                                                                            view2,
                                                                            view3,
                                                                            view4,
                                                                            view5,
                                                                            view6,
                                                                            view7,
                                                                            view8,
                                                                            view9,
                                                                            view11,
                                                                            view13,
                                                                            values.findViewById(R.id.btn_back)
                                                                        )
                                                                    return activityMusicListBinding
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        values.resources.getResourceName(
                            id
                        )
                    )
                )
            }

            8 -> {
                val args = (target as DeleteSeatTagDialogFragment).getArguments()
                args?.getString("index", "") ?: ""
            }

            9 -> {
                val args = (target as EmojiDialogFragment).getArguments()
                args?.getString("ARG_PARAM_ID")
            }

            10 -> {
                val args = (target as ProgramDeleteDialogFragment).getArguments()
                args?.getString("param_programId", "")
            }

            11 -> {
                val activity = (target as RoomMsgFragment).getActivity() as LantaRenActivity
                val factoryProducer = ViewModelProvider(activity)
                val value = factoryProducer.get(LantaRenViewModel::class.java)
                value
            }

            else -> {
                val fragment = target as FootballStarFragment
                val values = fragment.getLayoutInflater().inflate(R.layout.fragment_football_star, null, false)
                var id = R.id.game_layer
                val view2 = ViewBindings.findChildViewById<View>(values, id) as FrameLayout?
                if (view2 != null) {
                    id = R.id.game_webview
                    val view3 = ViewBindings.findChildViewById<View>(values, id) as WebView?
                    if (view3 != null) {
                        id = R.id.iv_help
                        val view4 = ViewBindings.findChildViewById<View>(values, id) as ImageView?
                        if (view4 != null) {
                            id = R.id.iv_refresh
                            val view5 = ViewBindings.findChildViewById<View>(values, id) as ImageView?
                            if (view5 != null) {
                                id = R.id.iv_voice
                                val view6 = ViewBindings.findChildViewById<View>(values, id) as ImageView?
                                if (view6 != null) {
                                    id = R.id.ll_actions
                                    val view7 = ViewBindings.findChildViewById<View>(values, id) as LinearLayout?
                                    if (view7 != null) {
                                        id = R.id.progress_bar
                                        val view8 = ViewBindings.findChildViewById<View>(values, id) as ProgressBar?
                                        if (view8 != null) {
                                            id = R.id.view_top_space
                                            val view9 = ViewBindings.findChildViewById<View>(values, id)
                                            if (view9 != null) {
                                                val layout = values as ConstraintLayout
                                                val fragmentFootballStarBinding =
                                                    FragmentFootballStarBinding(
                                                        layout,
                                                        view2,
                                                        view3,
                                                        view4,
                                                        view5,
                                                        view6,
                                                        view7,
                                                        view9
                                                    )
                                                return fragmentFootballStarBinding
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        values.resources.getResourceName(
                            id
                        )
                    )
                )
            }
        }
    }
}
