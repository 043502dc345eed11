package app.redpoint

import androidx.lifecycle.MutableLiveData

/** Unread missed calls, shown on the call tab of the message page. */
object UnreadCounter {
    @JvmField
    val callUnreadCount = MutableLiveData<Int>()
}
