/*
 * Shows received and sent relationship invites in one screen with two tabs, swapping a single
 * RecyclerView between two adapters. The view model holds lists and load statuses as LiveData;
 * observers push every list change into its adapter, but apply a load status only when its tab is
 * the one on screen. onViewCreated calls registerLoadService before initView and before any load,
 * and attaches observers before loadInitial. The sent tab adds a search by show id that is cleared
 * whenever the received tab is shown, and a popup switch is persisted in KvStore.
 */
package com.talbetix.soulu.user.ui.relation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.relation.dialog.RelationBindInviteHelper
import app.relation.invite.SendBindInviteAction
import app.relation.invite.searchSentByShowId
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiFragment
import com.talbetix.soulu.user.databinding.FragmentRelationInviteBinding
import com.kingja.loadsir.callback.SuccessCallback
import app.relation.invite.LoadStatus
import app.relation.invite.RelationInviteItemModel
import app.relation.invite.RelationSentItemModel
import app.relation.invite.RelationInviteTab
import app.relation.invite.RelationType
import app.image.StatusBarUtils
import util.EventTracker
import util.KvStore

@Route(path = "/user/RelationInviteFragment")
class RelationInviteFragment : MultiFragment() {

    /**
     * Inflated once on first access; onCreateView returns its root, so every later binding access
     * reuses that same view tree.
     */
    val binding by lazy { FragmentRelationInviteBinding.inflate(layoutInflater) }
    val viewModel: RelationInviteViewModel by viewModels()
    /**
     * The RecyclerView holds only one adapter at a time; both adapters live for the fragment's
     * lifetime, so switching tabs keeps each one's submitted list.
     */
    private val receivedAdapter by lazy { RelationInviteReceivedAdapter(::onReceivedActionClick) }
    private val sentAdapter by lazy { RelationInviteSentAdapter(::onSentBindClick) }

    /**
     * Decides which adapter is shown, which status observer is applied, the page name, which list
     * loads more and whether search is allowed. It starts as RECEIVED to match tab index 0.
     */
    private var selectedTab: RelationInviteTab = RelationInviteTab.RECEIVED

    val popupSwitchKv by lazy { KvStore.getPreferences() }

    /**
     * Null when there are no arguments or no "source_refer" key; only used in sent-tab event
     * tracking.
     */
    private val sourceRefer: String? by lazy { arguments?.getString("source_refer") }

    /**
     * Evaluated at call time, so the name follows the tab that is selected right then.
     */
    override fun getPageName(): String = if (selectedTab == RelationInviteTab.RECEIVED) {
            "ReceivedInvitesList"
        } else {
            "SentInvitesList"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Also called by onTabSelected with a null view. It shows the loading state first, then
     * reloads only the active tab's list.
     */
    override fun onReload(view: View?) {
        showCallBack(LoadingCallback::class.java)
        if (selectedTab == RelationInviteTab.RECEIVED) {
            viewModel.reloadReceived()
        } else {
            viewModel.reloadSent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.frameLayout)
        initView()
        observeData()
        viewModel.loadInitial()
    }

    private fun initView() {
        // Only the top padding changes, set to the status bar height; the other three paddings
        // keep their layout values.
        binding.linearLayout.setPadding(
            binding.linearLayout.paddingLeft,
            StatusBarUtils.getStatusBarHeight(requireContext()),
            binding.linearLayout.paddingRight,
            binding.linearLayout.paddingBottom
        )
        activity?.let { StatusBarUtils.setLightStatusBarAppearance(it, true) }

        binding.imageView.setOnClickListener { activity?.finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = receivedAdapter
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // With no item animator, resubmitted lists appear without change animations.
        binding.recyclerView.itemAnimator = null

        setupTabs()
        setupSearch()
        setupPopupSwitch()
        setupLoadMore()
        // Runs with selectedTab still RECEIVED, so the search header starts hidden and
        // clearSentSearch is called once at startup.
        updateSearchVisibility()
    }

    private fun setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.invite_received)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.invite_send)))
        // Bold is set by hand here because TabLayout selects the first tab added before this
        // listener is attached, so onTabSelected never fires for it.
        updateTabTextStyle(binding.tabLayout.getTabAt(0), true)
        updateTabTextStyle(binding.tabLayout.getTabAt(1), false)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as index 0; any index other than 0 is treated as SENT.
                val selectedIndex = tab?.position ?: 0
                selectedTab = if (selectedIndex == 0) {
                    RelationInviteTab.RECEIVED
                } else {
                    RelationInviteTab.SENT
                }
                updateTabTextStyle(tab, true)
                binding.recyclerView.adapter =
                    if (selectedTab == RelationInviteTab.RECEIVED) receivedAdapter else sentAdapter
                updateSearchVisibility()
                // On the sent tab in search mode, only the search results are checked. Example:
                // search mode with an empty result reloads through reloadSent even if the normal
                // sent list has items.
                val needsReload = if (selectedTab == RelationInviteTab.RECEIVED) {
                    viewModel.receivedList.value.isNullOrEmpty()
                } else {
                    val list = viewModel.sentList.value
                    val searchMode = viewModel.sentSearchMode.value == true
                    if (searchMode) viewModel.sentSearchResult.value.isNullOrEmpty() else list.isNullOrEmpty()
                }
                if (needsReload) {
                    onReload(null)
                } else {
                    // No reload is needed, so the cached status is reapplied, because the status
                    // observers skipped changes while this tab was hidden.
                    val state = if (selectedTab == RelationInviteTab.RECEIVED) {
                        viewModel.receivedState.value
                    } else {
                        viewModel.sentState.value
                    }
                    state?.let { updateLoadState(it) }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTextStyle(tab, false)
            }

            // Reselecting only refreshes the bold style; nothing is reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTabTextStyle(tab, true)
            }
        })
    }

    private fun setupSearch() {
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every keystroke, including the setText("") in updateSearchVisibility.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSearchActionState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.subtitleText.setOnClickListener { triggerSearch() }
        // Only the keyboard search action is consumed; any other action returns false so the
        // default handling still runs.
        binding.inputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                triggerSearch()
                true
            } else {
                false
            }
        }
        updateSearchActionState()
    }

    private fun setupPopupSwitch() {
        binding.sweetImageView.isSelected =
            popupSwitchKv.getBooleanWithDefault("key_relation_invite_popup_switch", true)
        binding.sweetImageView.setOnClickListener {
            // The flag is flipped first so that the stored value and the image both use the new
            // state.
            binding.sweetImageView.isSelected = !binding.sweetImageView.isSelected
            popupSwitchKv.putBoolean("key_relation_invite_popup_switch", binding.sweetImageView.isSelected)
            updateSwitchImage()
        }
        updateSwitchImage()
    }

    private fun setupLoadMore() {
        binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls and zero-distance calls are ignored, so only scrolling down can
                // request a page.
                if (dy <= 0) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                val itemCount = currentAdapterItemCount()
                // Load the next page once the last two items come into view
                if (lastVisible < itemCount - 2) return

                if (selectedTab == RelationInviteTab.RECEIVED) {
                    viewModel.loadMoreReceived()
                } else if (viewModel.sentSearchMode.value != true) {
                    viewModel.loadMoreSent()
                }
            }
        })
    }

    /**
     * Works only on the sent tab and with a non-blank keyword; "  ab " is trimmed to "ab" before
     * searching.
     */
    fun triggerSearch() {
        if (selectedTab != RelationInviteTab.SENT) return
        val keyword = binding.inputText.text?.toString()?.trim().orEmpty()
        if (keyword.isEmpty()) return
        viewModel.searchSentByShowId(keyword)
    }

    private fun currentAdapterItemCount(): Int {
        val isReceived = selectedTab == RelationInviteTab.RECEIVED
        return if (isReceived) receivedAdapter.itemCount else sentAdapter.itemCount
    }

    private fun onReceivedActionClick(item: RelationInviteItemModel, agree: Boolean) {
        // Any relation type other than CP is tracked as "Friend".
        val relationType = if (item.relationType == RelationType.CP) "CP" else "Friend"
        EventTracker.track(
            "socail_relation_confirmation_click",
            relationType,
            action = if (agree) "agree" else "refuse",
            page = "Receive_List",
            targetId = item.id
        )
        if (agree) {
            viewModel.agree(item)
        } else {
            viewModel.refuse(item)
        }
    }

    /**
     * Type 1 is tracked as CP and any other value as Friend; the type itself is passed on
     * unchanged to the dialog.
     */
    fun onSentBindClick(item: RelationSentItemModel, type: Int) {
        val searchMode = viewModel.sentSearchMode.value == true
        val relationType = if (type == 1) "CP" else "Friend"
        val page = if (searchMode) "Invite_List_Search" else "Invite_List"
        EventTracker.track(
            "socail_relation_invite_click",
            relationType,
            refer = sourceRefer,
            page = page,
            targetId = item.id
        )
        // The click event always carries sourceRefer, while the popup track info drops it in
        // search mode, where the page is also "Invite_List_Search".
        RelationBindInviteHelper.showConfirmDialog(
            requireContext(),
            item.id,
            type,
            trackInfo = RelationBindInviteHelper.InvitePopupTrackInfo(if (searchMode) null else sourceRefer, page, item.id),
            sendBindInviteAction = SendBindInviteAction(this, item, type)
        )
    }

    /**
     * Status observers act only for the visible tab, while list observers update both adapters
     * regardless of tab, so a hidden list stays current for when its tab returns.
     */
    private fun observeData() {
        viewModel.receivedState.observe(viewLifecycleOwner) {
            if (selectedTab == RelationInviteTab.RECEIVED) updateLoadState(it)
        }
        viewModel.sentState.observe(viewLifecycleOwner) {
            if (selectedTab == RelationInviteTab.SENT) updateLoadState(it)
        }
        viewModel.receivedList.observe(viewLifecycleOwner) { updateReceivedAdapterList() }
        viewModel.sentList.observe(viewLifecycleOwner) { updateSentAdapterList() }
        // Three sources feed the sent adapter, so a change in mode, results or the normal list all
        // rebuild it from the current values.
        viewModel.sentSearchMode.observe(viewLifecycleOwner) { updateSentAdapterList() }
        viewModel.sentSearchResult.observe(viewLifecycleOwner) { updateSentAdapterList() }
        // The event's value is ignored; it only triggers a resubmit of the current received list.
        viewModel.unbindResultEvent.observe(viewLifecycleOwner) { updateReceivedAdapterList() }
    }

    fun updateReceivedAdapterList() {
        receivedAdapter.submitList(viewModel.receivedList.value ?: emptyList())
    }

    fun updateSentAdapterList() {
        // Search mode shows only the search results; a null list becomes empty so the adapter is
        // cleared rather than left stale.
        val data = if (viewModel.sentSearchMode.value == true) {
            viewModel.sentSearchResult.value.orEmpty()
        } else {
            viewModel.sentList.value.orEmpty()
        }
        sentAdapter.submitList(data)
    }

    private fun updateSearchVisibility() {
        val isSentTab = selectedTab == RelationInviteTab.SENT
        binding.headerLayout.visibility = if (isSentTab) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (isSentTab) View.GONE else View.VISIBLE
        // Leaving the sent tab, and the first setup, empties the input and ends search mode, so
        // returning to the sent tab shows the normal list.
        if (!isSentTab) {
            if (binding.inputText.text?.isNotEmpty() == true) {
                binding.inputText.setText("")
            }
            viewModel.clearSentSearch()
        }
    }

    fun updateSearchActionState() {
        // Only the button's look changes; triggerSearch repeats the blank check itself, so tapping
        // a dimmed button does nothing.
        val enabled = binding.inputText.text?.toString()?.trim().orEmpty().isNotEmpty()
        binding.subtitleText.alpha = if (enabled) 1f else 0.45f
    }

    fun updateSwitchImage() {
        val selected = binding.sweetImageView.isSelected
        // The drawable and the title text both follow isSelected, so callers change isSelected
        // first.
        binding.sweetImageView.setImageResource(
            if (selected) {
                R.drawable.ic_relation_invite_switch_on
            } else {
                R.drawable.ic_switch_selector
            }
        )
        binding.titleText.text =
            if (selected) getString(R.string.invite_popup_open) else getString(R.string.invite_popup_close)
    }

    fun updateTabTextStyle(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab == null) return
        val tabView = tab.view
        // Only direct TextView children of the tab view get the typeface; anything nested deeper
        // is left unchanged.
        for (i in 0 until tabView.childCount) {
            val child = tabView.getChildAt(i)
            if (child is TextView) {
                child.typeface = if (selected) android.graphics.Typeface.DEFAULT_BOLD else android.graphics.Typeface.DEFAULT
            }
        }
    }

    private fun updateLoadState(status: LoadStatus) {
        // Each of the four statuses maps to exactly one load-service callback.
        when (status) {
            LoadStatus.LOADING -> showCallBack(LoadingCallback::class.java)
            LoadStatus.SUCCESS -> showCallBack(SuccessCallback::class.java)
            LoadStatus.EMPTY -> showCallBack(EmptyCallback::class.java)
            LoadStatus.ERROR -> showCallBack(ErrorCallback::class.java)
        }
    }
}
