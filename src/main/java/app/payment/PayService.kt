package app.payment

/** The reporting side of the pay service: every pay step is sent as one report event. */
interface PayService {
    fun report(
        eventName: String,
        itemId: String?,
        actionParam: String?,
        extra: String?,
        extra1: String?,
        extra2: String?,
        refer: String?,
        label: String?
    )
}
