/*
 * Routes a view click to one of many screen handlers, chosen by the integer action fixed when the
 * listener is built. Each branch casts target to the one type that action expects, so a mismatched
 * pair throws ClassCastException on click. Any action outside 0 to 28 falls to the last branch,
 * which treats target as MicMenuSheetDialogFragment. Many branches wrap their work between
 * TraceLog.begin and TraceLog.end calls with the same name and path, and these must stay paired.
 * The listener keeps only its two constructor values and no other state.
 */
package app.ui.click2

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import app.callbacks.BirthDayPickerListener
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import coroutine.CoroutineLauncher
import app.delegate.DelegateLambda
import app.fentatia.FentaTiaPermissionCallback
import app.fentatia.RoomMessageHandler
import torsavel.ConfirmClickListener
import router.Router
import app.seattag.SeatTagDeleteTask
import app.session.UserInfoService
import app.settings.DialogActionListener
import app.trace.TraceLog
import app.util.ExperimentEventHandler
import app.util.StringCryptoUtil
import app.util.TimeUtils
import app.util.throttle
import app.lantaren.callbacks.EnterTrtcRoomCallback
import app.lantaren.report.PkClickAction
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.caipiao.circle.ui.activities.VideoPlayerActivity
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.dialog.IllegalChatDialogFragment
import com.talbetix.func.lantaren.dialog.NewbieSeedDialogFragment
import com.talbetix.func.lantaren.party.PartyRewardResultDialogFragment
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.DeleteSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ExitRoomDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.roomlist.PkViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.accost.AccostTextGuideDialogFragment
import com.talbetix.soulu.common.helper.ArouterHelper
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.video.HomeVideoViewHolder
import com.talbetix.soulu.login.act.GenderActivity
import com.talbetix.soulu.login.act.InformationActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.TagSelectActivity
import com.talbetix.soulu.message.LittleNoteActivity
import com.talbetix.soulu.calvofen.GiftTestActivity
import com.talbetix.soulu.calvofen.TestActivity
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.dialog.PartyRuleDialogFragment
import com.talbetix.soulu.calvofen.fragment.TopGameViewHolder
import com.talbetix.soulu.calvofen.game.GiftGameRuleBottomDialogFragment
import com.talbetix.soulu.user.ui.VisitorSortFragment
import com.talbetix.soulu.user.ui.mate.MateSettingFragment
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.wallet.fragment.NewPackageFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.MayGetCoinDialog
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MultiValueSupplier
import java.util.Calendar

/**
 * One instance serves one button: target is the screen, holder or adapter the handler acts on, and
 * action selects the branch. Both are read on every click and never changed, so a single instance
 * can be attached to one view and clicked any number of times.
 */
class ClickDispatcher7(val target:Any,val action:Int) :View.OnClickListener{
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The end call below runs only if the report and signIn return normally, so any
                // exception between them leaves this trace open.
                TraceLog.begin("onViewCreated\$lambda\$8", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                target as TaskPopDialogFragment
                // The report is sent before signIn. oldUser is "new" only when data.userType
                // equals 1 and "old" otherwise, including when data is null. extraJsonArray is
                // null when data or signDayIndex is missing.
                StringCryptoUtil.logReport(
                    "sign_click",
                    refer = target.refer,
                    source = "sign_guide",
                    label = "Make_up",
                    oldUser = if (target.data?.userType == 1) "new" else "old",
                    extraJsonArray = target.data?.signDayIndex?.toString()
                )
                target.signIn()
                TraceLog.end("onViewCreated\$lambda\$8", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
            }
            1 -> {
                target as VideoPlayerActivity
                target.finish()
            }
            2 -> {
                // Hands the clicked view to MayGetCoinDialog.onSendClick along with the dialog, so
                // that handler can act on the exact view that was pressed.
                MayGetCoinDialog.onSendClick(target as MayGetCoinDialog, v)
            }
            3 -> {
                TraceLog.begin("initView\$lambda\$3", "com/talbetix/soulu/message/LittleNoteActivity")
                target as LittleNoteActivity
                // Visibility is decided from isReady at click time. A true value shows
                // frameLayout, and a false value removes it from layout with GONE rather than
                // INVISIBLE.
                if (target.isReady) {
                    target.binding.frameLayout.visibility = android.view.View.VISIBLE
                } else {
                    target.binding.frameLayout.visibility = android.view.View.GONE
                }
                TraceLog.end("initView\$lambda\$3", "com/talbetix/soulu/message/LittleNoteActivity")
            }
            4 -> {
                TraceLog.begin("initConditions\$lambda\$7", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                target as LordeNiaSentFragment
                target.setConditions(3)
                TraceLog.end("initConditions\$lambda\$7", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
            }
            5 -> {
                target as PkViewHolder
                // The throttled action runs only when roomInfo, pkInfo and roomSystemId are all
                // non-null. The non-null id is captured as room and passed to PkClickAction
                // together with the holder.
                target.roomInfo?.pkInfo?.roomSystemId?.let { room ->
                    v.throttle { PkClickAction(target, room).invoke() }
                }
            }
            6 -> {
                TraceLog.begin("onCreateDialog\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/accost/AccostTextGuideDialogFragment")
                target as AccostTextGuideDialogFragment
                // dismissAllowingStateLoss still dismisses after the host has saved its state,
                // where a plain dismiss would throw.
                target.dismissAllowingStateLoss()
                TraceLog.end("onCreateDialog\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/accost/AccostTextGuideDialogFragment")
            }
            7 -> {
                TraceLog.begin("initView\$lambda\$5", "com/talbetix/soulu/user/ui/VisitorSortFragment")
                target as VisitorSortFragment
                target.dismissAllowingStateLoss()
                TraceLog.end("initView\$lambda\$5", "com/talbetix/soulu/user/ui/VisitorSortFragment")
            }
            8 -> {
                target as HomeVideoViewHolder
                TraceLog.begin("_init_\$lambda\$2", "com/talbetix/soulu/home/video/HomeVideoViewHolder")
                // onVideoBtnClick is a function value applied to the bound item. When item is
                // null, nothing is called.
                target.item?.let(target.onVideoBtnClick)
                TraceLog.end("_init_\$lambda\$2", "com/talbetix/soulu/home/video/HomeVideoViewHolder")
            }
            9 -> {
                TraceLog.begin("onCreate\$lambda\$2", "com/talbetix/soulu/calvofen/GiftTestActivity")
                target as GiftTestActivity
                // The activity itself is the Context for the Intent, and it stays open underneath
                // TestActivity.
                target.startActivity(android.content.Intent(target, TestActivity::class.java))
                TraceLog.end("onCreate\$lambda\$2", "com/talbetix/soulu/calvofen/GiftTestActivity")
            }
            10 -> {
                TraceLog.begin("onCreate\$lambda\$16\$lambda\$15", "com/talbetix/soulu/login/act/GenderActivity")
                target as GenderActivity
                // The report goes out before the dialog shows. Its extra field is the current
                // gender value turned into a string, and extra3 is the login way.
                ReportBuilder().eventName("next_step_click").refer(target.getPageName()).extra("${target.viewModel.getGender()}")
                    .extra3(UserHelper.getLoginWay()).send()
                CommonSoulDialog.Builder(target).apply {
                    setCancelable(true)
                    // The message is the register40 template filled with register17 when
                    // getGender() returns 1 and register18 for any other value.
                    setMessage(target.getString(R.string.register40,
                        target.getString(
                            if (target.viewModel.getGender() == 1) R.string.register17 else R.string.register18)))
                    setButtonOrientation(LinearLayout.HORIZONTAL)
                    setNegativeButtonRes(R.string.cancel, DialogActionListener(target, 1))
                    // Only the positive button starts GoodJobActivity. Cancel is handled by
                    // DialogActionListener, and dismissing by any route goes through
                    // GenderDismissListener.
                    setPositiveButtonText(ResourceHelper.getStr(R.string.confirm),
                        // Confirming the gender moves on to the next step.
                        { _, _ -> target.startActivity(android.content.Intent(target, com.talbetix.soulu.login.act.GoodJobActivity::class.java)) })
                    setOnDismissListener(GenderDismissListener(0))
                    setOnShowListener(GenderShowListener(0))
                }.show()
                TraceLog.end("onCreate\$lambda\$16\$lambda\$15", "com/talbetix/soulu/login/act/GenderActivity")
            }
            11 -> {
                TraceLog.begin("onCreate\$lambda\$7\$lambda\$4", "com/talbetix/soulu/login/act/InformationActivity")
                target as InformationActivity
                // This inner trace pair sits inside the outer one and is closed first, so the end
                // calls below must keep their order.
                TraceLog.begin("datePicker", "com/talbetix/soulu/login/act/InformationActivity")
                // The preselected date is today minus 20 years. The same Calendar supplies the
                // year, month and day and then the upper bound, so the two always agree.
                Calendar.getInstance().apply { add(Calendar.YEAR, -20) }.let {
                    // BirthDayPickerListener(target) receives the chosen date. Calendar.MONTH is
                    // zero-based, which matches what DatePickerDialog expects.
                    DatePickerDialog(target, AlertDialog.THEME_HOLO_LIGHT, BirthDayPickerListener(target),
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH),
                        it.get(Calendar.DAY_OF_MONTH)).apply {
                        // With maxDate equal to the preselected instant, the user can move only to
                        // earlier dates, that is, to ages of 20 years or more.
                        datePicker.maxDate = it.timeInMillis
                        // Passing the dialog itself as the button listener keeps its own handling
                        // of confirm and cancel and only replaces the button labels with the app's
                        // confirm and cancel strings.
                        setButton(DialogInterface.BUTTON_POSITIVE, target.getString(R.string.confirm), this)
                        setButton(DialogInterface.BUTTON_NEGATIVE, target.getString(R.string.cancel), this)
                    }.show()
                }
                TraceLog.end("datePicker", "com/talbetix/soulu/login/act/InformationActivity")
                TraceLog.end("onCreate\$lambda\$7\$lambda\$4", "com/talbetix/soulu/login/act/InformationActivity")
            }
            12 -> {
                TraceLog.begin("initBarViews\$lambda\$38\$lambda\$32", "com/talbetix/soulu/login/act/LoginActivity")
                target as LoginActivity
                TraceLog.begin("onQuickLoginClick", "com/talbetix/soulu/login/act/LoginActivity")
                // Two lambdas are passed to isNetworkAvailable. The first builds a
                // MultiValueSupplier(2) and the second a DelegateLambda(target, 19), each created
                // anew and invoked only when isNetworkAvailable calls it.
                target.isNetworkAvailable({ MultiValueSupplier(2).invoke() }, { DelegateLambda(target, 19).invoke() })
                TraceLog.end("onQuickLoginClick", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.end("initBarViews\$lambda\$38\$lambda\$32", "com/talbetix/soulu/login/act/LoginActivity")
            }
            13 -> {
                TraceLog.begin("onCreate\$lambda\$8\$lambda\$6", "com/talbetix/soulu/login/act/TagSelectActivity")
                target as TagSelectActivity
                target.viewModel.selectColor(1)
                TraceLog.end("onCreate\$lambda\$8\$lambda\$6", "com/talbetix/soulu/login/act/TagSelectActivity")
            }
            14 -> {
                TraceLog.begin("setSuperMatchBannerView\$lambda\$138",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                target as GiftListDialogFragment
                try {
                    // The rule sheet is shown on the child fragment manager under a fixed tag. Any
                    // exception from show is caught and ignored, so the click then has no visible
                    // effect, while the trace is still closed.
                    target.let { GiftGameRuleBottomDialogFragment().show(it.childFragmentManager,"GiftGameRuleBottomDialogFragment") }
                } catch (e: Exception) {
                }
                TraceLog.end("setSuperMatchBannerView\$lambda\$138",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            }
            15 -> {
                TraceLog.begin("onViewCreated\$lambda\$2", "com/talbetix/soulu/calvofen/dialog/PartyRuleDialogFragment")
                target as PartyRuleDialogFragment
                target.dismissAllowingStateLoss()
                TraceLog.end("onViewCreated\$lambda\$2", "com/talbetix/soulu/calvofen/dialog/PartyRuleDialogFragment")
            }
            16 -> {
                TraceLog.begin("initView\$lambda\$19\$lambda\$18", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                target as MateSettingFragment
                // BaseEmptyActivity hosts the fragment named by routerStr, and navigation uses the
                // fragment's current context.
                Router.getInstance().build("/common/BaseEmptyActivity").withString("routerStr",
                    "/user/MateHisFragment").navigation(target.context)
                TraceLog.end("initView\$lambda\$19\$lambda\$18", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
            }
            17 -> {
                target as TopGameViewHolder
                TraceLog.begin("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/TopGameViewHolder")
                // eventListener.onItemAction is called only when getItem() returns an item.
                target.getItem()?.let { target.eventListener.onItemAction(it) }
                TraceLog.end("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/TopGameViewHolder")
            }
            18 -> {
                target as HonorInformationAdapter
                TraceLog.begin("_init_\$lambda\$2",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$GiftWallSectionViewHolder")
                // The callback is optional, so a holder without one ignores the click.
                target.onGiftWallEntryClick?.invoke()
                TraceLog.end("_init_\$lambda\$2",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$GiftWallSectionViewHolder")
            }
            19 -> {
                target as NewPackageFragment
                target.dismissAllowingStateLoss()
            }
            20 -> {
                TraceLog.begin("initView\$lambda\$11", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                target as com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
                target.changeShowView(1)
                TraceLog.end("initView\$lambda\$11", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
            }
            21 -> {
                target as AudioChatFragment
                // A click that is too fast returns before any work, and no trace is recorded for
                // this branch.
                if (TimeUtils.isClickTooFast()) return
                try {
                    // The gift dialog receives a fresh UserInfo carrying only userId from this
                    // fragment, together with refer and 3. Any exception while building or showing
                    // it is caught and ignored.
                    val sendUserInfo = UserInfo().apply { userId = target.userId }
                    ArouterHelper.getGiftDialog(sendUserInfo,
                        target.refer,
                        3).show(target.childFragmentManager, "giftList")
                } catch (e: Exception) {
                }
            }
            22 -> {
                (target as IllegalChatDialogFragment).dismissAllowingStateLoss()
            }
            23 -> {
                (target as NewbieSeedDialogFragment).dismissAllowingStateLoss()
                // The report is sent after the dismissal call, so it is recorded even though the
                // dialog is already closing.
                StringCryptoUtil.logReport("magicbean_click")
            }
            24 -> {
                (target as PartyRewardResultDialogFragment).dismissAllowingStateLoss()
            }
            25 -> {
                target as CreateOrEditRoomFragment
                with(target) {
                    val vm = createRoomViewModel
                    val selectedImageUri = clippedPhotoUri
                    val tag = selectedTag()
                    // Creation runs only when submitEnabled holds exactly true, and a null or
                    // false value skips it. The report below is sent in every case. loading is
                    // posted before createRoom so the spinner request is queued first.
                    if (vm.submitEnabled.value == true) {
                        vm.loading.postValue(true)
                        vm.createRoom(selectedImageUri, tag, target)
                    }
                    val event = ExperimentEventHandler.newReport("create_room_finish_click").label(
                        if (clippedPhotoUri == null) "no" else "yes")
                    val name = binding.roomDescInput.text.toString()
                    // actionParam is "no" when roomDescInput's text equals the user's nickname.
                    // With no user info the nickname is null, the text is never null, and the
                    // result is "yes". extra is "no" when roomNameInput still holds the
                    // room_announcement_hint text.
                    event.actionParam(if (TextUtils.equals(name, UserInfoService.getUserInfo()?.nickName)) "no" else "yes")
                        .extra(if (TextUtils.equals(binding.roomNameInput.text.toString(), getString(R.string.room_announcement_hint))) "no" else "yes").send()
                }
            }
            26 -> {
                target as CreatePkFragment
                if (TimeUtils.isClickTooFast()) return
                val context = target.requireContext()
                // roomSystemId may be null, and the bundle then carries -1L for ARG_ROOM_ID. The
                // title is read here, before navigation, through the fragment that must be
                // attached for getString to work.
                val roomSystemId = target.roomInfo?.roomSystemId
                val title = target.getString(R.string.blue_member_select)
                Router.getInstance().build("/common/BaseEmptyActivity").withString("routerStr",
                    "/LantaRen/PkMemberSelectFragment").withBundle("childBundle",
                    Bundle().apply {
                        putLong("ARG_ROOM_ID", roomSystemId ?: -1L)
                        putInt("ARG_EDIT_TYPE", 1)
                        putString("ARG_TITLE", title)
                    }).navigation(context)
            }
            27 -> {
                target as DeleteSeatTagDialogFragment
                with(target.viewModel) {
                    // The view model's own tagToggle is set to true before the delete task is
                    // launched in viewModelScope. The task receives the room id, the index, the
                    // view model and null.
                    val helperName = target.roomSystemId
                    val tagName = target.index
                    tagToggle.postValue(true)
                    CoroutineLauncher.launch(viewModelScope,
                        block = SeatTagDeleteTask(helperName, tagName, this, null))
                }
            }
            28 -> {
                target as ExitRoomDialogFragment
                // With no callback set, the click does nothing and the dialog stays open.
                val callback = target.callback
                if (callback != null) {
                    // The callback's host is assumed to be a LantaRenActivity; any other host
                    // makes this cast throw before the report is sent.
                    val activity = callback.redUser as LantaRenActivity
                    StringCryptoUtil.logReport(
                        "room_keep_click",
                        actionParam = activity.seatIndex.toString(),
                        refer = activity.lantaRenViewModel.refer,
                        extra2 = activity.lantaRenViewModel.roomInfoLiveData.value?.roomType
                    )
                    (callback.adapter as ExitRoomDialogFragment).dismiss()
                    // The report and the dismiss above always happen first. These values are then
                    // read from the activity's view model and state, and the overlay permission
                    // request follows only when room info is present.
                    val handler = RoomMessageHandler.getInstance()
                    val roomInfo = activity.lantaRenViewModel.roomInfoLiveData.value
                    val memberList = activity.lantaRenViewModel.messageList
                    val roomType = activity.micState
                    val enterCallback = EnterTrtcRoomCallback(activity)
                    // Only continue into the floating room when the room info is known
                    if (roomInfo != null) {
                        PermissionUtils.requestDrawOverlays(FentaTiaPermissionCallback(handler, roomInfo, memberList, roomType, enterCallback))
                    }
                }
            }
            else -> {
                // Every action value without its own branch ends up here, so a new action must get
                // its own branch or its target must be this type.
                target as MicMenuSheetDialogFragment
                // The menu listener receives the clicked view's tag, the key the sheet's items carry.
                // The sheet is always dismissed after the call, even when no listener is set.
                target.menuListener?.onMenuClick(v.tag.toString())
                target.dismissAllowingStateLoss()
            }
        }
    }


}
