/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor's kind picks a
 * branch, and target is cast to the screen type that branch expects. Each branch reads state from
 * that screen or its view models, then opens a dialog, navigates, saves data, logs analytics or
 * dismisses the screen. Nothing is kept between clicks beyond the two constructor values, so an
 * instance handles every click on its view the same way.
 */
package app.click3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.talbetix.func.gonghui.ui.DateSelectorDialogFragment
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.lantaren.rocket.RocketRulesDialogFragment
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorCustomizeFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCtlViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCusViewModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorState
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import app.delegate.DeferredAction
import app.session.UserInfoService
import app.binding.DialogDismissListener
import kotlinx.coroutines.launch
import app.lazyinit.DispatchingFunction2
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.saveCusList
import app.miniprofile.DismissClickListener
import util.Analytics
import util.PluginListenerHelper
import app.util.TimeUtils2
import app.util.ToastHelper
import view.UserCardDialog
import util.EventTracker

/**
 * kind must match the runtime type of target: a mismatch makes the cast in the chosen branch throw
 * ClassCastException on click, and any kind outside 0 to 10 falls to the last branch.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as HotGiftBottomSheetDialogFragment).changeShowView(0)
            // Opens the receiver's user center only when item and receiver are non-null and
            // getAnonymStatus is not "1"; otherwise the click does nothing.
            1 -> (target as TVWallFragment.ItemAdapter.ViewHolder).item?.let { it ->
                it.receiver?.takeIf { it.getAnonymStatus() != "1" }?.let { receiver ->
                    ServiceRouterUtils.jumpUserCenter(receiver.getUserId(), "tv_wall")
                }
            }
            2 -> {
                val fragment = target as WishListSelectGiftFragmentBottomSheet
                // showTime is set before the selection is read, so it is updated even when that
                // lookup throws.
                fragment.showTime = System.currentTimeMillis()
                // throws when the list is loaded but nothing is selected
                val gift = fragment.viewModel.value.getGiftsData().value?.first { it.isSelected }
                // With an unloaded list, gift is null: the event is sent with a null giftId
                // and setGift(null) is still called.
                EventTracker.track("gift_Selection", "3", gift?.giftId)
                // The gift is handed to addViewModel before the sheet is dismissed;
                // dismissAllowingStateLoss lets the dismissal go ahead even after the fragment's
                // state has been saved.
                fragment.addViewModel.value.addGift(gift)
                fragment.dismissAllowingStateLoss()
            }
            3 -> (target as DateSelectorDialogFragment).dismissAllowingStateLoss()
            4 -> {
                val activity = target as GuildMainActivity
                // The dialog is cancelable, so it can be closed without pressing the positive
                // button.
                CommonDialog.Builder(activity).run {
                    setMessage(activity.getString(R.string.guild_tip_list))
                    setCancelable(true)
                    setPositiveButton(ResourceHelper.getStr(R.string.ok), DialogDismissListener(4))
                    show()
                }
            }
            5 -> {
                val fragment = target as RoomRocketDialogFragment
                // Both values may be null: with no rocketInfo the bundle gets null rules, and the
                // rocket type key is added only when currentType is non-null.
                val rules = fragment.viewModel.rocketInfo.value?.rules
                val rocketType = fragment.viewModel.currentType

                val dialogFragment = RocketRulesDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("key_rules", rules)
                        rocketType?.toInt()?.also { putInt("key_rocket_type", it) }
                    }
                }

                // Shown on the child fragment manager, so the rules dialog belongs to the rocket
                // dialog fragment and goes away with it.
                val fragmentManager: FragmentManager = fragment.childFragmentManager
                dialogFragment.show(fragmentManager, "rocket_rules")
            }
            6 -> {
                val fragment = target as ItemProfileFragment
                val itemProfileViewModel = fragment.itemProfileViewModel
                // Room id and fee come from the same LiveData value; if roomInfoLiveData holds
                // nothing, both are null and are still passed on.
                val roomSystemId = fragment.itemProfileViewModel.roomInfoLiveData.value?.roomSystemId

                val roomFeeStyle = fragment.itemProfileViewModel.roomInfoLiveData.value?.memberFee
                // The lambda builds its DeferredAction from the view model and room id captured at
                // click time.
                UserCardDialog.showJoinRoomDialog(roomSystemId, fragment.activity, roomFeeStyle) {
                    DeferredAction(2, itemProfileViewModel, roomSystemId).invoke()
                }

                // The join click is logged right after the dialog is requested, whatever the user
                // then chooses in it.
                Analytics.logReport("room_join_click", fragment.logRoomId, refer = fragment.logUserRefer,targetType = "join")
            }
            7 -> {
                (target as MiniUserCardBottomSheetDialogFragment).run {
                    // Inside run, activity and getString resolve against the mini user card
                    // fragment.
                    val builder = CommonDialog.Builder(activity)
                    builder.setTitle(getString(R.string.verify_50))
                    builder.setView(R.layout.dialog_real_verify_content)
                    builder.setPositiveButton(getString(R.string.button_ok), DismissClickListener())
                    builder.show()
                }
            }
            8 -> (target as ValriLorCustomizeFragment).apply {
                // Rapid repeated clicks on this view are dropped before any validation.
                if (TimeUtils2.isViewClickTooFast(v)) {
                    return@apply
                }
                // A null adapter data list skips both validation and saving.
                val list: ArrayList<Any>? = binding.recyclerView.adapter.data
                if (list != null) {
                    list.forEach {
                        (it as ValriLorCusModel).title
                        // One model with a null or empty title shows a toast and returns from
                        // onClick itself, since forEach and apply are inline, so nothing is saved.
                        if (it.title.isNullOrEmpty()) {
                            ToastHelper.showStringResToast(R.string.pan_item_no_empty)
                            return
                        }
                    }
                    ((customizeViewModel as ValriLorCusViewModel)).saveCusList(
                        (ctlViewModel as ValriLorCtlViewModel).timestamp.toString(),
                        list, DispatchingFunction2(this,  2))
                }
            }
            9 -> {
                val fragment = target as ValriLorFragment
                fragment.apply {
                    // The work runs in the fragment's lifecycleScope, so it is cancelled if the
                    // fragment's lifecycle is destroyed before it finishes.
                    lifecycleScope.launch {
                        // log data
                        Analytics.logContent(
                            item_id = fragment.viewModel.mid,
                            extra = "0"
                        )
                        // The content log is sent before the state check, so it happens for every
                        // state, including Customize, which otherwise does nothing.
                        when (fragment.viewModel.state) {
                            ValriLorState.No -> {
                                fragment.showNormalView()
                            }
                            ValriLorState.Customize -> {}
                            ValriLorState.Normal -> {
                                val judgeData = fragment.judgeData
                                // Existing judgeData takes priority: its free_usage is shown and
                                // it is reused, and neither the listener nor judgeConsume runs;
                                // for example free_usage 2 shows the toast with 2.
                                if (null != judgeData) {
                                    ToastHelper.showParamResToast(R.string.spin_rate_left, "${judgeData.free_usage}")
                                    fragment.addJudgeData(judgeData, null)
                                    return@launch
                                }
                                // Without judgeData, a null roomId hands the click to the listener
                                // with 3; otherwise judgeConsume is called.
                                if (null == fragment.roomId) {
                                    fragment.listener?.invoke(3)
                                } else {
                                    judgeConsume()
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                val activity = target as LantaRenActivity
                activity.apply {
                    if (TimeUtils2.isClickTooFast()) {
                        return@apply
                    }
                    // Either id may be null; string templates then write the text null into the
                    // URL.
                    val roomId: String? = lantaRenViewModel.roomInfoLiveData.value?.roomId
                    val roomUserId: String? = (UserInfoService.userInfoLiveData.value as UserInfo?)?.userId
                    val url = "soulu://soulu/game/ListActivity?isHalf=1&roomId=$roomId&refer=room&roomUserId=$roomUserId"
                    PluginListenerHelper.getPluginListener().dispatch(null, url)
                }
            }
            else -> {
                val dialog = target as FullServiceHonorDialog
                // clickAction is set first so it already reads close when the dialog is dismissed.
                dialog.clickAction = "close"
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
