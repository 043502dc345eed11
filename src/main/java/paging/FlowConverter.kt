package paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Turns a paging adapter's combined load states into the load states of its paging source. */
object FlowConverter {

    @JvmStatic
    fun asFlow(states: Flow<CombinedLoadStates>): Flow<LoadStates> = states.map { it.source }

    @JvmStatic
    fun toFlow(states: Flow<CombinedLoadStates>): Flow<LoadStates> = asFlow(states)

    @JvmStatic
    fun toLoadStates(states: Flow<CombinedLoadStates>): Flow<LoadStates> = asFlow(states)
}

/** The load states of the paging source. */
fun Flow<CombinedLoadStates>.asFlow(): Flow<LoadStates> = FlowConverter.asFlow(this)

/** The load states of the paging source. */
fun Flow<CombinedLoadStates>.toLoadStates(): Flow<LoadStates> = FlowConverter.asFlow(this)
