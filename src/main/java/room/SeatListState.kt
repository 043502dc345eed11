package room

/**
 * Whether the planet seat list is active (on screen): the seat list's tag cloud turns only while
 * [isActive] is true and holds still otherwise (app.ui.click.CallbackDispatcher, its last kind).
 */
class SeatListState(val isActive: Boolean)
