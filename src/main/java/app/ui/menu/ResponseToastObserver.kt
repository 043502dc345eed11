/*
 * Shows a success toast for each ResponseEntity that reports success; failures, errors,
 * subscription and completion are ignored.
 */
package app.ui.menu

import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import io.reactivex.disposables.Disposable
import observers.DownstreamObserver

class ResponseToastObserver: DownstreamObserver<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(response: Any) {
        // Any other emission type throws ClassCastException here.
        val responseEntity = response as ResponseEntity<*>
        if (responseEntity.isSuccess) {
            ToastHelper.show(R.string.success)
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
