package app.helper

import android.text.TextUtils
import app.event3.ValueTextFlagEvent
import rx.android.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import util2.EventBus

object WebPageEventHelper {
    private var disposables: CompositeDisposable? = null

    init {
        // Subscribes once, on first access to this object, and handles events on the main thread.
        val disposable = EventBus.observable(ValueTextFlagEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { event: ValueTextFlagEvent ->
            if (event.isSuccess) {
                WebPage.refreshPage(event.valueTextPair)
                // A successful event with an empty value is logged as a download failure, with ""
                // when the game id is absent.
                if (TextUtils.isEmpty(event.valueTextPair.value)) {
                    EventLogHelper.logDownloadApkFailEvent(
                        event.content?.gameId?:""
                    )
                }
            }
        }
        addDisposable(disposable)
    }

    private fun addDisposable(disposable: Disposable) {
        // The container is created on the first add.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(disposable)
    }
}
