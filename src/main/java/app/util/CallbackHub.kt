package app.util

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.trace.TraceLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Kind 0: receives the Firebase installation id for [TokenHolder]. */
class CallbackHub(@JvmField val kind: Int) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            TokenHolder.token = task.result
        }
    }

    companion object {
        /**
         * The view-model store of the owner that [ownerProvider] (a Lazy of the owner) gives;
         * closes the two trace spans the inlined viewModels() opened.
         */
        @JvmStatic
        fun obtainViewModelStore(
            ownerProvider: Any,
            method1: String,
            class1: String,
            method2: String,
            class2: String
        ): ViewModelStore {
            val owner = (ownerProvider as Lazy<*>).value as ViewModelStoreOwner
            val store = owner.viewModelStore
            TraceLog.endTrace(method1, class1)
            TraceLog.endTrace(method2, class2)
            return store
        }
    }
}
