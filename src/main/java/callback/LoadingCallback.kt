package callback

/** The LoadSir page registered in BaseApp: app.emptystate.LoadingCallback. */
typealias LoadingCallback = app.emptystate.LoadingCallback
