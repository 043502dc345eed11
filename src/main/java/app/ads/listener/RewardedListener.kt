package app.ads.listener

import app.ads.item.AdItem

/** Result of one ad load request. */
interface RewardedListener {
    fun onSuccess(item: AdItem?)

    fun onFailure()
}
