package app.ads.item

import android.app.Activity
import app.ads.listener.AdInteractionListener
import app.ads.listener.AdShowListener

/** One loaded ad (app-open, rewarded or native) waiting to be shown. */
abstract class AdItem {
    /** When the ad finished loading; ads go stale after a while (see [isValid]). */
    var loadTime: Long = 0

    abstract val responseId: String?

    abstract val adId: String?

    abstract fun isValid(): Boolean

    /** A held ad counts as loaded while it is still valid. */
    fun isLoaded(): Boolean = isValid()

    abstract fun show(activity: Activity, position: String?, business: String?, interactionListener: AdShowListener?)

    abstract fun show(activity: Activity, position: String?, business: String?, userId: String?, interactionListener: AdInteractionListener?)
}
