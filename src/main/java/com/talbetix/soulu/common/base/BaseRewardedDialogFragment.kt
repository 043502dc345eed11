package com.talbetix.soulu.common.base

import android.os.Bundle
import android.view.View
import app.image.EventBus2
import app.event5.ExitEvent
import schedulers.AndroidSchedulers

open class BaseRewardedDialogFragment : BaseDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered as a disposable so the subscription ends with the fragment; any ExitEvent
        // dismisses the dialog on the main thread.
        addDisposable(
            EventBus2.toObservable(ExitEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                }
        )
    }
}
