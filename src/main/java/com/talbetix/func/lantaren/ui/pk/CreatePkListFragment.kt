/*
 * Shows a pick list of PK rules or PK durations, chosen by the edit type passed in, and reports
 * the picked item back to other screens. Launcher opens a shared host route that carries this
 * fragment's route and a bundle of arguments. onCreate reads those arguments, and onViewCreated
 * registers the load page, sets up the adapter and starts the load. The view model's live data
 * then fills the list and switches the load page. Tapping an item marks it alone as selected,
 * posts a rule or duration event tagged with the room id, and closes the host activity.
 */
package com.talbetix.func.lantaren.ui.pk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.PkDuration
import com.talbetix.func.lantaren.data.PkRule
import com.talbetix.func.lantaren.data.PkSelectItem
import com.talbetix.func.lantaren.databinding.FragmentCreatePkListBinding
import com.talbetix.func.lantaren.ui.pk.adapter.PkSelectListAdapter
import com.talbetix.func.lantaren.ui.pk.viewmodel.CreatePkListViewModel
import com.talbetix.soulu.common.base.SmartBaseFragment

import app.event4.PkDurationState
import app.event4.PkRuleEvent
import util.RxBus as AppEventBus
import app.lantaren.pk.loadPkSelectItems
import app.lantaren.rocket.FragmentActionHandler
import app.lantaren.observers.LantaRenObserver
import router.Router
import app.statusbar.UiHelper

/**
 * PK规则和时长列表Fragment
 */
@Route(path = "/LantaRen/CreatePkListFragment")
class CreatePkListFragment : SmartBaseFragment(), PkSelectListAdapter.OnItemSelectListener {

    /**
     * Launcher stores -1 for a null room id, so posted events carry -1, not null, in that case.
     */
    private var roomId: Long? = null
    /**
     * 1 means the rule page and 2 the time page; the same value is passed to every load.
     */
    private var editType: Int? = null
    private var title: String? = null
    /**
     * Passed on to each load; it is null when the caller has no current choice.
     */
    private var selectedItem:PkSelectItem? = null
    companion object {
        private const val PAGE_PK_RULE = "PkRulePage"
        private const val PAGE_PK_TIME = "PkTimePage"
    }

    override fun getPageName():String{
        // For example, editType 2 gives "PkTimePage"; any other value, including null when there
        // are no arguments, gives an empty name.
        return when (editType) {
            1 -> PAGE_PK_RULE
            2 -> PAGE_PK_TIME
            else -> ""
        }
    }

    var adapter: PkSelectListAdapter? = null

    val viewModel by viewModels<CreatePkListViewModel>()

    private val binding by lazy { FragmentCreatePkListBinding.inflate(layoutInflater) }

    object Launcher {
        /**
         * The keys put here must match the ones read in onCreate, or the fragment gets default
         * values.
         */
        fun launch(context: Context, roomId: Long?, editType: Int, title: String,selectedItem:PkSelectItem? =null) {
            Router.getInstance().build("/common/BaseEmptyActivity")
                .withString("routerStr", "/LantaRen/CreatePkListFragment")
                .withBundle(
                    "childBundle",
                    Bundle().apply {
                        // A Bundle long cannot hold null, so -1 stands in for a missing room.
                        putLong("ARG_ROOM_ID", roomId ?: -1L)
                        putInt("ARG_EDIT_TYPE", editType)
                        putString("ARG_TITLE", title)
                        putParcelable("ARG_SELECTED_ITEM",selectedItem)
                    }
                ).navigation(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 when the key is absent, so only Launcher's bundle gives -1.
            roomId = it.getLong("ARG_ROOM_ID")
            editType = it.getInt("ARG_EDIT_TYPE")
            title = it.getString("ARG_TITLE")
            selectedItem = it.getParcelable("ARG_SELECTED_ITEM")
        }
        // This runs after the arguments are read, so the title bar shows the passed title.
        UiHelper.showTitleBar(this, title)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built on first access and kept for the fragment's lifetime.
        return binding.root
    }


    override fun onReload(v: View?) {
        super.onReload(v)
        // A retry from the load page repeats the same load with the same type and selection.
        editType?.let {
            viewModel.loadPkSelectItems(it,selectedItem)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置缺省页
        registerLoadService(binding.pkList)
        // The fragment is the adapter's listener, so taps arrive in onItemSelected.
        adapter = PkSelectListAdapter(this)

        binding.pkList.adapter = adapter

        // 加载规则或时长列表
        editType?.let {
            viewModel.loadPkSelectItems(it,selectedItem)
        }

        // 观察状态
        // The load state (1 loading, 2 loaded, 3 failed) comes with the list loaded so far, and
        // switches the load page: loading, the list or its empty page, or the error page.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { state ->
            adapter?.submitList(viewModel.itemList)
            FragmentActionHandler(this, 2).invoke(state)
        }

        // 观察列表数据
        // The list, and once loaded its content or empty page.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            LantaRenObserver(this, 0).invoke(items)
        }
    }

    // 选择某一项
    override fun onItemSelected(item: PkSelectItem?) {
        // A null item skips the selection update and matches no event branch, but the page still
        // closes.
        if (item != null) {
            viewModel.apply {
                // For example, with ids 1, 2 and 3, picking 2 marks only item 2 as selected and
                // clears the other two.
                itemList.forEach{ it.setSelected(it.getSelectId() == item.getSelectId())  }
                submitItems(itemList)
            }
        }

        // Only PkRule and PkDuration post an event; any other item type posts nothing.
        when (item) {
            is PkRule ->{
                AppEventBus.instance.post(PkRuleEvent(roomId, item))
            }
            is PkDuration ->{
                AppEventBus.instance.post(PkDurationState(roomId,item))
            }
        }

        // The page closes after one pick, so each launch yields at most one event.
        activity?.finish()
    }

}
