package com.talbetix.func.gonghui.ui.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import app.widget.rv.OnItemClickListener
import app.emptystate.EmptyCallback
import app.emptystate.LoadingCallback
import app.BaseApplication
import com.talbetix.func.gonghui.databinding.FragmentGuildApplyListBinding
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.func.gonghui.data.ApplyUserInfo
import com.talbetix.soulu.R
import guild.apply.ApplyUserViewHolderFactory
import guild.apply.GuildApplyAcceptTask
import guild.apply.GuildApplyRejectTask
import titlebar.showTitleBar
import app.image.DensityUtils
import app.image.EventBus2
import widget.item.EmptyTextItem

@Route(path = "/gonghui/GuildApplyListFragment")
class GuildApplyListFragment : SmartBaseFragment(), OnItemClickListener {

    private val viewModel: GuildApplyListViewModel by viewModels { GuildApplyListViewModel.Factory() }
    private var loadingDialog: CustomViewDialog? = null

    /** Shows or hides the loading dialog while an apply answer is submitted. */
    private fun showLoading(show: Boolean?) {
        if (show != true) {
            loadingDialog?.dismiss()
        } else if (loadingDialog == null) {
            loadingDialog = LoadingUtils.showLoadingDialog(activity)
        } else {
            loadingDialog?.show()
        }
    }
    override fun getPageName(): String {
        return "ApplyListPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title uses the application context because no view exists yet.
        showTitleBar(BaseApplication.context.getString(R.string.Angency_master_apply4))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created once per fragment instance, so every onCreateView returns the
        // same root view.
        return binding.root
    }

    val binding by lazy { FragmentGuildApplyListBinding.inflate(layoutInflater) }

    /**
     * Maps list page states onto this fragment's load service.
     */
    private val listener by lazy { ApplyPageStateCallback(this) }

    /**
     * When set, an EmptyTextItem event is posted once the fragment is destroyed.
     */
    var needsCleanup: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        if (needsCleanup) {
            EventBus2.Holder.instance.post(EmptyTextItem())
        }
    }

    /**
     * Shows the loading page before refreshing so the list page state callbacks replace it.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        showCallBack(LoadingCallback::class.java)
        binding.recyclerView.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.binding.refreshLayout.setPadding(
            0, DensityUtils.dpToPx(10), 0, DensityUtils.dpToPx(5)
        )
        // The load service is registered before the loading state and empty text are applied to
        // it.
        registerLoadService(binding.recyclerView)
        showCallBack(LoadingCallback::class.java)
        EmptyCallback.setText(loadService, ResourceHelper.getStr(R.string.guild_no_apply_list))
        binding.recyclerView.apply {
            // View model, holder factory and page callback are set before loadData so the first
            // load uses them.
            setViewModel(viewModel)
            setDelegateType(ApplyUserViewHolderFactory::class.java)
            addPageCallBack(listener)
            loadData()
            setSweetOnClickListener(this@GuildApplyListFragment)
        }

        // Mirrors submitApply's in-flight flag as the loading indicator.
        viewModel.loading.observe(viewLifecycleOwner) {
            showLoading(it)
        }
    }

    /**
     * Agree submits "1" and refuse "2"; other views and items that aren't ApplyUserInfo are
     * ignored.
     */
    override fun onItemClick(v: View, position: Int, t: Any?) {
        if (v.id == R.id.btn_agree) {
            (t as? ApplyUserInfo)?.let {
                // The task runs only after the server reports success.
                viewModel.submitApply(
                    it, "1", GuildApplyAcceptTask(
                        it, this@GuildApplyListFragment, position
                    )
                )
            }
        } else if (v.id == R.id.btn_refuse) {
            (t as? ApplyUserInfo)?.let {
                viewModel.submitApply(it, "2", GuildApplyRejectTask(it, this@GuildApplyListFragment, position))
            }
        }
    }

}
