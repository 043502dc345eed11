package com.talbetix.func.lantaren.ui.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.ResponseEntity

/**
 * The Int parameter is ignored; the no-arg constructor and the factory both pass 0.
 */
class SeatTagViewModel(@Suppress("UNUSED_PARAMETER") reserved: Int) : ViewModel() {

    constructor() : this(0)

    /**
     * All three streams start with no value until something posts to them.
     */
    val tagToggle = BusMutableLiveData<Boolean>()

    val tagResult = BusMutableLiveData<ResponseEntity<Boolean>>()

    val tagUpdateResult = BusMutableLiveData<ResponseEntity<Boolean>>()

    /** The predefined looks of the mock tags (preset tags not saved on the server), by tag id. */
    val mockDisplayStyles = HashMap<Long, DisplayStyle>()

    /** The id of the tag the seat carries, 0 when it carries none. */
    var seatTagId: Long = 0L

    fun isMockTag(tagId: Long): Boolean = mockDisplayStyles.containsKey(tagId)

    /** A tag that is not a mock tag has no predefined colours. */
    fun getMockDisplayStyle(tagId: Long): DisplayStyle = mockDisplayStyles[tagId] ?: DisplayStyle(emptyList())

    /** The seat's tag is gone: it carries none and its mock look is dropped. */
    fun deleteSeatTag() {
        mockDisplayStyles.remove(seatTagId)
        seatTagId = 0L
    }

    /** A mock tag's look: the background's gradient colours, "#RRGGBB" strings. */
    class DisplayStyle(val colors: List<String>)

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SeatTagViewModel(0) as T
        }
    }

}
