package app.ui.click2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.trace.TraceLog
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.common.data.NamingInfo
import com.talbetix.soulu.home.dailytask.CalendarDialogFragment
import com.talbetix.soulu.home.dailytask.SIgnDailyTaskViewModel
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment

class SignInDialogLambda(val switchId: Int, val arg0: Any, val arg1: Any) : (Any?) -> Any {

	override fun invoke(p1: Any?): Any {
		when (switchId) {
			0 -> {
				val fragment = arg0 as CalendarDialogFragment
				val model = arg1 as SIgnDailyTaskViewModel
				p1 as Boolean
				TraceLog.beginTrace("signInNow\$lambda\$4\$lambda\$3", "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel")
				fragment.resultCallback = null
				model.signIn()
				TraceLog.endTrace("signInNow\$lambda\$4\$lambda\$3", "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel")
				return Unit
			}
			1 -> {
				val model = arg0 as GiftDialogViewModel
				val fragment = arg1 as GiftListDialogFragment
				val info = p1 as NamingInfo?
				TraceLog.beginTrace("onViewCreated\$lambda\$88\$lambda\$77", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
				val gift = model.currentSelectGift.value as Gift?
				val giftId = gift?.namingInfoVO?.giftId

				if (giftId == info?.giftId) {
					val titleGiftLayout = fragment.binding?.titleGiftLayout
					if (titleGiftLayout?.visibility == 0) {
						fragment.updateNamingGiftView(info, true)
					}
				}

				TraceLog.endTrace("onViewCreated\$lambda\$88\$lambda\$77", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
				return Unit
			}
			else -> {
				val liveData = arg0 as MutableLiveData<*>
				val mediator = arg1 as MediatorLiveData<Boolean>
				val flag = p1 as Boolean?
				val roomInfo = liveData.value as RoomInfo?
				if (roomInfo != null && roomInfo.isGameRoom() && flag == true) {
					mediator.postValue(false)
				} else {
					val currentRoomInfo = liveData.value as RoomInfo?
					if (currentRoomInfo != null && currentRoomInfo.isGameRoom()) {
						if (flag != true) {
							mediator.postValue(true)
						} else {
							mediator.postValue(false)
						}
					} else {
						mediator.postValue(false)
					}
				}
				return Unit
			}
		}
	}
}
