package state

import androidx.lifecycle.MutableLiveData

/**
 * Shared view-state signals. A value posted to refreshState asks observing screens (the wallet
 * view model) to refresh what they show.
 */
object ViewStateService {
    @JvmField
    val refreshState = MutableLiveData<Any>()
}
