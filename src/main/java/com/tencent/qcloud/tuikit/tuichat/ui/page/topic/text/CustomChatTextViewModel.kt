/*
 * Keeps the quick-reply chat texts loaded from the server and publishes one merged list through
 * LiveData for a screen to observe. loadTextList fills three backing lists from getHotTopicList,
 * and updateList rebuilds the merged list from them. addItem and deleteItem call the server and,
 * on success, change only customTextList before rebuilding. Every server call ends in a
 * ReportBuilder event labelled success, fail or error. Network work runs in viewModelScope
 * coroutines, and LiveData is always updated with postValue.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper
import com.talbetix.soulu.common.data.CustomChatText
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.R
import kotlinx.coroutines.launch

/**
 * Takes no arguments; the nested Factory builds it for ViewModelProvider.
 */
class CustomChatTextViewModel() : ViewModel() {
    /**
     * True only while loadTextList runs; the finally block resets it on every path.
     */
    val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Reset to false when each load starts, set to true when the load fails or throws.
     */
    val loadErrorLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Null before the first updateList and again after clear.
     */
    val textListLiveData = MutableLiveData<List<CustomChatText?>?>(null)

    /**
     * These backing lists are not observed; edits reach textListLiveData only when updateList
     * runs.
     */
    var truthTextList = mutableListOf<CustomChatText?>()
    var customTextList = mutableListOf<CustomChatText?>()
    var recommendTextList = mutableListOf<CustomChatText?>()

    /**
     * Blocks a second addItem while one request is still in flight.
     */
    private var isAdding = false

    private fun doAddItem(data: CustomChatText?) {
        // A null server body adds nothing and leaves the merged list unchanged.
        data ?: return
        // Inserting at index 0 puts the new text first among the custom texts shown.
        customTextList.add(0, data)
        updateList()
    }

    private fun doDeleteItem(data: CustomChatText) {
        // Walking with the iterator lets entries be removed during the loop, and every entry with
        // the matching id is dropped.
        customTextList.iterator().let { tt ->
            while (tt.hasNext()) {
                tt.next().let {
                    if (it?.id == data.id) {
                        tt.remove()
                    }
                }
            }
        }
        updateList()
    }

    private fun updateList(): List<CustomChatText?> {
        val truthList = mutableListOf<CustomChatText?>()
        val prepareList = mutableListOf<CustomChatText?>()

        // Entries are copied with isCustom and type set by source list: truth texts get type 0 and
        // the others type 1. Null entries stay null through ?.copy.
        truthTextList.forEach { truthList.add(it?.copy(isCustom = false, type = 0)) }
        customTextList.forEach { prepareList.add(it?.copy(isCustom = true, type = 1)) }
        recommendTextList.forEach { prepareList.add(it?.copy(isCustom = false, type = 1)) }

        // at most 15 custom and recommended texts, followed by all truth texts
        val result = (if (prepareList.size > 15) prepareList.subList(0, 15) else prepareList) + truthList

        // postValue delivers on the main thread later, so rapid calls may only show observers the
        // last list.
        textListLiveData.postValue(result)
        return result
    }

    /**
     * The callback gets true only on server success and false on failure or exception. It is not
     * called when text is null or an add is already running.
     */
    fun addItem(inputLayoutRefer: String?, text: String?, callback: ((Boolean) -> Unit)? = null) {
        if (text == null || isAdding) return
        isAdding = true
        viewModelScope.launch {
            try {
                val service = ApiProvider.createService(UserApi::class.java)
                val entity = service.addTopic(mapOf("topic" to text))
                if (entity.isSuccess) {
                    doAddItem(entity.body)
                    // The success toast uses a string resource, while failures show the server's
                    // own message.
                    ToastHelper.showText(BaseApplication.context.getString(R.string.QuicklySaveMessages_09))
                    callback?.invoke(true)
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(inputLayoutRefer).extra(entity.body?.id)
                        .extra1("2")
                        .label("success").actionParam(null).send()
                } else {
                    ToastHelper.showText(entity.message)
                    callback?.invoke(false)
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(inputLayoutRefer).extra(null)
                        .extra1("2")
                        .label("fail").actionParam(entity.code.toString()).send()
                }
            } catch (err: Exception) {
                // An exception shows no toast; it only reports false and sends an error event.
                callback?.invoke(false)
                ReportBuilder()
                    .eventName("social_quickreply_page_click")
                    .refer(inputLayoutRefer).extra(null)
                    .extra1("2")
                    .label("error").actionParam(err.message).send()
            } finally {
                // Clearing the flag in finally keeps a thrown request from blocking later adds.
                isAdding = false
            }
        }
    }

    /**
     * The backing lists empty at once, but observers see null only once the post is delivered.
     */
    fun clear() {
        textListLiveData.postValue(null)
        truthTextList.clear()
        customTextList.clear()
        recommendTextList.clear()
    }

    /**
     * A null item is ignored. The local list changes only after the server confirms, and the
     * success report is sent before the removal.
     */
    fun deleteItem(data: CustomChatText?, inputLayoutRefer: String?) {
        data ?: return
        viewModelScope.launch {
            try {
                val service = ApiProvider.createService(UserApi::class.java)
                val entity = service.deleteTopic(mapOf("id" to data.id) as Map<String, String>)
                if (entity.isSuccess) {
                    // report
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(inputLayoutRefer)
                        .extra(data.id)
                        .extra1("5")
                        .label("success").actionParam(null).send()
                    doDeleteItem(data)
                } else {
                    // report
                    ReportBuilder()
                        .eventName("social_quickreply_page_click")
                        .refer(inputLayoutRefer)
                        .extra(data.id)
                        .extra1("5")
                        .label("fail").actionParam(entity.code.toString()).send()
                    ToastHelper.showText(entity.message)
                }
            } catch (err: Exception) {
                err.printStackTrace()
                // report
                ReportBuilder()
                    .eventName("social_quickreply_page_click")
                    .refer(inputLayoutRefer)
                    .extra(data.id)
                    .extra1("5")
                    .label("error").actionParam(err.message).send()
            }
        }
    }

    /**
     * The refer value defaults to "message" and is used only in the reports.
     */
    fun loadTextList(inputLayoutRefer: String = "message") {
        viewModelScope.launch {
            try {
                this@CustomChatTextViewModel.isLoadingLiveData.postValue(true)
                this@CustomChatTextViewModel.loadErrorLiveData.postValue(false)

                val service = ApiProvider.createService(UserApi::class.java)
                val entity = service.getHotTopicList()
                if (entity.isSuccess) {
                    // 获取数据
                    val customizeList = entity.body?.customizeList
                    // The three lists are cleared even when the body lacks a list, so a missing
                    // list leaves that source empty.
                    val recommendList = entity.body?.recommendList?.toList()
                    val sincereList = entity.body?.sincereList

                    // 更新本地数据源
                    truthTextList.clear()
                    sincereList?.forEach { truthTextList.add(it) }
                    customTextList.clear()
                    customizeList?.forEach { customTextList.add(it) }
                    recommendTextList.clear()
                    recommendList?.forEach{ recommendTextList.add(it) }

                    val updated = updateList()
                    // The first 15 merged entries are turned into text by CustomChatTextMapper and
                    // joined with commas for the report.
                    val showTruthData = updated?.take(15)?.joinToString(",", transform = CustomChatTextMapper())
                    ReportBuilder()
                        .eventName("social_quickreply_load_result")
                        .refer(inputLayoutRefer)
                        .label("success")
                        .extra(showTruthData)
                        .send()
                } else {
                    // On failure the existing lists and textListLiveData are left unchanged.
                    this@CustomChatTextViewModel.loadErrorLiveData.postValue(true)
                    ReportBuilder()
                        .eventName("social_quickreply_load_result")
                        .refer(inputLayoutRefer)
                        .label("fail")
                        .extra3(entity.code.toString())
                        .actionParam(entity.message)
                        .send()
                }
            } catch (err: Exception) {
                this@CustomChatTextViewModel.loadErrorLiveData.postValue(true)
                err.printStackTrace()
                ReportBuilder()
                    .eventName("social_quickreply_load_result")
                    .refer(inputLayoutRefer)
                    .label("fail")
                    .actionParam(err.message)
                    .send()
            } finally {
                this@CustomChatTextViewModel.isLoadingLiveData.postValue(false)
            }
        }
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and the new CustomChatTextViewModel is cast to T whatever class
         * was asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CustomChatTextViewModel() as T
        }
    }
}
