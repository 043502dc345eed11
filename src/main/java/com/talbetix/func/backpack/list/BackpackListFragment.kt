/*
 * Shows one tab of equipment in a two-column grid. The rows are built from the view model's action
 * data: a "wearing" section, an "available" section and a trailing get-more row. Changes to the
 * action, loading and error LiveData each trigger a full re-render. A Timer created in onResume
 * and cancelled in onPause drives BackpackRefreshTask, and each last-update tick re-renders with
 * the elapsed milliseconds. Network and equipment-change events trigger a reload, and selecting an
 * item marks it in the action data, posts it back and opens the mall product dialog.
 */
package com.talbetix.func.backpack.list

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.backpack.api.BackpackApi
import equipment.callback.EquipmentSelectListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.backpack.data.EquipmentNewStatus
import com.talbetix.func.backpack.databinding.FragmentBackpackListBinding
import com.talbetix.func.backpack.list.adapter.EquipmentListAdapter
import com.talbetix.func.backpack.list.viewmodel.BackpackListViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.service.MallProductDialogService
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.event5.EquipmentChangeEvent
import app.event5.NetworkEvent2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network2.TtRetrofitUtils
import report.logReport
import app.router.ServiceRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import backpack.task.BackpackRefreshTask
import app.image.EventBus2
import java.util.Timer

@Route(path = "/backpack/BackpackListFragment")
class BackpackListFragment : SmartBaseFragment(), EquipmentSelectListener {

    /**
     * The factory reads tagType when the view model is first accessed, so onCreate must have set
     * tagType before then; onViewCreated is the first access.
     */
    val viewModel by viewModels<BackpackListViewModel>(factoryProducer = {
        BackpackListViewModel.Factory(tagType)
    })

    private val binding by lazy {
        FragmentBackpackListBinding.inflate(layoutInflater)
    }
    /**
     * Stays null when the fragment has no arguments bundle; Bundle.getInt gives 0 when the key is
     * missing.
     */
    var tagType: Int? = null
    private val adapter by lazy { EquipmentListAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tagType = it.getInt("tagType")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // A cancelled java.util.Timer cannot be scheduled again, so the field is cleared and
        // onResume builds a fresh one.
        viewModel.timer?.cancel()
        viewModel.timer = null

    }

    override fun onReload(v: View?) {
        super.onReload(v)
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // The null check keeps a second resume without a pause from starting a second timer.
        if (viewModel.timer == null) {
            viewModel.timer = Timer()
            // First run after 1000 ms, then every 1000 ms, on the Timer's own background thread.
            viewModel.timer?.schedule(BackpackRefreshTask(viewModel), 1000, 1000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.recyclerView)
        binding.recyclerView.itemAnimator = null
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
        }
        binding.recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType = adapter.getItemViewType(position)
                // Title rows span both columns
                return if (itemViewType == Equipment.TYPE_TITLE) 2 else 1
            }
        }
        // Observers added right after still receive the latest LiveData values once the view
        // lifecycle is active, so state set by loadData is not missed.
        viewModel.loadData()
        initObserver()
    }

    private fun initObserver() {
        viewModel.run {
            // These three observers ignore the emitted value and re-read all three LiveData
            // values, rendering with a null timeDelta until the next tick.
            actionData.observe(viewLifecycleOwner) {
                showEquipmentList(null)
            }
            isLoading.observe(viewLifecycleOwner) {
                showEquipmentList(null)
            }
            isError.observe(viewLifecycleOwner) {
                showEquipmentList(null)
            }
            lastUpdateTimeData.observe(viewLifecycleOwner) {
                // Non-positive times are skipped; a last update 5000 ms ago renders with timeDelta
                // 5000.
                if(it > 0) {
                    showEquipmentList(System.currentTimeMillis() - it)
                }
            }
            // Inside viewModel.run, `this` is the view model, so the qualified receiver is needed
            // to register the subscription with the fragment's addDisposable.
            EventBus2.Holder.instance.observe(NetworkEvent2::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.loadData()
                }
                .also(this@BackpackListFragment::addDisposable)

            EventBus2.Holder.instance.observe(EquipmentChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Waits one second, then calls loadData from Dispatchers.Default rather than
                    // the main thread.
                    lifecycleScope.launch(Dispatchers.Default) {
                        delay(1000)
                        viewModel.loadData()
                    }
                }
                .also(this@BackpackListFragment::addDisposable)


        }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // An unset tagType is reported as the text "null".
            logReport("backpack_list_show", tab = tagType.toString())
        }
    }

    override fun onEquipmentSelected(equipment: Equipment?) {
        equipment?.let {
            // Only items with new-status 1 send the server request, and any exception from it is
            // swallowed so the selection steps below still run.
            if (it.equipmentNewStatus == 1) {
                lifecycleScope.launch {
                    try {
                        TtRetrofitUtils.createService(
                            BackpackApi::class.java
                        ).apply {
                            refreshEquipmentNewStatus(EquipmentNewStatus(it.equipmentId))
                        }
                    } catch (e: Exception) {
                        // 忽略错误，不影响后续操作
                    }
                }
            }
            val viewModel = viewModel
            viewModel.selectedEquipment.value = it
            // The change is posted back through actionData, so its observer re-renders the list
            // with the new selection.
            val actionVO = viewModel.actionData.value?.copy()
            if (actionVO?.userEquipmentActionVo != null) {
                val userEquipmentActionVO: Equipment? = actionVO.userEquipmentActionVo
                userEquipmentActionVO?.isSelected =
                    userEquipmentActionVO?.equipmentId == equipment.equipmentId
                if (userEquipmentActionVO?.isSelected == true) {
                    userEquipmentActionVO.equipmentNewStatus = 0
                }
            }
            // Selecting id "b" among "a" and "b" sets a to unselected, b to selected and b's new
            // status to 0; only the matching id stays selected.
            actionVO?.availableVOList?.forEach {
                it.isSelected = it.equipmentId == equipment.equipmentId
                if (it.isSelected) {
                    it.equipmentNewStatus = 0
                }
            }
            // postValue is delivered later on the main thread, triggering the actionData observer
            // and a re-render with a null timeDelta.
            viewModel.actionData.postValue(actionVO)
            (ServiceRouter.getService(MallProductDialogService::class.java) as? MallProductDialogService)?.apply {
                // The dialog opens only when the router returns a MallProductDialogService, and
                // the equipment carries the view model's last update time into it.
                equipment.refreshTimeForDialog = viewModel.lastUpdateTime
                showMallProductDialog(equipment, null)
            }
        }
    }

    fun showEquipmentList(timeDelta: Long?) {
        val equipmentList = viewModel.actionData.value
        val isLoading = viewModel.isLoading.value
        val isError = viewModel.isError.value
        // While loading, the full-page loading state is shown only without data; with data the
        // list stays visible and the swipe spinner runs.
        if (isLoading == true) {
            if (equipmentList == null) {
                binding.swipeRefresh.isRefreshing = false
                showCallBack(LoadingCallback::class.java)
            } else {
                binding.swipeRefresh.isRefreshing = true
                showCallBack(SuccessCallback::class.java)
            }
        } else if (isError == true && equipmentList == null) {
            binding.swipeRefresh.isRefreshing = false
            showCallBack(ErrorCallback::class.java)
        } else {
            binding.swipeRefresh.isRefreshing = false
            if (equipmentList != null) {
                val items = mutableListOf<Equipment>()
                items.add(
                    Equipment(
                        viewType = Equipment.TYPE_TITLE,
                        groupTitle = context?.getString(R.string.wearing)
                    )
                )
                // The placeholder is written back into the view model's data, so later renders
                // reuse it.
                if (equipmentList.userEquipmentActionVo == null) {
                    equipmentList.userEquipmentActionVo = Equipment(viewType = Equipment.TYPE_NOT_EQUIPMENT)
                }
                equipmentList.userEquipmentActionVo?.let {

                    // A null or empty id renders the "not equipped" row instead of an equipped
                    // item.
                    if(TextUtils.isEmpty(it.equipmentId)){
                        it.viewType = Equipment.TYPE_NOT_EQUIPMENT
                    }else{
                        it.viewType = Equipment.TYPE_EQUIPMENT
                        it.isEquipped = true
                        it.timeDelta = timeDelta
                    }


                    // The list gets copy() results, not the objects held in the view model's data.
                    items.add(it.copy())
                }
                items.add(
                    Equipment(
                        viewType = Equipment.TYPE_TITLE,
                        groupTitle = context?.getString(R.string.available)
                    )
                )
                equipmentList.availableVOList?.forEach {
                    it.viewType = Equipment.TYPE_EQUIPMENT
                    it.timeDelta = timeDelta
                    items.add(it.copy())
                }
                items.add(
                    Equipment(
                        viewType = Equipment.TYPE_GET_MORE,
                        tagType = tagType
                    )
                )
                // One worn item and three available ones give seven rows: title, worn, title,
                // three items, get-more.
                adapter.submitList(items)
                showCallBack(SuccessCallback::class.java)
            } else {
                // Reached only when not loading, with no error and no data.
                showCallBack(EmptyCallback::class.java)
            }
        }
    }
}
