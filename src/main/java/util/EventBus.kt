package util

/** The app's event bus, bus.RxBus. */
typealias EventBus = bus.RxBus
