package app.nav

/** The route facade under the app.nav name: app.router.Router. */
typealias Router = app.router.Router
