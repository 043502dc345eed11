package adevents

import app.image.EventBus2

/** Posted when the switch that lets ads run changes. */
class AdConfigEvent(val enabled: Boolean) : EventBus2.Event2()
