/*
 * Holds the live state of one audio/video call as a process-wide singleton: plain flags, LiveData
 * fields that views observe, and a java.util.Timer that runs PkTimerTask on this instance every 50
 * ms, starting 50 ms after construction. getMatchDetail fetches the dial detail for
 * LantaRenManager.ownerId into matchDetail. onTimeout throttles refetches through isFetching and
 * lastFetchTime. getElapsedTime formats the span between startTime and currentTime.
 */
package app.videosnapshot

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.match.api.MatchApi
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.IMUserInfo
import com.talbetix.soulu.common.data.MatchDetail
import com.talbetix.soulu.common.data.MatchUserAccount
import java.util.Timer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Per-call state, created only through getInstance. LantaRenManager.destroyRoom cancels its timer
 * and drops the instance.
 */
class AudioChatState private constructor() {
    /**
     * The three join flags are cleared together by reset and by LantaRenManager.destroyRoom.
     */
    var isPaused = false

    var isStarted = false

    var isFinished = false

    @JvmField
    val matchDetail = MutableLiveData<MatchDetail?>(null)

    val userAccount = MutableLiveData<MatchUserAccount?>(null)


    val isLive = MutableLiveData(false)
    val isMicOn = MutableLiveData(false)
    val isCameraOn = MutableLiveData(false)
    val isSpeakerOn = MutableLiveData(false)
    val isBusy = MutableLiveData(false)

    /** Flipped by a tap on the floating video window. */
    val floatingToggle = MutableLiveData(false)

    /** Whether the local microphone is muted. */
    val muteLiveData = MutableLiveData(false)

    val currentTime = MutableLiveData(System.currentTimeMillis())
    /**
     * Call start in epoch milliseconds; 0 or less means not started, and getElapsedTime then shows
     * 00:00.
     */
    var startTime = 0L

    /**
     * Time of the last successful detail fetch; together with isFetching it throttles onTimeout.
     */
    private var lastFetchTime = 0L
    private var isFetching = false

    /**
     * Nullable so destroyRoom can cancel the timer thread and clear the field.
     */
    var timer: Timer? = null

    init {
        // The field is always null here, so every new instance starts its own timer thread.
        if (timer == null) {
            timer = Timer()
            timer?.schedule(PkTimerTask(this, 0), 50, 50)
        }
    }

    companion object SingletonHolder {
        @Volatile
        @JvmField
        var instance: AudioChatState? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from each creating one. After
         * destroyRoom sets instance to null, the next call builds a fresh state with a new timer.
         */
        fun getInstance(): AudioChatState? {
            if (instance == null) {
                synchronized(AudioChatState::class.java) {
                    if (instance == null) {
                        instance = AudioChatState()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Clears the state of the previous call before a new one is followed: the join flags, the
     * start time and the fetched detail and account.
     */
    fun reset() {
        isPaused = false
        isStarted = false
        isFinished = false
        startTime = 0L
        // postValue hands the nulls to observers on the main thread later, while the flags above
        // change at once.
        matchDetail.postValue(null)
        userAccount.postValue(null)
    }

    fun getElapsedTime(): String {
        val start: Long= this.startTime
        if (start <= 0) {
            return "00:00"
        }
        // A difference of 3,725,000 ms gives 3725 s and 62 min, so hours 1, minutes 2, seconds 5
        // and the text 01:02:05. A difference of 65,000 ms gives 01:05, because the hour part is
        // left out under an hour.
        val elapsedMillis = currentTime.value!! - start
        if (elapsedMillis <= 0) {
            return "00:00"
        }
        val totalSeconds = elapsedMillis / 1000
        val totalMinutes = totalSeconds / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val seconds = totalSeconds % 60
        val sb = StringBuilder()
        return if (hours > 0) {
            sb.append(padTwoDigits(hours.toInt())).append(":")
                .append(padTwoDigits(minutes.toInt())).append(":")
                .append(padTwoDigits(seconds.toInt())).toString()
        } else {
            sb.append(padTwoDigits(minutes.toInt())).append(":")
                .append(padTwoDigits(seconds.toInt())).toString()
        }
    }


    private fun padTwoDigits(num: Int): String {
        // Pads single digits with one zero; hours of 100 or more stay longer than two digits.
        return if (num < 10) "0$num" else num.toString()
    }

    /**
     * Returns without a request when ownerId is null or empty. Otherwise it launches on a new
     * MainScope, so isFetching is set and cleared from the main dispatcher.
     */
    fun getMatchDetail() {
        val userId = LantaRenManager.ownerId
        if (TextUtils.isEmpty(userId)) return

        MainScope().launch {
            isFetching = true
            try {
                val response = ApiProvider.createService(MatchApi::class.java).getDialDetail(userId)
                if(response.isSuccess()) {
                    matchDetail.postValue(response.body)
                    // Only a successful response moves lastFetchTime, so after a failure onTimeout
                    // may retry on its next call.
                    lastFetchTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                isFetching = false
            }
        }
    }

    /**
     * The timer found the match's rest time used up before the call started: the match detail is
     * fetched again, never while a fetch runs and at most once every 5 s after a successful one.
     */
    fun onTimeout() {
        if (isFetching || System.currentTimeMillis() - lastFetchTime < 5000L) return
        getMatchDetail()
    }

    private var imUserInfo: IMUserInfo? = null
    
    /**
     * Stores the response body with its userId overwritten by the requested id. A null body sets
     * imUserInfo to null; a failed response or an exception leaves the previous value.
     */
    suspend fun getIMUserInfo(userId: String) {
        try {
            val response = ApiProvider.createService(UserApi::class.java).getEffectAndBubble(userId)
            if(response.isSuccess()) {
                imUserInfo = response.body.apply {
                    this?.userId = userId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the account on success; a failed response or any exception leaves userAccount
     * unchanged and is not reported.
     */
    suspend fun getUserAccountInfo(userId: String) {
        try {
            val response = ApiProvider.createService(MatchApi::class.java).getMatchAccount(userId)
            if(response.isSuccess()) {
                userAccount.postValue(response.body)
            }
        } catch (e: Exception) {
            
        }
    }
}
