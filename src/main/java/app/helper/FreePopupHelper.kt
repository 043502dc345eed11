/*
 * Holds state shared with the free-popup timer: a retry counter, the activity-name fragments where
 * the popup must not appear, and a CompositeDisposable created on demand. Observers collect in it
 * until removeDisposable disposes it and drops the reference.
 */
package app.helper

import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.CompositeDisposable
import observers.AutoDisposeObserver

class FreePopupHelper {

    /**
     * FreePopupTimerCoroutine shows the dialog only while this is below 3.
     */
    var retryCount = 0

    /** New messages counted by the free-popup timer. */
    var count = 0
    private var disposables: CompositeDisposable? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val delayMillis = 180_000L

    companion object {
        private val disposeLock by lazy { Any() }
    }

    /**
     * 不显示免费弹窗的页面
     */
    val excludedActivities = arrayOf(
        "TUIC2CChatActivity",
        "MatchActivity",
        "AudioChatActivity",
        "CallActivity",
        "CallResponseActivity",
        "com.talbetix.soulu.login.act",
        "GoodJobActivity",
        "NewGuildActivity"
    )

    fun addDisposable(disposable: AutoDisposeObserver<*>) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(disposable)
    }

    /**
     * Nulling the field lets the next addDisposable create a fresh container, because a disposed
     * CompositeDisposable disposes anything added to it later.
     */
    fun removeDisposable() {
        val observer = disposables
        if (observer != null && !observer.isDisposed) {
            observer.dispose()
        }
        disposables = null
    }
}
