package com.facebook.internal

import android.util.Log

/**
 * Merged delayed actions (own code). Kind 1 is the loading dialog's five-second mark: the dialog
 * is still up, which is logged; dismissing the dialog removes this before it runs.
 */
class u5d4(private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> Log.w("LoadingDialog", "loading still shown after 5s")
        }
    }
}
