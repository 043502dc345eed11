package app.relation.invite

/** Kind of a relation invite, with the server's number for it (relationType, bizType). */
enum class RelationType(val type: Int) {
    CP(1),
    FRIEND(2);

    companion object {
        /** Any number other than 1 is a friend relation, as the invite pages report it. */
        @JvmStatic
        fun of(type: Int?): RelationType = if (type == CP.type) CP else FRIEND
    }
}
