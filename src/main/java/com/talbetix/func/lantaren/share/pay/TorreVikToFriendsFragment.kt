/*
 * Shows one tab of share recipients: shareType from the arguments picks which of four LiveData
 * lists in TorreVikViewModel feeds the TorreVikToFriendAdapter. LoadSir reload and the first view
 * setup call loadData, while scrolling to the end asks loadFriend for the next page, using the
 * last row's userId as cursor. The isRefreshing flag of refreshLayout is the guard that blocks
 * another page request until it is cleared.
 */
package com.talbetix.func.lantaren.share.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.media3.common.u5d6
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToFriendBinding
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.common.base.MultiLogFragment
import com.kingja.loadsir.core.LoadSir
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.u62e_2
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import app.login.google.LambdaDispatcher
import app.logging.LogUtils

class TorreVikToFriendsFragment : MultiLogFragment() {

    val binding by lazy { FragmentShareV2ToFriendBinding.inflate(layoutInflater) }
    /**
     * getInt yields 0 when arguments exist without the key; the value is null only when the
     * fragment has no arguments at all.
     */
    val shareType: Int? by lazy { arguments?.getInt("shareType") }
    /**
     * Scoped to the activity, so every instance of this fragment in that activity shares one view
     * model and its lists.
     */
    val viewModel by activityViewModels<TorreVikViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onReload(v: View?) {
        super.onReload(v)
        binding.refreshLayout.isRefreshing = true
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadService = LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyDarkCallback())
            .addCallback(ErrorCallback())
            .addCallback(ErrorDarkCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
            .register(binding.friendRecyclerView, this)
        showCallBack(LoadingCallback::class.java)
        binding.friendRecyclerView.layoutManager =
            CustomLinearLayoutManager(context)
        binding.friendRecyclerView.adapter = TorreVikToFriendAdapter(LambdaDispatcher(this, 20))
        // Any shareType outside 0 to 3, null included, returns here, leaving the loading state
        // with no observers, refresh listener, first load or paging.
        val recentLiveData = when (shareType) {
            0 -> viewModel.blockedUsersA
            1 -> viewModel.blockedUsersB
            2 -> viewModel.blockedUsersC
            3 -> viewModel.blockedUsersD
            else -> return
        }
        recentLiveData.observe(viewLifecycleOwner, u62e_2(this, 16))
        viewModel.errorMessage.observe(viewLifecycleOwner) { UiEventDispatcher(this, 22).invoke(it) }
        binding.refreshLayout.setOnRefreshListener(
            u5d6(
                this,
                18
            )
        )
        loadData()
        binding.friendRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // load the next page once the last item is visible
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                // Fires when the last row is visible: with 20 items and last visible position 19,
                // 20 <= 20 holds; on an empty list the position is -1, so 0 <= 0 also holds.
                if (totalItemCount <= lastVisibleItemPosition + 1 && !binding.refreshLayout.isRefreshing && viewModel.tabVisibility[shareType ?: 0]) {
                    binding.refreshLayout.isRefreshing = true

                    // An empty list sends an empty cursor; tab 0 pages through loadFriend even
                    // though its first load uses loadLatestConversation.
                    viewModel.loadFriend(shareType ?: 0, ((binding.friendRecyclerView.adapter as TorreVikToFriendAdapter).currentList.getOrNull(((binding.friendRecyclerView.adapter) as TorreVikToFriendAdapter).itemCount - 1))?.userId ?: "")
                }
            }
        })
    }

    fun loadData() {
        try {
            // Tab 0 loads the latest 30 conversations instead; a null shareType falls through to
            // loadFriend(0).
            if (shareType == 0) {
                viewModel.loadLatestConversation(30)
                return
            }
            viewModel.loadFriend((shareType ?: 0))
        } catch (e: Exception) {
            LogUtils.errorWithStack("ShareRoomToFriendsFragment", e)
            loadService?.showCallback(ErrorDarkCallback::class.java)
        }
    }

    object Factory {
        fun newInstance(shareType: Int, shareLink: String?): TorreVikToFriendsFragment {
            val bundle = Bundle()
            bundle.putString("shareLink", shareLink)
            bundle.putInt("shareType", shareType)
            return TorreVikToFriendsFragment().apply {
                arguments = bundle
            }
        }
    }
}
