/*
 * Holds a note's data in LiveData so that observers see each update.
 */
package com.talbetix.soulu.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbetix.soulu.common.data.LittleNoteData

class LittleNoteViewModel : ViewModel() {
    val noteData = MutableLiveData<LittleNoteData>()
}
