package app.lazyinit

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.call.starter.BeautySettings
import app.config.AppConfig
import app.gift.drop.InputNumDialog
import app.session.UserInfoService
import app.image.SpKvStore
import app.trace.TraceLog
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import app.util.ToastHelper
import app.util.UserInfoKVUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.setting.RoomSettingsFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.act.ChangePasswordActivity
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService

class SwitchClickListener(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val this_ = target as com.talbetix.soulu.login.fragment.PhoneBoundFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$7\$lambda\$3", "com/talbetix/soulu/login/fragment/PhoneBoundFragment")
                this_.context?.let { ctx ->
                    ChangePasswordActivity.start(ctx, "")
                }
                TraceLog.endTrace("onViewCreated\$lambda\$7\$lambda\$3", "com/talbetix/soulu/login/fragment/PhoneBoundFragment")
            }
            1 -> {
                val this_ = target as com.talbetix.soulu.user.ui.setting.PriceSettingActivity
                TraceLog.beginTrace("onCreate\$lambda\$16\$lambda\$8", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
                this_.getViewModel().callSwitch()
                TraceLog.endTrace("onCreate\$lambda\$16\$lambda\$8", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
            }
            2 -> {
                val userInfo = target as BlockedUserInfo
                TraceLog.beginTrace("bindUserInfo\$lambda\$23\$lambda\$9", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace("bindUserInfo\$lambda\$23\$lambda\$9", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                } else {
                    val refer = when (userInfo.TYPE) {
                        "typeVisitors" -> "visitor"
                        "typeFriends" -> "close_friend"
                        "typeFollowing" -> "follow"
                        "typeFollowers" -> "fans"
                        else -> userInfo.TYPE
                    }
                    ServiceRouterUtils.jumpUserCenter(userInfo.userId, refer)
                    ReportBuilder().eventName("header_click").refer(refer).itemId(userInfo.userId).send()
                    TraceLog.endTrace("bindUserInfo\$lambda\$23\$lambda\$9", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewHolder")
                }
            }
            3 -> {
                val this_ = target as com.talbetix.soulu.app.act.DebugActivity
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                val isRelease = !AppConfig.isTest
                SpKvStore.getInstance(u69f_2.א("", ""))
                    .putBoolean3(u69f_2.א("", ""), !isRelease, true)
                val dir = this_.getDir(u69f_2.א("", ""), 0)
                dir.deleteRecursively()
                UserInfoService.clearSession()
                val intent = Intent(this_, com.talbetix.soulu.app.act.SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this_.startActivity(intent)
                System.exit(0)
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            4 -> {
                val this_ = target as InputNumDialog
                TraceLog.beginTrace("_init_\$lambda\$3", "com/talbetix/soulu/calvofen/widght/InputNumDialog")
                if (view.id != R.id.rl_inputdlg_view) {
                    this_.dismiss()
                }
                TraceLog.endTrace("_init_\$lambda\$3", "com/talbetix/soulu/calvofen/widght/InputNumDialog")
            }
            5 -> {
                val fragment = target as com.talbetix.func.match.chat.BeautyDialogFragment
                if (!TimeUtils2.isClickTooFast()) {
                    BeautySettings.beautyLevel = 4.5f
                    VoiceRoomTRTCService.getInstance().txBeautyManager?.setBeautyLevel(BeautySettings.beautyLevel)
                    UserInfoKVUtils.userInfoKv.putFloat2("kv_key_beauty", 4.5f)
                    BeautySettings.whitenessLevel = 4.5f
                    VoiceRoomTRTCService.getInstance().txBeautyManager?.setWhitenessLevel(BeautySettings.whitenessLevel)
                    UserInfoKVUtils.userInfoKv.putFloat2("kv_key_white", 4.5f)
                    BeautySettings.ruddyLevel = 4.5f
                    VoiceRoomTRTCService.getInstance().txBeautyManager?.setRuddyLevel(BeautySettings.ruddyLevel)
                    UserInfoKVUtils.userInfoKv.putFloat2("kv_key_ruddy", 4.5f)
                    fragment.updateBeautyUi()
                }
            }
            6 -> {
                val this_ = target as com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
                this_.showPhotoSourceDialog()
            }
            7 -> {
                val fragment = target as com.talbetix.func.lantaren.ui.pk.CreatePkFragment
                if (!TimeUtils2.isClickTooFast()) {
                    val newState = !fragment.binding.closeImage.isSelected
                    fragment.binding.closeImage.isSelected = newState
                    fragment.binding.countText.setText(
                        if (newState) R.string.include else R.string.not_include
                    )
                }
            }
            8 -> {
                val this_ = target as com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
                if (!TimeUtils2.isClickTooFast()) {
                    val familyId = this_.roomInfoViewModel.mRoomInfo?.ownerFamilyId
                    if (familyId != null) {
                        val url = "soulu://soulu/family_func/FamilyMainActivity?family_id=$familyId&from=room_info"
                        LanguageHelper.getUIBusService()!!.dispatch(null, url)
                    }
                }
            }
            9 -> {
                val this_ = target as com.talbetix.func.lantaren.ui.room.MusicListActivity
                val musicViewModel = this_.musicViewModel
                val newState = !this_.binding.selectAllCheckbox.isChecked
                val currentList = musicViewModel.musicList.value
                val updatedList = currentList?.map { it.copy(pendingDelete = newState) }
                musicViewModel.updateMusicList(updatedList)
                ReportBuilder().eventName("select_all").refer(this_.referPage).send()
            }
            10 -> {
                val this_ = target as com.talbetix.func.lantaren.ui.room.LantaRenActivity
                if (!TimeUtils2.isClickTooFast()) {
                    StringCryptoUtil.logReport(
                        "room_more_opt_click",
                        this_.roomId.toString(),
                        this_.viewModel.getRole(),
                        null, null, null, null, null, null, 2040, null, null
                    )
                    RoomSettingsFragment().show(this_.supportFragmentManager, "RoomSettingsFragment")
                }
            }
            11 -> {
                val fragment = target as com.talbetix.func.lantaren.ui.room.fragment.AudienceListFragment
                val vm = fragment.viewModel
                if (!TimeUtils2.isClickTooFast()) {
                    StringCryptoUtil.logReport(
                        "room_online_user_click",
                        vm.roomInfoLiveData.value?.roomSystemId.toString(),
                        vm.getRole(),
                        null, null, null, null, null, null, 2040, null, null
                    )
                    try {
                        val roomInfo = vm.roomInfoLiveData.value
                        val seatList = vm.seatListLiveData.value
                        val dialog = RoomInfoBottomSheetDialogFragment()
                        dialog.arguments = Bundle().apply {
                            putParcelable("roomInfo", roomInfo)
                            putInt("firstPos", 0)
                        }
                        dialog.show(fragment.childFragmentManager, "")
                    } catch (e: Exception) {
                    }
                }
            }
            12 -> {
                val this_ = target as com.talbetix.func.lantaren.ui.room.fragment.EditRoomBaseInfoDialog
                val vm = this_.viewModel
                this_.binding.submitButton.setLoading(true)
                val inputText = this_.binding.contentInput.text.toString()
                if (!TextUtils.isEmpty(inputText) && this_.roomInfo != null) {
                    val editType = this_.editType
                    if (editType != null && editType == 1) {
                        vm.modifyRoomInfo(this_.roomInfo, "roomName", inputText, null, this_)
                    } else if (editType != null && editType == 2) {
                        vm.modifyRoomInfo(this_.roomInfo, "announcement", inputText, null, this_)
                    } else if (editType != null && editType == 3) {
                        vm.modifyRoomInfo(this_.roomInfo, "welcomeLanguage", inputText, null, this_)
                    } else if (editType != null && editType == 4) {
                        vm.modifyRoomInfo(this_.roomInfo, "topic", inputText, null, this_)
                    } else {
                        this_.binding.submitButton.setLoading(false)
                    }
                } else {
                    this_.binding.submitButton.setLoading(false)
                }
            }
            13 -> {
                val this_ = target as com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
                this_.dismissAllowingStateLoss()
            }
            14 -> {
                val fragment = target as com.talbetix.func.lantaren.ui.room.fragment.LudoAudienceListFragment
                val vm = fragment.viewModelLazy
                if (!TimeUtils2.isClickTooFast()) {
                    StringCryptoUtil.logReport(
                        "room_online_user_click",
                        vm.value.roomInfoLiveData.value?.roomSystemId.toString(),
                        vm.value.getRole(),
                        null, null, null, null, null, null, 2040, null, null
                    )
                    try {
                        val roomInfo = vm.value.roomInfoLiveData.value
                        val seatList = vm.value.seatListLiveData.value
                        val dialog = RoomInfoBottomSheetDialogFragment()
                        dialog.arguments = Bundle().apply {
                            putParcelable("roomInfo", roomInfo)
                            putInt("firstPos", 0)
                        }
                        dialog.show(fragment.childFragmentManager, "")
                    } catch (e: Exception) {
                    }
                }
            }
            15 -> {
                val fragment = target as com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
                fragment.menuListener?.onMenuClick(view.tag.toString())
                fragment.dismissAllowingStateLoss()
            }
            16 -> {
                val fragment = target as com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
                if (!TimeUtils2.isClickTooFast()) {
                    val binding = fragment.binding
                    val list = fragment.programList
                    if (!TextUtils.isEmpty(binding.inputText.text.toString().trim())) {
                        if (list.size > fragment.maxProgramCount) {
                            ToastHelper.showStringResToast(R.string.program_list_8)
                        } else {
                            list.add(fragment.binding.inputText.text.toString().trim())
                            fragment.binding.inputText.setText("")
                            fragment.updateProgramList(list)
                        }
                    }
                }
            }
            17 -> {
                val fragment = target as com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
                if (!TimeUtils2.isClickTooFast()) {
                    val vm = fragment.programViewModel
                    val id = fragment.roomId!!
                    ReportBuilder().eventName("chatroom_addprogramme_click").extra1(id).send()
                    vm.addProgram(id)
                }
            }
            18 -> {
                val this_ = target as com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
                this_.settingViewModel.toggleFlag(8)
            }
            else -> {
                val fragment = target as com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
                fragment.scrollToBottom()
            }
        }
    }
}
