package com.talbetix.func.lantaren.share

/** What a tap on the "share room" page asks the share screen to do. */
enum class ShareEvent {
    /** Show the friends list to share the room with. */
    ShareEvent_friends,

    /** Copy the room's share link. */
    ShareEvent_copyUrl,
}
