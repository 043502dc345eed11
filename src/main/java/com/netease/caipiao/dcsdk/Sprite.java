package com.netease.caipiao.dcsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.snapshot.ViewSnapshotInfo;
import com.netease.caipiao.dcsdk.event.EventBus2;
import com.netease.caipiao.dcsdk.utils.ConnectivityMonitor;
import dispatch.ThreadHandler;
import dispatch.ThreadMode;

/**
 * The data collection core of the app. Started once with the app's configuration
 * ({@link #startWithConfiguration}), it knows the application context, the user and the channel,
 * follows the activity in front, keeps the activities to leave out and the page aliases, and runs
 * the callbacks that wait for it to be ready. Before the start it counts as stopped, so nothing is
 * reported.
 */
public final class Sprite {

    /** Runs once the collector has been started. */
    public interface ReadyCallback {
        void onReady();
    }

    private static final Sprite INSTANCE = new Sprite();

    public static Sprite getInstance() {
        return INSTANCE;
    }

    private volatile boolean started;
    private Context applicationContext;
    private static final String EVENT_REPORT_URL = "http://localhost/dcsdk/events";
    private String userId;
    private String channel;
    private WeakReference<Activity> currentActivity;
    private WeakReference<View> clickingView;
    private final Set<String> blockedActivities = Collections.synchronizedSet(new HashSet<String>());
    /** Page names whose layout has already been sent for page configuration. */
    private final Set<String> pageNames = Collections.synchronizedSet(new HashSet<String>());
    private final Map<Object, String> pageAliases = Collections.synchronizedMap(new WeakHashMap<Object, String>());
    private final List<ReadyCallback> readyCallbacks = new ArrayList<>();

    private Sprite() {
    }

    /**
     * Starts collecting: the context, the user (pageName) and the channel (pagePath) come from the
     * configuration; the front-activity tracking is registered on the application, the reporter
     * (its cache handler on a thread of its own, fed from the event bus as the dispatcher's modes
     * say) and the connectivity receiver are started, and the waiting ready callbacks run. Later
     * calls do nothing.
     */
    public void startWithConfiguration(ViewSnapshotInfo configuration) {
        List<ReadyCallback> waiting;
        synchronized (this) {
            if (started || configuration == null || configuration.context == null) {
                return;
            }
            applicationContext = configuration.context.getApplicationContext();
            userId = configuration.pageName;
            channel = configuration.pagePath;
            if (applicationContext instanceof Application) {
                ((Application) applicationContext).registerActivityLifecycleCallbacks(new FrontActivityTracker());
            }
            startReporter();
            started = true;
            waiting = new ArrayList<>(readyCallbacks);
            readyCallbacks.clear();
        }
        for (ReadyCallback callback : waiting) {
            callback.onReady();
        }
    }

    /** Events queued before the bus is drained into a report while in front. */
    private static final int REPORT_BATCH_SIZE = 10;

    private void startReporter() {
        final reporter.ReportDispatcher dispatcher = new reporter.ReportDispatcher();
        dispatcher.thread = new HandlerThread("dcsdk-report");
        dispatcher.thread.start();
        dispatcher.handler = new reporter.CacheHandler(dispatcher.thread.getLooper(), applicationContext, dispatcher);
        reportDispatcher = dispatcher;
        applicationContext.registerReceiver(new ConnectivityMonitor(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Report modes of ReportDispatcher: 0 RAM only, 1 with the disk cache, 3 cache and report.
        ThreadHandler.WORKER.handler.addListener(new ThreadHandler.Listener() {
            @Override
            public void onDispatch(ThreadMode mode, Object[] payloads) {
                switch (mode) {
                    case ADD_EVENT:
                        if (payloads.length > 0 && payloads[0] instanceof Integer
                                && (Integer) payloads[0] >= REPORT_BATCH_SIZE) {
                            dispatcher.report(0, EventBus2.getInstance().takeEvents());
                        }
                        break;
                    case FORE_GROUND:
                        dispatcher.report(1, EventBus2.getInstance().takeEvents());
                        break;
                    case BACK_GROUND:
                        dispatcher.report(3, EventBus2.getInstance().takeEvents());
                        break;
                }
            }
        });
    }

    /** Runs the callback now when started, else once the start has happened. */
    public void whenReady(ReadyCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (this) {
            if (!started) {
                readyCallbacks.add(callback);
                return;
            }
        }
        callback.onReady();
    }

    /** True until the collector has been started. */
    public boolean isStoped() {
        return !started;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Where the reporter posts its batches. There is no analytics server here: the SDK's HTTP client
     * (network.HttpClients) answers every upload itself and sends nothing.
     */
    public String getEventReportUrl() {
        return EVENT_REPORT_URL;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    /** The activity last resumed, while it is alive. */
    public Activity getCurrentActivity() {
        WeakReference<Activity> ref = currentActivity;
        return ref == null ? null : ref.get();
    }

    public void addBlockedActivity(String activityName) {
        if (activityName != null) {
            blockedActivities.add(activityName);
        }
    }

    public boolean isBlockActivity(String activityName) {
        return activityName != null && blockedActivities.contains(activityName);
    }

    /** Whether the page layout of this activity is collected: after the start, unless left out. */
    public boolean configPageOrNot(Activity activity) {
        return started && activity != null && !isBlockActivity(activity.getClass().getSimpleName());
    }

    /** The page names already sent for page configuration. */
    public Set<String> getPageNames() {
        return pageNames;
    }

    public void setClickingView(View view) {
        clickingView = view == null ? null : new WeakReference<>(view);
    }

    public View getClickingView() {
        WeakReference<View> ref = clickingView;
        return ref == null ? null : ref.get();
    }

    /** The alias a page (an activity or fragment) reports under, or "" when it has none. */
    public String getPageAlias(Object page) {
        String alias = page == null ? null : pageAliases.get(page);
        return alias == null ? "" : alias;
    }

    public void setPageAlias(Object page, String alias) {
        if (page != null && alias != null) {
            pageAliases.put(page, alias);
        }
    }

    public void removePageAlias(Object page) {
        if (page != null) {
            pageAliases.remove(page);
        }
    }

    /** The reporter the collected events go through, once one is attached. */
    public reporter.ReportDispatcher reportDispatcher;

    /**
     * Has the attached reporter write the events still held in memory to its disk cache (on the
     * way to background); without a reporter nothing is held, so there is nothing to write.
     */
    public void dumpRamCache() {
        reporter.ReportDispatcher dispatcher = reportDispatcher;
        if (!started || dispatcher == null || dispatcher.handler == null) {
            return;
        }
        // 4 is CacheHandler.DUMP_RAM_CACHE.
        dispatcher.handler.sendEmptyMessage(4);
    }

    /** Follows the activity in front for {@link #getCurrentActivity}. */
    private final class FrontActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (getCurrentActivity() == activity) {
                currentActivity = null;
            }
        }
    }
}
