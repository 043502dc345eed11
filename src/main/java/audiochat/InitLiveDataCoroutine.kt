/*
 * Collects uiState only while the fragment is at least STARTED, and restarts the collection each
 * time it returns there.
 */
package audiochat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talbetix.func.match.chat.AudioChatFragment

// initLiveData 中启动的协程: 在 STARTED 状态下重复执行收集
suspend fun AudioChatFragment.initLiveDataCoroutine() {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        liveDataCollectCoroutine()
    }
}
