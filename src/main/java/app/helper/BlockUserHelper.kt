package app.helper

import app.image.EventBus2
import java.util.Collections

/**
 * The users the signed-in user blocked in this session. Adding one posts a [BlockUserTask] on the
 * event bus (bus.RxBus), so open message lists can hide that user's messages.
 */
object BlockUserHelper {

    private val blockedUsers: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** A user was blocked. */
    class BlockUserTask(val userId: String?)

    @JvmStatic
    fun addUser(userId: String?) {
        if (userId != null) blockedUsers.add(userId)
        EventBus2.Holder.instance.post(BlockUserTask(userId))
    }

    /** The blocked user ids; removing one here unblocks it. */
    @JvmStatic
    fun getBlockedUsers(): MutableSet<String> = blockedUsers
}
