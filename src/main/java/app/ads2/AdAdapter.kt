/*
 * Sets the contract each ad backend fills: loading, showing and requesting ads by type, plus a
 * consent callback, with unit ids from adPositionConverter.
 */
package app.ads2

import app.ads.listener.ConsentCallback
import app.ads.listener.RewardedListener
import com.talbetix.soulu.app.start.App

abstract class AdAdapter(
    val context: App,
    val adPositionConverter: AdUnitIdSource
) {
    abstract fun loadAd(type: String?, callback: AdManager.AdRequestCallback?)
    abstract fun showAd(type: String?, callback: AdManager.AdRequestCallback?)
    abstract fun setListener(callback: ConsentCallback?)
    abstract fun requestAd(type: String?, listener: RewardedListener?)
}
