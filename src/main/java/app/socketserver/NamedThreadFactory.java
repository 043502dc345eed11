/*
 * Creates threads in a fixed group, named with the prefix and a per-factory counter.
 */
package app.socketserver;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final ThreadGroup group;
    public final AtomicLong counter;

    public NamedThreadFactory(String namePrefix, ThreadGroup group) {
        this.namePrefix = namePrefix;
        this.group = group;
        this.counter = new AtomicLong();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        ThreadGroup threadGroup = this.group;
        // The counter is incremented before use, so prefix "worker" yields "worker-1", then
        // "worker-2"; AtomicLong keeps names distinct across concurrent callers.
        String name = this.namePrefix + "-" + this.counter.incrementAndGet();
        return new Thread(threadGroup, runnable, name);
    }
}
