/*
 * Loads the special-offer list for the user's country, stores the whole response in priceState and
 * exposes the usable channels as offers, with the first one selected. The country is the
 * picked-country preference, else the profile country, both uppercased, else "OTHERS". On failure
 * or a missing channel list, four result codes also queue ErrorCodeTask, a toast shows the server
 * message or a generic network error, and loading is set to true.
 */
package app.wallet.recharge

import app.session.UserInfoService
import androidx.lifecycle.MutableLiveData
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.UserSpUtils
import com.talbetix.wallet.viewmodel.SpecialOfferViewModel
import app.thread.AppExecutors
import app.network2.ApiProvider
import app.pay.PayServiceImpl
import app.pay.model.SpecialOfferChannelInfoModel
import app.pay.model.SpecialOfferPayModel
import tasks.ErrorCodeTask
import app.util.ToastHelper
import app.event.state.WalletService

class SpecialOfferPayInfoJob(private val viewModel: SpecialOfferViewModel) {
    suspend fun execute() {
        val pickedCountry = UserSpUtils.getInstance()
            .getString("USER_THIRD_COUNTRY_PICKED")?.uppercase()
        val userCountry = UserInfoService.getUserInfo()?.country?.uppercase()
        // Example: no picked country and a profile country of "br" gives "BR"; with neither
        // present the request uses "OTHERS".
        val country = pickedCountry ?: userCountry ?: "OTHERS"
        val result = try {
            ApiProvider.createService(WalletService::class.java)
                .getSpecialOfferList(country)
        } catch (e: Exception) {
            // The exception is swallowed into null, which leads to the else branch and the generic
            // network error toast.
            null
        }

        val body = result?.body as SpecialOfferPayModel?

        if (result != null && result.isSuccess && body?.channelList != null) {
            (viewModel.priceState as MutableLiveData<SpecialOfferPayModel>).value = body
            PayServiceImpl.refreshSkus(arrayListOf("${body.thirdProductId}"))
            // filter
            val resultArr = ArrayList<SpecialOfferChannelInfoModel>()
            body.channelList?.forEach {
                // Only entries with styleType 1 and a non-null channelInfo are kept, in list
                // order; an empty result leaves offers unchanged.
                if (it.styleType != 1) return@forEach
                resultArr.add(it.channelInfo ?: return@forEach)
            }
            // refresh view
            if (!resultArr.isNullOrEmpty()) {
                resultArr[0].select()
                viewModel.refreshPrices(resultArr)
                viewModel.offers.value = resultArr
            }
        } else {
            if (result?.code == 140063
                || result?.code == 140064
                || result?.code == 140065
                || result?.code == 140066) {
                    AppExecutors.Holder.execute(ErrorCodeTask())
            }
            if (result != null && result.message != null && result.message!!.isNotEmpty()) {
                ToastHelper.showText(result.message!!)
            } else {
                ToastHelper.showStringResToast(R.string.network_error_code)
            }
            viewModel.loading.value = true
        }
    }
}
