/*
 * Holds the state for a quick-reply voice screen. It covers a recording and playback state machine
 * exposed through recordStatus and recordDuration, the server list of saved clips with a rotating
 * pair of tips, and coroutine actions that send, delete and upload clips. Two java.util.Timer
 * instances tick on their own threads and push milliseconds with postValue. Each timer is created
 * only while its field is null and is stopped by pause, recordComplete or onCleared. Network calls
 * run in viewModelScope, report through ReportBuilder and broadcast EventBus5 events. doAddItem
 * and doDeleteItem rebuild the list locally as new copies.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.data.CustomChatVoice
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.CustomChatTopicConfig
import app.event5.ChatVoiceEvent
import app.event5.ChatVoiceUpdateEvent
import app.event5.CoinChangeEvent
import app.event5.ReplyEvent
import eventbus.EventBus5
import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.FileRequestBody
import app.network2.ProgressListener
import app.network2.UserApi
import app.router.ServiceRouter
import util.MultipartUtils
import app.util.ToastHelper

class CustomChatVoiceViewModel : ViewModel() {
    /**
     * Set before an upload coroutine starts and cleared in its finally block, so updateVoice
     * ignores calls while an upload is in flight.
     */
    private var isUpLoadingVoice = false
    private var isSending = false

    /**
     * Playback countdown timer; it is non-null only while ticking, which is what startPlay checks
     * before creating another.
     */
    private var playTimer: Timer? = null
    /**
     * Recording timer, with the same rule that null means stopped.
     */
    private var recordTimer: Timer? = null
    /**
     * Wall-clock millis at recording start; the record timer subtracts it from the current time.
     */
    private var recordStartTime = 0L

    /**
     * Starts as null so observers can tell "not loaded yet" from an empty list. Entries may be
     * null, and every change posts a new list rather than mutating the old one.
     */
    val voiceListLiveData = MutableLiveData<List<CustomChatVoice?>?>(null)
    val isLoadingLiveData = MutableLiveData<Boolean>(false)
    val loadErrorLiveData = MutableLiveData<Boolean>(false)
    /**
     * Pool of tips, replaced by each successful load; changeVoiceTip draws two from it.
     */
    private var voiceTipList: List<String>? = mutableListOf()
    val voiceTipLiveData = MutableLiveData<List<String>?>(null)
    // 0 idle, 1 recording, 2 recorded, 3 playing, 4 paused
    val recordStatus = MutableLiveData<Int>(0)
    /**
     * Milliseconds: elapsed time while recording, remaining time while playing, and the clip
     * length once recorded.
     */
    val recordDuration = MutableLiveData<Int>(0)

    /**
     * Formats the current recordDuration, treating an unset value as zero.
     */
    fun formatDurationTime(): String {
        return formatTime(recordDuration.value ?: 0)
    }

    /**
     * Converts milliseconds to mm:ss, or to hh:mm:ss once an hour is reached, truncating leftover
     * milliseconds. Example: 3,725,000 ms gives 3725 s, 62 min and 1 h, so the result is
     * "01:02:05". 65,400 ms gives "01:05", and zero or a negative value gives "00:00".
     */
    private fun formatTime(duration: Int): String {
        if (duration <= 0) {
            return "00:00"
        }
        val second = duration / 1000
        val minute = second / 60
        val hour = minute / 60
        // Minutes wrap modulo 60 only in the hour branch, because without hours they are already
        // below 60.
        return if (hour > 0) {
            //小时
            val minuteValue = minute % 60
            val secondValue = second % 60
            String.format(
                Locale.US,
                "%s:%s:%s",
                hour.formatInt(),
                minuteValue.formatInt(),
                secondValue.formatInt(),
            )
        } else {
            //没有小时
            val secondValue = second % 60
            String.format(
                Locale.US,
                "%s:%s",
                minute.formatInt(),
                secondValue.formatInt()
            )
        }
    }

    /**
     * Pads a single digit with one leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private fun Int.formatInt(): String {
        return if (this < 10) {
            String.format(Locale.US, "0%d", this)
        } else {
            String.format(Locale.US, "%d", this)
        }
    }

    /**
     * Starts the recording clock only if none is running, so repeated calls don't reset the start
     * time. The task runs on the Timer's own thread every 300 ms with no initial delay, which is
     * why values go out through postValue.
     */
    fun startRecordTimer() {
        if (recordTimer == null) {
            recordTimer = Timer()
            recordStartTime = System.currentTimeMillis()
            recordStatus.postValue(1)
            recordTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // The Long difference is truncated to Int, which holds about 24 days of
                    // milliseconds.
                    val duration = System.currentTimeMillis() - recordStartTime
                    recordDuration.postValue(duration.toInt())
                }

            }, 0, 300)
        }
    }

    /**
     * Marks playback paused and stops the countdown, leaving the last posted remaining time in
     * recordDuration. AudioPlayer itself is not told to pause here.
     */
    fun pause() {
        recordStatus.postValue(4)
        playTimer?.cancel()
        playTimer = null
    }

    /**
     * Stops both timers whatever the outcome. Only a true result moves to the recorded state,
     * taking the duration from AudioPlayer rather than the wall clock. A false or null result
     * resets to idle with zero duration.
     */
    fun recordComplete(result: Boolean?) {
        recordTimer?.cancel()
        recordTimer = null
        playTimer?.cancel()
        playTimer = null
        if (result == true) {
            recordStatus.postValue(2)
            recordDuration.postValue(AudioPlayer.getInstance().duration)
        } else {
            resetRecordStatus()
        }
    }

    /**
     * The timers are not tied to viewModelScope, so they are cancelled here to stop their threads
     * posting after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        recordTimer?.cancel()
        recordTimer = null
        playTimer?.cancel()
        playTimer = null
    }

    fun resetRecordStatus() {
        recordStatus.postValue(0)
        recordDuration.postValue(0)
    }


    /**
     * Picks two tips to show, preferring ones not currently displayed. Example: with pool
     * [A,B,C,D] and [A,B] shown, the filter leaves [C,D], and both are posted in random order. If
     * fewer than two unseen tips remain, it takes two from the whole pool, which may repeat. A
     * one-item pool yields a single tip, and a null pool posts null.
     */
    fun changeVoiceTip() {
        val lastTip = voiceTipLiveData.value
        val list = voiceTipList?.filterNot { lastTip?.contains(it) == true }
        val newList = if ((list?.size ?: 0) >= 2) {
            list?.shuffled()?.take(2)
        } else {
            voiceTipList?.shuffled()?.take(2)
        }
        voiceTipLiveData.postValue(newList)
    }

    /**
     * Fetches saved clips and tips. The loading and error flags are posted before the request, and
     * loading is cleared in finally on every path.
     */
    fun loadVoiceList(logEvent: Boolean = true, refer: String = "voice") {
        viewModelScope.launch {
            try {
                isLoadingLiveData.postValue(true)
                loadErrorLiveData.postValue(false)
                val service = ApiProvider.createService(UserApi::class.java)
                val res = service.getVoiceList()
                if (res.isSuccess()) {
                    // Assigned with value rather than postValue so that updatePlayStatus, called
                    // next, reads the fresh list instead of the stale one.
                    voiceListLiveData.value = res.body?.voiceList
                    updatePlayStatus()
                    voiceTipList = res.body?.topicList
                    changeVoiceTip()
                    // Records in the shared config whether the server returned a null or empty
                    // clip list.
                    CustomChatTopicConfig.voiceEmpty = res.body?.voiceList.isNullOrEmpty()
                    if (logEvent) {
                        // Only the first 15 clips are mapped into the comma-separated report
                        // extra, which bounds its length.
                        val allVoice = res.body?.voiceList
                            ?.take(15)
                            ?.joinToString(",", transform = CustomChatVoiceMapper())
                        ReportBuilder()
                            .eventName("social_quickreply_load_result")
                            .refer(refer)
                            .label("success")
                            .extra(allVoice)
                            .send()
                    }
                } else {
                    loadErrorLiveData.postValue(true)
                    if (logEvent) {
                        ReportBuilder()
                            .eventName("social_quickreply_load_result")
                            .refer(refer)
                            .label("fail")
                            .extra3(res.code.toString())
                            .actionParam(res.message)
                            .send()
                    }
                }
            } catch (e: Exception) {
                loadErrorLiveData.postValue(true)
                e.printStackTrace()
                if (logEvent) {
                    ReportBuilder()
                        .eventName("social_quickreply_load_result")
                        .refer(refer)
                        .label("fail")
                        .actionParam(e.message)
                        .send()
                }
            } finally {
                isLoadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Sends a clip to the given account. It returns silently if either argument is null or a send
     * is already running. isSending is set before the launch and cleared in finally, so a second
     * tap during the request is dropped.
     */
    fun sendVoice(voice: CustomChatVoice?, chatId: String?, refer: String?) {
        if (voice == null || chatId == null || isSending) {
            return
        }
        isSending = true
        viewModelScope.launch {
            try {
                val service = ApiProvider.createService(UserApi::class.java)
                val maps = mapOf(
                    "id" to voice.id,
                    "url" to voice.url,
                    "duration" to voice.duration?.toString(),
                    "toAccount" to chatId
                )
                // mapValues keeps every key, so a missing value such as a null duration is sent as
                // an empty string rather than omitted.
                val res = service.sendVoiceMessage(maps.mapValues { it.value.orEmpty() })
                if (res.isSuccess()) {
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(refer)
                        .extra(voice.id)
                        .extra1("1")
                        .label("success")
                        .actionParam(null)
                        .send()
                    // A successful send posts CoinChangeEvent for other subscribers to react to.
                    EventBus5.post(CoinChangeEvent())
                } else {
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(refer)
                        .extra(voice.id)
                        .extra1("1")
                        .label("fail")
                        .actionParam(res.code.toString())
                        .send()
                    ToastHelper.showText(res.message)
                    // After the toast, some failure codes trigger a follow-up. 121079 posts a
                    // ReplyEvent for this chat, and 120022 or 120080 opens the rewarded-ad dialog
                    // if that service is registered.
                    when (res.code) {
                        121079 -> {
                            EventBus5.post(ReplyEvent(chatId))
                        }

                        120022, 120080 -> {
                            (ServiceRouter.getService(RewardedAsService::class.java) as RewardedAsService?)
                                ?.showRewardedAdSayDialogFragment(
                                    "quick_reply_voice",
                                    "quick_reply_voice"
                                )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ReportBuilder()
                    .eventName("social_quickreply_page_click")
                    .refer(refer)
                    .extra(voice.id)
                    .extra1("1")
                    .label("error")
                    .actionParam(e.message)
                    .send()
            } finally {
                isSending = false
            }
        }
    }


    /**
     * Deletes on the server only and never touches voiceListLiveData; success is broadcast as a
     * ChatVoiceUpdateEvent carrying the item. There is no in-flight guard, so repeated calls each
     * send a request.
     */
    fun deleteVoice(item: CustomChatVoice?, refer: String?) {
        if (item == null) {
            return
        }
        viewModelScope.launch {
            try {
                val service = ApiProvider.createService(UserApi::class.java)
                val maps = mapOf("id" to item.id)
                val res = service.deleteVoice(maps.mapValues { it.value.orEmpty() })
                if (res.isSuccess()) {
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(refer)
                        .extra(item.id)
                        .extra1("11")
                        .label("success")
                        .actionParam(null)
                        .send()
                    EventBus5.post(ChatVoiceUpdateEvent(item))
                } else {
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(refer)
                        .extra(item.id)
                        .extra1("11")
                        .label("fail")
                        .actionParam(res.code.toString())
                        .send()
                    ToastHelper.showText(res.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ReportBuilder()
                    .eventName("social_quickreply_page_click")
                    .refer(refer)
                    .extra(item.id)
                    .extra1("11")
                    .label("error")
                    .actionParam(e.message)
                    .send()
            }
        }
    }


    /**
     * Starts a playback countdown if none is running, posting the clip length minus AudioPlayer's
     * position every 500 ms. Example: a 12,000 ms clip at position 4,500 posts 7,500, which
     * formats as "00:07". It relies on the player already holding the clip.
     */
    fun startPlay() {
        if (playTimer == null) {
            playTimer = Timer()
            recordStatus.postValue(3)
            playTimer?.schedule(object : TimerTask() {
                override fun run() {
                    val duration =
                        AudioPlayer.getInstance().duration - AudioPlayer.getInstance().currentPosition
                    recordDuration.postValue(duration)
                }
            }, 0, 500)
        }
    }

    /**
     * Rebuilds the list, marking entries playing only while the player is playing and their
     * non-empty url equals the player's path. Entries with the same url are all marked. Every
     * other entry is copied with isPlaying false, and null entries stay null. Posting a new list
     * of copies gives observers a changed value.
     */
    fun updatePlayStatus() {
        val currentList = this.voiceListLiveData.value
        val newList = mutableListOf<CustomChatVoice?>()
        currentList?.forEach {
            if (AudioPlayer.getInstance().isPlaying && it != null && !it.url.isNullOrEmpty() && AudioPlayer.getInstance().path == it.url) {
                newList.add(it.copy(isPlaying = true))
            } else {
                newList.add(it?.copy(isPlaying = false))
            }
        }
        voiceListLiveData.postValue(newList)
    }

    /**
     * Prepends the clip so it shows first. voiceEmpty is therefore always false afterwards, since
     * the list holds at least this item.
     */
    fun doAddItem(voice: CustomChatVoice?) {
        if (voice == null) {
            return
        }
        val currentList = this.voiceListLiveData.value
        val newList = mutableListOf<CustomChatVoice?>()
        newList.add(voice)
        currentList?.forEach {
            newList.add(it)
        }
        CustomChatTopicConfig.voiceEmpty = newList.isEmpty()
        voiceListLiveData.postValue(newList)
    }


    /**
     * Keeps only entries whose id differs from the given clip's id, so duplicates are all removed.
     * When voice.id is null, null entries and entries without an id are dropped too.
     */
    fun doDeleteItem(voice: CustomChatVoice?) {
        if (voice == null) {
            return
        }
        val currentList = this.voiceListLiveData.value
        val newList = mutableListOf<CustomChatVoice?>()
        currentList?.forEach {
            if (it?.id != voice.id) {
                newList.add(it)
            }
        }
        CustomChatTopicConfig.voiceEmpty = newList.isEmpty()
        voiceListLiveData.postValue(newList)
    }

    /**
     * Uploads a recorded file, then registers it as a custom clip, with the upload's returned body
     * passed to addCustomVoice as the url. It returns without calling result when path is empty,
     * mills is not positive or an upload is running. Otherwise each branch of the coroutine
     * invokes result, with true only when both requests succeed.
     */
    fun updateVoice(
        refer: String?,
        path: String?,
        mills: Int,
        result: ((uploadSuc: Boolean) -> Unit)? = null
    ) {
        if (path.isNullOrEmpty() || mills <= 0 || isUpLoadingVoice) {
            return
        }
        isUpLoadingVoice = true // 标记上传开始
        viewModelScope.launch {
            try {
                // A single entry maps the file under the "file" key into the multipart body.
                val data = HashMap<String, Any>(1)
                data["file"] = File(path)
                val part = MultipartUtils.buildMultipartBody(data)
                // The progress listener does nothing, so upload progress is not surfaced.
                val requestBody = FileRequestBody(part, object : ProgressListener() {
                    override fun onLoading(counter: Long, totalBytes: Long) {
                    }
                })
                val service = ApiProvider.createService(UserApi::class.java)
                val uploadVoiceRes = service.uploadRoomImage(requestBody)
                if (uploadVoiceRes.isSuccess()) {
                    val voiceMaps = mapOf(
                        "url" to uploadVoiceRes.body,
                        "duration" to (mills / 1000).toString(),
                    )
                    val addVoiceRes = ApiProvider.createService(UserApi::class.java).addCustomVoice(voiceMaps)
                    if (addVoiceRes.isSuccess()) {
                        // The created clip is broadcast through ChatVoiceEvent; this method does
                        // not add it to voiceListLiveData.
                        EventBus5.post(ChatVoiceEvent(addVoiceRes.body))
                        ToastHelper.showIconToast(
                            R.drawable.ic_toast_ok,
                            BaseApplication.context.getString(R.string.QuicklySaveMessages_22)
                        )
                        result?.invoke(true)
                        ReportBuilder()
                            .eventName("social_quickreply_page_click")
                            .refer(refer)
                            .extra(addVoiceRes.body?.id)
                            .extra1("8")
                            .label("success")
                            .actionParam(null)
                            .send()
                    } else {
                        ToastHelper.showText(addVoiceRes.message)
                        result?.invoke(false)
                        ReportBuilder()
                            .eventName("social_quickreply_page_click")
                            .refer(refer)
                            .extra(null)
                            .extra1("8")
                            .label("fail")
                            .actionParam(addVoiceRes.code.toString())
                            .send()
                    }
                } else {
                    // The upload step failed; the "upload" tag in extra4 separates it in reports
                    // from a failure of addCustomVoice.
                    ToastHelper.showText(uploadVoiceRes.message)
                    result?.invoke(false)
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(refer)
                        .extra(null)
                        .extra1("8")
                        .label("fail")
                        .actionParam(uploadVoiceRes.code.toString())
                        .extra4("upload")
                        .send()
                }
            } catch (e: Exception) {
                // Any thrown exception, from either request or the file handling, shows one
                // generic failure message.
                ToastHelper.showText(BaseApplication.context.getString(R.string.QuicklySaveMessages_30))
                result?.invoke(false)
                e.printStackTrace()
                ReportBuilder()
                    .eventName("social_quickreply_page_click")
                    .refer(refer)
                    .extra(null)
                    .extra1("8")
                    .label("error")
                    .actionParam(e.message)
                    .send()
            } finally {
                isUpLoadingVoice = false // 标记上传结束
            }
        }
    }


    /**
     * Builds this ViewModel with no arguments whatever class is requested; the unchecked cast
     * assumes callers ask only for CustomChatVoiceViewModel.
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CustomChatVoiceViewModel() as T
        }
    }

}
