package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.user.databinding.FragmentMeHonorBinding
import app.delegate.DelegateLambda
import app.delegate.LazyBindingFunction
import app.ui.click.CallbackDispatcher2
import app.ui.click2.ViewDelegateInvoker
import app.ui.click2.LazyInitDispatcher2
import app.dispatch.DispatchingCallback
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import com.kingja.loadsir.callback.SuccessCallback

class MeHonorFragment : SmartBaseFragment() {
    var param1: String? = null

    /**
     * Scoped to the activity, so the loaded honors are kept when this fragment's view is
     * recreated.
     */
    private val viewModel: MeHonorViewModel by activityViewModels { LazyBindingFunction(this, 16).invoke() as androidx.lifecycle.ViewModelProvider.Factory }

    private val binding by lazy { FragmentMeHonorBinding.inflate(layoutInflater) }

    val adapter by lazy { LazyInitDispatcher2(this, 21).invoke() as HonorInformationAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            // param2 is read but not kept
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        // Reloading only asks the view model again; the observers below update the screen.
        viewModel.getUserInfoData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is registered before the observers are attached, so showCallBack calls have a
        // registered load service to act on.
        registerLoadService(binding.honorList)

        binding.honorList.adapter = adapter

        // The view model posts the loading, success, empty and error states as load callbacks.
        viewModel.loadState.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 16).invoke(it) }

        // Success is set before the empty check, so a list arriving here clears the loading state
        // first. The empty list posted after Error (both requests failed) leaves the error page.
        viewModel.listLiveData.observe(viewLifecycleOwner) { list ->
            if (viewModel.loadState.value == ErrorCallback::class.java) return@observe
            showCallBack(SuccessCallback::class.java)
            // A null or empty list is shown as the empty state. The Success set just above is then
            // replaced.
            list.takeIf { !it.isNullOrEmpty() }?.let {
                DispatchingCallback(this, 11).invoke(it)
            } ?: showCallBack(EmptyCallback::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): MeHonorFragment = MeHonorFragment().apply {
            arguments = android.os.Bundle().apply { putString("param1", userId) }
        }
    }
}
