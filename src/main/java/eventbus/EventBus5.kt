package eventbus

import app.image.EventBus2

/** Posts events on the app's event bus, [EventBus2]. */
object EventBus5 {
    @JvmStatic
    fun post(event: EventBus2.Event2) {
        EventBus2.Holder.instance.post(event)
    }
}
