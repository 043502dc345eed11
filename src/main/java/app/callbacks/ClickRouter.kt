/*
 * Handles a view click by running one of eight handlers picked by the branch number fixed at
 * construction, with primary and secondary supplying that handler's two inputs, cast on each click
 * to the types the branch expects. The handlers dismiss a dialog and start a login, pass a list
 * row's bound item to a callback, throttle a gift or guild action, offer an admin or host menu for
 * a linked user, push a search keyword to a view model, or open a kick-out dialog. Branches 0 to 4
 * bracket their work in nested TraceLog begin and end calls with matching name pairs, which close
 * on every path that returns normally. No state is kept beyond the three constructor values.
 */
package app.callbacks

import android.content.Context
import android.os.Bundle
import android.view.View
import app.util.ResourceHelper
import app.BaseApplication
import app.viewbinding.lazy.DeferredUiProvider
import app.util.throttle
import app.guild.GuildMainAction
import app.vellemex.HostMenuBuilder
import app.menu.WhenReadyAction
import app.trace.TraceLog
import com.talbetix.func.gonghui.databinding.ActivityGuildMainBinding
import com.talbetix.func.gonghui.databinding.FragmentGuildMainBinding
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.gift.adapter.HotGiftListAdapter
import com.talbetix.soulu.login.act.LinkAccountActivity
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.UserListAdapter
import com.talbetix.soulu.user.model.Tag
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewDarkHolder

/**
 * The casts happen only inside onClick, so a branch number paired with the wrong objects is not
 * caught when the router is built; it fails with a cast exception on the first tap, before any
 * trace is begun. Only branch 0 accepts a null primary, and every branch needs a non-null
 * secondary.
 */
class ClickRouter(val branch: Int, val primary: Any?, val secondary: Any?) :
    View.OnClickListener {
    /**
     * The clicked view is never read: every input comes from the constructor, so one router
     * behaves the same whichever view it is set on, and a null view is accepted.
     */
    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                // A null dialog only skips the dismiss below; the login call still runs.
                val dialog = primary as CustomViewDialog?
                val activity = secondary as LinkAccountActivity
                TraceLog.beginTrace(
                    "onCreate\$lambda\$27\$lambda\$26\$lambda\$25\$lambda\$23",
                    "com/talbetix/soulu/login/act/LinkAccountActivity"
                )
                // Dismissal comes before the login call, so the dialog is already closed even if
                // the login throws.
                dialog?.dismiss()
                val loginService = activity.loginService
                // This begin and end pair surrounds no work and only records the two trace names.
                TraceLog.beginTrace("getGoogle", "com/talbetix/soulu/common/service/ApiLoginType\$Companion")
                TraceLog.endTrace("getGoogle", "com/talbetix/soulu/common/service/ApiLoginType\$Companion")
                // The activity goes in twice, as the first argument and wrapped in a new
                // LinkGoogleCallback, so each click builds a fresh callback; the value 1 is passed
                // unchanged.
                loginService.login(activity, 1, LinkGoogleCallback(activity))
                TraceLog.endTrace(
                    "onCreate\$lambda\$27\$lambda\$26\$lambda\$25\$lambda\$23",
                    "com/talbetix/soulu/login/act/LinkAccountActivity"
                )
                return
            }

            1 -> {
                val holder = primary as UserListAdapter.ViewHolder
                // The cast to a GiftUser function is unchecked here, so a function expecting some
                // other parameter type fails only when it is invoked with the item.
                @Suppress("UNCHECKED_CAST")
                val onSelect = secondary as (GiftUser) -> Unit
                TraceLog.beginTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/calvofen/dialog/UserListAdapter\$ViewHolder"
                )
                // The item is read from the holder at click time rather than at bind time, so a
                // rebound holder reports its current user; a null item leaves only the trace
                // calls.
                val item = holder.item
                if (item != null) {
                    onSelect.invoke(item)
                }
                TraceLog.endTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/calvofen/dialog/UserListAdapter\$ViewHolder"
                )
                return
            }

            2 -> {
                val holder = primary as ProfileEditActivity.HobbyItemAdapter.ViewHolder
                val adapter = secondary as ProfileEditActivity.HobbyItemAdapter
                TraceLog.beginTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$HobbyItemAdapter\$ViewHolder"
                )
                // A holder with no bound tag ignores the click; otherwise the adapter's single
                // callback gets the tapped tag.
                val tag = holder.item
                if (tag != null) {
                    TraceLog.beginTrace(
                        "getOnClick",
                        "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$HobbyItemAdapter"
                    )
                    // The callback is fetched from the adapter on every click, so the value
                    // current at click time is the one invoked.
                    val onClick = adapter.onClick
                    TraceLog.endTrace(
                        "getOnClick",
                        "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$HobbyItemAdapter"
                    )
                    onClick.invoke(tag)
                }
                TraceLog.endTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$HobbyItemAdapter\$ViewHolder"
                )
                return
            }

            3 -> {
                val adapter = primary as HotGiftListAdapter
                // The gift is the one given when this router was built, so the click acts on that
                // gift even if the list has changed since.
                val gift = secondary as Gift
                TraceLog.beginTrace(
                    "onBindViewHolder\$lambda\$2",
                    "com/talbetix/soulu/gift/adapter/HotGiftListAdapter"
                )
                // The gift preview is throttled keyed on the adapter, so quick
                // repeated taps on any gift in this list are collapsed together.
                adapter.throttle { DeferredUiProvider(gift, 0).invoke() }
                TraceLog.endTrace(
                    "onBindViewHolder\$lambda\$2",
                    "com/talbetix/soulu/gift/adapter/HotGiftListAdapter"
                )
                return
            }

            4 -> {
                val holder = primary as UserLinkInfoViewDarkHolder
                val info = secondary as BlockedUserInfo
                TraceLog.beginTrace(
                    "bind\$lambda\$6\$lambda\$3",
                    "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
                )
                TraceLog.beginTrace("showBottomMenu", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                // A null view model gives a null role, so neither menu condition matches and only
                // the else path below runs.
                val model = holder.lantaRenViewModel
                // The role is read once as the LiveData's current value, not observed, so a role
                // that is set after the tap is not seen by this click.
                val role = model?.userRoleRealLiveData?.value
                // Worked cases: role "admin" with userType 2 or 4 gets the admin menu, and role
                // "host" with userType 1, 2 or 4 gets the host menu; so userType 1 under "admin",
                // or userType 3 under either role, falls through to the else path and shows
                // nothing.
                if (role == "admin" && (info.userType == 2 || info.userType == 4)) {
                    TraceLog.beginTrace("showAdminMenu", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val context: Context? = BaseApplication.context
                    val text = ResourceHelper.getStr(R.string.user_manage_users)
                    // A null string from ResourceHelper becomes an empty title rather than
                    // stopping the menu from being shown.
                    val title = text ?: ""
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    TraceLog.beginTrace(
                        "newInstance",
                        "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment\$Companion"
                    )
                    // The menu fragment is built directly with a Bundle holding only the title
                    // under the key "title", so the fragment must read its title from that key.
                    val fragment = BottomCommonMenuFragment()
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    fragment.arguments = bundle
                    TraceLog.endTrace(
                        "newInstance",
                        "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment\$Companion"
                    )
                    // Without a fragment manager nothing is shown and no action is built, yet the
                    // outer trace pairs are still closed.
                    val manager = holder.fragmentManager
                    if (manager != null) {
                        try {
                            fragment.show(manager, "")
                        } catch (e: Exception) {
                            // a failed show is ignored
                        }
                        // The action is built and attached even when show threw, since the catch
                        // above only suppresses the exception.
                        val action = WhenReadyAction(info, fragment, holder)
                        TraceLog.beginTrace("whenReady", "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment")
                        // run now if the menu is ready, else keep it until it is
                        if (fragment.isReady) {
                            action.invoke()
                        } else {
                            fragment.pendingAction = action
                        }
                        TraceLog.endTrace("whenReady", "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment")
                    }
                    TraceLog.endTrace("showAdminMenu", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                    TraceLog.endTrace("showBottomMenu", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                } else if (role == "host" && (info.userType == 1 || info.userType == 2 || info.userType == 4)) {
                    // The host path repeats the admin steps one for one and differs only in the
                    // wider userType set and in using HostMenuBuilder as the action, so an edit to
                    // the shared steps must be made in both paths.
                    TraceLog.beginTrace("showHostMenu", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val context: Context? = BaseApplication.context
                    val text = ResourceHelper.getStr(R.string.user_manage_users)
                    val title = text ?: ""
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    TraceLog.beginTrace(
                        "newInstance",
                        "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment\$Companion"
                    )
                    val fragment = BottomCommonMenuFragment()
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    fragment.arguments = bundle
                    TraceLog.endTrace(
                        "newInstance",
                        "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment\$Companion"
                    )
                    val manager = holder.fragmentManager
                    if (manager != null) {
                        try {
                            fragment.show(manager, "")
                        } catch (e: Exception) {
                            // a failed show is ignored
                        }
                        // HostMenuBuilder receives the same three arguments, in the same order, as
                        // WhenReadyAction in the admin path.
                        val action = HostMenuBuilder(info, fragment, holder)
                        TraceLog.beginTrace("whenReady", "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment")
                        // run now if the menu is ready, else keep it until it is
                        if (fragment.isReady) {
                            action.invoke()
                        } else {
                            fragment.pendingAction = action
                        }
                        TraceLog.endTrace("whenReady", "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment")
                    }
                    TraceLog.endTrace("showHostMenu", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                    TraceLog.endTrace("showBottomMenu", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                } else {
                    // No menu fits this role and user type, so only showBottomMenu is closed here;
                    // no inner trace was begun on this path.
                    TraceLog.endTrace("showBottomMenu", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
                }
                TraceLog.endTrace(
                    "bind\$lambda\$6\$lambda\$3",
                    "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder"
                )
                return
            }

            5 -> {
                val binding = primary as ActivityGuildMainBinding
                val activity = secondary as GuildMainActivity
                // throttle is called on the binding with 2000L as its argument, while the gift
                // branch passes none; neither this branch nor the next one writes any trace.
                binding.throttle(2000L) { GuildMainAction(activity, 0).invoke() }
                return
            }

            6 -> {
                val binding = primary as FragmentGuildMainBinding
                val fragment = secondary as GuildMainFragment
                val searchBinding = binding.searchBinding
                val text = searchBinding.searchInput.text
                // An empty search box is ignored, with both the keyword update and the refresh
                // skipped; typing "abc" sets searchKeyword to "abc" and sends one Unit on
                // refreshChannel.
                if (text.length > 0) {
                    val viewModel = fragment.viewModel
                    // The text is read again and converted with toString, so the view model holds
                    // a String copy instead of the live Editable.
                    viewModel.searchKeyword = searchBinding.searchInput.text.toString()
                    // trySend does not suspend and its result is not checked, so if the channel
                    // cannot take the value right now, that refresh request is lost.
                    viewModel.refreshChannel.trySend(Unit)
                }
                return
            }

            else -> {
                (primary as MiniUserCardBottomSheetDialogFragment).showKickOutDialog(secondary as MiniCardUserBean)
                // Any branch value not matched above, negatives included, lands in the else path,
                // which opens the mini user card's kick-out dialog for the given user without
                // trace calls.
                return
            }
        }
    }
}
