package com.talbetix.func.gonghui.ui.join

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import guild.join.JoinAgencyUiState
import guild.join.joinAgencyCoroutine
import guild.join.loadRecommendList
import guild.join.searchTextChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 公会/经纪人加入页面的 ViewModel
 */
class JoinAgencyViewModel : ViewModel() {
    /**
     * Only this class writes the state. Others observe the read-only state below.
     */
    val mutableState = MutableStateFlow(JoinAgencyUiState())
    val state: StateFlow<JoinAgencyUiState> = mutableState.asStateFlow()

    // 保存正在进行的协程任务
    var searchJob: Job? = null
    var joinJob: Job? = null

    init {
        // Runs once per ViewModel instance, so it is not repeated when the fragment's view is
        // recreated.
        viewModelScope.launch { loadRecommendList() }
    }

    /** Applies to join the guild [guildId]; [callback] is told whether the server accepted. */
    fun joinAgency(guildId: Long, callback: (Boolean) -> Unit) {
        viewModelScope.launch { joinAgencyCoroutine(this@JoinAgencyViewModel, guildId, callback) }
    }

    /**
     * The search box changed: the text is kept in the state and, unless empty, searched after the
     * debounce of [searchTextChanged]; an empty box clears the last search.
     */
    fun onSearchTextChanged(text: String) {
        mutableState.update { it.copy(searchText = text) }
        searchJob?.cancel()
        if (text.isEmpty()) {
            mutableState.update {
                it.copy(searchResults = emptyList(), agencyNotExist = false, isSearching = false, hasSearched = false)
            }
            return
        }
        searchJob = viewModelScope.launch { searchTextChanged(text) }
    }
}
