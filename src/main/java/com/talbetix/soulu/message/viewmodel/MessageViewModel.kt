/*
 * Declares an empty ViewModel and a factory that builds it for any requested class through an
 * unchecked cast.
 */
package com.talbetix.soulu.message.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MessageViewModel : ViewModel() {
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            @Suppress("UNCHECKED_CAST")
            return MessageViewModel() as T
        }
    }
}
