package callback

/** The LoadSir page registered in BaseApp: app.emptystate.EmptyCallback. */
typealias EmptyCallback = app.emptystate.EmptyCallback
