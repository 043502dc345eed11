package app.binding

import android.content.Context
import android.support.v4.media.session.u5d4
import android.support.v4.media.u5d1_2
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.analytics.LoginChannel
import app.image.DensityUtils
import app.session.UserInfoService
import app.trace.TraceLog
import app.ui.click.ClickActionHandler
import app.ui.click.ClickActionListener
import app.ui.click.GameIconClickListener
import app.ui.click.HomeMenuClickListener
import app.util.DraggableHelper
import app.util.ToastHelper
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.databinding.FragmentEditRoomFeeBinding
import com.talbetix.func.lantaren.ui.setting.EditRoomMemberFeeFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeGameListViewModel
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeListFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.HomeDragLayoutBinding
import com.talbetix.soulu.app.databinding.ViewBottomTaskGuildBinding
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment
import com.talbetix.soulu.common.base.BaseEmptyActivity
import com.talbetix.soulu.common.databinding.FragmentPhotoDisplayBinding
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding
import com.talbetix.soulu.common.databinding.ViewNewGaldaVexBinding
import com.talbetix.soulu.common.dialog.FreePopupDialog
import com.talbetix.soulu.common.dialog.PhotoDisPlayDialogFragment
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.dialog.VideoCallBottomViewModel
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.HomeTabLayout
import com.talbetix.soulu.common.widget.RechargeTimeView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.home.databinding.FragmentDialogReceiveGiftBinding
import com.talbetix.soulu.home.databinding.FragmentSearchFilterBinding
import com.talbetix.soulu.home.room.ReceiceGiftDialogFragment
import com.talbetix.soulu.home.search.SearchFilterFragment
import com.talbetix.soulu.login.LoginMainActivity
import com.talbetix.soulu.login.databinding.ActivityLoginMainBinding
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.mall.dialog.MallProductDialog
import com.talbetix.soulu.user.databinding.FragmentCertificationMainBinding
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment
import com.talbetix.soulu.user.ui.me.CertificationItemView
import com.talbetix.soulu.user.ui.me.CertificationMainFragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.TestMainActivity
import com.talbetix.wallet.act.WalletActivityV6
import com.talbetix.wallet.databinding.ActivityTestMainBinding
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.opensource.svgaplayer.SVGAParser
import com.tencent.qcloud.tuikit.tuichat.ui.page.LimitTimeChatDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.CustomChatTopicFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder
import signin.SignInInfo

// Shared body for many lazy delegates and callbacks; caseIndex selects which one runs on receiver.
class DelegateLambda(@JvmField val receiver: Any, @JvmField val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(caseIndex) {
            0 -> {
                val instance = receiver as MallProductDialog
                TraceLog.beginTrace("refer_delegate\$lambda\$3", "com/talbetix/soulu/mall/dialog/MallProductDialog")
                val result = instance.arguments?.getString("ARG_REFER")
                TraceLog.endTrace("refer_delegate\$lambda\$3", "com/talbetix/soulu/mall/dialog/MallProductDialog")
                result
            }
            1 -> {
                val instance = receiver as HomeFragment
                TraceLog.beginTrace(u69f_2.א("", ""),
                    u69f_2.א("", ""))
                val layoutInflater = instance.layoutInflater
                TraceLog.beginTrace(u5d1_2.ה("",
                    "", u69f_2.א("", ""), "",
                    ""),
                    u69f_2.א("",
                        ""))
                val rootView = layoutInflater.inflate(R.layout.home_drag_layout, null, false)
                TraceLog.beginTrace(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                var missingId = R.id.game
                val gameView = ViewBindings.findChildViewById<ImageView>(rootView, R.id.game)
                if(gameView != null) {
                    missingId = R.id.game_recharge_barrier
                    if(ViewBindings.findChildViewById<Barrier>(rootView, R.id.game_recharge_barrier) != null) {
                        missingId = R.id.recharge_time_view
                        val rechargeView = ViewBindings.findChildViewById<RechargeTimeView>(rootView, R.id.recharge_time_view)
                        if(rechargeView != null) {
                            missingId = R.id.register_ad
                            val registerAd = ViewBindings.findChildViewById<SvgaView>(rootView, R.id.register_ad)
                            if(registerAd != null) {
                                missingId = R.id.view_bottom_task
                                val taskView = ViewBindings.findChildViewById<View>(rootView, R.id.view_bottom_task)
                                if(taskView != null) {
                                    TraceLog.beginTrace(u69f_2.א("", ""),
                                        u69f_2.א("",
                                            ""))
                                    var missingTaskId = R.id.iv_close
                                    val closeBtn = ViewBindings.findChildViewById<ImageView>(taskView, R.id.iv_close)
                                    if(closeBtn != null) {
                                        missingTaskId = R.id.iv_coins
                                        if(ViewBindings.findChildViewById<ImageView>(taskView, R.id.iv_coins) != null) {
                                            missingTaskId = R.id.tv_get_more
                                            val getMoreBtn = ViewBindings.findChildViewById<TextView>(taskView, R.id.tv_get_more)
                                            if(getMoreBtn != null) {
                                                missingTaskId = R.id.tv_text
                                                val tvText = ViewBindings.findChildViewById<TextView>(taskView, R.id.tv_text)
                                                if(tvText != null) {
                                                    val taskBinding = ViewBottomTaskGuildBinding(taskView as FrameLayout, closeBtn, getMoreBtn, tvText)
                                                    TraceLog.endTrace(u69f_2.א("", ""),
                                                        u69f_2.א("",
                                                            ""))
                                                    val guideView = ViewBindings.findChildViewById<View>(rootView, R.id.view_new_anchor_guide)
                                                    if(guideView != null) {
                                                        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/ViewNewGaldaVexBinding")
                                                        if(ViewBindings.findChildViewById<ImageView>(guideView, R.id.iv_guide_icon) == null) {
                                                            val message = "Missing required view with ID: " +
                                                                guideView.resources.getResourceName(R.id.iv_guide_icon)
                                                            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ViewNewGaldaVexBinding")
                                                            throw NullPointerException(message)
                                                        }
                                                        val guideBinding = ViewNewGaldaVexBinding(guideView as FrameLayout)
                                                        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/ViewNewGaldaVexBinding")
                                                        val binding2 = HomeDragLayoutBinding(rootView as ConstraintLayout, gameView, rechargeView, registerAd, taskBinding, guideBinding)
                                                        TraceLog.endTrace(u5d1_2.ה("",
                                                            "",
                                                            u5d1_2.ה("",
                                                                "",
                                                                u69f_2.א("", ""),
                                                                "", ""),
                                                            "", ""),
                                                            u69f_2.א("",
                                                                ""))
                                                        val gameMargin = DensityUtils.dpToPx(12)
                                                        DraggableHelper(gameView, gameMargin).setupDragListener()
                                                        gameView.setOnClickListener(GameIconClickListener(0))
                                                        val adMargin = DensityUtils.dpToPx(12)
                                                        DraggableHelper(registerAd, adMargin).setupDragListener()
                                                        registerAd.setOnClickListener(HomeMenuClickListener(0))
                                                        val guideRoot = guideBinding.root
                                                        val guideMargin = DensityUtils.dpToPx(17)
                                                        DraggableHelper(guideRoot, guideMargin).setupDragListener()
                                                        guideBinding.root.setOnClickListener(ClickDispatcher(instance, 1))
                                                        guideBinding.root.setVisibility(View.GONE)
                                                        taskBinding.root.setVisibility(View.GONE)
                                                        val userInfo = UserInfoService.getUserInfo()
                                                        if(userInfo != null && userInfo.gender == 1) {
                                                            tvText.text = instance.getString(R.string.home_newuser_guide1, u69f_2.א("", ""))
                                                        } else {
                                                            tvText.text = instance.getString(R.string.home_newuser_guide10, u69f_2.א("", ""))
                                                        }
                                                        getMoreBtn.setOnClickListener(ClickActionListener(instance, 0))
                                                        closeBtn.setOnClickListener(ClickActionHandler(0))
                                                        TraceLog.endTrace(u69f_2.א("", ""),
                                                            u69f_2.א("",
                                                                ""))
                                                        return binding2
                                                    } else {
                                                        val resourceName = rootView.resources.getResourceName(R.id.view_new_anchor_guide)
                                                        val message = u69f_2.א("", "") + resourceName
                                                        TraceLog.endTrace(u69f_2.א("", ""),
                                                            u69f_2.א("",
                                                                ""))
                                                        throw NullPointerException(message)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    val resourceName = taskView.resources.getResourceName(missingTaskId)
                                    val message = u69f_2.א("", "") + resourceName
                                    TraceLog.endTrace(u69f_2.א("", ""),
                                        u69f_2.א("",
                                            ""))
                                    throw NullPointerException(message)
                                }
                            }
                        }
                    }
                }
                val resourceName = rootView.resources.getResourceName(missingId)
                val message = u69f_2.א("", "") + resourceName
                TraceLog.endTrace(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                throw NullPointerException(message)
            }
            2 -> {
                val instance = receiver as BaseEmptyActivity
                TraceLog.beginTrace("needStatusBar_delegate\$lambda\$1", "com/talbetix/soulu/common/base/BaseEmptyActivity")
                val result = instance.intent.getStringExtra("statusBar") != "false"
                TraceLog.endTrace("needStatusBar_delegate\$lambda\$1", "com/talbetix/soulu/common/base/BaseEmptyActivity")
                 result
            }
            3 -> {
                val instance = receiver as LimitTimeChatDialog
                LimitTimeChatDialog.ٯ(instance)
            }
            4 -> {
                val instance = receiver as TUIC2CChatFragment
                TUIC2CChatFragment.ھ(instance)
            }
            5 -> {
                val instance = receiver as CustomChatTopicFragment
                CustomChatTopicFragment.ٱ(instance)
            }
            6 -> {
                val instance = receiver as ConversationCommonHolder
                ConversationCommonHolder.ג(instance)
            }
            7 -> {
                val instance = receiver as TaskPopDialogLuckyDrawFragment
                TraceLog.beginTrace(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                val data = instance.arguments?.getSerializable(TaskPopDialogLuckyDrawFragment.KEY_NAME) as? SignInInfo
                TraceLog.endTrace(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                data
            }
            8 -> {
                val instance = receiver as PostsLoadStateAdapter
                instance.adapter.retry()
                Unit
            }
            9 -> {
                val instance = receiver as FreePopupDialog
                FreePopupDialog.inflateBinding(instance)
            }
            10 -> {
                val instance = receiver as PhotoDisPlayDialogFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/PhotoDisPlayDialogFragment")
                val layoutInflater = instance.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding")
                val rootView = layoutInflater.inflate(R.layout.fragment_photo_display, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding")
                var missingId = R.id.iv_close
                val closeBtn = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_close)
                if(closeBtn != null) {
                    missingId = R.id.iv_image
                    val photoIv = ViewBindings.findChildViewById<CircleImageView>(rootView, R.id.iv_image)
                    if(photoIv != null) {
                        val binding = FragmentPhotoDisplayBinding(closeBtn, rootView as ConstraintLayout, photoIv)
                        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding")
                        TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/PhotoDisPlayDialogFragment")
                        return binding
                    }
                }
                val message = "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/FragmentPhotoDisplayBinding")
                throw NullPointerException(message)
            }
            11 -> {
                val instance = receiver as ReportAndBlockDialogFragment
                TraceLog.beginTrace("userAvatar_delegate\$lambda\$2", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                val result = instance.arguments?.getString("user_avatar")
                TraceLog.endTrace("userAvatar_delegate\$lambda\$2", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                result
            }
            12 -> {
                val instance = receiver as VoiceCallBottomDialogFragment
                TraceLog.beginTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
                val factory = VideoCallBottomViewModel.Factory(instance.userId)
                TraceLog.endTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
                factory
            }
            13 -> {
                val instance = receiver as ReceiceGiftDialogFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/room/ReceiceGiftDialogFragment")
                val layoutInflater = instance.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding")
                val rootView = layoutInflater.inflate(R.layout.fragment_dialog_receive_gift, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding")
                var missingId = R.id.button
                val giftBn = ViewBindings.findChildViewById<TextView>(rootView, R.id.button)
                if(giftBn != null) {
                    missingId = R.id.close
                    val giftClose = ViewBindings.findChildViewById<ImageView>(rootView, R.id.close)
                    if(giftClose != null) {
                        missingId = R.id.content_layout
                        if(ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.content_layout) != null) {
                            missingId = R.id.get_gift_layout
                            val giftLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.get_gift_layout)
                            if(giftLayout != null) {
                                missingId = R.id.gift_content_desc
                                if(ViewBindings.findChildViewById<TextView>(rootView, R.id.gift_content_desc) != null) {
                                    missingId = R.id.gift_head_image
                                    val giftAvatar = ViewBindings.findChildViewById<EffectsHeaderView>(rootView, R.id.gift_head_image)
                                    if(giftAvatar != null) {
                                        missingId = R.id.gift_head_image_layout
                                        if(ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.gift_head_image_layout) != null) {
                                            missingId = R.id.gift_head_name
                                            val giftName = ViewBindings.findChildViewById<TextView>(rootView, R.id.gift_head_name)
                                            if(giftName != null) {
                                                missingId = R.id.gift_image
                                                val giftIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.gift_image)
                                                if(giftIcon != null) {
                                                    missingId = R.id.gift_image_layout
                                                    val giftIconContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.gift_image_layout)
                                                    if(giftIconContainer != null) {
                                                        missingId = R.id.gift_num
                                                        val giftNum = ViewBindings.findChildViewById<TextView>(rootView, R.id.gift_num)
                                                        if(giftNum != null) {
                                                            missingId = R.id.gift_title
                                                            val giftTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.gift_title)
                                                            if(giftTitle != null) {
                                                                missingId = R.id.icon_image
                                                                val iconImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.icon_image)
                                                                if(iconImage != null) {
                                                                    missingId = R.id.icon_image_layout
                                                                    val iconImageLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.icon_image_layout)
                                                                    if(iconImageLayout != null) {
                                                                        missingId = R.id.icon_num
                                                                        val iconNum = ViewBindings.findChildViewById<TextView>(rootView, R.id.icon_num)
                                                                        if(iconNum != null) {
                                                                            missingId = R.id.icon_title
                                                                            val iconTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.icon_title)
                                                                            if(iconTitle != null) {
                                                                                missingId = R.id.iv_level
                                                                                val viewRank = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_level)
                                                                                if(viewRank != null) {
                                                                                    missingId = R.id.no_gift_head_name
                                                                                    val noGiftHeadName = ViewBindings.findChildViewById<TextView>(rootView, R.id.no_gift_head_name)
                                                                                    if(noGiftHeadName != null) {
                                                                                        missingId = R.id.no_gift_header
                                                                                        val noGiftAvatar = ViewBindings.findChildViewById<EffectsHeaderView>(rootView, R.id.no_gift_header)
                                                                                        if(noGiftAvatar != null) {
                                                                                            missingId = R.id.no_gift_header_layout
                                                                                            if(ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.no_gift_header_layout) != null) {
                                                                                                missingId = R.id.no_gift_layout
                                                                                                val noGiftContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.no_gift_layout)
                                                                                                if(noGiftContainer != null) {
                                                                                                    missingId = R.id.tag_layout
                                                                                                    if(ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.tag_layout) != null) {
                                                                                                        missingId = R.id.user_age
                                                                                                        val ageLayout = ViewBindings.findChildViewById<View>(rootView, R.id.user_age)
                                                                                                        if(ageLayout != null) {
                                                                                                            val ageBinding = UserItemAgeCommonBinding.bind(ageLayout)
                                                                                                            val binding2 = FragmentDialogReceiveGiftBinding(rootView as ConstraintLayout, giftBn, giftClose, giftLayout, giftAvatar, giftName, giftIcon, giftIconContainer, giftNum, giftTitle, iconImage, iconImageLayout, iconNum, iconTitle, viewRank, noGiftHeadName, noGiftAvatar, noGiftContainer, ageBinding)
                                                                                                            TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding")
                                                                                                            TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding")
                                                                                                            TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding")
                                                                                                            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/room/ReceiceGiftDialogFragment")
                                                                                                            return binding2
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
                            }
                        }
                    }
                }
                val message = "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/FragmentDialogReceiveGiftBinding")
                throw NullPointerException(message)
            }
            14 -> {
                val instance = receiver as SearchFilterFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/search/SearchFilterFragment")
                val layoutInflater = instance.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding")
                val rootView = layoutInflater.inflate(R.layout.fragment_search_filter, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding")
                var missingId = R.id.iv_close
                val closeBtn = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_close)
                if(closeBtn != null) {
                    missingId = R.id.tab_layout
                    val searchTab = ViewBindings.findChildViewById<HomeTabLayout>(rootView, R.id.tab_layout)
                    if(searchTab != null) {
                        missingId = R.id.view_pager
                        val rankingVp = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.view_pager)
                        if(rankingVp != null) {
                            missingId = R.id.view_status
                            val statusView = ViewBindings.findChildViewById<View>(rootView, R.id.view_status)
                            if(statusView != null) {
                                val binding = FragmentSearchFilterBinding(rootView as FrameLayout, closeBtn, searchTab, rankingVp, statusView)
                                TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding")
                                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/search/SearchFilterFragment")
                                return binding
                            }
                        }
                    }
                }
                val message = "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/FragmentSearchFilterBinding")
                throw NullPointerException(message)
            }
            15 -> {
                val instance = receiver as TestMainActivity
                val rootView = instance.layoutInflater.inflate(R.layout.activity_test_main, null, false)
                var missingId = R.id.button5
                val roomBn = ViewBindings.findChildViewById<Button>(rootView, R.id.button5)
                if(roomBn != null) {
                    missingId = R.id.button6
                    if(ViewBindings.findChildViewById<Button>(rootView, R.id.button6) != null) {
                        return ActivityTestMainBinding(rootView as ConstraintLayout, roomBn)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
            }
            16 -> {
                val it = receiver as Context
                TraceLog.beginTrace("parser_delegate\$lambda\$2", "com/talbetix/soulu/common/widget/RechargeTimeView")
                val parser = SVGAParser.shareParser()
                parser.init(it)
                TraceLog.endTrace("parser_delegate\$lambda\$2", "com/talbetix/soulu/common/widget/RechargeTimeView")
                parser
            }
            17 -> {
                val instance = receiver as WalletActivityV6
                val result = instance.intent?.getStringExtra("refer")
                result
            }
            18 -> {
                val instance = receiver as EditRoomMemberFeeFragment
                val rootView = instance.layoutInflater.inflate(R.layout.fragment_edit_room_fee, null, false)
                var missingId = R.id.btn_next
                val btnNext = ViewBindings.findChildViewById<ProgressButton>(rootView, R.id.btn_next)
                if(btnNext != null) {
                    missingId = R.id.et_content
                    val etContent = ViewBindings.findChildViewById<AppCompatEditText>(rootView, R.id.et_content)
                    if(etContent != null) {
                        missingId = R.id.title_bar
                        val titleBar = ViewBindings.findChildViewById<View>(rootView, R.id.title_bar)
                        if(titleBar != null) {
                            // the title bar is expected to be a FrameLayout
                            titleBar as FrameLayout
                            return FragmentEditRoomFeeBinding(rootView as LinearLayout, btnNext, etContent)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
            }
            19 -> {
                val instance = receiver as RecDetailListFragment
                TraceLog.beginTrace("fbCode_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment")
                var arguments = instance.arguments
                val result = arguments?.getString("fbCode")
                TraceLog.endTrace("fbCode_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment")
                result
            }
            20 -> {
                val instance = receiver as ElleLiaFragment
                TraceLog.beginTrace("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                instance.viewModel.modify("2", "0")
                TraceLog.endTrace("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                Unit
            }
            21 -> {
                val instance = receiver as LoginMainActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/LoginMainActivity")
                val layoutInflater = instance.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding")
                val rootView = layoutInflater.inflate(R.layout.activity_login_main, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding")
                val btnLogin = ViewBindings.findChildViewById<Button>(rootView, R.id.login)
                if(btnLogin != null) {
                    val binding = ActivityLoginMainBinding(rootView as ConstraintLayout, btnLogin)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding")
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding")
                    TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/LoginMainActivity")
                    binding
                } else {
                    val message = "Missing required view with ID: " + rootView.resources.getResourceName(R.id.login)
                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityLoginMainBinding")
                    throw NullPointerException(message)
                }
            }
            22 -> {
                val instance = receiver as CertificationMainFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/CertificationMainFragment")
                val layoutInflater = instance.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding")
                val rootView = layoutInflater.inflate(R.layout.fragment_certification_main, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding")
                var missingId = R.id.iv_shield
                if(ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_shield) != null) {
                    missingId = R.id.layout_avatar_auth
                    val layoutCylaLix = ViewBindings.findChildViewById<CertificationItemView>(rootView, R.id.layout_avatar_auth)
                    if(layoutCylaLix != null) {
                        missingId = R.id.layout_phone_auth
                        val layoutPhoneAuth = ViewBindings.findChildViewById<CertificationItemView>(rootView, R.id.layout_phone_auth)
                        if(layoutPhoneAuth != null) {
                            missingId = R.id.layout_real_person_verify
                            val layoutRealPersonVerify = ViewBindings.findChildViewById<CertificationItemView>(rootView, R.id.layout_real_person_verify)
                            if(layoutRealPersonVerify != null) {
                                missingId = R.id.tv_benefit1
                                if(ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_benefit1) != null) {
                                    missingId = R.id.tv_benefit2
                                    if(ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_benefit2) != null) {
                                        missingId = R.id.tv_benefits_title
                                        if(ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_benefits_title) != null) {
                                            missingId = R.id.tv_title
                                            if(ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title) != null) {
                                                val binding = FragmentCertificationMainBinding(rootView as ConstraintLayout, layoutCylaLix, layoutPhoneAuth, layoutRealPersonVerify)
                                                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding")
                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding")
                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding")
                                                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/CertificationMainFragment")
                                                return binding
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val message = "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/FragmentCertificationMainBinding")
                throw NullPointerException(message)
            }
            23 -> {
                val instance = receiver as UserCenterActivity
                TraceLog.beginTrace("onBlockClick\$lambda\$61\$lambda\$59", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                instance.viewModel.updateBlock()
                ToastHelper.showStringResToast(R.string.im_calling_antidisturb_tips9)
                TraceLog.endTrace("onBlockClick\$lambda\$61\$lambda\$59", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                Unit
            }
            24 -> {
                val instance = receiver as RoomTypeListFragment
                val factory = RoomTypeGameListViewModel.Factory(instance.roomInfo)
                factory
            }
            25 -> {
                val instance = receiver as EmojiFragment
                TraceLog.beginTrace("id_delegate\$lambda\$1", "com/talbetix/soulu/common/emoji/EmojiFragment")
                val arguments = instance.arguments
                val result = arguments?.getString("ARG_PARAM_ID")
                TraceLog.endTrace("id_delegate\$lambda\$1", "com/talbetix/soulu/common/emoji/EmojiFragment")
                 result
            }
            26 -> {
                val instance = receiver as LimitedTimeFirstRechargeDialogFragment
                instance.getArguments()?.getString("referSec")
            }
            27 -> {
                val instance = receiver as WalletFragmentV6
                instance.getArguments()?.getString("second_refer")
            }
            28 -> {
                val instance = receiver as WeekMonthPayChannelDialogFragment
                val key = instance.refer
                WalletViewModel.Factory(key)
            }
            else -> {
                val instance = receiver as LoginFailedGuidanceDialogFragment
                u5d4.ה("onTiktokClick\$lambda\$35", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment", "register_failguide_popup_click")
                    .refer(instance.currentLoginType)
                    .extra(LoginChannel.TIKTOK.code)
                    .extra1("no_net")
                    .send()
                TraceLog.endTrace("onTiktokClick\$lambda\$35", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                Unit
            }
        }
    }
}
