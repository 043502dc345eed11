package event3

import app.image.EventBus2

/** Posted by NetworkHelper when the network type has changed. */
class NetworkEvent : EventBus2.Event2()
