/*
 * Keeps a weak-reference stack of every created activity plus the last resumed one, and turns
 * process-wide start and stop into foreground and background handling. Registration happens in the
 * object's initializer, so no callbacks arrive until the singleton is first touched. Activity
 * callbacks maintain the stack, keep a single voice-room screen, set or clear FLAG_SECURE on
 * resume, and record leave events and frame-rate sampling. Process start and stop send session
 * reports, post bus events, notify listeners and check the match pool. foregroundStartTime and
 * sessionId carry state from onEnterForeground to onEnterBackground.
 */
package com.talbetix.soulu.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.WindowManager.LayoutParams.FLAG_SECURE

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.BaseApplication
import app.config.ApolloConfig
import app.config.CallTracker
import app.config.CallType
import app.event5.FlutterResultEvent
import app.event5.LoginEvent
import app.event5.RoomLeaveEvent
import app.fps.FpsCollector
import app.util.ExperimentEventHandler
import app.util.NotificationUtils
import app.util.ThreadUtils
import com.talbetix.soulu.common.task.MemoryCollector
import app.router.ServiceRouter
import app.session.UserInfoService
import app.common.onEnterBackgroundCoroutine
import app.common.onEnterForegroundCoroutine
import app.helper.ThemeUtils
import app.image.AppVersionHelper
import app.image.EventBus2
import app.image.NetworkUtils
import util.ThreadChecker

import com.talbetix.jsbridge.core.activity.WebViewActivity
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.MatchPoolService
import com.talbetix.soulu.common.utils.activity.CrashInfoActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

object ActivityLifecycleManager : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Entries are pushed in onActivityCreated and removed in onActivityDestroyed, which also drops
     * references the collector has already cleared; weak references keep finished screens from
     * being held here.
     */
    private val activityStack = ArrayList<WeakReference<Activity>>()

    /**
     * Replaced on every resume and never cleared on pause or destroy, so it may point at a paused
     * activity until another resumes.
     */
    private var topActivityRef: WeakReference<Activity>? = null

    interface ForegroundListener {

        /**
         * 应用进入前台
         */
        fun onForeground()

        /**
         * 应用进入后台
         */
        fun onBackground()

    }

    /**
     * Copy-on-write lets a listener add or remove itself while the loops in onEnterForeground or
     * onEnterBackground run, without a concurrent modification error; null entries are skipped by
     * the safe calls there.
     */
    private val listeners = CopyOnWriteArrayList<ForegroundListener?>()

    init {
        // Lifecycle observers must be added on the main thread, so registration is posted when the
        // object is first touched elsewhere; once added, the observer is brought up to the current
        // process state and may get onStart at once.
        if (ThreadChecker.isMainThread()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            BaseApplication.application.registerActivityLifecycleCallbacks(this)
        } else {
            ThreadUtils.post{
                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
                BaseApplication.application.registerActivityLifecycleCallbacks(this)
            }
        }
    }

    fun addListener(listener: ForegroundListener?) {
        // Duplicate adds are ignored, so each listener is notified once per transition and a
        // single removeListener detaches it.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    /**
     * Matches on simple class name only, so same-named classes from different packages both count;
     * cleared references are skipped.
     */
    fun findActivityInStack(activityName : String): Boolean {
        for (activityRef in activityStack) {
            val activity = activityRef.get()
            if (activity != null && activityName == activity.javaClass.simpleName) {
                return true
            }
        }
        return false
    }

    fun finishAllAct() {
        // Walks from the newest entry down; finish only schedules destruction, so entries leave
        // the list later in onActivityDestroyed and the indices stay valid during this loop.
        for (i in activityStack.indices.reversed()) {
            val activity = activityStack[i].get()
            activity?.finish()
        }
    }

    /**
     * Returns the live list itself, so any change a caller makes alters what this object tracks.
     */
    fun getActivityStack() : ArrayList<WeakReference<Activity>> {
        return activityStack
    }

    @JvmStatic
    fun getTopActivity() : Activity? {
        // Null before any resume or after the last resumed activity has been collected.
        return topActivityRef?.get()
    }

    fun removeListener(listener: ForegroundListener?) {
        listeners.remove(listener)
    }

    /** Closes the web pages a task opened, e.g. when the task leads into a room. */
    @JvmStatic
    fun finishTaskWebView() {
        for (activityRef in activityStack) {
            val activity = activityRef.get()
            if (activity is WebViewActivity) activity.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //清理语音房堆栈，只保留最新的语音房activity
        if ("LantaRenActivity" == activity.javaClass.simpleName) {
            // Only one LantaRenActivity is kept: older ones are finished and dropped before the
            // new one is pushed below.
            val iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
            // Runs before the new instance is pushed, so only older voice rooms are finished;
            // removing them here keeps them out of the stack at once instead of waiting for their
            // destroy callback.
            while (iterator.hasNext()) {
                val activityRef = iterator.next()
                val actItem = activityRef.get()
                if (actItem != null && "LantaRenActivity" == actItem.javaClass.simpleName) {
                    actItem.finish()
                    iterator.remove()
                }
            }
        }

        if("WebViewActivity" == activity.javaClass.simpleName
            ||"MatisseActivity" == activity.javaClass.simpleName
            ||"AlbumPreviewActivity" == activity.javaClass.simpleName
            ||"SelectedPreviewActivity" == activity.javaClass.simpleName){

            // Reapplies the app language to these four screens, chosen by simple name, at
            // creation.
            ThemeUtils.changeLanguage(activity,ThemeUtils.getAppLanguage())
        }
        activityStack.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // CrashInfoActivity keeps whatever window flags it already has.
        if (activity !is CrashInfoActivity) {
            val info = UserInfoService.getUserInfo()
            // Only this screen can become secure: no user info makes it secure, canTakeScreenshot
            // clears it, otherwise the user's area is checked against the config list.
            if ("AudioChatActivity" == activity.javaClass.simpleName) {
                if (info == null) {
                    activity.window.setFlags(FLAG_SECURE, FLAG_SECURE)
                } else if (info.canTakeScreenshot) {
                    activity.window.clearFlags(FLAG_SECURE)
                } else {
                    // Example: area "US" becomes "us"; config "BR,US" becomes "br,us", which
                    // contains "us", so the window is secure; the check is a substring match, not
                    // a split on separators.
                    val userArea = info.area?.lowercase()
                    if (userArea != null) {
                        val areaList = ApolloConfig.getString("screen_record_disable_areas")
                            ?.lowercase()
                        // An empty config means no area is restricted, and a missing config also
                        // falls through to clearing the flag.
                        if (areaList != null && areaList.isEmpty()) {
                            activity.window.clearFlags(FLAG_SECURE)
                        } else if (areaList != null && areaList.contains(userArea)) {
                            activity.window.setFlags(FLAG_SECURE, FLAG_SECURE)
                        } else {
                            activity.window.clearFlags(FLAG_SECURE)
                        }
                    } else {
                        activity.window.clearFlags(FLAG_SECURE)
                    }
                }
            } else {
                activity.window.clearFlags(FLAG_SECURE)
            }
        }
        topActivityRef = WeakReference(activity)

        // Frame-rate sampling is keyed by simple name and runs from resume until the matching
        // stopFps in onActivityPaused.
        FpsCollector.startFps(activity.javaClass.simpleName)
    }

    override fun onActivityPaused(activity: Activity) {
        val activityName = activity.javaClass.simpleName
        when (activityName){
            "MallActivity"-> CallTracker.track(CallType.LEAVE_MALL_35)
            "LantaRenActivity"-> CallTracker.track(CallType.LEAVE_VOICE_ROOM_31)
            "UserCenterActivity"-> {
                // UserCenterActivity counts as leaving a profile only when its page name is
                // GuestProfile.
                if (activity is BaseActivity && activity.getPageName() == "GuestProfile") {
                    CallTracker.track(CallType.LEAVE_PROFILE_37)
                }
            }
        }

        FpsCollector.stopFps(activity.javaClass.simpleName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        val iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
        while (iterator.hasNext()) {
            val activityRef = iterator.next()
            val actItem = activityRef.get()
            // Removes the destroyed activity and prunes any cleared references in the same pass.
            if (actItem == null || actItem === activity) {
                iterator.remove()
            }
        }
        if (activity is WebViewActivity) {
            // Every WebViewActivity destruction posts a result event, whatever the page returned.
            EventBus2.Holder.instance.post(FlutterResultEvent())
        }
    }

    /**
     * Monotonic start of the current session; 0 means no session is open, which guards the
     * session_end report.
     */
    private var foregroundStartTime = 0L
    /**
     * Wall-clock start of the session; left unchanged on background.
     */
    var foregroundStartWallTime = 0L
    /**
     * Holds the network type captured on entering foreground, reported in session_end next to the
     * type current at that moment.
     */
    private var sessionId: String? = null
    /**
     * Set from outside before the app comes forward; read once by session_start and cleared on
     * both transitions.
     */
    var pendingPushExtra: String? = null

    /**
     * 应用在前台
     */
    @JvmStatic
    var isForeground = false

    /**
     * The process lifecycle sends start when the first activity starts and stop a short delay
     * after the last one stops, so a rotation does not produce a background and foreground pair.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        onEnterForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        onEnterBackground()
    }

    /**
     * 进入前台
     */
    private fun onEnterForeground() {
        isForeground = true
        foregroundStartTime = SystemClock.elapsedRealtime()
        foregroundStartWallTime = System.currentTimeMillis()
        sessionId = NetworkUtils.getNetworkType()
        EventBus2.Holder.instance.post(LoginEvent())
        // refer is "push" only when pendingPushExtra is non-empty; label records whether
        // notifications are enabled.
        ReportBuilder().eventName("session_start")
            .refer(if (TextUtils.isEmpty(pendingPushExtra)) null else "push")
            .label(NotificationUtils.isNotificationEnabled().toString())
            .extra(pendingPushExtra)
            .extra3(AppVersionHelper.getAppSignatureSHA1()).send()
        pendingPushExtra = null
        // Each listener's exception is swallowed so one failing listener cannot stop the others or
        // the steps after this loop.
        for (listener in listeners) {
            try {
                listener?.onForeground()
            } catch (e: Exception) {
            }
        }
        // The foreground coroutine runs on the IO dispatcher and only when user info exists.
        if (UserInfoService.getUserInfo() != null) {
            GlobalScope.launch(
                Dispatchers.IO,
                block = onEnterForegroundCoroutine
            )
        }
        (ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService)
            ?.checkAutoEnterPool("EnterForeground")
    }

    /**
     * 进入后台
     */
    private fun onEnterBackground() {
        isForeground = false
        pendingPushExtra = null
        if (foregroundStartTime != 0L) {
            // Example: start at 10,000 ms and stop at 70,000 ms report readTime "60000"; a zero or
            // negative duration sends nothing.
            val durationMs = SystemClock.elapsedRealtime() - foregroundStartTime
            if (durationMs > 0L) {
                ExperimentEventHandler.newReport("session_end")
                    .refer(SmartBaseFragment.curPageName)
                    .label(NotificationUtils.isNotificationEnabled().toString())
                    .extra(sessionId).extra1(NetworkUtils.getNetworkType())
                    .readTime(durationMs.toString()).send()
            }
            // Reset so a repeated stop without a new start cannot report the same session twice.
            foregroundStartTime = 0L
        }
        EventBus2.Holder.instance.post(RoomLeaveEvent())
        for (listener in listeners) {
            try {
                listener?.onBackground()
            } catch (e: Exception) {
            }
        }
        if (UserInfoService.getUserInfo() != null) {
            GlobalScope.launch(
                Dispatchers.IO,
                block = onEnterBackgroundCoroutine
            )
        }
        (ServiceRouter.getService(MatchPoolService::class.java) as? MatchPoolService)
            ?.checkAutoExitPool("EnterBackground")

        // Memory is reported on every background transition, logged in or not.
        MemoryCollector.reportMem()
    }


}
