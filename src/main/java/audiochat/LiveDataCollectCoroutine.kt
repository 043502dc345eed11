package audiochat

import com.talbetix.func.match.chat.AudioChatFragment

// 收集 ViewModel 的 uiState, 交给 TipStateCollector 处理
suspend fun AudioChatFragment.liveDataCollectCoroutine() {
    // Suspends until uiState completes or the enclosing scope is cancelled.
    viewModel.uiState.collect(TipStateCollector(this))
}
