package im

/** The kinds of IM push ("pushType", TalkTalkNotification.imType) the in-app popup treats apart. */
object ImTypeUtils {

    /** A notice that a followed user opened a voice room (sent through room/notice/send). */
    const val ROOM_NOTICE = "ROOM_NOTICE"

    @JvmStatic
    fun isRoomNotice(imType: String?): Boolean = ROOM_NOTICE == imType
}
