package base

import app.image.EventBus2

/** The room screen's events go out on the app's shared event bus. */
class RoomEventDispatcher {
    class Holder {
        companion object {
            @JvmField
            val INSTANCE: EventBus2 = EventBus2.Holder.instance
        }
    }
}
