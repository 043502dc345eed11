package app.dispatch3

import kotlinx.coroutines.launch
import app.ui.click2.LambdaDispatcher3
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.click.CallbackDispatcher
import app.ui.click.DispatchingLambda
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentCydeLiaMineBinding
import com.talbetix.func.lantaren.databinding.RoomSendRebateBinding
import com.talbetix.func.lantaren.ui.room.viewholder.PrivaZoRebateViewHolder
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMineFragment
import com.talbetix.func.lantaren.ui.setting.RoomSettingsFragment
import com.talbetix.func.lantaren.ui.setting.adapter.RoomSettingAdapter
import com.talbetix.func.lantaren.ui.setting.adapter.RoomSettingAdapterCallback
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeChangetFragment
import com.talbetix.func.lantaren.ui.share.ShareRoomToFriendFragment
import com.talbetix.game.GameDialogFragment
import com.talbetix.game.databinding.ActivityGameMainBinding
import com.talbetix.game.databinding.FragmentGameCenterSubBinding
import com.talbetix.game.fragment.GameCenterSubFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentRoomRelatedBinding
import com.talbetix.soulu.app.fragment.lantaren.RoomRelatedFragment
import com.talbetix.soulu.common.base.TaskDialogActivity
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.widget.BannerView
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.GradientTextView
import com.talbetix.soulu.common.widget.HomeRelatedTabLayout
import com.talbetix.soulu.common.widget.active.ActiveLayout
import com.talbetix.soulu.login.act.HobbyActivity
import com.talbetix.soulu.login.databinding.ActivityHobbyBinding
import com.talbetix.soulu.message.databinding.FragmentMessageSortBinding
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListAddFragmentBottomSheet
import com.talbetix.soulu.user.databinding.ActivityAvatarAuthenticationBinding
import com.talbetix.soulu.user.databinding.ActivityRealVerifyContainerBinding
import com.talbetix.soulu.user.databinding.LayoutEmptyBinding
import com.talbetix.soulu.user.databinding.LayoutItemArrowSettingBinding
import com.talbetix.soulu.user.databinding.LayoutItemSettingOnlyBinding
import com.talbetix.soulu.user.databinding.UserFragmentMateSettingBinding
import com.talbetix.soulu.user.databinding.UserFragmentMateVoiceBinding
import com.talbetix.soulu.user.databinding.WidgetSearchFriendTitleLayoutBinding
import com.talbetix.soulu.user.ui.FriendsFragment
import com.talbetix.soulu.user.ui.mate.MateSettingFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FixDragLayout
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.adapter.AristocracyAdapter
import com.talbetix.wallet.adapter.CoinListAdapter
import com.talbetix.wallet.aristocracy.AristocracyFragment
import com.talbetix.wallet.databinding.FragmentChannelsCoinsBinding
import com.talbetix.wallet.fragment.ChannelsCoinsFragment
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.MsgBoxActivity
import com.zhpan.bannerview.BannerViewPager
import coroutine.CoroutineLauncher
import app.trace.TraceLog
import unnamed.StringAssembler
import app.image.StatusBarUtils
import app.gift.wish.EventTracker
import app.gift.wish.submitWishCoroutine

/**
 * Lazily produces a value (view binding, adapter or argument) for the owner in [target];
 * [switchIndex] selects which one.
 */
class LazyBindingFactory(val target: Any, val switchIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> {
                val activity = target as TaskDialogActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/base/TaskDialogActivity")
                val binding = ActivityTransparentBinding.inflate(activity.layoutInflater)
                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/base/TaskDialogActivity")
                binding
            }
            1 -> {
                ActivityGameMainBinding.inflate(
                    (target as GameDialogFragment).layoutInflater,
                )
            }
            2 -> {
                MsgBoxActivity.ؠ(target as MsgBoxActivity)
            }
            3 -> {
                val view = (target as GameCenterSubFragment).layoutInflater.inflate(R.layout.fragment_game_center_sub, null, false)
                var missingId = R.id.swipe_refresh
                val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                if (list != null) {
                    val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
                    if (swipeRefresh != null) {
                        return FragmentGameCenterSubBinding(view as FrameLayout, list, swipeRefresh)
                    }
                } else {
                    missingId = R.id.list
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                RoomSendRebateBinding.bind((target as PrivaZoRebateViewHolder).itemView)
            }
            5 -> {
                val fragment = target as RoomRelatedFragment
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace(StringAssembler.concat("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""))
                val view = layoutInflater.inflate(R.layout.fragment_room_related, null, false)
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                var missingId = R.id.fl_my_room
                val flMyRoom = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_my_room)
                if (flMyRoom != null) {
                    missingId = R.id.game_enter
                    val gameEnter = ViewBindings.findChildViewById<ImageView>(view, R.id.game_enter)
                    if (gameEnter != null) {
                        missingId = R.id.tab_layout
                        val tabLayout = ViewBindings.findChildViewById<HomeRelatedTabLayout>(view, R.id.tab_layout)
                        if (tabLayout != null) {
                            missingId = R.id.view_pager
                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                            if (viewPager != null) {
                                missingId = R.id.view_top
                                val viewTop = ViewBindings.findChildViewById<View>(view, R.id.view_top)
                                if (viewTop != null) {
                                    val binding = FragmentRoomRelatedBinding(view as LinearLayout, flMyRoom, gameEnter, tabLayout, viewPager, viewTop)
                                    TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                                    return binding
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                val exception = NullPointerException(u69f_2.א("", "") + resourceName)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                throw exception
            }
            6 -> {
                val fragment = target as MessageSortFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding")
                val view = layoutInflater.inflate(R.layout.fragment_message_sort, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding")
                var missingId = R.id.cl_intimacy
                val clIntimacy = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_intimacy)
                if (clIntimacy != null) {
                    missingId = R.id.cl_miss_call
                    val clMissCall = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_miss_call)
                    if (clMissCall != null) {
                        missingId = R.id.cl_no_reply
                        val clNoReply = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_no_reply)
                        if (clNoReply != null) {
                            missingId = R.id.cl_online
                            val clOnline = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_online)
                            if (clOnline != null) {
                                missingId = R.id.cl_time
                                val clTime = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_time)
                                if (clTime != null) {
                                    missingId = R.id.iv_icon_intimacy
                                    val ivIconIntimacy = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon_intimacy)
                                    if (ivIconIntimacy != null) {
                                        missingId = R.id.iv_icon_miss_call
                                        val ivIconMissCall = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon_miss_call)
                                        if (ivIconMissCall != null) {
                                            missingId = R.id.iv_icon_no_reply
                                            val ivIconNoReply = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon_no_reply)
                                            if (ivIconNoReply != null) {
                                                missingId = R.id.iv_icon_online
                                                val ivIconOnline = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon_online)
                                                if (ivIconOnline != null) {
                                                    missingId = R.id.iv_icon_time
                                                    val ivIconTime = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon_time)
                                                    if (ivIconTime != null) {
                                                        missingId = R.id.iv_sort_done_intimacy
                                                        val ivSortDoneIntimacy = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_sort_done_intimacy)
                                                        if (ivSortDoneIntimacy != null) {
                                                            missingId = R.id.iv_sort_done_miss_call
                                                            val ivSortDoneMissCall = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_sort_done_miss_call)
                                                            if (ivSortDoneMissCall != null) {
                                                                missingId = R.id.iv_sort_done_no_reply
                                                                val ivSortDoneNoReply = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_sort_done_no_reply)
                                                                if (ivSortDoneNoReply != null) {
                                                                    missingId = R.id.iv_sort_done_online
                                                                    val ivSortDoneOnline = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_sort_done_online)
                                                                    if (ivSortDoneOnline != null) {
                                                                        missingId = R.id.iv_sort_done_time
                                                                        val ivSortDoneTime = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_sort_done_time)
                                                                        if (ivSortDoneTime != null) {
                                                                            missingId = R.id.tv_title_intimacy
                                                                            val tvTitleIntimacy = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_intimacy)
                                                                            if (tvTitleIntimacy != null) {
                                                                                missingId = R.id.tv_title_miss_call
                                                                                val tvTitleMissCall = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_miss_call)
                                                                                if (tvTitleMissCall != null) {
                                                                                    missingId = R.id.tv_title_no_reply
                                                                                    val tvTitleNoReply = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_no_reply)
                                                                                    if (tvTitleNoReply != null) {
                                                                                        missingId = R.id.tv_title_online
                                                                                        val tvTitleOnline = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_online)
                                                                                        if (tvTitleOnline != null) {
                                                                                            missingId = R.id.tv_title_time
                                                                                            val tvTitleTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_time)
                                                                                            if (tvTitleTime != null) {
                                                                                                missingId = R.id.view_space_bottom
                                                                                                val viewSpaceBottom = ViewBindings.findChildViewById<View>(view, R.id.view_space_bottom)
                                                                                                if (viewSpaceBottom != null) {
                                                                                                    missingId = R.id.view_space_top
                                                                                                    val viewSpaceTop = ViewBindings.findChildViewById<View>(view, R.id.view_space_top)
                                                                                                    if (viewSpaceTop != null) {
                                                                                                        val binding = FragmentMessageSortBinding(
                                                                                                            view as LinearLayout, clIntimacy, clMissCall, clNoReply, clOnline, clTime,
                                                                                                            ivIconIntimacy, ivIconMissCall, ivIconNoReply, ivIconOnline, ivIconTime,
                                                                                                            ivSortDoneIntimacy, ivSortDoneMissCall, ivSortDoneNoReply, ivSortDoneOnline, ivSortDoneTime,
                                                                                                            tvTitleIntimacy, tvTitleMissCall, tvTitleNoReply, tvTitleOnline, tvTitleTime,
                                                                                                            viewSpaceBottom, viewSpaceTop,
                                                                                                        )
                                                                                                        TraceLog.endTrace("bind", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding")
                                                                                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding")
                                                                                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding")
                                                                                                        TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/message/fragment/MessageSortFragment")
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
                        }
                    }
                }
                val exception = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind", "com/talbetix/soulu/message/databinding/FragmentMessageSortBinding")
                throw exception
            }
            7 -> {
                val view = (target as CydeLiaMineFragment).layoutInflater.inflate(R.layout.fragment_room_theme_mine, null, false)
                var missingId = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                if (progressBar != null) {
                    missingId = R.id.recycle_view
                    val recycleView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycle_view)
                    if (recycleView != null) {
                        missingId = R.id.swipe_refresh
                        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh)
                        if (swipeRefresh != null) {
                            return FragmentCydeLiaMineBinding(view as FixDragLayout, progressBar, recycleView, swipeRefresh)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            8 -> {
                val fragment = target as FriendsFragment
                TraceLog.beginTrace("widgetCustomTabBinding_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/FriendsFragment")
                val binding = LayoutEmptyBinding.inflate(fragment.layoutInflater)
                TraceLog.endTrace("widgetCustomTabBinding_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/FriendsFragment")
                binding
            }
            9 -> {
                (target as RoomSettingsFragment).run {
                    val callback = RoomSettingAdapterCallback()
                    return@run RoomSettingAdapter(callback).also { it.listener = this }
                }
            }
            10 -> {
                val layout = target as ActiveLayout
                TraceLog.beginTrace("mAdapter_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/active/ActiveLayout")
                val adapter = layout.SimpleAdapter()
                TraceLog.endTrace("mAdapter_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/active/ActiveLayout")
                adapter
            }
            11 -> {
                val activity = target as HobbyActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/HobbyActivity")
                val layoutInflater = activity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding")
                val view = layoutInflater.inflate(R.layout.activity_hobby, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding")
                var missingId = com.appsflyer.R.id.content
                val content = ViewBindings.findChildViewById<FrameLayout>(view, com.appsflyer.R.id.content)
                if (content != null) {
                    missingId = R.id.title_bar
                    val titleBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.title_bar)
                    if (titleBar != null) {
                        missingId = R.id.tv_edit_save
                        val tvEditSave = ViewBindings.findChildViewById<ProgressButton>(view, R.id.tv_edit_save)
                        if (tvEditSave != null) {
                            missingId = R.id.tv_next
                            val tvNext = ViewBindings.findChildViewById<ProgressButton>(view, R.id.tv_next)
                            if (tvNext != null) {
                                missingId = R.id.tv_skip
                                val tvSkip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_skip)
                                if (tvSkip != null) {
                                    val binding = ActivityHobbyBinding(view as ConstraintLayout, content, tvEditSave, tvNext, tvSkip)
                                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding")
                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding")
                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding")
                                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/HobbyActivity")
                                    return binding
                                }
                            }
                        }
                    }
                }
                val exception = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding")
                throw exception
            }
            12 -> {
                (target as AristocracyFragment).run {
                    val callback = DispatchingLambda(this, 11)
                    val onBtnClick = LambdaDispatcher3(this, 13)
                    // Both take the tapped item; the adapter also hands over the tapped view.
                    return@run AristocracyAdapter({ _, detail -> callback.invoke(detail) }, { _, detail -> onBtnClick.invoke(detail) })
                }
            }
            13 -> {
                val fragment = target as GiftListDialogFragment
                TraceLog.beginTrace("", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                val model = fragment.lantaRenCommonViewModel
                TraceLog.beginTrace("getShowMiniCard", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel")
                val showMiniCard = model.showMiniCard
                TraceLog.endTrace("getShowMiniCard", "com/talbetix/soulu/common/viewmodel/LantaRenCommonViewModel")
                showMiniCard.postValue(fragment.userInfo)
                TraceLog.endTrace("", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                Unit
            }
            14 -> {
                val fragment = target as MateSettingFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding")
                val view = layoutInflater.inflate(R.layout.user_fragment_mate_setting, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding")
                var missingId = R.id.cl_voice
                val clVoice = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_voice)
                if (clVoice != null) {
                    missingId = R.id.fl_voice
                    val flVoice = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_voice)
                    if (flVoice != null) {
                        missingId = R.id.iv_arrow
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_arrow) != null) {
                            missingId = R.id.iv_play
                            val ivPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play)
                            if (ivPlay != null) {
                                missingId = R.id.ll_data
                                val llData = ViewBindings.findChildViewById<View>(view, R.id.ll_data)
                                if (llData != null) {
                                    val dataBinding = LayoutItemSettingOnlyBinding.bind(llData)

                                    missingId = R.id.ll_his
                                    val llHis = ViewBindings.findChildViewById<View>(view, R.id.ll_his)
                                    if (llHis != null) {
                                        val hisBinding = LayoutItemSettingOnlyBinding.bind(llHis)

                                        missingId = R.id.ll_on_call
                                        val llOnCall = ViewBindings.findChildViewById<View>(view, R.id.ll_on_call)
                                        if (llOnCall != null) {
                                            val onCallBinding = LayoutItemSettingOnlyBinding.bind(llOnCall)

                                            missingId = R.id.tv_title_voice
                                            val tvTitleVoice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_voice)
                                            if (tvTitleVoice != null) {
                                                val binding = UserFragmentMateSettingBinding(view as LinearLayout, clVoice, flVoice, ivPlay, dataBinding, hisBinding, onCallBinding, tvTitleVoice)
                                                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding")
                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding")
                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding")
                                                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                                                return binding
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val exception = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding")
                throw exception
            }
            15 -> {
                val fragment = target as MateVoiceFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding")
                val view = layoutInflater.inflate(R.layout.user_fragment_mate_voice, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding")
                var missingId = R.id.banner
                val banner = ViewBindings.findChildViewById<BannerViewPager<*>>(view, R.id.banner)
                if (banner != null) {
                    missingId = R.id.cl_banner
                    val clBanner = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_banner)
                    if (clBanner != null) {
                        missingId = R.id.cl_voice
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_voice) != null) {
                            missingId = R.id.fl_before
                            val flBefore = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_before)
                            if (flBefore != null) {
                                missingId = R.id.fl_next
                                val flNext = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_next)
                                if (flNext != null) {
                                    missingId = R.id.iv_bfore
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_bfore) != null) {
                                        missingId = R.id.iv_center
                                        val ivCenter = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_center)
                                        if (ivCenter != null) {
                                            missingId = R.id.iv_next
                                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_next) != null) {
                                                missingId = R.id.iv_play
                                                val ivPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play)
                                                if (ivPlay != null) {
                                                    missingId = R.id.iv_voice_line
                                                    val ivVoiceLine = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_voice_line)
                                                    if (ivVoiceLine != null) {
                                                        missingId = R.id.svga_center
                                                        val svgaCenter = ViewBindings.findChildViewById<SVGAImageView>(view, R.id.svga_center)
                                                        if (svgaCenter != null) {
                                                            missingId = R.id.tv_delete
                                                            val tvDelete = ViewBindings.findChildViewById<TextView>(view, R.id.tv_delete)
                                                            if (tvDelete != null) {
                                                                missingId = R.id.tv_sub
                                                                val tvSub = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_sub)
                                                                if (tvSub != null) {
                                                                    missingId = R.id.tv_tips
                                                                    val tvTips = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tips)
                                                                    if (tvTips != null) {
                                                                        missingId = R.id.tv_top
                                                                        val tvTop = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_top)
                                                                        if (tvTop != null) {
                                                                            missingId = R.id.tv_voice_line
                                                                            val tvVoiceLine = ViewBindings.findChildViewById<TextView>(view, R.id.tv_voice_line)
                                                                            if (tvVoiceLine != null) {
                                                                                val binding = UserFragmentMateVoiceBinding(
                                                                                    view as LinearLayout, banner, clBanner, flBefore, flNext, ivCenter, ivPlay, ivVoiceLine, svgaCenter, tvDelete,
                                                                                    tvSub, tvTips, tvTop, tvVoiceLine,
                                                                                )
                                                                                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding")
                                                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding")
                                                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding")
                                                                                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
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
                val exception = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/UserFragmentMateVoiceBinding")
                throw exception
            }
            16 -> {
                val activity = target as AvatarAuthenticationActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
                val layoutInflater = activity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding")
                val view = layoutInflater.inflate(R.layout.activity_avatar_authentication, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding")
                var missingId = R.id.avatar_container
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.avatar_container) != null) {
                    missingId = R.id.btn_change_avatar
                    val btnChangeAvatar = ViewBindings.findChildViewById<TextView>(view, R.id.btn_change_avatar)
                    if (btnChangeAvatar != null) {
                        missingId = R.id.btn_start_auth
                        val btnStartAuth = ViewBindings.findChildViewById<TextView>(view, R.id.btn_start_auth)
                        if (btnStartAuth != null) {
                            missingId = R.id.dot_1
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.dot_1) != null) {
                                missingId = R.id.dot_2
                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.dot_2) != null) {
                                    missingId = R.id.group_requirements
                                    val groupRequirements = ViewBindings.findChildViewById<Group>(view, R.id.group_requirements)
                                    if (groupRequirements != null) {
                                        missingId = R.id.iv_avatar
                                        val ivAvatar = ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_avatar)
                                        if (ivAvatar != null) {
                                            missingId = R.id.iv_badge
                                            val ivBadge = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_badge)
                                            if (ivBadge != null) {
                                                missingId = R.id.iv_loading
                                                val ivLoading = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_loading)
                                                if (ivLoading != null) {
                                                    missingId = R.id.title_bar
                                                    val titleBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.title_bar)
                                                    if (titleBar != null) {
                                                        missingId = R.id.tv_benefit1
                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_benefit1) != null) {
                                                            missingId = R.id.tv_benefit2
                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_benefit2) != null) {
                                                                missingId = R.id.tv_benefits_title
                                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_benefits_title) != null) {
                                                                    missingId = R.id.tv_requirement1
                                                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_requirement1) != null) {
                                                                        missingId = R.id.tv_requirement2
                                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_requirement2) != null) {
                                                                            missingId = R.id.tv_requirements_title
                                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_requirements_title) != null) {
                                                                                missingId = R.id.tv_title
                                                                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                                                                                if (tvTitle != null) {
                                                                                    val binding = ActivityAvatarAuthenticationBinding(
                                                                                        view as ConstraintLayout, btnChangeAvatar, btnStartAuth, groupRequirements, ivAvatar, ivBadge, ivLoading, tvTitle,
                                                                                    )
                                                                                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding")
                                                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding")
                                                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding")
                                                                                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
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
                val exception = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityAvatarAuthenticationBinding")
                throw exception
            }
            17 -> {
                val activity = target as RealPersonVerifyActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                val layoutInflater = activity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding")
                val view = layoutInflater.inflate(R.layout.activity_real_verify_container, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding")
                var missingId = R.id.fragment_container
                val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragment_container)
                if (fragmentContainer != null) {
                    missingId = R.id.title_bar
                    val titleBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.title_bar)
                    if (titleBar != null) {
                        val binding = ActivityRealVerifyContainerBinding(view as ConstraintLayout, fragmentContainer)
                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding")
                        TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                        return binding
                    }
                }
                val exception = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityRealVerifyContainerBinding")
                throw exception
            }
            18 -> {
                (target as RoomTypeChangetFragment).arguments?.getParcelable<RoomInfo>("ARG_ROOM_INFO")
            }
            19 -> {
                val view = (target as ChannelsCoinsFragment).layoutInflater.inflate(R.layout.fragment_channels_coins, null, false)
                var missingId = R.id.balance
                val balance = ViewBindings.findChildViewById<TextView>(view, R.id.balance)
                if (balance != null) {
                    missingId = R.id.banner_view
                    val bannerView = ViewBindings.findChildViewById<BannerView>(view, R.id.banner_view)
                    if (bannerView != null) {
                        missingId = R.id.banner_view_layout
                        val bannerViewLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.banner_view_layout)
                        if (bannerViewLayout != null) {
                            missingId = R.id.biaoti_muba
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.biaoti_muba) != null) {
                                missingId = com.appsflyer.R.id.container
                                val container = ViewBindings.findChildViewById<FrameLayout>(view, com.appsflyer.R.id.container)
                                if (container != null) {
                                    missingId = R.id.exchange_button
                                    val exchangeButton = ViewBindings.findChildViewById<TextView>(view, R.id.exchange_button)
                                    if (exchangeButton != null) {
                                        missingId = R.id.ll
                                        val ll = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ll)
                                        if (ll != null) {
                                            missingId = R.id.ll_num
                                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_num) != null) {
                                                missingId = R.id.progress
                                                if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) != null) {
                                                    val listContainer = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_container)
                                                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list_container))
                                                    val coinDialogRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.coin_dialog_root)
                                                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.coin_dialog_root))
                                                    val moreLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.more_layout)
                                                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.more_layout))
                                                    return FragmentChannelsCoinsBinding(view as ConstraintLayout, balance, bannerView, bannerViewLayout, container, exchangeButton, ll, listContainer, coinDialogRoot, moreLayout)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            20 -> {
                (target as CoinsFragment).run {
                    // A row tap buys that package.
                    val callback: (Any?) -> Any? = { coinData -> onBuyCoinsClick(coinData as CoinListResponse) }
                    val adapter = CoinListAdapter(callback, CallbackDispatcher(this, 19))
                    adapter.setHasStableIds(true)
                    adapter
                }
            }
            21 -> {
                PayChannelViewModel.Factory((target as PayChannelFragment).arguments?.getString("refer"))
            }
            22 -> {
                (target as SpecialOfferDialogActivity).intent?.getStringExtra("refer")
            }
            23 -> {
                (target as ShareRoomToFriendFragment).arguments?.getParcelable<RoomInfo>("roomInfo")
            }
            24 -> {
                val fragment = target as SearchFriendFragment
                TraceLog.beginTrace("toolBarView_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                val layoutInflater = fragment.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding")
                val view = layoutInflater.inflate(R.layout.widget_search_friend_title_layout, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding")
                var missingId = R.id.et_input
                val etInput = ViewBindings.findChildViewById<EditText>(view, R.id.et_input)
                if (etInput != null) {
                    missingId = R.id.iv_search
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_search) != null) {
                        missingId = R.id.title_bar
                        val titleBar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.title_bar)
                        if (titleBar != null) {
                            missingId = R.id.tv_search
                            val tvSearch = ViewBindings.findChildViewById<GradientTextView>(view, R.id.tv_search)
                            if (tvSearch != null) {
                                missingId = R.id.v_place_bar
                                val vPlaceBar = ViewBindings.findChildViewById<View>(view, R.id.v_place_bar)
                                if (vPlaceBar != null) {
                                    val binding = WidgetSearchFriendTitleLayoutBinding(view as LinearLayout, etInput, tvSearch, vPlaceBar)
                                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding")
                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding")
                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding")
                                    // The placeholder bar takes the height of the status bar.
                                    vPlaceBar.layoutParams.height = StatusBarUtils.getStatusBarHeight(fragment.requireContext())
                                    TraceLog.endTrace("toolBarView_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                                    return binding
                                }
                            }
                        }
                    }
                }
                val exception = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/WidgetSearchFriendTitleLayoutBinding")
                throw exception
            }
            25 -> {
                val fragment = target as BindAccountFragment
                TraceLog.beginTrace("bindPhoneBinding_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                val binding = LayoutItemArrowSettingBinding.inflate(LayoutInflater.from(fragment.context))
                TraceLog.endTrace("bindPhoneBinding_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                binding
            }
            26 -> {
                val fragment = target as UserLinkFragment
                TraceLog.beginTrace("userId_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                val userId = fragment.arguments?.getString("userId", "") ?: ""
                TraceLog.endTrace("userId_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                userId
            }
            27 -> {
                val holder = target as UserLinkInfoViewDarkHolder
                TraceLog.beginTrace("lantaRenCommonViewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                val context = holder.binding.root.context
                val activity = context as FragmentActivity
                val model = ViewModelProvider(activity).get(LantaRenCommonViewModel::class.java)
                TraceLog.endTrace("lantaRenCommonViewModel_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                model
            }
            28 -> {
                val sheet = target as WishListAddFragmentBottomSheet
                TraceLog.beginTrace("initView\$lambda\$11\$lambda\$9\$lambda\$8", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
                val value = sheet.viewModel.wish.value
                sheet.dismissTime = System.currentTimeMillis()
                val purchaseId = value?.gift?.giftId
                val num = (value?.num).toString()
                val thanks = value?.thanks
                val price = value?.gift?.price ?: 0L
                val count = value?.num ?: 0
                EventTracker.track("gift_setup", "3", purchaseId, num, thanks, (price * count).toString())
                val model = sheet.viewModel
                TraceLog.beginTrace("submit", "com/talbetix/soulu/calvofen/wish/WishListAddViewModel")
                if (model.isSaving.value == true) {
                    TraceLog.endTrace("submit", "com/talbetix/soulu/calvofen/wish/WishListAddViewModel")
                } else {
                    model.viewModelScope.launch { model.submitWishCoroutine() }
                    TraceLog.endTrace("submit", "com/talbetix/soulu/calvofen/wish/WishListAddViewModel")
                }
                TraceLog.endTrace("initView\$lambda\$11\$lambda\$9\$lambda\$8", "com/talbetix/soulu/calvofen/wish/WishListAddFragmentBottomSheet")
                Unit
            }
            else -> {
                (target as CallFragment).arguments?.getString("from")
            }
        }
    }
}
