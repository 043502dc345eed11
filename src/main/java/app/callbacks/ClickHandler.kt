/*
 * Runs one of five actions chosen by the kind fixed at construction, casting first and second to
 * the objects that action needs and arg to the value the caller emits. Kind 0 closes the hobby
 * screen, 1 routes from the profile page to the visitors or friends list and reports the click, 2
 * may show a login-failure guidance dialog for the email channel, 3 schedules an update reminder
 * or a later update check with RxJava, and any other kind validates a room name and announcement
 * into a LiveData. Kinds 0 to 2 wrap their work in matching TraceLog begin and end calls.
 */
package app.callbacks

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import app.analytics.LoginChannel
import app.login.bind.LoginNavigator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import router.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.reportEvent
import com.talbetix.func.updateapp.AppUpdateHandleImpl
import com.talbetix.func.updateapp.UpdateRemindModel
import com.talbetix.func.lantaren.ui.create.CreateRoomViewModel
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.login.act.Hobby2ViewModel
import com.talbetix.soulu.login.fragment.EmailLoginSignFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.login.viewModel.PhoneLoginViewModel
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.tencent.mars.xlog.Log
import java.util.concurrent.TimeUnit

/** 多个页面共用的回调，kind 决定执行哪一个。 */
class ClickHandler(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    /**
     * Pairing a kind with objects of the wrong types fails with a ClassCastException at the first
     * cast, before any trace or side effect runs; the result is Unit for every kind.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = first as Hobby2ViewModel
                val activity = second as Hobby2Activity
                arg as Long
                TraceLog.beginTrace("onCreate\$lambda\$8\$lambda\$7", "com/haflla/soulu/login/act/Hobby2Activity")
                // The activity finishes on both paths: edit mode hands RESULT_OK back to its
                // caller, and any other mode jumps to the main screen first.
                if (viewModel.editMode) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    LoginNavigator.jumpMain()
                    activity.finish()
                }
                TraceLog.endTrace("onCreate\$lambda\$8\$lambda\$7", "com/haflla/soulu/login/act/Hobby2Activity")
            }
            1 -> {
                val fragment = first as HomePageMeV2Fragment
                val userInfo = second as UserInfo
                val event = arg as Int
                TraceLog.beginTrace(
                    "initView\$lambda\$43\$lambda\$42\$lambda\$41",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
                // Event 3 gets its own route carrying the visitor count, while every other event
                // shares the friends route and is told which entry it came from through the index.
                if (event == 3) {
                    val ctx = fragment.requireContext()
                    val visitors = userInfo.visitorsNum
                    // The user id comes from the session service rather than the displayed
                    // userInfo and is null when no user is cached.
                    val uid = UserInfoService.getUserInfo()?.userId
                    TraceLog.beginTrace("navigationInner", "com/talbetix/soulu/user/ui/VisitorsFragment\$Companion")
                    Router.getInstance().build("/user/EmptyHolderActivity")
                        .withString("routerStr", "/user/VisitorsFragment")
                        .withBundle("childBundle", Bundle().apply {
                            putString("userId", uid)
                            putString("from", "MePage")
                            putInt("num", visitors)
                        }).navigation(ctx)
                    TraceLog.endTrace("navigationInner", "com/talbetix/soulu/user/ui/VisitorsFragment\$Companion")
                } else {
                    val ctx = fragment.requireContext()
                    // The counts are ordered friends, following, followers, visitors, the same
                    // order as event numbers 0 to 3 in the report labels below.
                    val numList = intArrayOf(
                        userInfo.friendsNum,
                        userInfo.followingNum,
                        userInfo.followersNum,
                        userInfo.visitorsNum
                    )
                    TraceLog.beginTrace("navigationInner", "com/talbetix/soulu/user/ui/FriendsFragment\$Companion")
                    Router.getInstance().build("/user/EmptyHolderActivity")
                        .withString("routerStr", "/user/FriendsFragment")
                        .withBundle("childBundle", Bundle().apply {
                            // The index is the event as text, so event 2 passes "2".
                            putString("index", event.toString())
                            putString("userId", "")
                            putIntArray("numList", numList)
                        }).navigation(ctx)
                    TraceLog.endTrace("navigationInner", "com/talbetix/soulu/user/ui/FriendsFragment\$Companion")
                }
                // Event 3 is reported here even though it was routed separately above; an event
                // outside 0 to 3 still opens the friends route but reports nothing.
                when (event) {
                    0 -> reportEvent("relation_button_click", label = "close_friend")
                    1 -> reportEvent("relation_button_click", label = "follow")
                    2 -> reportEvent("relation_button_click", label = "fans")
                    3 -> reportEvent("relation_button_click", label = "visitor")
                    else -> {}
                }
                TraceLog.endTrace(
                    "initView\$lambda\$43\$lambda\$42\$lambda\$41",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
            }
            2 -> {
                val fragment = first as EmailLoginSignFragment
                val viewModel = second as PhoneLoginViewModel
                arg as Boolean
                TraceLog.beginTrace(
                    "initViewModel\$lambda\$15\$lambda\$14",
                    "com/talbetix/soulu/login/fragment/EmailLoginSignFragment"
                )
                // The channel is fixed to EMAIL, so both the log line and the dialog always name
                // the email channel.
                val loginChannel = LoginChannel.EMAIL
                Log.i("EmailLoginSignFragment", "注册登陆验证码失败 type: ${loginChannel.type}")
                // The dialog appears only when the fragment's own view model says the type held by
                // the second view model is not a bind or unbind flow.
                if (!fragment.viewModel.isBindOrUnbind(viewModel.type)) {
                    LoginFailedGuidanceDialogFragment.showFragment(fragment.activity, loginChannel)
                }
                TraceLog.endTrace(
                    "initViewModel\$lambda\$15\$lambda\$14",
                    "com/talbetix/soulu/login/fragment/EmailLoginSignFragment"
                )
            }
            3 -> {
                val handler = first as AppUpdateHandleImpl
                val updateRemindModel = second as UpdateRemindModel?
                if (arg as Boolean) {
                    // A missing view model makes the comparison false, so nothing is scheduled; a
                    // missing remind model checks type 0.
                    if (handler.viewModel?.shouldRemind(updateRemindModel?.type ?: 0) == true) {
                        // delay uses RxJava's computation scheduler by default, so subscribeOn(io)
                        // affects only subscription and observeOn moves the callback to the main
                        // thread, where a missing activity skips the dialog.
                        val delayed = Observable.just("1")
                            .delay(6L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { handler.activity?.let { handler.showRemindDialog(it) } }
                        // The subscription goes to the handler so the pending timer is tied to
                        // whatever disposal the handler performs.
                        handler.addDisposable(delayed)
                    }
                } else {
                    // checkUpdate runs on the main thread 60 seconds after this call.
                    val delayed = Observable.just("1")
                        .delay(60L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { handler.checkUpdate() }
                    handler.addDisposable(delayed)
                }
            }
            else -> {
                val viewModel = first as CreateRoomViewModel
                val result = second as MediatorLiveData<Boolean>
                val name = arg as String?
                // 名称与简介均非空且未超长时才可提交
                val description = viewModel.announcement.value
                // For example, a blank announcement gives false whatever the name is.
                val descriptionValid = description != null && !description.isBlank() && description.length <= 1000
                // A 30-character name with a valid announcement posts true, a 31-character or
                // whitespace-only name posts false, and postValue allows calling from any thread,
                // observers seeing only the latest posted value.
                result.postValue(name != null && !name.isBlank() && name.length <= 30 && descriptionValid)
            }
        }
        return Unit
    }
}
