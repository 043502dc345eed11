/*
 * Submits public-screen settings to the server and, on success, rebuilds the room's screen config
 * locally and broadcasts it as a new room info state. The request JSON comes from the view model's
 * builder. The response message, or null when the call threw, is passed to the toast helper either
 * way. When the call fails or reports no success, nothing is broadcast.
 */
package app.lantaren.coroutine

import app.bridge.CommonUtils
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import app.event4.RoomInfoState
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomScreenConfigVO
import com.talbetix.func.lantaren.ui.room.viewmodel.RoomPublicScreenSettingViewModel
import app.image.EventBus2

suspend fun roomScreenConfigModify(
	owner: RoomPublicScreenSettingViewModel,
	settings: ScreenSettingState,
	roomSystemId: Long?,
	value: RoomInfo,
) {
	
	// The flags are read once from settings and used both for the level list and for the overall
	// limit switch.
	val speakLimitFlags = settings.speakLimitFlags
	val settingsResp = try {
		val json = RoomPublicScreenSettingViewModel.buildSettingsJson(owner, settings, roomSystemId)
		
		val resp = TtRetrofitUtils.createService(RoomApi::class.java).modifyRoomScreenConfig(json)
		
		resp
	} catch (e: Exception) {
		e.printStackTrace()
		null
	}
	ToastHelper.showText(settingsResp?.message)
	if (settingsResp != null && settingsResp.isSuccess) {
		// Flag values 1, 2, 4 and 8 add levels 1, 2, 3 and 4 in that order, so flag 4 adds level
		// 3, not 4.
		val vipLevelRestrictionList: MutableList<Int> = ArrayList<Int>()
		if (CommonUtils.hasAnyBit(speakLimitFlags, 1)) {
			vipLevelRestrictionList.add(1)
		}
		if (CommonUtils.hasAnyBit(speakLimitFlags, 2)) {
			vipLevelRestrictionList.add(2)
		}
		if (CommonUtils.hasAnyBit(speakLimitFlags, 4)) {
			vipLevelRestrictionList.add(3)
		}
		if (CommonUtils.hasAnyBit(speakLimitFlags, 8)) {
			vipLevelRestrictionList.add(4)
		}
		
		
		// Blocked words are included only when blockWords is set, and a null word list becomes
		// empty. speechLimit tests all four flag values at once through the mask 15.
		val screenConfig = RoomScreenConfigVO(
			screenSpeech = if (settings.publicSpeakOpen) 1 else 0,
			shieldingList = if (settings.blockWords)
				settings.words
					.orEmpty()
					.map { it.string }
			else
				emptyList(),
			speechLimit = if (CommonUtils.hasAnyBit(
					speakLimitFlags,
					1 or 2 or 4 or 8
				)
			) 1 else 0,
			speechLimitList = vipLevelRestrictionList
		)
		// copy keeps every other field of value and replaces only the screen config.
		val new = value.copy(roomScreenConfigVO = screenConfig)
		EventBus2.Holder.instance.post(RoomInfoState(new))
	}
}
