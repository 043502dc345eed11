package com.talbetix.soulu.user.ui.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.trace.TraceLog
import com.talbetix.soulu.common.widget.rv.SweetBaseViewModel
import kotlinx.coroutines.launch
import app.friends.ui.RecDetailLoadDataSuspend

class RecDetailListViewModel : SweetBaseViewModel() {

    class Factory: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The begin and end trace calls bracket the whole creation so the span covers building
            // and casting the model.
            TraceLog.beginTrace("create", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel\$Factory")
            // The cast is unchecked, so asking this factory for any other ViewModel class fails
            // only where the result is used.
            return (RecDetailListViewModel().apply {
                // An empty type is not "contact", so a model from this factory loads
                // recommendations until contactType is set.
                contactType = ""
                contacts = arrayListOf()
            } as T).apply {
                TraceLog.endTrace("create", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel\$Factory")
            }
        }
    }

    var contacts = arrayListOf<@JvmSuppressWildcards String>()
        get() {
            TraceLog.beginTrace("getContacts", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
            return field.apply {
                TraceLog.endTrace("getContacts", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
            }
        }

    var contactType:String? = null

    /** The page's source ("facebook" or "contact"), the same value as [contactType]. */
    var from: String?
        get() = contactType
        set(value) {
            contactType = value
        }

    override fun onCleared() {
        TraceLog.beginTrace("onCleared", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
        super.onCleared()
        TraceLog.endTrace("onCleared", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
    }

    override fun loadData(pageNumber: Int, arg: Any?, isRefresh: Boolean) {
        TraceLog.beginTrace("loadData", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
        // Only the exact string "contact" selects contacts; null, empty or any other value falls
        // through to recommendations.
        if (contactType == "contact"){
            // The launch returns at once, so the end trace below marks only the dispatch, not the
            // finished load.
            viewModelScope.launch {
                loadContacts(isRefresh)
            }
        }else{
            viewModelScope.launch {
                RecDetailLoadDataSuspend(this@RecDetailListViewModel, isRefresh).invokeSuspend()
            }
        }
        TraceLog.endTrace("loadData", "com/talbetix/soulu/user/ui/friends/RecDetailListViewModel")
    }

}
