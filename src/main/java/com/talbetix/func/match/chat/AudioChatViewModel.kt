/*
 * Keeps the room id and the tip event flow for the chat screen. When autoStart is true,
 * construction starts a preload in viewModelScope, and that work is cancelled when the ViewModel
 * is cleared.
 */
package com.talbetix.func.match.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import audiochat.PreloadCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AudioChatViewModel(val chatId: String?, autoStart: Boolean?) : ViewModel() {

    /** Tip events for the chat screen (see audiochat.TipStateCollector); up to 7 wait for a slow collector. */
    val uiState = MutableSharedFlow<Int>(extraBufferCapacity = 7)

    init {
        // The flag is nullable, so null counts the same as false.
        if (autoStart == true) {
            viewModelScope.launch {
                PreloadCoroutine(this@AudioChatViewModel).preload()
            }
        }
    }

    fun getCurrentRoomId(): String? = chatId

    /**
     * Lets a ViewModelProvider build the model with its chatId and autoStart arguments, which a
     * default factory has no way to supply.
     */
    class Factory(val chatId: String?, val autoStart: Boolean) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AudioChatViewModel(chatId, autoStart) as T
        }
    }
}
