package tasks

import com.tencent.mars.xlog.Log

/** Logs, off the main thread, that a home dialog target was hidden. */
class ShowTargetRemovedTask : Runnable {
    override fun run() {
        Log.d("HomeDialogPopChain", "show target removed")
    }
}
