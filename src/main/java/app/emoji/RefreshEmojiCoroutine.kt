package app.emoji

import android.util.Log
import app.network2.ApiProvider
import app.network2.UserApi
import app.trace.TraceLog
import com.talbetix.soulu.common.data.EmojiInfoList
import com.talbetix.soulu.common.emoji.EmojiViewModel

/**
 * The body of EmojiViewModel.refreshEmoji's coroutine: loads the remote emoji groups and posts the
 * loading status (0 loading, 1 loaded, -1 failed).
 */
class RefreshEmojiCoroutine(val viewModel: EmojiViewModel) {

    suspend fun invokeSuspend() {
        TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
        // 0: loading
        this.viewModel.loadDingStatus.postValue(0)
        try {
            val entity = ApiProvider.createService(UserApi::class.java).getEmojiByType(null as String?)
            if (entity.isSuccess) {
                // A non-list body throws here and is reported as failed.
                @Suppress("UNCHECKED_CAST")
                this.viewModel.updateRemoteList(entity.body as List<EmojiInfoList>)
                // 1: success
                this.viewModel.loadDingStatus.postValue(1)
            } else {
                // -1: failed
                this.viewModel.loadDingStatus.postValue(-1)
            }
        } catch (e: Exception) {
            // Every caught exception ends with status -1, so observers never stay on loading.
            e.printStackTrace()
            Log.e("EmojiViewModel", "refreshEmoji error: ${e.message}")
            this.viewModel.loadDingStatus.postValue(-1)
        }
        TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/emoji/EmojiViewModel\$refreshEmoji\$1")
    }
}
