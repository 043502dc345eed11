/*
 * Shows a user list in two RecyclerViews: search results in dataAdapter and a second list in
 * defaultDataAdapter, which is fed from viewModel.pagingData. A LoadSir service over
 * placeholderView switches between loading, error, empty and content, following the refresh state
 * of dataAdapter. The parent fragment's SearchViewModel.searchData toggles search mode, and each
 * toggle clears both lists. onViewCreated wires the adapters first and builds loadService last;
 * the collectors reach loadService only through safe calls. Tapping a user returns its userId to
 * the hosting activity as a result, either at once or after a confirmation dialog, depending on
 * pageType.
 */
package com.talbetix.soulu.user.ui.searchFriend

import app.user.ui.InitAdapterCollector
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiLogFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.CommonDialog
import app.emptystate.EmptyCallbackBackground
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorCallback
import app.emptystate.ErrorDarkCallback
import app.emptystate.LoadingCallback
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.user.databinding.FragmentSendFriendBinding
import com.talbetix.soulu.user.ui.setting.UserLinkListAdapter
import com.talbetix.ui_component.paging3.ui.PostsLoadStateAdapter
import com.kingja.loadsir.core.LoadSir
import kotlinx.coroutines.flow.collectLatest

/**
 * The ARouter path here must match the string built in navigationSearchFriendFragment.
 */
@Route(path = "/user/UserFriendFragment")
class UserFriendFragment : MultiLogFragment() {

    companion object {
        @JvmStatic
        fun navigationSearchFriendFragment(userType: Int, bundle: Bundle?): Fragment {
            // The bundle is copied into the extras before user_type and pageMode are set, so those
            // two keys override the same keys in the bundle, and pageMode is always "modeLight".
            return ARouter.getInstance().build("/user/UserFriendFragment").apply {
                if (bundle != null) extras.putAll(bundle)
                withInt("user_type", userType)
                withString("pageMode", "modeLight")
            }.navigation() as Fragment
        }
    }

    /**
     * SavedStateViewModelFactory uses the fragment arguments as defaults, so the view model's
     * SavedStateHandle can read the keys passed at navigation.
     */
    val viewModel by viewModels<UserFriendViewModel> {
        SavedStateViewModelFactory(requireActivity().application, this, arguments)
    }

    /**
     * Scoped to the parent fragment, so this state is shared with it; requireParentFragment throws
     * if this fragment is not nested.
     */
    private val parentViewModel by viewModels<SearchViewModel>({ requireParentFragment() })

    private var firstLoad = true

    /** True while the search box is empty: the list shows nothing and no search runs. */
    var isEmptySearch = false

    /**
     * Compared against "type_send_friend", "type_send_search_all" and "mate_history" to choose
     * click, background and search behaviour.
     */
    val pageType by lazy { arguments?.getString("pageType") }
    /**
     * Both adapter setups read this with !!, so a missing "pageMode" argument crashes
     * onViewCreated.
     */
    val pageMode by lazy { arguments?.getString("pageMode") }

    /** On the send-friend page, an empty list shows the plain page instead of the empty view. */
    val showJumpEmptyCallback by lazy { arguments?.getBoolean("showJumpEmptyCallback") ?: false }

    /**
     * First accessed in onCreate through initSwipeToRefresh, so onCreateView returns the same
     * binding instance each time.
     */
    val binding by lazy { FragmentSendFriendBinding.inflate(layoutInflater) }

    /**
     * The two adapters are separate instances, but they share the same click handler.
     */
    val dataAdapter by lazy { UserLinkListAdapter(onItemClick = ::onItemClick) }
    val defaultDataAdapter by lazy { UserLinkListAdapter(onItemClick = ::onItemClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSwipeToRefresh()
    }

    private fun initSwipeToRefresh() {
        // A pull to refresh reloads only the search results, not the second list.
        binding.swipeRefresh.setOnRefreshListener { dataAdapter.refresh() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onReload(v: View?) {
        dataAdapter.refresh()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching the lazy delegate creates the view model before the collectors below read its
        // flows.
        viewModel
        initDefaultAdapter()
        initAdapter()
        initSearch()
    }

    private fun initDefaultAdapter() {
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        (binding.secondRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        defaultDataAdapter.mode = pageMode!!
        val stateAdapter = PostsLoadStateAdapter(defaultDataAdapter)
        // The footer shows the append load state of defaultDataAdapter.
        binding.secondRecyclerView.adapter = defaultDataAdapter.withLoadStateFooter(stateAdapter)

        if (pageType == "type_send_search_all") {
            binding.secondRefreshLayout.setBackgroundColor(Color.WHITE)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels the previous submitData when a new PagingData arrives;
            // replaceData runs before each submission.
            viewModel.pagingData.collectLatest {
                defaultDataAdapter.replaceData()
                defaultDataAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            defaultDataAdapter.loadStateFlow.collect {
                // The spinner is reset on every emission and turned back on only while the refresh
                // is Loading.
                binding.secondRefreshLayout?.isRefreshing = false
                when (it.refresh) {
                    is LoadState.Loading -> {
                        defaultDataAdapter.replaceData()
                        binding.secondRefreshLayout?.isRefreshing = true
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        dataAdapter.mode = pageMode!!
        val footerAdapter = PostsLoadStateAdapter(dataAdapter)
        binding.recyclerView.adapter = dataAdapter.withLoadStateFooter(footerAdapter)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataAdapter.loadStateFlow.collect {
                // The spinner follows the refresh state, and the when below picks the placeholder
                // for that state.
                binding.swipeRefresh?.isRefreshing = (it.refresh is LoadState.Loading)
                // For example, a refresh that ends with 0 items falls into else and shows
                // EmptyCallbackBackground, which has the "no results" text unless pageType is
                // mate_history.
                when(it.refresh) {
                    is LoadState.Loading -> {
                        loadService?.showCallback(LoadingCallback::class.java)
                    }
                    is LoadState.Error -> {
                        loadService?.showCallback(ErrorCallback::class.java)
                        // Returning from collect skips only this emission; collection continues
                        // with the next load state.
                        return@collect
                    }
                    else -> {
                        if (dataAdapter.itemCount > 0) {
                            loadService?.showSuccess()
                        } else {
                            loadService?.showCallback(EmptyCallbackBackground::class.java)
                        }
                        if (firstLoad) {
                            firstLoad = false
                        }
                    }
                }
            }
        }

        // The search results page into dataAdapter.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { with(InitAdapterCollector(this@UserFriendFragment)) { invoke() } }
        // Each emitted value replaces resultData on the results adapter.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.resultData.collect {
                dataAdapter.resultData = it
            }
        }
    }

    private fun initSearch() {
        // Registering on placeholderView wraps it in LoadSir's layout, which starts on
        // LoadingCallback until a state is shown.
        loadService = (
            LoadSir.beginBuilder()
                .addCallback(EmptyCallbackBackground())
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyDarkCallback())
                .addCallback(ErrorDarkCallback())
                .setDefaultCallback(LoadingCallback::class.java)
                .build()
                .register(binding.placeholderView)
        )
        // For mate_history the empty view keeps the default text of its callback.
        if (pageType != "mate_history") {
            EmptyCallbackBackground.setText(loadService, ResourceHelper.getStr(R.string.search_no_results))
        }

        // Refresh gestures are disabled on both layouts, and the results layout stays hidden until
        // a search starts.
        binding.swipeRefresh.isEnabled = false
        binding.secondRefreshLayout.isEnabled = false
        binding.swipeRefresh.isVisible = false

        // mate_history pages never watch the parent's search state, so only the adapter load
        // states drive their placeholder.
        if (pageType != "mate_history") {
            // In both branches, both adapters get empty PagingData bound to the view lifecycle, so
            // old rows never survive a toggle; only the placeholder and layout visibility differ.
            parentViewModel.searchData().observe(viewLifecycleOwner) { searching ->
                if(searching) {
                    loadService?.showSuccess()
                    dataAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    defaultDataAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    defaultDataAdapter.replaceData()
                    binding.secondRefreshLayout.isVisible = true
                    binding.swipeRefresh.isVisible = true
                } else {
                    loadService?.showCallback(EmptyCallbackBackground::class.java)
                    dataAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    defaultDataAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    defaultDataAdapter.replaceData()
                    binding.secondRefreshLayout.isVisible = false
                    binding.swipeRefresh.isVisible = false
                }
            }
        }
    }

    /**
     * 处理用户选择的关注或者发送数据
     */
    fun onItemClick(data: BlockedUserInfo) {
        // On the send-friend page the choice is returned at once, on the launching intent with
        // "userId" added, and the activity closes.
        if (pageType == "type_send_friend") {
            activity?.apply {
                setResult(Activity.RESULT_OK,activity?.intent?.apply {
                    putExtra("userId", data.userId)
                })
            }
            activity?.finish()
        } else if (pageType == "type_send_search_all") {
            context?.let { context ->
                val dialog = CommonDialog.Builder(context)
                dialog.setTitle(getString(R.string.user_send_ari_confirm_title))
                    .setMessage(
                        getString(
                            R.string.user_send_ari_confirm_msg,
                            data.nickName,
                            arguments?.getString("ariName")
                        )
                    )
                    .setPositiveButton(R.string.ok) { confirmDialog, _ ->
                        confirmDialog.dismiss()
                        // Confirming returns the same userId result as the send-friend case and
                        // finishes the activity.
                        activity?.apply {
                            setResult(Activity.RESULT_OK, intent?.apply {
                                putExtra("userId", data.userId)
                            })
                            finish()
                        }
                    }
                    .setNegativeButton(R.string.cancel) { cancelDialog, _ -> cancelDialog.dismiss() }
                    .show()
            }
        }
    }

}
