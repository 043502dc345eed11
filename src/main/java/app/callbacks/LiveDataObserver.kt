/*
 * One Observer class serves several screens. The id picks which target type is updated, and both
 * target and value are cast without checks to the types that branch expects. The object must
 * therefore be built with an id and target that match the LiveData it observes.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.redpoint.MeRedPoint
import com.talbetix.soulu.login.act.GenderActivity
import com.talbetix.soulu.login.fragment.CountryCodeFragment
import com.talbetix.soulu.login.fragment.VerifyCodeForThirdBindFragment
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity

class LiveDataObserver(val target: Any?, val id: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(id) {
            0 -> {
                val activity = target as GenderActivity
                val canNext = value as Boolean
                activity.binding.nextButton.isEnabled = canNext
            }
            1 -> {
                val list = value as List<Nothing>
                val activity = target as SpecialOfferDialogActivity
                activity.binding.payChannelList.visibility =
                    (if (list.size > 1) View.VISIBLE else View.GONE)
                activity.payChannelAdapter.submitList(
                    list
                )
                activity.refreshPriceText()
            }
            2 -> {
                // CountryCodeFragment.onViewCreated: country code list
                (target as CountryCodeFragment).codeAdapter.submitList((value as List<Nothing>))
            }
            3 -> {
                // VerifyCodeForThirdBindFragment.onViewCreated: verify code text
                val code = value as String?
                (target as VerifyCodeForThirdBindFragment).also {
                    it.binding.countdownButton.text = code
                }
            }
            // MeRedPoint.showPoint
            else -> (target as MediatorLiveData<Boolean?>).postValue(
                if (value as Boolean || MeRedPoint.showPointCheck()) true else false
            )
        }
    }

}
