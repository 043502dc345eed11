/*
 * Builds one value on demand for a given receiver, with switchId choosing the recipe and receiver
 * cast to the type that recipe needs. The recipes include view bindings that are inflated and then
 * checked one child at a time, strings, booleans or ints read from fragment arguments, view-model
 * factories, a file path, a DAO, an adapter, a fragment, and side effects that return Unit. Many
 * recipes wrap their work in TraceLog begin/end calls with matching labels. The object keeps no
 * state between calls, so the receiver type and switchId must always be paired correctly.
 */
package app.dispatch3

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.cylalix.TaskListSuspendAction
import app.beauty.LazyBindingInvoker
import app.trace.TraceLog
import kotlinx.coroutines.launch
import app.util.CameraPermissionCallback

import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentRoomSettingsBinding
import com.talbetix.func.lantaren.ui.setting.RoomSettingsFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeChangetFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeListViewModel
import com.talbetix.game.BraraLioDialog2Fragment
import com.talbetix.game.ResultAnimationCallback
import com.talbetix.login_lib.LoginTransitActivity
import com.talbetix.login_lib.databinding.LoginActivityMainBinding
import com.talbetix.pay.db.PayDatabase
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.TransparentActivity
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding
import com.talbetix.soulu.common.databinding.BottomMenu2Binding
import com.talbetix.soulu.common.databinding.FragmentDragActiveBinding
import com.talbetix.soulu.common.databinding.FragmentWebViewBinding
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.RechargeRewardedFragment
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.common.fragment.WebViewFragment
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import com.talbetix.soulu.common.widget.Menu2Fragment
import com.talbetix.soulu.common.widget.SuperMatchVerticalGradientTextView
import com.talbetix.soulu.common.widget.active.DragActiveFragment
import com.talbetix.soulu.home.databinding.FragmentHomeFilterBinding
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.calvofen.databinding.FragmentSuperMatchBannerBinding
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.calvofen.widght.SuperMatchPrizeNumber
import com.talbetix.soulu.user.databinding.LayoutItemArrowSettingBinding
import com.talbetix.soulu.user.databinding.WidgetCustomTabContainerBinding
import com.talbetix.soulu.user.ui.FriendsFragment
import com.talbetix.soulu.user.ui.identity.IdentityDialogFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.MeTaskListViewModel
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity
import com.talbetix.soulu.user.ui.me.RealPersonVerifySuccessFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.me.UserHonorDetailActivity
import com.talbetix.soulu.user.ui.me.UserHonorDetailViewModel
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendTabListener
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import com.talbetix.wallet.viewmodel.SpecialOfferViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment

import java.io.File

import unnamed.SwitchingCallback

import coroutine.CoroutineLauncher

// Shared body of many lazy initializers; switchId selects which one runs for the given receiver.
class LazyInitDelegate(
    val receiver: Any,
    val switchId: Int
) : () -> Any? {

    /**
     * Computes a fresh result on every call, and nothing here caches it, so any once-only
     * behaviour has to come from whoever holds this function. The static type is Any?, so callers
     * cast the result back to what their case produces: for example ActivityTransparentBinding for
     * 0, String? for 3 and Int for 8. Each branch starts with a checked as cast of receiver, so a
     * wrong receiver type for the switchId throws ClassCastException before any other work runs.
     */
    override fun invoke(): Any? {
        // The suppression covers the whole when expression; every cast below is to a concrete,
        // non-generic class, so a mismatch still fails at run time.
        @Suppress("UNCHECKED_CAST")
        return when (switchId) {
            0 -> {
                val that = receiver as TransparentActivity
                TraceLog.beginTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/common/base/TransparentActivity")
                // Inflates with the activity's own layoutInflater, so this needs an activity that
                // can already supply one; the trace section opened just above is closed as soon as
                // inflate returns.
                val binding = ActivityTransparentBinding.inflate(that.layoutInflater)
                TraceLog.endTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/common/base/TransparentActivity")
                binding
            }
            1 -> {
                val that = receiver as BraraLioDialog2Fragment
                // Wraps the fragment in a new ResultAnimationCallback, so two calls give two
                // distinct objects.
                ResultAnimationCallback(that)
            }
            2 -> {
                val that = receiver as CustomChatVoiceFragment
                // Binding creation is handed to CustomChatVoiceFragment.createBinding, with this
                // fragment as its argument.
                CustomChatVoiceFragment.createBinding(that)
            }
            3 -> {
                val that = receiver as MessageSortFragment
                TraceLog.beginTrace("type_delegate${'$'}lambda${'$'}1", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                // arguments is null when none were set, and getString returns null for a missing
                // key, so either case yields null rather than an exception; a Bundle holding
                // ARG_TYPE = "sys" yields "sys".
                val args: Bundle? = that.arguments
                val result = args?.getString("ARG_TYPE")
                TraceLog.endTrace("type_delegate${'$'}lambda${'$'}1", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                result
            }
            4 -> {
                val that = receiver as CommonDialog
                // Binding creation is handed to CommonDialog.createBinding, with the dialog as its
                // argument.
                CommonDialog.createBinding(that)
            }
            5 -> {
                val that = receiver as RechargeRewardedFragment
                TraceLog.beginTrace("refer_delegate${'$'}lambda${'$'}1", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment")
                val args: Bundle? = that.arguments
                // Same pattern as case 3 with the key refer: a missing Bundle or a missing key
                // gives null.
                val result = args?.getString("refer")
                TraceLog.endTrace("refer_delegate${'$'}lambda${'$'}1", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment")
                result
            }
            6 -> {
                val that = receiver as TaskNotifyDialog
                // Binding creation is handed to TaskNotifyDialog.inflateBinding, with the dialog
                // as its argument.
                TaskNotifyDialog.inflateBinding(that)
            }
            7 -> {
                val that = receiver as HomeFilterFragment
                TraceLog.beginTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/home/search/HomeFilterFragment")
                val inflater = that.layoutInflater
                // Two inflate sections are opened back to back; the success path below closes
                // both, in reverse order, after bind.
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding")
                // Inflates with no parent and attachToRoot false, so the layout's root view is
                // returned on its own and receives no layout params from a parent.
                val view = inflater.inflate(R.layout.fragment_home_filter, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding")
                // viewId always holds the ID of the latest lookup. Each lookup is nested inside
                // the previous one's null check, so when one fails, viewId names exactly the first
                // missing view, and the error below reports that view.
                var viewId: Int
                // also stores the ID in viewId before findChildViewById runs, so the ID is
                // recorded even when the lookup returns null.
                val confirmButton = ViewBindings.findChildViewById<ProgressButton>(view, (R.id.btn_confirm.also { viewId = it }))
                if (confirmButton != null) {
                    val resetButton = ViewBindings.findChildViewById<TextView>(view, (R.id.btn_reset.also { viewId = it }))
                    if (resetButton != null) {
                        val ariIcon =
                            ViewBindings.findChildViewById<AppCompatImageView>(view, (R.id.iv_ari.also { viewId = it }))
                        if (ariIcon != null) {
                            val switchIcon =
                                ViewBindings.findChildViewById<AppCompatImageView>(view, (R.id.iv_switch.also { viewId = it }))
                            if (switchIcon != null) {
                                val advancedContent =
                                    ViewBindings.findChildViewById<LinearLayout>(view, (R.id.ll_advanced_content.also { viewId = it }))
                                if (advancedContent != null) {
                                    val advancedTitle =
                                        ViewBindings.findChildViewById<LinearLayout>(view, (R.id.ll_advanced_title.also { viewId = it }))
                                    if (advancedTitle != null) {
                                        val ageMaxText =
                                            ViewBindings.findChildViewById<TextView>(view, (R.id.tv_age_max.also {
                                                viewId = it
                                            }))
                                        if (ageMaxText != null) {
                                            val ageMinText =
                                                ViewBindings.findChildViewById<TextView>(view, (R.id.tv_age_min.also {
                                                    viewId = it
                                                }))
                                            if (ageMinText != null) {
                                                // All eight children were found. The root is cast to
                                                // LinearLayout here, so a layout with another root
                                                // type throws ClassCastException instead of the
                                                // missing-view error.
                                                val ret = FragmentHomeFilterBinding(
                                                    view as LinearLayout,
                                                    confirmButton,
                                                    resetButton,
                                                    ariIcon,
                                                    switchIcon,
                                                    advancedContent,
                                                    advancedTitle,
                                                    ageMaxText,
                                                    ageMinText
                                                )
                                                // Sections close in reverse order of opening: bind,
                                                // the two inflate sections, then the delegate
                                                // section.
                                                TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding")
                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding")
                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding")
                                                TraceLog.endTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/home/search/HomeFilterFragment")
                                                // Returns from invoke directly, leaving the when;
                                                // without it, control would fall through to the
                                                // throw below even on success.
                                                return@invoke ret
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName gives the
                // package:type/entry form, so if btn_reset is absent, viewId is R.id.btn_reset and
                // the message ends with the package followed by :id/btn_reset.
                val missingId: String = view.resources.getResourceName(viewId)
                val msg = ("Missing required view with ID: ".plus(missingId))
                // The bind section is ended inside also, while the exception is built and before
                // it is thrown out of invoke.
                @Suppress("OPT_IN_USAGE") throw NullPointerException(msg).also {
                    TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/FragmentHomeFilterBinding")
                }
            }
            8 -> {
                val that = receiver as FriendsFragment
                TraceLog.beginTrace("posFirst_delegate${'$'}lambda${'$'}5", "com/talbetix/soulu/user/ui/FriendsFragment")
                var index: Int?
                try {
                    val args: Bundle? = that.arguments
                    val indexText = args?.getString("index")
                    // toInt throws NumberFormatException for text that is not an integer, and the
                    // catch turns that into 0. A missing Bundle or key leaves index null instead.
                    // So "2" gives 2 and "abc" gives 0.
                    index = indexText?.toInt()
                } catch (e: java.lang.Exception) {
                    index = 0
                }
                // The elvis handles the null path (no Bundle or no index key), so this branch
                // always returns a non-null Int.
                val result = index ?: 0
                TraceLog.endTrace("posFirst_delegate${'$'}lambda${'$'}5", "com/talbetix/soulu/user/ui/FriendsFragment")
                result
            }
            9 -> {
                val that = receiver as Menu2Fragment
                TraceLog.beginTrace("binding_delegate${'$'}lambda${'$'}0", "com/haflla/soulu/common/widget/Menu2Fragment")
                val inflater = that.layoutInflater
                TraceLog.beginTrace("inflate", "com/haflla/soulu/common/databinding/BottomMenu2Binding")
                TraceLog.beginTrace("inflate", "com/haflla/soulu/common/databinding/BottomMenu2Binding")
                // Same inflate-then-check pattern as case 7, here for bottom_menu2: four lookups
                // in a fixed order, and viewId names the first one missing.
                val view = inflater.inflate(R.layout.bottom_menu2, null, false)
                TraceLog.beginTrace("bind", "com/haflla/soulu/common/databinding/BottomMenu2Binding")
                var viewId: Int
                // The content and title IDs come from com.appsflyer.R rather than the app's R, so
                // these lookups succeed only if bottom_menu2 uses those same ID values.
                val content = ViewBindings.findChildViewById<LinearLayout>(view, (com.appsflyer.R.id.content.also { viewId = it }))
                if (content != null) {
                    // iv_bg must be present, but it is only null-checked and never passed to
                    // BottomMenu2Binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, (R.id.iv_bg.also { viewId = it })) != null) {
                        val title =
                            ViewBindings.findChildViewById<TextView>(view, (com.appsflyer.R.id.title.also { viewId = it }))
                        if (title != null) {
                            val cancelText =
                                ViewBindings.findChildViewById<TextView>(view, (R.id.tv_cancel.also { viewId = it }))
                            if (cancelText != null) {
                                // The constructor takes the three kept children first and the
                                // ConstraintLayout root last, unlike case 7, where the root comes
                                // first.
                                val ret = BottomMenu2Binding(
                                    content,
                                    title,
                                    cancelText,
                                    view as ConstraintLayout
                                )
                                TraceLog.endTrace("bind", "com/haflla/soulu/common/databinding/BottomMenu2Binding")
                                TraceLog.endTrace("inflate", "com/haflla/soulu/common/databinding/BottomMenu2Binding")
                                TraceLog.endTrace("inflate", "com/haflla/soulu/common/databinding/BottomMenu2Binding")
                                TraceLog.endTrace("binding_delegate${'$'}lambda${'$'}0", "com/haflla/soulu/common/widget/Menu2Fragment")
                                return@invoke ret
                            }
                        }
                    }
                }
                // Same failure path as case 7: viewId holds whichever of content, iv_bg, title or
                // tv_cancel was absent.
                val missingId: String = view.resources.getResourceName(viewId)
                val msg = ("Missing required view with ID: ".plus(missingId))
                @Suppress("OPT_IN_USAGE") throw NullPointerException(msg).also {
                    TraceLog.endTrace("bind", "com/haflla/soulu/common/databinding/BottomMenu2Binding")
                }
            }
            10 -> {
                val that = receiver as RoomSettingsFragment
                val inflater = that.layoutInflater
                // This branch uses no tracing and has a single required child, so the ID is a
                // plain local and no tracking var is needed.
                val view = inflater.inflate(R.layout.fragment_room_settings, null, false)
                val id = R.id.recycle_view1
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                // The if/else is the branch's value: the if side throws with the resource name of
                // recycle_view1, and the else side yields the binding around the LinearLayout
                // root.
                if (recyclerView == null) {
                    val missingId: String = view.resources.getResourceName(id)
                    val msg = ("Missing required view with ID: ".plus(missingId))
                    @Suppress("OPT_IN_USAGE") throw NullPointerException(msg)
                } else FragmentRoomSettingsBinding(view as LinearLayout, recyclerView)
            }
            11 -> {
                val that = receiver as DragActiveFragment
                TraceLog.beginTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
                val inflater = that.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding")
                val view = inflater.inflate(R.layout.fragment_drag_active, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding")
                // The check is on the inflated root itself; there are no children to look up for
                // this binding.
                if (view == null) {
                    // The exception object comes from SwitchingCallback.newNullPointer, given the
                    // name rootView plus this binding's method and class labels, and is thrown
                    // here.
                    throw SwitchingCallback.newNullPointer(
                        "rootView",
                        "bind",
                        "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding"
                    )
                }
                // The binding wraps only the root, which must be a LinearLayoutCompat or the cast
                // throws ClassCastException.
                val ret = FragmentDragActiveBinding(view as LinearLayoutCompat)
                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentDragActiveBinding")
                TraceLog.endTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
                ret
            }
            12 -> {
                val that = receiver as ElleLiaFragment
                TraceLog.beginTrace("initView${'$'}lambda${'$'}5${'$'}lambda${'$'}4", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                val viewModel = that.viewModel
                // Runs a side effect instead of building a value: it calls modify on the
                // fragment's viewModel and returns Unit, so every invoke repeats the call.
                viewModel.modify("1", "0")
                val result = Unit
                TraceLog.endTrace("initView${'$'}lambda${'$'}5${'$'}lambda${'$'}4", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                result
            }
            13 -> {
                val that = receiver as WebViewFragment
                TraceLog.beginTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/common/fragment/WebViewFragment")
                val inflater = that.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding")
                val view = inflater.inflate(R.layout.fragment_web_view, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding")
                // The cast happens before any lookup, so a root that is not a FrameLayout throws
                // ClassCastException, not the missing-view error.
                val root = view as FrameLayout
                var viewId: Int
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, (R.id.progressline.also { viewId = it }))
                if (progressBar != null) {
                    val webView = ViewBindings.findChildViewById<WebView>(view, (R.id.webview.also { viewId = it }))
                    if (webView != null) {
                        // The same FrameLayout is passed for both of the first two parameters, so
                        // the binding's root and its second view field are one object.
                        val ret = FragmentWebViewBinding(
                            root,
                            root,
                            progressBar,
                            webView
                        )
                        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding")
                        TraceLog.endTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/common/fragment/WebViewFragment")
                        return@invoke ret
                    }
                }
                // viewId names either progressline or webview, whichever lookup failed first.
                val missingId: String = view.resources.getResourceName(viewId)
                val msg = ("Missing required view with ID: ".plus(missingId))
                @Suppress("OPT_IN_USAGE") throw NullPointerException(msg).also {
                    TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentWebViewBinding")
                }
            }
            14 -> {
                val that = receiver as LoginTransitActivity
                val inflater = that.layoutInflater
                // Like case 10, this path has no tracing and no child lookups; the root must be a
                // FrameLayout.
                val view = inflater.inflate(R.layout.login_activity_main, null, false)
                if (view == null) {
                    // A null root throws NullPointerException whose message is just rootView.
                    throw NullPointerException("rootView")
                } else LoginActivityMainBinding(view as FrameLayout)
            }
            15 -> {
                val that = receiver as IdentityDialogFragment
                TraceLog.beginTrace("isOwner_delegate${'$'}lambda${'$'}1", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
                val args: Bundle? = that.arguments
                // A missing Bundle gives false through the elvis, and a Bundle without the key
                // also gives false because Bundle.getBoolean defaults to false.
                val result = args?.getBoolean("isOwner") ?: false
                TraceLog.endTrace("isOwner_delegate${'$'}lambda${'$'}1", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
                result
            }
            16 -> {
                val that = receiver as MateVoiceFragment
                TraceLog.beginTrace(
                    "mp3Recorder${'$'}lambda${'$'}2",
                    "com/talbetix/soulu/user/ui/mate/MateVoiceFragment"
                )
                TraceLog.beginTrace(
                    "getSaveFilePath",
                    "com/talbetix/soulu/user/ui/mate/MateVoiceFragment"
                )
                // getDir with mode 0 (Context.MODE_PRIVATE) returns an app-private directory and
                // creates it if needed. requireContext throws IllegalStateException when the
                // fragment is not attached. Converting to a URI and back yields a File for the
                // same directory.
                var path = that.requireContext().getDir("Audio", 0).toURI()
                var fileDir = File(path)
                // An extra guard in case the directory is missing. The boolean from mkdirs is
                // ignored, so a failure shows up only when the file is later used.
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                // The file name is fixed, so every call returns the same absolute path: the Audio
                // directory followed by /ideal.mp3.
                val fPath = File(fileDir, "ideal.mp3").absolutePath
                TraceLog.endTrace("getSaveFilePath", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                val result = fPath
                TraceLog.endTrace("mp3Recorder${'$'}lambda${'$'}2", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                result
            }
            17 -> {
                val that = receiver as SuperMatchBannerFragment
                TraceLog.beginTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
                val inflater = that.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding")
                val view = inflater.inflate(R.layout.fragment_super_match_banner, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding")
                var viewId: Int
                // Ten lookups in a fixed order, of which seven children are kept; as in case 7,
                // viewId names the first missing view.
                val bannerTitle = ViewBindings.findChildViewById<SuperMatchVerticalGradientTextView>(view, (R.id.banner_title.also { viewId = it }))
                if (bannerTitle != null) {
                    // container (from com.appsflyer.R), match_container_left and later match_user
                    // are only null-checked and are not passed to the binding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, (com.appsflyer.R.id.container.also { viewId = it })) != null) {
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, (R.id.match_container_left.also { viewId = it })) != null) {
                            val rightContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, (R.id.match_container_right.also { viewId = it }))
                            if (rightContainer != null) {
                                val multipleTimesText =
                                    ViewBindings.findChildViewById<TextView>(view, (R.id.match_multiple_times.also { viewId = it }))
                                if (multipleTimesText != null) {
                                    val speedFlag =
                                        ViewBindings.findChildViewById<ImageView>(view, (R.id.match_speed_flag.also {
                                            viewId = it
                                        }))
                                    if (speedFlag != null) {
                                        val speedText =
                                            ViewBindings.findChildViewById<TextView>(view, (R.id.match_speed_tv.also {
                                                viewId = it
                                            }))
                                        if (speedText != null) {
                                            if (ViewBindings.findChildViewById<ImageView>(view, (R.id.match_user.also {
                                                    viewId = it
                                                })) != null) {
                                                val questionIcon =
                                                    ViewBindings.findChildViewById<ImageView>(view, (R.id.question.also {
                                                        viewId = it
                                                    }))
                                                if (questionIcon != null) {
                                                    val counter =
                                                        ViewBindings.findChildViewById<SuperMatchPrizeNumber>(view, (R.id.tv_counter.also {
                                                            viewId = it
                                                        }))
                                                    if (counter != null) {
                                                        // Eight arguments: the ConstraintLayout root first,
                                                        // then the seven kept children in the order they
                                                        // were found.
                                                        val ret = FragmentSuperMatchBannerBinding(
                                                            view as ConstraintLayout,
                                                            bannerTitle,
                                                            rightContainer,
                                                            multipleTimesText,
                                                            speedFlag,
                                                            speedText,
                                                            questionIcon,
                                                            counter
                                                        )
                                                        TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding")
                                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding")
                                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding")
                                                        TraceLog.endTrace("binding_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
                                                        return@invoke ret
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
                // Same failure path as case 7, covering any of the ten lookups above.
                val missingId: String = view.resources.getResourceName(viewId)
                val msg = ("Missing required view with ID: ".plus(missingId))
                @Suppress("OPT_IN_USAGE") throw NullPointerException(msg).also {
                    TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/databinding/FragmentSuperMatchBannerBinding")
                }
            }
            18 -> {
                val that = receiver as MeTaskListViewModel
                TraceLog.beginTrace("getTaskListData${'$'}lambda${'$'}0", "com/talbetix/soulu/user/ui/me/MeTaskListViewModel")
                // launch returns at once, so this branch yields Unit before TaskListSuspendAction
                // finishes. The coroutine runs in viewModelScope, which cancels it when the view
                // model is cleared.
                that.viewModelScope.launch { TaskListSuspendAction(that).invokeSuspend() }
                val result = Unit
                TraceLog.endTrace("getTaskListData${'$'}lambda${'$'}0", "com/talbetix/soulu/user/ui/me/MeTaskListViewModel")
                result
            }
            19 -> {
                val that = receiver as RealPersonVerifyActivity
                TraceLog.beginTrace("successFragment_delegate${'$'}lambda${'$'}3", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                // The activity's referer is read once and stored in the new fragment's arguments
                // under refer; a null referer is stored as null.
                val referer = that.referer
                TraceLog.beginTrace("newInstance", "com/talbetix/soulu/user/ui/me/RealPersonVerifySuccessFragment${'$'}Companion")
                // A new fragment with a new Bundle is created on every invoke, so callers that
                // need one shared instance must keep the first result.
                val fragment = RealPersonVerifySuccessFragment()
                val args = Bundle()
                args.putString("refer", referer)
                fragment.arguments = (args)
                TraceLog.endTrace("newInstance", "com/talbetix/soulu/user/ui/me/RealPersonVerifySuccessFragment${'$'}Companion")
                val result = fragment
                TraceLog.endTrace("successFragment_delegate${'$'}lambda${'$'}3", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                result
            }
            20 -> {
                val that = receiver as UserCenterActivity
                TraceLog.beginTrace("callingPageInfoViewModel_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                // The factory receives the activity's userId and null as its second argument.
                val result = CallingPageInfoViewModel.Factory(that.userId, null)
                TraceLog.endTrace("callingPageInfoViewModel_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                result
            }
            21 -> {
                val that = receiver as UserHonorDetailActivity
                TraceLog.beginTrace("viewModel_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
                // The factory receives only the activity's userId.
                val result = UserHonorDetailViewModel.Factory(that.userId)
                TraceLog.endTrace("viewModel_delegate${'$'}lambda${'$'}0", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
                result
            }
            22 -> {
                val that = receiver as RoomTypeChangetFragment
                // The cast throws if roomInfo is null or not a RoomInfo, so roomInfo must be set
                // before this branch runs.
                RoomTypeListViewModel.Factory(that.roomInfo as RoomInfo)
            }
            23 -> {
                val that = receiver as Application
                // Here the receiver is the Application itself; it is handed to
                // PayDatabase.Companion.getInstance, and the payDao of the returned database is
                // the result.
                PayDatabase.Companion.getInstance(that).payDao()
            }
            24 -> {
                val that = receiver as FirstPurchaseSheetDialogFragment
                // The factory receives the fragment's referFrom value as it stands when invoke
                // runs.
                WalletViewModel.Factory(that.referFrom)
            }
            25 -> {
                val that = receiver as PayChannelFragment
                // The three callbacks all wrap the same fragment: the country line opens the
                // country dialog, a card the week-card dialog, a coin claims its reward.
                val topAdapter = WeekPayHeaderAdapter(
                    { LazyBindingInvoker(that, 29).invoke() },
                    { index -> app.util.LambdaDispatcher(that, 14).invoke(index) },
                    { coins -> CallbackDispatcher(that, 18).invoke(coins) }
                )
                // A new adapter with new callback wrappers is returned on each invoke; the
                // wrappers read the fragment only when they are called.
                topAdapter
            }
            26 -> {
                val that = receiver as PayWeekCardDialogFragment
                val args: Bundle? = that.arguments
                // Nullable result: null when arguments are unset or do not contain refer.
                args?.getString("refer")
            }
            27 -> {
                val that = receiver as SpecialOfferDialogActivity
                // The factory receives the activity's referrer value as it stands when invoke
                // runs.
                SpecialOfferViewModel.Factory(that.referrer)
            }
            28 -> {
                val that = receiver as SearchFriendFragment
                TraceLog.beginTrace("widgetCustomTabBinding_delegate${'$'}lambda${'$'}4", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                // Inflates a fresh tab container and then reads that.binding, so this branch must
                // run only after the fragment's own binding can be obtained.
                val tabBinding = WidgetCustomTabContainerBinding.inflate(that.getLayoutInflater())
                val tabBar = tabBinding.tabBar
                val viewPager = that.binding.viewPager
                TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                // A null string from getStr becomes an empty label rather than a null array entry.
                val userLabel = com.talbetix.soulu.common.utils.ResourceHelper.getStr(R.string.user_user) ?: ""
                TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                // Exactly one title is passed, so the tab bar is set up with a single label for
                // the fragment's viewPager.
                tabBar.setupTabs(viewPager, arrayOf(userLabel))
                // A new SearchFriendTabListener is added each time this branch runs, and it holds
                // a reference to the fragment.
                tabBar.addOnTabSelectedListener(SearchFriendTabListener(that))
                TraceLog.endTrace("widgetCustomTabBinding_delegate${'$'}lambda${'$'}4", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                val result = tabBinding
                result
            }
            else -> {
                // Every switchId not matched above, including negative values and values above 28,
                // lands here, so any such id paired with a receiver that is not a
                // BindAccountFragment throws ClassCastException.
                val that = receiver as BindAccountFragment
                TraceLog.beginTrace("bindTiktokBinding_delegate${'$'}lambda${'$'}4", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                // Inflates from the fragment's context through LayoutInflater.from, not from the
                // fragment's layoutInflater as the other binding cases do.
                val binding = LayoutItemArrowSettingBinding.inflate(LayoutInflater.from(that.getContext()))
                TraceLog.endTrace("bindTiktokBinding_delegate${'$'}lambda${'$'}4", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                val result = binding
                result
            }
        }
    }
}
