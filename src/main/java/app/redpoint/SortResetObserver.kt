package app.redpoint

import androidx.lifecycle.Observer
import com.talbetix.soulu.common.data.UserInfo

/** When a user signs in or out, the message and call lists go back to sorting by time. */
class SortResetObserver : Observer<UserInfo?> {
    private var signedIn: Boolean? = null

    override fun onChanged(value: UserInfo?) {
        val now = value != null
        if (now == signedIn) return
        signedIn = now
        MessageSortState.sortState.postValue(MessageSortState.SortItemState.SORT_BY_TIME)
        MessageSortState.sortLiveData.postValue(MessageSortState.SortItemState.SORT_BY_TIME)
    }
}
