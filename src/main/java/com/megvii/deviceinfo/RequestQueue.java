package com.megvii.deviceinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求队列管理器
 * 持有请求集合、缓存队列与网络队列，支持按标签取消请求
 */
public class RequestQueue {

    /**
     * 请求序列号生成器
     */
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    /**
     * 等待中的重复请求映射表
     * Key: 缓存键（相同请求的标识）
     * Value: 等待中的请求队列
     */
    public final Map<String, Queue<Request2<?>>> waitingRequests = new HashMap<>();

    /**
     * 当前请求集合
     * 支持按标签批量取消
     */
    public final Set<Request2<?>> currentRequests = new HashSet<>();

    /**
     * 缓存队列 - 使用优先级阻塞队列
     */
    public final PriorityBlockingQueue<Request2<?>> cacheQueue = new PriorityBlockingQueue<>();

    /**
     * 网络队列 - 使用优先级阻塞队列
     */
    public final PriorityBlockingQueue<Request2<?>> networkQueue = new PriorityBlockingQueue<>();

    /**
     * 缓存实现，用于缓存 HTTP 响应
     */
    public final Cache2 cache;

    /**
     * 网络请求执行器
     * 负责实际执行 HTTP 请求
     */
    public final Network2 network;

    /**
     * 响应分发器
     * 负责将响应结果通知给请求的监听器
     */
    public final ResponseDelivery delivery;

    /**
     * 网络调度线程数组
     * 数量由构造参数决定
     */
    public final NetworkDispatcher[] dispatchers;

    /**
     * 缓存调度线程
     */
    public CacheDispatcher cacheDispatcher;

    /**
     * 请求完成监听器列表
     */
    public final List<RequestFinishedListener> finishedListeners = new ArrayList<>();

    /**
     * 请求完成监听器接口
     */
    public interface RequestFinishedListener<T> {
        /**
         * Callers of the listener receive the request typed as Request2 of T.
         */
        void onRequestFinished(Request2<T> request);
    }

    /**
     * 创建带有默认响应分发器的请求队列
     * 默认使用主线程的 Handler 进行调度响应
     *
     * @param cache          缓存实现
     * @param network        网络实现
     * @param threadPoolSize 网络调度线程数
     */
    public RequestQueue(Cache2 cache, Network2 network, int threadPoolSize) {
        this(cache, network, threadPoolSize,
                new HandlerResponseDelivery(new Handler(Looper.getMainLooper())));
    }

    /**
     * 创建请求队列
     *
     * @param cache          缓存实现
     * @param network        网络实现
     * @param threadPoolSize 网络调度线程数
     * @param delivery       响应分发器
     */
    public RequestQueue(Cache2 cache, Network2 network, int threadPoolSize,
                        ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        // Only the array is allocated; its elements stay null until dispatchers are created.
        this.dispatchers = new NetworkDispatcher[threadPoolSize];
        this.delivery = delivery;
    }

    /**
     * 根据标签取消请求
     * 取消所有标记为相同标签的请求
     *
     * @param tag 标签（用于标记请求）
     */
    public void cancelAll(Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        // Iteration is locked on currentRequests, so code that adds or removes requests must hold
        // the same lock.
        synchronized (currentRequests) {
            for (Request2<?> request : currentRequests) {
                // Tags are compared by identity, not equals, so only the exact same tag object
                // matches.
                if (request.tag == tag) {
                    // Marks requests as canceled only; they stay in the set and in the queues.
                    request.canceled = true;
                }
            }
        }
    }
}
