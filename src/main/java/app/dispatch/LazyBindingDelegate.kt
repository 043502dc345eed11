package app.dispatch

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.tabs.TabLayout
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.setting.type.BaseRoomTypeFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeGameListFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeGameListViewModel
import com.talbetix.game.fragment.BraraLioViewFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.LambdaDispatcher
import com.talbetix.soulu.app.databinding.DialogFragmentDailyTaskBinding
import com.talbetix.soulu.app.fragment.task.LuckyDrawView
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment
import com.talbetix.soulu.common.activity.NotifyPermissionActivity
import com.talbetix.soulu.common.data.OfficialInfo
import com.talbetix.soulu.common.databinding.ActivityNotifyPermissionBinding
import com.talbetix.soulu.common.dialog.OfficialInfoDialog
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.dialog.videocard.VideoCardEndDialog
import com.talbetix.soulu.common.packet.LordeNiaBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.viewmodel.ChatGroupUserListViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import com.talbetix.soulu.common.widget.CustomTabLayout
import com.talbetix.soulu.common.widget.ShimmerImageView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.SweetImageView
import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView
import com.talbetix.soulu.home.databinding.DialogFragmentRegistrationMilestoneBinding
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.home.milestone.RegistrationMilestoneDialogFragment
import com.talbetix.soulu.login.act.LinkAccountActivity
import com.talbetix.soulu.login.databinding.ActivityLinkAccountBinding
import com.talbetix.soulu.login.databinding.FragmentEmailSignLoginBinding
import com.talbetix.soulu.login.databinding.FragmentPhoneUnbindBinding
import com.talbetix.soulu.login.fragment.EmailLoginSignFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.login.fragment.PhoneUnbindFragment
import com.talbetix.soulu.mall.fragment.RoomCardPreviewFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.adapter.PhotoListAdapter
import com.talbetix.soulu.user.databinding.ActivityEmptyHolderBinding
import com.talbetix.soulu.user.databinding.FragmentRealVerifyStartBinding
import com.talbetix.soulu.user.databinding.FragmentRecDetailListBinding
import com.talbetix.soulu.user.databinding.FragmentRelationInviteBinding
import com.talbetix.soulu.user.databinding.FragmentSettingAccountUnbindBinding
import com.talbetix.soulu.user.databinding.WidgetCustomTabContainerBinding
import com.talbetix.soulu.user.ui.activity.EmptyHolderLoginActivity
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.MeRelationCarouselAdapter
import com.talbetix.soulu.user.ui.me.RealPersonVerifyStartFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.search.SearchFragment
import com.talbetix.soulu.user.ui.search.CustomTabSelectedListener
import com.talbetix.soulu.user.ui.setting.UnbindAccountFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.ui_component.databinding.LayoutTitleBarHolderBinding
import com.talbetix.ui_component.widget.LinearGradientTextView
import com.talbetix.ui_component.widget.ProgressButton
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallBottomDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.IceBreakRewardDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.CustomChatTopicDialog
import app.analytics.LoginChannel
import app.custommsg.LordeNiaData
import app.trace.TraceLog
import app.util.ResourceHelper
import app.cylalix.ThumbClickListener
import unnamed.CommonHelper
import android.support.v4.media.u5d1_2
import android.support.v4.media.session.u5d4

/**
 * Shared lazy initializer for property delegates of several screens;
 * [selector] picks which property of [target] is being created.
 * Bindings are bound by hand and throw with the first missing view id.
 */
class LazyBindingDelegate(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val fragment = target as RoomMusicFragment
                return DispatchRunnable(fragment, 0)
            }
            1 -> {
                val fragment: Fragment = target as RoomCardPreviewFragment
                TraceLog.beginTrace("type_delegate\$lambda$2", "com/talbetix/soulu/mall/fragment/RoomCardPreviewFragment")
                val v = fragment.arguments?.getInt("ARG_TYPE", -1) ?: -1
                TraceLog.endTrace("type_delegate\$lambda$2", "com/talbetix/soulu/mall/fragment/RoomCardPreviewFragment")
                return v
            }
            2 -> return CallBottomDialogFragment.ٴ(target as CallBottomDialogFragment)
            3 -> return IceBreakRewardDialog.ى(target as IceBreakRewardDialog)
            4 -> return CustomChatTopicDialog.ٯ(target as CustomChatTopicDialog)
            5 -> {
                val fragment: Fragment = target as BraraLioViewFragment
                val parser = com.opensource.svgaplayer.u5d1_2.ו
                val activity = fragment.requireActivity()
                parser.ו(activity)
                return parser
            }
            6 -> {
                val fragment: Fragment = target as TaskPopDialogLuckyDrawFragment
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace(CommonHelper.compose("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""))
                val view = layoutInflater.inflate(R.layout.dialog_fragment_daily_task, null, false)
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                var missingId = R.id.cl_content
                run bind@{
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_content) ?: return@bind
                    missingId = R.id.cl_first
                    val clFirst = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_first) ?: return@bind
                    missingId = R.id.cl_reward
                    val clReward = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_reward) ?: return@bind
                    missingId = R.id.fl_progress
                    val flProgress = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_progress) ?: return@bind
                    missingId = R.id.iv_bg
                    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_bg) ?: return@bind
                    missingId = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close) ?: return@bind
                    missingId = R.id.iv_reward
                    val ivReward = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_reward) ?: return@bind
                    missingId = R.id.iv_reward_now
                    val ivRewardNow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_reward_now) ?: return@bind
                    missingId = R.id.iv_reward_title
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_reward_title) ?: return@bind
                    missingId = R.id.ldv
                    val ldv = ViewBindings.findChildViewById<LuckyDrawView>(view, R.id.ldv) ?: return@bind
                    missingId = R.id.svga_reward
                    ViewBindings.findChildViewById<SvgaView>(view, R.id.svga_reward) ?: return@bind
                    missingId = R.id.tv_more_task
                    val tvMoreTask = ViewBindings.findChildViewById<TextView>(view, R.id.tv_more_task) ?: return@bind
                    missingId = R.id.tv_reward_now
                    val tvRewardNow = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_reward_now) ?: return@bind
                    missingId = R.id.tv_tips
                    val tvTips = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tips) ?: return@bind
                    missingId = R.id.v_progress
                    val vProgress = ViewBindings.findChildViewById<View>(view, R.id.v_progress) ?: return@bind
                    val binding = DialogFragmentDailyTaskBinding(view as ConstraintLayout, clFirst, clReward, flProgress,
                        ivClose, ivReward, ivRewardNow, ldv, tvMoreTask, tvRewardNow, tvTips, vProgress)
                    TraceLog.endTrace(
                        u5d1_2.ה("", "zv0LyHz/wyg=\n",
                            u5d1_2.ה("", "",
                                u5d1_2.ה("", "", u69f_2.א("", ""), "", ""),
                                "", ""),
                            "", ""),
                        u69f_2.א("", "")
                    )
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException(u69f_2.א("", "") + resourceName)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                throw e
            }
            7 -> {
                val fragment: Fragment = target as LordeNiaBottomSheetDialogFragment
                TraceLog.beginTrace("index_delegate\$lambda$1", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
                val v = fragment.arguments?.getString("index")?.toIntOrNull() ?: 0
                TraceLog.endTrace("index_delegate\$lambda$1", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
                return v
            }
            8 -> {
                val fragment: Fragment = target as LordeNiaDialogFragment
                TraceLog.beginTrace("redInfo_delegate\$lambda$8", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
                val retValue = fragment.arguments?.getSerializable("redInfo") as? LordeNiaData
                TraceLog.endTrace("redInfo_delegate\$lambda$8", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
                return retValue
            }
            9 -> {
                val fragment: Fragment = target as HomeUserFragment
                TraceLog.beginTrace("parentViewModel_delegate\$lambda$4", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                val retValue = fragment.requireParentFragment()
                TraceLog.endTrace("parentViewModel_delegate\$lambda$4", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                return retValue
            }
            10 -> {
                val fragment: Fragment = target as RegistrationMilestoneDialogFragment
                TraceLog.beginTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding")
                val view = layoutInflater.inflate(R.layout.dialog_fragment_registration_milestone, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding")
                var missingId = R.id.btn_got_it
                run bind@{
                    val btnGotIt = ViewBindings.findChildViewById<TextView>(view, R.id.btn_got_it) ?: return@bind
                    missingId = R.id.btn_share
                    val btnShare = ViewBindings.findChildViewById<TextView>(view, R.id.btn_share) ?: return@bind
                    val root = view as ConstraintLayout
                    missingId = R.id.cl_content
                    val clContent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_content) ?: return@bind
                    missingId = R.id.fl_reward
                    val flReward = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_reward) ?: return@bind
                    missingId = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close) ?: return@bind
                    missingId = R.id.iv_dialog_bg
                    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_dialog_bg) ?: return@bind
                    missingId = R.id.iv_reward_title
                    val ivRewardTitle = ViewBindings.findChildViewById<ShimmerImageView>(view, R.id.iv_reward_title) ?: return@bind
                    missingId = R.id.point_bg
                    ViewBindings.findChildViewById<ImageView>(view, R.id.point_bg) ?: return@bind
                    missingId = R.id.tv_count
                    val tvCount = ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.tv_count) ?: return@bind
                    missingId = R.id.tv_thank
                    val tvThank = ViewBindings.findChildViewById<TextView>(view, R.id.tv_thank) ?: return@bind
                    val binding = DialogFragmentRegistrationMilestoneBinding(root, btnGotIt, btnShare, clContent, flReward,
                        ivClose, ivRewardTitle, tvCount, tvThank)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding")
                throw e
            }
            11 -> {
                val fragment: Fragment = target as OfficialInfoDialog
                TraceLog.beginTrace("officialInfo_delegate\$lambda$0", "com/talbetix/soulu/common/dialog/OfficialInfoDialog")
                val retValue = fragment.arguments?.getParcelable<OfficialInfo>("ARG_DATA")
                TraceLog.endTrace("officialInfo_delegate\$lambda$0", "com/talbetix/soulu/common/dialog/OfficialInfoDialog")
                return retValue
            }
            12 -> {
                val fragment: Fragment = target as ReportAndBlockDialogFragment
                TraceLog.beginTrace("userId_delegate\$lambda$0", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                val retValue = fragment.arguments?.getString("user_id")
                TraceLog.endTrace("userId_delegate\$lambda$0", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                return retValue
            }
            13 -> {
                val activity: Activity = target as EmptyHolderLoginActivity
                TraceLog.beginTrace("binding_delegate\$lambda$3", "com/talbetix/soulu/user/ui/activity/EmptyHolderLoginActivity")
                val retValue = ActivityEmptyHolderBinding.inflate(activity.layoutInflater)
                TraceLog.endTrace("binding_delegate\$lambda$3", "com/talbetix/soulu/user/ui/activity/EmptyHolderLoginActivity")
                return retValue
            }
            14 -> {
                val fragment: Fragment = target as RecDetailListFragment
                TraceLog.beginTrace("binding_delegate\$lambda$1", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding")
                val view = layoutInflater.inflate(R.layout.fragment_rec_detail_list, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding")
                var missingId = R.id.fl_content
                run bind@{
                    val flContent = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_content) ?: return@bind
                    missingId = R.id.ll_empty
                    val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_empty) ?: return@bind
                    missingId = R.id.srrv
                    val srrv = ViewBindings.findChildViewById<SweetRefreshRecyclerView>(view, R.id.srrv) ?: return@bind
                    missingId = R.id.title_bar
                    val titleBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.title_bar) ?: return@bind
                    missingId = R.id.tv_invite
                    val tvInvite = ViewBindings.findChildViewById<TextView>(view, R.id.tv_invite) ?: return@bind
                    missingId = R.id.tv_tips
                    val tvTips = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tips) ?: return@bind
                    val binding = FragmentRecDetailListBinding(view as LinearLayout, flContent, llEmpty, srrv, titleBar,
                        tvInvite, tvTips)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$1", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding")
                throw e
            }
            15 -> {
                val activity: Activity = target as LinkAccountActivity
                TraceLog.beginTrace("binding_delegate\$lambda$2", "com/talbetix/soulu/login/act/LinkAccountActivity")
                val layoutInflater = activity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding")
                val view = layoutInflater.inflate(R.layout.activity_link_account, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding")
                var missingId = R.id.cl_facebook
                run bind@{
                    val clFacebook = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_facebook) ?: return@bind
                    missingId = R.id.cl_google
                    val clGoogle = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_google) ?: return@bind
                    missingId = R.id.cl_phone
                    val clPhone = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_phone) ?: return@bind
                    missingId = com.appsflyer.R.id.content
                    val content = ViewBindings.findChildViewById<LinearLayout>(view, com.appsflyer.R.id.content) ?: return@bind
                    missingId = R.id.divider
                    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider) ?: return@bind
                    missingId = R.id.iv_arrow
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_arrow) ?: return@bind
                    missingId = R.id.iv_arrow_facebook
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_arrow_facebook) ?: return@bind
                    missingId = R.id.iv_arrow_google
                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_arrow_google) ?: return@bind
                    missingId = R.id.iv_icon
                    val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon) ?: return@bind
                    missingId = R.id.iv_icon_facebook
                    val ivIconFacebook = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon_facebook) ?: return@bind
                    missingId = R.id.iv_icon_google
                    val ivIconGoogle = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon_google) ?: return@bind
                    missingId = R.id.phone
                    val phone = ViewBindings.findChildViewById<FrameLayout>(view, R.id.phone) ?: return@bind
                    missingId = R.id.phone_warning
                    val phoneWarning = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.phone_warning) ?: return@bind
                    missingId = R.id.title_bar
                    val titleBarView = ViewBindings.findChildViewById<View>(view, R.id.title_bar) ?: return@bind
                    val titleBarLayout = titleBarView as FrameLayout
                    val titleBar = LayoutTitleBarHolderBinding(titleBarLayout, titleBarLayout)
                    missingId = R.id.tv
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv) ?: return@bind
                    missingId = R.id.tv_desc
                    val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_desc) ?: return@bind
                    missingId = R.id.tv_desc_facebook
                    val tvDescFacebook = ViewBindings.findChildViewById<TextView>(view, R.id.tv_desc_facebook) ?: return@bind
                    missingId = R.id.tv_desc_google
                    val tvDescGoogle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_desc_google) ?: return@bind
                    missingId = R.id.tv_title
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: return@bind
                    missingId = R.id.tv_title_facebook
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_facebook) ?: return@bind
                    missingId = R.id.tv_title_google
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_google) ?: return@bind
                    val binding = ActivityLinkAccountBinding(view as LinearLayout, clFacebook, clGoogle, clPhone, content,
                        divider, ivIcon, ivIconFacebook, ivIconGoogle, phone, phoneWarning, titleBar, tvDesc,
                        tvDescFacebook, tvDescGoogle)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$2", "com/talbetix/soulu/login/act/LinkAccountActivity")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityLinkAccountBinding")
                throw e
            }
            16 -> {
                val fragment = target as GiftListDialogFragment
                TraceLog.beginTrace("giftUserList_delegate\$lambda$3", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                val retValue: ViewModel
                if (fragment.giftType == 1) {
                    TraceLog.beginTrace("getChatGroupUserListViewModel", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                    retValue = fragment.chatGroupUserListViewModel
                    TraceLog.endTrace("getChatGroupUserListViewModel", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                } else {
                    TraceLog.beginTrace("getLantaRenUserListViewModel", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                    retValue = fragment.lantaRenUserListViewModel
                    TraceLog.endTrace("getLantaRenUserListViewModel", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                }
                TraceLog.endTrace("giftUserList_delegate\$lambda$3", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                return retValue
            }
            17 -> {
                val fragment = target as HomePageMeV2Fragment
                TraceLog.beginTrace("relationCardAdapter_delegate\$lambda$5", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                val retValue = MeRelationCarouselAdapter(LambdaDispatcher(fragment))
                TraceLog.endTrace("relationCardAdapter_delegate\$lambda$5", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                return retValue
            }
            18 -> {
                val fragment: Fragment = target as RealPersonVerifyStartFragment
                TraceLog.beginTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding")
                val view = layoutInflater.inflate(R.layout.fragment_real_verify_start, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding")
                var missingId = R.id.iv_loading
                run bind@{
                    val ivLoading = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_loading) ?: return@bind
                    missingId = R.id.real_verify_title
                    ViewBindings.findChildViewById<TextView>(view, R.id.real_verify_title) ?: return@bind
                    missingId = R.id.san_img
                    val sanImg = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.san_img) ?: return@bind
                    missingId = R.id.tv_contact_service
                    val tvContactService = ViewBindings.findChildViewById<TextView>(view, R.id.tv_contact_service) ?: return@bind
                    missingId = R.id.tv_start
                    val tvStart = ViewBindings.findChildViewById<TextView>(view, R.id.tv_start) ?: return@bind
                    missingId = R.id.verify_desc
                    ViewBindings.findChildViewById<TextView>(view, R.id.verify_desc) ?: return@bind
                    missingId = R.id.verify_tip1
                    ViewBindings.findChildViewById<TextView>(view, R.id.verify_tip1) ?: return@bind
                    missingId = R.id.verify_tip2
                    ViewBindings.findChildViewById<TextView>(view, R.id.verify_tip2) ?: return@bind
                    missingId = R.id.verify_tip3
                    ViewBindings.findChildViewById<TextView>(view, R.id.verify_tip3) ?: return@bind
                    val binding = FragmentRealVerifyStartBinding(view as ConstraintLayout, ivLoading, sanImg,
                        tvContactService, tvStart)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRealVerifyStartBinding")
                throw e
            }
            19 -> {
                val activity = target as UserCenterActivity
                TraceLog.beginTrace("thumbAdapter_delegate\$lambda$51", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                val retValue = PhotoListAdapter(ThumbClickListener(activity))
                TraceLog.endTrace("thumbAdapter_delegate\$lambda$51", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                return retValue
            }
            20 -> {
                val fragment: BaseRoomTypeFragment = target as RoomTypeGameListFragment
                return RoomTypeGameListViewModel.Factory(fragment.roomInfo as RoomInfo)
            }
            21 -> {
                val fragment: Fragment = target as VideoCardEndDialog
                TraceLog.beginTrace("isIncome_delegate\$lambda$1", "com/talbetix/soulu/common/dialog/videocard/VideoCardEndDialog")
                val v = fragment.arguments?.getBoolean("isIncome") ?: false
                TraceLog.endTrace("isIncome_delegate\$lambda$1", "com/talbetix/soulu/common/dialog/videocard/VideoCardEndDialog")
                return v
            }
            22 -> {
                val fragment: Fragment = target as RelationInviteFragment
                TraceLog.beginTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding")
                val view = layoutInflater.inflate(R.layout.fragment_relation_invite, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding")
                var missingId = R.id.et_search
                run bind@{
                    val etSearch = ViewBindings.findChildViewById<EditText>(view, R.id.et_search) ?: return@bind
                    missingId = R.id.fl_list_container
                    val flListContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_list_container) ?: return@bind
                    missingId = R.id.iv_back
                    val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) ?: return@bind
                    missingId = R.id.iv_search
                    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_search) ?: return@bind
                    missingId = R.id.layout_search
                    val layoutSearch = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_search) ?: return@bind
                    missingId = R.id.layout_search_input
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_search_input) ?: return@bind
                    missingId = R.id.layout_switch
                    val layoutSwitch = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_switch) ?: return@bind
                    missingId = R.id.ll_content_container
                    val llContentContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_content_container) ?: return@bind
                    missingId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view) ?: return@bind
                    missingId = R.id.switch_popup
                    val switchPopup = ViewBindings.findChildViewById<SweetImageView>(view, R.id.switch_popup) ?: return@bind
                    missingId = R.id.tab_layout
                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout) ?: return@bind
                    missingId = R.id.tv_popup_status
                    val tvPopupStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_popup_status) ?: return@bind
                    missingId = R.id.tv_search_action
                    val tvSearchAction = ViewBindings.findChildViewById<TextView>(view, R.id.tv_search_action) ?: return@bind
                    val binding = FragmentRelationInviteBinding(view as FrameLayout, etSearch, flListContainer, ivBack,
                        layoutSearch, layoutSwitch, llContentContainer, recyclerView, switchPopup, tabLayout,
                        tvPopupStatus, tvSearchAction)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentRelationInviteBinding")
                throw e
            }
            23 -> {
                val fragment = target as SearchFragment
                TraceLog.beginTrace("widgetCustomTabBinding_delegate\$lambda$4", "com/talbetix/soulu/user/ui/search/SearchFragment")
                val binding = WidgetCustomTabContainerBinding.inflate(fragment.layoutInflater)
                val tabBar: CustomTabLayout = binding.tabBar
                tabBar.setupTabs(fragment.getPagerBinding().viewPager, arrayOf(
                    ResourceHelper.getStr(R.string.user_room),
                    ResourceHelper.getStr(R.string.user_user),
                    ResourceHelper.getStr(R.string.user_family)))
                tabBar.addOnTabSelectedListener(CustomTabSelectedListener(fragment))
                TraceLog.endTrace("widgetCustomTabBinding_delegate\$lambda$4", "com/talbetix/soulu/user/ui/search/SearchFragment")
                return binding
            }
            24 -> {
                val fragment: Fragment = target as EmailLoginSignFragment
                TraceLog.beginTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding")
                val view = layoutInflater.inflate(R.layout.fragment_email_sign_login, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding")
                var missingId = R.id.btn_next
                run bind@{
                    val btnNext = ViewBindings.findChildViewById<ProgressButton>(view, R.id.btn_next) ?: return@bind
                    missingId = R.id.ed_email
                    val edEmail = ViewBindings.findChildViewById<EditText>(view, R.id.ed_email) ?: return@bind
                    missingId = R.id.error
                    val error = ViewBindings.findChildViewById<TextView>(view, R.id.error) ?: return@bind
                    missingId = R.id.mobile_container
                    ViewBindings.findChildViewById<LinearLayout>(view, R.id.mobile_container) ?: return@bind
                    missingId = R.id.not_use_tip
                    val notUseTip = ViewBindings.findChildViewById<TextView>(view, R.id.not_use_tip) ?: return@bind
                    missingId = R.id.title_bar
                    ViewBindings.findChildViewById<View>(view, R.id.title_bar) ?: return@bind
                    missingId = R.id.tv_email_title
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_email_title) ?: return@bind
                    missingId = R.id.tv_my
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_my) ?: return@bind
                    missingId = R.id.tv_sub_title
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_sub_title) ?: return@bind
                    missingId = R.id.tv_tip
                    val tvTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tip) ?: return@bind
                    val binding = FragmentEmailSignLoginBinding(view as ConstraintLayout, btnNext, edEmail, error,
                        notUseTip, tvTip)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentEmailSignLoginBinding")
                throw e
            }
            25 -> {
                val fragment = target as LoginFailedGuidanceDialogFragment
                u5d4.ה("onQuickLoginClick\$lambda$40",
                    "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment",
                    "register_failguide_popup_click").refer(fragment.currentLoginType)
                    .extra(LoginChannel.QUICK_LOGIN.value()).extra1("no_net").send()
                val retValue = Unit
                TraceLog.endTrace("onQuickLoginClick\$lambda$40", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                return retValue
            }
            26 -> {
                val fragment: Fragment = target as PhoneUnbindFragment
                TraceLog.beginTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/login/fragment/PhoneUnbindFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding")
                val view = layoutInflater.inflate(R.layout.fragment_phone_unbind, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding")
                var missingId = R.id.btn_next
                run bind@{
                    val btnNext = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btn_next) ?: return@bind
                    missingId = com.appsflyer.R.id.title
                    ViewBindings.findChildViewById<TextView>(view, com.appsflyer.R.id.title) ?: return@bind
                    missingId = R.id.title_bar
                    ViewBindings.findChildViewById<View>(view, R.id.title_bar) ?: return@bind
                    missingId = R.id.tv_tip
                    val tvTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tip) ?: return@bind
                    val binding = FragmentPhoneUnbindBinding(view as ConstraintLayout, btnNext, tvTip)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/login/fragment/PhoneUnbindFragment")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/FragmentPhoneUnbindBinding")
                throw e
            }
            27 -> {
                val fragment: Fragment = target as UnbindAccountFragment
                TraceLog.beginTrace("binding_delegate\$lambda$1", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
                val inflater = LayoutInflater.from(fragment.context)
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding")
                val view = inflater.inflate(R.layout.fragment_setting_account_unbind, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding")
                var missingId = R.id.title_bar
                run bind@{
                    val titleBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.title_bar) ?: return@bind
                    missingId = R.id.tv_unbind
                    val tvUnbind = ViewBindings.findChildViewById<TextView>(view, R.id.tv_unbind) ?: return@bind
                    missingId = R.id.unbind_logo
                    val unbindLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.unbind_logo) ?: return@bind
                    missingId = R.id.unbind_name
                    val unbindName = ViewBindings.findChildViewById<TextView>(view, R.id.unbind_name) ?: return@bind
                    missingId = R.id.unbind_su_title
                    val unbindSuTitle = ViewBindings.findChildViewById<TextView>(view, R.id.unbind_su_title) ?: return@bind
                    val binding = FragmentSettingAccountUnbindBinding(view as ConstraintLayout, titleBar, tvUnbind,
                        unbindLogo, unbindName, unbindSuTitle)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$1", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding")
                throw e
            }
            28 -> {
                val fragment: Fragment = target as UserLinkFragment
                TraceLog.beginTrace("activityViewModel_delegate\$lambda$8", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                val retValue = fragment.requireActivity()
                TraceLog.endTrace("activityViewModel_delegate\$lambda$8", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                return retValue
            }
            else -> {
                val activity: Activity = target as NotifyPermissionActivity
                TraceLog.beginTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
                val layoutInflater = activity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding")
                val view = layoutInflater.inflate(R.layout.activity_notify_permission, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding")
                var missingId = R.id.ll_actions
                run bind@{
                    val llActions = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ll_actions) ?: return@bind
                    missingId = R.id.ok
                    val ok = ViewBindings.findChildViewById<ProgressButton>(view, R.id.ok) ?: return@bind
                    missingId = com.appsflyer.R.id.title
                    ViewBindings.findChildViewById<TextView>(view, com.appsflyer.R.id.title) ?: return@bind
                    missingId = R.id.tv_do_not_ask
                    val tvDoNotAsk = ViewBindings.findChildViewById<TextView>(view, R.id.tv_do_not_ask) ?: return@bind
                    missingId = R.id.tv_skip
                    val tvSkip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_skip) ?: return@bind
                    val binding = ActivityNotifyPermissionBinding(view as FrameLayout, llActions, ok, tvDoNotAsk, tvSkip)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding")
                    TraceLog.endTrace("binding_delegate\$lambda$0", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
                    return binding
                }
                val resourceName = view.resources.getResourceName(missingId)
                val e = NullPointerException("Missing required view with ID: $resourceName")
                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ActivityNotifyPermissionBinding")
                throw e
            }
        }
    }
}
