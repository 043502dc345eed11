package app.ads.listener

import app.ads.item.AdItem

/** Hears what the user does with a shown ad. */
interface AdInteractionListener {
    fun onClick(item: AdItem)

    fun onClose(item: AdItem)

    fun onImpression(item: AdItem)

    /** The user earned the reward of a rewarded ad. */
    fun onUserEarnedReward(item: AdItem) {}
}
