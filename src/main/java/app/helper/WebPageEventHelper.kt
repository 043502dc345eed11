package app.helper

import android.net.Uri
import android.text.TextUtils
import app.event3.ValueTextFlagEvent
import app.image.EventBus2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object WebPageEventHelper {
    private var disposables: CompositeDisposable? = null

    init {
        // Subscribes once, on first access to this object, and handles events on the main thread.
        // The web page posts (visible time or null, url, shown) on EventBus2.
        val disposable = EventBus2.Holder.instance.observe(ValueTextFlagEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { event: ValueTextFlagEvent ->
            if (event.flag) {
                val valueTextPair = Pair(event.amount, event.text)
                WebPage.refreshPage(valueTextPair)
                // A shown page with an empty url is logged as a download failure, with ""
                // when the game id is absent.
                if (TextUtils.isEmpty(valueTextPair.second)) {
                    EventLogHelper.logDownloadApkFailEvent(
                        event.text?.let { Uri.parse(it).getQueryParameter("gameId") }?:""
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
