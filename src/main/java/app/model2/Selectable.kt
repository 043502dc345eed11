package app.model2

/** An item of a settings list that can be the chosen one. */
interface Selectable {
    var isSelected: Boolean
}
