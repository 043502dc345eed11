/*
 * Holds the delete-account choice (reason index and text) and a LiveData that accountDelete sets
 * to a loading value before passing this view model to app.vellemex.accountDelete in a coroutine.
 */
package com.talbetix.soulu.user.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.user.model.DeleteAccountMode
import app.trace.TraceLog

class DeleteAccountViewModel : ViewModel() {

    val deleteAccountMode = MutableLiveData<DeleteAccountMode>()

    /**
     * -1 until a reason is chosen; sudoMode sends it as decimal text, so index 2 becomes "2" and
     * no choice becomes "-1".
     */
    var deleteReasonIndex = -1
    var deleteReason = ""

    /**
     * Shows loading, then sends the request; the result arrives through deleteAccountMode.
     */
    fun accountDelete(reason: String) {
        deleteAccountMode.value = DeleteAccountMode(true, false)
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { app.vellemex.accountDelete(reason, this@DeleteAccountViewModel) }
    }

    /** The confirmation dialog's next button: deletes with the chosen reason. */
    fun sudoMode() = accountDelete(deleteReasonIndex.toString())

    class Factory : ViewModelProvider.Factory {
        // Ignores modelClass and builds a new DeleteAccountViewModel on each call.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.beginTrace("create", "com/talbetix/soulu/user/ui/setting/DeleteAccountViewModel\$Factory")
            val result = DeleteAccountViewModel() as T
            TraceLog.endTrace("create", "com/talbetix/soulu/user/ui/setting/DeleteAccountViewModel\$Factory")
            return result
        }
    }
}
