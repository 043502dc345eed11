/*
 * Keeps the room's public-screen settings sheet as one ScreenSettingState in LiveData.
 * initSettingState fills it from the room's screen config, toggleFlag flips speak-limit bits, and
 * save launches roomScreenConfigModify with the current state. buildSettingsJson turns a state
 * into the request JSON and maps flag bits 1, 2, 4 and 8 back to levels 1..4.
 */
package com.talbetix.func.lantaren.ui.room.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bridge.CommonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import app.lantaren.coroutine.ScreenSettingState
import app.lantaren.coroutine.roomScreenConfigModify
import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import kotlinx.coroutines.launch

class RoomPublicScreenSettingViewModel : BaseViewModel() {

    val settingState = MutableLiveData(ScreenSettingState())

    fun toggleFlag(bit: Int) {
        settingState.value?.let {
            // When the state has any of bit set, the masked part becomes 0, and otherwise it
            // becomes bit. bit is also the mask given to mergeMaskedBits, so one call flips that
            // bit group.
            val modifiedFlag = if (CommonUtils.hasAnyBit(it.speakLimitFlags, bit)) 0 else bit
            // postValue delivers the new state later on the main thread, so settingState.value
            // read right after this call still holds the old state.
            settingState.postValue(it.copy(speakLimitFlags = CommonUtils.mergeMaskedBits(it.speakLimitFlags, modifiedFlag, bit)))
        }
    }

    /** Takes the public-screen settings the room holds (the reverse of what [save] sends). */
    fun initSettingState(roomInfo: RoomInfo) {
        val config = roomInfo.roomScreenConfigVO ?: return
        val current = settingState.value ?: ScreenSettingState()
        // Levels 1..4 of the speech limit list are flag bits 1, 2, 4 and 8.
        var flags = 0
        // When speechLimit is not 1, the list is ignored and flags stays 0. For example, a list of
        // [1, 3] with speechLimit 1 gives 1 or 4 = 5.
        if (config.speechLimit == 1) {
            config.speechLimitList.orEmpty().forEach { level ->
                if (level in 1..4) flags = flags or (1 shl (level - 1))
            }
        }
        val words = config.shieldingList.orEmpty().map { RoomMessageManagerFragment.Word(it) }
        // setValue updates the state at once and must run on the main thread. Fields not named
        // here keep their current values.
        settingState.value = current.copy(
            publicSpeakOpen = config.screenSpeech == 1,
            speakLimitFlags = flags,
            // Only a blocking room sends words, so words mean blocking is on.
            blockWords = if (words.isNotEmpty()) true else current.blockWords,
            words = words
        )
    }

    /** Sends the settings of the sheet for [roomInfo]'s room; nothing is sent without a room. */
    fun save(roomInfo: RoomInfo?) {
        val state = settingState.value ?: return
        if (roomInfo == null) return
        viewModelScope.launch { roomScreenConfigModify(this@RoomPublicScreenSettingViewModel, state, roomInfo.roomSystemId, roomInfo) }
    }

    class Factory: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RoomPublicScreenSettingViewModel() as T
        }
    }

    companion object {



        @JvmStatic
        fun buildSettingsJson(vm: RoomPublicScreenSettingViewModel, state: ScreenSettingState, roomId: Long?): JsonObject {
            val json = JsonObject()

            // 构建限制发言 JSON 数组
            val limitSpeechArray = JsonArray().apply {
                if (CommonUtils.hasAnyBit(state.speakLimitFlags, 1)) add(1)
                if (CommonUtils.hasAnyBit(state.speakLimitFlags, 2)) add(2)
                // Flag 4 is level 3 and flag 8 is level 4, so flags 5 becomes [1, 3].
                if (CommonUtils.hasAnyBit(state.speakLimitFlags, 4)) add(3)
                if (CommonUtils.hasAnyBit(state.speakLimitFlags, 8)) add(4)
            }

            json.apply {
                addProperty("roomId", "$roomId")
                addProperty("screenSpeech", if (state.publicSpeakOpen) "1" else "0")
                // When flags is 0, this sends "0" and an empty speechLimitList.
                addProperty("speechLimit", if (CommonUtils.hasAnyBit(state.speakLimitFlags, 1 or 2 or 4 or 8)) "1" else "0")
                add("speechLimitList", limitSpeechArray)
                // 构建屏蔽列表数组
                val shieldingArray = JsonArray().apply {
                    // With blockWords off, an empty list is sent even if words are kept locally.
                    if (state.blockWords) {
                        state.words.orEmpty().forEach { add(it.string) }
                    }
                }

                add("shieldingList", shieldingArray)
            }

            return json
        }
    }
}
