package app.event4

import com.talbetix.soulu.common.data.PkInfo
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import app.image.EventBus2

/**
 * PK 座位状态
 */
class PkSeatsState(
    val pkId: Long?,
    val pkInfo: PkInfo?,
    val blueSeats: List<LantaRenSeatEntity>,
    val redSeats: List<LantaRenSeatEntity>
) : EventBus2.Event2()
