package app.ads.listener

import app.ads.item.AdItem

/** Listener of one ad show that hands every event on to [callback]. */
open class AdShowListener : AdInteractionListener {
    var callback: AdInteractionListener? = null

    override fun onClick(item: AdItem) {
        callback?.onClick(item)
    }

    override fun onClose(item: AdItem) {
        callback?.onClose(item)
    }

    override fun onImpression(item: AdItem) {
        callback?.onImpression(item)
    }

    override fun onUserEarnedReward(item: AdItem) {
        callback?.onUserEarnedReward(item)
    }
}
