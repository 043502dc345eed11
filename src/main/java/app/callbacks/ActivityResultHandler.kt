/*
 * Wraps five unrelated callbacks in one single-argument function object and chooses among them by
 * type, casting both captured objects and the argument to the types that branch expects. Types 0
 * and 1 close a profile edit screen: in edit mode they return RESULT_OK, otherwise they open the
 * next setup screen. Type 2 passes week and month coin data to a mediator only once pay channels
 * are loaded. Type 3 puts hot countries ahead of the full list. Any other type starts a purchase.
 * Captured objects must match the chosen type, or invoke throws ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import app.event.state.WeekMonthCoins
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.login.act.HobbyActivity
import com.talbetix.soulu.login.act.HobbyViewModel
import com.talbetix.soulu.login.act.SignEditActivity
import com.talbetix.soulu.login.act.SignEditViewModel
import com.talbetix.soulu.login.viewModel.PhoneCodeViewModel
import com.talbetix.wallet.data.PayChannelInfo
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import app.trace.TraceLog

/**
 * Shared callback whose behaviour is selected by [type].
 * Used for HobbyActivity, SignEditActivity, PayWeekCardDialogFragment, PhoneCodeViewModel, WalletRechargeViewModel.
 */
class ActivityResultHandler(
    val type: Int,
    val captured1: Any,
    val captured2: Any
) : (Any?) -> Any? {

    /**
     * Every branch returns Unit, so the result only satisfies the function type and carries no
     * data.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val vm = captured1 as HobbyViewModel
                val activity = captured2 as HobbyActivity
                // The Long argument is cast but never read, so a non-Long value throws before any
                // navigation happens.
                p1 as Long
                TraceLog.beginTrace("onCreate\$lambda\$8\$lambda\$7", "com/talbetix/soulu/login/act/HobbyActivity")
                // In edit mode the screen reports RESULT_OK to its caller and closes. Otherwise it
                // opens BaseTagActivity with edit_mode false and closes without setting a result.
                if (vm.editMode) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    TraceLog.beginTrace("start", "com/talbetix/soulu/login/act/BaseTagActivity\$Companion")
                    activity.startActivity(
                        Intent(activity, BaseTagActivity::class.java).putExtra("edit_mode", false)
                    )
                    TraceLog.endTrace("start", "com/talbetix/soulu/login/act/BaseTagActivity\$Companion")
                    // finish runs after startActivity, so the new screen takes this one's place
                    // rather than sitting above it.
                    activity.finish()
                }
                TraceLog.endTrace("onCreate\$lambda\$8\$lambda\$7", "com/talbetix/soulu/login/act/HobbyActivity")
                Unit
            }
            1 -> {
                val vm = captured1 as SignEditViewModel
                val activity = captured2 as SignEditActivity
                p1 as Long
                TraceLog.beginTrace("onCreate\$lambda\$9\$lambda\$8", "com/talbetix/soulu/login/act/SignEditActivity")
                TraceLog.beginTrace("getEditMode", "com/talbetix/soulu/login/act/SignEditViewModel")
                val editMode = vm.editMode
                TraceLog.endTrace("getEditMode", "com/talbetix/soulu/login/act/SignEditViewModel")
                if (editMode) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    TraceLog.beginTrace("start", "com/talbetix/soulu/login/act/BioEditActivity\$Companion")
                    activity.startActivity(
                        Intent(activity, BioEditActivity::class.java).putExtra("edit_mode", false)
                    )
                    TraceLog.endTrace("start", "com/talbetix/soulu/login/act/BioEditActivity\$Companion")
                    // Unlike type 0, the non-edit path also sets RESULT_OK before finishing.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                TraceLog.endTrace("onCreate\$lambda\$9\$lambda\$8", "com/talbetix/soulu/login/act/SignEditActivity")
                Unit
            }
            2 -> {
                val fragment = captured1 as PayWeekCardDialogFragment
                val liveDataMerge = captured2 as MediatorLiveData<WeekMonthCoins>
                p1 as WeekMonthCoins
                val channels = fragment.payChannelViewModel.payChannelsLiveData.value
                // Coin data that arrives while the channel list is null or empty is dropped, not
                // held for later.
                if (!channels.isNullOrEmpty()) {
                    liveDataMerge.value = p1
                }
                Unit
            }
            3 -> {
                val vm = captured1 as PhoneCodeViewModel
                val countryList = captured2 as MediatorLiveData<List<Country>>
                p1 as List<Country>
                TraceLog.beginTrace("countryList\$lambda\$7\$lambda\$4", "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel")
                val mergedList = ArrayList<Country>()
                // Hot countries come first, then p1, and duplicates are kept. For example, hot [A,
                // B] and p1 [B, C] give [A, B, B, C]. If hot is unset, the result is a copy of p1.
                vm.hotCountryList.value?.let { mergedList.addAll(it) }
                mergedList.addAll(p1)
                countryList.value = mergedList
                TraceLog.endTrace("countryList\$lambda\$7\$lambda\$4", "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel")
                Unit
            }
            else -> {
                val vm = captured1 as WalletRechargeViewModel
                val activity = captured2 as FragmentActivity
                // This branch catches every type other than 0 to 3, including negative values, and
                // p1 must be a PayChannelInfo.
                vm.buy(p1 as PayChannelInfo, activity, false)
                Unit
            }
        }
    }
}
