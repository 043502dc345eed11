package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NameEditViewModel : ViewModel() {

    /**
     * Starts false so observers see a definite idle state before any save.
     */
    val isSaving = MutableLiveData(false)
    val saveResult = MutableLiveData<Boolean>()

    /** True while the new name uploads; the save button shows its progress from it. */
    val btnIsLoading = MutableLiveData(false)

    /** Set to true once the server accepts the new name, which closes the page. */
    val finish = MutableLiveData<Boolean>()

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns NameEditViewModel, so this factory only suits
            // that type.
            return NameEditViewModel() as T
        }
    }
}
