package clearscreen

/** Whether the room's overlay views are slid away (CLEARED) or in place (RESTORED). */
enum class ClearScreenState {
    CLEARED,
    RESTORED,
}
