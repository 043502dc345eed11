/*
 * Shows a share-to-friends screen for one room. onCreate sets the title bar and onCreateView
 * returns the lazily inflated layout. onViewCreated then gets the user link fragment from the
 * router and puts it in the content container, passing the room id, name and cover taken from the
 * arguments.
 */
package com.talbetix.func.lantaren.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import router.Router
import app.statusbar.UiHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentShareRoomToFriendBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment

/**
 @Description: 分享给好友
 **/
@Route(path = "/LantaRen/ShareRoomToFriendFragment")
class ShareRoomToFriendFragment : BaseFragment(){

    /**
     * Null when the arguments are missing or the value under "roomInfo" is not a RoomInfo; the
     * room extras below are then null.
     */
    val roomInfo by lazy { arguments?.get("roomInfo") as? RoomInfo }

    val binding by lazy { FragmentShareRoomToFriendBinding.inflate(layoutInflater ) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiHelper.showTitleBar(
            this,
            getString(R.string.share_to_friends)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The router result is cast to Fragment, so a route that gives anything else throws here;
        // commitAllowingStateLoss lets the swap run even after state was saved.
        childFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            Router.build("/user/UserLinkFragment")
                .withString("pageMode", "modeLight")
                .withString("userId", "")
                .withString("roomId", roomInfo?.roomSystemId?.toString())
                .withString("roomName", roomInfo?.roomName)
                .withString("roomCover", roomInfo?.roomCover)
                .withString("pageType", "typeFriendsShareRoom").navigation() as Fragment
        ).commitAllowingStateLoss()
    }
}
