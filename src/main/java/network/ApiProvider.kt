package network

/** The shared Retrofit service factory, app.network2.ApiProvider. */
typealias ApiProvider = app.network2.ApiProvider
