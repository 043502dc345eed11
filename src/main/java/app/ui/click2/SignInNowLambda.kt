package app.ui.click2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.session.UserInfoService
import app.trace.TraceLog
import app.ui.click.LambdaDispatcher
import app.ui.misc.BindingInitializer
import app.util.signInNowTimer
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.home.dailytask.NotificationPermissionDialogFragment
import com.talbetix.soulu.home.dailytask.SIgnDailyTaskViewModel
import com.talbetix.soulu.user.ui.friends.RecDetailListFragment

class SignInNowLambda(val switchId: Int, val arg0: Any, val arg1: Any) : (Any?) -> Any {

	override fun invoke(p1: Any?): Any {
		when (switchId) {
			0 -> {
				val model = arg0 as SIgnDailyTaskViewModel
				val fragment = arg1 as NotificationPermissionDialogFragment
				val value = p1 as Boolean
				TraceLog.beginTrace("signInNow\$lambda\$1", "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel")
				model.signInNowTimer(SignInNowAction(fragment, value, model))
				TraceLog.endTrace("signInNow\$lambda\$1", "com/talbetix/soulu/home/dailytask/SIgnDailyTaskViewModel")
				return Unit
			}
			1 -> {
				val info = arg0 as BlockedUserInfo
				val holder = arg1 as RecDetailListFragment.RecFriendsDetailDelegate.RecFriendsDetailViewHolder
				val text = p1 as String
				TraceLog.beginTrace("onBind\$lambda\$6\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder")
				UserInfoService.addFriend(
					info.userId,
					text,
					BindingInitializer(1, info, holder),
					LambdaDispatcher(1, info, holder)
				)

				TraceLog.endTrace("onBind\$lambda\$6\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment\$RecFriendsDetailDelegate\$RecFriendsDetailViewHolder")
				return Unit
			}
			else -> {
				val liveData = arg0 as LiveData<*>
				val mediator = arg1 as MediatorLiveData<Boolean>
				val roomInfo = p1 as RoomInfo?
				if (roomInfo != null && roomInfo.isGameRoom() && liveData.value == true) {
					mediator.postValue(false)
				} else if (roomInfo != null && roomInfo.isGameRoom()) {
					if (liveData.value != true) {
						mediator.postValue(true)
					} else {
						mediator.postValue(false)
					}
				} else {
					mediator.postValue(false)
				}
				return Unit
			}
		}
	}
}
