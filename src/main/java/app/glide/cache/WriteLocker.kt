package app.glide.cache

import java.util.ArrayDeque
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * One lock per cache key, so puts of the same key wait for each other while different keys are
 * written at once. A key's lock is dropped when no writer holds or waits for it any more.
 */
class WriteLocker {

    private class WriteLock {
        val lock: Lock = ReentrantLock()
        var interestedThreads = 0
    }

    private val locks = HashMap<String, WriteLock>()
    private val pool = ArrayDeque<WriteLock>()

    fun acquire(safeKey: String) {
        val writeLock: WriteLock
        synchronized(this) {
            writeLock = locks.getOrPut(safeKey) { pool.pollFirst() ?: WriteLock() }
            writeLock.interestedThreads++
        }
        writeLock.lock.lock()
    }

    fun release(safeKey: String) {
        val writeLock: WriteLock
        synchronized(this) {
            writeLock = locks[safeKey] ?: throw IllegalStateException("release without acquire: $safeKey")
            writeLock.interestedThreads--
            if (writeLock.interestedThreads == 0) {
                locks.remove(safeKey)
                if (pool.size < 10) pool.offer(writeLock)
            }
        }
        writeLock.lock.unlock()
    }
}
