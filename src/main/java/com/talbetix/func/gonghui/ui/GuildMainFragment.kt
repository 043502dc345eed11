/*
 * Runs the guild host list on the activity-scoped GuildMainViewModel. onCreateView returns the
 * lazily built binding's root. onViewCreated then sets up the list, the refresh and search
 * controls, the LiveData observers and three collector coroutines. A reload is requested by
 * sending Unit on refreshChannel, which both a sort change and each guildInfo update do, while
 * onReload refreshes the adapter directly.
 */
package com.talbetix.func.gonghui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.u5d6
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MenuActionCallback
import app.callbacks.ClickRouter
import app.click.SwitchClickListener
import app.click.TaggedClickListener
import app.cylalix.RelationCardsCallback
import app.gift.wish.ClickHandler
import app.gift.wish.DeleteAction
import app.ui.callback.UiEventDispatcher
import app.ui.click.ClickDispatcher3
import app.ui.click2.ClickDispatcher6
import app.util.LambdaDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.gonghui.databinding.FragmentGuildMainBinding
import com.talbetix.func.gonghui.ui.adapter.HostListAdapter
import com.talbetix.game.LazyProvider
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.widget.MenuFragment
import guild.dialog.ClickBinder
import guild.dialog.SearchEditorActionListener
import guild.dialog.collectLoadStates
import guild.dialog.collectPagingData
import kotlinx.coroutines.launch

/**
 * The guild's host list: paged from [GuildMainViewModel.pagingData], searched by keyword and
 * filtered by day, month or period.
 */
@Route(path = "/guild_func/GuildMainFragment")
class GuildMainFragment : BaseFragment() {

    /**
     * Built once per fragment instance on first read, so a recreated view gets the same binding
     * and root.
     */
    private val bindingLazy = lazy { DeleteAction(this, 2).invoke() as FragmentGuildMainBinding }

    /**
     * The JvmName keeps this getter from clashing with getBinding() on the JVM; both read the same
     * lazy.
     */
    val binding: FragmentGuildMainBinding
        @JvmName("bindingValue") get() = bindingLazy.value

    fun getBinding(): FragmentGuildMainBinding = bindingLazy.value

    /**
     * Scoped to the host activity, so the activity and its other activity-scoped fragments get the
     * one instance of this class.
     */
    val viewModel: GuildMainViewModel by activityViewModels { LazyProvider(10).invoke() as ViewModelProvider.Factory }

    /**
     * One adapter per fragment, kept across view recreation like the binding.
     */
    private val adapterLazy = lazy { HostListAdapter() }

    val adapter: HostListAdapter
        @JvmName("adapterValue") get() = adapterLazy.value

    fun getAdapter(): HostListAdapter = adapterLazy.value


    /** Sorts the host list by [field] ("1", "2" or "3") and reloads it. */
    fun onSortFieldSelected(field: String) {
        // Stored before the signal is sent, so a refresh that reads pageNumber already sees the
        // new field.
        viewModel.pageNumber.value = field
        // trySend does not suspend; if the channel cannot take the signal it returns a failed
        // result, which is ignored here.
        viewModel.refreshChannel.trySend(Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onReload(v: View?) {
        super.onReload(v)
        // A reload from the load-service page goes through the adapter, not through
        // refreshChannel.
        adapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        registerLoadService(binding.recyclerView)
        binding.refreshLayout.setOnRefreshListener(u5d6(this, 16))
        binding.searchBinding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(binding, this)
        )
        binding.firstImage.setOnClickListener(ClickDispatcher3(this, 25))
        binding.titleText.setOnClickListener(ClickBinder(this, 0))
        binding.secondImage.setOnClickListener(ClickHandler(this, 3))
        binding.searchBinding.backImage.setOnClickListener(SwitchClickListener(6, binding, this))
        binding.searchBinding.clearImage.setOnClickListener(TaggedClickListener(5, binding, this))
        binding.searchBinding.titleText.setOnClickListener(ClickRouter(6, binding, this))
        binding.searchBinding.cancelText.setOnClickListener(ClickDispatcher6(this, 28))
        // The search type opens a menu of the three types; the menu adds its options once attached.
        binding.searchBinding.hintText.setOnClickListener {
            // A new menu on each click; attachCallback is assigned before show, so it is in place
            // by the time the menu runs it.
            val menu = MenuFragment()
            menu.attachCallback = { MenuActionCallback(menu, this, 1).invoke() }
            menu.show(childFragmentManager, "search_type")
        }
        // Observers are tied to viewLifecycleOwner, so they end with the view and do not stack up
        // when onViewCreated runs again.
        viewModel.pageNumber.observe(viewLifecycleOwner) { UiEventDispatcher(this, 3).invoke(it) }
        viewModel.searchTypeData.observe(viewLifecycleOwner) { LambdaDispatcher(this, 22).invoke(it) }
        viewModel.selectedDate.observe(viewLifecycleOwner) {
            RelationCardsCallback(2, viewModel, this).invoke(it)
        }
        viewModel.keyword.observe(viewLifecycleOwner) {
            // PostsSearchLambda also writes searchKeyword when it holds a non-null keyword, so
            // whichever write comes later wins.
            viewModel.searchKeyword = it
        }
        // The host list is the guild's: it loads once the guild is known.
        viewModel.guildInfo.observe(viewLifecycleOwner) { viewModel.refreshChannel.trySend(Unit) }
        // These coroutines are cancelled with the view and started again on the next
        // onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch { collectPagingData() }
        viewLifecycleOwner.lifecycleScope.launch { collectLoadStates() }
        viewLifecycleOwner.lifecycleScope.launch { collectLoadStates(this@GuildMainFragment) }
    }
}
