/*
 * Shows a list of recommended friends drawn from one of two sources, chosen by the "from" fragment
 * argument: "facebook" or "contact". The fragment passes the source and the optional code to
 * RecDetailListViewModel, and the recycler view loads pages from that view model. Each page result
 * reaches sweetListener, which switches the load-service layer and shows or hides middleLayout.
 * The nested delegate builds a view holder for each row, and each holder binds one
 * BlockedUserInfo, choosing its action button by friendState. The load service must be registered
 * and the page callback attached before the first load, so the first result can switch layers.
 */
package com.talbetix.soulu.user.ui.friends

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder
import com.talbetix.soulu.user.databinding.FragmentRecDetailListBinding
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.kingja.loadsir.callback.SuccessCallback
import app.config.AppConfig
import app.friends.ui.RouteClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.widget.rv.OnItemClickListener
import app.widget.rv.PageStateCallback
import app.widget.rv.ViewHolderFactory
import app.statusbar.UiHelper

@Route(path = "/user/RecDetailListFragment")
class RecDetailListFragment : MultiFragment() {

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, scoped to this
     * fragment.
     */
    private val viewModel: RecDetailListViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    /**
     * Lazy, so every onCreateView call on this fragment instance returns the same inflated root.
     */
    private val binding: FragmentRecDetailListBinding by lazy { FragmentRecDetailListBinding.inflate(layoutInflater) }

    /**
     * Defaults to an empty string when the argument is absent, which falls into the else branch of
     * initView.
     */
    private val from: String by lazy {
        arguments?.getString(Constants.Key.KEY_FRIEND_FROM) ?: ""
    }

    /**
     * May be null; it is read only in the "facebook" branch.
     */
    private val fbCode: String? by lazy {
        arguments?.getString(Constants.Key.KEY_FRIEND_FB_CODE)
    }

    /**
     * Each callback acts only when hasData is true; with false, the current layer stays. Empty
     * keeps the success layer but shows middleLayout, while success hides it.
     */
    private val sweetListener = object : PageStateCallback {
        override fun onSuccess(hasData: Boolean) {
            if (hasData) {
                showCallBack(SuccessCallback::class.java)
                binding.middleLayout.isVisible = false
            }
        }

        override fun onEmpty(hasData: Boolean) {
            if (hasData) {
                showCallBack(SuccessCallback::class.java)
                binding.middleLayout.isVisible = true
            }
        }

        override fun onError(hasData: Boolean) {
            if (hasData) {
                showCallBack(ErrorCallback::class.java)
            }
        }
    }
    /**
     * Built once when the fragment is constructed; sendMsg appends it to the invite text.
     */
    private val shareUrl = "https://${AppConfig.getWapHostNew()}/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Shows the loading layer, then asks the recycler view to load again; sweetListener later
     * replaces that layer.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        showCallBack(LoadingCallback::class.java)
        binding.recyclerView.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initView, so the view model knows the source before any load starts.
        viewModel.contactType = from
        
        // showCallBack swaps layers over topContainer, so this must run before initView can start
        // a load.
        registerLoadService(binding.topContainer)
        
        initView()
    }

    private fun initView() {
        UiHelper.showTitleBar(this, ResourceHelper.getStr(R.string.friend_contacts))

        // The view model, row delegate and page callback are all set before any refresh, so the
        // first result reaches sweetListener.
        binding.recyclerView.setViewModel(viewModel)
        binding.recyclerView.setDelegateType(
            RecFriendsDetailDelegate::class.java
        )
        binding.recyclerView.addPageCallBack(sweetListener)
        // For "facebook", the view model gets the code first, then refresh starts the first page
        // load.
        if (from == "facebook") {
            // 初始化Facebook列表
            viewModel.fbCode = fbCode
            binding.recyclerView.refresh()
            binding.titleText.setOnClickListener(
                RouteClickListener(0)
            )
        } else if (from == "contact") {
            // 初始化通讯录列表
            lifecycleScope.launch(Dispatchers.IO) {
                // Contacts are read on the IO dispatcher; this branch makes no refresh call of its
                // own.
                viewModel.loadContacts(requireContext())
            }
            binding.subtitleText.setText(R.string.friend_no_contact_friends)
            binding.titleText.setText(R.string.friend_invite_contact)
            binding.titleText.setOnClickListener {
                sendMsg()
            }
        } else {
            // Any other value, including the empty default, closes the host activity.
            activity?.finish()
        }
    }

    fun sendMsg() {
        val url = shareUrl
        try {
            // 尝试发送短信
            val smsIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("sms:?body=${ResourceHelper.getStr(R.string.friend_invite_msg)} $url")
            }
            startActivity(smsIntent)
        } catch (e: Exception) {
            // 如果短信发送失败,使用通用分享
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "${ResourceHelper.getStr(R.string.friend_invite_msg)} $url")
            }
            startActivity(Intent.createChooser(shareIntent, ResourceHelper.getStr(R.string.share)))
        }
    }


    /**
     * The recycler view creates this delegate from the class given to setDelegateType. Rows are
     * inflated with attachToParent false, so the recycler view attaches them itself.
     */
    class RecFriendsDetailDelegate : ViewHolderFactory<BlockedUserInfo>(){
        override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemBlockedUserInfoBinding.inflate(inflater, parent, false)
            return RecFriendsDetailViewHolder(binding)
        }

        class RecFriendsDetailViewHolder(val binding: ItemBlockedUserInfoBinding) :
            SweetSimpleViewHolder<Any?>(binding.root) {

            companion object {
                /** The stability marker the Compose compiler gives the class; Java callers read it. */
                @JvmField
                val `$stable` = 0
            }

            override fun bindData(
                data: Any?,
                position: Int,
                listener: OnItemClickListener?
            ) {
                // Null data returns before any view is touched; data of another type would fail
                // the cast.
                val info = data as BlockedUserInfo? ?: return
                val subView = binding.tvSub
                val block = binding.tvBlock
                // The subtitle and sfl are hidden on every bind, so recycled rows never show them.
                subView.isVisible = false
                binding.ivHeader.setHeaderUrl(info.headAvatar)
                binding.tvName.text = info.nickName
                binding.sfl.root.isVisible = false

                // A state of 2 gives a chat button and 1 gives a disabled "adding" label. Any
                // other value gives an add button.
                when(info.friendState){
                    2 -> {
                        block.setText(R.string.friend_chat)
                        block.setTextEnable(R.drawable.gradient_border)
                        block.setOnClickListener {
                            //进入聊天界面
                            OpenChatActivityManager.openChatActivity(
                                it.context,
                                info.userId!!,
                                info.nickName ?: "",
                                source = 1,
                                goodNum = info.userId ?: ""
                            )
                        }
                    }
                    1 -> {
                        //申请加好友中
                        block.setText(R.string.friend_adding)
                        val whiteColor = ResourceHelper.getColor(R.color.color_33_40)
                        block.setTextUnable(R.drawable.bg_adding_friends, whiteColor)
                        // Holders are reused, so the listener is cleared; otherwise a chat or add
                        // listener from an earlier bind would stay.
                        block.setOnClickListener(null)
                    }
                    else -> {
                        //加好友
                        block.setText(R.string.user_add)
                        block.setTextUnable(R.drawable.bg_to_add_friend, -1)
                        block.setOnClickListener {
                            //进行添加申请
                            OpenChatActivityManager.addFriends(
                                source = 1,
                                type = 0,
                                goodNum = info.userId ?: ""
                            )
                        }
                    }
                }
                // Tapping anywhere on the row opens the user's profile whatever the friend state;
                // userId is also passed as goodNum.
                binding.root.setOnClickListener {
                    //进入用户资料界面
                    OpenChatActivityManager.openUserInfoFragment(
                        info.userId!!,
                        goodNum = info.userId ?: "",
                        source = 1
                    )
                }
            }

        }
    }
}
