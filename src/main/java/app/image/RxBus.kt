package app.image

/** The event bus under its other name; the same bus as [EventBus2]. */
object RxBus {

    @JvmStatic
    fun getInstance(): EventBus2 = EventBus2.Holder.instance

    object Holder {
        @JvmField
        val instance: EventBus2 = EventBus2.Holder.instance
    }
}
