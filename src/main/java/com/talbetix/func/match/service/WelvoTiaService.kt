/*
 * Runs a started-only Android service that keeps a floating window and a foreground notification
 * alive for a match or call, with the mode chosen by the floatType of the WelvoTiaData passed in
 * the start intent. WelvoTiaLauncher packs that data into an intent, and each onStartCommand reads
 * it, promotes the service to the foreground, re-attaches the shared float view and, on the first
 * start only, does the mode's setup. onCreate subscribes to several bus events on the main thread
 * and keeps them in one CompositeDisposable. onDestroy disposes those subscriptions, cancels
 * delayed tasks, detaches the LiveData observers and resets the companion flags. As a
 * RoomMessageListener, it reports a stopped match, tears the room down and opens the end screen.
 */
package com.talbetix.func.match.service

import app.gift.wish.DeleteAction
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import app.videosnapshot.AudioChatPresenter
import app.videosnapshot.AudioChatState
import app.videosnapshot.LantaRenManager
import app.BaseApplication
import app.callbacks.ObserverDispatcher
import app.call.join.VideoVisibilityObserver
import audiochat.RoomMessageListener
import app.ui.click.CallbackDispatcher
import com.talbetix.func.match.end.ChatEndActivity
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.func.match.view.WelvoTiaView
import com.talbetix.game.SwitchCallbackDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager as Lifecycle
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.flutter.photo.PhotoLazyProvider
import com.talbetix.soulu.common.service.MatchPoolService
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent
import app.dispatch2.DispatchConsumer
import app.image.EventBus2
import app.event5.ActivityEvent
import app.event5.LoginEvent
import app.event5.MedalEvent
import app.event5.RoomLeaveEvent
import app.welvotia.FloatBallManager
import functions.ErrorHandler
import app.game.ui.ObserverDispatcher as GameObserverDispatcher
import app.dispatch.CallbackDispatcher2
import app.dispatch.ChatHostRef
import app.dispatch.LambdaDispatcher3
import app.dispatch.UiCallbackDispatcher
import app.call.starter.MatchInterruptUtils
import app.logging.LogUtils
import app.login.google.LambdaDispatcher
import coroutine.ScopeProvider
import observers.AutoDisposeObserver
import app.util.ExperimentEventHandler
import app.ui.ResultEventDispatcher
import app.router.ServiceRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.event6.UserRefreshEvent
import app.call.join.MatchServiceUtils as ServiceUtils
import io.reactivex.disposables.CompositeDisposable

class WelvoTiaService : Service(),
    RoomMessageListener {

    /**
     * Replaced by every onStartCommand, possibly with null, and read later by onDestroy and
     * onMatchStopped.
     */
    var callData: WelvoTiaData? = null
    /**
     * Per service instance, so the mode-specific setup runs once until the service is destroyed
     * and recreated.
     */
    private var firstStart = true
    /**
     * Main-looper handler for the delayed start tasks; onDestroy clears it so a task cannot fire
     * after the service is gone.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Created on first access to viewModel; the cast throws if the provider returns a non-null
     * object of another type.
     */
    private val viewModelLazy = lazy { PhotoLazyProvider(9).invoke() as AudioChatState? }
    /**
     * Built only when a type 3 start installs it, then reused as the same presenter on later
     * starts.
     */
    private val delegateLazy = lazy { DeleteAction(this, 7).invoke() as AudioChatPresenter }
    private var disposable: CompositeDisposable? = null
    /**
     * Held as fields so the exact instances registered with observeForever can be removed in
     * onDestroy.
     */
    private val stateObserver = ObserverDispatcher(this, 4)
    private val statusObserver = GameObserverDispatcher(this, 6)
    private val videoObserver = VideoVisibilityObserver()

    /**
     * Binding is not supported; other code reads state through the companion fields instead.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate")
        // Stays true until onDestroy, so code without a service reference can tell the service is
        // alive.
        isRunning = true

        val bus = EventBus2.Holder.instance
        // An ActivityEvent is posted on both create and destroy, so listeners see both lifecycle
        // edges.
        bus.post(ActivityEvent())

        // Each subscription below follows one pattern: a wrapped dispatcher in an
        // AutoDisposeObserver with the shared error consumer, observed on the main thread, then
        // added to the composite.
        val loginObserver = AutoDisposeObserver(
            androidx.core.view.inputmethod.u5d0_2(
                UiCallbackDispatcher(this, 19),
                20
            ),
            ErrorHandler.ERROR_CONSUMER
        )
        bus.observe(LoginEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(loginObserver)
        addDisposable(loginObserver)

        val roomLeaveObserver = AutoDisposeObserver(
            ChatHostRef(com.tencent.qcloud.tuikit.tuichat.ui.page.u5f1_2(6), 21),
            ErrorHandler.ERROR_CONSUMER
        )
        bus.observe(RoomLeaveEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(roomLeaveObserver)
        addDisposable(roomLeaveObserver)

        val inviteTimeoutObserver = AutoDisposeObserver(
            androidx.core.view.u5f2_2(
                CallbackDispatcher2(
                    this@WelvoTiaService,
                    20
                ), 17
            ),
            ErrorHandler.ERROR_CONSUMER
        )
        bus.observe(InviteTimeoutEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(inviteTimeoutObserver)
        addDisposable(inviteTimeoutObserver)

        val inviteResponseObserver = AutoDisposeObserver(
            ResultEventDispatcher(
                LambdaDispatcher(
                    this,
                    19
                ), 12
            ),
            ErrorHandler.ERROR_CONSUMER
        )
        bus.observe(InviteResponseEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(inviteResponseObserver)
        addDisposable(inviteResponseObserver)

        val inviteCancelObserver = AutoDisposeObserver(
            DispatchConsumer(
                com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher(
                    this@WelvoTiaService,
                    15
                ), 15
            ),
            ErrorHandler.ERROR_CONSUMER
        )
        bus.observe(InviteCancelEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(inviteCancelObserver)
        addDisposable(inviteCancelObserver)

        val c2cCallObserver = AutoDisposeObserver(
            androidx.window.embedding.u5d2(
                LambdaDispatcher3(
                    this@WelvoTiaService,
                    20
                ), 19
            ),
            ErrorHandler.ERROR_CONSUMER
        )
        bus.observe(C2cCallEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(c2cCallObserver)
        addDisposable(c2cCallObserver)

        val userRefreshObserver = AutoDisposeObserver(
            DispatchConsumer(
                SwitchCallbackDispatcher(
                    this,
                    21
                ), 15
            ),
            ErrorHandler.ERROR_CONSUMER
        )
        bus.observe(UserRefreshEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(userRefreshObserver)
        addDisposable(userRefreshObserver)

        val medalObserver = AutoDisposeObserver(
            DispatchConsumer(
                CallbackDispatcher(
                    this,
                    25
                ), 20
            ),
            ErrorHandler.ERROR_CONSUMER
        )
        bus.observe(MedalEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(medalObserver)
        addDisposable(medalObserver)

        // Runs before the first onStartCommand, which posts its notification on a channel ID.
        ServiceUtils.createNotificationChannels()
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        currentFloatType = 0

        EventBus2.Holder.instance.post(ActivityEvent())
        // Nulled after disposal because a disposed CompositeDisposable disposes anything added
        // later; addDisposable then builds a fresh one.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
        disposable = null
        handler.removeCallbacksAndMessages(null)

        FloatBallManager.removeFloatBall()
        // Removing an observer that was never registered, such as videoObserver for a non-video
        // call, is a no-op in LiveData.
        viewModel?.currentTime?.removeObserver(stateObserver)
        viewModel?.matchDetail?.removeObserver(statusObserver)
        viewModel?.isSpeakerOn?.removeObserver(videoObserver)

        val data = callData
        val ft = data?.floatType
        // True only for floatType 1 or 2; the right side is null-safe, so a null callData gives
        // false.
        if ((data != null && ft != null && ft == 1) || (callData?.floatType == 2)) {
            MatchInterruptUtils.checkInterruptOnLaunch()
        }
    }

    /**
     * Creates the composite lazily on first use.
     */
    fun addDisposable(d: AutoDisposeObserver<*>) {
        if (disposable == null) disposable = CompositeDisposable()
        disposable!!.add(d)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The key must match the one WelvoTiaLauncher writes.
        callData = intent?.getParcelableExtra("WelvoTiaData")
        Log.i(TAG, "onStartCommand.callData=$callData type=${callData?.floatType}")

        // Android 12 and later restrict starting a foreground service from the background, so the
        // service stops itself instead of calling startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !Lifecycle.isForeground) {
            Log.w(TAG, "App is no longer in foreground on Android 12+, skip startForeground")
            stopSelf()
            return START_NOT_STICKY
        }

        try {
            val data = callData
            val ft = data?.floatType
            // Type 3 gets its notification from ServiceUtils; every other type, including null
            // data, gets the generic one below.
            if (data != null && ft != null && ft == 3) {
                ServiceUtils.startForegroundNotification(this, callData)
            } else {
                // Uses a fixed notification ID on the channel created in onCreate.
                startForeground(
                    777,
                    NotificationCompat.Builder(this, "Match2")
                        .setSmallIcon(R.drawable.ic_small_notification)
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                BaseApplication.context.resources,
                                R.mipmap.ic_soulu_launcher
                            )
                        )
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(getString(R.string.server_common_taost44))
                        .build()
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "startForeground failed: ${e.message}")
            // Returning START_NOT_STICKY keeps the system from recreating a service that could not
            // enter the foreground.
            stopSelf()
            return START_NOT_STICKY
        }
        Log.i("WelvoTiaService", "onStartCommand.1")
        // Falls back to 0 when there is no data; onDestroy also resets it to 0.
        currentFloatType = callData?.floatType ?: 0
        val cd = callData

        // Runs before every add, including restarts, so each start re-attaches the shared float
        // view with the latest data.
        FloatBallManager.removeFloatBall()
        try {
            // The view lives on FloatBallManager and is reused across starts; it is built with the
            // application context.
            if (FloatBallManager.floatView == null) {
                FloatBallManager.floatView = WelvoTiaView(BaseApplication.context)
            }
            FloatBallManager.floatView?.setData(cd)
            // Use lazy 'windowManager' property from FloatBallManager
            FloatBallManager.windowManager.addView(
                FloatBallManager.floatView,
                FloatBallManager.layoutParams
            )
            FloatBallManager.floatView?.setOnTouchListener(FloatBallManager.touchListener)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the service keeps running without the window
            // and updateVisibility still runs.
            e.printStackTrace()
            android.util.Log.e(FloatBallManager.TAG, "doAddFloatBall error: ${e.message}")
        }
        FloatBallManager.updateVisibility()

        // Only the first start of this instance does this setup; firstStart is cleared below
        // whichever branch ran.
        if (firstStart) {
            if (callData != null && callData?.floatType != null && callData?.floatType == 2) {
                // Delayed by 65 seconds; cancelled if the service is destroyed first.
                handler.postDelayed(com.appsflyer.internal.u5dc_2(4), 65000L)
            } else {
                val d = callData
                if (d != null && d.floatType == 3) {
                    // Null fields pass through unchanged; isLiveScene is true only when isVideo is
                    // exactly true.
                    LantaRenManager.createRoom(
                        callData?.roomId,
                        callData?.recordId,
                        callData?.userId,
                        callData?.isStarter,
                        joinPending = true,
                        title = callData?.refer,
                        desc = callData?.from,
                        isLiveScene = callData?.isVideo == true
                    )
                    // Posted 10 seconds after room creation, and cancelled the same way if the
                    // service stops.
                    handler.postDelayed(androidx.lifecycle.u5d7_2(this, 12), 10000L)
                }
            }
            val d2 = callData
            if (d2 != null && d2.floatType == 3) {
                viewModel?.reset()
                // observeForever has no lifecycle owner, so these stay active until onDestroy
                // removes them.
                viewModel?.currentTime?.observeForever(stateObserver)
                viewModel?.matchDetail?.observeForever(statusObserver)
                if (callData?.isVideo == true) {
                    viewModel?.isSpeakerOn?.observeForever(videoObserver)
                }
            } else if (callData != null && callData?.floatType == 4 && viewModel != null) {
                // The safe cast yields null if the router returns nothing suitable, and entering
                // the pool is then skipped.
                val swipeService = ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService
                swipeService?.enterPool(ScopeProvider.getScope(), null, "float_ball")
            }
        }
        firstStart = false

        // Runs on every start, not just the first, so a restart with type 3 re-installs the same
        // presenter as the room delegate.
        if (callData != null && callData?.floatType == 3) {
            LantaRenManager.delegate = delegateLazy.value
            LantaRenManager.delegate?.roomManager = LantaRenManager
            LantaRenManager.getTRTCLantaRen().setDelegate(LantaRenManager.delegate)
        } else {
            val d = callData
            if (d != null && d.floatType == 4) {
                MatchInterruptUtils.saveInterruptCheck(true)
            }
        }
        Log.i(TAG, "onStartCommand.2")
        // Returns the default start mode from Service, used only when startup did not fail
        // earlier.
        return super.onStartCommand(intent, flags, startId)
    }

    val viewModel: AudioChatState?
        get() = viewModelLazy.value

    /**
     * These fields are static state shared with other code because the service cannot be bound.
     */
    companion object {
        @JvmField
        val TAG: String = "WelvoTiaService"
        var isRunning: Boolean = false
        var currentFloatType: Int = 0
    }

    /**
     * Text messages are ignored by this listener.
     */
    override fun onTextMessage(entity: MsgEntity?) {}

    override fun onMatchStopped(code: Int, msg: String?) {
        // The role is "caller" only when isStarter is true; a false or null isStarter reports
        // "called". The stop code goes in as the label, for example 5 becomes "5".
        ExperimentEventHandler.newReport("call_end_reason")
            .itemId(callData?.userId)
            .extra(callData?.refer)
            .extra1(callData?.recordId)
            .extra2(if (callData != null && callData?.isStarter == true) "caller" else "called")
            .label(code.toString())
            .actionParam(msg)
            .send()

        // The room is destroyed and the float service stopped before the end screen opens, and
        // callData is still read from this instance afterward.
        LantaRenManager.destroyRoom()
        FloatBallManager.stopFloatService()
        // The stop code is passed through as the end screen's type.
        ChatEndActivity.start(
            roomId = callData?.roomId,
            recordId = callData?.recordId,
            userId = callData?.userId,
            refer = callData?.refer,
            isStarter = callData?.isStarter,
            from = callData?.from,
            type = code,
            isVideo = callData?.isVideo == true
        )
    }

    /**
     * Video availability changes are ignored by this listener.
     */
    override fun onUserVideoAvailable(userId: String?, available: Boolean) {}

    object WelvoTiaLauncher {
        /**
         * Returns true once the start request is handed off and false if it throws; null data is
         * allowed and leads to the generic notification and floatType 0.
         */
        @JvmStatic
        fun startWelvoTia(data: WelvoTiaData?): Boolean {
            return try {
                val intent = Intent(BaseApplication.context, WelvoTiaService::class.java)
                intent.putExtra("WelvoTiaData", data)
                ServiceUtils.startServiceCompat(BaseApplication.context, intent)
                true
            } catch (e: Exception) {
                // The exception is logged with its cause instead of being rethrown to the caller.
                LogUtils.errorWithCause(TAG, "start failed: ${e.message}", e)
                false
            }
        }
    }
}
