package callback

/** The LoadSir page registered in BaseApp: app.emptystate.ErrorCallback. */
typealias ErrorCallback = app.emptystate.ErrorCallback
