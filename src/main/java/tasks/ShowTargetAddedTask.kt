package tasks

import com.tencent.mars.xlog.Log

/** Logs, off the main thread, that a home dialog target began to show. */
class ShowTargetAddedTask : Runnable {
    override fun run() {
        Log.d("HomeDialogPopChain", "show target added")
    }
}
