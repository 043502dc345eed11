package network

/** The room-side Retrofit service factory, app.network2.TtRetrofitUtils. */
typealias FirebaseUtils = app.network2.TtRetrofitUtils
