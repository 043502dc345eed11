package combo

/**
 * Room types whose gift panel may show the golden multi-seat combo. The room view model keeps -1
 * until a room type is known; any known room type qualifies.
 */
object GoldComboRooms {
    fun isSupported(roomType: Int): Boolean = roomType >= 0
}
