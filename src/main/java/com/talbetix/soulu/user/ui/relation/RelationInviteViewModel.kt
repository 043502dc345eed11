/*
 * Holds the state for a page with two invite lists, received and sent, and loads both through
 * UserApi inside viewModelScope. Received invites are paged by the applyId of the last row. The
 * sent list is rebuilt whole from the sent invitations, with a recommend list placed before them.
 * Each list has a LoadStatus LiveData that becomes EMPTY or SUCCESS whenever its rows change, and
 * per-row loading flags are set before an answer starts and cleared by finishAction or the
 * set*ActionLoading methods. Sent rows can also be shown from a separate search list, and while
 * search mode is on, row updates go to that list as well.
 */
package com.talbetix.soulu.user.ui.relation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.relation.invite.LoadStatus
import app.relation.invite.RelationInviteItemModel
import app.relation.invite.RelationSentItemModel
import app.relation.invite.runAgree
import app.relation.invite.runRefuse
import app.relation.invite.toReceivedItem
import app.relation.invite.toSentItem
import app.relation.invite.toSentRecommendItem
import app.photo.api.UserApi
import com.talbetix.soulu.common.data.relation.RelationUnbindSuccessMsg
import kotlinx.coroutines.launch

class RelationInviteViewModel : ViewModel() {
    /**
     * Created on first use, which is normally the first load.
     */
    val userApi: UserApi by lazy {
        ApiProvider.createService(UserApi::class.java)
    }

    /** The relation bind and unbind requests. */
    val commonApi: app.network2.UserApi by lazy {
        ApiProvider.createService(app.network2.UserApi::class.java)
    }

    /**
     * Both tabs start at LOADING, so the page shows progress before loadInitial returns anything.
     */
    private val _receivedState = MutableLiveData(LoadStatus.LOADING)
    val receivedState = _receivedState
    private val _sentState = MutableLiveData(LoadStatus.LOADING)
    val sentState = _sentState

    private val _receivedList = MutableLiveData<List<RelationInviteItemModel>>(emptyList())
    val receivedList = _receivedList

    val _unbindResultEvent = MutableLiveData<RelationUnbindSuccessMsg>()
    val unbindResultEvent = _unbindResultEvent

    private val _sentList = MutableLiveData<List<RelationSentItemModel>>(emptyList())
    val sentList = _sentList
    private val _sentSearchList = MutableLiveData<List<RelationSentItemModel>>(emptyList())
    val sentSearchResult = _sentSearchList
    private val _sentSearchMode = MutableLiveData(false)
    val sentSearchMode = _sentSearchMode

    /**
     * These two flags drop a load request made while the same list is still loading.
     */
    private var receivedLoading = false
    private var sentLoading = false
    /**
     * Paging cursor: the applyId of the last raw row of the previous received page.
     */
    private var receivedLastId: String? = null
    /**
     * Starts true so that the first loadMoreReceived is allowed; every successful received load
     * recomputes it.
     */
    private var receivedHasMore = true

    /** Clears the unbind result once it has been shown, so it is not shown again. */
    fun consumeUnbindResultEvent() {
        _unbindResultEvent.value = null
    }

    /** First load of both tabs, once the page observes them. */
    fun loadInitial() {
        loadReceived(true)
        loadSent(showError = true, showLoading = true)
    }

    fun reloadReceived() {
        // loadReceived never sets LOADING itself, so the explicit reload sets it here.
        _receivedState.value = LoadStatus.LOADING
        loadReceived(true)
    }

    fun reloadSent() {
        loadSent(showError = true, showLoading = true)
    }

    fun loadMoreReceived() {
        // After the last page, scroll requests do nothing until a reset load recomputes
        // receivedHasMore.
        if (receivedHasMore) loadReceived(false)
    }

    /** The sent list comes whole in one request, so it has no further page to load. */
    fun loadMoreSent() {
    }

    /** Accepts a received invite; a row already answering ignores the tap. */
    fun agree(item: RelationInviteItemModel) {
        if (item.acceptLoading || item.refuseLoading) return
        setReceivedActionLoading(item.inviteId, acceptLoading = true, refuseLoading = false)
        // The invite id is passed as a Long, or 0 when it does not parse as a number, together
        // with the row's user id.
        viewModelScope.launch { runAgree(item, item.inviteId.toLongOrNull() ?: 0L, item.id) }
    }

    /** Refuses a received invite; a row already answering ignores the tap. */
    fun refuse(item: RelationInviteItemModel) {
        if (item.acceptLoading || item.refuseLoading) return
        setReceivedActionLoading(item.inviteId, acceptLoading = false, refuseLoading = true)
        viewModelScope.launch { runRefuse(item, item.inviteId.toLongOrNull() ?: 0L, item.id) }
    }

    /** Ends the answer of every received row of this user, whatever its outcome. */
    fun finishAction(userId: String) {
        // Matches by user id rather than inviteId, so every row from that user is cleared at once.
        _receivedList.value = _receivedList.value.orEmpty().map {
            if (it.id == userId) it.copy(acceptLoading = false, refuseLoading = false) else it
        }
    }

    fun clearSentSearch() {
        _sentSearchMode.value = false
        _sentSearchList.value = emptyList()
        // Leaving search judges emptiness by the full sent list, not by the search results.
        _sentState.value = if (_sentList.value.orEmpty().isEmpty()) LoadStatus.EMPTY else LoadStatus.SUCCESS
    }

    fun loadReceived(reset: Boolean) {
        if (receivedLoading) return
        receivedLoading = true
        // A reset starts again from the first page with no cursor.
        val lastId = if (reset) null else receivedLastId

        viewModelScope.launch {
            try {
                val resp = userApi.getReceivedInvitationList(lastId)
                if (resp.isSuccess()) {
                    val models = resp.body.orEmpty()
                    // Rows that toReceivedItem turns into null are dropped, but the cursor below
                    // still uses the raw rows. For example, with 20 raw rows of which 2 are
                    // dropped, 18 are shown and the cursor is the applyId of the 20th raw row.
                    val converted = models.mapNotNull { it.toReceivedItem() }
                    // When paging, the newly loaded rows are placed after the existing ones
                    val merged = if (reset) converted else _receivedList.value.orEmpty() + converted
                    _receivedList.value = merged
                    _receivedState.value = if (merged.isEmpty()) LoadStatus.EMPTY else LoadStatus.SUCCESS

                    val last = models.lastOrNull()
                    receivedLastId = last?.applyId
                    // Paging stops when a page is empty or its last row has no applyId.
                    receivedHasMore = models.isNotEmpty() && !receivedLastId.isNullOrEmpty()
                } else {
                    // A failed next-page request leaves the state and rows unchanged, so the rows
                    // already shown stay visible.
                    if (reset) _receivedState.value = LoadStatus.ERROR
                }
            } catch (e: Exception) {
                if (reset) _receivedState.value = LoadStatus.ERROR
            } finally {
                receivedLoading = false
            }
        }
    }

    fun loadSent(showError: Boolean, showLoading: Boolean) {
        if (sentLoading) return
        // With showLoading false, the current rows stay on screen during a silent refresh.
        if (showLoading) { _sentState.value = LoadStatus.LOADING }
        sentLoading = true

        viewModelScope.launch {
            try {
                val resp = userApi.getSentInvitationList()
                if (resp.isSuccess()) {
                    val buddies = resp.body.orEmpty().mapNotNull { it.toSentItem() }
                    // Runs only after the sent request succeeds. Any failure here yields an empty
                    // list, so it never turns the sent load into an error.
                    val recommends = loadSentAppendRows()
                    // With 2 recommend rows and 3 sent rows, the list holds 5 rows, the recommend
                    // rows first.
                    val merged = recommends + buddies
                    _sentList.value = merged
                    _sentState.value = if (merged.isEmpty()) LoadStatus.EMPTY else LoadStatus.SUCCESS
                } else {
                    if (showError) _sentState.value = LoadStatus.ERROR
                }
            } catch (e: Exception) {
                if (showError) _sentState.value = LoadStatus.ERROR
            } finally {
                sentLoading = false
            }
        }
    }

    fun removeReceivedItem(inviteId: String) {
        // Removing the last row switches the state to EMPTY.
        val next = _receivedList.value.orEmpty().filterNot { it.inviteId == inviteId }
        _receivedList.value = next
        _receivedState.value = if (next.isEmpty()) LoadStatus.EMPTY else LoadStatus.SUCCESS
    }

    fun setReceivedActionLoading(inviteId: String, acceptLoading: Boolean, refuseLoading: Boolean) {
        val next = _receivedList.value.orEmpty().map {
            // The flags are set exactly as given, so passing false for both clears them on that
            // row.
            if (it.inviteId == inviteId) it.copy(acceptLoading = acceptLoading, refuseLoading = refuseLoading) else it
        }
        _receivedList.value = next
    }

    fun setSentActionLoading(type: Int, id: String, loading: Boolean) {
        fun updateRows(
            id: String,
            rows: List<RelationSentItemModel>,
            type: Int,
            loading: Boolean
        ): List<RelationSentItemModel> {
            return rows.map {
                if (it.id != id) return@map it
                // Type 1 sets cpLoading and type 2 sets friendLoading. Any other type leaves the
                // row as it was.
                when (type) {
                    1 -> it.copy(cpLoading = loading)
                    2 -> it.copy(friendLoading = loading)
                    else -> it
                }
            }
        }

        _sentList.value = updateRows(id, _sentList.value.orEmpty(), type, loading)
        // The search list only gets the same update while search mode is on.
        if (_sentSearchMode.value == true) {
            _sentSearchList.value = updateRows(id, _sentSearchList.value.orEmpty(), type, loading)
        }
    }

    private suspend fun loadSentAppendRows(): List<RelationSentItemModel> {
        return try {
            val resp = userApi.getRelationRecommendList(null)
            if (resp.isSuccess()) {
                // Every recommend item becomes a row; none are filtered out here.
                resp.body.orEmpty().map { it.toSentRecommendItem() }
            } else {
                emptyList()
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    fun refreshSentDataAfterInvite() {
        // Search mode is turned off before the quiet reload, so the page shows the full sent list
        // again.
        _sentSearchMode.value = false
        loadSent(showError = false, showLoading = false)
    }

    fun removeSentItem(id: String) {
        val next = _sentList.value.orEmpty().filterNot { it.id == id }
        _sentList.value = next
        val search = _sentSearchList.value.orEmpty().filterNot { it.id == id }
        _sentSearchList.value = search
        // The state follows whichever list is on screen: the search list in search mode, otherwise
        // the full sent list.
        refreshSentStateAfterListChanged()
    }

    private fun refreshSentStateAfterListChanged() {
        val active = if (_sentSearchMode.value == true) {
            _sentSearchList.value.orEmpty()
        } else {
            _sentList.value.orEmpty()
        }
        _sentState.value = if (active.isEmpty()) LoadStatus.EMPTY else LoadStatus.SUCCESS
    }
}
