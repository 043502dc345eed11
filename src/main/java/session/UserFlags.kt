package session

/** Account-dependent gift features (such as the wish list) are closed to a user without an id. */
object UserFlags {
    fun isRestricted(userId: String?): Boolean = userId.isNullOrEmpty()
}
