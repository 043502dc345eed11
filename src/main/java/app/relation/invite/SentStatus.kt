package app.relation.invite

/** What a row of the sent-invites list offers: a pending invite, or which invites can be sent. */
enum class SentStatus {
    WAITING_FOR_REPLY,
    CAN_CP,
    CAN_FRIEND,
    CP_AND_FRIEND
}
