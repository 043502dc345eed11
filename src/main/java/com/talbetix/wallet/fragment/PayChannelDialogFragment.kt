/*
 * Shows a bottom sheet listing payment channels for a product taken from the fragment arguments,
 * with a banner above the list. onCreate reads the arguments, onCreateView inflates and stores the
 * binding, and onViewCreated wires the list, the banner and the channel observers to it. Channel
 * data comes from an activity-scoped PayChannelViewModel, so it is shared with the host activity
 * and outlives the sheet, while banner data is scoped to this fragment. LoadSir reload taps
 * refetch the channels, and dismissing the sheet reports a close event unless suppressCloseEvent
 * is set.
 */
package com.talbetix.wallet.fragment

import app.delegate.LazyBindingFunction
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.binding2.PayChannelListObserver
import app.binding2.PayChannelShowObserver
import app.image.DensityUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.BannerViewModel
import com.talbetix.wallet.adapter.PayChannelDialogListAdapterV6
import com.talbetix.wallet.api.IProduct
import com.talbetix.wallet.databinding.DialogPayChannelBinding
import com.talbetix.wallet.ui.MarginItemDecoration
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

@Route(path = "/wallet/PayChannelDialogFragment")
class PayChannelDialogFragment : BottomSheetDialogFragment(), Callback.OnReloadListener {

    /**
     * Owner is this fragment, so banner data is dropped with the sheet and is not shared with the
     * activity.
     */
    private val bannerViewModel: BannerViewModel by viewModels(ownerProducer = { this })
    val walletViewModel: WalletViewModel by activityViewModels()
    private val payChannelViewModel: PayChannelViewModel by activityViewModels()

    var product: IProduct? = null
    var from: String? = null
    /**
     * Assigned in onCreateView; onViewCreated dereferences it with !!, so it must not be read
     * before the view exists.
     */
    var binding: DialogPayChannelBinding? = null
    /**
     * Exposed as a plain field rather than through a getter and setter.
     */
    @JvmField
    var loadService: LoadService<*>? = null


    val adapter by lazy { LazyBindingFunction(this, 19).invoke() as PayChannelDialogListAdapterV6 }

    /** The second refer ("referSec") from the arguments, read on first use. */
    val lazyHolder: Lazy<String?> = lazy { arguments?.getString("referSec") }


    /**
     * 是否要压制关闭事件
     */
    var suppressCloseEvent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not later.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        product = arguments?.getParcelable("Product")
        from = arguments?.getString("from")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogPayChannelBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(suppressCloseEvent){
            return
        }
        val productId = product?.getProductIdString()
        // act is the channel count as text: 3 channels gives "3", and an unset list gives "null"
        // because the null size is stringified.
        walletViewModel.reportEvent(
            eventName = "pay_pop_click_close",
            func = productId,
            act = payChannelViewModel.payChannelsLiveData.value?.size.toString()
        )
    }

    /**
     * LoadSir calls this when a reload view shown over the list is tapped.
     */
    override fun onReload(v: View?) {
        payChannelViewModel.getData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val productId = product?.getProductIdString()
        // Wraps the list so LoadSir state views replace the list area, with this fragment as the
        // reload listener.
        loadService = LoadSir.getDefault().register(binding!!.list, this)
        binding!!.apply {
            ivBg.setBackgroundResource(R.drawable.bg_coin_list_dialog)
            list.apply {
                adapter = this@PayChannelDialogFragment.adapter
                // If the drawable cannot be loaded, no divider decoration is added at all.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_eee_half_1dp)
                    ?.also { drawable ->
                        addItemDecoration(
                            MarginItemDecoration(
                                drawable,
                                DensityUtils.dpToPx(15),
                                DensityUtils.dpToPx(15),
                                1
                            )
                        )
                    }
            }
        }
        binding!!.bannerView.binding.bannerContainer.apply {
            // The cast requires the banner container's parent to be a ConstraintLayout, and
            // reassigning layoutParams makes the view lay out again.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
            }
            roundParams.roundTop = false
            roundParams.roundBottom = false
        }
        // Uses null-safe binding access because this callback can run whenever new banner data
        // arrives.
        bannerViewModel.banners.observe(viewLifecycleOwner) { listItem ->
            binding?.bannerView?.updateDate(listItem)
            binding?.bannerView?.requestLayout()
        }
        // Requested after the observer is attached, so the result is delivered to it.
        bannerViewModel.getBannerInfo("QuickRechargePopup")

        payChannelViewModel.apply {
            // Both observers receive the productId read when the view was created.
            pageState.observe(viewLifecycleOwner, PayChannelShowObserver(this@PayChannelDialogFragment, this, productId))
            payChannelsLiveData.observe(viewLifecycleOwner, PayChannelListObserver(this@PayChannelDialogFragment, productId))
        }
        // Posted so it runs after the first layout pass of the view: the sheet is expanded, as the
        // other wallet sheets do (the compiled runnable's body is not in the source).
        view.post {
            (view.parent as? View)?.let {
                // from() throws IllegalArgumentException unless the parent's layout params carry a
                // BottomSheetBehavior.
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(it).state =
                    com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


}
