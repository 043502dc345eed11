/*
 * Keeps a voice room's music playlist and playback state, driving the shared TRTC audio effect
 * manager on music id 1 and exposing the list, current track, progress, mode, state, mute and
 * volume as LiveData. On creation it reads a saved JSON list from the key-value store, keeps
 * entries whose files still exist, and adds them through addMusics on the main thread. startPlay,
 * pause, resume and stop drive the engine and then call setPlayState. That method posts the state
 * and, when playing turns on or off compared with previousState, calls playSwitch on the room API,
 * repeating the "on" call every 60 seconds while music keeps playing. The engine reports back
 * through the observer callbacks, and onComplete restarts or advances the track. Tracks are
 * matched by id, and the list is rebuilt with a fresh isPlaying flag whenever the current track
 * changes.
 */
package com.talbetix.func.lantaren.ui.room.music

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lantaren.RoomApi
import app.BaseApplication.AppHolder
import app.event5.ChannelEvent
import collection.ListUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talbetix.func.lantaren.data.MusicData
import com.talbetix.soulu.R
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import app.util.ToastHelper
import util.ReportHelper.newReport
import app.dispatch.AddToMusicListSuspend
import app.dispatch.StoreMusicListSuspend
import app.dispatch.CallbackDispatcher2
import app.dispatch.loadMusicCoroutine
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.CoroutineScope
import disposable.DisposableHolder
import app.event4.EmptyEventEight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.isActive
import app.network2.TtRetrofitUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import app.image.EventBus2
import app.image.SpKvStore
import java.io.File

/**
 * Registers itself as the engine's music observer for id 1 each time startPlay runs.
 */
class RoomMusicViewModel : ViewModel(), TXAudioEffectManager.TXMusicPlayObserver {

    /**
     * Replaced as a whole by updateMusicList, each item a copy with its isPlaying flag set; its
     * order is the list-loop playback order.
     */
    val musicList = MutableLiveData<List<MusicData>>()

    val currentMusic = MutableLiveData<MusicData?>()
    /**
     * Current position and duration in ms; both are -1 after stop or with no track, and 0 plus the
     * engine's duration when a track is selected.
     */
    val playProgress = MutableLiveData<Pair<Long, Long>>()

    // 0 列表循环，其他值 随机播放
    val playMode = MutableLiveData(0)
    /**
     * Index into musicList used by startPlay; if it falls outside the list, getOrNull yields null
     * and startPlay does nothing.
     */
    var currentIndex = 0

    // -1 停止，1 播放中，2 暂停
    val playState = MutableLiveData(-1)

    /** true while music plays, false when it stops or pauses; the room keeps the mic capture open for it. */
    val playMusicEvent: LiveData<Boolean> = playState.map { it == 1 }

    /**
     * Set only in setVolume, where it mirrors volume == 0.
     */
    val muted = MutableLiveData(false)
    /**
     * Reapplied by startPlay to each newly started track.
     */
    val volume = MutableLiveData(100)

    /** The room the music plays in, and where the room was entered from. */
    var roomId: Long = -1


    var from: String? = null
    /**
     * Starts at 100 from volume's initial value and keeps the last non-zero volume, so unmuting
     * restores it.
     */
    var lastVolume = volume.value!!
    /**
     * Carries the repeating "on" switch; its callbacks are cleared before each reschedule and in
     * onCleared.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by startPlay and resume; pause and stop report the elapsed ms since then.
     */
    private var playStartTime = -1L

    // 上一次的播放状态，用于判断播放开关是否变化
    private var previousState = -1
    init {
        val disposable = EventBus2.Holder.instance.observe(ChannelEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event) {

                    else -> {
                    }
                }
            }
        DisposableHolder<Any>().add(disposable)
        playState.observeForever { state -> CallbackDispatcher2(this, 0).invoke(state) }
        // Runs off the main thread; entries with an empty path or a deleted file are dropped, so a
        // saved list of 3 with one file removed restores 2 tracks.
        viewModelScope.launch(Dispatchers.IO) {
            val json = SpKvStore.getInstance("music_list")
                .getString("music_list")
            val musicListJson: List<MusicData>? =
                Gson().fromJson(json, object : TypeToken<List<MusicData?>?>() {}.type)
            try {
                if (musicListJson != null) {
                    if (musicListJson.isNotEmpty()) {
                        val musicList = ArrayList<MusicData>()
                        musicListJson.forEach {
                            if (!it.path.isNullOrEmpty() && File(it.path).exists()) {
                                musicList.add(it)
                            }

                        }
                        // addMusics reads and sets LiveData values directly, so it is switched
                        // back to the main thread.
                        launch(Dispatchers.Main) {
                            addMusics(*musicList.toTypedArray())
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
    }


    /**
     * After reporting, loopSingle replays the same index; otherwise playMode picks the next track.
     */
    override fun onComplete(id: Int, errCode: Int) {
        newReport("onComplete")
            .extra(id.toString())
            .extra1(errCode.toString())
            .refer("music_list")
            .send()
        if (loopSingle) startPlay() else playNext()
    }

    /**
     * Uses postValue, so it may be called from any thread; stop and setCurrentMusic also call it
     * to reset the progress.
     */
    override fun onPlayProgress(id: Int, curPtsMs: Long, durationMs: Long) {
        playProgress.postValue(Pair(curPtsMs, durationMs))
    }

    /**
     * A non-zero errCode shows a toast with the code; the report is sent either way.
     */
    override fun onStart(id: Int, errCode: Int) {
        if (errCode != 0) {
            ToastHelper.showText(
                AppHolder.fetchContext().getString(
                    R.string.voice_play_error,
                    errCode.toString()
                )
            )
        }
        newReport("onStart")
            .extra(id.toString())
            .extra1(errCode.toString())
            .refer("music_list")
            .send()
    }

    /**
     * Does nothing when currentIndex has no track or the path is empty; publish makes the far end
     * hear the music, and the volume is reapplied before the observer, current track and state 1
     * are set.
     */
    @UiThread
    fun startPlay() {
        playStartTime = System.currentTimeMillis()
        musicList.value?.getOrNull(currentIndex)?.let { musicData ->
            if (!TextUtils.isEmpty(musicData.path)) {
                val audioMusicParam =
                    TXAudioEffectManager.AudioMusicParam(1, musicData.path)
                audioMusicParam.publish = true //是否将音乐传到对端
                audioEffectManager2?.startPlayMusic(audioMusicParam)
                setVolume(volume.value!!)
                audioEffectManager2?.setMusicObserver(1, this)
                setCurrentMusic(musicData)
                setPlayState(1)
            }
        }
    }

    fun isPlaying() = playState.value == 1

    /** True while a track is loaded but paused. */
    val paused: Boolean get() = playState.value == 2

    /** When set, a finished track starts again instead of moving on. */
    var loopSingle = false

    /** Mutes the music, or brings it back at the last volume that was not 0. */
    fun setMuted(mute: Boolean) {
        setVolume(if (mute) 0 else lastVolume)
    }

    /** The panel's bar sets the music volume, from 0 to 100. */
    fun seekTo(progress: Int) {
        setVolume(progress)
    }

    /**
     * In list loop, index 2 of 3 wraps to 0; in random mode indices are drawn until one differs
     * from currentIndex, unless the list has one track. An empty or null list does nothing.
     */
    fun playNext() {
        musicList.value?.let { list ->
            if (list.isNotEmpty()) {
                if (playMode.value == 0) {
                    currentIndex = (currentIndex + 1) % list.size
                } else {
                    var next = randomIndexer.nextIndex(list.size)
                    while (list.size > 1 && next == currentIndex) {
                        next = randomIndexer.nextIndex(list.size)
                    }
                    currentIndex = next
                }
                startPlay()
            }
        }
    }

    /**
     * Reports the ms played since the last start or resume when positive, then state 2 sends an
     * "off" switch if music was playing.
     */
    fun pause() {
        val endTime = System.currentTimeMillis()
        val duration = endTime - playStartTime
        if (duration > 0) {
            ReportBuilder().eventName("room_play_music").itemId(roomId.toString())
                .refer(from).extra1(duration.toString()).send()
        }
        audioEffectManager2?.pausePlayMusic(1)
        setPlayState(2)
    }

    /**
     * roomId is copied so the request uses the id at call time.
     */
    fun sendPlaySwitch(isPlaying: Boolean) {
        val roomId = this.roomId
        // Nothing is sent while no room has been set, since the id starts at -1.
        if (roomId > 0) {
            viewModelScope.launch { // 使用协程作用域
                try {
                    val switchState = if (isPlaying) "1" else "0"
                    val params = mapOf(
                        "playerSwitch" to switchState,
                        "roomId" to "$roomId"
                    )
                    TtRetrofitUtils.createService(RoomApi::class.java).playSwitch(params)
                } catch (_: Exception) {
                } finally {
                    // After every attempt, whether it succeeded or failed, an "on" switch is
                    // rescheduled every 60 seconds while music is still playing.
                    mainHandler.removeCallbacksAndMessages(null)
                    // previousState is read after the call returns, so the repeat is kept only if
                    // music is still playing then and the coroutine is still active.
                    if (isPlaying && previousState == 1 && isActive) {
                        mainHandler.postDelayed({ sendPlaySwitch(true) }, 60000)
                    }

                }
            }
        }
    }

    /**
     * Drops a pending repeated switch so it cannot fire after the view model is cleared.
     */
    override fun onCleared() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

    /**
     * Restarts the timer so the next pause or stop reports only this span.
     */
    fun resume() {
        playStartTime = System.currentTimeMillis()
        audioEffectManager2?.resumePlayMusic(1)
        setPlayState(1)
    }


    /**
     * Sets both the remote and the local volume. For example, 40 then 0 gives muted true with
     * lastVolume still 40, so setMuted(false) restores 40.
     */
    fun setVolume(newVolume: Int) {
        audioEffectManager2?.setMusicPublishVolume(1, newVolume)
        // 调整本地播放的音量
        audioEffectManager2?.setMusicPlayoutVolume(1, newVolume)

        volume.postValue(newVolume)
        muted.postValue(newVolume == 0)
        // 如果不静音，且新音量大于0，记录这个音量值
        if (newVolume > 0) {
            lastVolume = newVolume
        }
    }

    /**
     * Reports like pause, then clears the current track and sets the progress to -1 and -1.
     */
    @UiThread
    fun stop() {
        val endTime = System.currentTimeMillis()
        val duration = endTime - playStartTime
        if (duration > 0) {
            ReportBuilder().eventName("room_play_music").itemId(roomId.toString())
                .refer(from).extra1(duration.toString()).send()
        }
        audioEffectManager2?.stopPlayMusic(1)

        setPlayState(-1)
        currentMusic.value = null
        onPlayProgress(1, -1L, -1L)
    }

    /**
     * The duration comes from the engine by path, or 0 without a manager; the list is then rebuilt
     * so the flags follow the new track.
     */
    @UiThread
    fun setCurrentMusic(music: MusicData?) {
        currentMusic.value = music
        if (music == null) {
            onPlayProgress(1, -1L, -1L)
        } else {
            onPlayProgress(1, 0, audioEffectManager2?.getMusicDurationInMS(music.path) ?: 0L)
        }
        updateMusicList(musicList.value)
    }

    /**
     * An item's flag is true only if its id matches the current track's and the state is 1; a null
     * list becomes empty.
     */
    fun updateMusicList(list: List<MusicData>?) {
        val safeList = list ?: emptyList()
        val currentMusicId = currentMusic.value
        musicList.value = safeList.map { music ->
            music.copy(
                isPlaying = currentMusicId != null && music.id == currentMusicId.id && isPlaying()
            )
        }
    }

    /**
     * Only transitions call the API: -1→1 or 2→1 sends on, 1→2 or 1→-1 sends off, and 1→1 or 2→-1
     * sends nothing.
     */
    fun setPlayState(state: Int) {
        playState.postValue(state)
        EventBus2.Holder.instance.post(EmptyEventEight())
        if (previousState != 1 && state == 1) {
            sendPlaySwitch(true)
        }else if(previousState == 1 && state != 1){
            sendPlaySwitch(false)
        }
        previousState =state
    }

    /**
     * Adds the audio file at [uri] (picked by the user or sent from a PC) to the playlist; a document the picker
     * gives without a file path is copied into the cache first.
     */
    fun importMusic(uri: android.net.Uri) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { loadMusicCoroutine(this@RoomMusicViewModel, uri) }
    }

    /**
     * Splits the input by id against the current list: with ids [1,2] present, adding [2,3]
     * appends 3 and passes 2 to AddToMusicListSuspend. New tracks are appended, the track at
     * currentIndex is selected if none is current, and the merged list is stored on IO.
     */
    fun addMusics(vararg datas: MusicData) {
        // 获取当前播放列表
        val currentList = musicList.value ?: mutableListOf()

        // 过滤掉已经存在的音乐（通过比较 id）
        val addToMusicList = datas.toList().filter { newMusic ->
            currentList.none { existingMusic -> existingMusic.id == newMusic.id }
        }
        val deleteMusicList = datas.toList().filter { newMusic ->
            currentList.any { existingMusic -> existingMusic.id == newMusic.id }
        }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            Dispatchers.IO,
            block = AddToMusicListSuspend(ArrayList(deleteMusicList), null) as suspend CoroutineScope.() -> Unit
        )
        // 如果没有新音乐可添加，直接返回
        if (addToMusicList.isNotEmpty()) {
            // 合并列表
            val updatedList = currentList.toMutableList().apply { addAll(addToMusicList) }

            // 如果当前没有正在播放的音乐，设置当前索引处的音乐
            if (currentMusic.value == null) {
                setCurrentMusic(updatedList.getOrNull(currentIndex))
            }

            // 更新播放列表
            updateMusicList(updatedList)
            viewModelScope.launch(Dispatchers.IO){
                @Suppress("UNCHECKED_CAST")
                val store = StoreMusicListSuspend(updatedList, null) as suspend CoroutineScope.() -> Unit
                store()
            }
        }
    }


    companion object {
        /**
         * Supplies the random indices that playNext uses in random mode.
         */
        val randomIndexer = ListUtils.instance
        /**
         * Fetched from the shared voice room on every access; the null-safe calls make engine
         * steps no-ops while it is null.
         */
        @JvmStatic
        val audioEffectManager2: TXAudioEffectManager?
            get() {
                return TRTCVoiceRoom.sharedInstance(AppHolder.fetchContext()).audioEffectManager
            }

    }


}
