/*
 * Lists share targets for a room under one of four tabs chosen by the "shareType" argument, and
 * lets the user refresh, page and filter them. The list data, the paging flags and the search
 * keyword live in the ShareRoomViewModel that the activity shares, so every tab reads the same
 * state. This fragment only asks for pages through getFriendList and redraws when its own list or
 * the keyword changes. updateData turns the current list into a LoadSir state and a filtered
 * adapter list. It also stops the refresh spinner that loadShareTargets callers and the scroll
 * pager start.
 */
package com.talbetix.func.lantaren.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import app.dispatch3.DispatchLambda
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToFriendBinding
import com.talbetix.soulu.common.base.MultiLogFragment
import com.kingja.loadsir.core.LoadSir
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import app.logging.LogUtils

class ShareRoomToFriendsFragment : MultiLogFragment() {
    private val viewModelDelegate = activityViewModels<ShareRoomViewModel>()
    private val roomInfoDelegate = lazy { arguments?.getParcelable<RoomInfo>("roomInfo") }
    /**
     * Null when there are no arguments at all; if arguments exist but have no key, getInt gives 0,
     * the recent-users tab.
     */
    private val shareTypeDelegate = lazy { arguments?.getInt("shareType") }
    private val bindingDelegate = lazy { FragmentShareV2ToFriendBinding.inflate(layoutInflater) }

    companion object {
        /**
         * The keys written here are the ones the delegates above read back; "shareMsg" is stored
         * beside them.
         */
        fun newInstance(shareMsg: String?, shareType: Int, roomInfo: RoomInfo?) =
            ShareRoomToFriendsFragment().apply {
                arguments = Bundle().apply {
                    putString("shareMsg", shareMsg)
                    putInt("shareType", shareType)
                    putParcelable("roomInfo", roomInfo)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getBinding().root
    }
    /**
     * Inflated once on first use and kept, so each onCreateView call returns the same root.
     */
    fun getBinding() = bindingDelegate.value

    /**
     * Runs from the LoadSir error screen. It starts the spinner first, because updateData is what
     * hides it once data arrives.
     */
    override fun onReload(view: View?) {
        super.onReload(view)
        getBinding().refreshLayout.isRefreshing = true
        loadShareTargets()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state views wrap only the recycler view, so loading, empty and error screens replace
        // the list alone; Loading stays until updateData picks another.
        loadService = (LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyDarkCallback())
            .addCallback(ErrorDarkCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build().register(getBinding().friendRecyclerView, this))
        showCallBack(LoadingCallback::class.java)

        getBinding().friendRecyclerView.layoutManager = CustomLinearLayoutManager(context)
        // A tapped user gets the room shared by IM (DispatchLambda kind 20).
        getBinding().friendRecyclerView.adapter = ShareRoomToFriendAdapter(DispatchLambda(this, 20))
        val viewModel = viewModelDelegate.value
        val shareType = getShareType()
        // Only share types 0..3 have a list; any other type leaves the page without observers
        val liveData = when (shareType) {
            0 -> viewModel.allUsers
            1 -> viewModel.friendList
            2 -> viewModel.followList
            3 -> viewModel.followerList
            else -> null
        } ?: return
        // Both the list and the search keyword redraw through updateData, so typing filters rows
        // already loaded without a new request.
        liveData.observe(viewLifecycleOwner) {
            updateData()
        }
        viewModel.searchKeyword.observe(viewLifecycleOwner) {
            updateData()
        }
        getBinding().refreshLayout.setOnRefreshListener {
            loadShareTargets()
        }

        loadShareTargets()
        getBinding().friendRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging fires once the last row is visible: with 20 rows and last visible
                // position 19, 20 <= 20 holds. It is skipped while a refresh runs, which keeps one
                // request at a time, and when hasMore for this tab is false.
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // 列表总数
                val totalCount = layoutManager.itemCount
                // 到底了
                if (totalCount <= lastVisibleItem + 1) {
                    // 是否正在刷新
                    if(!getBinding().refreshLayout.isRefreshing){
                        val shareType = getShareType() ?: 0
                        val needRequest = viewModelDelegate.value.hasMore[shareType]
                        if (needRequest) {
                            getBinding().refreshLayout.isRefreshing = true
                            val adapter = getBinding().friendRecyclerView.adapter as ShareRoomToFriendAdapter
                            // The cursor is the last loaded user's id; an empty adapter gives
                            // lastIndex -1 and so an empty id, the same as a first-page request.
                            val lastIndex = adapter.itemCount - 1
                            val lastUserId = if (lastIndex >= 0 && lastIndex < adapter.itemCount) {
                                adapter.getItem(lastIndex)?.userId ?: ""
                            }else{
                                ""
                            }
                            viewModelDelegate.value.getFriendList(shareType, getRoomInfo()?.roomSystemId.toString(), lastUserId)
                        }
                    }
                }
            }
        })
    }
    fun getRoomInfo() = roomInfoDelegate.value
    fun getViewModel() = viewModelDelegate.value
    fun getShareType() = shareTypeDelegate.value

    /**
     * Always asks for the first page, with an empty last user id; results come back through the
     * observed LiveData, not a return value.
     */
    fun loadShareTargets() {
        try {
            if(getShareType()==0){
                val viewModel = getViewModel()
                viewModel.getFriendList(0, getRoomInfo()?.roomSystemId.toString(), "")
            }else{
                getViewModel().getFriendList(getShareType() ?: 0, getRoomInfo()?.roomSystemId.toString(), "")
            }
        } catch (e: Exception) {
            // A throw from the request is logged and shown as the dark error screen, whose reload
            // goes through onReload.
            LogUtils.errorWithStack("ShareRoomToFriendsFragment", e)
            loadService?.showCallback(ErrorDarkCallback::class.java)
        }
    }
    private fun updateData() {
        val viewModel = viewModelDelegate.value
        val shareType = getShareType() ?: 0
        val listKey = when (shareType) {
            0 -> "recent"
            1 -> "friends"
            2 -> "follows"
            3 -> "followers"
            else -> "recent"
        }

        // Cleared before the sync check, so the spinner stops even while the tab's list is not yet
        // synced.
        getBinding().refreshLayout.isRefreshing = false

        // Tabs other than recent draw nothing until the view model reports their list as synced.
        if (listKey=="recent"||viewModel.getListSynced(listKey)) {
            val key = viewModel.searchKeyword.value
            val listData = when (shareType) {
                0 -> viewModel.allUsers.value
                1 -> viewModel.friendList.value
                2 -> viewModel.followList.value
                3 -> viewModel.followerList.value
                else -> null
            }

            // Only an empty full list shows the empty screen, whatever the keyword. A null list,
            // or a filter that matches nothing, shows success with zero rows.
            if (listData?.size == 0) {
                if(key==""){
                    showCallBack(EmptyDarkCallback::class.java)
                }else{
                    showCallBack(EmptyDarkCallback::class.java)
                }
            } else {
                showCallBack(SuccessCallback::class.java)
                // Matching is a case-sensitive substring test on nickName: key "an" keeps "Dana"
                // but not "ANNA". Once a key is set, rows with no nickname drop out.
                listData?.filter { key.isNullOrEmpty() || (it.nickName?.contains(key) ?: false) }?.let { filter ->
                    (getBinding().friendRecyclerView.adapter as ShareRoomToFriendAdapter).submitList(filter.toMutableList())
                }
            }
        }
    }
}
