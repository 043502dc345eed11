/*
 * Dispatches a one-argument observer callback on caseId. Case 0 forwards the wallet's week/month
 * data into a MediatorLiveData, and case 1 merges an incoming country list with the view model's
 * full list. Case 2 updates the wish-list confirm button and adapter. Every other caseId shows a
 * PayProblemDialogFragment when the argument is true.
 */
package app.binding2

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import app.event.state.WeekMonthCoins
import app.trace.TraceLog
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.PayProblemDialogFragment
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.login.viewModel.PhoneCodeViewModel
import com.talbetix.soulu.calvofen.wish.WishListSelectNumFragmentBottomSheet
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment

internal class SwitchedFunction1(
    private val caseId: Int,
    private val item1: Any?,
    private val item2: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val fragment = item1 as PayWeekCardDialogFragment
                val data = item2 as MediatorLiveData<WeekMonthCoins>
                // Two conditions must both hold: weekMonthData is non-null and the incoming list
                // is non-empty. The list only gates the update; the value stored is the view
                // model's current state.
                fragment.walletViewModel.weekMonthData.value?.let { state ->
                    if (!(p1 as List<*>?).isNullOrEmpty()) data.value = state
                }
                return Unit
            }
            1 -> {
                val model = item1 as PhoneCodeViewModel
                val data = item2 as MediatorLiveData<List<Country>>
                val list = p1 as List<Country>?
                TraceLog.beginTrace("countryList\$lambda\$7\$lambda\$6", "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel")
                val allData: MutableList<Country> = ArrayList()
                // A null list throws here. Incoming countries come first with allCountryList
                // appended and no dedup, so [A, B] plus [B, C] gives [A, B, B, C].
                allData.addAll(list!!)
                val allCountryList = model.allCountryList.value
                if (allCountryList != null) {
                    allData.addAll(allCountryList)
                }
                data.value = allData
                // The trace name here matches the one in beginTrace, so the two calls bracket the
                // same section.
                TraceLog.endTrace("countryList\$lambda\$7\$lambda\$6", "com/talbetix/soulu/login/viewModel/PhoneCodeViewModel")
                return Unit
            }
            2 -> {
                val fragment = item1 as WishListSelectNumFragmentBottomSheet
                val adapter = item2 as WishListSelectNumFragmentBottomSheet.ItemAdapter
                val data = p1 as List<WishListSelectNumFragmentBottomSheet.NumData>?
                TraceLog.beginTrace("initView\$lambda\$14", "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet")
                // The button is enabled when any item is checked or the edit text is non-empty, so
                // no checks and empty text disable it; a null list throws before submitList.
                fragment.binding.confirmButton.isEnabled = data!!.any { it.checked } || fragment.editNumAdapter.currentText.isNotEmpty()
                adapter.submitList(data)
                TraceLog.endTrace("initView\$lambda\$14", "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet")
                return Unit
            }
            else -> {
                val userInfo = item1 as UserSimpleInfoVO
                val activity = item2 as LantaRenActivity
                // The argument must be a Boolean, and false skips the dialog entirely.
                if (p1 as Boolean) {
                    try {
                        val dialog = PayProblemDialogFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("param_user", userInfo)
                        dialog.arguments = bundle
                        // The user is handed to the dialog under "param_user", and the dialog is
                        // shown with an empty tag.
                        dialog.show(activity.supportFragmentManager, "")
                    } catch (e: Exception) {
                    }
                }
                return Unit
            }
        }
    }
}
