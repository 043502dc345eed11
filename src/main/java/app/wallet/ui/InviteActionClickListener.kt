/*
 * Routes click events for several unrelated screens through one View.OnClickListener: the
 * constructor's type selects a branch, and first and second are cast to the two objects that
 * branch needs. The branches handle a pay-channel row, the admin or guest search dialog, an honor
 * tag, the name-edit save button, the unfollow menu item, a received relation invite, a guild
 * invite menu item and room reporting. Most branches wrap their work in TraceLog.beginTrace and
 * endTrace calls paired by identical string arguments, and each normal exit path closes every
 * trace it opened. Passing the wrong object types for a type value fails with a ClassCastException
 * at click time, not at construction.
 */
package app.wallet.ui

import android.view.View
import app.cylalix.NameEditUploadProfile
import app.cylalix.UploadProgressListener
import app.cylalix.UserCenterDismissListener
import app.cylalix.UserCenterShowListener
import app.binding.ResultDispatcher
import app.bus.UIBusServiceImpl
import app.data.GuildInfo
import app.vellemex.SetAdminAction
import app.vellemex.SetGuestAction
import app.network2.FileRequestBody
import app.relation.invite.RelationInviteItemModel
import router.Router
import app.trace.TraceLog
import app.ui.menu.ChatMenuClickListener
import app.ui.misc.AdvancePopupMenu
import app.ui2.ActionHandler
import app.util.ActivityCallbackAdapter
import app.util.Analytics
import app.util.LanguageHelper
import app.util.showLoadingDialog
import app.util.ResourceHelper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.config.REPORT_ROOM
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.widget.Menu2Fragment
import com.talbetix.soulu.user.databinding.ActivityNameEditBinding
import com.talbetix.soulu.user.databinding.DialogIdentitySearchBinding
import com.talbetix.soulu.user.model.UserHonorItem
import com.talbetix.soulu.user.ui.identity.IdentitySearchDialogFragment
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.soulu.user.ui.me.NameEditActivity
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.relation.RelationInviteReceivedAdapter
import com.talbetix.wallet.adapter.WeekMonthPayChannelListAdapter
import com.talbetix.wallet.data.PayChannel
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder
import java.util.HashMap

/**
 * type picks the branch in onClick; first and second have no fixed type and are cast inside that
 * branch, so their meaning and order differ for each type value.
 */
class InviteActionClickListener(
    private val `type` : Int,
    private val
    first: Any,
    private val
    second: Any
) : View.OnClickListener {
    override fun onClick(view : View?) {
        // Values 0 to 6 have their own branches; any other value falls through to the room report
        // branch at the end.
        when (this.`type`) {
            0 -> {
                val holder = this.first as WeekMonthPayChannelListAdapter.ViewHolder
                // The generic argument is erased, so this cast only checks for Function1; a
                // function expecting another type fails only when invoked.
                val onItemClick = this.second as Function1<PayChannel, Unit>
                val i = WeekMonthPayChannelListAdapter.VIEW_TYPE
                // A holder with no bound item ignores the click instead of calling onItemClick
                // with null.
                val channel = holder.item as PayChannel?
                if (channel != null) {
                    onItemClick.invoke(channel)
                }
            }

            1 -> {
                val binding = this.first as DialogIdentitySearchBinding
                val dialog = this.second as IdentitySearchDialogFragment
                TraceLog.beginTrace(
                    "initView\$lambda\$8\$lambda\$6",
                    "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment"
                )
                // The search text is read at click time, so it reflects whatever has been typed by
                // then.
                val searchText = binding.searchInput.text.toString()
                // The action proceeds when text was typed or a user was picked; with an empty
                // field and no selected user, only the outer trace is closed. Example: empty text
                // with selectedUser.userId 42 still proceeds.
                if (searchText.length != 0 || dialog.selectedUser?.userId != null) {
                    val act = dialog.activity
                    TraceLog.beginTrace(
                        "showLoadingDialog",
                        "com/talbetix/soulu/common/utils/LoadingUtils"
                    )
                    // The loading view is null when the dialog has no activity, and that null is
                    // still handed to the callback objects below.
                    val loading =
                        if (act == null) {
                            TraceLog.endTrace(
                                "showLoadingDialog",
                                "com/talbetix/soulu/common/utils/LoadingUtils"
                            )
                            null
                        } else {
                            val builder = CustomViewDialog.Builder(act)
                            val view = ActivityCallbackAdapter.buildLoadingDialog(act, builder)
                            // Showing is launched on the main dispatcher in the activity's
                            // lifecycleScope, so it runs after this handler returns rather than
                            // inline.
                            act.lifecycleScope.launch(Dispatchers.Main) { showLoadingDialog(view) }
                            TraceLog.endTrace(
                                "showLoadingDialog",
                                "com/talbetix/soulu/common/utils/LoadingUtils"
                            )
                            view
                        }
                    // dialog.admin chooses between the admin action with an ActionHandler callback
                    // and the guest action with a ResultDispatcher callback; both paths follow the
                    // same steps.
                    if (dialog.admin) {
                        val systemId = dialog.roomSystemId
                        // The safe call turns a null id into null instead of a string, and that
                        // null decides below whether any request is sent.
                        val systemIdStr = systemId?.toString()
                        val userId = dialog.selectedUser?.userId
                        val userIdStr = userId?.toString()
                        val callback = ActionHandler(
                            1,
                            dialog,
                            loading
                        )
                        TraceLog.beginTrace(
                            "setAdmin",
                            "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper"
                        )
                        // Without a room system id no request is made; the callback is invoked
                        // directly with null instead.
                        if (systemIdStr != null) {
                            // The request runs in GlobalScope, so closing the dialog or its
                            // activity does not cancel it.
                            GlobalScope.launch(Dispatchers.Main) {
                                // searchText goes along with the selected user id, which may be
                                // null when only text was typed.
                                SetAdminAction(systemIdStr, userIdStr, searchText) { callback.invoke(it) }.invoke()
                            }
                            TraceLog.endTrace(
                                "setAdmin",
                                "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper"
                            )
                        } else {
                            callback.invoke(null)
                            TraceLog.endTrace(
                                "setAdmin",
                                "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper"
                            )
                        }
                    } else {
                        val roomId = dialog.roomSystemId
                        val roomIdStr = roomId?.toString()
                        val userId2 = dialog.selectedUser?.userId
                        val userIdStr2 = userId2?.toString()
                        // Mirrors the admin path, using the guest action and a ResultDispatcher
                        // built from the same dialog and loading view.
                        val callback = ResultDispatcher(
                            2,
                            dialog,
                            loading
                        )
                        TraceLog.beginTrace(
                            "setGuest",
                            "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper"
                        )
                        // As in the admin path, a null room id skips the request and reports null
                        // straight to the callback.
                        if (roomIdStr != null) {
                            GlobalScope.launch(Dispatchers.Main) {
                                SetGuestAction(roomIdStr, userIdStr2, searchText) { callback.invoke(it) }.invoke()
                            }
                            TraceLog.endTrace(
                                "setGuest",
                                "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper"
                            )
                        } else {
                            callback.invoke(null)
                            TraceLog.endTrace(
                                "setGuest",
                                "com/talbetix/soulu/user/ui/setting/RoomUserTypeHelper"
                            )
                        }
                    }
                    TraceLog.endTrace(
                        "initView\$lambda\$8\$lambda\$6",
                        "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment"
                    )
                } else {
                    TraceLog.endTrace(
                        "initView\$lambda\$8\$lambda\$6",
                        "com/talbetix/soulu/user/ui/identity/IdentitySearchDialogFragment"
                    )
                }
            }

            2 -> {
                // Here first is the tag view holder and second the outer adapter whose onItemClick
                // receives the tapped item.
                val holder2 = this.first as HonorInformationAdapter.HonorTagItemAdapter.HonorTagItemViewHolder
                val adapter = this.second as HonorInformationAdapter
                TraceLog.beginTrace(
                    "_init_\$lambda\$3",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$HonorTagItemAdapter\$HonorTagItemViewHolder"
                )
                val userHonorItem = holder2.item as UserHonorItem?
                if (userHonorItem != null) {
                    // A null, empty or whitespace-only jumpUrl makes the tap do nothing; only tags
                    // with a usable link reach onItemClick.
                    val uri = userHonorItem.jumpUrl?.takeIf { !it.isBlank() }
                    if (uri != null) {
                        (holder2.item as UserHonorItem?)?.let { honorItem ->
                            TraceLog.beginTrace(
                                "access\$getOnHonorTagItemClick\$p",
                                "com/talbetix/soulu/user/ui/me/HonorInformationAdapter"
                            )
                            // onItemClick is nullable; when no listener is set the tap is dropped
                            // and only the traces are closed.
                            val onClick = adapter.onItemClick
                            TraceLog.endTrace(
                                "access\$getOnHonorTagItemClick\$p",
                                "com/talbetix/soulu/user/ui/me/HonorInformationAdapter"
                            )
                            if (onClick != null) {
                                onClick.invoke(honorItem)
                            }
                        }
                    }
                }
                TraceLog.endTrace(
                    "_init_\$lambda\$3",
                    "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$HonorTagItemAdapter\$HonorTagItemViewHolder"
                )
            }

            3 -> {
                val activity = this.first as NameEditActivity
                val binding2 = this.second as ActivityNameEditBinding
                TraceLog.beginTrace(
                    "onCreate\$lambda\$6\$lambda\$5",
                    "com/talbetix/soulu/user/ui/me/NameEditActivity"
                )
                val vm = activity.viewModel
                // The name is taken exactly as typed; this branch does no trimming or validation.
                val name = binding2.nameEdit.text.toString()
                TraceLog.beginTrace(
                    "uploadProfile",
                    "com/talbetix/soulu/user/ui/me/NameEditViewModel"
                )
                // btnIsLoading is set true with postValue before the upload coroutine is launched.
                vm.btnIsLoading.postValue(true)
                // The map holds only userName, a String, so with this map the loop adds exactly
                // one part; the other branches cover other value types if keys are added.
                val map = HashMap<String, Any?>(4)
                map["userName"] = name
                TraceLog.beginTrace(
                    "buildMultipartBody",
                    "com/talbetix/soulu/user/ui/me/NameEditViewModel"
                )
                // FORM gives the built body the multipart/form-data content type.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for (key in map.keys) {
                    val value = map[key]
                    // A File becomes a part named by its key with the URL-encoded file name, so my
                    // photo.jpg is sent as my+photo.jpg.
                    if (value is File) {
                        val type = "multipart/form-data".toMediaTypeOrNull()
                        val body = RequestBody.create(type, value)
                        builder.addFormDataPart(key, URLEncoder.encode(value.name), body)
                        continue
                    }
                    // A String gets a text/plain body with no filename; for the name Alice the
                    // part is userName with the body Alice.
                    if (value is String) {
                        builder.addFormDataPart(
                            key,
                            null,
                            RequestBody.create("text/plain".toMediaTypeOrNull(), value)
                        )
                        continue
                    }
                    // Ints and any other non-null value are added as their toString text, while
                    // null values are skipped and send no part.
                    if (value is Int) {
                        builder.addFormDataPart(key, value.toString())
                        continue
                    }
                    if (value == null) {
                        continue
                    }
                    builder.addFormDataPart(key, value.toString())
                }
                val body = builder.build()
                TraceLog.endTrace(
                    "buildMultipartBody",
                    "com/talbetix/soulu/user/ui/me/NameEditViewModel"
                )
                // The multipart body is wrapped with an UploadProgressListener before being handed
                // to the upload block.
                val request = FileRequestBody(body, UploadProgressListener())
                // The upload runs in viewModelScope, so it outlives this click but is cancelled
                // when the view model is cleared.
                vm.viewModelScope.launch(block = NameEditUploadProfile(request, vm, name))
                TraceLog.endTrace(
                    "uploadProfile",
                    "com/talbetix/soulu/user/ui/me/NameEditViewModel"
                )
                TraceLog.endTrace(
                    "onCreate\$lambda\$6\$lambda\$5",
                    "com/talbetix/soulu/user/ui/me/NameEditActivity"
                )
            }

            4 -> {
                val menu2Fragment = this.first as Menu2Fragment
                val activityB = this.second as UserCenterActivity
                TraceLog.beginTrace(
                    "onMenuClick\$lambda\$58\$lambda\$57",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
                // The menu is dismissed first, with state loss allowed, so it closes even if the
                // activity state was already saved.
                menu2Fragment.dismissAllowingStateLoss()
                val userInfo = activityB.viewModel.getUserInfo()
                TraceLog.beginTrace(
                    "unfollow",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
                // Without user info no confirmation dialog is shown and only the unfollow trace is
                // closed.
                if (userInfo == null) {
                    TraceLog.endTrace(
                        "unfollow",
                        "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                    )
                } else {
                    // The analytics event is logged when the dialog opens, before the user
                    // confirms or cancels.
                    Analytics.logReport(
                        eventName = "profile_folow",
                        action = "unfollow"
                    )
                    val builder = CommonSoulDialog.Builder(activityB)
                    builder.setTitle(ResourceHelper.getStr(R.string.user_unfollow))
                    builder.setCancelable(true)
                    builder.setMessage(ResourceHelper.getStr(R.string.user_unfollow_tips))
                    builder.setButtonOrientation(1)
                    TraceLog.beginTrace(
                        "setNegativeButton\$default",
                        "com/talbetix/soulu/common/dialog/CommonSoulDialog\$Builder"
                    )
                    // The negative button is given a text resource and no listener of its own.
                    builder.setNegativeButton(R.string.me_profile_follow2, null)
                    TraceLog.endTrace(
                        "setNegativeButton\$default",
                        "com/talbetix/soulu/common/dialog/CommonSoulDialog\$Builder"
                    )
                    // The positive button is wired to a ChatMenuClickListener built from the
                    // current userInfo, captured when the dialog is created.
                    builder.setPositiveButtonText(
                        ResourceHelper.getStr(R.string.me_profile_follow3),
                        ChatMenuClickListener(
                            userInfo,
                            1
                        )
                    )
                    // Dismiss and show listeners are both created with 0; the dialog is shown only
                    // after all of them are set.
                    builder.setOnDismissListener(UserCenterDismissListener(0))
                    builder.setOnShowListener(UserCenterShowListener(0))
                    builder.show()
                    TraceLog.endTrace(
                        "unfollow",
                        "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                    )
                }
                TraceLog.endTrace(
                    "onMenuClick\$lambda\$58\$lambda\$57",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
            }

            5 -> {
                val holder3 = this.first as RelationInviteReceivedAdapter.ReceivedVH
                val receivedItem = this.second as RelationInviteItemModel
                TraceLog.beginTrace(
                    "bind\$lambda\$1",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteReceivedAdapter\$ReceivedVH"
                )
                // The received invite is passed to the holder's onActionClick with false as the
                // second argument.
                holder3.onActionClick
                    .invoke(receivedItem, false)
                TraceLog.endTrace(
                    "bind\$lambda\$1",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteReceivedAdapter\$ReceivedVH"
                )
            }

            6 -> {
                val activity3 = this.first as GuildMainActivity
                val window = this.second as AdvancePopupMenu
                // Missing guild info gives a null guildId, which is still put on the route under
                // the guildId key.
                val g = activity3.viewModel.guildInfo.value as GuildInfo?
                val guildId = g?.guildId
                // Navigation goes to BaseEmptyActivity, with routerStr carrying the fragment route
                // it should host.
                val routeBuilder = Router.getInstance()
                    .build("/common/BaseEmptyActivity")
                    .withString("routerStr", "/gonghui/InviteAgencyFragment")
                    .withString("guildId", guildId)
                routeBuilder.navigation(activity3)
                // The popup is dismissed only after navigation has been requested.
                window.dismiss()
            }

            else -> {
                val popMenu = this.first as AdvancePopupMenu
                val fragmentB = this.second as RoomInfoBottomSheetDialogFragment
                // The menu is closed before the report page is dispatched.
                popMenu.dismiss()
                val uib = LanguageHelper.getUIBusService()
                val roomInfo = fragmentB.roomInfoViewModel.mRoomInfo
                // If mRoomInfo or its roomSystemId is null, toString yields the text null, so
                // REPORT_ROOM receives "null" as the id; dialogMode=true is then appended to the
                // returned URL.
                val url = REPORT_ROOM.invoke(roomInfo?.roomSystemId.toString(), "Room") +
                        "&dialogMode=true"
                (uib as UIBusServiceImpl).dispatch(null, url)
                // The report click is logged with the fragment's roomName and roomId whether or
                // not room info was available.
                Analytics.logReport(
                    eventName = "room_report_click",
                    pageName = fragmentB.roomName,
                    pageParam = fragmentB.roomId
                )
            }
        }
    }
}
