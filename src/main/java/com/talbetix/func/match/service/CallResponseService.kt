/*
 * Keeps an incoming one-to-one call invitation in a foreground service while the user decides
 * whether to answer. onStartCommand reads the C2cCallEvent, posts a max-priority call notification
 * that opens CallResponseActivity (full screen when allowed), and wakes the screen. onCreate
 * subscribes to bus events for invite cancel, invite timeout, successful login, and a user refresh
 * that leaves no signed-in user; each of these stops the service. onDestroy disposes those
 * subscriptions and runs MediaReleaseTask unless stop() asked it not to. isRunning and
 * stopOnDestroy are flags shared through the companion object.
 */
package com.talbetix.func.match.service

import app.session.UserInfoService
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import app.BaseApplication
import app.event5.LoginEvent
import app.event6.UserRefreshEvent
import app.logging.LogUtils
import app.call.starter.MediaReleaseTask
import app.util.ThreadUtils
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.game.BackgroundTask
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.CallMaterData
import com.talbetix.soulu.common.utils.NotificationUtils
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent
import app.image.EventBus2
import app.image.JsonUtils
import app.call.join.MatchServiceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import functions.ErrorHandler
import observers.AutoDisposeObserver
import io.reactivex.disposables.CompositeDisposable
@SuppressLint("CheckResult", "LogNotTimber")
class CallResponseService : Service() {

    companion object {
        /**
         * 服务是否正在运行
         */
        var isRunning = false
            /**
             * Set true in onCreate and false in onDestroy; only this class can write it.
             */
            private set
        /**
         * Read by onDestroy to decide whether media is released. stop() can set it false for the
         * coming destroy, and onCreate resets it to true, so each choice covers one stop only.
         */
        var stopOnDestroy = true

        /**
         * The flag is set before stopService so the destroy this call triggers sees it. For
         * example, stop(ctx, false) stops the service but skips MediaReleaseTask.
         */
        fun stop(context: Context, isStopOnDestroy: Boolean) {
            stopOnDestroy = isStopOnDestroy
            context.stopService(Intent(context, CallResponseService::class.java))
        }

        @JvmStatic
        val TAG = CallResponseService::class.java.simpleName
    }

    /**
     * Holds the last event from onStartCommand and is overwritten on each start, with null when
     * the intent lacks the extra.
     */
    var callEvent: C2cCallEvent? = null
    /**
     * Created lazily by addDisposable and set to null in onDestroy.
     */
    private var disposables: CompositeDisposable? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate")
        isRunning = true
        stopOnDestroy = true
        MatchServiceUtils.createNotificationChannels()



        // Each stream delivers on the main thread, where stopSelf is called. Each observer is also
        // added to disposables so that onDestroy can end it.
        val cancelEvents = EventBus2.Holder.instance.observe(InviteCancelEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        val cancelObserver = AutoDisposeObserver<InviteCancelEvent>({
            Log.i(TAG, "onCreate.U1: $it")
            stopSelf()
        }, ErrorHandler.getHandler)
        cancelEvents.subscribe(cancelObserver)
        addDisposable(cancelObserver)
        val timeoutEvents = EventBus2.Holder.instance.observe(InviteTimeoutEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        val timeoutObserver = AutoDisposeObserver<InviteTimeoutEvent>({
            Log.i(TAG, "onCreate.k0")
            stopSelf()
        }, ErrorHandler.getHandler)
        timeoutEvents.subscribe(timeoutObserver)
        addDisposable(timeoutObserver)
        val loginEvents = EventBus2.Holder.instance.observe(LoginEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        val loginObserver = AutoDisposeObserver<LoginEvent>({
            Log.i(TAG, "onCreate.U2")
            // Only a successful login stops the service; other login events are just logged.
            if (it.isSuccess) {
                stopSelf()
            }
        }, ErrorHandler.getHandler)
        loginEvents.subscribe(loginObserver)
        addDisposable(loginObserver)
        val userRefreshEvents = EventBus2.Holder.instance.observe(UserRefreshEvent::class.java).observeOn(AndroidSchedulers.mainThread())
        val userRefreshObserver = AutoDisposeObserver<UserRefreshEvent>({
            Log.i(TAG, "onCreate.F2")
            // No signed-in user counts as logged out and stops the service.
            if (UserInfoService.getUserInfo() == null) {
                stopSelf()
            }
        }, ErrorHandler.getHandler)
        userRefreshEvents.subscribe(userRefreshObserver)
        addDisposable(userRefreshObserver)
        ThreadUtils.execute(BackgroundTask(4))
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        // Disposing the composite ends all four subscriptions, so bus events arriving after
        // destroy no longer reach stopSelf.
        disposables?.run {
            if (!isDisposed) dispose()
        }
        disposables = null
        if (stopOnDestroy) {
            ThreadUtils.execute(MediaReleaseTask())
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val event = intent?.getParcelableExtra<C2cCallEvent>("C2cCallEvent")
        callEvent = event
        Log.i(TAG, "onStartCommand.event=$callEvent")
        // Without an event, no notification is posted, no wake lock is taken, and the service does
        // not enter the foreground.
        event?.let {
            try {
                // Errors from startForeground are logged with their stack instead of thrown, so
                // the wake-lock step below still runs.
                startForeground(777, buildNotification(it))
            } catch (e: Exception) {
                LogUtils.errorWithStack("CallResponseService", e)
            }
            try {
                val powerManager =
                    getSystemService(POWER_SERVICE) as PowerManager

                // Briefly turn the screen on for the incoming call
                val wakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK or
                            PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "$packageName-bright"
                )
                wakeLock.acquire(60_000)
                wakeLock.release()
            } catch (e: Exception) {

            }

        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Creates the composite on first use. onCreate calls this four times, once per subscription.
     */
    private fun addDisposable(disposable: AutoDisposeObserver<*>) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(disposable)
    }

    private fun buildNotification(event: C2cCallEvent): Notification {
        val file = Intent(
            BaseApplication.AppHolder.fetchContext(),
            CallResponseActivity::class.java
        )
        file.setPackage(packageName)
        file.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        file.putExtra("c2cCallEvent", event)
        // The request code is the event id's hash, or 0 when the id is null. On S and above only
        // FLAG_IMMUTABLE is passed, so a matching existing PendingIntent is reused as it is. Below
        // S, FLAG_UPDATE_CURRENT replaces its extras with this event.
        val pendingIntent = PendingIntent.getActivity(
            BaseApplication.AppHolder.fetchContext(),
            event.id?.hashCode() ?: 0,
            file,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        // event.msg is parsed as JSON into CallMaterData. If the result is null, isVideo == 1 is
        // false, so the voice-call string is chosen and null is passed as the nickname argument.
        val callMaterData =
            JsonUtils.fromJson(event.msg, CallMaterData::class.java)
        // Uses channel "Call" with CATEGORY_CALL and PRIORITY_MAX, unlike the low-priority
        // "Match2" notification in AudioChatService.
        return NotificationCompat.Builder(
            BaseApplication.AppHolder.fetchContext(),
            "Call"
        )
            .setSmallIcon(R.drawable.ic_small_notification)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    BaseApplication.AppHolder.fetchContext().resources,
                    R.mipmap.ic_soulu_launcher
                )
            )
            .setContentTitle(this.getString(R.string.app_name))
            .setContentText(this.getString(
                //  1 - 视频通话 其他 - 语音通话
                if (callMaterData?.isVideo == 1) R.string.invites_video_chat else R.string.home_match_loading6,
                callMaterData?.nickName
            ))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent)
            .setCategory(Notification.CATEGORY_CALL)
            .apply {
                // The full-screen intent is attached only when
                // NotificationUtils.canUseFullScreenIntent() allows it. Otherwise the same
                // PendingIntent serves only as the tap action.
                if (NotificationUtils.canUseFullScreenIntent()) {
                    setFullScreenIntent(pendingIntent, true)
                }
            }
            .build()
    }
}
