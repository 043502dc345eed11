package app.lantaren.share

/**
 * startIndex and endIndex are stored as given, with no range check.
 */
class ShareRoomItem(
    val type: String,
    val startIndex: Int,
    val endIndex: Int,
    val extra: Int
) {
    /**
     * Starts empty and is filled in after construction.
     */
    var text: String = ""

    var label: String = ""
}
