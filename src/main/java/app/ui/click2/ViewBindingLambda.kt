package app.ui.click2

import android.support.v4.media.session.u5d4
import androidx.lifecycle.lifecycleScope
import app.analytics.LoginChannel
import paging.PagingHolder
import app.trace.TraceLog as TraceWrapLog
import app.ui.click.DelegateFunction
import app.ui.click.DispatchingLambda
import app.session.UserInfoService
import app.util.LambdaDispatcher
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.databinding.FragmentRoomEditListBinding
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment
import com.talbetix.func.lantaren.ui.roomlist.ExploreViewModel
import com.talbetix.func.lantaren.ui.roomlist.RoomInfoListAdapter
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPopularFragment
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.CydeLiaPopularViewModel
import com.talbetix.func.lantaren.ui.setting.EditRoomListFragment
import com.talbetix.soulu.app.databinding.FragmentRoomAllBinding
import com.talbetix.soulu.app.fragment.lantaren.RoomAllFragment
import com.talbetix.soulu.common.data.AnnounceBean
import com.talbetix.soulu.common.data.SignTaskVO
import com.talbetix.soulu.common.databinding.BottomDialogPushPermissionBinding
import com.talbetix.soulu.common.databinding.FragmentDialogLordeNiaOpenBinding
import com.talbetix.soulu.common.dialog.MatchSwitchTipDialog
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.widget.PushPermissionFragment
import com.talbetix.soulu.home.dailytask.CalendarDialogFragment
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.home.databinding.DialogSignCalendarPermissionBinding
import com.talbetix.soulu.home.dialog.NoticeDialogFragment
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.login.act.AvatarUploadActivity
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.login.act.Hobby2ViewModel
import com.talbetix.soulu.login.databinding.ActivityPhotoUploadBinding
import com.talbetix.soulu.login.databinding.FragmentPhoneCodeBinding
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.login.fragment.PhoneCodeFragment
import com.talbetix.soulu.calvofen.databinding.DialogGiftGameUserGuideBinding
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.calvofen.game.GiftGameUserGuideDialogFragment
import com.talbetix.soulu.user.databinding.ActivityCertificationContainerBinding
import com.talbetix.soulu.user.databinding.HomepageMeTopV2Binding
import com.talbetix.soulu.user.databinding.LayoutEmptyBinding
import com.talbetix.soulu.user.ui.VisitorsFragment
import com.talbetix.soulu.user.ui.activity.EmptyHolderLoginActivity
import com.talbetix.soulu.user.ui.me.CertificationActivity
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.setting.UserLinkListAdapter
import com.talbetix.ui_component.paging3.source.byPage.PageKeyedPagingSource
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.CoinListDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallBottomDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMDiamondRuleDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.viewmodel.CallBottomViewModel

/**
 * Shared body for several lazy delegates and callbacks; [index] selects which one runs for [owner].
 */
class ViewBindingLambda(
    @JvmField val owner: Any,
    @JvmField val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
                26 -> {
                    val self = owner as CoinListDialogFragment
                    val arg = self.arguments
                    arg?.getParcelable<PayChannel>("arg_pay_channel")
                }
                22 -> {
            val self = owner as CertificationActivity
            lateinit var lb: ActivityCertificationContainerBinding
            TraceWrapLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/CertificationActivity")
            lb = ActivityCertificationContainerBinding.inflate(
                
                self.layoutInflater)
            TraceWrapLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/CertificationActivity")
            
            lb
        }
            27 -> {
                val self = owner as LoginFailedGuidanceDialogFragment
                u5d4.ה("onPhoneClick\$lambda\$27", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment", "register_failguide_popup_click")
                    .refer(self.currentLoginType)
                    .extra(LoginChannel.PHONE.code)
                    .extra1("no_net")
                    .send()
                TraceWrapLog.endTrace("onPhoneClick\$lambda\$27", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                Unit
        }
            28 -> {
            val self = owner as PhoneCodeFragment
            TraceWrapLog.beginTrace("binding_delegate\$lambda\$2", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
            val lb = FragmentPhoneCodeBinding.inflate(
                self.layoutInflater)
            TraceWrapLog.endTrace("binding_delegate\$lambda\$2", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
            lb
        }
            25 -> {
            val self = owner as GiftGameUserGuideDialogFragment
            lateinit var lb: DialogGiftGameUserGuideBinding
            TraceWrapLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment")
            lb = DialogGiftGameUserGuideBinding.inflate(
                
                self.layoutInflater)
            TraceWrapLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/game/GiftGameUserGuideDialogFragment")
            
            lb
        }
            23 -> {
            val self = owner as HomePageMeV2Fragment
            lateinit var lb: HomepageMeTopV2Binding
            TraceWrapLog.beginTrace("topViewBinding_delegate\$lambda\$0", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            lb = HomepageMeTopV2Binding.inflate(
                
                self.layoutInflater)
            TraceWrapLog.endTrace("topViewBinding_delegate\$lambda\$0", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            
            lb
        }
            24 -> {
            val self = owner as ProfileEditActivity
            TraceWrapLog.beginTrace("questionItemAdapter_delegate\$lambda\$11", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            val adapter = ProfileEditActivity.QuestionItemAdapter({ DispatchingLambda(self, 15).invoke(it) }, { DelegateFunction(self, 16).invoke() })
            TraceWrapLog.endTrace("questionItemAdapter_delegate\$lambda\$11", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            adapter
        }
            20 -> {
            val self = owner as GiftListDialogFragment
            val wi = self
            TraceWrapLog.beginTrace("onViewCreated\$lambda\$35\$lambda\$23", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            wi.viewModel.cancelCombo()
            TraceWrapLog.endTrace("onViewCreated\$lambda\$35\$lambda\$23", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            Unit
        }
            21 -> {
            val self = owner as SuperMatchBannerFragment
            TraceWrapLog.beginTrace("giftDialogViewModel_delegate\$lambda\$4", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            val factory = GiftDialogViewModel.Factory(
                self.roomIdOrGroupId,
                self.userId,
                self.giftType)
            TraceWrapLog.endTrace("giftDialogViewModel_delegate\$lambda\$4", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            factory
        }
            18 -> {
            val self = owner as AvatarUploadActivity
            lateinit var lb: ActivityPhotoUploadBinding
            TraceWrapLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/AvatarUploadActivity")
            lb = ActivityPhotoUploadBinding.inflate(
                
                self.layoutInflater)
            TraceWrapLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/AvatarUploadActivity")
            
            lb
        }
            19 -> {
            val self = owner as Hobby2Activity
            TraceWrapLog.beginTrace("viewModel_delegate\$lambda\$0", "com/haflla/soulu/login/act/Hobby2Activity")
            val factory = Hobby2ViewModel.Factory(self.selectedIds, self.editMode)
            TraceWrapLog.endTrace("viewModel_delegate\$lambda\$0", "com/haflla/soulu/login/act/Hobby2Activity")
            factory
        }
            16 -> {
            val self = owner as EmptyHolderLoginActivity
            TraceWrapLog.beginTrace("routerStr_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/activity/EmptyHolderLoginActivity")
            val routerStr = self.intent.getStringExtra("routerStr")
            TraceWrapLog.endTrace("routerStr_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/activity/EmptyHolderLoginActivity")
            routerStr
        }
            17 -> {
            val fragment = owner as EditRoomListFragment
            FragmentRoomEditListBinding.inflate(
                fragment.layoutInflater)
        }
            0 -> {
        val self = owner as CalendarDialogFragment
        TraceWrapLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
        val lb = DialogSignCalendarPermissionBinding.inflate(
            self.layoutInflater)
        TraceWrapLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
        lb
    }
            1 -> {
        val self = owner as TaskPopResultDialogFragment
        TraceWrapLog.beginTrace("data_delegate\$lambda\$2", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
        val data = self.arguments?.getParcelable<SignTaskVO>("KEY_SIGN_LIST")
        TraceWrapLog.endTrace("data_delegate\$lambda\$2", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
        data
    }
            2 -> {
        val binding = owner as CallBottomDialogFragment
        CallBottomViewModel.Factory(binding.userId)
    }
            3 -> {
        val binding = owner as IMDiamondRuleDialogFragment
        binding.defaultViewModelProviderFactory
    }
            4 -> {
        val binding = owner as CustomChatTextFragment
        CustomChatTextAdapter(binding.chatId, binding.listener)
    }
            5 -> {
        @Suppress("UNCHECKED_CAST")
        val binding = owner as PagingHolder<Any>
        PageKeyedPagingSource(binding.sourceFactory)
    }
            6 -> {
            val self = owner as NoticeDialogFragment
            TraceWrapLog.beginTrace("announceBean_delegate\$lambda\$1", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
            val announceBean = self.arguments?.getSerializable("AnnounceBean") as? AnnounceBean
            TraceWrapLog.endTrace("announceBean_delegate\$lambda\$1", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
            announceBean
        }
            7 -> {
        val self = owner as RoomAllFragment
        TraceWrapLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", ""))
        val lb = FragmentRoomAllBinding.inflate(
            self.layoutInflater)
        TraceWrapLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", ""))
        lb
    }
            8 -> {
        val self = owner as LordeNiaDialogFragment
        TraceWrapLog.beginTrace("binding_delegate\$lambda\$4", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
        val lb = FragmentDialogLordeNiaOpenBinding.inflate(
            self.layoutInflater)
        TraceWrapLog.endTrace("binding_delegate\$lambda\$4", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
        lb
    }
            9 -> {
        val self = owner as HomeUserFragment
        TraceWrapLog.beginTrace("showStyle_delegate\$lambda\$1", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
        val showStyle = self.arguments?.getString("showStyle") ?: ""
        TraceWrapLog.endTrace("showStyle_delegate\$lambda\$1", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
        showStyle
    }
            10 -> {
        val self = owner as ExploreFragment
        ExploreViewModel.Factory(self, null)
    }
            11 -> {
        val fragment = owner as RoomListFragment
        RoomInfoListAdapter(fragment.roomType, RoomListFragment.SourceNames.getSourceName(fragment.roomType,
            fragment.hasSavedFilter,
            UserInfoService.isMe(fragment.titleText)), fragment.lifecycleScope)
    }
            12 -> {
        val self = owner as CydeLiaPopularFragment
        self.requireActivity()
        CydeLiaPopularViewModel.Factory()
    }
            13 -> {
            val self = owner as MatchSwitchTipDialog
            TraceWrapLog.beginTrace("initView\$lambda\$5\$lambda\$3", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
            self.dismissAllowingStateLoss()
            TraceWrapLog.endTrace("initView\$lambda\$5\$lambda\$3", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
            Unit
        }
            14 -> {
        val self = owner as VisitorsFragment
        TraceWrapLog.beginTrace("widgetCustomTabBinding_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/VisitorsFragment")
        val lb = LayoutEmptyBinding.inflate(
            self.layoutInflater)
        TraceWrapLog.endTrace("widgetCustomTabBinding_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/VisitorsFragment")
        lb
    }
            15 -> {
        val self = owner as PushPermissionFragment
        TraceWrapLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/PushPermissionFragment")
        val lb = BottomDialogPushPermissionBinding.inflate(
            self.layoutInflater)
        TraceWrapLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/widget/PushPermissionFragment")
        lb
    }

            else -> {
        val self = owner as UserFriendFragment
        TraceWrapLog.beginTrace("defaultDataAdapter_delegate\$lambda\$11", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
        val adapter = UserLinkListAdapter(onItemClick = { LambdaDispatcher(
            self,
            17
        ).invoke(it) })
        TraceWrapLog.endTrace("defaultDataAdapter_delegate\$lambda\$11", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
        adapter
    }
        }

}
