package app.event

import app.image.EventBus2
import com.talbetix.soulu.login.api.BindListItem

/** Posted when the bound accounts are loaded; [item] is the bound phone, or null when none is. */
class BindPhoneEvent : EventBus2.Event2() {
    var item: BindListItem? = null

    /** The same bound phone, under the name the unbind screen reads it by. */
    val phoneBindListItem: BindListItem?
        get() = item
}
