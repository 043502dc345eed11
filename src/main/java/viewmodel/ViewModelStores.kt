package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.trace.TraceLog

/** The ViewModelStore of the owner a viewModels delegate's lazy holds. */
object ViewModelStores {
    /** Reads the store of [owner] (a Lazy of a ViewModelStoreOwner), then ends the caller's two traces. */
    @JvmStatic
    fun storeOf(owner: Any, name: String, className: String, name2: String, className2: String): ViewModelStore {
        val store = ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        TraceLog.endTrace(name, className)
        TraceLog.endTrace(name2, className2)
        return store
    }
}
