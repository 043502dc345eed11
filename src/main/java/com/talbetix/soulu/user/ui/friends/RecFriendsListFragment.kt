/*
 * A fragment, routed at "/user/RecFriendsListFragment", that shows recommended users in a paged
 * recycler list backed by RecFriendsListViewModel. onViewCreated registers the load-state service
 * on the recycler view, gives it the view model, the row factory and sweetListener, and only then
 * starts loading, so the first result reaches both the rows and the page-state callbacks.
 * sweetListener turns the first page's success, empty or error outcome into the matching full-page
 * state, and onReload shows loading and refreshes. Each row shows a user's avatar, effects and
 * name. Its button and click action depend on friendState.
 */
package com.talbetix.soulu.user.ui.friends

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.trace.TraceLog
import app.widget.rv.OnItemClickListener
import app.widget.rv.PageStateCallback
import app.widget.rv.ViewHolderFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.arouter.RouteCenter
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.GradientTextView
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder
import com.talbetix.soulu.user.databinding.FragmentRecFriendsListBinding
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.kingja.loadsir.callback.SuccessCallback

@Route(path = "/user/RecFriendsListFragment")
class RecFriendsListFragment : MultiFragment(){
    /**
     * The binding is inflated once, on first access, with the fragment's layoutInflater. Every
     * later getBinding call returns that same instance.
     */
    private val bindingLazy = lazy {
        FragmentRecFriendsListBinding.inflate(layoutInflater)
    }
    /**
     * The view model is scoped to this fragment, and the factory is used only when no instance
     * exists yet.
     */
    private val viewModelLazy = viewModels<RecFriendsListViewModel> { RecFriendsListViewModel.Factory() }

    val viewModel: RecFriendsListViewModel
        get() {
            TraceLog.beginTrace("getViewModel", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
            return viewModelLazy.value.apply {
                TraceLog.endTrace("getViewModel", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        super.onCreate(savedInstanceState)

        TraceLog.endTrace("onCreate", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        // The returned root comes from the lazily created binding, so the view is inflated here at
        // the latest.
        return getBinding().root.apply {
            TraceLog.endTrace("onCreateView", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        }
    }

    /**
     * Reached from the retry action of a load state: it shows loading first, then refreshes the
     * list. The page callback then replaces loading with success, empty or error.
     */
    override fun onReload(v: View?) {
        TraceLog.beginTrace("onReload", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        super.onReload(v)
        showCallBack(LoadingCallback::class.java)
        getBinding().recyclerView.refresh()
        TraceLog.endTrace("onReload", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        super.onViewCreated(view, savedInstanceState)
        // This wraps the recycler view so that showCallBack can swap state views over it. It must
        // come before loadData so that the first outcome has somewhere to show.
        registerLoadService(getBinding().recyclerView)
        TraceLog.beginTrace("initView", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        getBinding().recyclerView.setViewModel(viewModel)
        getBinding().recyclerView.setDelegateType(RecFriendsDelegate::class.java)
        // The callback is added before loadData so that the first page's outcome is not missed.
        getBinding().recyclerView.addPageCallBack(sweetListener)
        getBinding().recyclerView.loadData()
        TraceLog.endTrace("initView", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
    }

    fun getBinding(): FragmentRecFriendsListBinding {
        TraceLog.beginTrace("getBinding", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        return bindingLazy.value.apply {
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment")
        }
    }

    /**
     * Only a first-page outcome changes the full-page state. For example, an error while loading
     * page 2 keeps the rows already shown and shows no error page.
     */
    private val sweetListener = object : PageStateCallback {
        override fun onSuccess(isFirstPage: Boolean) {
            TraceLog.beginTrace("onSuccess", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$sweetListener\$1")
            if (isFirstPage) {
                showCallBack(SuccessCallback::class.java)
            }
            TraceLog.endTrace("onSuccess", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$sweetListener\$1")
        }

        override fun onEmpty(isFirstPage: Boolean) {
            TraceLog.beginTrace("onEmpty", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$sweetListener\$1")
            if (isFirstPage) {
                showCallBack(EmptyCallback::class.java)
            }
            TraceLog.endTrace("onEmpty", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$sweetListener\$1")
        }

        override fun onError(isFirstPage: Boolean) {
            TraceLog.beginTrace("onError", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$sweetListener\$1")
            if (isFirstPage) {
                showCallBack(ErrorCallback::class.java)
            }
            TraceLog.endTrace("onError", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$sweetListener\$1")
        }
    }

    /**
     * Creates the single row kind used by this list. The item layout is inflated with attachToRoot
     * false because the RecyclerView adds the view itself.
     */
    class RecFriendsDelegate : ViewHolderFactory<BlockedUserInfo>() {
        override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
            TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate")
            val binding =
                ItemBlockedUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecFriendsViewHolder(binding).apply {
                TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate")
            }
        }

        /**
         * Binds one BlockedUserInfo row. A null item returns before any view is touched.
         */
        class RecFriendsViewHolder(val binding: ItemBlockedUserInfoBinding) : SweetSimpleViewHolder<Any?>(binding.root) {
            override fun bindData(data: Any?, position: Int, listener: OnItemClickListener?) {
                TraceLog.beginTrace("onBind", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
                val itemData = data as BlockedUserInfo?
                TraceLog.beginTrace("onBind", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
                if (itemData == null) {
                    TraceLog.endTrace("onBind", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
                    TraceLog.endTrace("onBind", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
                    return
                }
                val tvSub: View = binding.tvSub
                val tvBlock: GradientTextView = binding.tvBlock
                val ivHeader: EffectsHeaderView = binding.ivHeader
                // The subtitle view is hidden on every bind, so it never shows in this list.
                tvSub.visibility = View.GONE
                ivHeader.headerUrl = itemData.headAvatar
                ivHeader.effectsUrl = itemData.effectsUrl
                binding.tvName.text = itemData.nickName
                // 1: request pending, 2: already friends, anything else: can be added
                when(itemData.friendState){
                    // A pending request shows a disabled-style button. The click listener is
                    // cleared so that a recycled row does not keep the listener it had from an
                    // earlier binding.
                    1-> {
                        tvBlock.setText(R.string.friend_adding)
                        tvBlock.setTextUnable(R.drawable.bg_adding_friends, ResourceHelper.getColor(R.color.color_33_40))
                        tvBlock.setOnClickListener(null)
                    }
                    2-> {
                        tvBlock.setText(R.string.friend_chat)
                        tvBlock.setTextEnable(R.drawable.gradient_border)
                        // Opens the private chat with this row's userId.
                        tvBlock.setOnClickListener {
                            ARouter.getInstance().build(RouteCenter.ToAgent.PATH.CHAT_ROOM)
                                .withString(
                                    RouteCenter.ToAgent.QUERY.PRIVATE_CHAT_UID,
                                    itemData.userId
                                )
                                .navigation()
                        }
                    }
                    else -> {
                        tvBlock.setText(R.string.user_add)
                        tvBlock.setTextUnable(R.drawable.bg_to_add_friend, Color.WHITE)
                        // Sends a friend request for this row's user. The button's state is not
                        // changed here.
                        tvBlock.setOnClickListener {
                            FriendRequestHelper.sendRequest(itemView.context, itemData.userId)
                        }
                    }
                }
                // Tapping anywhere else on the row opens the user center for this userId.
                binding.root.setOnClickListener {
                    ARouter.getInstance().build("/user/UserCenterActivity")
                        .withString("userId", itemData.userId)
                        .navigation()
                }
                TraceLog.endTrace("onBind", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
                TraceLog.endTrace("onBind", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
            }

            companion object{
                /**
                 * The row type number for this holder, which is 0.
                 */
                const val VIEW_TYPE = 0x0
                /** The stability marker the Compose compiler gives the class; Java callers read it. */
                @JvmField
                val `$stable` = 0
            }
        }
    }
}
