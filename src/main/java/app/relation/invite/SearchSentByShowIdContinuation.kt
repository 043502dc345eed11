package app.relation.invite

import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.user.ui.relation.RelationInviteViewModel
import kotlinx.coroutines.launch
import mapper.toSentItemModel

fun RelationInviteViewModel.searchSentByShowId(showId: String) {
    viewModelScope.launch {
        // 通过用户 ID 搜索已发送的邀请
        try {
            val api = userApi
            val response = api.getRelationRecommendList(showId)
            if (response.isSuccess()) {
                // A null body becomes an empty list, so it ends in EMPTY rather than failing.
                val list = response.body.orEmpty().map { toSentItemModel(it) }
                _sentSearchResult.value = list
                mutableSentState.value = if (list.isEmpty()) LoadState.EMPTY else LoadState.SUCCESS
            } else {
                // A failed search clears the previous results so stale items are not shown
                // alongside the error state.
                _sentSearchResult.value = emptyList()
                mutableSentState.value = LoadState.ERROR
            }
        } catch (e: Exception) {
            // A thrown request ends the same way as a failed response: empty results and ERROR.
            _sentSearchResult.value = emptyList()
            mutableSentState.value = LoadState.ERROR
        }
    }
}
