package app.redpoint

import androidx.lifecycle.MutableLiveData

/**
 * The sort order picked for the message list (chat conversations) and for the call record list.
 * Callers name the same states under several names; the extra names point at the same values.
 */
object MessageSortState {

    enum class SortItemState {
        SORT_BY_TIME, SORT_BY_INTIMACY, SORT_BY_NO_REPLY, SORT_BY_ONLINE, SORT_BY_MISS_CALL;

        companion object {
            @JvmField val SORT_TIME = SORT_BY_TIME
            @JvmField val SORT_INTIMATE = SORT_BY_INTIMACY
            @JvmField val SORT_NOT_REPLY = SORT_BY_NO_REPLY
            @JvmField val SORT_MISS_CALL = SORT_BY_MISS_CALL
        }
    }

    /** Other names of the states, as some callers spell them. */
    object SortState {
        @JvmField val SORT_BY_TIME = SortItemState.SORT_BY_TIME
        @JvmField val BY_INTIMATE = SortItemState.SORT_BY_INTIMACY
        @JvmField val BY_MISS_ALERT = SortItemState.SORT_BY_MISS_CALL
    }

    object SortType {
        @JvmField val SORT_BY_TIME = SortItemState.SORT_BY_TIME
        @JvmField val SORT_BY_INTIMACY = SortItemState.SORT_BY_INTIMACY
        @JvmField val SORT_BY_NO_REPLY = SortItemState.SORT_BY_NO_REPLY
        @JvmField val SORT_BY_ONLINE = SortItemState.SORT_BY_ONLINE
        @JvmField val SORT_BY_MISS_CALL = SortItemState.SORT_BY_MISS_CALL
    }

    /** Sort order of the chat conversation list. */
    @JvmStatic
    val sortState: MutableLiveData<SortItemState> = MutableLiveData(SortItemState.SORT_BY_TIME)

    /** Sort order of the call record list. */
    @JvmStatic
    val sortLiveData: MutableLiveData<SortItemState> = MutableLiveData(SortItemState.SORT_BY_TIME)

    @JvmStatic
    fun chatSortState(): MutableLiveData<SortItemState> = sortState

    @JvmStatic
    fun chatSortType(): MutableLiveData<SortItemState> = sortState

    @JvmStatic
    @JvmName("sortTypeLiveData")
    fun getSortType(): MutableLiveData<SortItemState> = sortState

    @JvmStatic
    fun callSortState(): MutableLiveData<SortItemState> = sortLiveData

    @JvmStatic
    fun callSortType(): MutableLiveData<SortItemState> = sortLiveData

    @JvmStatic
    fun sortLiveData(): MutableLiveData<SortItemState> = sortLiveData

    @JvmStatic
    @JvmName("callSortLiveData")
    fun getSortLiveData(): MutableLiveData<SortItemState> = sortLiveData
}
