package app.dispatch

import android.net.Uri
import com.talbetix.func.lantaren.ui.room.music.RoomMusicViewModel

suspend fun loadMusicCoroutine(viewModel: RoomMusicViewModel, uri: Uri) {
    resolveUriCoroutine(uri)?.let { viewModel.addMusics(it) }
}
