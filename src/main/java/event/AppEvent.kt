package event

import app.event.AppEvent2

/** The attribution events (app.event.AppEvent2) by name. */
object AppEvent {

    @JvmStatic
    fun LoginEvent(): AppEvent2 = AppEvent2.LoginEvent()

    @JvmStatic
    fun SentGiftEvent(): AppEvent2 = AppEvent2.SentGiftEvent()
}
