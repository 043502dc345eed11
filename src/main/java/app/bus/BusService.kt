package app.bus

/** The app's URI bus (accept, open and dispatch routes; handle bus events) under the name the application uses. */
typealias BusService = PluginEventListener
