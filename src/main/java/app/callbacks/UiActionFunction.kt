/*
 * A single Function1 dispatches on id. Id 0 reacts to a LoadSir callback class on the hobby
 * screen, id 1 applies a chosen gift-user type inside the gift list dialog, and any other id sets
 * the video call price chosen by index. Target, item and the argument are cast per branch, so each
 * must match the id the function was built with.
 */
package app.callbacks

import android.view.View
import app.gift.GiftPopupWindow
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.login.act.Hobby2ViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.dialog.UserSelectDialogFragment
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class UiActionFunction(val id: Int, val target: Any?, val item: Any?) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (id) {
            0 -> {
                val viewModel = target as Hobby2ViewModel
                val activity = item as Hobby2Activity
                val callback = it as Class<out Callback?>
                // Only in edit mode does the third hobby button follow the load state: it is
                // visible for SuccessCallback and hidden for any other callback. Outside edit mode
                // its visibility is left as it was.
                if (viewModel.editMode) {
                    activity.binding.hobbyButton3.visibility =
                        if (callback == SuccessCallback::class.java) View.VISIBLE else View.GONE
                }
                activity.showCallBack(callback)
            }
            1 -> {
                val fragment = target as GiftListDialogFragment
                val pop = item as GiftPopupWindow
                val userType = it as Int
                fragment.giftUserList.setSelectMode(userType)
                // Only user type 3 with gift type 1 opens the user picker as a child dialog. Any
                // exception from showing it is dropped, so the code below still runs.
                if (fragment.giftType == 1 && userType == 3) {
                    try {
                        UserSelectDialogFragment.newInstance(fragment.roomId)
                            .show(
                                fragment.childFragmentManager,
                                "UserSelectDialogFragment"
                            )
                    } catch (e: Exception) {
                    }
                }
                (fragment.viewModel.currentSelectGift.value)?.also { gift ->
                    if (gift.isSuperMatch()) {
                        // For a super-match gift the banner mode is switched and the audience
                        // count is recomputed. Gift type 2 takes the room's audience number, and
                        // other types take the size of the gift user list, with 0 whenever the
                        // value is unset.
                        fragment.changeMatchBannerMode()
                        if (fragment.giftType == 2) {
                            val count = fragment.lantaRenCommonViewModel
                                .audienceNumLiveData
                                .value as Long? ?: 0L
                            fragment.viewModel.setAudienceCount(count)
                        } else {
                            val count = fragment.giftUserList.userListLiveData().value?.size ?: 0
                            fragment.viewModel.setAudienceCount(count.toLong())
                        }
                    }
                }
                // The popup is dismissed on every pass through this branch, whether or not a gift
                // is selected.
                pop.dismiss()
            }
            else -> {
                // An index outside fees, or a null entry, sends nothing.
                val index = it as Int
                val activity = target as PriceSettingActivity
                val fees = item as Array<Int?>
                // The price is the Int stored at that position, so index 1 with fees of [10, 20]
                // sends 20.
                fees.getOrNull(index)?.let { price -> activity.getViewModel().modifyCallPriceVideo(price) }
            }
        }
    }

}
