package app.ads3;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.internal.play_billing.u69f_2;
import app.trace.TraceLog;
import com.talbetix.soulu.app.act.SplashActivity;
import com.talbetix.soulu.common.ActivityLifecycleManager;
import com.talbetix.soulu.common.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class AppForegroundCallback implements ActivityLifecycleManager.ForegroundListener {
    @Override
    public final void onBackground() {
        String format = u69f_2.א("", "");
        TraceLog.beginTrace(format, u69f_2.א("", ""));
        u69f_2.א("", "");
        u69f_2.א("", "");
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
    }

    @Override // com.talbetix.soulu.common.ActivityLifecycleManager.ForegroundListener
    public final void onForeground() {
        Activity lastVisitedActivity;
        String format = u69f_2.א("", "");
        TraceLog.beginTrace(format, u69f_2.א("", ""));
        AdGate.INSTANCE.getClass();
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        boolean wasInitialized = AdGate.initialized;
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        if (wasInitialized) {
            TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
            AdGate.initialized = false;
            TraceLog.endTrace(android.support.v4.media.u5d1_2.ה("", "", u69f_2.א("", ""), "", ""), u69f_2.א("", ""));
            return;
        }
        ActivityLifecycleManager.INSTANCE.getClass();
        if (ActivityLifecycleManager.INSTANCE.getActivityStack().isEmpty()) {
            lastVisitedActivity = null;
        } else {
            lastVisitedActivity = (Activity) ((WeakReference) CollectionsKt.last(ActivityLifecycleManager.INSTANCE.getActivityStack())).get();
        }
        u69f_2.א("", "");
        Object obj = AdGate.checkTempInfo().getFirst();
        Objects.toString(lastVisitedActivity);
        Objects.toString(obj);
        if (lastVisitedActivity != null && !(lastVisitedActivity instanceof SplashActivity) && (lastVisitedActivity instanceof BaseActivity) && ((AdGate.canShowAdPosition(u69f_2.א("", "")) || AdGate.canShowAdPosition(u69f_2.א("", ""))) && !AdGate.checkTempInfo().getFirst().booleanValue())) {
            u69f_2.א("", "");
            u69f_2.א("", "");
            Intent intent = new Intent(lastVisitedActivity, (Class<?>) SplashActivity.class);
            intent.putExtra(u69f_2.א("", ""), true);
            ((BaseActivity) lastVisitedActivity).startActivity(intent);
        }
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
    }
}
