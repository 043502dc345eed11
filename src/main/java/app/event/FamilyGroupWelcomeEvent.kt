package app.event

/** Asks the family group chat [groupId] to welcome the member [userId] (named [nikeName]). */
data class FamilyGroupWelcomeEvent(
    val groupId: String? = null,
    val userId: String? = null,
    val nikeName: String? = null,
)
