package event

/** The action an event subscription runs with each event. */
typealias EventAction = (Any?) -> Any?
