/*
 * Holds a novice image link as LiveData, plus a flag read once at construction from user-info
 * preferences, false when unset.
 */
package com.talbetix.func.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbetix.func.lantaren.data.NoviceImageLink
import com.talbetix.soulu.common.utils.SpUtils

class NoviceRoomViewModel : ViewModel() {
    val noviceImageLink = MutableLiveData<NoviceImageLink>()
    var showNoviceRoom = SpUtils.getUserInfoSp().getBoolean("show_voice_novice_room", false)
}
