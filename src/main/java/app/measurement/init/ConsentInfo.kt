package app.measurement.init

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/*
 * Stand-in for the consent service's client state (the User Messaging Platform is not served here
 * and is not rebuilt): the stored consent status, whether a request has started, and the executor
 * the requests run on.
 */

/** The consent state kept on the device. Status: 0 unknown, 1 not required, 2 required, 3 obtained. */
class ConsentInfo(context: Context) {
    @JvmField val lock = Any()
    @JvmField var ready = false
    @JvmField var dispatcher: ThreadDispatcher? = null
    @JvmField val adjustCallback = ConsentRequester()
    @JvmField val storage = ConsentStorage(context)
    @JvmField val formHolder = ConsentFormHolder()

    fun isReady(): Boolean = synchronized(lock) { ready }

    /** True while a consent form is being loaded. */
    @JvmField var loadingForm = false

    /** Whether the consent service has a form for this user; the stand-in service has none. */
    fun isConsentFormAvailable(): Boolean = false

    fun consentStatus(): Int = storage.preferences.getInt("consent_status", 0)

    /** Ads may be requested once consent is not required or was given. */
    fun canRequestAds(): Boolean {
        val status = consentStatus()
        return isReady() && (status == 1 || status == 3)
    }
}

/** Runs the consent requests off the main thread. */
class ConsentRequester {
    @JvmField val executor: Executor = Executors.newSingleThreadExecutor()
}

/** Where the consent status is stored. */
class ConsentStorage(context: Context) {
    @JvmField val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("consent_info", Context.MODE_PRIVATE)
}

/** The consent form currently shown, if any. */
class ConsentFormHolder {
    @JvmField val formReference = java.util.concurrent.atomic.AtomicReference<Any?>()
}
