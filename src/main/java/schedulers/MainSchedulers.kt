package schedulers

import io.reactivex.Scheduler

/** The Android main-thread scheduler (RxAndroid's AndroidSchedulers.mainThread()). */
object MainSchedulers {

    @JvmStatic
    fun mainThread(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

    @JvmStatic
    fun main(): Scheduler = mainThread()
}
