package seat

/**
 * A user mentioned ("@name") in a room message: who, shown as what, and where the mention starts
 * in the text.
 */
class SeatInfo(
    @JvmField var id: String? = null,
    var nickname: String? = null,
    var index: Int = 0
) {
    /** The mention as it stands in the message text: "@" and the nickname. */
    val text: String get() = "@" + (nickname ?: "")
}
