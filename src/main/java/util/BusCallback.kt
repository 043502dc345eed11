package util

/** A bus subscriber's callback: takes the event posted on the bus. */
typealias BusCallback = (Any?) -> Any?
