package party

import app.network2.TtRetrofitUtils
import app.network2.UserApi
import com.talbetix.soulu.common.data.PartyInfoData
import com.talbetix.soulu.common.data.ResponseEntity

class SeatStateRequester {
    suspend fun syncState(roomId: Long): ResponseEntity<PartyInfoData> {
        // Always requests with the flag set to true.
        return TtRetrofitUtils.createService(UserApi::class.java).getPartyInfo(roomId, true)
    }
}
