package app.binding2

import androidx.lifecycle.MutableLiveData

/**
 * The pay country picked on the pay-channel screens, shared with the week/month card views
 * that look up the card of that country. Callers name it under several names; all are this one.
 */
object CoinSource : MutableLiveData<String?>() {

    @JvmStatic
    val currentCountry: MutableLiveData<String?>
        get() = this

    @JvmStatic
    val selectedCountry: MutableLiveData<String?>
        get() = this

    @JvmStatic
    val countryLiveData: MutableLiveData<String?>
        get() = this
}
