/*
 * Builds lazily created values for many unrelated screens through one Function0 whose invoke
 * switches on index, casts receiver to the type that index expects and returns that screen's
 * value: mostly view bindings, but also argument strings, view-model factories, an adapter, a
 * media data-source factory, a fragment, and two actions that return Unit. Binding cases inflate a
 * layout with no parent, look up each required child by id in a fixed order, and either build the
 * binding or throw a NullPointerException naming the first id not found. Many cases wrap their
 * work in paired TraceLog.beginTrace and endTrace calls, nesting delegate, inflate and bind
 * sections and, on success, closing them innermost first. Index and receiver must be paired by the
 * caller; a mismatch fails at the cast with ClassCastException, and an index without its own
 * branch falls through to the AudioChatActivity branch.
 */
package app.ui.click2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.u5d4
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.analytics.LoginChannel
import app.custommsg.LordeNiaData
import app.trace.TraceLog
import com.talbetix.admob.RegisterRewardedAdDialogFragment
import com.talbetix.func.backpack.databinding.ItemEquipmentMallBinding
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentMallViewHolder
import com.talbetix.func.match.chat.AudioChatActivity
import com.talbetix.func.lantaren.databinding.FragmentRoomBagBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.setting.RoomBagFragment
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListAdapter
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListFragment
import com.talbetix.game.GameDialogFragment
import com.talbetix.game.LudoFragment
import com.talbetix.game.databinding.FragmentGameBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogAccostGiftAnimaBinding
import com.talbetix.soulu.common.dialog.AccostGiftDialog
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.common.emoji.EmojiListFragment
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailList
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailListViewModel
import com.talbetix.soulu.common.player.SimpleExoPlayerImpl
import com.talbetix.soulu.common.widget.active.ActiveFragment
import com.talbetix.soulu.home.dailytask.TaskGetCoinDialog
import com.talbetix.soulu.home.databinding.DialogSignCoinGetBinding
import com.talbetix.soulu.home.databinding.FragmentDialogRecommendBinding
import com.talbetix.soulu.home.room.RecommendDialogFragment
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.message.databinding.FragmentPhoneListBinding
import com.talbetix.soulu.message.fragment.CallRecordFragment
import com.talbetix.soulu.user.databinding.DialogIdentityListBinding
import com.talbetix.soulu.user.databinding.FragmentMeHonorBinding
import com.talbetix.soulu.user.databinding.FragmentSendFriendBinding
import com.talbetix.soulu.user.ui.UserRoomInfoFragment
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.me.MeHonorFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.setting.WishGiftSettingViewModel
import com.talbetix.ui_component.databinding.PasswordEditTextBinding
import com.talbetix.ui_component.widget.FixDragLayout
import com.talbetix.ui_component.widget.PasswordEditText
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.LuckyStarInviteFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondRuleDialog
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.ConversationMenuFragment

/** Shared lazy initializer; [index] selects which delegate of [receiver] is built. */
class LazyInitDispatcher(val receiver: Any, val index: Int) : Function0<Any?> {

    /**
     * Nothing in this method caches its result, so each call repeats the work of the selected
     * case. A call may inflate new views, build a new factory or adapter, or start the activity
     * again.
     */
    override fun invoke(): Any? {
        // The when is used as a statement, and every branch leaves through return or throw, so no
        // value falls out of it. Indexes 0 to 28 have their own branch; any other value, including
        // a negative one, reaches else.
        when (index) {

            0 -> {
                // This cast is the only check that index and receiver belong together. A receiver
                // of another type throws ClassCastException here, before any trace section is
                // begun.
                val dialog = receiver as TaskGetCoinDialog
                // This is the outer section for the whole delegate. On success it is ended last,
                // after bind and both inflate sections, so the sections close in the reverse order
                // of their begins.
                TraceLog.beginTrace("binding_delegate\$lambda$0",
                    "com/talbetix/soulu/home/dailytask/TaskGetCoinDialog")
                val inflater = dialog.layoutInflater
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding")
                // The inflate label is begun twice here and, on success, ended twice below, so the
                // begin and end counts for this label match on that path.
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding")
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root without parent layout params. That root is what the binding later casts to
                // ConstraintLayout.
                val view = inflater.inflate(R.layout.dialog_sign_coin_get, null, false)
                TraceLog.beginTrace("bind",
                    "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding")
                // missingId is set just before each lookup, so when the nested checks fall through
                // it holds the first id that was not found. For example, if icon and iv_icon2 are
                // found but layout_top is absent, missingId is left at R.id.layout_top.
                var missingId = com.appsflyer.R.id.icon
                // The icon view is only checked for presence; it is not passed to the binding
                // constructor.
                if (ViewBindings.findChildViewById<ImageView>(view, com.appsflyer.R.id.icon) != null) {
                    missingId = R.id.iv_icon2
                    val ivIcon2 = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon2)
                    if (ivIcon2 != null) {
                        missingId = R.id.layout_top
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_top) != null) {
                            missingId = R.id.ok
                            val ok = ViewBindings.findChildViewById<TextView>(view, R.id.ok)
                            if (ok != null) {
                                missingId = R.id.tv_content_title
                                val tvContentTitle =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_content_title)
                                if (tvContentTitle != null) {
                                    missingId = R.id.tv_count
                                    val tvCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_count)
                                    if (tvCount != null) {
                                        // The four children come first and the root last. The root
                                        // cast throws ClassCastException if the layout root is not
                                        // a ConstraintLayout, even though every child was found.
                                        val binding = DialogSignCoinGetBinding(ivIcon2, ok, tvContentTitle,
                                            tvCount, view as ConstraintLayout)
                                        TraceLog.endTrace("bind",
                                            "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding")
                                        TraceLog.endTrace("inflate",
                                            "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding")
                                        TraceLog.endTrace("inflate",
                                            "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding")
                                        TraceLog.endTrace("binding_delegate\$lambda$0",
                                            "com/talbetix/soulu/home/dailytask/TaskGetCoinDialog")
                                        return binding
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the full "package:id/entry" form. If only tv_count is
                // missing, the message ends in ":id/tv_count".
                val exception = NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind",
                    "com/talbetix/soulu/home/databinding/DialogSignCoinGetBinding")
                throw exception
            }

            1 -> {
                val dialog = receiver as GameDialogFragment
                // Returns null when the fragment has no arguments or the "gameId" key is unset.
                // The caller receives Any? and must handle that null.
                return dialog.arguments?.getString("gameId")
            }

            2 -> {
                val fragment = receiver as LudoFragment
                // Unlike case 0, no child lookups are made; the binding holds only the root view.
                val view = fragment.layoutInflater.inflate(R.layout.fragment_game, null, false)
                // The root is guarded before the FrameLayout cast, and the exception message is
                // just "rootView".
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                return FragmentGameBinding(view as FrameLayout)
            }

            3 -> {
                // Delegates entirely to the static member on IMChatMenuDialogFragment, passing it
                // the cast receiver, and returns its result unchanged.
                return IMChatMenuDialogFragment.ى(
                    receiver as IMChatMenuDialogFragment)
            }

            4 -> {
                // Same shape as case 3: the result of the static call on the cast receiver is
                // returned as is.
                return LuckyStarInviteFragment.ٳ(
                    receiver as LuckyStarInviteFragment)
            }

            5 -> {
                // Same shape as case 3, for GetDiamondRuleDialog.
                return GetDiamondRuleDialog.و(
                    receiver as GetDiamondRuleDialog)
            }

            6 -> {
                // Same shape as case 3, for ConversationMenuFragment.
                return ConversationMenuFragment.ٵ(receiver as ConversationMenuFragment)
            }

            7 -> {
                // Each call constructs a new MainHandler, passing it the view model.
                return LantaRenViewModel.MainHandler(
                    receiver as LantaRenViewModel)
            }

            8 -> {
                val dialog = receiver as LordeNiaDetailBottomSheetDialogFragment
                TraceLog.beginTrace("viewModel_delegate\$lambda$1",
                    "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
                // Both ids are read from lpViewModel when this case runs, so lpViewModel must
                // already be usable by then. The familyId value is held in a local named userId
                // and passed as the second factory argument.
                val roomId = dialog.lpViewModel.roomId
                val userId = dialog.lpViewModel.familyId
                TraceLog.beginTrace("getRedInfo",
                    "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
                val redInfo = dialog.redInfo
                TraceLog.endTrace("getRedInfo",
                    "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
                // redId is null when the dialog has no redInfo, and the factory is still built
                // with that null.
                val redId = redInfo?.redId
                // The dialog itself is passed as the fourth argument, after the three ids.
                val factory = LordeNiaDetailListViewModel.Factory(
                    roomId, userId, redId, dialog)
                TraceLog.endTrace("viewModel_delegate\$lambda$1",
                    "com/talbetix/soulu/common/packet/LordeNiaDetailBottomSheetDialogFragment")
                return factory
            }

            9 -> {
                val fragment = receiver as CallRecordFragment
                TraceLog.beginTrace("binding_delegate\$lambda$0",
                    "com/talbetix/soulu/message/fragment/CallRecordFragment")
                val inflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding")
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding")
                val view = inflater.inflate(R.layout.fragment_phone_list, null, false)
                TraceLog.beginTrace("bind",
                    "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding")
                // Same first-missing-id tracking as case 0, in the order fl_content, recycle_view,
                // swipe_refresh.
                var missingId = R.id.fl_content
                val flContent = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_content)
                if (flContent != null) {
                    missingId = R.id.recycle_view
                    val recycleView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycle_view)
                    if (recycleView != null) {
                        missingId = R.id.swipe_refresh
                        val swipeRefresh =
                            ViewBindings.findChildViewById<SmartRefreshLayout>(view, R.id.swipe_refresh)
                        if (swipeRefresh != null) {
                            // The root here is a FixDragLayout and is passed first. A root of
                            // another type throws ClassCastException.
                            val binding = FragmentPhoneListBinding(view as FixDragLayout, flContent,
                                recycleView, swipeRefresh)
                            TraceLog.endTrace("bind",
                                "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding")
                            TraceLog.endTrace("inflate",
                                "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding")
                            TraceLog.endTrace("inflate",
                                "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding")
                            TraceLog.endTrace("binding_delegate\$lambda$0",
                                "com/talbetix/soulu/message/fragment/CallRecordFragment")
                            return binding
                        }
                    }
                }
                // For example, if fl_content and recycle_view are present but swipe_refresh is
                // absent, the message ends in ":id/swipe_refresh".
                val exception = NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind",
                    "com/talbetix/soulu/message/databinding/FragmentPhoneListBinding")
                throw exception
            }

            10 -> {
                // Here the receiver is the view itself. Nothing is inflated; children are searched
                // under the existing PasswordEditText, which also becomes the binding root.
                val view = receiver as PasswordEditText
                var missingId = R.id.password
                val password = ViewBindings.findChildViewById<EditText>(view, R.id.password)
                if (password != null) {
                    // password_toggle is looked up through com.appsflyer.R.id, while password
                    // above uses this module's R.
                    missingId = com.appsflyer.R.id.password_toggle
                    val passwordToggle =
                        ViewBindings.findChildViewById<ImageView>(view, com.appsflyer.R.id.password_toggle)
                    if (passwordToggle != null) {
                        return PasswordEditTextBinding(view, password, passwordToggle)
                    }
                }
                // This case makes no TraceLog calls, so the throw has no trace sections to end.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            11 -> {
                val dialog = receiver as AccostGiftDialog
                TraceLog.beginTrace("binding_delegate\$lambda$0",
                    "com/talbetix/soulu/common/dialog/AccostGiftDialog")
                val inflater = dialog.layoutInflater
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding")
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding")
                val view = inflater.inflate(R.layout.dialog_accost_gift_anima, null, false)
                TraceLog.beginTrace("bind",
                    "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding")
                // There is only one required child, so no missingId variable is used. A missing
                // gift_iv ends the bind section and then throws with that id directly.
                val giftIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.gift_iv)
                if (giftIv == null) {
                    val exception = NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.gift_iv))
                    TraceLog.endTrace("bind",
                        "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding")
                    throw exception
                }
                // The root must be a RelativeLayout, or the cast throws ClassCastException.
                val binding = DialogAccostGiftAnimaBinding(view as RelativeLayout, giftIv)
                TraceLog.endTrace("bind",
                    "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding")
                TraceLog.endTrace("inflate",
                    "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding")
                TraceLog.endTrace("inflate",
                    "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding")
                TraceLog.endTrace("binding_delegate\$lambda$0",
                    "com/talbetix/soulu/common/dialog/AccostGiftDialog")
                return binding
            }

            12 -> {
                val dialog = receiver as PrivilegeGiftDialog
                TraceLog.beginTrace("text_delegate\$lambda$1",
                    "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog")
                // Returns null if there are no arguments or "ARG_TEXT" is unset. No default is
                // applied, unlike cases 15 and 17.
                val text = dialog.arguments?.getString("ARG_TEXT")
                TraceLog.endTrace("text_delegate\$lambda$1",
                    "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog")
                return text
            }

            13 -> {
                val dialog = receiver as LordeNiaDetailList
                TraceLog.beginTrace("viewModel_delegate\$lambda$0",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList")
                // requireParentFragment throws IllegalStateException when the fragment is not a
                // child of another fragment, so this case only succeeds while the fragment is
                // nested.
                val parentFragment = dialog.requireParentFragment()
                TraceLog.endTrace("viewModel_delegate\$lambda$0",
                    "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList")
                return parentFragment
            }

            14 -> {
                val dialog = receiver as RecommendDialogFragment
                TraceLog.beginTrace("binding_delegate\$lambda$0",
                    "com/talbetix/soulu/home/room/RecommendDialogFragment")
                val inflater = dialog.layoutInflater
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding")
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding")
                val view = inflater.inflate(R.layout.fragment_dialog_recommend, null, false)
                TraceLog.beginTrace("bind",
                    "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding")
                // Six children are checked in the order button, close, content_desc, iv_online,
                // recycle_view, user_name. missingId names the first one that is absent.
                var missingId = R.id.button
                val button = ViewBindings.findChildViewById<TextView>(view, R.id.button)
                if (button != null) {
                    missingId = R.id.close
                    val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
                    if (close != null) {
                        missingId = R.id.content_desc
                        val contentDesc = ViewBindings.findChildViewById<TextView>(view, R.id.content_desc)
                        if (contentDesc != null) {
                            missingId = R.id.iv_online
                            val ivOnline = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_online)
                            if (ivOnline != null) {
                                missingId = R.id.recycle_view
                                val recycleView =
                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycle_view)
                                if (recycleView != null) {
                                    missingId = R.id.user_name
                                    val userName = ViewBindings.findChildViewById<TextView>(view, R.id.user_name)
                                    if (userName != null) {
                                        // The root is cast to ConstraintLayout and passed first,
                                        // followed by the six children in lookup order.
                                        val binding = FragmentDialogRecommendBinding(view as ConstraintLayout,
                                            button, close, contentDesc, ivOnline, recycleView, userName)
                                        TraceLog.endTrace("bind",
                                            "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding")
                                        TraceLog.endTrace("inflate",
                                            "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding")
                                        TraceLog.endTrace("inflate",
                                            "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding")
                                        TraceLog.endTrace("binding_delegate\$lambda$0",
                                            "com/talbetix/soulu/home/room/RecommendDialogFragment")
                                        return binding
                                    }
                                }
                            }
                        }
                    }
                }
                val exception = NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind",
                    "com/talbetix/soulu/home/databinding/FragmentDialogRecommendBinding")
                throw exception
            }

            15 -> {
                val dialog = receiver as UserRoomInfoFragment
                TraceLog.beginTrace("userId_delegate\$lambda$1",
                    "com/talbetix/soulu/user/ui/UserRoomInfoFragment")
                // getString with a default of "" covers a missing key, and ?: "" covers null
                // arguments, so this case never returns null. For example, a fragment with no
                // arguments at all yields "".
                val userId = dialog.arguments?.getString("userId", "")
                    ?: ""
                TraceLog.endTrace("userId_delegate\$lambda$1",
                    "com/talbetix/soulu/user/ui/UserRoomInfoFragment")
                return userId
            }

            16 -> {
                val fragment = receiver as RoomBagFragment
                // This case makes no trace calls and has no null check on the inflated root,
                // unlike case 2.
                val view = fragment.layoutInflater.inflate(R.layout.fragment_room_bag, null, false)
                var missingId = R.id.fl_content
                val flContent = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_content)
                if (flContent != null) {
                    missingId = R.id.title_bar
                    // title_bar is looked up as a plain View, so the presence check does not
                    // depend on its type.
                    val titleBar = ViewBindings.findChildViewById<View>(view, R.id.title_bar)
                    if (titleBar != null) {
                        // This cast makes a title_bar of any type other than FrameLayout throw
                        // ClassCastException. The binding itself is built only from the root and
                        // fl_content.
                        titleBar as FrameLayout
                        return FragmentRoomBagBinding(view as LinearLayout, flContent)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            17 -> {
                val dialog = receiver as ActiveFragment
                TraceLog.beginTrace("roomId_delegate\$lambda$2",
                    "com/talbetix/soulu/common/widget/active/ActiveFragment")
                // A missing arguments bundle or key yields "" rather than null.
                val roomId = dialog.arguments?.getString("roomId")
                    ?: ""
                TraceLog.endTrace("roomId_delegate\$lambda$2",
                    "com/talbetix/soulu/common/widget/active/ActiveFragment")
                return roomId
            }

            18 -> {
                val simpleExoPlayer = receiver as SimpleExoPlayerImpl
                TraceLog.beginTrace("dataSourceFactory_delegate\$lambda$0",
                    "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
                // The player's own context is used both for DefaultDataSource.Factory and for the
                // user-agent string. Despite the local's name, nothing here converts it to the
                // application context.
                val appContext: Context = simpleExoPlayer.context
                // HTTP requests made through this factory carry a user agent built by
                // Util.getUserAgent from the context and the name "player".
                val httpFactory = DefaultHttpDataSource.Factory().setUserAgent(
                    Util.getUserAgent(simpleExoPlayer.context, "player"))
                // DefaultDataSource.Factory sends http and https URIs to the given HTTP factory
                // and handles local schemes, such as file, asset and content, itself.
                val factory = DefaultDataSource.Factory(appContext, httpFactory)
                TraceLog.endTrace("dataSourceFactory_delegate\$lambda$0",
                    "com/talbetix/soulu/common/player/SimpleExoPlayerImpl")
                return factory
            }

            19 -> {
                val loginActivity = receiver as LoginActivity
                // This chained call, carrying LoginChannel.EMAIL's code and "success", runs before
                // the activity is started. It therefore happens even if startActivity later
                // throws.
                u5d4.ה("onEmailClick\$lambda$26",
                    "com/talbetix/soulu/login/act/LoginActivity",
                    "register_loginchannel_click").extra1(
                    LoginChannel.EMAIL.code()).actionParam("success").send()
                TraceLog.beginTrace("start",
                    "com/talbetix/soulu/login/act/PhoneLoginActivity\$Companion")
                // The only extra set on the intent is "param1" with the value 4.
                val intent = Intent(loginActivity, PhoneLoginActivity::class.java).putExtra("param1", 4)
                // The receiver activity serves as the Context, so no FLAG_ACTIVITY_NEW_TASK is
                // needed to start the next activity.
                loginActivity.startActivity(intent)
                TraceLog.endTrace("start",
                    "com/talbetix/soulu/login/act/PhoneLoginActivity\$Companion")
                TraceLog.endTrace("onEmailClick\$lambda$26",
                    "com/talbetix/soulu/login/act/LoginActivity")
                // Returns Unit because this case performs an action rather than producing a value.
                return Unit
            }

            20 -> {
                val fragment = receiver as IdentityListFragment
                TraceLog.beginTrace("binding_delegate\$lambda$2",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this case only succeeds after attachment.
                val inflater = LayoutInflater.from(fragment.requireContext())
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/user/databinding/DialogIdentityListBinding")
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/user/databinding/DialogIdentityListBinding")
                val view = inflater.inflate(R.layout.dialog_identity_list, null, false)
                TraceLog.beginTrace("bind",
                    "com/talbetix/soulu/user/databinding/DialogIdentityListBinding")
                var missingId = R.id.list
                val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                // Children are checked in the order list, then swipe_refresh. A missing one leaves
                // its id in missingId for the message below.
                if (list != null) {
                    missingId = R.id.swipe_refresh
                    val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
                    if (swipeRefresh != null) {
                        // The root must be a FixDragLayout, or the cast throws ClassCastException.
                        val binding = DialogIdentityListBinding(view as FixDragLayout, list, swipeRefresh)
                        TraceLog.endTrace("bind",
                            "com/talbetix/soulu/user/databinding/DialogIdentityListBinding")
                        TraceLog.endTrace("inflate",
                            "com/talbetix/soulu/user/databinding/DialogIdentityListBinding")
                        TraceLog.endTrace("inflate",
                            "com/talbetix/soulu/user/databinding/DialogIdentityListBinding")
                        TraceLog.endTrace("binding_delegate\$lambda$2",
                            "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
                        return binding
                    }
                }
                // For example, if list is present but swipe_refresh is absent, the message ends in
                // ":id/swipe_refresh".
                val exception = NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind",
                    "com/talbetix/soulu/user/databinding/DialogIdentityListBinding")
                throw exception
            }

            21 -> {
                val roomForbiddenListFragment = receiver as RoomForbiddenListFragment
                // roomInfo and listType are read when this case runs, and each call yields a
                // separate adapter built from those two values.
                return RoomForbiddenListAdapter(
                    roomForbiddenListFragment.roomInfo,
                    roomForbiddenListFragment.listType)
            }

            22 -> {
                val fragment = receiver as MeHonorFragment
                TraceLog.beginTrace("binding_delegate\$lambda$1",
                    "com/talbetix/soulu/user/ui/me/MeHonorFragment")
                val inflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding")
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding")
                val view = inflater.inflate(R.layout.fragment_me_honor, null, false)
                TraceLog.beginTrace("bind",
                    "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding")
                // With a single required child, a missing list throws with that id directly, after
                // ending the bind section.
                val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                if (list == null) {
                    val exception = NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.list))
                    TraceLog.endTrace("bind",
                        "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding")
                    throw exception
                }
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                val binding = FragmentMeHonorBinding(view as ConstraintLayout, list)
                TraceLog.endTrace("bind",
                    "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding")
                TraceLog.endTrace("inflate",
                    "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding")
                TraceLog.endTrace("inflate",
                    "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding")
                TraceLog.endTrace("binding_delegate\$lambda$1",
                    "com/talbetix/soulu/user/ui/me/MeHonorFragment")
                return binding
            }

            23 -> {
                val dialogFragment = receiver as EmojiListFragment
                TraceLog.beginTrace("type_delegate\$lambda$2",
                    "com/talbetix/soulu/common/emoji/EmojiListFragment")
                // Returns null when there are no arguments or "ARG_PARAM_TYPE" is unset.
                val type = dialogFragment.arguments?.getString("ARG_PARAM_TYPE")
                TraceLog.endTrace("type_delegate\$lambda$2",
                    "com/talbetix/soulu/common/emoji/EmojiListFragment")
                return type
            }

            24 -> {
                // extractRefer() is called when this case runs, and its result is the factory's
                // only argument.
                return WalletViewModel.Factory(
                    (receiver as RechargeDialogActivity).extractRefer())
            }

            25 -> {
                val fragment = receiver as UserFriendFragment
                TraceLog.beginTrace("binding_delegate\$lambda$7",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
                // As in case 20, requireContext ties this case to an attached fragment.
                val inflater = LayoutInflater.from(fragment.requireContext())
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding")
                TraceLog.beginTrace("inflate",
                    "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding")
                val view = inflater.inflate(R.layout.fragment_send_friend, null, false)
                TraceLog.beginTrace("bind",
                    "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding")
                // Five children are checked in the order list, list_default, loading,
                // swipe_refresh, swipe_refresh_default.
                var missingId = R.id.list
                val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                if (list != null) {
                    missingId = R.id.list_default
                    val listDefault = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_default)
                    if (listDefault != null) {
                        missingId = R.id.loading
                        // loading is looked up and stored as a plain View, so any view type with
                        // that id is accepted.
                        val loading = ViewBindings.findChildViewById<View>(view, R.id.loading)
                        if (loading != null) {
                            missingId = R.id.swipe_refresh
                            val swipeRefresh =
                                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
                            if (swipeRefresh != null) {
                                missingId = R.id.swipe_refresh_default
                                val swipeRefreshDefault = ViewBindings.findChildViewById<SwipeRefreshLayout>(view,
                                    R.id.swipe_refresh_default)
                                if (swipeRefreshDefault != null) {
                                    // The root must be a FixDragLayout; the children follow it in
                                    // lookup order.
                                    val binding = FragmentSendFriendBinding(view as FixDragLayout, list,
                                        listDefault, loading, swipeRefresh, swipeRefreshDefault)
                                    TraceLog.endTrace("bind",
                                        "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding")
                                    TraceLog.endTrace("inflate",
                                        "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding")
                                    TraceLog.endTrace("inflate",
                                        "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding")
                                    TraceLog.endTrace("binding_delegate\$lambda$7",
                                        "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
                                    return binding
                                }
                            }
                        }
                    }
                }
                // For example, if list and list_default are present but loading is absent, the
                // message ends in ":id/loading".
                val exception = NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind",
                    "com/talbetix/soulu/user/databinding/FragmentSendFriendBinding")
                throw exception
            }

            26 -> {
                val viewModel = receiver as WishGiftSettingViewModel
                TraceLog.beginTrace("invokeSuspend\$lambda$0",
                    "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel\$callSwitch$1")
                TraceLog.beginTrace("getLoading",
                    "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
                // loadingLiveData is read inside its own getLoading trace section, which is ended
                // before the value is posted.
                val loading = viewModel.loadingLiveData
                TraceLog.endTrace("getLoading",
                    "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
                // postValue may be called from any thread, and the value reaches observers later
                // on the main thread. If several posts happen before delivery, only the last one
                // is delivered.
                loading.postValue(false)
                TraceLog.endTrace("invokeSuspend\$lambda$0",
                    "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel\$callSwitch$1")
                return Unit
            }

            27 -> {
                val registerRewardedAdDialogFragment = receiver as RegisterRewardedAdDialogFragment
                // Returns null when the fragment has no arguments or "refer2" is unset.
                return registerRewardedAdDialogFragment.arguments?.getString("refer2")
            }

            28 -> {
                val viewHolder = receiver as EquipmentMallViewHolder
                // bind works on the item view the holder already has, so nothing is inflated. The
                // generated bind throws NullPointerException if a required child is missing.
                return ItemEquipmentMallBinding.bind(viewHolder.itemView)
            }

            else -> {
                // Any index outside 0 to 28 lands here, so a wrong index paired with another
                // receiver fails at this cast.
                val audioChatActivity = receiver as AudioChatActivity
                // A new fragment is created on every call.
                val audioChatFragment = com.talbetix.func.match.chat.AudioChatFragment()
                return audioChatFragment.apply {
                    val bundle = Bundle()
                    val extras = audioChatActivity.intent.extras
                    // intent.extras is null when the starting intent carried no extras; in that
                    // case the bundle stays empty.
                    if (extras != null) {
                        bundle.putAll(extras)
                    }
                    // A new Bundle is always set, so the fragment's arguments are non-null even
                    // without extras. The fragment also does not hold the intent's own Bundle
                    // object.
                    this.arguments = bundle
                }
            }
        }
    }
}
