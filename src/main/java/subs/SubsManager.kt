package subs

import androidx.lifecycle.MutableLiveData
import billing.SubsApiHolder
import com.talbetix.pay.GoogleSubsApi

/**
 * Subscription state shared by the subscription screens: the Play subscription client and the
 * time of the last change of the store's subscription data (observers refresh their prices).
 */
object SubsManager {
    val googleSubsApi: GoogleSubsApi
        get() = SubsApiHolder.subsApi ?: GoogleSubsApi().also { SubsApiHolder.subsApi = it }

    val subsTimeLiveData = MutableLiveData<Long>()
}
