package com.talbetix.wallet.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.wallet.adapter.WeekMonthPayChannelListAdapter
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.databinding.FragmentPayChannelWeekMonthBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.kingja.loadsir.callback.Callback
import viewmodels.sharedViewModels

class WeekMonthPayChannelDialogFragment : BaseBottomDialogFragment(), Callback.OnReloadListener {

    var refer: String? = null
    var product: CoinListResponse? = null
    var binding: FragmentPayChannelWeekMonthBinding? = null
    private var customDialog: CustomViewDialog? = null

    // Never read in this class
    private val hostContext by lazy { requireContext() }

    /**
     * Shared with the hosting activity, so buyingState reflects purchases started outside this
     * dialog too.
     */
    private val activityViewModel by activityViewModels<WalletViewModel> { requireActivity().defaultViewModelProviderFactory }

    // Scoped to the hosting activity's ViewModelStore
    val payChannelViewModel: PayChannelViewModel by sharedViewModels(
        { requireActivity() },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val weekMonthAdapter by lazy { WeekMonthPayChannelListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            refer = getString("refer")
            // A missing argument leaves product null, and refer is null too when no arguments
            // bundle was passed.
            product = arguments?.getParcelable("Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayChannelWeekMonthBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * A reload after an error or empty page calls getData with false and does not open the country
     * picker.
     */
    override fun onReload(v: View?) {
        payChannelViewModel.getData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This has to run before the pageState observer below, because those show calls act on the
        // view that the load service wraps.
        registerLoadService(binding!!.list)

        binding!!.apply {
            // The adapter comes from the lazy above and is created once per fragment, so it is
            // reused when the view is recreated.
            list.adapter = ConcatAdapter(weekMonthAdapter)
            tvCountry.setOnClickListener {
                payChannelViewModel.getGoogleProductList()
            }
        }
        activityViewModel.buyingState.observe(viewLifecycleOwner) {
            if (it != WalletViewModel.IDLE) {
                if (customDialog == null) {
                    customDialog = CustomViewDialog(requireContext()).apply {
                        showCustomView(R.layout.base_layout_loading)
                        setDimAmount(0f)
                            .setCanceledOnTouchOutside(false)
                            .setFreeForm(false)
                            .setFormGravity(Gravity.CENTER)
                            .create()
                    }
                }
                // The dialog is built once on the first non-IDLE state and reused after that, so
                // repeated busy states show the same dialog rather than stacking new ones.
                customDialog?.show()
            } else {
                // A dismiss with no dialog is a no-op, because an IDLE state can arrive before any
                // dialog has been created.
                customDialog?.dismiss()
            }
        }

        payChannelViewModel.apply {
            pageState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is PageState.Loading -> {
                        binding?.root?.showLoading()
                    }

                    is PageState.Content -> {
                        binding?.root?.showContent()
                    }

                    is PageState.Empty -> {
                        binding?.root?.showEmpty(state.drawableId, state.message)
                    }

                    is PageState.Error -> {
                        binding?.root?.showError()
                    }
                }
            }
            selectedCountry.observe(viewLifecycleOwner, Observer<String> {
                binding?.tvCountry?.text = it
            })
            payChannelsLiveData.observe(viewLifecycleOwner, Observer {
                // Only the month products reach the list, and submitList diffs against the list
                // shown before.
                weekMonthAdapter.submitList(it.monthProductList)
            })
        }
    }
}
