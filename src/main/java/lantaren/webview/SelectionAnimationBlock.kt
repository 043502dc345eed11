package lantaren.webview

import app.image.JsonUtils
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment
import kotlinx.coroutines.delay

// Pushes the background volume to the game page first, then the sound volume after a short pause.
suspend fun selectionAnimationBlock(volume: Float, fragment: FootballStarFragment) {
        fragment.evaluateJs("gameActionUpdate(${JsonUtils.toJson(mapOf("type" to 2003, "bgVolume" to volume))})")
        // delay suspends without blocking the thread; if the coroutine is cancelled during it,
        // soundVolume is never sent.
        delay(500)
        fragment.evaluateJs("gameActionUpdate(${JsonUtils.toJson(mapOf("type" to 2004, "soundVolume" to volume))})")
    }
