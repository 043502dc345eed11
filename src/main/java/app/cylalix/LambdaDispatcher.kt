/*
 * Turns one shared invoke() into 22 separate behaviours: the constructor fixes which branch runs
 * and the object that branch works on, and each call casts capturedValue to the type that branch
 * expects. Most branches build a view binding: they inflate a layout with no parent, look up every
 * required child in a fixed order, and either return the binding or throw a NullPointerException
 * naming the first missing id. The other branches read fragment arguments, build share-target
 * lists for adapters, start a gift send, play an SVGA asset or toggle a selection. Many branches
 * bracket their work with TraceLog begin/end pairs that carry the same name and path strings.
 */
package app.cylalix

import android.content.pm.ResolveInfo
import android.text.TextUtils
import android.view.LayoutInflater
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
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.talbetix.func.family.databinding.FragmentFamilySearchBinding
import com.talbetix.func.family.search.FamilySearchFragment
import com.talbetix.func.gonghui.databinding.FragmentInviteAgencyBinding
import com.talbetix.func.gonghui.ui.invite.InviteAgencyFragment
import com.talbetix.func.match.databinding.FragmentDialogIllegalChatBinding
import com.talbetix.func.match.dialog.IllegalChatDialogFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.databinding.DialogFragmentSeedResultBinding
import com.talbetix.func.lantaren.databinding.FragmentInviteUserListBinding
import com.talbetix.func.lantaren.databinding.FragmentMyRoomBinding
import com.talbetix.func.lantaren.dialog.NewbieSeedResultDialogFragment
import com.talbetix.func.lantaren.share.ShareRoomToMoreAdapter
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.share.ShareRoomViewModel
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreAdapter
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreFragment
import com.talbetix.func.lantaren.ui.invite.InviteUserListFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryViewModel
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RelationBindSuccessMsg
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.SweetSvgaView
import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.calvofen.api.ReceiveUser
import com.talbetix.soulu.calvofen.api.SendGift
import com.talbetix.soulu.calvofen.data.GiftAndEquipment
import com.talbetix.soulu.calvofen.databinding.DialogWishListSelectGiftBinding
import com.talbetix.soulu.calvofen.databinding.FragmentWishListTvWallBinding
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import com.talbetix.soulu.user.databinding.ActivityUserMomentsBinding
import com.talbetix.soulu.user.databinding.WidgetTitleBarBinding
import com.talbetix.soulu.user.ui.me.UserMomentsActivity
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FixDragLayout
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.zhihu.matisse.internal.ui.MediaSelectionFragment

import app.trace.TraceLog
import app.relation.BindSuccessDedup
import app.click3.ViewFactoryLambda
import app.click3.SendGiftContinuation
import app.lazyinit.LazyInitializer
import app.model3.ShareAppsRepository
import torsavel.MonthlyRechargePopup
import lantaren.webview.selectionAnimationBlock
import app.lantaren.share.ShareRoomItem
import torrevik.TorreVikItem
import app.dispatch.UiCallbackDispatcher
import view.SvgaAssetCallback
import coroutine.CoroutineLauncher
import com.talbetix.soulu.app.StartupTask
import com.opensource.svgaplayer.SVGAParser

/**
 * Runs one of several captured lambda bodies, chosen by [caseIndex], on [capturedValue].
 */
class LambdaDispatcher(val capturedValue: Any?, val caseIndex: Int) : () -> Any? {

    /**
     * Branches are chosen only by caseIndex, so an instance always runs the same body. Indexes 0
     * to 20 have their own branch, and any other value, negatives included, falls to the
     * FootballStarFragment branch. A capturedValue of the wrong type for its index fails the cast
     * with ClassCastException before any work is done.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Branch 0 builds the activity's binding from its own layoutInflater, so it needs
                // an activity whose inflater is already usable.
                val activity = capturedValue as UserMomentsActivity
                
                // The outer trace and the three inner ones opened below are closed in reverse
                // order on success (bind, inflate, inflate, outer), so each end matches the most
                // recent open begin.
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/UserMomentsActivity")
                val layoutInflater = activity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding")
                // Inflating with a null parent and attachToRoot false returns a detached root;
                // whoever receives the binding has to attach it.
                val rootView = layoutInflater.inflate(R.layout.activity_user_moments, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding")
                // viewId always holds the id about to be checked, so when a lookup fails it
                // already names the missing child for the exception below; e.g. if title_bar is
                // absent, viewId is title_bar when the throw is reached.
                var viewId = R.id.fragment_container
                if (ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.fragment_container) != null) {
                    viewId = R.id.title_bar
                    val titleBar = ViewBindings.findChildViewById<View>(rootView, R.id.title_bar)
                    if (titleBar != null) {
                        // The result of this cast is not kept, so it only asserts that title_bar
                        // is a FrameLayout and throws ClassCastException if the layout declares
                        // another type.
                        titleBar as FrameLayout
                        val root = rootView as ConstraintLayout
                        // fragment_container and title_bar are only checked for presence; the
                        // binding is built from the ConstraintLayout root alone.
                        val binding = ActivityUserMomentsBinding(root)
                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding")
                        TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/UserMomentsActivity")
                        return binding
                    }
                }
                // getResourceName gives the full package:type/entry form of the id, so the message
                // names the exact missing view; only the bind trace is ended before the throw.
                val exception = NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(viewId)))
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityUserMomentsBinding")
                throw exception
            }
            1 -> {
                // Branch 1 acts on a bind-success message and returns Unit.
                val msg = capturedValue as RelationBindSuccessMsg
                
                TraceLog.beginTrace("showNextCertificate\$lambda\$3", "com/talbetix/soulu/common/relation/BindSuccessDedup")
                // The !! makes a message without a zoneId throw NullPointerException before
                // anything is marked or posted.
                val zoneId = msg.zoneId!!
                // The zone is marked before the task is posted, so the mark is already in place by
                // the time the posted StartupTask(3) runs.
                BindSuccessDedup.markDisplayed(zoneId)
                // post only queues the task, so it runs later on the handler's thread and never
                // inside this call.
                BindSuccessDedup.mainHandler.post(StartupTask(3))
                val unit = Unit
                TraceLog.endTrace("showNextCertificate\$lambda\$3", "com/talbetix/soulu/common/relation/BindSuccessDedup")
                return unit
            }
            2 -> {
                val searchFriendFragment = capturedValue as SearchFriendFragment
                
                TraceLog.beginTrace("widgetTitleBarBinding_delegate\$lambda\$9", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                val inflate = WidgetTitleBarBinding.inflate(searchFriendFragment.getLayoutInflater())
                TraceLog.endTrace("widgetTitleBarBinding_delegate\$lambda\$9", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                return inflate
            }
            3 -> {
                // Branch 3 returns the "second_refer" string argument, or null when the fragment
                // has no arguments or the key is missing.
                val coinSellerFragment = capturedValue as CoinSellerFragment
                val arguments = coinSellerFragment.getArguments()
                var string: String? = null
                if (arguments != null) {
                    string = arguments.getString("second_refer")
                }
                return string
            }
            4 -> {
                val svgaView = capturedValue as SvgaView
                // The animation is decoded again only when the view is showing something else or
                // has no drawable. If the same asset is already set, it is only replayed, and only
                // when it is not playing.
                if (TextUtils.equals(svgaView.currentUrl, "asset://mic_voice.svga") && svgaView.drawable != null) {
                    if (!svgaView.isAnimating) {
                        svgaView.playLoaded()
                    }
                } else {
                    svgaView.currentUrl = "asset://mic_voice.svga"
                    // Use the parser the way it is exposed here; it is initialised with the
                    // application context, not the view's, on every decode path.
                    val parser = SVGAParser.ו
                    parser.init(svgaView.context.applicationContext)
                    // currentUrl is set before decoding starts, so a second call during a pending
                    // decode sees the same url but may still find no drawable, and then decodes
                    // again. The callback gets both the asset url and the file name.
                    parser.decodeFromAssets("mic_voice.svga", SvgaAssetCallback(svgaView, "asset://mic_voice.svga", "mic_voice.svga"))
                }
                return Unit
            }
            5 -> {
                val userLinkFragment = capturedValue as UserLinkFragment
                
                TraceLog.beginTrace("roomName_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                val arguments = userLinkFragment.getArguments()
                // The three outcomes differ: no arguments gives null, arguments without "roomName"
                // give "" through the default, and a stored value is returned as is.
                val roomName = if (arguments != null) arguments.getString("roomName", "") else null
                TraceLog.endTrace("roomName_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                return roomName
            }
            6 -> {
                val hotGiftBottomSheetDialogFragment = capturedValue as HotGiftBottomSheetDialogFragment
                
                TraceLog.beginTrace("initView\$lambda\$17\$lambda\$16", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                // The send happens only when gifts is non-null and non-empty; otherwise the branch
                // just closes its trace and returns Unit.
                val list = hotGiftBottomSheetDialogFragment.gifts
                if (list != null && list.size > 0) {
                    // The selection value must hold an index inside gifts. A null value fails the
                    // non-null Int cast, and an index at or past list.size makes list.get throw.
                    val value = (hotGiftBottomSheetDialogFragment.viewModel.currentSelectGiftLiveData.value as Int)
                    val gift = list.get(value)
                    // Each send from this path carries exactly one gift of the selected id and
                    // currency, one receiver (the fragment's uid) and the fixed refer "1".
                    val data = SendGift().apply {
                        giftId = gift.giftId
                        currency = gift.currency
                        giftNum = 1
                        receiveUser = arrayListOf(ReceiveUser(userId = hotGiftBottomSheetDialogFragment.uid))
                        refer = "1"
                    }
                    // The button is switched to loading before the coroutine is launched, so it
                    // already shows progress when the asynchronous send begins.
                    hotGiftBottomSheetDialogFragment.binding.progressButton.setLoading(true)
                    val dialogViewModel = hotGiftBottomSheetDialogFragment.viewModel
                    val refer = hotGiftBottomSheetDialogFragment.refer
                    val uid = hotGiftBottomSheetDialogFragment.uid
                    // The success and error callbacks are built around the fragment itself and
                    // handed to the continuation with the view model, refer and uid read just
                    // above.
                    val onSuccess = ViewFactoryLambda(hotGiftBottomSheetDialogFragment, 0)
                    val onError = LazyInitializer(hotGiftBottomSheetDialogFragment, 6)
                    // Body of HotGiftDialogViewModel.sendGift
                    TraceLog.beginTrace("sendGift", "com/talbetix/soulu/gift/dialog/HotGiftDialogViewModel")
                    val giftAndEquipments = gift.giftAndEquipments
                    // getOrNull(0) gives null for an empty list, so transmission is copied from
                    // the first GiftAndEquipment only when one exists, and stays null otherwise.
                    val equipment = if (giftAndEquipments != null) giftAndEquipments.getOrNull(0) as GiftAndEquipment? else null
                    data.transmission = equipment?.transmission
                    // launch returns at once and the send runs in viewModelScope, which ties it to
                    // the view model's lifetime rather than the fragment view's.
                    dialogViewModel.viewModelScope.launch { SendGiftContinuation(data, refer, uid, gift, onError, dialogViewModel, onSuccess).send() }
                    // This trace ends as soon as the coroutine is launched, so it measures the
                    // setup and not the send itself.
                    TraceLog.endTrace("sendGift", "com/talbetix/soulu/gift/dialog/HotGiftDialogViewModel")
                }
                val unit2 = Unit
                TraceLog.endTrace("initView\$lambda\$17\$lambda\$16", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                return unit2
            }
            7 -> {
                (capturedValue as MonthlyRechargePopup).hideImmediately()
                return Unit
            }
            8 -> {
                // Adapter is created as an inner class instance of this MediaSelectionFragment, so
                // it holds a reference to that fragment.
                return (capturedValue as MediaSelectionFragment).Adapter()
            }
            9 -> {
                val tvWallFragment = capturedValue as TVWallFragment
                
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
                val layoutInflater = tvWallFragment.getLayoutInflater()
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding")
                val inflate2 = layoutInflater.inflate(R.layout.fragment_wish_list_tv_wall, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding")
                var viewId = R.id.list
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate2, R.id.list)
                val viewId2 = R.id.swipe_refresh
                // Both the RecyclerView and the SwipeRefreshLayout are required and passed to the
                // binding together with the ConstraintLayout root.
                if (recyclerView != null) {
                    val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(inflate2, R.id.swipe_refresh)
                    if (swipeRefreshLayout != null) {
                        val root = inflate2 as ConstraintLayout
                        val binding = FragmentWishListTvWallBinding(root, recyclerView, swipeRefreshLayout)
                        TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding")
                        TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
                        return binding
                    }
                    viewId = viewId2
                }
                val exception = NullPointerException("Missing required view with ID: ".plus(inflate2.resources.getResourceName(viewId)))
                TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/FragmentWishListTvWallBinding")
                throw exception
            }
            10 -> {
                val wishListSelectGiftFragmentBottomSheet = capturedValue as WishListSelectGiftFragmentBottomSheet
                
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                // Branch 10 follows the same inflate, look-up and bind pattern, with four required
                // children checked in a fixed order.
                val layoutInflater2 = wishListSelectGiftFragmentBottomSheet.getLayoutInflater()
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
                val inflate3 = layoutInflater2.inflate(R.layout.dialog_wish_list_select_gift, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
                // Example: if iv_back and list are found but tv_btn is not, viewId3 ends as tv_btn
                // and the message names tv_btn.
                var viewId3 = R.id.iv_back
                val imageView = ViewBindings.findChildViewById<ImageView>(inflate3, R.id.iv_back)
                if (imageView != null) {
                    viewId3 = R.id.list
                    val recyclerView2 = ViewBindings.findChildViewById<RecyclerView>(inflate3, R.id.list)
                    if (recyclerView2 != null) {
                        viewId3 = R.id.tv_btn
                        val textView = ViewBindings.findChildViewById<TextView>(inflate3, R.id.tv_btn)
                        if (textView != null) {
                            viewId3 = R.id.tv_title
                            // tv_title must exist, but it is not passed to the binding.
                            if (ViewBindings.findChildViewById<TextView>(inflate3, R.id.tv_title) != null) {
                                val root2 = inflate3 as ConstraintLayout
                                val binding2 = DialogWishListSelectGiftBinding(root2, imageView, recyclerView2, textView)
                                TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
                                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                                return binding2
                            }
                        }
                    }
                }
                val exception = NullPointerException("Missing required view with ID: ".plus(inflate3.resources.getResourceName(viewId3)))
                TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/DialogWishListSelectGiftBinding")
                throw exception
            }
            11 -> {
                val familySearchFragment = capturedValue as FamilySearchFragment
                
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch only works on an attached fragment.
                val inflate4 = LayoutInflater.from(familySearchFragment.requireContext()).inflate(R.layout.fragment_family_search, null, false)
                var viewId = R.id.list
                val recyclerView3 = ViewBindings.findChildViewById<RecyclerView>(inflate4, R.id.list)
                if (recyclerView3 != null) {
                    viewId = R.id.swipe_refresh
                    val swipeRefreshLayout2 = ViewBindings.findChildViewById<SwipeRefreshLayout>(inflate4, R.id.swipe_refresh)
                    if (swipeRefreshLayout2 != null) {
                        // This layout's root is a FixDragLayout, not a ConstraintLayout; a
                        // different root type would fail this cast.
                        val fixDragLayout = inflate4 as FixDragLayout
                        val binding3 = FragmentFamilySearchBinding(fixDragLayout, recyclerView3, swipeRefreshLayout2)
                        return binding3
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(inflate4.resources.getResourceName(viewId)))
            }
            12 -> {
                val view = (capturedValue as InviteAgencyFragment).layoutInflater.inflate(R.layout.fragment_invite_agency, null, false)
                // The barrier id comes from the com.appsflyer R class, not the app's own R, and
                // the barrier is only checked for presence.
                var viewId4 = com.appsflyer.R.id.barrier
                // Ten children are checked in order; rl_input, tv_tips and tv_title must exist but
                // are not kept in the binding.
                if (ViewBindings.findChildViewById<Barrier>(view, com.appsflyer.R.id.barrier) != null) {
                    viewId4 = R.id.btn_next
                    val progressButton = ViewBindings.findChildViewById<ProgressButton>(view, R.id.btn_next)
                    if (progressButton != null) {
                        viewId4 = R.id.et_name
                        val editText = ViewBindings.findChildViewById<EditText>(view, R.id.et_name)
                        if (editText != null) {
                            viewId4 = R.id.iv_avatar
                            val circleImageView = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_avatar)
                            if (circleImageView != null) {
                                viewId4 = R.id.rl_input
                                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_input) != null) {
                                    viewId4 = R.id.title_bar
                                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.title_bar)
                                    if (frameLayout != null) {
                                        viewId4 = R.id.tv_error
                                        val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error)
                                        if (textView2 != null) {
                                            viewId4 = R.id.tv_name
                                            val textView3 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                                            if (textView3 != null) {
                                                viewId4 = R.id.tv_tips
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_tips) != null) {
                                                    viewId4 = R.id.tv_title
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title) != null) {
                                                        viewId4 = R.id.v_line1
                                                        val viewById = ViewBindings.findChildViewById<View>(view, R.id.v_line1)
                                                        if (viewById != null) {
                                                            val root3 = view as ConstraintLayout
                                                            // The binding takes the root plus the seven views
                                                            // kept above, in lookup order.
                                                            val binding4 = FragmentInviteAgencyBinding(root3, progressButton, editText, circleImageView, frameLayout, textView2, textView3, viewById)
                                                            return binding4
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
                // viewId4 names whichever of the ten ids failed first, since each is assigned just
                // before its lookup.
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId4)))
            }
            13 -> {
                // Branch 13 checks eight children; tv_title is required but is the only one not
                // passed to the binding.
                val view2 = (capturedValue as IllegalChatDialogFragment).layoutInflater.inflate(R.layout.fragment_dialog_illegal_chat, null, false)
                var viewId5 = R.id.btn_ok
                val textView4 = ViewBindings.findChildViewById<TextView>(view2, R.id.btn_ok)
                if (textView4 != null) {
                    viewId5 = R.id.btn_report
                    val textView5 = ViewBindings.findChildViewById<TextView>(view2, R.id.btn_report)
                    if (textView5 != null) {
                        viewId5 = R.id.iv_close
                        val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view2, R.id.iv_close)
                        if (appCompatImageView != null) {
                            viewId5 = R.id.tv_link
                            val gradientColorTextView = ViewBindings.findChildViewById<GradientColorTextView>(view2, R.id.tv_link)
                            if (gradientColorTextView != null) {
                                viewId5 = R.id.tv_punish
                                val textView6 = ViewBindings.findChildViewById<TextView>(view2, R.id.tv_punish)
                                if (textView6 != null) {
                                    viewId5 = R.id.tv_title
                                    if (ViewBindings.findChildViewById<TextView>(view2, R.id.tv_title) != null) {
                                        viewId5 = R.id.view_bg
                                        val viewById2 = ViewBindings.findChildViewById<View>(view2, R.id.view_bg)
                                        if (viewById2 != null) {
                                            viewId5 = R.id.view_bottom
                                            val viewById3 = ViewBindings.findChildViewById<View>(view2, R.id.view_bottom)
                                            if (viewById3 != null) {
                                                val root4 = view2 as ConstraintLayout
                                                val binding5 = FragmentDialogIllegalChatBinding(root4, textView4, textView5, appCompatImageView, gradientColorTextView, textView6, viewById2, viewById3)
                                                return binding5
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(viewId5)))
            }
            14 -> {
                val chatEndFragment = capturedValue as ChatEndFragment
                val arguments2 = chatEndFragment.getArguments()
                var string2: String? = null
                if (arguments2 != null) {
                    // Branch 14 returns a Boolean and never null.
                    string2 = arguments2.getString("is_starter")
                }
                // Only the exact string "true" gives true. Missing arguments, a missing key or a
                // value such as "True" give false, because the comparison is case-sensitive.
                return "true" == string2
            }
            15 -> {
                val newbieSeedResultDialogFragment = capturedValue as NewbieSeedResultDialogFragment
                
                val inflate5 = newbieSeedResultDialogFragment.getLayoutInflater().inflate(R.layout.dialog_fragment_seed_result, null, false)
                var viewId6 = R.id.cl_card
                // cl_card, cl_content and iv_title are only checked for presence; the binding
                // keeps the two images and two text views.
                if (ViewBindings.findChildViewById<ConstraintLayout>(inflate5, R.id.cl_card) != null) {
                    viewId6 = R.id.cl_content
                    if (ViewBindings.findChildViewById<ConstraintLayout>(inflate5, R.id.cl_content) != null) {
                        viewId6 = R.id.iv_close
                        val imageView2 = ViewBindings.findChildViewById<ImageView>(inflate5, R.id.iv_close)
                        if (imageView2 != null) {
                            viewId6 = R.id.iv_right
                            val imageView3 = ViewBindings.findChildViewById<ImageView>(inflate5, R.id.iv_right)
                            if (imageView3 != null) {
                                viewId6 = R.id.iv_title
                                if (ViewBindings.findChildViewById<ImageView>(inflate5, R.id.iv_title) != null) {
                                    viewId6 = R.id.tv_confirm
                                    val textView7 = ViewBindings.findChildViewById<TextView>(inflate5, R.id.tv_confirm)
                                    if (textView7 != null) {
                                        viewId6 = R.id.tv_text
                                        val textView8 = ViewBindings.findChildViewById<TextView>(inflate5, R.id.tv_text)
                                        if (textView8 != null) {
                                            val root5 = inflate5 as ConstraintLayout
                                            // The binding is returned directly from the inner
                                            // check; any earlier null leaves viewId6 on that id
                                            // for the throw below.
                                            return DialogFragmentSeedResultBinding(root5, imageView2, imageView3, textView7, textView8)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(inflate5.resources.getResourceName(viewId6)))
            }
            16 -> {
                val shareRoomToMoreFragment = capturedValue as ShareRoomToMoreFragment
                // requireActivity and requireContext throw if the fragment is detached, so this
                // adapter can only be built while it is attached.
                val activity2 = shareRoomToMoreFragment.requireActivity()
                // The view model is read through the fragment's delegate and must be a
                // ShareRoomViewModel for the cast to hold.
                val shareRoomViewModel = shareRoomToMoreFragment.viewModelDelegate.value as ShareRoomViewModel
                val arrayList = ArrayList<ShareRoomItem>()
                // The same query result is scanned twice below, once per package, so the query
                // runs only once.
                val queryShareApps = ShareAppsRepository.queryShareActivities(shareRoomToMoreFragment.requireContext())
                var whatsApp: Any? = null
                // The scan stops at the first entry whose activity package equals "com.whatsapp";
                // null entries or entries without activityInfo give a null package and are skipped
                // by the safe calls.
                for (next in queryShareApps) {
                    val packageName = (next as ResolveInfo?)?.activityInfo?.packageName
                    if ("com.whatsapp" == packageName) {
                        whatsApp = next
                        break
                    }
                }
                if (whatsApp != null) {
                    // The WhatsApp item uses the tuicore transparent drawable in the second
                    // drawable slot, unlike the fixed items below.
                    val shareRoomItem = ShareRoomItem("what_app", R.drawable.share_whatsapp, com.tencent.qcloud.tuicore.R.drawable.trans_bg, R.string.share_text2)
                    shareRoomItem.packageName = "com.whatsapp"
                    arrayList.add(shareRoomItem)
                }
                var facebook: Any? = null
                for (next2 in queryShareApps) {
                    val packageName2 = (next2 as ResolveInfo?)?.activityInfo?.packageName
                    if ("com.facebook.katana" == packageName2) {
                        facebook = next2
                        break
                    }
                }
                if (facebook != null) {
                    val shareRoomItem2 = ShareRoomItem("face_book", R.drawable.share_facebook, com.tencent.qcloud.tuicore.R.drawable.trans_bg, R.string.share_text3)
                    shareRoomItem2.packageName = "com.facebook.katana"
                    // The Facebook item is the only one given a class name as well as a package,
                    // so it points at one specific activity of that package.
                    shareRoomItem2.className = "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias"
                    arrayList.add(shareRoomItem2)
                }
                // These five items are always added after the optional ones. Example: with only
                // Facebook found the list has six items and Facebook is first; with both found it
                // has seven, with WhatsApp first.
                arrayList.add(ShareRoomItem("copy_link", R.drawable.share_bg, R.drawable.share_copy_link, R.string.share_text4))
                arrayList.add(ShareRoomItem("family", R.drawable.share_bg, R.drawable.share_family, R.string.share_text5))
                arrayList.add(ShareRoomItem("moment", R.drawable.share_bg, R.drawable.share_moment, R.string.share_text6))
                arrayList.add(ShareRoomItem("copy_id", R.drawable.share_bg, R.drawable.share_copy_id, R.string.share_text7))
                arrayList.add(ShareRoomItem("more", R.drawable.share_bg, R.drawable.share_more, R.string.share_text8))
                // Clicks on the items go to a UiCallbackDispatcher built on this fragment with
                // index 21.
                val clickHandler = UiCallbackDispatcher(shareRoomToMoreFragment, 21)
                return ShareRoomToMoreAdapter(activity2, shareRoomViewModel, arrayList, clickHandler)
            }
            17 -> {
                val torreVikToMoreFragment = capturedValue as TorreVikToMoreFragment
                val arrayList2 = ArrayList<TorreVikItem>()
                // Branch 17 repeats the WhatsApp scan from branch 16 but has no Facebook entry.
                val queryShareApps2 = ShareAppsRepository.queryShareActivities(torreVikToMoreFragment.requireContext())
                var o: Any? = null
                for (next3 in queryShareApps2) {
                    val packageName3 = (next3 as ResolveInfo?)?.activityInfo?.packageName
                    if ("com.whatsapp" == packageName3) {
                        o = next3
                        break
                    }
                }
                if (o != null) {
                    val torreVikItem = TorreVikItem("what_app", R.drawable.share_whatsapp, com.tencent.qcloud.tuicore.R.drawable.trans_bg, R.string.share_text2)
                    torreVikItem.packageName = "com.whatsapp"
                    arrayList2.add(torreVikItem)
                }
                // copy_link and more are always present, so the list holds 2 items, or 3 with
                // WhatsApp first when it is found; these items use share_pay_bg instead of
                // share_bg.
                arrayList2.add(TorreVikItem("copy_link", R.drawable.share_pay_bg, R.drawable.share_copy_link, R.string.share_text4))
                arrayList2.add(TorreVikItem("more", R.drawable.share_pay_bg, R.drawable.share_more, R.string.share_text8))
                val clickHandler2 = UiCallbackDispatcher(torreVikToMoreFragment, 22)
                // Clicks are handled by a UiCallbackDispatcher on this fragment with index 22.
                return TorreVikToMoreAdapter(arrayList2, clickHandler2)
            }
            18 -> {
                val inviteUserListFragment = capturedValue as InviteUserListFragment
                
                val inflate6 = inviteUserListFragment.getLayoutInflater().inflate(R.layout.fragment_invite_user_list, null, false)
                var viewId7 = R.id.progress_bar_loading
                // Both views are required, and the layout root must be a FrameLayout for the cast
                // below.
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflate6, R.id.progress_bar_loading)
                if (progressBar != null) {
                    viewId7 = R.id.srrv
                    val sweetRefreshRecyclerView = ViewBindings.findChildViewById<SweetRefreshRecyclerView>(inflate6, R.id.srrv)
                    if (sweetRefreshRecyclerView != null) {
                        val frameLayout2 = inflate6 as FrameLayout
                        val binding6 = FragmentInviteUserListBinding(frameLayout2, progressBar, sweetRefreshRecyclerView)
                        return binding6
                    }
                }
                throw NullPointerException("Missing required view with ID: ".plus(inflate6.resources.getResourceName(viewId7)))
            }
            19 -> {
                // The factory is built from the fragment with null as its second argument.
                return HistoryViewModel.Factory((capturedValue as HistoryFragment), null)
            }
            20 -> {
                val myRoomFragment = capturedValue as MyRoomFragment
                
                val inflate7 = myRoomFragment.getLayoutInflater().inflate(R.layout.fragment_my_room, null, false)
                // Branch 20 checks sixteen children in order. iv_create, iv_room_bg, ll_num,
                // svga_border and tv_create must exist but are not kept.
                var viewId8 = R.id.container_locked
                val frameLayout3 = ViewBindings.findChildViewById<FrameLayout>(inflate7, R.id.container_locked)
                if (frameLayout3 != null) {
                    viewId8 = R.id.group_create_room
                    val cardView = ViewBindings.findChildViewById<CardView>(inflate7, R.id.group_create_room)
                    if (cardView != null) {
                        viewId8 = R.id.group_room_info
                        val cardView2 = ViewBindings.findChildViewById<CardView>(inflate7, R.id.group_room_info)
                        if (cardView2 != null) {
                            viewId8 = R.id.iv_country
                            // iv_country is looked up and stored as a TextView despite its id.
                            val textView9 = ViewBindings.findChildViewById<TextView>(inflate7, R.id.iv_country)
                            if (textView9 != null) {
                                viewId8 = R.id.iv_cover
                                val circleImageView2 = ViewBindings.findChildViewById<CircleImageView>(inflate7, R.id.iv_cover)
                                if (circleImageView2 != null) {
                                    viewId8 = R.id.iv_create
                                    if (ViewBindings.findChildViewById<SvgaView>(inflate7, R.id.iv_create) != null) {
                                        viewId8 = R.id.iv_online
                                        val appCompatImageView2 = ViewBindings.findChildViewById<AppCompatImageView>(inflate7, R.id.iv_online)
                                        if (appCompatImageView2 != null) {
                                            viewId8 = R.id.iv_room_bg
                                            if (ViewBindings.findChildViewById<SweetSvgaView>(inflate7, R.id.iv_room_bg) != null) {
                                                viewId8 = R.id.ll_num
                                                if (ViewBindings.findChildViewById<LinearLayout>(inflate7, R.id.ll_num) != null) {
                                                    viewId8 = R.id.rl_content
                                                    val frameLayout4 = ViewBindings.findChildViewById<FrameLayout>(inflate7, R.id.rl_content)
                                                    if (frameLayout4 != null) {
                                                        viewId8 = R.id.svga_border
                                                        if (ViewBindings.findChildViewById<SweetSvgaView>(inflate7, R.id.svga_border) != null) {
                                                            viewId8 = R.id.svga_effect
                                                            val svgaView2 = ViewBindings.findChildViewById<SvgaView>(inflate7, R.id.svga_effect)
                                                            if (svgaView2 != null) {
                                                                viewId8 = R.id.tv_create
                                                                if (ViewBindings.findChildViewById<TextView>(inflate7, R.id.tv_create) != null) {
                                                                    viewId8 = R.id.tv_online_num
                                                                    val textView10 = ViewBindings.findChildViewById<TextView>(inflate7, R.id.tv_online_num)
                                                                    if (textView10 != null) {
                                                                        viewId8 = R.id.tv_room_des
                                                                        val textView11 = ViewBindings.findChildViewById<TextView>(inflate7, R.id.tv_room_des)
                                                                        if (textView11 != null) {
                                                                            viewId8 = R.id.tv_room_name
                                                                            val textView12 = ViewBindings.findChildViewById<TextView>(inflate7, R.id.tv_room_name)
                                                                            if (textView12 != null) {
                                                                                val linearLayout = inflate7 as LinearLayout
                                                                                // The room id and the two counters sit outside the lookups above.
                                                                                val crownId = ViewBindings.findChildViewById<TextView>(inflate7, R.id.tv_crown_id)
                                                                                val gifOnline = ViewBindings.findChildViewById<TextView>(inflate7, R.id.tv_gif_online)
                                                                                val messageNumber = ViewBindings.findChildViewById<TextView>(inflate7, R.id.tv_message_num)
                                                                                // viewId8 is set to the first of the three ids that
                                                                                // is missing. Example: if tv_crown_id and
                                                                                // tv_gif_online are found but tv_message_num is not,
                                                                                // both tests fail and it becomes tv_message_num.
                                                                                viewId8 = if (crownId == null) R.id.tv_crown_id else if (gifOnline == null) R.id.tv_gif_online else R.id.tv_message_num
                                                                                if (crownId != null && gifOnline != null && messageNumber != null) {
                                                                                    // The binding takes the LinearLayout root, the
                                                                                    // eleven views kept from the nested lookups and the
                                                                                    // three extra text views, in that order.
                                                                                    val binding7 = FragmentMyRoomBinding(linearLayout, frameLayout3, cardView, cardView2, textView9, circleImageView2, appCompatImageView2, frameLayout4, svgaView2, textView10, textView11, textView12, crownId, gifOnline, messageNumber)
                                                                                    return binding7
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
                            }
                        }
                    }
                }
                // Any failed lookup reaches this throw with viewId8 naming the first missing id;
                // the root must also be a LinearLayout for the cast above.
                throw NullPointerException("Missing required view with ID: ".plus(inflate7.resources.getResourceName(viewId8)))
            }
            else -> {
                // This branch runs for every caseIndex outside 0 to 20, so any such index needs a
                // FootballStarFragment.
                val footballStarFragment = capturedValue as FootballStarFragment
                // Each call flips rightIcon's selected state and starts selectionAnimationBlock in
                // the fragment's lifecycleScope, so the animation is cancelled with the fragment's
                // lifecycle.
                if (!footballStarFragment.binding.rightIcon.isSelected) {
                    footballStarFragment.binding.rightIcon.isSelected = true
                    // Turning the icon on passes 0.0f.
                    footballStarFragment.lifecycleScope.launch { selectionAnimationBlock(0.0f, footballStarFragment) }
                } else {
                    footballStarFragment.binding.rightIcon.isSelected = false
                    // Turning the icon off passes 0.1f; in both cases launch returns at once, and
                    // the branch returns Unit before the animation finishes.
                    footballStarFragment.lifecycleScope.launch { selectionAnimationBlock(0.1f, footballStarFragment) }
                }
                return Unit
            }
        }
    }
}
