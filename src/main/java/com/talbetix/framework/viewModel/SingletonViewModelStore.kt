/*
 * Supplies one process-wide ViewModelStore, created lazily with double-checked locking so that
 * concurrent first calls share the same instance.
 */
package com.talbetix.framework.viewModel

import androidx.lifecycle.ViewModelStore

class SingletonViewModelStore : ViewModelStore() {
    companion object {
        @Volatile
        private var instance: SingletonViewModelStore? = null

        fun getInstance(): SingletonViewModelStore {
            return instance ?: synchronized(this) {
                instance ?: SingletonViewModelStore().also { instance = it }
            }
        }
    }
}
