/*
 * Shows a bottom-sheet dialog with a four-column grid of users for the group whose id arrives as
 * the "familyId" argument. The view model is scoped to the hosting activity, and onViewCreated
 * observes its selectable-user list and load-state LiveData through the view lifecycle, passing
 * each value to a dispatcher. A LoadSir service wraps the recycler view, and its reload callback
 * asks the view model to fetch again with the same argument. The binding is set in onCreateView
 * and read through getBinding, so code that uses it must run while the view exists.
 */
package com.talbetix.soulu.calvofen.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.ChatGroupUserListViewModel
import com.talbetix.soulu.calvofen.databinding.TtFragmentSelectUserBinding
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import app.trace.TraceLog
import app.gift.UiEventHandler

class UserSelectDialogFragment : BottomSheetDialogFragment(), Callback.OnReloadListener {

    private var binding: TtFragmentSelectUserBinding? = null
    /**
     * activityViewModels returns the instance owned by the activity, so its data is shared with
     * the activity and outlives this dialog's view.
     */
    private val chatViewModel: ChatGroupUserListViewModel by activityViewModels()
    /**
     * Lazy, so the adapter is built once on first access and kept by the fragment instance.
     */
    val userAdapter: SelectUserListAdapter by lazy { SelectUserListAdapter(UiEventHandler(this, 16)) }

    /**
     * Null until onViewCreated registers it.
     */
    var loadService: LoadService<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        super.onCreate(savedInstanceState)
        // The dialog style only takes effect before the dialog is created, which is why it is set
        // in onCreate.
        setStyle(
            STYLE_NORMAL, R.style.GiftTransparentBottomSheetDialogTheme
        )
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TraceLog.beginTrace("onCreateView", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        // attachToParent is false because the dialog attaches the returned view itself.
        binding = TtFragmentSelectUserBinding.inflate(inflater, container, false)
        val root = getBinding().root
        TraceLog.endTrace("onCreateView", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        return root
    }

    override fun onDestroyView() {
        TraceLog.beginTrace("onDestroyView", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        super.onDestroyView()
        TraceLog.endTrace("onDestroyView", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
    }

    override fun onReload(v: View?) {
        TraceLog.beginTrace("onReload", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        // Reads the same "familyId" that newInstance stored, and passes null if there are no
        // arguments or no such key.
        getChatGroupUserListViewModel().getData(arguments?.getString("familyId"))
        TraceLog.endTrace("onReload", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onViewCreated", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        TraceLog.beginTrace("initDialog", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        // Once laid out, expand the bottom sheet that hosts this view
        view.post {
            (view.parent as? View)?.let {
                // BottomSheetBehavior.from throws if the parent's layout params carry no
                // BottomSheetBehavior. The safe cast skips this step when the parent is not a
                // View.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        TraceLog.endTrace("initDialog", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")

        val loadTarget = getBinding().recyclerView
        TraceLog.beginTrace("registerLoadService", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        // LoadSir puts a load layout in place of the recycler view, and passing this makes
        // onReload the retry handler.
        loadService = LoadSir.getDefault().register(loadTarget, this)
        TraceLog.endTrace("registerLoadService", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")

        val binding = getBinding()
        val userListView = binding.recyclerView
        TraceLog.beginTrace("getUserAdapter", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        val userListAdapter = userAdapter
        TraceLog.endTrace("getUserAdapter", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        userListView.adapter = userListAdapter
        GridLayoutManager(userListView.context, 4).apply {
            // Prefetches 16 items, which is 4 columns times 4 rows, when the grid first lays out.
            initialPrefetchItemCount = 4 * 4
            userListView.layoutManager = this
        }

        binding.tvBtn.setOnClickListener {

        }
        // 观察可选用户列表
        getChatGroupUserListViewModel().selectableUserListLiveData.observe(viewLifecycleOwner) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not stack duplicate observers.
            app.ui.click.CallbackDispatcher(this, 12).invoke(it)
        }

        getChatGroupUserListViewModel().loadCallback.observe(viewLifecycleOwner) {
            app.ui.click.CallbackDispatcher2(this, 13).invoke(it)
        }

        TraceLog.endTrace("onViewCreated", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
    }

    fun getBinding(): TtFragmentSelectUserBinding {
        TraceLog.beginTrace("getBinding", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        // The not-null assertion throws if this is called before onCreateView has set the binding.
        val binding = this.binding!!
        TraceLog.endTrace("getBinding", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        return binding
    }

    fun getChatGroupUserListViewModel(): ChatGroupUserListViewModel {
        TraceLog.beginTrace("getChatGroupUserListViewModel", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        val viewModel = chatViewModel
        TraceLog.endTrace("getChatGroupUserListViewModel", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
        return viewModel
    }

    companion object {
        /** The picker for the members of chat group [familyId]. */
        @JvmStatic
        fun newInstance(familyId: String?) = UserSelectDialogFragment().apply {
            // A null familyId is still stored under the key, and onReload then requests data with
            // null.
            arguments = Bundle().apply { putString("familyId", familyId) }
        }
    }
}
