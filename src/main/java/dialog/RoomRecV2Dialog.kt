package dialog

/** State of the room recommendation dialog: whether to send the welcome tips on entering. */
object RoomRecV2Dialog {

    @JvmField
    var sendWelTips: Boolean = false
}
