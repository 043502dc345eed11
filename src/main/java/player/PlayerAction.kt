package player

/** The gift video player's monitor (listener.MonitorListener) under the name the preview screens use. */
typealias PlayerAction = listener.MonitorListener
