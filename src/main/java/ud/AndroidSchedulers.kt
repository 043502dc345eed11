package ud

import io.reactivex.Scheduler

/** The Android main-thread scheduler (RxAndroid's AndroidSchedulers.mainThread()). */
object AndroidSchedulers {

    @JvmStatic
    fun mainThread(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
