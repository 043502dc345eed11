package bus

/** The app's event bus, bus.RxBus. */
typealias EventBus = RxBus
