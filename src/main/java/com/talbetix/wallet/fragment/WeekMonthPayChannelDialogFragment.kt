/*
 * Shows the pay channels for a product in a bottom sheet. onCreate reads the "refer" and "Product"
 * arguments, and onCreateView inflates the binding that onViewCreated then wires up. onViewCreated
 * attaches a load service to the list and puts the adapter inside a ConcatAdapter. It then
 * observes two activity-scoped view models: WalletViewModel's buyingState shows or hides a loading
 * dialog, and PayChannelViewModel drives the page state, the country label and the channel list. A
 * reload from the load service calls getData(false) on the same PayChannelViewModel.
 */
package com.talbetix.wallet.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.ui.click.ClickActionListener
import app.ui.click2.MultiGameFunction
import app.util.throttle
import app.wallet.ui.KindedSupplier
import com.kingja.loadsir.callback.SuccessCallback
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.wallet.adapter.WeekMonthPayChannelListAdapter
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.FragmentPayChannelWeekMonthBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.kingja.loadsir.callback.Callback

/**
 * As the Callback.OnReloadListener, this fragment receives onReload, which re-requests the channel
 * data.
 */
class WeekMonthPayChannelDialogFragment : BaseBottomSheetDialogFragment(), Callback.OnReloadListener {

    /**
     * Both fields are filled only from arguments in onCreate, and stay null when there are no
     * arguments or a key is absent.
     */
    var refer: String? = null
    var product: CoinListResponse? = null
    /**
     * Assigned in onCreateView; onViewCreated dereferences it with !!, so it relies on running
     * after onCreateView.
     */
    var binding: FragmentPayChannelWeekMonthBinding? = null
    /**
     * Built on the first true buyingState and reused for every later one.
     */
    private var customDialog: CustomViewDialog? = null

    // Never read in this class
    private val hostContext by lazy { requireContext() }

    val activityViewModel by activityViewModels<WalletViewModel> { requireActivity().defaultViewModelProviderFactory }

    // Scoped to the hosting activity's ViewModelStore
    val payChannelViewModel: PayChannelViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Lazy, so each fragment instance holds one adapter, which calls onUnselectChannel for item
     * events.
     */
    val weekMonthAdapter by lazy { WeekMonthPayChannelListAdapter(::onUnselectChannel, MultiGameFunction(2)) }

    /** A channel tap: buys the card with [channel]; taps within 2 s of the last are dropped. */
    fun onUnselectChannel(channel: PayChannel) {
        throttle(2000L) { KindedSupplier(this, channel, 1).invoke() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            refer = getString("refer")
            // Bundle keys are case-sensitive, so the product must be stored under "Product" with a
            // capital P.
            product = arguments?.getParcelable("Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayChannelWeekMonthBinding.inflate(inflater, container, false)
        // The binding was assigned on the previous line, so this !! cannot throw.
        return binding!!.root
    }

    override fun onReload(v: View?) {
        payChannelViewModel.getData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The load service is attached to the RecyclerView, so the showCallBack calls below switch
        // the state shown over the list.
        registerLoadService(binding!!.recyclerView)

        binding!!.apply {
            recyclerView.adapter = ConcatAdapter(weekMonthAdapter)
            // The country line opens the country picker (ClickActionListener 22).
            textView.setOnClickListener(ClickActionListener(this@WeekMonthPayChannelDialogFragment, 22))
        }
        activityViewModel.buyingState.observe(viewLifecycleOwner) {
            // buyingState is true while an order is being created.
            if (it == true) {
                // The null check keeps one dialog instance, so repeated true values only call show
                // again.
                if (customDialog == null) {
                    customDialog = CustomViewDialog.Builder(requireContext()).run {
                        layout(R.layout.base_layout_loading)
                        // A dim amount of 0 leaves the sheet undimmed, and
                        // canceledOnTouchOutside(false) keeps an outside tap from closing the
                        // loader.
                        setDimAmount(0f)
                            .canceledOnTouchOutside(false)
                            .setNoTouch(false)
                            .setGravity(Gravity.CENTER)
                            .create()
                    }
                }
                customDialog?.show()
            } else {
                // A false or null value lands here, and ?. makes this a no-op if the dialog was
                // never created.
                customDialog?.dismiss()
            }
        }

        payChannelViewModel.apply {
            pageState.observe(viewLifecycleOwner) { state ->
                // The page states are the load service's callbacks on the list.
                when (state) {
                    LoadingCallback::class.java -> {
                        showCallBack(LoadingCallback::class.java)
                    }

                    SuccessCallback::class.java -> {
                        showCallBack(SuccessCallback::class.java)
                    }

                    EmptyCallback::class.java -> {
                        showCallBack(EmptyCallback::class.java)
                    }

                    ErrorCallback::class.java -> {
                        showCallBack(ErrorCallback::class.java)
                    }
                }
            }
            selectedCountry.observe(viewLifecycleOwner, Observer<String?> {
                // A null country calls setText(null), which a TextView shows as empty text.
                binding?.textView?.text = it
            })
            payChannelsLiveData.observe(viewLifecycleOwner, Observer {
                    // Only the channels of the selected country reach the list, and submitList diffs
                // against the list shown before.
                weekMonthAdapter.submitList(it)
            })
        }
    }
}
