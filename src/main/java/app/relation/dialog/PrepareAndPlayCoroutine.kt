/*
 * Plays the bind-success animation in a given container after making sure the video is in the
 * cache directory. prepareAndPlay copies the asset on the IO dispatcher, resumes in the caller's
 * context, checks that the fragment is still attached, and hands the file to playVideo. A missing
 * file or a player setup error reports completion and dismisses the dialog. The normal path ends
 * through BindSuccessVideoListener when the video finishes.
 */
package app.relation.dialog

import android.content.Context
import android.widget.FrameLayout
import app.BaseApplication
import com.talbetix.soulu.common.dialog.relation.BindSuccessAnimDialogFragment
import com.talbetix.soulu.common.player.AlphaPlayerController
import com.talbetix.soulu.common.player.SimpleExoPlayerImpl
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.talbetix.soulu.common.player.AlphaPlayerConfiguration
import com.talbetix.soulu.common.player.RenderMode

suspend fun prepareAndPlay(fragment: BindSuccessAnimDialogFragment, videoContainer: FrameLayout) {
    // Copy asset to cache on IO if needed
    val cachedFile = withContext(Dispatchers.IO) {
        getOrCopyAsset()
    }
    // A null result means the copy threw. Both cases end the dialog at once instead of waiting for
    // a video.
    if (cachedFile == null || !cachedFile.exists()) {
        fragment.notifyComplete()
        if (fragment.isAdded) fragment.dismissAllowingStateLoss()
        return
    }

    val context = fragment.context
    // A detached fragment returns without reporting completion, unlike the missing-file branch
    // above.
    if (!fragment.isAdded || context == null) return
    playVideo(fragment, context, videoContainer, cachedFile)
}

// Returns the cached video, copying it from the assets first if it is missing or empty; null if the copy fails.
private fun getOrCopyAsset(): File? {
    val cacheDir = BaseApplication.context.cacheDir
    val file = File(cacheDir, "cp_friend_bind_success.mp4")
    // A zero-length file is treated as missing and copied again.
    if (file.exists() && file.length() > 0L) return file
    return try {
        BaseApplication.context.assets.open("cp_friend_bind_success.mp4").use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        file
    } catch (e: Exception) {
        null
    }
}

private fun playVideo(
    fragment: BindSuccessAnimDialogFragment,
    context: Context,
    videoContainer: FrameLayout,
    file: File
) {
    try {
        val configuration = AlphaPlayerConfiguration(context, fragment)
        configuration.renderMode = RenderMode.GL_TEXTURE_VIEW
        val playerImpl = SimpleExoPlayerImpl(context)
        val controller = AlphaPlayerController.get(configuration, playerImpl)
        // The listener is set before playback starts so the end signal can dismiss the dialog.
        controller.setPlayerAction(BindSuccessVideoListener(fragment))
        controller.attachView(videoContainer)
        controller.startPlay(2, file.absolutePath, false)
        // The controller is stored only after startPlay returns, so a throw above leaves the
        // fragment without one.
        fragment.playerController = controller
    } catch (e: Exception) {
        fragment.notifyComplete()
        if (fragment.isAdded) fragment.dismissAllowingStateLoss()
    }
}
