package com.talbetix.soulu.user.ui.me

/** A paged list's state: the whole list so far, a failed first load, no items, or a failed next page. */
sealed class ListUiState<out T> {
    data class Success<T>(val data: List<T>) : ListUiState<T>()
    data class Error(val exception: Throwable) : ListUiState<Nothing>()
    object Empty : ListUiState<Nothing>()
    object PagingError : ListUiState<Nothing>()
}

/** Whether a page load is running; [Loading.message] is the text it shows. */
sealed class LoadingState {
    data class Loading(val message: String? = null) : LoadingState()
    object Idle : LoadingState()
}
