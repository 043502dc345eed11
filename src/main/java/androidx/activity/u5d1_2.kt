/*
 * Builds, on demand, the values that a set of screens ask for lazily or on click. Many kinds
 * inflate a layout, check its required child views and wrap them in a generated binding. Others
 * read a fragment argument or an intent extra, create a child fragment, adapter or view-model
 * factory, or run a click handler. invoke switches on kind and casts target to the one screen type
 * that kind serves, and nothing is cached, so each call builds a fresh view tree or object. The
 * binding kinds share one pattern: open trace sections, look up each required child in a fixed
 * order while recording the id being looked up, then either return the binding or throw a
 * NullPointerException that names the first absent id. Kind 28 applies a dialog's consent choices
 * to analytics and attribution, and any kind not matched falls to the last branch.
 */
package androidx.activity

import android.support.v4.media.session.u5d4
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.analytics.LoginChannel
import app.config.CountryConfig
import app.trace.TraceLog
import app.ui.click2.MultiGameFunction
import app.util.ExperimentEventHandler
import app.util.StringCryptoUtil
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.talbetix.func.lantaren.databinding.FragmentClearMsgWidgetBinding
import com.talbetix.func.lantaren.databinding.FragmentCydeLiaPreviewBinding
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMainFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPreviewFragment
import com.talbetix.func.lantaren.widget.ClearMsgWidget
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.EffectsHeaderViewBinding
import com.talbetix.soulu.common.databinding.FragmentVoiceCallBottomDialogBinding
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment
import com.talbetix.soulu.common.widget.CustomTabLayout
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.home.dailytask.NotificationPermissionDialogFragment
import com.talbetix.soulu.home.databinding.DialogSignNotificationPermissionBinding
import com.talbetix.soulu.home.search.SearchFilterFragment
import com.talbetix.soulu.home.search.SearchUserFragment
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.act.ChangePasswordActivity
import com.talbetix.soulu.login.act.PhoneLoginActivity
import com.talbetix.soulu.login.databinding.ActivityChangePasswordBinding
import com.talbetix.soulu.login.databinding.FragmentHobbyList2Binding
import com.talbetix.soulu.login.databinding.FragmentSetPasswordBinding
import com.talbetix.soulu.login.fragment.Hobby2Fragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.login.fragment.SetPasswordFragment
import com.talbetix.soulu.mall.databinding.FragmentCarBinding
import com.talbetix.soulu.mall.fragment.MallSubFragment
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.user.badges.UserBadgesFragment
import com.talbetix.soulu.user.databinding.FragmentRecommendUserBinding
import com.talbetix.soulu.user.databinding.FragmentUserBadgesBinding
import com.talbetix.soulu.user.ui.searchFriend.RecommendUserFragment
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FixDragLayout
import com.talbetix.ui_component.widget.PasswordEditText
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.adapter.WeekMonthPayChannelListAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.aristocracy.AristocracyActivity
import com.talbetix.wallet.aristocracy.AristocracyViewModel
import com.talbetix.wallet.databinding.FragmentWalletBinding
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import com.talbetix.wallet.fragment.CountDownTextListener
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatGroupSettingFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatMenuDialog
import com.galviza.audiolive.common.dialog.CMPCollectionDialog
import app.analytics2.ConsentManager
import java.util.EnumMap

/**
 * Each instance is one zero-argument function whose behaviour is picked by kind. The `when` in
 * invoke casts target to the type that branch expects, so a receiver of the wrong type fails with a
 * ClassCastException at call time, not at construction.
 */
class u5d1_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Returns whatever the chosen branch yields, typed as Any? so that one class can serve
     * bindings, Ints, Strings, fragments, adapters and Unit. Callers must cast the result back to
     * the type their kind produces. kind is read only here, so a value outside 1..28, including 0
     * or a negative, is not rejected: it runs the final branch, which expects a ClearMsgWidget.
     */
    override fun invoke(): Any? {
        return when (kind) {
        // Kind 1 inflates the notification-permission dialog layout. Six children are required,
        // but only ok and tv_not_open are handed to the binding. iv_icon2, layout_top,
        // tv_content_title and tv_count are checked only for presence, so removing any of them
        // from the layout makes this branch throw even though nothing here uses them.
        1 -> {
            val fragment = target as NotificationPermissionDialogFragment
            // Trace sections open from outer to inner (delegate, inflate twice, bind) and close in
            // reverse on success, so the nesting TraceLog records on the normal path stays
            // matched.
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment");
            val layoutInflater: LayoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
            // Inflating with a null parent and attachToRoot false returns the layout root
            // detached. The fragment decides where to attach it, and the root's layout params are
            // not resolved against any parent here.
            val view = layoutInflater.inflate(R.layout.dialog_sign_notification_permission, null as ViewGroup?, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
            // missingId is set before each lookup so that, when a lookup comes back null, the id
            // it still holds is the one that failed. Example: if iv_icon2 and layout_top exist but
            // ok does not, missingId is R.id.ok when control drops out of the nested ifs.
            var missingId = R.id.iv_icon2
            // ViewBindings.findChildViewById searches the children of the given root, not the root
            // itself, and returns null when no child has the id. Every null here ends the chain
            // early.
            if (ViewBindings.findChildViewById<View>(view, R.id.iv_icon2) != null) {
                missingId = R.id.layout_top
                if (ViewBindings.findChildViewById<View>(view, R.id.layout_top) != null) {
                    missingId = R.id.ok
                    // The nullable cast lets an absent view pass as null into the missing-id path.
                    // A view that exists but is not a TextView fails the cast with a
                    // ClassCastException instead.
                    val okView = ViewBindings.findChildViewById<View>(view, R.id.ok) as TextView?
                    if (okView != null) {
                        missingId = R.id.tv_content_title
                        if (ViewBindings.findChildViewById<View>(view, R.id.tv_content_title) != null) {
                            missingId = R.id.tv_count
                            if (ViewBindings.findChildViewById<View>(view, R.id.tv_count) != null) {
                                missingId = R.id.tv_not_open
                                val notOpenView = ViewBindings.findChildViewById<View>(view, R.id.tv_not_open) as TextView?
                                if (notOpenView != null) {
                                    // Casting the root to ConstraintLayout ties this branch to
                                    // that root type in the layout. A different root type throws
                                    // ClassCastException after all the children were found.
                                    val layoutRoot = view as ConstraintLayout
                                    val binding = DialogSignNotificationPermissionBinding(layoutRoot, okView, notOpenView)
                                    TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding");
                                    TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment");
                                    // Returning from inside the nest skips the failure code below.
                                    // Every other path through the ifs falls through to it.
                                    return binding
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName yields the package-qualified name, in the form package:id/tv_count,
            // so the message names the layout entry rather than a raw integer.
            val error = "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            val exception = NullPointerException(error)
            TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/DialogSignNotificationPermissionBinding")
            throw exception
        }

        // Kind 2 binds the mall sub-page layout. A list and its swipe-refresh container are both
        // required, and the root must be a FixDragLayout.
        2 -> {
            val fragment = target as MallSubFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$3", "com/talbetix/soulu/mall/fragment/MallSubFragment");
            val layoutInflater: LayoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
            val view = layoutInflater.inflate(R.layout.fragment_car, null as ViewGroup?, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
            // Worked case: list is present and swipe_refresh is absent. missingId moves to
            // R.id.swipe_refresh, the inner if fails, and the message reports swipe_refresh.
            var missingId = R.id.list
            val listView = ViewBindings.findChildViewById<View>(view, R.id.list) as RecyclerView?
            if (listView != null) {
                missingId = R.id.swipe_refresh
                val swipeRefreshView = ViewBindings.findChildViewById<View>(view, R.id.swipe_refresh) as SwipeRefreshLayout?
                if (swipeRefreshView != null) {
                    // The layout's root element and this cast must change together, or binding
                    // fails after every child was found.
                    val layoutRoot = view as FixDragLayout
                    val binding = FragmentCarBinding(layoutRoot, listView, swipeRefreshView)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentCarBinding");
                    TraceLog.endTrace("binding_delegate\$lambda\$3", "com/talbetix/soulu/mall/fragment/MallSubFragment");
                    return binding
                }
            }
            val error = "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            val exception = NullPointerException(error)
            TraceLog.endTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentCarBinding")
            throw exception
        }

        // Kind 3 binds the badges page. Nineteen children are required and looked up in the order
        // listed, and the chain stops at the first absent one. iv_user_bg_fore and tv_title must
        // exist but are not passed on, so seventeen children reach the binding.
        3 -> {
            val fragment = target as UserBadgesFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/badges/UserBadgesFragment");
            val layoutInflater: LayoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
            val view = layoutInflater.inflate(R.layout.fragment_user_badges, null as ViewGroup?, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
            var missingId = R.id.app_bar_layout
            // app_bar_layout is the first lookup, so a layout missing every child reports
            // app_bar_layout.
            val appBarView = ViewBindings.findChildViewById<View>(view, R.id.app_bar_layout) as AppBarLayout?
            if (appBarView != null) {
                missingId = R.id.iv_1
                val iv1 = ViewBindings.findChildViewById<View>(view, R.id.iv_1) as AppCompatImageView?
                if (iv1 != null) {
                    missingId = R.id.iv_2
                    val iv2 = ViewBindings.findChildViewById<View>(view, R.id.iv_2) as AppCompatImageView?
                    if (iv2 != null) {
                        missingId = R.id.iv_3
                        val iv3 = ViewBindings.findChildViewById<View>(view, R.id.iv_3) as AppCompatImageView?
                        if (iv3 != null) {
                            missingId = R.id.iv_4
                            val iv4 = ViewBindings.findChildViewById<View>(view, R.id.iv_4) as AppCompatImageView?
                            if (iv4 != null) {
                                missingId = R.id.iv_5
                                val iv5 = ViewBindings.findChildViewById<View>(view, R.id.iv_5) as AppCompatImageView?
                                if (iv5 != null) {
                                    missingId = R.id.iv_back
                                    val ivBack = ViewBindings.findChildViewById<View>(view, R.id.iv_back) as AppCompatImageView?
                                    if (ivBack != null) {
                                        missingId = R.id.iv_cover
                                        val ivCover = ViewBindings.findChildViewById<View>(view, R.id.iv_cover) as AppCompatImageView?
                                        if (ivCover != null) {
                                            missingId = R.id.iv_header
                                            // ivHeader must be an EffectsHeaderView. That view
                                            // type has its own binding, built by kind 11 from its
                                            // existing children.
                                            val ivHeader = ViewBindings.findChildViewById<View>(view, R.id.iv_header) as EffectsHeaderView?
                                            if (ivHeader != null) {
                                                missingId = R.id.iv_help
                                                val ivHelp = ViewBindings.findChildViewById<View>(view, R.id.iv_help) as AppCompatImageView?
                                                if (ivHelp != null) {
                                                    missingId = R.id.iv_user_bg_fore
                                                    // The result of this lookup is discarded; it only
                                                    // confirms that the view exists.
                                                    if (ViewBindings.findChildViewById<View>(view, R.id.iv_user_bg_fore) != null) {
                                                        missingId = R.id.tab_layout
                                                        val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tab_layout) as CustomTabLayout?
                                                        if (tabLayout != null) {
                                                            missingId = R.id.toolbar
                                                            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                                                            if (toolbar != null) {
                                                                missingId = R.id.tv_name
                                                                val tvName = ViewBindings.findChildViewById<View>(view, R.id.tv_name) as TextView?
                                                                if (tvName != null) {
                                                                    missingId = R.id.tv_title
                                                                    if (ViewBindings.findChildViewById<View>(view, R.id.tv_title) != null) {
                                                                        missingId = R.id.view_pager
                                                                        val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPager2?
                                                                        if (viewPager != null) {
                                                                            missingId = R.id.view_status_bar
                                                                            // There is no cast here, so a view of any type with
                                                                            // this id is accepted and kept as a plain View.
                                                                            val viewStatus = ViewBindings.findChildViewById<View>(view, R.id.view_status_bar)
                                                                            if (viewStatus != null) {
                                                                                missingId = R.id.worn_badge
                                                                                val wornBadge = ViewBindings.findChildViewById<View>(view, R.id.worn_badge) as AppCompatImageView?
                                                                                if (wornBadge != null) {
                                                                                missingId = R.id.top_textview
                                                                                val topTextview = ViewBindings.findChildViewById<View>(view, R.id.top_textview) as TextView?
                                                                                if (topTextview != null) {
                                                                                // The root must be a CoordinatorLayout. The
                                                                                // constructor arguments follow the lookup order,
                                                                                // minus the two presence-only checks.
                                                                                val layoutRoot = view as CoordinatorLayout
                                                                                val binding = FragmentUserBadgesBinding(
                                                                                    layoutRoot,
                                                                                    appBarView,
                                                                                    iv1,
                                                                                    iv2,
                                                                                    iv3,
                                                                                    iv4,
                                                                                    iv5,
                                                                                    ivBack,
                                                                                    ivCover,
                                                                                    ivHeader,
                                                                                    ivHelp,
                                                                                    tabLayout,
                                                                                    toolbar,
                                                                                    tvName,
                                                                                    viewPager,
                                                                                    viewStatus,
                                                                                    wornBadge,
                                                                                    topTextview
                                                                                )
                                                                                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
                                                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
                                                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding");
                                                                                TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/badges/UserBadgesFragment");
                                                                                return binding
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
                }
            }
            // Because missingId is updated before every lookup, the message names the deepest id
            // reached. With every earlier view present and top_textview absent, it names
            // top_textview.
            val error = "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            val exception = NullPointerException(error)
            TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentUserBadgesBinding")
            throw exception
        }

        // Kinds 4 to 6 each cast target to its own class and pass it to a call on that class,
        // returning the call's result as is. A target of another type fails the cast before the
        // call is made.
        4 -> ChatGroupSettingFragment.`ٮ`(target as ChatGroupSettingFragment)
        5 -> GetDiamondDialog.`ي`(target as GetDiamondDialog)
        6 -> CustomChatMenuDialog.`و`(target as CustomChatMenuDialog)
        // Kind 7 reads the index argument as text and parses it. Missing arguments, a missing key,
        // or text such as abc all give 0, while 3 gives 3. toIntOrNull keeps a
        // NumberFormatException from escaping.
        7 -> (target as CydeLiaMainFragment).arguments?.getString("index")?.toIntOrNull() ?: 0
        // Kind 8 inflates a preview layout without any trace sections. card_view and iv_close are
        // required only for their presence; the binding keeps the image and animation views.
        8 -> {
            val view = (target as CydeLiaPreviewFragment).layoutInflater.inflate(R.layout.fragment_room_theme_preview, null as ViewGroup?, false)
            var missingId = R.id.card_view
            if (ViewBindings.findChildViewById<View>(view, R.id.card_view) != null) {
                missingId = R.id.iv_close
                if (ViewBindings.findChildViewById<View>(view, R.id.iv_close) != null) {
                    missingId = R.id.iv_pic
                    val ivPic = ViewBindings.findChildViewById<View>(view, R.id.iv_pic) as AppCompatImageView?
                    if (ivPic != null) {
                        missingId = R.id.svga_view
                        val svgaView = ViewBindings.findChildViewById<View>(view, R.id.svga_view) as SvgaView?
                        if (svgaView != null) {
                            // The root must be a ConstraintLayout, and ivPic and svgaView are the
                            // only children kept.
                            return FragmentCydeLiaPreviewBinding(view as ConstraintLayout, ivPic, svgaView)
                        }
                    }
                }
            }
            // This builds the same missing-id message as the traced branches, with string
            // concatenation. There is no trace section to close on this path.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Kind 9 binds the voice-call bottom dialog. Twelve children are required in order. iv_v,
        // iv_video, tv_audio_call and tv_video_call are checked for presence only, so eight
        // children reach the binding.
        9 -> {
            val fragment = target as VoiceCallBottomDialogFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$3", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment");
            val layoutInflater: LayoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
            val view = layoutInflater.inflate(R.layout.fragment_voice_call_bottom_dialog, null as ViewGroup?, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
            var missingId = R.id.cl_video
            // cl_video is looked up first and must be a ConstraintLayout, as must cl_voice after
            // it.
            val clVideo = ViewBindings.findChildViewById<View>(view, R.id.cl_video) as ConstraintLayout?
            if (clVideo != null) {
                missingId = R.id.cl_voice
                val clVoice = ViewBindings.findChildViewById<View>(view, R.id.cl_voice) as ConstraintLayout?
                if (clVoice != null) {
                    missingId = R.id.iv_v
                    if (ViewBindings.findChildViewById<View>(view, R.id.iv_v) != null) {
                        missingId = R.id.iv_video
                        if (ViewBindings.findChildViewById<View>(view, R.id.iv_video) != null) {
                            missingId = R.id.tv_audio_call
                            if (ViewBindings.findChildViewById<View>(view, R.id.tv_audio_call) != null) {
                                missingId = R.id.tv_call_des
                                // tv_call_des, tv_cancel and tv_video_des must be
                                // AppCompatTextView, while tv_video_new and tv_voice_free need
                                // only be a TextView. A plain TextView at one of the first three
                                // ids fails the cast.
                                val tvCallDes = ViewBindings.findChildViewById<View>(view, R.id.tv_call_des) as AppCompatTextView?
                                if (tvCallDes != null) {
                                    missingId = R.id.tv_cancel
                                    val tvCancel = ViewBindings.findChildViewById<View>(view, R.id.tv_cancel) as AppCompatTextView?
                                    if (tvCancel != null) {
                                        missingId = R.id.tv_video_call
                                        if (ViewBindings.findChildViewById<View>(view, R.id.tv_video_call) != null) {
                                            missingId = R.id.tv_video_des
                                            val tvVideoDes = ViewBindings.findChildViewById<View>(view, R.id.tv_video_des) as AppCompatTextView?
                                            if (tvVideoDes != null) {
                                                missingId = R.id.tv_video_new
                                                val tvVideoNew = ViewBindings.findChildViewById<View>(view, R.id.tv_video_new) as TextView?
                                                if (tvVideoNew != null) {
                                                    missingId = R.id.tv_voice_free
                                                    val tvVoiceFree = ViewBindings.findChildViewById<View>(view, R.id.tv_voice_free) as TextView?
                                                    if (tvVoiceFree != null) {
                                                        missingId = R.id.view_red_point
                                                        // view_red_point is accepted as any View type, with
                                                        // no cast.
                                                        val viewRed = ViewBindings.findChildViewById<View>(view, R.id.view_red_point)
                                                        if (viewRed != null) {
                                                            // The root is cast to ConstraintLayout here. The
                                                            // argument order must match the binding's
                                                            // constructor, which takes the eight stored children
                                                            // after the root.
                                                            val binding = FragmentVoiceCallBottomDialogBinding(
                                                                view as ConstraintLayout,
                                                                clVideo,
                                                                clVoice,
                                                                tvCallDes,
                                                                tvCancel,
                                                                tvVideoDes,
                                                                tvVideoNew,
                                                                tvVoiceFree,
                                                                viewRed
                                                            )
                                                            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
                                                            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
                                                            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding");
                                                            TraceLog.endTrace("binding_delegate\$lambda\$3", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment");
                                                            return binding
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
            // With every view up to tv_voice_free present and view_red_point absent, missingId is
            // R.id.view_red_point and the message names it.
            val error = "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            val exception = NullPointerException(error)
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentVoiceCallBottomDialogBinding")
            throw exception
        }

        // Kind 10 builds a new SearchUserFragment that carries the parent's refer value under the
        // key refer; a null refer is stored as a null entry. Each call returns a fresh instance,
        // so keeping one per parent depends on the caller holding on to the result.
        10 -> {
            val fragment = target as SearchFilterFragment
            TraceLog.beginTrace("mSearchUserFragment_delegate\$lambda\$3", "com/talbetix/soulu/home/search/SearchFilterFragment");
            TraceLog.beginTrace("getRefer", "com/talbetix/soulu/home/search/SearchFilterFragment");
            // The nested getRefer trace wraps only the read of refer, so its time is recorded
            // apart from building the child fragment.
            val string = fragment.refer
            TraceLog.endTrace("getRefer", "com/talbetix/soulu/home/search/SearchFilterFragment");
            TraceLog.beginTrace("newInstance", "com/talbetix/soulu/home/search/SearchUserFragment\$Companion");
            val fragmentResult = SearchUserFragment()
            // The arguments are set before the fragment is returned, so they travel with it when
            // it is added and when the framework recreates it.
            val arguments = android.os.Bundle()
            arguments.putString("refer", string)
            fragmentResult.setArguments(arguments)
            TraceLog.endTrace("newInstance", "com/talbetix/soulu/home/search/SearchUserFragment\$Companion");
            TraceLog.endTrace("mSearchUserFragment_delegate\$lambda\$3", "com/talbetix/soulu/home/search/SearchFilterFragment");
            return fragmentResult
        }
        // Kind 11 does not inflate. target is the EffectsHeaderView itself, which already holds
        // its children, and it becomes the binding root. Only the inner header image and the SVGA
        // border are required.
        11 -> {
            val view = target as EffectsHeaderView
            TraceLog.beginTrace("binding_delegate\$lambda\$5", "com/talbetix/soulu/common/widget/EffectsHeaderView");
            TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/EffectsHeaderViewBinding");
            // Because the root already exists, there is no inflate section; only the bind section
            // is opened around the lookups.
            var missingId = R.id.effects_internal_iv_header
            // The header child must be a CircleImageView; another view type with this id fails the
            // cast.
            val ivHeader = ViewBindings.findChildViewById<View>(view, R.id.effects_internal_iv_header) as CircleImageView?
            if (ivHeader != null) {
                missingId = R.id.svga_border
                val svgaView = ViewBindings.findChildViewById<View>(view, R.id.svga_border) as SvgaView?
                if (svgaView != null) {
                    val binding = EffectsHeaderViewBinding(view, ivHeader, svgaView)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/EffectsHeaderViewBinding");
                    TraceLog.endTrace("binding_delegate\$lambda\$5", "com/talbetix/soulu/common/widget/EffectsHeaderView");
                    return binding
                }
            }
            val error = "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            val exception = NullPointerException(error)
            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/EffectsHeaderViewBinding")
            throw exception
        }

        // Kind 12 returns the arg_scale_type argument as an Int. It falls back to 2 both when the
        // key is absent and when the fragment has no arguments at all.
        12 -> {
            val fragment = target as FullScreenMp4DialogFragment
            TraceLog.beginTrace("portraitScaleType_delegate\$lambda\$2", "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment");
            // also closes the trace after the value is computed and passes that same value on. The
            // Int is boxed because invoke returns Any?.
            return (fragment.arguments?.getInt("arg_scale_type", 2) ?: 2).also {
                TraceLog.endTrace("portraitScaleType_delegate\$lambda\$2", "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment");
            }
        }
        // Kind 13 calls the adapter's position callback with 1 if one is set. When onPositionClick
        // is null nothing runs, and either way the branch returns Unit.
        13 -> {
            ((target as WeekPayHeaderAdapter).onPositionClick)?.invoke(1)
            Unit
        }
        // Kind 14 binds the change-password screen. Seven children are required. error, number and
        // the title lookup are checked for presence only, and the title bar is type-checked but
        // not stored.
        14 -> {
            val fragment = target as ChangePasswordActivity
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/ChangePasswordActivity");
            val layoutInflater: LayoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
            val view = layoutInflater.inflate(R.layout.activity_change_password, null as ViewGroup?, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
            var missingId = R.id.btn_next
            // btn_next must be a ProgressButton, and both password fields further down must be
            // PasswordEditText.
            val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btn_next) as ProgressButton?
            if (btnNext != null) {
                missingId = R.id.error
                if (ViewBindings.findChildViewById<View>(view, R.id.error) != null) {
                    missingId = R.id.new_passwordEditText
                    val newPassword = ViewBindings.findChildViewById<View>(view, R.id.new_passwordEditText) as PasswordEditText?
                    if (newPassword != null) {
                        missingId = R.id.number
                        if (ViewBindings.findChildViewById<View>(view, R.id.number) != null) {
                            missingId = R.id.passwordEditText
                            val password = ViewBindings.findChildViewById<View>(view, R.id.passwordEditText) as PasswordEditText?
                            if (password != null) {
                                // The title lookup and missingId use the same constant, from
                                // com.appsflyer.R, so a failure message names whatever entry that
                                // constant resolves to. Kinds 20 and 24 look up the same constant.
                                missingId = com.appsflyer.R.id.title
                                if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) != null) {
                                    missingId = R.id.title_bar
                                    val titleBar = ViewBindings.findChildViewById<View>(view, R.id.title_bar)
                                    if (titleBar != null) {
                                        // This bare cast checks that title_bar is a FrameLayout
                                        // and throws ClassCastException if it is not. The value is
                                        // not used afterwards.
                                        titleBar as FrameLayout
                                        // The binding keeps the button and both password fields.
                                        // The other lookups only guard the shape of the layout.
                                        val binding = ActivityChangePasswordBinding(view as ConstraintLayout, btnNext, newPassword, password)
                                        TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding");
                                        TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/ChangePasswordActivity");
                                        return binding
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val error = "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            val exception = NullPointerException(error)
            TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityChangePasswordBinding")
            throw exception
        }

        // Kind 15 builds a view-model factory from the activity's Application. A new factory is
        // created on each call.
        15 -> {
            val activity = target as AristocracyActivity
            val application = activity.application
            AristocracyViewModel.Factory(application)
        }
        // Kind 16 creates a GiftAdapter, passing the fragment as both of its first two arguments
        // and the refer argument, which is null when absent. The last two arguments are null.
        16 -> {
            val fragment = target as GiftPlayerFragment
            TraceLog.beginTrace("giftAdapter_delegate\$lambda\$15", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
            GiftAdapter(fragment, fragment, fragment.arguments?.getString("refer"), null, null).also {
                TraceLog.endTrace("giftAdapter_delegate\$lambda\$15", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment");
            }
        }
        // Kind 17 returns the referSec argument of the coin-list dialog, or null if the dialog has
        // no arguments or no such key.
        17 -> (target as com.talbetix.wallet.fragment.ChannelsCoinListDialogFragment).arguments?.getString("referSec")
        // Kind 18 returns a new CountDownTextListener bound to this dialog fragment.
        18 -> {
            val fragment = target as LimitedTimeFirstRechargeDialogFragment
            CountDownTextListener(fragment)
        }
        // Kind 19 reads referSec from the activity's launch intent and returns null when the extra
        // is absent.
        19 -> (target as RechargeDialogActivity).intent?.getStringExtra("referSec")
        // Kind 20 binds the wallet layout with no trace sections. Twelve children are required.
        // biaoti_muba, ll_num, recharge_title_container and the title lookup are checked for
        // presence only, so eight children reach the binding.
        20 -> {
            val fragment = target as WalletFragmentV6
            val view = fragment.layoutInflater.inflate(R.layout.fragment_wallet, null as ViewGroup?, false)
            // Example: balance is present and biaoti_muba is absent. missingId stays at
            // R.id.biaoti_muba, the if fails, and control falls to the throw after the chain.
            var missingId = R.id.balance
            val balance = ViewBindings.findChildViewById<View>(view, R.id.balance) as TextView?
            if (balance != null) {
                missingId = R.id.biaoti_muba
                if (ViewBindings.findChildViewById<View>(view, R.id.biaoti_muba) != null) {
                    missingId = R.id.channel_list
                    val channelList = ViewBindings.findChildViewById<View>(view, R.id.channel_list) as RecyclerView?
                    if (channelList != null) {
                        missingId = R.id.coin_list
                        val coinList = ViewBindings.findChildViewById<View>(view, R.id.coin_list) as RecyclerView?
                        if (coinList != null) {
                            missingId = R.id.exchange_button
                            val exchangeButton = ViewBindings.findChildViewById<View>(view, R.id.exchange_button) as TextView?
                            if (exchangeButton != null) {
                                missingId = R.id.ll
                                val ll = ViewBindings.findChildViewById<View>(view, R.id.ll) as ConstraintLayout?
                                if (ll != null) {
                                    missingId = R.id.ll_num
                                    if (ViewBindings.findChildViewById<View>(view, R.id.ll_num) != null) {
                                        missingId = R.id.more
                                        val more = ViewBindings.findChildViewById<View>(view, R.id.more) as TextView?
                                        if (more != null) {
                                            missingId = R.id.progress
                                            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as ProgressBar?
                                            if (progress != null) {
                                                missingId = R.id.recharge_title_container
                                                if (ViewBindings.findChildViewById<View>(view, R.id.recharge_title_container) != null) {
                                                    missingId = com.appsflyer.R.id.title
                                                    if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) != null) {
                                                        missingId = R.id.tv_country
                                                        val tvCountry = ViewBindings.findChildViewById<View>(view, R.id.tv_country) as TextView?
                                                        if (tvCountry != null) {
                                                            // The eight stored children go to the constructor in
                                                            // this order: balance, channel list, coin list,
                                                            // exchange button, ll, more, progress and country
                                                            // text.
                                                            return FragmentWalletBinding(view as ConstraintLayout, balance, channelList, coinList, exchangeButton, ll, more, progress, tvCountry)
                                                        }
                                                        // The three inner throws and the one after the chain
                                                        // all build the same message from missingId.
                                                        // Whichever level fails, the text names the id
                                                        // looked up last.
                                                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                                                    }
                                                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                                                }
                                                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val error = "Missing required view with ID: " + view.resources.getResourceName(missingId)
            throw NullPointerException(error)
        }
        // Kind 21 builds the pay-channel list adapter. It passes a reference to onUnselectChannel
        // bound to this dialog instance, so the adapter calls back into that same dialog, and a
        // MultiGameFunction created with the argument 2.
        21 -> {
            val delegate = (target as WeekMonthPayChannelDialogFragment)::onUnselectChannel
            val callback = MultiGameFunction(2)
            WeekMonthPayChannelListAdapter(delegate, callback)
        }
        // Kind 22 needs only the list. The null check comes first, so the failure path closes the
        // bind section and throws, and the success path goes straight on to the binding.
        22 -> {
            val fragment = target as Hobby2Fragment
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/haflla/soulu/login/fragment/Hobby2Fragment");
            val layoutInflater: LayoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
            TraceLog.beginTrace("inflate", "com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
            val view = layoutInflater.inflate(R.layout.fragment_hobby_list2, null as ViewGroup?, false)
            TraceLog.beginTrace("bind", "com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
            val list = ViewBindings.findChildViewById<View>(view, R.id.list) as RecyclerView?
            if (list == null) {
                // With a single required child, the id in the message is fixed to R.id.list
                // instead of being tracked in a variable.
                val error = "Missing required view with ID: " + view.resources.getResourceName(R.id.list)
                val exception = NullPointerException(error)
                TraceLog.endTrace("bind", "com/haflla/soulu/login/databinding/FragmentHobbyList2Binding")
                throw exception
            }
            // The root must be a ConstraintLayout, and the list is the only child kept.
            val binding = FragmentHobbyList2Binding(view as ConstraintLayout, list)
            TraceLog.endTrace("bind", "com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
            TraceLog.endTrace("inflate", "com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
            TraceLog.endTrace("inflate", "com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
            TraceLog.endTrace("binding_delegate\$lambda\$1", "com/haflla/soulu/login/fragment/Hobby2Fragment");
            return binding
        }
        // Kind 23 handles the email choice in the login-failure dialog. It reports the click,
        // opens phone login with 4 as the second argument, then dismisses the dialog.
        23 -> {
            val fragment = target as LoginFailedGuidanceDialogFragment
            // The report is built as a chain. refer carries the dialog's current login type, extra
            // the email channel code and extra1 the literal success. Nothing is sent until send is
            // called at the end.
            u5d4.`ה`(
                "onEmailClick\$lambda\$39",
                "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment",
                "register_failguide_popup_click"
            )
                .refer(fragment.currentLoginType)
                .extra(LoginChannel.EMAIL.code())
                .extra1("success")
                .send()
            // requireActivity throws IllegalStateException if the dialog is no longer attached, so
            // this call must come before the dismiss below.
            PhoneLoginActivity.Companion.start(fragment.requireActivity(), 4)
            // dismissAllowingStateLoss still dismisses after the host's state has been saved,
            // where a plain dismiss would throw.
            fragment.dismissAllowingStateLoss()
            // also runs the trace close and then yields Unit as the branch result.
            Unit.also {
                TraceLog.endTrace("onEmailClick\$lambda\$39", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment");
            }
        }
        // Kind 24 binds the set-password screen. btn_next, error, number and passwordEditText are
        // stored. The title lookup is checked for presence only, and title_bar is only
        // type-checked.
        24 -> {
            val fragment = target as SetPasswordFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/SetPasswordFragment");
            val layoutInflater: LayoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
            val view = layoutInflater.inflate(R.layout.fragment_set_password, null as ViewGroup?, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
            var missingId = R.id.btn_next
            val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btn_next) as ProgressButton?
            if (btnNext != null) {
                missingId = R.id.error
                // Here error must be a TextView and is kept in the binding, whereas kind 14 only
                // checks this id for presence.
                val error = ViewBindings.findChildViewById<View>(view, R.id.error) as TextView?
                if (error != null) {
                    missingId = R.id.number
                    // number is likewise stored here as a TextView, again unlike kind 14.
                    val number = ViewBindings.findChildViewById<View>(view, R.id.number) as TextView?
                    if (number != null) {
                        missingId = R.id.passwordEditText
                        val passwordEditText = ViewBindings.findChildViewById<View>(view, R.id.passwordEditText) as PasswordEditText?
                        if (passwordEditText != null) {
                            missingId = com.appsflyer.R.id.title
                            if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) != null) {
                                missingId = R.id.title_bar
                                val titleBar = ViewBindings.findChildViewById<View>(view, R.id.title_bar)
                                if (titleBar != null) {
                                    titleBar as FrameLayout
                                    // The binding arguments follow the lookup order of the four
                                    // stored children.
                                    val binding = FragmentSetPasswordBinding(view as ConstraintLayout, btnNext, error, number, passwordEditText)
                                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding");
                                    TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/SetPasswordFragment");
                                    return binding
                                }
                            }
                        }
                    }
                }
            }
            // This string error is declared outside the if chain, so it does not clash with the
            // error view declared inside it.
            val error = "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            val exception = NullPointerException(error)
            TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentSetPasswordBinding")
            throw exception
        }

        // Kind 25 inflates through LayoutInflater.from on the fragment's context instead of the
        // fragment's own inflater. requireContext throws IllegalStateException when the fragment
        // is not attached.
        25 -> {
            val fragment = target as RecommendUserFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment");
            val layoutInflater = LayoutInflater.from(fragment.requireContext())
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
            // A null parent with attachToRoot false keeps the root detached, as in the other
            // inflating kinds.
            val view = layoutInflater.inflate(R.layout.fragment_recommend_user, null, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
            var missingId = R.id.btn_next
            val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btn_next) as ProgressButton?
            if (btnNext != null) {
                missingId = R.id.list
                val list = ViewBindings.findChildViewById<View>(view, R.id.list) as RecyclerView?
                if (list != null) {
                    // The root must be a FrameLayout. The button and the list are the only
                    // children kept.
                    val binding = FragmentRecommendUserBinding(view as FrameLayout, btnNext, list)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding");
                    TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment");
                    return binding
                }
            }
            val error = "Missing required view with ID: ${view.resources.getResourceName(missingId)}"
            val exception = NullPointerException(error)
            TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRecommendUserBinding")
            throw exception
        }

        // Kind 26 returns user_type as Int?. It gives null when the fragment has no arguments, and
        // Bundle.getInt's default of 0 when arguments exist but lack the key.
        26 -> {
            val fragment = target as UserFriendFragment
            TraceLog.beginTrace("userType_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment");
            fragment.arguments?.getInt("user_type").also {
                TraceLog.endTrace("userType_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment");
            }
        }
        // Kind 27 acts only when the host activity is a BaseLoginActivity. It then reports the
        // phone bind click and opens phone login with 2 as the second argument. For any other
        // host, or no host, nothing is reported or started.
        27 -> {
            val fragment = target as BindAccountFragment
            TraceLog.beginTrace("onPhoneClick\$lambda\$15", "com/talbetix/soulu/user/ui/setting/BindAccountFragment");
            (fragment.activity as? BaseLoginActivity)?.also {
                // The report sets extra1 to the phone channel code and actionParam to the literal
                // success before send.
                ExperimentEventHandler.newReport("register_bind_channel_click")
                    .extra1(LoginChannel.PHONE.code())
                    .actionParam("success")
                    .send()
                // it is the activity already cast to BaseLoginActivity, and it is handed to start.
                PhoneLoginActivity.Companion.start(it, 2)
            }.also {
                // This second also is called on a nullable receiver with a plain dot, so it runs
                // whether or not the safe cast succeeded, and the trace is always closed.
                TraceLog.endTrace("onPhoneClick\$lambda\$15", "com/talbetix/soulu/user/ui/setting/BindAccountFragment");
            }
            // The branch returns Unit whether or not the login screen was started.
            Unit
        }
        // Kind 28 applies the consent dialog's choices. From the same entries it builds a status
        // map for Firebase and a set of granular options for Adjust, and it stores each choice. It
        // then sends a report, hands the map to analytics and the options to Adjust, and closes
        // the dialog, in that order.
        28 -> {
            val dialog = target as CMPCollectionDialog
            // The EnumMap keyed by ConsentType holds only the types actually present in the list,
            // so setConsent later receives just those keys.
            val updateStatus = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(FirebaseAnalytics.ConsentType::class.java)
            val thirdPartySharing = AdjustThirdPartySharing(null)
            // The eea option is set to 1 before the loop on every acceptance, whatever the entries
            // hold.
            thirdPartySharing.addGranularOption("google_dma", "eea", "1")
            // cmpInfoListLazy is a Lazy, so reading value here creates the list on first use and
            // reuses it afterwards.
            dialog.cmpInfoListLazy.value.forEach {
                when (it.consentType) {
                    // selectState == true treats null the same as false, so an entry with no
                    // selection is recorded as DENIED. Example: AD_STORAGE with selectState null
                    // gives DENIED.
                    FirebaseAnalytics.ConsentType.AD_STORAGE -> updateStatus[FirebaseAnalytics.ConsentType.AD_STORAGE] = if (it.selectState == true) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE -> updateStatus[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = if (it.selectState == true) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION -> {
                        updateStatus[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = if (it.selectState == true) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
                        // Adjust receives 1 or 0 from the same selectState test, so its option
                        // always agrees with the Firebase status set on the line above.
                        thirdPartySharing.addGranularOption("google_dma", "ad_personalization", if (it.selectState == true) "1" else "0")
                    }
                    FirebaseAnalytics.ConsentType.AD_USER_DATA -> {
                        updateStatus[FirebaseAnalytics.ConsentType.AD_USER_DATA] = if (it.selectState == true) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
                        thirdPartySharing.addGranularOption("google_dma", "ad_user_data", if (it.selectState == true) "1" else "0")
                    }
                    else -> {}
                }
                // Saving is a separate pass over the same four types; other consent types are
                // neither mapped nor saved. If the list holds a type twice, the later entry's
                // status replaces the earlier one in the map.
                when (it.consentType) {
                    FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE -> CMPCollectionDialog.saveSelectState(it, "ANALYTICS_STORAGE")
                    FirebaseAnalytics.ConsentType.AD_STORAGE -> CMPCollectionDialog.saveSelectState(it, "AD_STORAGE")
                    FirebaseAnalytics.ConsentType.AD_USER_DATA -> CMPCollectionDialog.saveSelectState(it, "AD_USER_DATA")
                    FirebaseAnalytics.ConsentType.AD_PERSONALIZATION -> CMPCollectionDialog.saveSelectState(it, "AD_PERSONALIZATION")
                    else -> {}
                }
            }
            // The report is wrapped so that any Exception it throws is discarded and the consent
            // steps below still run.
            try {
                // Each status becomes text through a string template, so a type absent from the
                // list is reported as the text null. A missing IP country code is sent as an empty
                // string.
                StringCryptoUtil.logReport(
                    eventName = "cmp_dialog_accept",
                    ip = CountryConfig.getIpCountryCode() ?: "",
                    analytics_storage = "${updateStatus[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE]}",
                    ad_storage = "${updateStatus[FirebaseAnalytics.ConsentType.AD_STORAGE]}",
                    ad_user_data = "${updateStatus[FirebaseAnalytics.ConsentType.AD_USER_DATA]}",
                    ad_personalization = "${updateStatus[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION]}"
                )
            } catch (e: Exception) {
                // a failed report does not block applying the consent
            }
            // The log line prints the map's toString, which lists only the keys that were set.
            Log.i("cmpcollectiondialog_message:", "cmp_dialog_accept----$updateStatus")
            // setConsent runs after the report, so the report reflects the same map that the
            // analytics client then receives.
            ConsentManager.mAnalytics.setConsent(updateStatus)
            // trackThirdPartySharing sends the granular options built above: eea set to 1 and, for
            // each of the two ad entries present, its 1 or 0.
            Adjust.trackThirdPartySharing(thirdPartySharing)
            // The dialog is dismissed last, after both SDKs have been updated, and the branch
            // returns Unit.
            dialog.dismissAllowingStateLoss()
        }

        else -> {
            // The fallback treats target as a ClearMsgWidget and binds the view it has already
            // created. requireView throws IllegalStateException if the fragment has no view yet or
            // no longer has one.
            val view = (target as ClearMsgWidget).requireView()
            // Only iv_icon is required, and it is not passed on: the binding is built from the
            // root alone.
            if (ViewBindings.findChildViewById<View>(view, R.id.iv_icon) == null) {
                val error = "Missing required view with ID: ${view.resources.getResourceName(R.id.iv_icon)}"
                throw NullPointerException(error)
            }
            // The cast requires the widget's root view to be a LinearLayout.
            FragmentClearMsgWidgetBinding(view as LinearLayout)
        }
        }
    }
}
