package app.lifecycle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import threading.LooperHandler;

/**
 * Holds {@link LifecycleCallback} instances by tag and brings callbacks added later up to the
 * lifecycle state reached so far.
 */
public final class LifecycleFragment
{
    // All LifecycleCallback instances added through addCallback, by tag.
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap<>());

    // Lifecycle level reached so far; a callback added later is brought up to this level.
    public int lifecycleState = 0;

    @Nullable
    public Bundle savedBundle;

    /**
     * Adds the callback under the ConnectionlessLifecycleHelper tag. If the lifecycle has already
     * started, the callback is brought up to the current state on the main thread.
     */
    public final void addCallback(ConnectionlessLifecycleHelper callback)
    {
        // Only one callback can be held under this tag; a second add throws instead of replacing
        // the first.
        if (callbacks.containsKey("ConnectionlessLifecycleHelper"))
        {
            String message = "LifecycleCallback with tag ConnectionlessLifecycleHelper already added to this fragment.";
            throw new IllegalArgumentException(message);
        }

        callbacks.put("ConnectionlessLifecycleHelper", callback);
        // A callback added before onCreate waits for notifyCreate; one added later is caught up
        // through a task posted to the main thread.
        if (lifecycleState > 0)
        {
            Handler handler = new LooperHandler(Looper.getMainLooper());
            handler.post(new LifecycleTask(this, callback));
        }
    }

    public final void notifyCreate(@Nullable Bundle savedBundle)
    {
        // The state is set before the callbacks run, so a callback added from within one of them
        // is brought up to the same level.
        lifecycleState = 1;
        this.savedBundle = savedBundle;
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet())
        {
            ((LifecycleCallback) entry.getValue()).onCreate(savedBundle != null ? savedBundle.getBundle((String) entry.getKey()) : null);
        }
    }

    /**
     * Each callback writes into its own new bundle, which is stored under its tag so notifyCreate
     * can hand the same bundle back to it.
     */
    public final void saveCallbacks(Bundle outState)
    {
        if (outState != null)
        {
            Bundle callbackState;
            for (Map.Entry<String, LifecycleCallback> entry : ((Map<String, LifecycleCallback>) callbacks).entrySet())
            {
                callbackState = new Bundle();
                entry.getValue().onSaveInstanceState(callbackState);
                outState.putBundle(entry.getKey(), callbackState);
            }
        }
    }
}
