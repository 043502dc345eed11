/*
 * Activity lifecycle callbacks that count started activities to detect foreground and background
 * transitions and post lifecycle moments to an event bus. onActivityStarted and onActivityStopped
 * share startedActivities and startedCount. The first counted start switches the dispatcher to
 * foreground mode. When the count drops to zero, the dispatcher goes to background mode, and a
 * background event is posted unless the stopping activity is blocked. Pausing can also send a
 * page-config request carrying a window screenshot from SnapshotManager.
 */
package app.snapshot;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.u6ee_2;
import com.netease.caipiao.dcsdk.Sprite;
import com.netease.caipiao.dcsdk.circle.request.PagesConfigRequest;
import com.netease.caipiao.dcsdk.event.Event;
import com.netease.caipiao.dcsdk.event.EventBus2;
import com.netease.caipiao.dcsdk.utils.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import decor.DecorHelper;
import dispatch.ThreadMode;
import logging.Objects2;
import page.PageNames;
import dispatch.ThreadDispatcher;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance; it is set after the first cold-start post so
     * later blocked starts skip the post.
     */
    public static volatile boolean coldStartReported = false;

    /**
     * Holds boxed hash codes of counted activities; each stop removes one matching entry.
     */
    public LinkedList startedActivities;

    public DecorHelper decorHelper;

    /**
     * Weak, so remembering the last resumed activity does not keep it alive.
     */
    public WeakReference<Activity> mActivityRef;

    public int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        Objects2.log("onActivityStarted");
        final String name = activity.getClass().getSimpleName();
        // A blocked activity is never counted; it only reports a cold start, and only while no
        // counted activity is started.
        if (Sprite.getInstance().isBlockActivity(name)) {
            if (startedCount > 0) return;
            if (!coldStartReported) {
                EventBus2.getInstance().post(Event.fromAppColdStart(Sprite.getInstance().getApplicationContext()));
                coldStartReported = true;
            }
            return;
        }
        // Going from zero counted activities to one marks the foreground: count 0 turns the time
        // check on and sets foreground mode, then the count becomes 1.
        if (startedCount <= 0) {
            TimeUtils.setCheckSwitchOn(true);
            ThreadDispatcher.setMode(ThreadMode.FORE_GROUND);
        }
        startedActivities.add(activity.hashCode());
        startedCount++;
        View decorView = activity.getWindow().getDecorView();
        u6ee_2.ג(decorView);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
        Objects2.log("onActivityResumed");
        EventBus2.getInstance().post(Event.fromActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Objects2.log("onActivityPaused");
        EventBus2.getInstance().post(Event.fromActivityPaused(activity));
        // A page is reported under the first name not yet known: the simple class name is tried
        // first, and the PageNames name only if the class name is already present.
        if (Sprite.getInstance().configPageOrNot(activity)) {
            if (!Sprite.getInstance().getPageNames().contains(activity.getClass().getSimpleName())) {
                String pageName = activity.getClass().getSimpleName();
                PagesConfigRequest.configPage(pageName, null, SnapshotManager.captureActivityWindows(activity));
            } else if (!Sprite.getInstance().getPageNames().contains(PageNames.pageName(activity))) {
                String pageName = PageNames.pageName(activity);
                PagesConfigRequest.configPage(pageName, null, SnapshotManager.captureActivityWindows(activity));
            }
        }
        Sprite.getInstance().setClickingView(null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Objects2.log("onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Objects2.log("onActivityStopped");
        // Only activities counted at start are uncounted here, so stopping a blocked activity
        // leaves startedCount unchanged.
        if (startedActivities.contains(activity.hashCode())) {
            startedActivities.remove(startedActivities.indexOf(activity.hashCode()));
            startedCount--;
        }
        // With two counted activities, the first stop leaves the count at 1 and nothing happens;
        // the second brings it to 0 and takes the background path.
        if (startedCount <= 0) {
            String name = activity.getClass().getSimpleName();
            if (!Sprite.getInstance().isBlockActivity(name)) {
                EventBus2.getInstance().post(Event.fromAppBackground(Sprite.getInstance().getApplicationContext()));
            }
            ThreadDispatcher.setMode(ThreadMode.BACK_GROUND);
        }
        activity.getWindow().getDecorView();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Sprite.getInstance().removePageAlias(activity);
    }

}
