/*
 * Searches sent invites by show ID from the view model: it turns on search mode, marks loading,
 * then sets the search result and a load status from the API reply.
 */
package app.relation.invite

import androidx.lifecycle.viewModelScope
import com.talbetix.soulu.user.ui.relation.RelationInviteViewModel
import kotlinx.coroutines.launch

fun RelationInviteViewModel.searchSentByShowId(showId: String) {
    sentSearchMode.value = true
    sentState.value = LoadStatus.LOADING
    viewModelScope.launch {
        // 通过用户 ID 搜索已发送的邀请
        try {
            val api = userApi
            val response = api.getRelationRecommendList(showId)
            if (response.isSuccess()) {
                // A null body becomes an empty list here.
                val list = response.body.orEmpty().map { it.toSentRecommendItem() }
                sentSearchResult.value = list
                // A successful but empty reply gives EMPTY, not SUCCESS.
                sentState.value = if (list.isEmpty()) LoadStatus.EMPTY else LoadStatus.SUCCESS
            } else {
                sentSearchResult.value = emptyList()
                sentState.value = LoadStatus.ERROR
            }
        } catch (e: Exception) {
            sentSearchResult.value = emptyList()
            sentState.value = LoadStatus.ERROR
        }
    }
}
