package app.freegift

/**
 * The kinds of lucky-star / free-bet invitation, as the invitation's popupType names them.
 */
enum class RoomType(val value: String) {
    TYPE_LUCKY_STAR_1V1("1"),
    TYPE_FREE_BET_ROOM("2"),
    TYPE_FREE_BET_1V1("3")
}
