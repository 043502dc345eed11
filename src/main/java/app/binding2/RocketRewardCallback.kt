/*
 * Holds a single callback whose meaning is chosen by caseId. Case 0 maps a load-state class into a
 * MediatorLiveData for PayWeekCardDialogFragment. Success passes only when the wallet's
 * weekMonthState is also SuccessCallback, and Error or Empty both become ErrorCallback. Every
 * other caseId treats the argument as a RewardInfo and shows a RocketResultDialogFragment through
 * showDialogSafely.
 */
package app.binding2

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import com.talbetix.func.lantaren.rocket.RocketResultDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.showDialogSafely
import com.talbetix.soulu.common.data.RocketDialogReward
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.kingja.loadsir.callback.SuccessCallback
import reward.RewardInfo

/**
 * item1 and item2 are cast according to caseId, so a mismatched pair throws ClassCastException at
 * the first cast.
 */
internal class RocketRewardCallback(
    private val caseId: Int,
    private val item1: Any?,
    private val item2: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val fragment = item1 as PayWeekCardDialogFragment
                val state = item2 as MediatorLiveData<Class<*>?>
                val callbackClass = p1 as Class<*>?
                if (callbackClass == SuccessCallback::class.java &&
                    fragment.walletViewModel.weekMonthState.value == SuccessCallback::class.java
                ) {
                    state.value = SuccessCallback::class.java
                }
                // Empty is folded into ErrorCallback, and any other class leaves the state as it
                // was.
                if (callbackClass == ErrorCallback::class.java || callbackClass == EmptyCallback::class.java) {
                    state.value = ErrorCallback::class.java
                }
                return Unit
            }
            else -> {
                val activity = item1 as LantaRenActivity
                val rocketDialogData = item2 as RocketDialogReward
                val rewardModel = p1 as RewardInfo
                val dialog = RocketResultDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("rocket_model", rewardModel)
                val rocketType = rocketDialogData.rocketType
                // The "rocket_type" key is only present when the reward data carries a type, so
                // the dialog must handle its absence.
                if (rocketType != null) {
                    bundle.putInt("rocket_type", rocketType)
                }
                dialog.arguments = bundle
                // The dialog is shown with an empty tag.
                activity.showDialogSafely(dialog, "")
                return Unit
            }
        }
    }
}
