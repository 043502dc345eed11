/*
 * Keeps the emoji groups for a picker: a recent list and the remote groups. Both are saved as JSON
 * through SpUtils under keys that end with listKey. Every change ends in updateAllList, which
 * publishes a new list with a "recent" group first and the remote groups after it. Construction
 * starts a local load in viewModelScope, and refreshEmoji runs RefreshEmojiCoroutine with this
 * model.
 */
package com.talbetix.soulu.common.emoji

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.data.EmojiInfoList
import com.talbetix.soulu.common.utils.SpUtils

import kotlinx.coroutines.launch
import app.emoji.RefreshEmojiCoroutine
import app.emoji.loadFromLocal as loadFromLocalSuspend

import app.image.JsonUtils
import app.util.LanguageHelper

/**
 * listKey is appended to these prefixes; with a null listKey, Kotlin string concatenation gives
 * the suffix "null".
 */
private const val KEY_REMOTE = "emoji_remote_list_"
private const val KEY_RECENT = "emoji_recent_list_"

//界面的状态常量：
private const val STATE_NONE = 0


class EmojiViewModel(val listKey: String?) : ViewModel() {
    val recentList = ArrayList<EmojiInfo>()
    val remoteList = ArrayList<EmojiInfoList>()
    val allListLiveData = MutableLiveData<List<EmojiInfoList>>(emptyList())
    val loadDingStatus = MutableLiveData(STATE_NONE) // 加载状态

    init {
        loadFromLocal()
    }

    fun updateRemoteList(emojiList: List<EmojiInfoList>) {
        remoteList.clear()
        remoteList.addAll(emojiList)
        // Each remote group is stamped with the current language before being saved and published.
        remoteList.forEach { emojiInfoList -> emojiInfoList.language = LanguageHelper.getLang() }
        SpUtils.getInitSp().putString(KEY_REMOTE + listKey, JsonUtils.toJson(remoteList), false)
        updateAllList()
    }

    fun insertRecent(emoji: EmojiInfo) {
        // 不会重复
        recentList.removeAll { it.id == emoji.id }
        recentList.add(0, emoji)
        while (recentList.size > 30) {
            recentList.removeAt(recentList.lastIndex)
        }
        SpUtils.getInitSp().putString(KEY_RECENT + listKey, JsonUtils.toJson(recentList), false)
        updateAllList()
    }


    fun loadingStatusLiveData(): MutableLiveData<Int> = loadDingStatus

    // Status: 0 loading, 1 loaded, -1 failed.
    fun refreshEmoji() {
        viewModelScope.launch {
            RefreshEmojiCoroutine(this@EmojiViewModel).invokeSuspend()
        }
    }

    fun updateAllList() {
        val list = ArrayList<EmojiInfoList>()
        // recentList is copied so that later inserts do not change the list already published.
        // postValue delivers the result asynchronously and may be called off the main thread.
        list.add(EmojiInfoList("recent", infos = ArrayList(recentList), language = LanguageHelper.getLang()))
        list.addAll(remoteList)
        allListLiveData.postValue(list)
    }

    private fun loadFromLocal() {
        viewModelScope.launch {
            loadFromLocalSuspend()
        }
    }

    class Factory(private val listKey: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, and an EmojiViewModel is always built with the given listKey.
            @Suppress("UNCHECKED_CAST") return EmojiViewModel(listKey) as T
        }
    }
}
