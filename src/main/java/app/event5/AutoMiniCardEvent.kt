/*
 * Event for EventBus2 whose event tag defaults to "AUTO_MINI_CARD".
 */
package app.event5

import app.image.EventBus2

class AutoMiniCardEvent(val event: String = "AUTO_MINI_CARD") : EventBus2.Event2()
