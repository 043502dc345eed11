/*
 * Builds one request queue on demand: a 5 MB disk cache in a "volley" folder of the app cache,
 * plus a cache dispatcher and one network dispatcher per slot. getInstance keeps a single manager
 * and the application context in statics. addRequest sets the retry policy and tag, then sends a
 * request straight to the network queue or, if cacheable, through the cache queue with same-key
 * requests held back.
 */
package com.megvii.deviceinfo;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;

public class RequestQueueManager {

    public RequestQueue requestQueue;
    public static RequestQueueManager instance;
    public static Context appContext;
    /**
     * Shared tag object attached to requests added with cancelTagWrap 1.
     */
    public Object tag = new Object();
    /**
     * Passed to each request's RetryPolicy; its default is 0.
     */
    public int timeout;

    /**
     * Synchronized so concurrent first calls create one instance; later calls ignore their
     * context.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    /**
     * Returns false when no queue can be built, that is, when appContext is null.
     */
    public <T> boolean addRequest(Request2<T> request2, int cancelTagWrap) {
        if (getCacheQueue() == null) {
            return false;
        }
        request2.retryPolicy = new RetryPolicy(timeout, 0, 1.0f);
        if (cancelTagWrap == 1) {
            request2.tag = tag;
        }
        RequestQueue queue = getCacheQueue();
        request2.requestQueue = queue;
        // currentRequests is guarded by its own lock; the atomic counter gives each request a
        // distinct, increasing sequence.
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request2);
        }
        request2.sequence = queue.sequenceGenerator.incrementAndGet();
        request2.addMarker("add-to-queue");
        // Non-cacheable requests skip the cache queue.
        if (!request2.shouldCache) {
            queue.networkQueue.add(request2);
        } else {
            // The first request for a key records the key with a null value and enters the cache
            // queue. Later ones with the same key are parked in a list under it; e.g. a second
            // request for key k turns {k: null} into {k: [second]}.
            synchronized (queue.waitingRequests) {
                String key = request2.cacheKey;
                if (queue.waitingRequests.containsKey(key)) {
                    Queue queue2 = queue.waitingRequests.get(key);
                    if (queue2 == null) {
                        queue2 = new LinkedList<>();
                    }
                    queue2.add(request2);
                    queue.waitingRequests.put(key, queue2);
                    if (DebugLog.enabled) {
                        DebugLog.log("Request for cacheKey=%s is in flight, putting on hold.", key);
                    }
                } else {
                    queue.waitingRequests.put(key, null);
                    queue.cacheQueue.add(request2);
                }
            }
        }
        return true;
    }

    /**
     * Returns the existing queue or builds it once; returns null while appContext is null.
     */
    public RequestQueue getCacheQueue() {
        if (requestQueue == null) {
            Context context = RequestQueueManager.appContext;
            if (context == null) {
                return null;
            }
            Context applicationContext = context.getApplicationContext();
            File cacheDir = new File(applicationContext.getCacheDir(), "volley");
            try {
                String pkgName = applicationContext.getPackageName();
                int versionCode = applicationContext.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
            DefaultHttpStack stack = new DefaultHttpStack(null);
            // 4096 is the size passed to the ByteArrayPool; the disk cache gets 5 x 1024 x 1024 =
            // 5,242,880 bytes.
            BasicNetwork network = new BasicNetwork(stack, new ByteArrayPool(4096));
            RequestQueue queue =
                            new RequestQueue(
                                    new DiskCache(cacheDir, 5 * 1024 * 1024),
                                    network,
                                    4);
            // stop any running dispatchers before starting new ones
            CacheDispatcher cacheDispatcher = queue.cacheDispatcher;
            if (cacheDispatcher != null) {
                cacheDispatcher.quit = true;
                cacheDispatcher.interrupt();
            }
            for (NetworkDispatcher dispatcher : queue.dispatchers) {
                if (dispatcher != null) {
                    dispatcher.quit = true;
                    dispatcher.interrupt();
                }
            }
            (queue.cacheDispatcher = new CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)).start();
            // Each network dispatcher shares the network queue, network, cache and delivery, and
            // runs as its own thread.
            for (int i = 0; i < queue.dispatchers.length; i++) {
                NetworkDispatcher dispatcher = new NetworkDispatcher(queue.networkQueue, queue.network, queue.cache, queue.delivery);
                queue.dispatchers[i] = dispatcher;
                dispatcher.start();
            }
            requestQueue = queue;
        }
        return requestQueue;
    }

    /**
     * appContext must be set before getCacheQueue, which returns null without it.
     */
    public RequestQueueManager(Context context) {
        appContext = context.getApplicationContext();
        requestQueue = getCacheQueue();
    }
}
