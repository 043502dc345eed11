// Stand-in for the crop library's MonitoredActivity (AOSP camera crop code, repackaged into
// com.talbetix.picturecrop and not served by any registry): an activity that tells its
// registered listeners when it pauses, resumes and is destroyed.
package com.talbetix.picturecrop;

import android.app.Activity;

import java.util.ArrayList;

public class MonitoredActivity extends Activity {

    public final ArrayList<LifeCycleListener> listeners = new ArrayList<>();

    public interface LifeCycleListener {
        void onPause();

        void onResume();

        void onDestroy();
    }

    public static class LifeCycleAdapter implements LifeCycleListener {
        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onDestroy() {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifeCycleListener listener : new ArrayList<>(listeners)) {
            listener.onDestroy();
        }
    }
}
