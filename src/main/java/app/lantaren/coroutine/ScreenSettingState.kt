/*
 * Holds public-screen settings: speaking open, speak-limit bit flags, word blocking, and the
 * blocked words.
 */
package app.lantaren.coroutine

import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment

data class ScreenSettingState(
    val publicSpeakOpen: Boolean = true,
    val speakLimitFlags: Int = 0,
    val blockWords: Boolean = true,
    val words: List<RoomMessageManagerFragment.Word>? = emptyList()
)
