package app.event4

import com.talbetix.func.lantaren.data.PkDuration
import app.image.EventBus2

/**
 * PK 时长
 */
class PkDurationState(
    val pkId: Long?,
    val pkDuration: PkDuration
) : EventBus2.Event2()
