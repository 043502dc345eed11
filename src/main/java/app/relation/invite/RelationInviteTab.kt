package app.relation.invite

/** The two tabs of the relation invites page. */
enum class RelationInviteTab {
    RECEIVED,
    SENT
}
