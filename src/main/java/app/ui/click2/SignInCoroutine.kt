package app.ui.click2

import app.content.api.ContentApi
import app.event3.EmptyEvent
import app.image.EventBus2
import app.network2.ApiProvider
import app.signin.RewardListResponse
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.home.dailytask.DailyTaskViewModel
import kotlinx.coroutines.CoroutineScope

class SignInCoroutine(val resetSignIn: Boolean, val model: DailyTaskViewModel) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(p1: CoroutineScope) {
		TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel\$signIn\$1")
		val response = try {
			val api = ApiProvider.createService(ContentApi::class.java)
			val resetValue = if (resetSignIn) "1" else "0"
			api.doSignIn(mapOf("resetSignIn" to resetValue))
		} catch (e: Exception) {
			null
		}

		TraceLog.beginTrace("getLoading", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
		val loading = model.loading
		TraceLog.endTrace("getLoading", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
		loading.value = false
		if (response != null && response.isSuccess()) {
			EventBus2.Holder.instance.post(EmptyEvent())
			val rewardList = (response.body as RewardListResponse).rewardList
			if (rewardList != null) {
				for (reward in rewardList) {
					when (reward.styleType) {
						1 -> {
							TraceLog.beginTrace("getSuccess", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
							val success = model.success
							TraceLog.endTrace("getSuccess", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
							success.value = reward
						}
						2 -> {
							TraceLog.beginTrace("getPanDataShow", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
							val panDataShow = model.panDataShow
							TraceLog.endTrace("getPanDataShow", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
							panDataShow.value = reward
						}
						3 -> {
							TraceLog.beginTrace("getCoinDialog", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
							val coinDialog = model.coinDialog
							TraceLog.endTrace("getCoinDialog", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
							coinDialog.value = reward
						}
					}
				}
			}
		} else if (response != null && response.code == 181020) {
			EventBus2.Holder.instance.post(EmptyEvent())
			val message = response.message
			if (message != null) {
				ToastHelper.showText(message)
			}
		} else if (response != null && response.code == 120022) {
			TraceLog.beginTrace("getRechargeDialog", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
			val rechargeDialog = model.rechargeDialog
			TraceLog.endTrace("getRechargeDialog", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel")
			rechargeDialog.postValue(true)
		} else {
			if (response != null) {
				val message = response.message
				if (message != null) {
					ToastHelper.showText(message)
				}
			}

			if (response?.message == null) {
				ToastHelper.showStringResToast(R.string.network_error_code)
			}
		}

		TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/home/dailytask/DailyTaskViewModel\$signIn\$1")
	}
}
