package app.dispatch

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.callbacks.hobby2Save
import app.config.SafeStringGetter
import coroutine.CoroutineLauncher
import app.delegate.DeferredAction
import app.delegate.TwoArgAction
import router.Router
import app.image.SpKvStore
import app.trace.TraceLog
import app.user.badges.BadgeEquipCoroutine
import app.user.model.BannerTask
import app.user.identity.OnShowDispatcher
import app.util.LanguageHelper
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.StringCryptoUtil
import app.util.SweetPermissionUtils
import app.util.TimeUtils2
import app.util.VoicePlayUtils
import app.vellemex.FragmentClickListener
import app.vellemex.SwitchingClickListener
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.gms.internal.play_billing.StringDecoder
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomActivity
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.fragment.EditRoomBaseInfoDialog
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.roomlist.FollowingUsersViewHolder
import com.talbetix.func.lantaren.ui.cydelia.photoClip.CydeLiaClipActivity
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeStarUserDialogFragment
import com.talbetix.func.gonghui.data.AnchorInfo
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.lantaren.RoomFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.GameLuckyMoment2DialogFragment
import com.talbetix.soulu.common.dialog.PicPreviewDialogFragment
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.welnolin.WelnoLinDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaBottomSheetDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.rec.RecUserData
import com.talbetix.soulu.home.room.ReceiceGiftDialogFragment
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.calvofen.dialog.UserSelectDialogFragment
import com.talbetix.soulu.user.badges.UserBadgeDialogFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.InformationAdapter
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.setting.PrivilegeCenterActivity
import com.talbetix.soulu.user.ui.setting.UnbindAccountFragment
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.DismissDispatchListener
import com.tencent.qcloud.tuikit.tuichat.ui.page.LimitTimeChatDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder
import mate.voice.VoicePermissionCallback

// Shared click listener; [kind] selects which action runs on [target].
class ClickDispatcher4(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val f = target as RoomMusicFragment
                val vm = f.lantaRenViewModel
                if (!TimeUtils2.isClickTooFast()) {
                    f.scheduleHide()
                    val context = f.context
                    val roomSystemId = vm.roomInfoLiveData.value?.roomSystemId
                    val from = vm.eventTag
                    if (context != null) {
                        context.startActivity(
                            Intent(context, MusicListActivity::class.java)
                                .putExtra("arg_room_id", roomSystemId)
                                .putExtra("ARG_FROM", from)
                        )
                    }
                }
            }
            1 -> {
                val f = target as TaskPopDialogFragment
                val insn = "updateSignView$" + "lambda$24"
                val cls = "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment"
                TraceLog.beginTrace(insn, cls)
                val signDayIndex = f.data?.signDayIndex?.toString()
                val d = f.refer
                val userType = f.data?.userType
                val e = if (userType != 1) "old" else "new"
                StringCryptoUtil.logReport("sign_click", null, d, null, null, signDayIndex, "sign_finish", "to_task_center", e, 1562, null, null)
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, SafeStringGetter.buildTaskCenterUrlWithDefault(6, "checkin_reward"))
                f.dismissAllowingStateLoss()
                TraceLog.endTrace(insn, cls)
            }
            2 -> {
                val f = target as UserBadgeDialogFragment
                val insn2 = "initView$" + "lambda$7"
                val cls2 = "com/talbetix/soulu/user/badges/UserBadgeDialogFragment"
                TraceLog.beginTrace(insn2, cls2)
                if (!f.isLoaded && !TimeUtils2.isClickTooFast()) {
                    f.selectedBadge?.let {
                        f.isLoaded = true
                        f.binding.button.setLoading(true)
                        TraceLog.beginTrace("getViewModel", cls2)
                        val viewModel = f.viewModel
                        TraceLog.endTrace("getViewModel", cls2)
                        val badgeId = it.badgeId
                        val equipStatus = if (it.equipStatus == 2) 1 else 2
                        val success = DeferredAction(0, f, it)
                        val error = TwoArgAction(f, 0)
                        val vmCls = "com/talbetix/soulu/user/badges/viewmodel/UserBadgeDialogViewModel"
                        TraceLog.beginTrace("badgeEquip", vmCls)
                        if (badgeId == null) {
                            error.invoke(-1, null)
                        } else {
                            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, BadgeEquipCoroutine(badgeId, equipStatus, success, error, null), 3)
                        }
                        TraceLog.endTrace("badgeEquip", vmCls)
                    }
                }
                TraceLog.endTrace(insn2, cls2)
            }
            3 -> LimitTimeChatDialog.onDialogClick(target as LimitTimeChatDialog, v)
            4 -> VoiceRecordDialog.onChangeTipClick(target as VoiceRecordDialog, v)
            5 -> ConversationCommonHolder.onItemClick(target as ConversationInfo, v)
            6 -> {
                val fragment = target as RoomFragment
                TraceLog.beginTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                if (fragment.roomViewModel.myRoomLiveData.value != null) {
                    TraceLog.beginTrace(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    fragment.context?.let {
                        ReportBuilder().eventName(StringDecoder.decode("", "")).send()
                        CreateOrEditRoomActivity.ComponentHolder.start(it, fragment.lifecycleScope)
                    }
                    TraceLog.endTrace(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
                TraceLog.endTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
            7 -> {
                val fragment = target as LordeNiaBottomSheetDialogFragment
                val insn4 = "initView$" + "lambda$7"
                val cls4 = "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment"
                TraceLog.beginTrace(insn4, cls4)
                fragment.binding.packetPager.setCurrentItem(0)
                TraceLog.endTrace(insn4, cls4)
            }
            8 -> {
                val holder = target as FollowingUsersViewHolder
                holder.roomInfo?.followingUsersInfo?.getOrNull(0)?.let {
                    val id = it.roomSystemId?.toLongOrNull() ?: return
                    val user = it.userId
                    holder.setExposureListener(user, v!!, id)
                }
            }
            9 -> {
                val insn9 = "onBind$" + "lambda$1"
                val cls9 = "com/talbetix/soulu/home/rec/RecUserDialogFragment\$RecPeopleDelegate\$RecPeopleViewHolder"
                TraceLog.beginTrace(insn9, cls9)
                val data = target as RecUserData
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, "soulu://soulu/user/UserCenterActivity?userId=" + data.userId + "&refer=rec_pop")
                StringCryptoUtil.logReport("header_click", data.userId, "rec_pop", null, null, null, null, null, null, 2040, null, null)
                TraceLog.endTrace(insn9, cls9)
            }
            10 -> {
                val activity = target as CydeLiaClipActivity
                activity.finish()
            }
            11 -> {
                val insn11 = "initListener$" + "lambda$4"
                val cls11 = "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment"
                TraceLog.beginTrace(insn11, cls11)
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, (target as GameLuckyMoment2DialogFragment).gameLuckBean?.configVO?.gameLinkUrl)
                (target as GameLuckyMoment2DialogFragment).callback?.invoke()
                TraceLog.endTrace(insn11, cls11)
            }
            12 -> {
                val insn12 = "initView$" + "lambda$1"
                val cls12 = "com/talbetix/soulu/common/dialog/PicPreviewDialogFragment"
                TraceLog.beginTrace(insn12, cls12)
                (target as PicPreviewDialogFragment).dismiss()
                TraceLog.endTrace(insn12, cls12)
            }
            13 -> (target as TaskNotifyDialog).dismiss()
            14 -> {
                val fragment = target as ReceiceGiftDialogFragment
                val insn14 = "initListener$" + "lambda$6"
                val cls14 = "com/talbetix/soulu/home/room/ReceiceGiftDialogFragment"
                TraceLog.beginTrace(insn14, cls14)
                fragment.dismissAllowingStateLoss()
                TraceLog.endTrace(insn14, cls14)
            }
            15 -> {
                val activity = target as RoomBaseSettingActivity
                val roomInfo = activity.roomInfo
                if (roomInfo != null) {
                    val title = activity.getString(R.string.room_announcement)
                    val dialog = EditRoomBaseInfoDialog()
                    dialog.setArguments(Bundle().apply {
                        this.putParcelable("ARG_ROOM_INFO", roomInfo)
                        this.putInt("ARG_EDIT_TYPE", 2)
                        this.putString("ARG_TITLE", title)
                    })
                    dialog.show(activity.getSupportFragmentManager(), "EditAnnouncementDialog2")
                }
            }
            16 -> {
                val info = target as BlockedUserInfo
                val insn16 = "onBind$" + "lambda$6$" + "lambda$5"
                val cls16 = "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder"
                val routerCls = "com/talbetix/soulu/common/arouter/ServiceRouterUtils"
                TraceLog.beginTrace(insn16, cls16)
                if (!TimeUtils2.isClickTooFast()) {
                    val userId = info.userId
                    TraceLog.beginTrace("jumpUserCenter\$default", routerCls)
                    TraceLog.beginTrace("jumpUserCenter", routerCls)
                    Router.getInstance()
                    Router.build("/user/UserCenterActivity").withString("userId", userId).withString("refer", null).navigation()
                    TraceLog.endTrace("jumpUserCenter", routerCls)
                    TraceLog.endTrace("jumpUserCenter\$default", routerCls)
                }
                TraceLog.endTrace(insn16, cls16)
            }
            17 -> {
                val activity = target as Hobby2Activity
                val insn17 = "onCreate$" + "lambda$13$" + "lambda$11"
                val cls17 = "com/haflla/soulu/login/act/Hobby2Activity"
                val vmCls17 = "com/haflla/soulu/login/act/Hobby2ViewModel"
                TraceLog.beginTrace(insn17, cls17)
                val viewModel = activity.viewModel
                TraceLog.beginTrace("getCheckedList", vmCls17)
                val checkedTagsLiveData = viewModel.checkedList
                TraceLog.endTrace("getCheckedList", vmCls17)
                val checkedTags = checkedTagsLiveData.value
                val tid = checkedTags?.let {
                    java.util.ArrayList<String?>(it.size).let { sizes ->
                        it.forEach { sizes.add(it.id) }
                        sizes
                    }
                }
                val builder = ReportBuilder().eventName("next_step_click").refer(activity.getPageName()).extra(tid.toString())
                TraceLog.beginTrace("getLoginWay", "com/talbetix/soulu/common/user/UserHelper")
                TraceLog.beginTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val kvSp = SpKvStore.getInstance("S_KV_SP")
                TraceLog.endTrace("getKVSp", "com/talbetix/soulu/common/utils/SpUtils")
                val loginWay = kvSp.getString("last_LOGINKEY")
                TraceLog.endTrace("getLoginWay", "com/talbetix/soulu/common/user/UserHelper")
                builder.extra3(loginWay).send()
                val saveViewModel = activity.viewModel
                TraceLog.beginTrace("save", vmCls17)
                CoroutineLauncher.launch(saveViewModel.viewModelScope, null, null, { hobby2Save(saveViewModel) }, 3)
                TraceLog.endTrace("save", vmCls17)
                TraceLog.endTrace(insn17, cls17)
            }
            18 -> {
                val insn18 = "onViewCreated$" + "lambda$6$" + "lambda$5"
                val cls18 = "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment"
                TraceLog.beginTrace(insn18, cls18)
                (target as UserSelectDialogFragment).dismissAllowingStateLoss()
                TraceLog.endTrace(insn18, cls18)
            }
            19 -> {
                val fragment = target as MateVoiceFragment
                val insn19 = "initStartRecord$" + "lambda$16"
                val cls19 = "com/talbetix/soulu/user/ui/mate/MateVoiceFragment"
                TraceLog.beginTrace(insn19, cls19)
                VoicePlayUtils.pause()
                TraceLog.beginTrace("uiStartRecord", cls19)
                val recorder = fragment.mp3Recorder
                TraceLog.beginTrace("startRecord", cls19)
                if (Build.VERSION.SDK_INT >= 33) {
                    if (PermissionUtils.isGranted("android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO")) {
                        fragment.initPlayState()
                        VoicePlayUtils.pause()
                        recorder.startRecord()
                    } else {
                        val permissions = SweetPermissionUtils.permission("android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_AUDIO")
                        permissions.setCallback(VoicePermissionCallback(fragment.requireContext()) {
                            fragment.initPlayState()
                            VoicePlayUtils.pause()
                            recorder.startRecord()
                        })
                        permissions.request()
                    }
                } else if (PermissionUtils.isGranted("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    fragment.initPlayState()
                    VoicePlayUtils.pause()
                    recorder.startRecord()
                } else {
                    val permissions = SweetPermissionUtils.permission("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    permissions.setCallback(VoicePermissionCallback(fragment.requireContext()) {
                            fragment.initPlayState()
                            VoicePlayUtils.pause()
                            recorder.startRecord()
                        })
                    permissions.request()
                }
                TraceLog.endTrace("startRecord", cls19)
                TraceLog.endTrace("uiStartRecord", cls19)
                TraceLog.endTrace(insn19, cls19)
            }
            20 -> {
                val insn20 = "onCreateDialog$" + "lambda$2"
                val cls20 = "com/talbetix/soulu/common/dialog/welnolin/WelnoLinDialogFragment"
                TraceLog.beginTrace(insn20, cls20)
                (target as WelnoLinDialogFragment).dismissAllowingStateLoss()
                TraceLog.endTrace(insn20, cls20)
            }
            21 -> {
                val fragment = target as HomePageMeV2Fragment
                val insn21 = "initView$" + "lambda$29$" + "lambda$28"
                val cls21 = "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                TraceLog.beginTrace(insn21, cls21)
                fragment.topTaskBannerBinding?.bannerSwitcher?.currentView?.let {
                    val task = it.tag as? BannerTask
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, SafeStringGetter.buildTaskCenterUrl("money_making_area", task?.getLink(), task?.getId().toString()))
                }
                TraceLog.endTrace(insn21, cls21)
            }
            22 -> {
                val holder = target as InformationAdapter.TagsViewHolder
                val insn22 = "_init_$" + "lambda$1"
                val cls22 = "com/talbetix/soulu/user/ui/me/InformationAdapter\$TagsViewHolder"
                TraceLog.beginTrace(insn22, cls22)
                val item = holder.item
                TraceLog.endTrace(insn22, cls22)
            }
            23 -> {
                val insn23 = "onCreate$" + "lambda$31$" + "lambda$22"
                val cls23 = "com/talbetix/soulu/user/ui/me/ProfileEditActivity"
                TraceLog.beginTrace(insn23, cls23)
                (target as ProfileEditActivity).changeHobby()
                TraceLog.endTrace(insn23, cls23)
            }
            24 -> {
                val adapter = target as ProfileEditActivity.QuestionItemAdapter
                val insn24 = "_init_$" + "lambda$0"
                val cls24 = "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$QuestionItemAdapter\$AddViewHolder"
                val adapterCls = "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$QuestionItemAdapter"
                TraceLog.beginTrace(insn24, cls24)
                TraceLog.beginTrace("getAdd", adapterCls)
                val addAction = adapter.add
                TraceLog.endTrace("getAdd", adapterCls)
                addAction.invoke()
                TraceLog.endTrace(insn24, cls24)
            }
            25 -> (target as RoomTypeStarUserDialogFragment).dismissAllowingStateLoss()
            26 -> (target as FirstPurchaseSheetDialogFragment).walletViewModel.selectCoin(1)
            27 -> {
                val activity = target as PrivilegeCenterActivity
                val insn25 = "onUpdateRoomInfo$" + "lambda$6"
                val cls25 = "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
                TraceLog.beginTrace(insn25, cls25)
                (activity.getBinding().relativeLayout1.tag as? UserPrivilege)?.let {
                    if (it.isHold == 1) {
                        val i = if (activity.currentLevel != 1) 1 else 0
                        activity.currentLevel = i
                        Log.i("PrivilegeCenterActivity", "roomSwitchState=" + i)
                        activity.getBinding().icon1.isSelected = activity.currentLevel == 1
                    } else {
                        (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, it.shortUrl)
                    }
                }
                TraceLog.endTrace(insn25, cls25)
            }
            28 -> {
                val fragment = target as UnbindAccountFragment
                val insn28 = "initView$" + "lambda$10"
                val cls28 = "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment"
                val builderCls = "com/talbetix/soulu/common/dialog/CommonSoulDialog\$Builder"
                val paramsCls = "com/talbetix/soulu/common/dialog/CommonSoulDialog\$AlertParams"
                TraceLog.beginTrace(insn28, cls28)
                ReportBuilder().eventName("register_unbind_page_click").extra("unbind").extra1(fragment.unbindType).extra2("unbind_page").send()
                val commonSoulDialog = CommonSoulDialog.Builder(fragment.context)
                commonSoulDialog.setTitle(ResourceHelper.getStr(R.string.Binding_Account_26))
                commonSoulDialog.setCancelable(true)
                TraceLog.beginTrace("setContainerBgResIdBackgroundResId", builderCls)
                val bgType = R.drawable.bg_white_corner_16
                TraceLog.beginTrace("setContainerBgResId", paramsCls)
                val params = commonSoulDialog.params
                params.containerBgResId = bgType
                TraceLog.endTrace("setContainerBgResId", paramsCls)
                TraceLog.endTrace("setContainerBgResIdBackgroundResId", builderCls)
                TraceLog.beginTrace("setCancelButtonBackgroundResId", builderCls)
                val bgType2 = R.drawable.gradient_border_grey_2
                TraceLog.beginTrace("setCancelBtnBgResId", paramsCls)
                params.negativeButtonBackgroundRes = bgType2
                TraceLog.endTrace("setCancelBtnBgResId", paramsCls)
                TraceLog.endTrace("setCancelButtonBackgroundResId", builderCls)
                commonSoulDialog.setMessage(ResourceHelper.getFormattedString(R.string.Binding_Account_25, fragment.unbindName))
                commonSoulDialog.setButtonOrientation(1)
                commonSoulDialog.setPositiveButtonText(ResourceHelper.getStr(R.string.confirm), FragmentClickListener(fragment, 0))
                commonSoulDialog.setNegativeButton(ResourceHelper.getStr(R.string.user_cancel), SwitchingClickListener(fragment, 0))
                commonSoulDialog.setOnDismissListener(DismissDispatchListener(1))
                commonSoulDialog.setOnShowListener(OnShowDispatcher(1))
                commonSoulDialog.show()
                TraceLog.endTrace(insn28, cls28)
            }
            else -> {
                val info = target as AnchorInfo
                if (!TimeUtils2.isClickTooFast()) {
                    TraceLog.beginTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                    Router.getInstance()
                    Router.build("/user/UserCenterActivity").withString("userId", info.anchorId).withString("refer", "guild_anchor_list").navigation()
                    TraceLog.endTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                }
            }
        }
    }
}
