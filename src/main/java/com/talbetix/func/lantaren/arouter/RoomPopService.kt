/*
 * Opens room pop-ups through the router. Each method builds a dialog or bottom sheet fragment,
 * puts its inputs in an arguments Bundle under string keys, and shows it on the caller's
 * FragmentManager. A missing manager or required value makes the method return without showing
 * anything. Exceptions from building or showing are caught, so a failed pop-up never reaches the
 * caller.
 */
package com.talbetix.func.lantaren.arouter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.share.pay.TorreVikBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ShareBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPreviewFragment
import app.session.UserInfoService
import view.UserCardDialog

@Route(path = "/LantaRen/RoomPopService")
class RoomPopService : com.talbetix.soulu.common.service.RoomPopService {
    override fun init(context: Context?) {
    }

    override fun popMiniCard(
        userId: String?,
        userAvatar: String?,
        userName: String?,
        roomKey: String?,
        manager: FragmentManager?
    ) {
        // The card's flags keep their defaults (not from a gift, not auto-popped, options shown);
        // the room key is the refer. Without a fragment manager nothing is shown.
        UserCardDialog.showMiniUserCard(userId ?: "", userAvatar, userName, manager ?: return, refer = roomKey)
    }

    /**
     * Shows the current user's own mini card for the given room, built from the session user
     * rather than from caller input.
     */
    override fun preViewMyMiniCard(manager: FragmentManager?, roomId: String?) {
        if (manager == null) return
        // With no user info in the session, nothing is shown.
        UserInfoService.getUserInfo()?.let { userInfo ->
            try {
                // ExtraInfo takes positional arguments: the user id, low-quality image, nickname,
                // three flags, roomId, one more flag and null. Swapping two flags compiles without
                // error but changes the card.
                MiniUserCardBottomSheetDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "extraInfo", MiniUserCardBottomSheetDialogFragment.ExtraInfo(
                                userInfo.userId,
                                userInfo.lowQualityImg,
                                userInfo.nickName,
                                false,
                                false,
                                true,
                                roomId,
                                false,
                                null
                            )
                        )
                    }
                }.show(manager, "")
            } catch (e: Exception) {
            }
        }
    }

    override fun previewCydeLia(manager: FragmentManager?, themeUrl: String?) {
        // Both the manager and the theme URL are required; the URL is passed as "param_url".
        if (manager == null || themeUrl == null) return
        try {
            CydeLiaPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString("param_url", themeUrl)
                }
            }.show(manager, null)
        } catch (e: Exception) {
            // This is the only method here that logs a caught failure; the others drop it.
            e.printStackTrace()
        }
    }

    /**
     * The callback becomes the dialog's visibility listener and receives a Boolean from it.
     */
    override fun share(suppFragmentManager: FragmentManager, shareMsg: String?, callback: (Boolean) -> Unit) {
        try {
            ShareBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("shareMsg", shareMsg)
                    // The room info is stored as an explicit null, so this share carries only the
                    // message.
                    putParcelable("roomInfo", null)
                }

            }.also {
                // The listener is set before show, so it is already attached when the dialog
                // appears.
                it.visibilityListener = callback
            }.show(suppFragmentManager, "shareDialog")
        } catch (e: Exception) {
        }
    }

    /**
     * The share link may be null; it is stored under "shareLink" either way.
     */
    override fun torreVik(suppFragmentManager: FragmentManager, shareLink: String?) {
        try {
            TorreVikBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("shareLink", shareLink)
                }
            }.show(suppFragmentManager, "torreVikDialog")
        } catch (e: Exception) {
        }
    }
}
