package app.ui.click

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.trace.TraceLog
import app.dialog.LoadingDialog
import app.splash.SplashConfigHolder
import com.opensource.svgaplayer.SVGAVideoEntity
import com.alibaba.android.arouter.facade.Postcard
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.admob.RewardedAdCoinResultDialogFragment
import com.talbetix.admob.databinding.LayoutAdmobResultDialogBinding
import com.talbetix.func.lantaren.databinding.FragmentRoomTypeChangeBinding
import com.talbetix.func.lantaren.databinding.TrtcvoiceroomDialogInputTextBinding
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaCustomFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeChangetFragment
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.game.GameListActivity
import com.talbetix.game.SwitchCallbackDispatcher
import com.talbetix.game.databinding.ActivityGameCenterBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentTotalRankBinding
import com.talbetix.soulu.app.fragment.TotalRankFragment
import com.talbetix.soulu.common.base.TransparentPushActivity
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding
import com.talbetix.soulu.common.databinding.DialogLoadingTtBinding
import com.talbetix.soulu.common.dialog.RechargeRewardedFragment
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.common.widget.CustomTabLayout
import com.talbetix.soulu.common.widget.MentionEditText
import com.talbetix.soulu.common.widget.active.DragActiveFragment
import com.talbetix.soulu.login.fragment.LoginProblemDialogFragment
import com.talbetix.soulu.calvofen.dialog.PartyRuleDialogFragment
import com.talbetix.soulu.user.databinding.ActivityUserHonorDetailBinding
import com.talbetix.soulu.user.databinding.LayoutSettingBindAccountDescBinding
import com.talbetix.soulu.user.model.AnswerItem
import com.talbetix.soulu.user.ui.FriendsFragment
import com.talbetix.soulu.user.ui.identity.IdentityDialogFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.ProfileEditViewModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.me.UserCenterViewModel
import com.talbetix.soulu.user.ui.me.UserHonorDetailActivity
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.soulu.user.ui.setting.UserLinkListAdapter
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.MayGetCoinDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.IceBreakProgressView
import com.tencent.qcloud.tuikit.tuichat.databinding.WidgetIceBreakProgressBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogMayGetCoinBinding
import com.talbetix.soulu.common.databinding.DialogTaskNotifyGirlExpBinding
import java.lang.ref.Reference
import router.Router as RouterAlias

/**
 * Shared no-argument lambda: [type] selects which delegate or callback body runs on [target].
 */
class DelegateFunction(@JvmField val target: Any?, @JvmField val type: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (type) {
            0 -> {
                val fragment = target as TotalRankFragment
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                val binding = FragmentTotalRankBinding.inflate(fragment.layoutInflater)
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                return binding
            }
            1 -> {
                val transparentPushActivity = target as TransparentPushActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/base/TransparentPushActivity")
                val inflate = ActivityTransparentBinding.inflate(transparentPushActivity.layoutInflater)
                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/base/TransparentPushActivity")
                return inflate
            }
            2 -> {
                val gameListActivity = target as GameListActivity
                val inflate = gameListActivity.layoutInflater.inflate(R.layout.activity_game_center, null, false)
                var i2 = R.id.status_bar_holder
                var i6 = R.id.back
                val imageView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.back)
                if (imageView != null) {
                    i6 = com.appsflyer.R.id.container
                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(inflate, com.appsflyer.R.id.container)
                    if (frameLayout != null) {
                        i6 = R.id.game_bank_view
                        if (ViewBindings.findChildViewById<FragmentContainerView>(inflate, R.id.game_bank_view) != null) {
                            if (ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.iv_bg) != null) {
                                val viewFindChildViewById = ViewBindings.findChildViewById<View>(inflate, R.id.status_bar_holder)
                                if (viewFindChildViewById != null) {
                                    i2 = com.appsflyer.R.id.title
                                    if (ViewBindings.findChildViewById<TextView>(inflate, com.appsflyer.R.id.title) != null) {
                                        if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.title_bar) != null) {
                                            return ActivityGameCenterBinding(inflate as ConstraintLayout, imageView, frameLayout, viewFindChildViewById)
                                        }
                                        i2 = R.id.title_bar
                                    }
                                }
                            } else {
                                i2 = R.id.iv_bg
                            }
                        } else {
                            i2 = i6
                        }
                    } else {
                        i2 = i6
                    }
                } else {
                    i2 = i6
                }
                throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i2))
            }
            3 -> {
                return DialogMayGetCoinBinding.inflate((target as MayGetCoinDialog).layoutInflater)
            }
            4 -> {
                return CustomChatVoiceFragment.getChatIdArgument(target as CustomChatVoiceFragment)
            }
            5 -> {
                return WidgetIceBreakProgressBinding.inflate(LayoutInflater.from((target as IceBreakProgressView).context))
            }
            6 -> {
                val arguments = (target as CydeLiaCustomFragment).arguments
                return if (arguments != null) arguments.getString("roomId") else null
            }
            7 -> {
                val loadingDialog = target as LoadingDialog
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/LoadingDialog")
                val layoutInflater = loadingDialog.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding")
                val view: View? = layoutInflater.inflate(R.layout.dialog_loading_tt, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding")
                if (view == null) {
                    TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding")
                    throw NullPointerException("rootView")
                }
                val constraintLayout = view as ConstraintLayout
                val dialogLoadingTtBindingBind = DialogLoadingTtBinding(constraintLayout)
                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding")
                TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogLoadingTtBinding")
                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/LoadingDialog")
                return dialogLoadingTtBindingBind
            }
            8 -> {
                val rechargeRewardedFragment = target as RechargeRewardedFragment
                TraceLog.beginTrace("referSec_delegate\$lambda\$2", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment")
                val arguments = rechargeRewardedFragment.arguments
                val string = if (arguments != null) arguments.getString("referSec") else null
                TraceLog.endTrace("referSec_delegate\$lambda\$2", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment")
                return string
            }
            9 -> {
                return DialogTaskNotifyGirlExpBinding.inflate((target as TaskNotifyDialog).layoutInflater)
            }
            10 -> {
                val friendsFragment = target as FriendsFragment
                TraceLog.beginTrace("numList_delegate\$lambda\$6", "com/talbetix/soulu/user/ui/FriendsFragment")
                val arguments = friendsFragment.arguments
                val intArray = if (arguments != null) arguments.getIntArray("numList") else null
                TraceLog.endTrace("numList_delegate\$lambda\$6", "com/talbetix/soulu/user/ui/FriendsFragment")
                return intArray
            }
            // Kind 11 was SVGAPlayer's own entity callback (a copy of the library's internals that
            // nothing in the app creates); the SVGAPlayer stand-in runs its own callbacks.
            12 -> {
                val dragActiveFragment = target as DragActiveFragment
                TraceLog.beginTrace("pos_delegate\$lambda\$1", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
                val arguments = dragActiveFragment.arguments
                var string = if (arguments != null) arguments.getString("pos") else null
                if (string == null) {
                    string = ""
                }
                TraceLog.endTrace("pos_delegate\$lambda\$1", "com/talbetix/soulu/common/widget/active/DragActiveFragment")
                return string
            }
            13 -> {
                val elleLiaFragment = target as ElleLiaFragment
                TraceLog.beginTrace("initView\$lambda\$11\$lambda\$10", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                elleLiaFragment.viewModel.modify("2", "1")
                val unit = Unit
                TraceLog.endTrace("initView\$lambda\$11\$lambda\$10", "com/talbetix/soulu/common/dialog/elleLia/ElleLiaFragment")
                return unit
            }
            14 -> {
                val identityDialogFragment = target as IdentityDialogFragment
                TraceLog.beginTrace("roomSystemId_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
                val arguments = identityDialogFragment.arguments
                val string = if (arguments != null) arguments.getString("roomSystemId") else null
                val j = if (string != null) string.toLong() else 0L
                TraceLog.endTrace("roomSystemId_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/identity/IdentityDialogFragment")
                return j
            }
            15 -> {
                val partyRuleDialogFragment = target as PartyRuleDialogFragment
                TraceLog.beginTrace("ruleType_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/dialog/PartyRuleDialogFragment")
                val arguments = partyRuleDialogFragment.arguments
                val iIntValue = if (arguments != null) arguments.getInt("arg_rule_type", 1) else 1
                TraceLog.endTrace("ruleType_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/dialog/PartyRuleDialogFragment")
                return iIntValue
            }
            16 -> {
                val profileEditActivity = target as ProfileEditActivity
                TraceLog.beginTrace("questionItemAdapter_delegate\$lambda\$11\$lambda\$10", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                RouterAlias.getInstance()
                val postcardBuild: Postcard = RouterAlias.build("/login/PersonalSignatureActivity")
                val viewModel: ProfileEditViewModel = profileEditActivity.viewModel
                TraceLog.beginTrace("getQuestionItemLiveData", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel")
                val liveData: LiveData<*> = viewModel.answerItemsLiveData
                TraceLog.endTrace("getQuestionItemLiveData", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel")
                val list = liveData.value as List<*>?
                if (list != null) {
                    @Suppress("UNCHECKED_CAST")
                    val list2 = list as Iterable<AnswerItem>
                    val ids = list2.map { it.getId() }
                    val array = ids.toTypedArray()
                    postcardBuild.withStringArrayList("selectIds", arrayListOf(*array))
                }
                postcardBuild.withBoolean("edit_mode", true)
                postcardBuild.navigation(profileEditActivity, 2)
                val unit = Unit
                TraceLog.endTrace("questionItemAdapter_delegate\$lambda\$11\$lambda\$10", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                return unit
            }
            17 -> {
                val userCenterActivity = target as UserCenterActivity
                TraceLog.beginTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                val factory = UserCenterViewModel.Factory(userCenterActivity.userId)
                TraceLog.endTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                return factory
            }
            18 -> {
                val userHonorDetailActivity = target as UserHonorDetailActivity
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
                val layoutInflater = userHonorDetailActivity.layoutInflater
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding")
                val viewInflate = layoutInflater.inflate(R.layout.activity_user_honor_detail, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding")
                var i2 = R.id.status_bar_holder
                var i3 = R.id.iv_bg
                if (ViewBindings.findChildViewById<ImageView>(viewInflate, R.id.iv_bg) != null) {
                    i3 = R.id.list
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(viewInflate, R.id.list)
                    if (recyclerView != null) {
                        i3 = R.id.loading
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(viewInflate, R.id.loading)
                        if (progressBar != null) {
                            i3 = R.id.loading_more
                            val progressBar2 = ViewBindings.findChildViewById<ProgressBar>(viewInflate, R.id.loading_more)
                            if (progressBar2 != null) {
                                val viewFindChildViewById = ViewBindings.findChildViewById<View>(viewInflate, R.id.status_bar_holder)
                                if (viewFindChildViewById != null) {
                                    val titleBar = ViewBindings.findChildViewById<View>(viewInflate, R.id.title_bar)
                                    if (titleBar != null) {
                                        titleBar as FrameLayout
                                        val r3 = ActivityUserHonorDetailBinding(viewInflate as ConstraintLayout, recyclerView, progressBar, progressBar2, viewFindChildViewById)
                                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding")
                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding")
                                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding")
                                        TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
                                        return r3
                                    }
                                    i2 = R.id.title_bar
                                }
                            } else {
                                i2 = i3
                            }
                        } else {
                            i2 = i3
                        }
                    } else {
                        i2 = i3
                    }
                } else {
                    i2 = i3
                }
                val e = NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(i2))
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityUserHonorDetailBinding")
                throw e
            }
            19 -> {
                val viewInflate = (target as RoomTypeChangetFragment).layoutInflater.inflate(R.layout.fragment_room_type_change, null, false)
                var i4 = R.id.title_bar
                var i2 = R.id.btn_next
                val progressButton = ViewBindings.findChildViewById<ProgressButton>(viewInflate, R.id.btn_next)
                if (progressButton != null) {
                    i2 = R.id.ctl
                    val customTabLayout = ViewBindings.findChildViewById<CustomTabLayout>(viewInflate, R.id.ctl)
                    if (customTabLayout != null) {
                        val titleBar = ViewBindings.findChildViewById<View>(viewInflate, R.id.title_bar)
                        if (titleBar != null) {
                            titleBar as FrameLayout
                            i4 = R.id.vp2
                            val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(viewInflate, R.id.vp2)
                            if (viewPager2 != null) {
                                return FragmentRoomTypeChangeBinding(viewInflate as FrameLayout, progressButton, customTabLayout, viewPager2)
                            }
                        }
                    } else {
                        i4 = i2
                    }
                } else {
                    i4 = i2
                }
                throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(i4))
            }
            20 -> {
                val arguments = (target as FirstPurchaseSheetDialogFragment).arguments
                return if (arguments != null) arguments.getString("referSec") else null
            }
            21 -> {
                val factory: PayChannelViewModel.Factory
                val string: String?
                val payWeekCardDialogFragment = target as PayWeekCardDialogFragment
                val arguments = payWeekCardDialogFragment.arguments
                if (arguments != null) {
                    factory = PayChannelViewModel.Factory(arguments.getString("refer"))
                } else {
                    string = null
                    factory = PayChannelViewModel.Factory(string)
                }
                return factory
            }
            22 -> {
                val factory: PayChannelViewModel.Factory
                val string: String?
                val selectPayCountryDialogFragment = target as SelectPayCountryDialogFragment
                val arguments = selectPayCountryDialogFragment.arguments
                if (arguments != null) {
                    factory = PayChannelViewModel.Factory(arguments.getString("refer"))
                } else {
                    string = null
                    factory = PayChannelViewModel.Factory(string)
                }
                return factory
            }
            23 -> {
                val loginProblemDialogFragment = target as LoginProblemDialogFragment
                TraceLog.beginTrace("paramMessage_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/LoginProblemDialogFragment")
                val arguments = loginProblemDialogFragment.arguments
                val string = if (arguments != null) arguments.getString("param_message") else null
                TraceLog.endTrace("paramMessage_delegate\$lambda\$0", "com/talbetix/soulu/login/fragment/LoginProblemDialogFragment")
                return string
            }
            24 -> {
                val searchFriendFragment = target as SearchFriendFragment
                TraceLog.beginTrace("pageType_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                val arguments = searchFriendFragment.arguments
                val string = if (arguments != null) arguments.getString("pageType", "type_send_friend") else null
                TraceLog.endTrace("pageType_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment")
                return string
            }
            25 -> {
                val bindAccountFragment = target as BindAccountFragment
                TraceLog.beginTrace("bindDesc_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                val inflater = LayoutInflater.from(bindAccountFragment.context)
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding")
                val viewInflate = inflater.inflate(R.layout.layout_setting_bind_account_desc, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding")
                var i2 = R.id.desc_content
                if (ViewBindings.findChildViewById<TextView>(viewInflate, R.id.desc_content) != null) {
                    i2 = R.id.desc_title
                    if (ViewBindings.findChildViewById<TextView>(viewInflate, R.id.desc_title) != null) {
                        val r3 = LayoutSettingBindAccountDescBinding(viewInflate as ConstraintLayout)
                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding")
                        TraceLog.endTrace("bindDesc_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/setting/BindAccountFragment")
                        return r3
                    }
                }
                val e = NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(i2))
                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutSettingBindAccountDescBinding")
                throw e
            }
            26 -> {
                val userLinkFragment = target as UserLinkFragment
                TraceLog.beginTrace("dataAdapter_delegate\$lambda\$13", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                TraceLog.beginTrace("getActivityViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                val lantaRenCommonViewModel = userLinkFragment.commonViewModelLazy.value
                TraceLog.endTrace("getActivityViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                val userLinkListAdapter = UserLinkListAdapter(lantaRenCommonViewModel, userLinkFragment.childFragmentManager) { SwitchCallbackDispatcher(userLinkFragment, 12).invoke(it) }
                TraceLog.endTrace("dataAdapter_delegate\$lambda\$13", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                return userLinkListAdapter
            }
            27 -> {
                val viewInflate = (target as InputTextMsgDialog).layoutInflater.inflate(R.layout.trtcvoiceroom_dialog_input_text, null, false)
                var i2 = R.id.cl_input
                val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(viewInflate, R.id.cl_input)
                if (constraintLayout != null) {
                    i2 = R.id.confrim_btn
                    val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(viewInflate, R.id.confrim_btn)
                    if (appCompatImageView != null) {
                        i2 = R.id.et_input_message
                        val mentionEditText = ViewBindings.findChildViewById<MentionEditText>(viewInflate, R.id.et_input_message)
                        if (mentionEditText != null) {
                            i2 = R.id.face_btn
                            val appCompatImageView2 = ViewBindings.findChildViewById<AppCompatImageView>(viewInflate, R.id.face_btn)
                            if (appCompatImageView2 != null) {
                                i2 = R.id.iv_barrage
                                val appCompatImageView3 = ViewBindings.findChildViewById<AppCompatImageView>(viewInflate, R.id.iv_barrage)
                                if (appCompatImageView3 != null) {
                                    i2 = R.id.more_groups
                                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(viewInflate, R.id.more_groups)
                                    if (frameLayout != null) {
                                        i2 = R.id.rl_inputdlg_view
                                        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(viewInflate, R.id.rl_inputdlg_view)
                                        if (linearLayout != null) {
                                            val relativeLayout = viewInflate as RelativeLayout
                                            i2 = R.id.tv_num_tip
                                            val textView = ViewBindings.findChildViewById<TextView>(viewInflate, R.id.tv_num_tip)
                                            if (textView != null) {
                                                return TrtcvoiceroomDialogInputTextBinding(relativeLayout, constraintLayout, appCompatImageView, mentionEditText, appCompatImageView2, appCompatImageView3, frameLayout, linearLayout, textView)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(i2))
            }
            28 -> {
                val step = target as SplashConfigHolder.Step
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                step.execute()
                val unit = Unit
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                return unit
            }
            else -> {
                val viewInflate = (target as RewardedAdCoinResultDialogFragment).layoutInflater.inflate(R.layout.layout_admob_result_dialog, null, false)
                var i2 = R.id.layout_top
                if (ViewBindings.findChildViewById<ConstraintLayout>(viewInflate, R.id.layout_top) != null) {
                    i2 = R.id.ll_content_layout
                    if (ViewBindings.findChildViewById<LinearLayout>(viewInflate, R.id.ll_content_layout) != null) {
                        i2 = R.id.rewardedAd_button
                        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(viewInflate, R.id.rewardedAd_button)
                        if (linearLayout != null) {
                            i2 = R.id.tv_content_desc
                            if (ViewBindings.findChildViewById<TextView>(viewInflate, R.id.tv_content_desc) != null) {
                                i2 = R.id.tv_content_icon
                                val textView = ViewBindings.findChildViewById<TextView>(viewInflate, R.id.tv_content_icon)
                                if (textView != null) {
                                    return LayoutAdmobResultDialogBinding(viewInflate as ConstraintLayout, linearLayout, textView)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(i2))
            }
        }
    }
}
