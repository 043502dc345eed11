package room

import app.image.EventBus2

/** Posts the event it is given to the app's shared event bus; [kind] tells its holders apart. */
class RoomEventDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        if (event != null) {
            EventBus2.Holder.instance.post(event)
        }
        return Unit
    }
}
