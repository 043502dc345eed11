package app.relation.invite

/** The layout of a sent-invites row: a sent invite, or a recommended user to invite. */
enum class UiType {
    SENT,
    RECOMMEND
}
