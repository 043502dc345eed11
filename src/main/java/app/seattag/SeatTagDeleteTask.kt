package app.seattag

import app.lantaren.coroutine.deleteSeatConfirm
import com.talbetix.func.lantaren.ui.room.viewmodel.SeatTagViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The delete-seat-tag confirm click's coroutine: deletes the tag of seat [index] in the room. */
class SeatTagDeleteTask(
    val roomSystemId: String,
    val index: String,
    val viewModel: SeatTagViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        deleteSeatConfirm(roomSystemId, index, viewModel)
    }
}
