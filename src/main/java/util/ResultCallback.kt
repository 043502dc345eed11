package util

/** The result callback, app.util.ResultCallback. */
typealias ResultCallback = app.util.ResultCallback
