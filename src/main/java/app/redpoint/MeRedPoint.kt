package app.redpoint

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.util.UserInfoKVUtils

/**
 * Red points of the "me" page. [showPoint] is on while any of the single points is on.
 */
object MeRedPoint {

    @JvmField val showVisitorsPoint = MutableLiveData(false)
    @JvmField val showFollowersPoint = MutableLiveData(false)
    @JvmField val showGuildPoint = MutableLiveData(false)
    @JvmField val thirdBindPoint = MutableLiveData(false)
    @JvmField val familyPoint = MutableLiveData(false)

    /** Payout status point; the payout event also persists it under "payout_status_event". */
    @JvmField val payoutRedPoint = MutableLiveData(
        UserInfoKVUtils.getUserInfoKv().getPreferences().getBoolean("payout_status_event", false)
    )
    @JvmField val payoutPoint = payoutRedPoint

    @JvmField val showPoint = MediatorLiveData<Boolean>().apply {
        for (source in listOf(showVisitorsPoint, showFollowersPoint, showGuildPoint, thirdBindPoint, familyPoint, payoutRedPoint)) {
            addSource(source) { postValue(showPointCheck()) }
        }
    }

    @JvmStatic
    fun showPointCheck(): Boolean =
        showVisitorsPoint.value == true || showFollowersPoint.value == true || showGuildPoint.value == true ||
            thirdBindPoint.value == true || familyPoint.value == true || payoutRedPoint.value == true

    /** Hands the current guild point to its observers again. */
    @JvmStatic
    fun updateGuildPoint() {
        showGuildPoint.postValue(showGuildPoint.value ?: false)
    }

    /** Hands the current third-party binding point to its observers again. */
    @JvmStatic
    fun updateThirdBindPoint() {
        thirdBindPoint.postValue(thirdBindPoint.value ?: false)
    }
}
