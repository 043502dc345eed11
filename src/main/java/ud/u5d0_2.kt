package ud

import io.reactivex.Scheduler

/** The Android main-thread scheduler (RxAndroid's AndroidSchedulers.mainThread()). */
object u5d0_2 {

    @JvmStatic
    fun א(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
