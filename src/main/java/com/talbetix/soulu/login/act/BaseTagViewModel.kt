/*
 * Holds the tag groups, the current selection, the button and loading flags, and the onNext event
 * that BaseTagActivity turns into paging. Loading starts in init, so each instance requests the
 * groups once, when it is created. getData and save launch runGetData and runSave in
 * viewModelScope, which cancels them when the view model is cleared.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.Tag
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import app.trace.TraceLog
import app.callbacks.runGetData
import app.callbacks.runSave

/**
 * Holds the tag groups and the selection state for BaseTagActivity. clickItem and selectIds
 * come from the launching intent.
 */
class BaseTagViewModel(
    val clickItem: String?,
    val selectIds: ArrayList<String>?,
    val editMode: Boolean,
) : BaseViewModel() {

    /**
     * 兴趣标签分组
     */
    val listLiveData = MutableLiveData<List<HobbyGroup>>()

    /**
     * 下一步事件
     */
    val onNext = BusMutableLiveData<Long>()

    /**
     * 当前选中的标签
     */
    val currentSelectTag = MutableLiveData<Pair<HobbyGroup?, Tag?>>()

    val btnEnabled = MutableLiveData(false)
    private val btnIsLoading = MutableLiveData(false)

    init {
        getData()
    }

    fun getData() {
        TraceLog.bt("getData","com/talbetix/soulu/login/act/BaseTagViewModel")
        viewModelScope.launch { runGetData(this@BaseTagViewModel) }
        TraceLog.et("getData","com/talbetix/soulu/login/act/BaseTagViewModel")
    }

    /**
     * Returns the private flag itself, typed as mutable, so callers can set it as well as observe
     * it.
     */
    fun getBtnIsLoading(): MutableLiveData<Boolean> {
        TraceLog.bt("getBtnIsLoading","com/talbetix/soulu/login/act/BaseTagViewModel")
        TraceLog.et("getBtnIsLoading","com/talbetix/soulu/login/act/BaseTagViewModel")
        return btnIsLoading
    }

    /**
     * Two nulls clear the selection to null. Any other call stores the pair even when one side is
     * null, such as (group, null).
     */
    fun onClick(parent: HobbyGroup?, child: Tag?) {
        TraceLog.bt("onClick","com/talbetix/soulu/login/act/BaseTagViewModel")
        currentSelectTag.value =
            if (parent == null && child == null) null else Pair(parent, child)
        TraceLog.et("onClick","com/talbetix/soulu/login/act/BaseTagViewModel")
    }

    /** Sends the current selection; a success posts [onNext]. */
    fun save() {
        viewModelScope.launch { runSave(this@BaseTagViewModel) }
    }

    /**
     * Needed because the view model takes constructor arguments. create ignores modelClass and
     * always builds a BaseTagViewModel, cast unchecked to T.
     */
    class Factory(
        private val initialTag: String?,
        private val selectedIds: ArrayList<String>?,
        val editMode: Boolean,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.bt("create","com/talbetix/soulu/login/act/BaseTagViewModel\$Factory")
            val viewModel = BaseTagViewModel(initialTag, selectedIds, editMode)
            TraceLog.et("create","com/talbetix/soulu/login/act/BaseTagViewModel\$Factory")
            return viewModel as T
        }
    }
}
