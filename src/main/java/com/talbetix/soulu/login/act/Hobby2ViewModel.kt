/*
 * Holds the hobby groups and keeps, as derived state, the list of checked tags and whether the
 * buttons are enabled. On creation it starts a load through LoadDataBlock and observes its own
 * groupsLiveData, so every new group list immediately recomputes checkedList and btnEnabled. A
 * click builds a new group list with the tag's checked flag flipped and sets it. Selection is
 * capped at five tags, and each newly checked tag takes a distinct color pair from the
 * RemoteConfig palette, which usedColors tracks.
 */
package com.talbetix.soulu.login.act

import app.callbacks.LoadDataBlock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.config.RemoteConfig
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.Tag
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class Hobby2ViewModel(
    val initialIds: ArrayList<String>?,
    private val initialEditMode: Boolean
) : BaseViewModel(), Observer<List<HobbyGroup>> {
    /**
     * The factory ignores modelClass and always builds a Hobby2ViewModel, so the cast only holds
     * when that class is requested.
     */
    class Factory(
        private val initialIds: ArrayList<String>?,
        private val editMode: Boolean
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return Hobby2ViewModel(initialIds, editMode) as T
        }
    }
    // ────────────────────────────────
    // LiveData
    // ────────────────────────────────
    val groupsLiveData = MutableLiveData<List<HobbyGroup>>()
    val checkedList = MutableLiveData<List<Tag>>()
    private val btnIsLoadingLiveData = MutableLiveData(false)
    /**
     * Holds the color pairs currently given to tags checked through onClick. Tags that arrive
     * already checked from the load are not entered here.
     */
    private val usedColors = mutableSetOf<Pair<Int?, Int?>>()

    val onNext = BusMutableLiveData<Long>()
    val btnEnabled = MutableLiveData(false)

    val editMode: Boolean
        get() = initialEditMode

    /**
     * observeForever must be called on the main thread. It stays active without a lifecycle owner,
     * which is why onCleared has to remove it.
     */
    init {
        getData()
        groupsLiveData.observeForever(this)
    }

    val btnIsLoading: MutableLiveData<Boolean>
        get() = btnIsLoadingLiveData

    fun getData() {
        viewModelScope.launch { LoadDataBlock(this@Hobby2ViewModel).load(this) }
    }

    override fun onChanged(value: List<HobbyGroup>) {
        // Groups with a null tagList contribute nothing. Example: group A has x (checked) and y,
        // group B has a null tagList, giving checkedList [x] and btnEnabled true.
        val checkedTags = value.flatMap { group ->
            group.tagList?.filter { tag -> tag.checked }.orEmpty()
        }
        checkedList.value = checkedTags
        btnEnabled.value = checkedTags.isNotEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        groupsLiveData.removeObserver(this)
    }

    // Takes the first palette color pair not yet in use and marks it as used
    private fun getColor(used: MutableSet<Pair<Int?, Int?>>): Pair<Int?, Int?>? {
        // Palette order decides which pair is chosen. Example: with [p1, p2] and p1 in use, this
        // returns p2 and marks it used. Once every pair is used it returns null, and the tag gets
        // null colors.
        for (pair in RemoteConfig.tagColorList) {
            if (!used.contains(pair)) {
                used.add(pair)
                return pair
            }
        }
        return null
    }

    fun onClick(group: HobbyGroup, tag: Tag) {

        // checkedList is current here because setting groupsLiveData runs onChanged synchronously.
        // At five checked tags, clicking an unchecked tag does nothing, but clicking a checked one
        // still unchecks it.
        val currentCount = checkedList.value?.size ?: 0

        // 达到上限就不再允许新增选中
        if (!tag.checked && currentCount >= 5) {
            return
        }
        val currentGroups = groupsLiveData.value ?: return
        val newList = currentGroups.map { g ->
            if (g.id != group.id) return@map g
            val newTags = g.tagList?.map { t ->
                if (t == tag) {
                    // 先取反 checked
                    val newChecked = !t.checked
                    // t.checked still holds the old value here. The colors are written onto the
                    // existing tag object, which the previous list value also references.
                    if (!t.checked) {
                        val color = getColor(usedColors)
                        t.backgroundColorRes = color?.first
                        t.textColorRes = color?.second
                    } else {

                        // If the tag was checked without a palette pair, the pair is (null, null),
                        // and removing it leaves usedColors unchanged.
                        val color = Pair(t.backgroundColorRes,t.textColorRes)
                        // 取消选中：从 usedColors 里删掉这套颜色
                        usedColors.remove(color)
                        t.backgroundColorRes = null
                        t.textColorRes = null
                        // 这样这个颜色就“回到”可用池里
                        // 不要再去修改别的标签的颜色
                    }

                    // 返回一个新的 tag，拷贝原属性，只改 checked
                    t.copy(checked = newChecked)
                } else {
                    // 不是目标标签，保持原样，不要手动给它分配颜色
                    t
                }
            }
            group.copy(tagList = newTags)
        }
        // Setting the value runs onChanged, which refreshes checkedList and btnEnabled for the
        // next click.
        groupsLiveData.value = (newList)
    }
}
