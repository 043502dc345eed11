package app.event

/** The user was removed from the family [familyId]. */
data class FamilyRemoveEvent(val familyId: String? = null)
