/*
 * Keeps the parameters of the one current room as process-wide static state and drives the Tencent
 * TRTCVoiceRoom engine for it. createRoom stores the parameters and hands delegate to the engine.
 * It then sets the scene and the system volume type, enters the room, schedules a task 3 s later
 * on mainHandler, registers the IM group listener, subscribes to StickerEvent on the main thread
 * and posts a CardEvent. destroyRoom undoes these steps, clears the fields, stops and drops
 * AudioChatState and clears VideoSnapShotUploader state. delegate must be assigned before
 * createRoom.
 */
package app.videosnapshot

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.exoplayer.source.ItemClickListener
import app.BaseApplication
import app.config.LambdaDispatcher
import app.event5.CardEvent
import app.event5.StickerEvent
import app.util.ActivityCallbackAdapter
import app.util.HTProtectCallbacks
import app.util.InitTaskRunnable
import app.util.SpProvider
import com.talbetix.soulu.common.flutter.photo.PhotoLazyProvider
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Hashtable
import app.image.EventBus2

object LantaRenManager {
    private val tag: String = LantaRenManager::class.java.simpleName

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set by createRoom and cleared by destroyRoom; roomId must be a decimal number for enterRoom
     * to reach the engine.
     */
    var roomId: String?      = null
    var ownerId: String?     = null
    var isLiveScene: Boolean = false
    var userSig: String?     = null
    var speakerOn: Boolean?  = null
    var joinPending: Boolean = false
    var roomTitle: String?   = null
    var roomDesc: String?    = null
    var delegate: AudioChatPresenter? = null

    /**
     * Stored as muted/off flags; enterRoom passes their negations as the enable arguments.
     */
    var micMuted: Boolean = false
    var cameraOff: Boolean = false

    /**
     * Each createRoom adds one StickerEvent subscription here; destroyRoom disposes them all and
     * drops the container.
     */
    var subscription: CompositeDisposable? = null

    fun enterRoom() {
        // Skipped only while a join is pending with both mic and camera off
        if (joinPending && cameraOff && micMuted) return

        // With no roomId nothing is entered. A non-numeric id makes toLong throw, and the catch
        // below discards that together with any engine error.
        val id = roomId ?: return
        try {
            trtcRoom.value.enterRoom(
                id.toLong(),
                20,
                !micMuted,
                !cameraOff,
                ActivityCallbackAdapter(15),
                SpProvider(11)
            )
        } catch (e: Exception) {
        }
    }


    /**
     * Created on first access to value. getTRTCLantaRen, createRoom, enterRoom and destroyRoom all
     * force creation, while rtcEngine only reads it once it exists.
     */
    private val trtcRoom: Lazy<TRTCVoiceRoom> = lazy { PhotoLazyProvider(8).invoke() as TRTCVoiceRoom }

    fun getTRTCLantaRen(): TRTCVoiceRoom = trtcRoom.value

    /** The room engine once a call has created it; null before the first call. */
    val rtcEngine: TRTCVoiceRoom? get() = if (trtcRoom.isInitialized()) trtcRoom.value else null

    /**
     * Hashtable synchronizes each access. recordEnterTime keeps the first time seen per id and
     * ignores null or empty ids, and destroyRoom clears the table.
     */
    val enterTimestamps = Hashtable<String, Long>()

    fun recordEnterTime(id: String?) {
        if (!id.isNullOrEmpty() && !enterTimestamps.containsKey(id)) {
            enterTimestamps[id] = System.currentTimeMillis()
        }
    }

    fun createRoom(
        id: String?,
        owner: String?,
        sig: String?,
        speaker: Boolean?,
        joinPending: Boolean,
        title: String?,
        desc: String?,
        isLiveScene: Boolean
    ) {
        Log.e(tag, "onCreate ${id} $owner")
        roomId = id
        ownerId = owner
        userSig = sig
        speakerOn = speaker
        this.joinPending = joinPending
        roomTitle = title
        roomDesc = desc
        this.isLiveScene = isLiveScene
        // The engine receives the delegate held at this moment, so one assigned later is not
        // registered.
        trtcRoom.value.setDelegate(delegate)
        trtcRoom.value.setScene(if (isLiveScene) 0 else 2)

        val trtcCloud = TRTCCloud.sharedInstance(BaseApplication.context)
        trtcCloud.setSystemVolumeType(2)

        enterRoom()

        // Dropped if destroyRoom runs within 3 s, since destroyRoom clears every callback on
        // mainHandler.
        mainHandler.postDelayed(InitTaskRunnable(6), 3000)

        V2TIMManager.getInstance().addGroupListener(groupListener)

        val disposable = EventBus2.Holder.instance.observe(StickerEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { LambdaDispatcher(6).invoke(it) }
        // The container survives repeated createRoom calls until destroyRoom, so each call adds
        // another StickerEvent subscriber.
        if (subscription == null) {
            subscription = CompositeDisposable()
        }
        subscription!!.add(disposable)

        EventBus2.Holder.instance.post(CardEvent())
    }

    fun destroyRoom() {
        Log.e(tag, "onDestroy ${roomId} $ownerId")

        // A null token removes every pending callback and message on this shared handler, not only
        // those posted by createRoom.
        mainHandler.removeCallbacksAndMessages(null)
        // false.not() is true, so this disposes only a container that is not already disposed.
        if (subscription != null && subscription?.isDisposed != false.not()) subscription?.dispose()
        subscription = null
        VoiceRoomTRTCService.getInstance().stopMicrophone()
        // Must run while delegate still holds the object given to setDelegate, because it is
        // nulled below.
        trtcRoom.value.removeDelegate(delegate)
        trtcRoom.value.exitRoom(roomId, HTProtectCallbacks(), ItemClickListener(roomId, 21),
            false)
        V2TIMManager.getInstance().removeGroupListener(groupListener)

        // 把可能残留的通话静态状态清掉
        roomId = null
        ownerId = null
        isLiveScene = false
        userSig = null
        speakerOn = null
        this.joinPending = false
        delegate = null
        micMuted = false
        cameraOff = false
        // The timer is cancelled before instance is nulled, because a java.util.Timer keeps its
        // thread and task running until cancelled.
        AudioChatState.instance?.apply {
            startTime = 0L
            isFinished = false
            isPaused = false
            isStarted = false
            timer?.cancel()
            timer = null
        }
        AudioChatState.instance = null
        enterTimestamps.clear()
        VideoSnapShotUploader.lastUploadedUrl = null
        VideoSnapShotUploader.lastUploadedFolder = null
        VideoSnapShotUploader.mainHandler.removeCallbacksAndMessages(null)

    }

    /**
     * The same instance is registered in createRoom and removed in destroyRoom.
     */
    private val groupListener = object : V2TIMGroupListener() {

        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
        }
    }


}
