package dialog

/** The home dialog queue, home.popup.DialogRegistry. */
typealias DialogRegistry = home.popup.DialogRegistry
