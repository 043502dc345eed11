package app.measurement.init

import android.content.Context

/** Gives the one consent state of the application (see ConsentInfo). */
class ConsentInfoProvider private constructor(context: Context) {
    private val info = ConsentInfo(context)
    private val forms = ConsentFormLoader()

    fun getConsentInformation(): ConsentInfo = info

    fun consentInfo(): ConsentInfo? = info

    /** The consent form once loaded; none loads while the consent service is a stand-in. */
    fun formLoader(): ConsentFormLoader = forms

    companion object {
        @Volatile
        private var instance: ConsentInfoProvider? = null

        @JvmStatic
        fun get(context: Context): ConsentInfoProvider = getInstance(context)

        @JvmStatic
        fun getInstance(context: Context): ConsentInfoProvider =
            instance ?: synchronized(this) {
                instance ?: ConsentInfoProvider(context.applicationContext).also { instance = it }
            }
    }
}

/** Holds the loaded consent form and loads the next one on its executor. */
class ConsentFormLoader {
    @JvmField val formRef = java.util.concurrent.atomic.AtomicReference<Any?>()
    @JvmField val executor: java.util.concurrent.Executor = java.util.concurrent.Executors.newSingleThreadExecutor()

    /** Loads the next form once one was shown; the stand-in consent service gives none, so none is kept. */
    fun loadNextForm() {
        formRef.set(null)
    }
}
