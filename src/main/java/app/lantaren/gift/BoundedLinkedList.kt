package app.lantaren.gift

import java.io.Serializable
import java.util.LinkedList

/**
 * 有界链表：容量满时丢弃头部元素
 */
class BoundedLinkedList<T> : LinkedList<T>(), Cloneable, Serializable {

    val lock = Any()   // synchronized 锁对象
    val capacity = 200  // 容量

    override fun clone(): Any = super<LinkedList>.clone()   // 调用父类 clone()

    /**
     * 业务流程：
     * 1. synchronized — 实例级锁
     * 2. while size >= capacity → poll()  — 满了删头部（FIFO）
     * 3. addLast(record) — 新数据加尾部
     */
    @Suppress("UNCHECKED_CAST")
    fun addBounded(record: GiftRecord) {
        // Only addBounded takes this lock. Other LinkedList methods called directly are not
        // guarded by it.
        synchronized(lock) {
            // Drops the oldest items until there is room, so the size never exceeds 200 after an
            // add made through this method. For example, at 200 one item is removed and then one
            // is added.
            while (size >= capacity) {
                poll()
            }
            addLast(record as T)
        }
    }
}
