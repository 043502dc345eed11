package guild.dialog

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.talbetix.func.gonghui.databinding.FragmentIncomeSituationBinding
import com.talbetix.func.gonghui.ui.download
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.gonghui.ui.income.IncomeSituationFragment
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.databinding.FragmentGiftRecordListBinding
import com.talbetix.func.lantaren.databinding.FragmentMiniUserCardDialogBinding
import com.talbetix.func.lantaren.databinding.LayoutActiveLlBinding
import com.talbetix.func.lantaren.databinding.LayoutItemMiniUserInfoBinding
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomActivityMainBinding
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.ui.clearscreen.ClearScreenLayout
import com.talbetix.func.lantaren.ui.invite.InviteUserListFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.mic.viewmodel.MicManagerListViewModel
import com.talbetix.func.lantaren.ui.popwidget.GiftRecordListFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.AutoItemMarkAllTtBinding
import com.talbetix.soulu.common.databinding.LayoutOfficialTagBinding
import com.talbetix.soulu.common.databinding.UserItemAgeCommonBinding
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.LightTextViewV2
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.common.widget.SweetImageView
import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView
import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FixDragLayout
import com.talbetix.ui_component.widget.MarqueeTextView
import com.tencent.qcloud.tuicore.component.UnreadCountTextView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import kotlinx.coroutines.launch

/** Lazily supplies a view binding, view model, factory or argument for [target]; [kind] selects which. */
class ViewBindingSupplier(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * Each branch casts target to the one type that kind expects; a mismatched pair of kind and
     * target fails with a ClassCastException at the first line of the branch, not when the
     * supplier is built.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as GuildMainActivity
            val model = activity.viewModel
            // Starts the download work on the view model's scope, so it is cancelled when that
            // view model is cleared, not when the activity finishes.
            model.viewModelScope.launch { model.download() }
            // The launched Job is discarded; this kind only triggers work and always returns Unit.
            Unit
        }
        1 -> {
            val fragment = target as IncomeSituationFragment
            // Inflated with a null parent and attachToParent false, so the caller decides where
            // the root goes; layout params from the root's XML are not applied here.
            val inflatedView = fragment.layoutInflater.inflate(R.layout.fragment_income_situation, null, false)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(inflatedView, R.id.progress_bar1)
            if (progressBar != null) {
                val srrv = ViewBindings.findChildViewById<SweetRefreshRecyclerView>(inflatedView, R.id.srrv)
                if (srrv != null) {
                    val titleBar = ViewBindings.findChildViewById<View>(inflatedView, R.id.title_bar)
                    if (titleBar != null) {
                        // This cast checks that title_bar is a FrameLayout, so a different type
                        // fails here with a ClassCastException even though the binding does not
                        // take it.
                        titleBar as FrameLayout
                        // The root is cast to FixDragLayout; changing the layout's top element
                        // breaks this line.
                        FragmentIncomeSituationBinding(inflatedView as FixDragLayout, srrv)
                    } else {
                        // Required views are checked in a fixed order and the first one missing
                        // throws, naming its resource; later views are never looked at.
                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.title_bar))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.srrv))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.progress_bar1))
            }
        }
        2 -> {
            val callFragment = target as CallFragment
            // Returns a factory rather than a view model; the room id and call source are read
            // when this runs, so later changes to the fragment are not seen by it.
            val factory = CallingPageInfoViewModel.Factory(callFragment.roomId, callFragment.callSource)
            factory
        }
        3 -> {
            val fragment = target as AudioChatFragment
            // Null when the fragment has no arguments or no "from" entry.
            val from = fragment.arguments?.getString("from")
            from
        }
        4 -> {
            val fragment = target as ChatEndFragment
            // Null when the fragment has no arguments or no "user_id" entry.
            val userId = fragment.arguments?.getString("user_id")
            userId
        }
        5 -> {
            val shareRoomToMoreFragment = target as ShareRoomToMoreFragment
            // The view model is shared at activity scope, so only a LantaRenActivity host yields
            // one; any other host, or a fragment not yet attached, gives null.
            if (shareRoomToMoreFragment.activity is LantaRenActivity) {
                val activity = shareRoomToMoreFragment.activity as LantaRenActivity
                ViewModelProvider(activity).get(LantaRenViewModel::class.java)
            } else {
                null
            }
        }
        6 -> {
            val fragment = target as InviteUserListFragment
            // Null when the fragment has no arguments or no "room_id" entry.
            val roomId = fragment.arguments?.getString("room_id")
            roomId
        }
        7 -> {
            val fragment = target as MicManagerListFragment
            // roomInfo may be null, in which case the factory gets a null room system id rather
            // than failing here.
            val factory = MicManagerListViewModel.Factory(
                fragment.pageType,
                fragment.roomInfo?.roomSystemId
            )
            factory
        }
        8 -> {
            val fragment = target as GiftRecordListFragment
            // Inflated without a parent, so the caller attaches the root itself.
            val root = fragment.layoutInflater.inflate(R.layout.fragment_gift_record_list, null, false)
            val ssrv = ViewBindings.findChildViewById<SweetSimpleRecyclerView>(root, R.id.ssrv)
            if (ssrv != null) {
                // The root is cast to ConstraintLayout; the layout's top element must stay that
                // type.
                FragmentGiftRecordListBinding(root as ConstraintLayout, ssrv)
            } else {
                throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ssrv))
            }
        }
        9 -> {
            val fragment = target as MiniUserCardBottomSheetDialogFragment
            // Inflated without a parent; every id below is required, and the first missing one
            // throws, naming its resource name.
            val view = fragment.layoutInflater.inflate(R.layout.fragment_mini_user_card_dialog, null, false)
            val cpSmallIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.cp_small_icon)
            if (cpSmallIcon != null) {
                val flContent = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_content)
                if (flContent != null) {
                    val flGift = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_gift)
                    if (flGift != null) {
                        val giftRecycleView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.gift_recycle_view)
                        if (giftRecycleView != null) {
                            val ivBlock = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_block)
                            if (ivBlock != null) {
                                val ivCover = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_cover)
                                if (ivCover != null) {
                                    val ivCpHeader = ViewBindings.findChildViewById<EffectsHeaderView>(view, R.id.iv_cp_header)
                                    if (ivCpHeader != null) {
                                        val ivHeader = ViewBindings.findChildViewById<EffectsHeaderView>(view, R.id.iv_header)
                                        if (ivHeader != null) {
                                            val ivRenzheng = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_renzheng)
                                            if (ivRenzheng != null) {
                                                val ivReport = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_report)
                                                if (ivReport != null) {
                                                    val ivVoice = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_voice)
                                                    if (ivVoice != null) {
                                                        val llBadges2 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_badges2)
                                                        if (llBadges2 != null) {
                                                            val llBan = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_ban)
                                                            if (llBan != null) {
                                                                val llChat = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_chat)
                                                                if (llChat != null) {
                                                                    val llFollow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_follow)
                                                                    if (llFollow != null) {
                                                                        val llGuest = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_guest)
                                                                        if (llGuest != null) {
                                                                            val llKick = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_kick)
                                                                            if (llKick != null) {
                                                                                val llLoading = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_loading)
                                                                                if (llLoading != null) {
                                                                                    val llManager = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_manager)
                                                                                    if (llManager != null) {
                                                                                        val llMember = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_member)
                                                                                        if (llMember != null) {
                                                                                            val llMic = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_mic)
                                                                                            if (llMic != null) {
                                                                                                val llMute = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_mute)
                                                                                                if (llMute != null) {
                                                                                                    val llNoPermission = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_no_permission)
                                                                                                    if (llNoPermission != null) {
                                                                                                        val llOfficalContainer = ViewBindings.findChildViewById<View>(view, R.id.ll_offical_container)
                                                                                                        if (llOfficalContainer != null) {
                                                                                                            // The included official tag view is bound as soon as
                                                                                                            // it is found, before the remaining lookups, so any
                                                                                                            // check that bind() makes runs first.
                                                                                                            val officialTagBinding = LayoutOfficialTagBinding.bind(llOfficalContainer)
                                                                                                            val llOption = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_option)
                                                                                                            if (llOption != null) {
                                                                                                                val llOut = ViewBindings.findChildViewById<View>(view, R.id.ll_out)
                                                                                                                if (llOut != null) {
                                                                                                                    val llRemind = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_remind)
                                                                                                                    if (llRemind != null) {
                                                                                                                        val miniNumContainer = ViewBindings.findChildViewById<View>(view, R.id.mini_num_container)
                                                                                                                        if (miniNumContainer != null) {
                                                                                                                            // From here on, lookups are scoped to
                                                                                                                            // mini_num_container, so these ids must be children
                                                                                                                            // of that container and not of the outer card.
                                                                                                                            val redPointFollowers = ViewBindings.findChildViewById<View>(miniNumContainer, R.id.red_point_followers)
                                                                                                                            if (redPointFollowers != null) {
                                                                                                                                val redPointVisitors = ViewBindings.findChildViewById<View>(miniNumContainer, R.id.red_point_visitors)
                                                                                                                                if (redPointVisitors != null) {
                                                                                                                                    val rlContributed = ViewBindings.findChildViewById<RelativeLayout>(miniNumContainer, R.id.rl_contributed)
                                                                                                                                    if (rlContributed != null) {
                                                                                                                                        val rlFollowing = ViewBindings.findChildViewById<RelativeLayout>(miniNumContainer, R.id.rl_following)
                                                                                                                                        if (rlFollowing != null) {
                                                                                                                                            val rlFollows = ViewBindings.findChildViewById<RelativeLayout>(miniNumContainer, R.id.rl_follows)
                                                                                                                                            if (rlFollows != null) {
                                                                                                                                                val rlReceived = ViewBindings.findChildViewById<RelativeLayout>(miniNumContainer, R.id.rl_received)
                                                                                                                                                if (rlReceived != null) {
                                                                                                                                                    val tvContributed = ViewBindings.findChildViewById<TextView>(miniNumContainer, R.id.tv_contributed)
                                                                                                                                                    if (tvContributed != null) {
                                                                                                                                                        val tvContributedNum = ViewBindings.findChildViewById<TextView>(miniNumContainer, R.id.tv_contributed_num)
                                                                                                                                                        if (tvContributedNum != null) {
                                                                                                                                                            val tvFollowers = ViewBindings.findChildViewById<TextView>(miniNumContainer, R.id.tv_followers)
                                                                                                                                                            if (tvFollowers != null) {
                                                                                                                                                                val tvFollowing = ViewBindings.findChildViewById<TextView>(miniNumContainer, R.id.tv_following)
                                                                                                                                                                if (tvFollowing != null) {
                                                                                                                                                                    val tvFollowingNum = ViewBindings.findChildViewById<TextView>(miniNumContainer, R.id.tv_following_num)
                                                                                                                                                                    if (tvFollowingNum != null) {
                                                                                                                                                                        val tvFollowsNum = ViewBindings.findChildViewById<TextView>(miniNumContainer, R.id.tv_follows_num)
                                                                                                                                                                        if (tvFollowsNum != null) {
                                                                                                                                                                            val tvReceived = ViewBindings.findChildViewById<TextView>(miniNumContainer, R.id.tv_received)
                                                                                                                                                                            if (tvReceived != null) {
                                                                                                                                                                                val tvReceivedNum = ViewBindings.findChildViewById<TextView>(miniNumContainer, R.id.tv_received_num)
                                                                                                                                                                                if (tvReceivedNum != null) {
                                                                                                                                                                                    // The included counter block gets its own binding;
                                                                                                                                                                                    // its root is cast to LinearLayout, so the include's
                                                                                                                                                                                    // top element must stay a LinearLayout.
                                                                                                                                                                                    val miniUserInfoBinding = LayoutItemMiniUserInfoBinding(miniNumContainer as LinearLayout, redPointFollowers, redPointVisitors, tvContributedNum, tvFollowingNum, tvFollowsNum, tvReceivedNum)
                                                                                                                                                                                    val rlLine1 = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_line1)
                                                                                                                                                                                    if (rlLine1 != null) {
                                                                                                                                                                                        val sflBadges1 = ViewBindings.findChildViewById<View>(view, R.id.sfl_badges1)
                                                                                                                                                                                        if (sflBadges1 != null) {
                                                                                                                                                                                            // The badges include is bound as soon as it is
                                                                                                                                                                                            // found; any check bind() makes on its children runs
                                                                                                                                                                                            // before the views that follow are looked up.
                                                                                                                                                                                            val badgesBinding = AutoItemMarkAllTtBinding.bind(sflBadges1)
                                                                                                                                                                                            val topSvga = ViewBindings.findChildViewById<SvgaView>(view, R.id.top_svga)
                                                                                                                                                                                            if (topSvga != null) {
                                                                                                                                                                                                val tvBan = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_ban)
                                                                                                                                                                                                if (tvBan != null) {
                                                                                                                                                                                                    val tvChat = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_chat)
                                                                                                                                                                                                    if (tvChat != null) {
                                                                                                                                                                                                        val tvFindMe = ViewBindings.findChildViewById<LinearLayout>(view, R.id.tv_find_me)
                                                                                                                                                                                                        if (tvFindMe != null) {
                                                                                                                                                                                                            val tvFlag = ViewBindings.findChildViewById<TextView>(view, R.id.tv_flag)
                                                                                                                                                                                                            if (tvFlag != null) {
                                                                                                                                                                                                                val tvFollow = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_follow)
                                                                                                                                                                                                                if (tvFollow != null) {
                                                                                                                                                                                                                    val tvGuest = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_guest)
                                                                                                                                                                                                                    if (tvGuest != null) {
                                                                                                                                                                                                                        val tvKick = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_kick)
                                                                                                                                                                                                                        if (tvKick != null) {
                                                                                                                                                                                                                            val tvMember = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_member)
                                                                                                                                                                                                                            if (tvMember != null) {
                                                                                                                                                                                                                                val tvMic = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_mic)
                                                                                                                                                                                                                                if (tvMic != null) {
                                                                                                                                                                                                                                    val tvMute = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_mute)
                                                                                                                                                                                                                                    if (tvMute != null) {
                                                                                                                                                                                                                                        val tvName = ViewBindings.findChildViewById<LightTextViewV2>(view, R.id.tv_name)
                                                                                                                                                                                                                                        if (tvName != null) {
                                                                                                                                                                                                                                            val tvRemind = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_remind)
                                                                                                                                                                                                                                            if (tvRemind != null) {
                                                                                                                                                                                                                                                val userAge = ViewBindings.findChildViewById<View>(view, R.id.user_age)
                                                                                                                                                                                                                                                if (userAge != null) {
                                                                                                                                                                                                                                                    // The age include is bound at once; only view_top is
                                                                                                                                                                                                                                                    // still to be found after this.
                                                                                                                                                                                                                                                    val userAgeBinding = UserItemAgeCommonBinding.bind(userAge)
                                                                                                                                                                                                                                                    val viewTop = ViewBindings.findChildViewById<View>(view, R.id.view_top)
                                                                                                                                                                                                                                                    if (viewTop != null) {
                                                                                                                                                                                                                                                        // The root is cast to ConstraintLayout, so the card
                                                                                                                                                                                                                                                        // layout's top element must stay that type.
                                                                                                                                                                                                                                                        FragmentMiniUserCardDialogBinding(view as ConstraintLayout, cpSmallIcon, flContent, flGift, giftRecycleView, ivBlock, ivCpHeader, ivHeader, ivRenzheng, ivReport, ivVoice, llBadges2, llBan, llChat, llFollow, llGuest, llKick, llLoading, llManager, llMember, llMic, llMute, llNoPermission, officialTagBinding, llOut, llRemind, miniUserInfoBinding, badgesBinding, topSvga, tvBan, tvChat, tvFindMe, tvFlag, tvFollow, tvGuest, tvMember, tvMic, tvMute, tvName, tvRemind, userAgeBinding, viewTop)
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.view_top))
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.user_age))
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_remind))
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_name))
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_mute))
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_mic))
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_member))
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_kick))
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_guest))
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_follow))
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_flag))
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_find_me))
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_chat))
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_ban))
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.top_svga))
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.sfl_badges1))
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rl_line1))
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    // Names for missing ids inside the counter block are
                                                                                                                                                                                    // read through that block's resources, which gives
                                                                                                                                                                                    // the same resource names as the outer view.
                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.tv_received_num))
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.tv_received))
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.tv_follows_num))
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.tv_following_num))
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.tv_following))
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.tv_followers))
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.tv_contributed_num))
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.tv_contributed))
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.rl_received))
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.rl_follows))
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.rl_following))
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.rl_contributed))
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.red_point_visitors))
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                throw NullPointerException("Missing required view with ID: " + miniNumContainer.getResources().getResourceName(R.id.red_point_followers))
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.mini_num_container))
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_remind))
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_out))
                                                                                                                }
                                                                                                            } else {
                                                                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_option))
                                                                                                            }
                                                                                                        } else {
                                                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_offical_container))
                                                                                                        }
                                                                                                    } else {
                                                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_no_permission))
                                                                                                    }
                                                                                                } else {
                                                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_mute))
                                                                                                }
                                                                                            } else {
                                                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_mic))
                                                                                            }
                                                                                        } else {
                                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_member))
                                                                                        }
                                                                                    } else {
                                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_manager))
                                                                                    }
                                                                                } else {
                                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_loading))
                                                                                }
                                                                            } else {
                                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_kick))
                                                                            }
                                                                        } else {
                                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_guest))
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_follow))
                                                                    }
                                                                } else {
                                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_chat))
                                                                }
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_ban))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_badges2))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_voice))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_report))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_renzheng))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_header))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_cp_header))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_cover))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_block))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.gift_recycle_view))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_gift))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_content))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.cp_small_icon))
            }
        }
        else -> {
            // Every kind other than 0 to 9 lands here, so an unknown kind is treated as the voice
            // room screen and needs a LantaRenActivity target.
            val activity = target as LantaRenActivity
            val inflate = activity.layoutInflater
            // Inflated without a parent; the activity attaches the root itself. Each id below is
            // required, and the first one missing throws, naming its resource.
            val inflatedView = inflate.inflate(R.layout.trtcvoiceroom_activity_main, null, false)
            val alphaBg = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.alpha_bg)
            if (alphaBg != null) {
                val btnEffect = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.btn_effect)
                if (btnEffect != null) {
                    val btnExitRoomClear = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.btn_exit_room_clear)
                    if (btnExitRoomClear != null) {
                        val btnGift = ViewBindings.findChildViewById<SvgaView>(inflatedView, R.id.btn_gift)
                        if (btnGift != null) {
                            val btnGiftClear = ViewBindings.findChildViewById<SvgaView>(inflatedView, R.id.btn_gift_clear)
                            if (btnGiftClear != null) {
                                val btnHudong = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.btn_hudong)
                                if (btnHudong != null) {
                                    val btnIm = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.btn_im)
                                    if (btnIm != null) {
                                        val btnMic = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.btn_mic)
                                        if (btnMic != null) {
                                            val btnMsg = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.btn_msg)
                                            if (btnMsg != null) {
                                                val btnOpenClear = ViewBindings.findChildViewById<SweetImageView>(inflatedView, R.id.btn_open_clear)
                                                if (btnOpenClear != null) {
                                                    val chatTempView = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.chat_temp_view)
                                                    if (chatTempView != null) {
                                                        val clearEndLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflatedView, R.id.clear_end_layout)
                                                        if (clearEndLayout != null) {
                                                            // The root of the inflated layout is cast straight
                                                            // to ClearScreenLayout, so the layout's top element
                                                            // must stay that type or this branch throws a
                                                            // ClassCastException.
                                                            val clearScreenLayout = inflatedView as ClearScreenLayout
                                                            val containerAudienceList = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.container_audience_list)
                                                            if (containerAudienceList != null) {
                                                                val containerBottom = ViewBindings.findChildViewById<View>(inflatedView, R.id.container_bottom)
                                                                if (containerBottom != null) {
                                                                    val containerFootball = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.container_football)
                                                                    if (containerFootball != null) {
                                                                        val containerHuodong = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.container_huodong)
                                                                        if (containerHuodong != null) {
                                                                            val containerLudo = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.container_ludo)
                                                                            if (containerLudo != null) {
                                                                                val containerMsgList = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.container_msg_list)
                                                                                if (containerMsgList != null) {
                                                                                    val containerMusic = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.container_music)
                                                                                    if (containerMusic != null) {
                                                                                        val containerPendant = ViewBindings.findChildViewById<ConstraintLayout>(inflatedView, R.id.container_pendant)
                                                                                        if (containerPendant != null) {
                                                                                            val containerPendantButton = ViewBindings.findChildViewById<ImageView>(inflatedView, R.id.container_pendant_button)
                                                                                            if (containerPendantButton != null) {
                                                                                                val containerRightTopLayout = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.container_right_top_layout)
                                                                                                if (containerRightTopLayout != null) {
                                                                                                    val containerSeatList = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.container_seat_list)
                                                                                                    if (containerSeatList != null) {
                                                                                                        val exitRoom = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.exit_room)
                                                                                                        if (exitRoom != null) {
                                                                                                            val flAvatarRank1 = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.fl_avatar_rank1)
                                                                                                            if (flAvatarRank1 != null) {
                                                                                                                val flAvatarRank2 = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.fl_avatar_rank2)
                                                                                                                if (flAvatarRank2 != null) {
                                                                                                                    val flAvatarRank3 = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.fl_avatar_rank3)
                                                                                                                    if (flAvatarRank3 != null) {
                                                                                                                        // This ViewStub, like the stub_ ids below, is looked
                                                                                                                        // up before inflation, so the stubs must still be
                                                                                                                        // unexpanded in the layout when this runs.
                                                                                                                        val flBarrage = ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.fl_barrage)
                                                                                                                        if (flBarrage != null) {
                                                                                                                            val flEntranceCarouselContent = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.fl_entrance_carousel_content)
                                                                                                                            if (flEntranceCarouselContent != null) {
                                                                                                                                val flIm = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.fl_im)
                                                                                                                                if (flIm != null) {
                                                                                                                                    val flPartyPlayEntrance = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.fl_party_play_entrance)
                                                                                                                                    if (flPartyPlayEntrance != null) {
                                                                                                                                        val flRocketEntrance = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.fl_rocket_entrance)
                                                                                                                                        if (flRocketEntrance != null) {
                                                                                                                                            val flRocketEntryItem = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.fl_rocket_entry_item)
                                                                                                                                            if (flRocketEntryItem != null) {
                                                                                                                                                val gameTopBg = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.game_top_bg)
                                                                                                                                                if (gameTopBg != null) {
                                                                                                                                                    val giftPlayer = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.gift_player)
                                                                                                                                                    if (giftPlayer != null) {
                                                                                                                                                        val groupRanking = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.group_ranking)
                                                                                                                                                        if (groupRanking != null) {
                                                                                                                                                            val ivAnchorHead = ViewBindings.findChildViewById<CircleImageView>(inflatedView, R.id.iv_anchor_head)
                                                                                                                                                            if (ivAnchorHead != null) {
                                                                                                                                                                val ivAvatarRank1 = ViewBindings.findChildViewById<CircleImageView>(inflatedView, R.id.iv_avatar_rank1)
                                                                                                                                                                if (ivAvatarRank1 != null) {
                                                                                                                                                                    val ivAvatarRank2 = ViewBindings.findChildViewById<CircleImageView>(inflatedView, R.id.iv_avatar_rank2)
                                                                                                                                                                    if (ivAvatarRank2 != null) {
                                                                                                                                                                        val ivAvatarRank3 = ViewBindings.findChildViewById<CircleImageView>(inflatedView, R.id.iv_avatar_rank3)
                                                                                                                                                                        if (ivAvatarRank3 != null) {
                                                                                                                                                                            val ivGonggao = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.iv_gonggao)
                                                                                                                                                                            if (ivGonggao != null) {
                                                                                                                                                                                val ivMenu = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.iv_menu)
                                                                                                                                                                                if (ivMenu != null) {
                                                                                                                                                                                    val ivMicMgr = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.iv_mic_mgr)
                                                                                                                                                                                    if (ivMicMgr != null) {
                                                                                                                                                                                        val ivRocketNormal = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.iv_rocket_normal)
                                                                                                                                                                                        if (ivRocketNormal != null) {
                                                                                                                                                                                            val ivRoomFollow = ViewBindings.findChildViewById<CircleImageView>(inflatedView, R.id.iv_room_follow)
                                                                                                                                                                                            if (ivRoomFollow != null) {
                                                                                                                                                                                                val llActive3 = ViewBindings.findChildViewById<View>(inflatedView, R.id.ll_active_3)
                                                                                                                                                                                                if (llActive3 != null) {
                                                                                                                                                                                                    // These two lookups search inside llActive3 rather
                                                                                                                                                                                                    // than the whole layout, so banner_view_2 and
                                                                                                                                                                                                    // indicator_view2 must stay nested under
                                                                                                                                                                                                    // ll_active_3.
                                                                                                                                                                                                    val bannerView2 = ViewBindings.findChildViewById<BannerViewPager<*>>(llActive3, R.id.banner_view_2)
                                                                                                                                                                                                    if (bannerView2 != null) {
                                                                                                                                                                                                        val indicatorView2 = ViewBindings.findChildViewById<IndicatorView>(llActive3, R.id.indicator_view2)
                                                                                                                                                                                                        if (indicatorView2 != null) {
                                                                                                                                                                                                            // The included block is wrapped in its own binding;
                                                                                                                                                                                                            // its root is cast to LinearLayout, so the include's
                                                                                                                                                                                                            // top element must remain a LinearLayout.
                                                                                                                                                                                                            val activeBinding = LayoutActiveLlBinding(llActive3 as LinearLayout, bannerView2, indicatorView2)
                                                                                                                                                                                                            val llBottom = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.ll_bottom)
                                                                                                                                                                                                            if (llBottom != null) {
                                                                                                                                                                                                                val llEnterRoomMsg = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.ll_enter_room_msg)
                                                                                                                                                                                                                if (llEnterRoomMsg != null) {
                                                                                                                                                                                                                    val llRecordEnd = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.ll_record_end)
                                                                                                                                                                                                                    if (llRecordEnd != null) {
                                                                                                                                                                                                                        val llRocketEntranceIndicator = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.ll_rocket_entrance_indicator)
                                                                                                                                                                                                                        if (llRocketEntranceIndicator != null) {
                                                                                                                                                                                                                            val llRoomInfo = ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.ll_room_info)
                                                                                                                                                                                                                            if (llRoomInfo != null) {
                                                                                                                                                                                                                                val valriLor = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.lucky_pan)
                                                                                                                                                                                                                                if (valriLor != null) {
                                                                                                                                                                                                                                    val valriLorEnter = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.lucky_pan_enter)
                                                                                                                                                                                                                                    if (valriLorEnter != null) {
                                                                                                                                                                                                                                        val onMicRedPoint = ViewBindings.findChildViewById<View>(inflatedView, R.id.on_mic_red_point)
                                                                                                                                                                                                                                        if (onMicRedPoint != null) {
                                                                                                                                                                                                                                            val rankingRoot = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.ranking_root)
                                                                                                                                                                                                                                            if (rankingRoot != null) {
                                                                                                                                                                                                                                                val record = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.record)
                                                                                                                                                                                                                                                if (record != null) {
                                                                                                                                                                                                                                                    val rootBg = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.root_bg)
                                                                                                                                                                                                                                                    if (rootBg != null) {
                                                                                                                                                                                                                                                        val rootView = ViewBindings.findChildViewById<ConstraintLayout>(inflatedView, R.id.root_view)
                                                                                                                                                                                                                                                        if (rootView != null) {
                                                                                                                                                                                                                                                            val stubBtnGame = ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.stub_btn_game)
                                                                                                                                                                                                                                                            if (stubBtnGame != null) {
                                                                                                                                                                                                                                                                val stubContainerPkMpv = ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.stub_container_pk_mpv)
                                                                                                                                                                                                                                                                if (stubContainerPkMpv != null) {
                                                                                                                                                                                                                                                                    val stubContainerScoreTimer = ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.stub_container_score_timer)
                                                                                                                                                                                                                                                                    if (stubContainerScoreTimer != null) {
                                                                                                                                                                                                                                                                        val stubFlRocketBubble = ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.stub_fl_rocket_bubble)
                                                                                                                                                                                                                                                                        if (stubFlRocketBubble != null) {
                                                                                                                                                                                                                                                                            val stubMicMgrGuide = ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.stub_mic_mgr_guide)
                                                                                                                                                                                                                                                                            if (stubMicMgrGuide != null) {
                                                                                                                                                                                                                                                                                val stubProgramMonitorView = ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.stub_program_monitor_view)
                                                                                                                                                                                                                                                                                if (stubProgramMonitorView != null) {
                                                                                                                                                                                                                                                                                    val svgPartyEnterBirthday = ViewBindings.findChildViewById<SvgaView>(inflatedView, R.id.svg_party_enter_birthday)
                                                                                                                                                                                                                                                                                    if (svgPartyEnterBirthday != null) {
                                                                                                                                                                                                                                                                                        val svgPartyEnterRomance = ViewBindings.findChildViewById<SvgaView>(inflatedView, R.id.svg_party_enter_romance)
                                                                                                                                                                                                                                                                                        if (svgPartyEnterRomance != null) {
                                                                                                                                                                                                                                                                                            val svgRocketEntrance = ViewBindings.findChildViewById<SvgaView>(inflatedView, R.id.svg_rocket_entrance)
                                                                                                                                                                                                                                                                                            if (svgRocketEntrance != null) {
                                                                                                                                                                                                                                                                                                val svgaBg = ViewBindings.findChildViewById<SvgaView>(inflatedView, R.id.svga_bg)
                                                                                                                                                                                                                                                                                                if (svgaBg != null) {
                                                                                                                                                                                                                                                                                                    val todayIncome = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.today_income)
                                                                                                                                                                                                                                                                                                    if (todayIncome != null) {
                                                                                                                                                                                                                                                                                                        val tvBtnMsg = ViewBindings.findChildViewById<MarqueeTextView>(inflatedView, R.id.tv_btn_msg)
                                                                                                                                                                                                                                                                                                        if (tvBtnMsg != null) {
                                                                                                                                                                                                                                                                                                            val tvEnterRoomMsg = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.tv_enter_room_msg)
                                                                                                                                                                                                                                                                                                            if (tvEnterRoomMsg != null) {
                                                                                                                                                                                                                                                                                                                val tvRoomId = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.tv_room_id)
                                                                                                                                                                                                                                                                                                                if (tvRoomId != null) {
                                                                                                                                                                                                                                                                                                                    val tvRoomName = ViewBindings.findChildViewById<MarqueeTextView>(inflatedView, R.id.tv_room_name)
                                                                                                                                                                                                                                                                                                                    if (tvRoomName != null) {
                                                                                                                                                                                                                                                                                                                        val tvUnreadIm = ViewBindings.findChildViewById<UnreadCountTextView>(inflatedView, R.id.tv_unread_im)
                                                                                                                                                                                                                                                                                                                        if (tvUnreadIm != null) {
                                                                                                                                                                                                                                                                                                                            val vRocketIndicatorCenter = ViewBindings.findChildViewById<View>(inflatedView, R.id.v_rocket_indicator_center)
                                                                                                                                                                                                                                                                                                                            if (vRocketIndicatorCenter != null) {
                                                                                                                                                                                                                                                                                                                                val vRocketIndicatorLeft = ViewBindings.findChildViewById<View>(inflatedView, R.id.v_rocket_indicator_left)
                                                                                                                                                                                                                                                                                                                                if (vRocketIndicatorLeft != null) {
                                                                                                                                                                                                                                                                                                                                    val vRocketIndicatorRight = ViewBindings.findChildViewById<View>(inflatedView, R.id.v_rocket_indicator_right)
                                                                                                                                                                                                                                                                                                                                    if (vRocketIndicatorRight != null) {
                                                                                                                                                                                                                                                                                                                                        val viewHeaderBg = ViewBindings.findChildViewById<View>(inflatedView, R.id.view_header_bg)
                                                                                                                                                                                                                                                                                                                                        if (viewHeaderBg != null) {
                                                                                                                                                                                                                                                                                                                                            val viewStatusBar = ViewBindings.findChildViewById<View>(inflatedView, R.id.view_status_bar)
                                                                                                                                                                                                                                                                                                                                            if (viewStatusBar != null) {
                                                                                                                                                                                                                                                                                                                                                val weekIncome = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.week_income)
                                                                                                                                                                                                                                                                                                                                                if (weekIncome != null) {
                                                                                                                                                                                                                                                                                                                                                    val btnOwner = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.btn_owner)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_owner))
                                                                                                                                                                                                                                                                                                                                                    val ivRoomCover = ViewBindings.findChildViewById<ImageView>(inflatedView, R.id.iv_room_cover)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_room_cover))
                                                                                                                                                                                                                                                                                                                                                    val ivClearScreen = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.iv_clear_screen)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_clear_screen))
                                                                                                                                                                                                                                                                                                                                                    val ivBarrage = ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.iv_barrage)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_barrage))
                                                                                                                                                                                                                                                                                                                                                    val programContainer = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.program_container)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.program_container))
                                                                                                                                                                                                                                                                                                                                                    val programPlaceholder = ViewBindings.findChildViewById<View>(inflatedView, R.id.program_placeholder)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.program_placeholder))
                                                                                                                                                                                                                                                                                                                                                    val maskView = ViewBindings.findChildViewById<View>(inflatedView, R.id.mask_view)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.mask_view))
                                                                                                                                                                                                                                                                                                                                                    val layoutRoot = ViewBindings.findChildViewById<ConstraintLayout>(inflatedView, R.id.layout_root)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.layout_root))
                                                                                                                                                                                                                                                                                                                                                    val svgaImageView = ViewBindings.findChildViewById<SvgaView>(inflatedView, R.id.svga_image_view)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.svga_image_view))
                                                                                                                                                                                                                                                                                                                                                    val roomContainer = ViewBindings.findChildViewById<SvgaView>(inflatedView, R.id.room_container)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.room_container))
                                                                                                                                                                                                                                                                                                                                                    val topContainer = ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.top_container)
                                                                                                                                                                                                                                                                                                                                                        ?: throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.top_container))
                                                                                                                                                                                                                                                                                                                                                    TrtcvoiceroomActivityMainBinding(
                                                                                                                                                                                                                                                                                                                                                        clearScreenLayout,
                                                                                                                                                                                                                                                                                                                                                        btnEffect,
                                                                                                                                                                                                                                                                                                                                                        btnExitRoomClear,
                                                                                                                                                                                                                                                                                                                                                        btnGift,
                                                                                                                                                                                                                                                                                                                                                        btnGiftClear,
                                                                                                                                                                                                                                                                                                                                                        btnHudong,
                                                                                                                                                                                                                                                                                                                                                        btnIm,
                                                                                                                                                                                                                                                                                                                                                        btnMic,
                                                                                                                                                                                                                                                                                                                                                        btnMsg,
                                                                                                                                                                                                                                                                                                                                                        btnOpenClear,
                                                                                                                                                                                                                                                                                                                                                        chatTempView,
                                                                                                                                                                                                                                                                                                                                                        clearEndLayout,
                                                                                                                                                                                                                                                                                                                                                        clearScreenLayout,
                                                                                                                                                                                                                                                                                                                                                        containerAudienceList,
                                                                                                                                                                                                                                                                                                                                                        containerBottom,
                                                                                                                                                                                                                                                                                                                                                        containerFootball,
                                                                                                                                                                                                                                                                                                                                                        containerHuodong,
                                                                                                                                                                                                                                                                                                                                                        containerLudo,
                                                                                                                                                                                                                                                                                                                                                        containerMsgList,
                                                                                                                                                                                                                                                                                                                                                        containerMusic,
                                                                                                                                                                                                                                                                                                                                                        containerPendant,
                                                                                                                                                                                                                                                                                                                                                        containerPendantButton,
                                                                                                                                                                                                                                                                                                                                                        containerRightTopLayout,
                                                                                                                                                                                                                                                                                                                                                        containerSeatList,
                                                                                                                                                                                                                                                                                                                                                        exitRoom,
                                                                                                                                                                                                                                                                                                                                                        flAvatarRank1,
                                                                                                                                                                                                                                                                                                                                                        flAvatarRank2,
                                                                                                                                                                                                                                                                                                                                                        flAvatarRank3,
                                                                                                                                                                                                                                                                                                                                                        flBarrage,
                                                                                                                                                                                                                                                                                                                                                        flEntranceCarouselContent,
                                                                                                                                                                                                                                                                                                                                                        flIm,
                                                                                                                                                                                                                                                                                                                                                        flPartyPlayEntrance,
                                                                                                                                                                                                                                                                                                                                                        flRocketEntrance,
                                                                                                                                                                                                                                                                                                                                                        flRocketEntryItem,
                                                                                                                                                                                                                                                                                                                                                        gameTopBg,
                                                                                                                                                                                                                                                                                                                                                        giftPlayer,
                                                                                                                                                                                                                                                                                                                                                        groupRanking,
                                                                                                                                                                                                                                                                                                                                                        ivAnchorHead,
                                                                                                                                                                                                                                                                                                                                                        ivAvatarRank1,
                                                                                                                                                                                                                                                                                                                                                        ivAvatarRank2,
                                                                                                                                                                                                                                                                                                                                                        ivAvatarRank3,
                                                                                                                                                                                                                                                                                                                                                        ivGonggao,
                                                                                                                                                                                                                                                                                                                                                        ivMenu,
                                                                                                                                                                                                                                                                                                                                                        ivMicMgr,
                                                                                                                                                                                                                                                                                                                                                        ivRocketNormal,
                                                                                                                                                                                                                                                                                                                                                        ivRoomFollow,
                                                                                                                                                                                                                                                                                                                                                        activeBinding,
                                                                                                                                                                                                                                                                                                                                                        llRecordEnd,
                                                                                                                                                                                                                                                                                                                                                        llRocketEntranceIndicator,
                                                                                                                                                                                                                                                                                                                                                        valriLor,
                                                                                                                                                                                                                                                                                                                                                        valriLorEnter,
                                                                                                                                                                                                                                                                                                                                                        onMicRedPoint,
                                                                                                                                                                                                                                                                                                                                                        rankingRoot,
                                                                                                                                                                                                                                                                                                                                                        record,
                                                                                                                                                                                                                                                                                                                                                        rootBg,
                                                                                                                                                                                                                                                                                                                                                        rootView,
                                                                                                                                                                                                                                                                                                                                                        stubBtnGame,
                                                                                                                                                                                                                                                                                                                                                        stubContainerPkMpv,
                                                                                                                                                                                                                                                                                                                                                        stubContainerScoreTimer,
                                                                                                                                                                                                                                                                                                                                                        stubFlRocketBubble,
                                                                                                                                                                                                                                                                                                                                                        stubMicMgrGuide,
                                                                                                                                                                                                                                                                                                                                                        stubProgramMonitorView,
                                                                                                                                                                                                                                                                                                                                                        svgPartyEnterBirthday,
                                                                                                                                                                                                                                                                                                                                                        svgPartyEnterRomance,
                                                                                                                                                                                                                                                                                                                                                        svgRocketEntrance,
                                                                                                                                                                                                                                                                                                                                                        svgaBg,
                                                                                                                                                                                                                                                                                                                                                        todayIncome,
                                                                                                                                                                                                                                                                                                                                                        tvBtnMsg,
                                                                                                                                                                                                                                                                                                                                                        tvEnterRoomMsg,
                                                                                                                                                                                                                                                                                                                                                        tvRoomId,
                                                                                                                                                                                                                                                                                                                                                        tvRoomName,
                                                                                                                                                                                                                                                                                                                                                        tvUnreadIm,
                                                                                                                                                                                                                                                                                                                                                        vRocketIndicatorCenter,
                                                                                                                                                                                                                                                                                                                                                        vRocketIndicatorLeft,
                                                                                                                                                                                                                                                                                                                                                        vRocketIndicatorRight,
                                                                                                                                                                                                                                                                                                                                                        viewHeaderBg,
                                                                                                                                                                                                                                                                                                                                                        viewStatusBar,
                                                                                                                                                                                                                                                                                                                                                        weekIncome,
                                                                                                                                                                                                                                                                                                                                                        btnOwner,
                                                                                                                                                                                                                                                                                                                                                        ivRoomCover,
                                                                                                                                                                                                                                                                                                                                                        ivClearScreen,
                                                                                                                                                                                                                                                                                                                                                        ivBarrage,
                                                                                                                                                                                                                                                                                                                                                        programContainer,
                                                                                                                                                                                                                                                                                                                                                        programPlaceholder,
                                                                                                                                                                                                                                                                                                                                                        maskView,
                                                                                                                                                                                                                                                                                                                                                        layoutRoot,
                                                                                                                                                                                                                                                                                                                                                        svgaImageView,
                                                                                                                                                                                                                                                                                                                                                        roomContainer,
                                                                                                                                                                                                                                                                                                                                                        topContainer
                                                                                                                                                                                                                                                                                                                                                    )
                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.week_income))
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.view_status_bar))
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.view_header_bg))
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.v_rocket_indicator_right))
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.v_rocket_indicator_left))
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.v_rocket_indicator_center))
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.tv_unread_im))
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.tv_room_name))
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.tv_room_id))
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.tv_enter_room_msg))
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.tv_btn_msg))
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.today_income))
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.svga_bg))
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.svg_rocket_entrance))
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.svg_party_enter_romance))
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.svg_party_enter_birthday))
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.stub_program_monitor_view))
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.stub_mic_mgr_guide))
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.stub_fl_rocket_bubble))
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.stub_container_score_timer))
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.stub_container_pk_mpv))
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.stub_btn_game))
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.root_view))
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.root_bg))
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.record))
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.ranking_root))
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.on_mic_red_point))
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.lucky_pan_enter))
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.lucky_pan))
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.ll_room_info))
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.ll_rocket_entrance_indicator))
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.ll_record_end))
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.ll_enter_room_msg))
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.ll_bottom))
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // A missing id inside the banner block is named
                                                                                                                                                                                                            // through that block's resources, which give the
                                                                                                                                                                                                            // same resource names.
                                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + llActive3.getResources().getResourceName(R.id.indicator_view2))
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + llActive3.getResources().getResourceName(R.id.banner_view_2))
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.ll_active_3))
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_room_follow))
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_rocket_normal))
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_mic_mgr))
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_menu))
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_gonggao))
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_avatar_rank3))
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_avatar_rank2))
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_avatar_rank1))
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.iv_anchor_head))
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.group_ranking))
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.gift_player))
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.game_top_bg))
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_rocket_entry_item))
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_rocket_entrance))
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_party_play_entrance))
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_im))
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_entrance_carousel_content))
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_barrage))
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_avatar_rank3))
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_avatar_rank2))
                                                                                                                }
                                                                                                            } else {
                                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.fl_avatar_rank1))
                                                                                                            }
                                                                                                        } else {
                                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.exit_room))
                                                                                                        }
                                                                                                    } else {
                                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_seat_list))
                                                                                                    }
                                                                                                } else {
                                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_right_top_layout))
                                                                                                }
                                                                                            } else {
                                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_pendant_button))
                                                                                            }
                                                                                        } else {
                                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_pendant))
                                                                                        }
                                                                                    } else {
                                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_music))
                                                                                    }
                                                                                } else {
                                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_msg_list))
                                                                                }
                                                                            } else {
                                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_ludo))
                                                                            }
                                                                        } else {
                                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_huodong))
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_football))
                                                                    }
                                                                } else {
                                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_bottom))
                                                                }
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.container_audience_list))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.clear_end_layout))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.chat_temp_view))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_open_clear))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_msg))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_mic))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_im))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_hudong))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_gift_clear))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_gift))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_exit_room_clear))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.btn_effect))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.alpha_bg))
            }
        }
    }
}
