package app.ads3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.StringDecoder

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "")
        TraceLog.endTrace(tag, message)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "")
        TraceLog.endTrace(tag, message)
    }

    override fun onActivityPaused(activity: Activity) {
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "")
        TraceLog.endTrace(tag, message)
    }

    override fun onActivityResumed(activity: Activity) {
        AdGate.preloadAds(activity)
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "")
        TraceLog.endTrace(tag, message)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "")
        TraceLog.endTrace(tag, message)
    }

    override fun onActivityStarted(activity: Activity) {
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "")
        TraceLog.endTrace(tag, message)
    }

    override fun onActivityStopped(activity: Activity) {
        val tag = StringDecoder.decode("", "")
        val message = StringDecoder.decode("", "")
        TraceLog.endTrace(tag, message)
    }

}
