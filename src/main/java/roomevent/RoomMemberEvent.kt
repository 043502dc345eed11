package roomevent

/** Posted on EventBus2 when a room's member list changed, so the member pages reload it. */
class RoomMemberEvent
