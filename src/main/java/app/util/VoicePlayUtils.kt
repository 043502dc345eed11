/*
 * Plays one voice clip at a time, from an http URL or a local file path, through one shared
 * MediaPlayer. The URL being heard is published in currentPlay, and null is published once
 * playback stops. play resets the player for a new URL and prepares it asynchronously, while
 * repeating the last loaded URL just starts it again. pause and release clear isPlaying and drop
 * the callbacks, so a preparation that finishes after them starts no sound.
 */
package app.util

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileInputStream

object VoicePlayUtils {
    private val currentPlay: MutableLiveData<String> = MutableLiveData<String>()

    private var player: MediaPlayer? = null

    private var onStartCallback: (() -> Unit)? = null

    private var onStopCallback: (() -> Unit)? = null

    private var currentUrl: String? = null

    private var isPlaying = false
    private var shouldRelease = false

    /**
     * 播放网络或者本地语音
     * 1.初始化播放器
     * 2.加载音频资源
     * 3.开始播放
     * @param url 音频资源路径 网络地址或本地路径
     */
    fun play(context: Context, url: String, onStart: () -> Unit, onStop: () -> Unit) {
        isPlaying = true
        shouldRelease = false
        onStartCallback = onStart
        onStopCallback = onStop
        //初始化播放器
        if (player == null) {
            player = MediaPlayer()
        }
        // A new URL needs stop and reset before setDataSource can be called again; the same URL
        // keeps its prepared data.
        if (url != currentUrl) {
            player?.stop()
            player?.reset()
        }
        player?.setOnPreparedListener {
            // A pause or release during async preparation leaves isPlaying false, so the prepared
            // player is released instead of started.
            if (isPlaying) {
                if (!shouldRelease) {
                    currentPlay.postValue(url)
                    onStartCallback?.invoke()
                    player?.start()
                }
            } else {
                release()
            }
        }
        player?.setOnCompletionListener {
            currentPlay.postValue(null)
            onStopCallback?.invoke()
        }
        // Same URL as last loaded: start directly, which resumes after pause or replays after
        // completion.
        if (url == currentUrl) {
            currentPlay.postValue(url)
            onStartCallback?.invoke()
            player?.start()
            return
        }
        currentUrl = null
        //加载音频资源
        if (url.startsWith("http")) {
            try {
                //网络资源
                player?.setDataSource(context, Uri.parse(url))
                //异步准备
                player?.prepareAsync()
            } catch (e: Exception) {
                // On a load failure, report stopped and drop both callbacks so neither fires
                // later.
                currentPlay.postValue(null)
                onStopCallback?.invoke()
                onStartCallback = null
                onStopCallback = null
                return
            }
        } else {
            //本地资源
            try {
                val localFile = File(url)
                // the player keeps its own copy of the descriptor, so the stream can be closed
                FileInputStream(localFile).use { player?.setDataSource(it.fd) }
                //异步准备
                player?.prepareAsync()
            } catch (e: Exception) {
                currentPlay.postValue(null)
                onStopCallback?.invoke()
                onStartCallback = null
                onStopCallback = null
                return
            }
        }
        // Set only when loading started, so replaying a url that failed to load loads it again
        // rather than going through the restart branch.
        currentUrl = url
    }

    fun pause() {
        isPlaying = false
        // The callbacks are cleared even when nothing was playing, so a pending prepare cannot
        // invoke them.
        if (player?.isPlaying == true) {
            player?.pause()
            currentPlay.postValue(null)
        }
        onStartCallback = null
        onStopCallback = null
    }

    /**
     * Forgets currentUrl so the next play reloads from scratch, and removes both listeners; play
     * installs them again each time.
     */
    fun release() {
        isPlaying = false
        currentUrl = null
        clearCallbacksAndListeners()
        if (player?.isPlaying == true) {
            player?.stop()
        }
        currentPlay.postValue(null)
        if (shouldRelease) {
            player?.release()
            player = null
            shouldRelease = false
        }
    }

    fun getCurrentPlay(): MutableLiveData<String> {
        return currentPlay
    }

    /**
     * 清除所有回调和监听器
     */
    private fun clearCallbacksAndListeners() {
        onStartCallback = null
        onStopCallback = null
        player?.setOnPreparedListener(null)
        player?.setOnCompletionListener(null)
    }
}
