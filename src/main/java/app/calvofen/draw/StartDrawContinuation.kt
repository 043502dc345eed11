package app.calvofen.draw

import com.talbetix.soulu.calvofen.viewmodel.SuperMatchDialogViewModel
import kotlinx.coroutines.delay
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig

// Waits until the bubble blur has gone up and back down, then finishes the draw animation.
internal suspend fun SuperMatchDialogViewModel.invokeSuspend() {
    val increaseDuration = SuperMatchConfig.BUBBLE_BLUR_INCREASE_DURATION
    val decreaseDuration = SuperMatchConfig.BUBBLE_BLUR_DECREASE_DURATION
    // Waits for both blur phases combined, so the finish callback fires only after the bubble blur
    // has gone up and come back down.
    delay(decreaseDuration + increaseDuration)
    onDrawAnimationPlayFinish()
}
