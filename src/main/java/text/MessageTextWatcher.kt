package text

/** The lucky packet form's receiver count watcher, under the name the form uses. */
typealias MessageTextWatcher = app.packet.text.UsersCountTextWatcher
