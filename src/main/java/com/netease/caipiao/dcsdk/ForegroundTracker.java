/*
 * Detects when the app comes to the foreground by counting started activities. When a non-blocked
 * activity starts while the count is zero, it stores a launch-source label in the shared static
 * ElapsedRealtimeSource.label and queues a foreground event. That event is posted through the
 * callback given to Sprite.whenReady, then the label is cleared. Stops reduce the count only for
 * activities that were counted.
 */
package com.netease.caipiao.dcsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.netease.caipiao.dcsdk.event.Event;
import com.netease.caipiao.dcsdk.event.EventBus2;

import java.util.LinkedList;
import java.util.List;

import nd.Objects2;

import app.snapshot.ElapsedRealtimeSource;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks{
    /**
     * Set by the first register call; later calls leave the existing callbacks in place.
     */
    private static ForegroundTracker instance;

    private int startedCount = 0;

    /**
     * Lets onActivityStopped undo only starts that were counted, so blocked activities never
     * change startedCount.
     */
    private final List<Integer> activityHashes = new LinkedList<>();

    public static void register(Application app){
        if(instance == null) {
            app.registerActivityLifecycleCallbacks(instance = new ForegroundTracker());
        }
    }
    private void recordReferrer(Activity activity){
        Uri referrer = ActivityCompat.getReferrer(activity);
        // The history flag takes precedence; a referrer containing the app's own package name
        // leaves the label unchanged.
        if((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0){
            ElapsedRealtimeSource.label = "recent history";
        }else if(referrer != null && !referrer.toString().contains(activity.getApplicationContext().getPackageName())){
            ElapsedRealtimeSource.label = referrer.toString();
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if(Sprite.getInstance().isBlockActivity(activity.getClass().getSimpleName())){
            return;
        }
        // Only the start that moves the count from zero to one records a referrer and sends an
        // event.
        if(!hasActivities()){
            recordReferrer(activity);
            sendForegroundEvent(activity);
        }
        activity.getIntent().removeExtra("key_from");
        activityHashes.add(activity.hashCode());
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getIntent().removeExtra("key_from");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Objects2.log("onActivityStopped");
        if(activityHashes.contains(activity.hashCode())){
            // Removes by index, so only the first matching hash goes if duplicates exist.
            activityHashes.remove(activityHashes.indexOf(activity.hashCode()));
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }


    private void sendForegroundEvent(Activity activity){
        Sprite.getInstance().whenReady(new Sprite.ReadyCallback() {
            @Override
            public void onReady() {
                EventBus2.getInstance().post(Event.fromAppForground(Sprite.getInstance().getApplicationContext(), ElapsedRealtimeSource.label));
                // Cleared after posting so a later foreground event does not reuse this source.
                ElapsedRealtimeSource.label = null;

            }
        });
    }
    private boolean hasActivities(){
        return startedCount > 0;
    }
}
