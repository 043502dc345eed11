package session

/**
 * The id of the app's current run, reported with panel events so that events of one run can be
 * told apart from those of the next.
 */
object SessionTracker {
    private val id: Long = System.currentTimeMillis()

    fun currentId(): Long = id
}
