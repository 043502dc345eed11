/*
 * Holds the hobby groups and the tag selection for the picker. The model observes its own
 * listLiveData forever. Each new list recomputes the checked tags and whether Save may be enabled.
 * onClick toggles one tag by building a new list, capping the selection at five and handing each
 * checked tag a color pair from a remote-config pool. Data loads when the model is created, and
 * the self-observer is removed in onCleared.
 */
package com.talbetix.soulu.login.act

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.Tag
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import app.config.RemoteConfig
import kotlinx.coroutines.launch
import app.callbacks.getDataLambda
import app.callbacks.saveLambda

class HobbyViewModel(
    val selectIds: ArrayList<String>?,
    val editMode: Boolean
) : BaseViewModel(), Observer<List<HobbyGroup>> {

    val listLiveData = MutableLiveData<List<HobbyGroup>>()
    val checkedList = MutableLiveData<List<Tag>>()
    val onNext = BusMutableLiveData<Long>()
    /**
     * False until the first list containing a checked tag arrives.
     */
    val btnEnabled = MutableLiveData(false)
    val btnIsLoading = MutableLiveData(false)

    init {
        getData()
        // Needs the matching removeObserver in onCleared, or the LiveData keeps this model
        // referenced.
        listLiveData.observeForever(this)
    }

    fun getData() {
        viewModelScope.launch { getDataLambda(this, this@HobbyViewModel) }
    }

    /** Sends the checked tags; onNext follows once the server has taken them. */
    fun save() {
        viewModelScope.launch { saveLambda(this@HobbyViewModel) }
    }

    override fun onChanged(value: List<HobbyGroup>) {
        // A group with a null tagList counts as empty, e.g. [A: t1 checked, t2] and [B: null] give
        // [t1], enabling the button.
        val selectedTags = value.flatMap { it.tagList ?: arrayListOf() }.filter { it.checked }
        checkedList.value = selectedTags
        btnEnabled.value = selectedTags.isNotEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        listLiveData.removeObserver(this)
    }

    fun onClick(group: HobbyGroup, tag: Tag) {
        // Elvis binds tighter than >=, so a missing list counts as zero. Once five tags are
        // checked, clicks on unchecked tags are ignored, but unchecking always proceeds.
        if (!tag.checked && checkedList.value?.size?:0 >= 5) {
            return
        }

        listLiveData.value?.map {
            if (it.id == group.id) {
                // Keeps the passed group's fields but takes the tag list from the current value.
                group.copy(tagList = it.tagList?.map {
                    if (it == tag) {
                        val checked = it.checked.not()
                        val used = usedColors
                        if (checked) {
                            // Null once every pool pair is in use, leaving the tag with no colors.
                            val color = getColor()
                            it.backgroundColorRes = color?.first
                            it.textColorRes = color?.second
                        } else {
                            // Returns the pair to the pool so the next checked tag can reuse it.
                            used.remove(Pair(it.backgroundColorRes, it.textColorRes))
                            it.backgroundColorRes = null
                            it.textColorRes = null
                        }
                        it.copy(checked = checked)
                    } else {
                        it
                    }
                })
            } else {
                it
            }
        }?.let { listLiveData.value = it }
    }

    private val usedColors = mutableSetOf<Pair<Int?, Int?>>()

    // Takes the first color pair not yet in use and marks it as used.
    private fun getColor(): Pair<Int?, Int?>? {
        // With pool [p1, p2, p3] and p1 used, returns p2 and marks it used; an empty pool gives
        // null.
        return RemoteConfig.tagColorList
            .firstOrNull { !usedColors.contains(it) }
            ?.apply { usedColors.add(this) }
    }

    class Factory(
        val selectIds: ArrayList<String>?,
        private val editMode: Boolean
    ): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return HobbyViewModel(selectIds = selectIds, editMode = editMode) as T
        }
    }
}
