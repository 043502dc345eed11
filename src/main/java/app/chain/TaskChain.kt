/*
 * Runs a list of tasks one at a time on the main thread and keeps one shared chain instance in a
 * companion map. start resets the index and calls doNext, which moves forward, checks
 * shouldExecute and either stops or goes on to the next task. holdList and nowIndex are shared by
 * every step, and the running flag is read and written under a lock.
 */
package app.chain

import chain.Chain
import chain.Task
import home.popup.DialogRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

abstract class TaskChain : Chain {
    /**
     * If the list shrinks after the size check, getOrNull returns null and that step is skipped
     * rather than throwing.
     */
    val holdList = CopyOnWriteArrayList<Task<TaskChain>>()

    var nowIndex = 0

    @Volatile
    private var running = false

    private val lock = Any()


    // Moves on to the next task; the chain stops once a task returns true, throws, or no task is left.
    open fun doNext() {
        // Each step runs in its own main-thread coroutine, so the recursive doNext calls queue up
        // instead of deepening the stack.
        GlobalScope.launch(Dispatchers.Main) {
            ++nowIndex
            if (nowIndex < holdList.size) {
                try {
                    val task = holdList.getOrNull(nowIndex)
                    if (task != null && task.shouldExecute(this@TaskChain)) {
                        val result = task.execute()
                        if (result) {
                            setRunning(false)
                        } else {
                            doNext()
                        }
                    } else {
                        doNext()
                    }
                } catch (e: Exception) {
                    setRunning(false)
                }
            } else {
                setRunning(false)
            }
        }
    }

    /** Marks [obj] as the dialog the chain shows now. */
    abstract fun register(obj: Any?)

    // Runs the tasks again from the first one.
    override fun start() {
        setRunning(true)
        // Set to -1 because doNext increments before reading, so with three tasks the indexes run
        // 0, 1, 2, and 3 ends the chain.
        nowIndex = -1
        doNext()
    }

    fun isRunning(): Boolean {
        synchronized(lock) {
            return running
        }
    }

    fun setRunning(running: Boolean) {
        synchronized(lock) {
            this.running = running
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T : TaskChain> getTask(unit: Unit = Unit): T = getTask() as T

        private val hashMap = ConcurrentHashMap<Class<*>, TaskChain>()

        // Lazily creates the single DialogRegistry instance, guarded by double-checked locking.
        fun getTask(): TaskChain {
            if (hashMap.containsKey(DialogRegistry::class.java)) {
                return hashMap[DialogRegistry::class.java]!!
            }
            synchronized(TaskChain::class.java) {
                if (!hashMap.containsKey(DialogRegistry::class.java)) {
                    // Reflection needs an accessible no-argument constructor, and the object must
                    // be a TaskChain to go into the map.
                    hashMap[DialogRegistry::class.java] = DialogRegistry::class.java.newInstance()
                }
                return hashMap[DialogRegistry::class.java]!!
            }
        }
    }
}
