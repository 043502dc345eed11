/*
 * Shows a subscription page in one of two variants, picked by the "ARG_TYPE" argument, with a
 * paging banner of privileges and a list of subscribe products. onCreate stores refer before
 * anything touches the lazy view model, whose factory receives it. onViewCreated registers the
 * load service and ties the loading views to contentCallback. It then configures the banner,
 * applies the type's image and title, builds the linked terms and privacy text, and feeds the view
 * model's product and privilege lists into the two adapters. The product adapter matches items by
 * productId and, for a change that only carries the "isSelected" payload, updates just the
 * selection state.
 */
package com.talbetix.wallet.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import app.config.AppConfig
import app.image.DensityUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.data.Privilege
import com.talbetix.wallet.data.SubscribeProduct
import com.talbetix.wallet.databinding.FragmentSuperStartSubscribeBinding
import com.talbetix.wallet.databinding.ItemSuperStarProductBinding
import com.talbetix.wallet.viewmodel.SuperStarViewModel
import com.kingja.loadsir.callback.SuccessCallback
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import util.loadImage

class SuperStarSubscribeFragment : SmartBaseFragment() {

    /**
     * Falls back to "1" when there are no arguments or no such key; any other value selects the
     * second variant's images, title and backgrounds.
     */
    private val type: String by lazy { arguments?.getString("ARG_TYPE", "1") ?: "1" }

    /**
     * Must be set in onCreate before the first access to viewModel, because the factory reads it
     * when the view model is created.
     */
    private var refer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            refer = it.getString("refer")
        }
    }

    /**
     * Inflated once per fragment instance with no parent, so onCreateView always returns this same
     * root.
     */
    private val binding by lazy { FragmentSuperStartSubscribeBinding.bind(layoutInflater.inflate(R.layout.fragment_super_start_subscribe, null, false)) }

    /**
     * Scoped to the activity and keyed by type, so pages of the same type share one instance and
     * a page of the other type gets its own; the factory's refer applies when that type's instance
     * is first created.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), SuperStarViewModel.Factory(type, refer))["SuperStarViewModel:$type", SuperStarViewModel::class.java] }

    private val adapter by lazy { Adapter(type) { } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    private val viewPagerAdapter by lazy { ViewPagerAdapter { } }
    /**
     * Asks the view model to load its first data again; the results arrive through the observers
     * set up in onViewCreated.
     */
    override fun onReload(view: View?) {
        viewModel.loadInitial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerLoadService(binding.loadingView)

        // ivAaa shows only for type "1" after a success callback, and the observer's first value
        // overrides the visibility set further down; loading hides on success, and the callback is
        // passed on to the load service.
        viewModel.contentCallback.observe(viewLifecycleOwner) { callback ->
            binding.ivAaa.isVisible = type == "1" && callback == SuccessCallback::class.java
            binding.loading.isGone = callback == SuccessCallback::class.java
            showCallBack(callback)
        }

        // The adapter and every option below must be set before create(), which builds the banner
        // from them.
        binding.vp.setAdapter(viewPagerAdapter)
        binding.vp.apply {
            // Adds the banner as an observer of the fragment's lifecycle, not the view's.
            lifecycle.addObserver(this)

            // indicator and paging options of the banner
            setIndicatorMargin(0, 0, 0, 0)
            setIndicatorHeight(DensityUtils.dpToPx(8))
            setIndicatorStyle(4)
            // Each page change animates over 500 ms, and the banner pages automatically every 3000
            // ms.
            setScrollDuration(500)
            setInterval(3000)

            // The first color is for unselected sliders and the second for the selected one.
            setIndicatorSliderColor(
                ContextCompat.getColor(requireContext(), R.color.color_ff_60),
                ContextCompat.getColor(requireContext(), R.color.white)
            )

            setIndicatorSliderWidth(DensityUtils.dpToPx(6))
            create()
        }

        binding.rv.adapter = adapter

        binding.ivBg.setImageResource(if (type == "1") R.drawable.ic_super_star_top_bg else R.drawable.ic_super_star_top_bg2)
        binding.tvName.text = getString(if (type == "1") R.string.super_star_charge_popup_title else R.string.visitor_privileges32)
        binding.ivAaa.isVisible = type == "1"
        binding.tvOpenBtn.setOnClickListener {

        }

        // Without this movement method, taps on the ClickableSpans below would not reach onClick.
        binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTip.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.super_star_charge_popup_32_1))

            val span1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseApplication.AppHolder.fetchUIBus().dispatch(null, AppConfig.getTermsOfService())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Runs after super, so this color replaces the default link color while
                    // keeping super's other settings.
                    ds.color = resources.getColor(R.color.super_star_text2)
                }
            }
            // start is taken before the append, so the span covers only part 2. For example, with
            // a 10-character part 1 and a 12-character part 2, the span runs from 10 to 22.
            var start = this.length
            append(getString(R.string.super_star_charge_popup_32_2))
            setSpan(span1, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.super_star_charge_popup_32_3))
            val span2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseApplication.AppHolder.fetchUIBus().dispatch(null, AppConfig.getPrivacyPolicy())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.super_star_text2)
                }
            }
            // Reuses start for the privacy span, which covers only part 4.
            start = this.length
            append(getString(R.string.super_star_charge_popup_32_4))
            setSpan(span2, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })

        // The view model loads the lists of this page's type, so both types observe the same
        // product and privilege lists; only the binding of each differs by type.
        if (type == "1") {
            viewModel.subscribeProducts.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            viewModel.privileges.observe(viewLifecycleOwner) {
                // Deferred with post, so the banner refreshes on a later pass of the UI thread's
                // message loop instead of inside the observer callback.
                binding.vp.post {
                    binding.vp.refreshData(it)
                }
            }
        } else {
            viewModel.subscribeProducts.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            viewModel.privileges.observe(viewLifecycleOwner) {
                binding.vp.post {
                    binding.vp.refreshData(it)
                }
            }
        }
    }

    class ViewPagerAdapter(private val onClick: (Privilege) -> Unit) : BaseBannerAdapter<Any>() {
        override fun ד(viewType: Int) = R.layout.item_super_star_privilege_top

        /**
         * Returns without binding when the holder is null; a null item leaves the name,
         * description and icon source null.
         */
        override fun ב(holder: BaseViewHolder<Any>?, item: Any?, position: Int, total: Int) {

            val privilege = item as Privilege?

            val binding = com.talbetix.wallet.databinding.ItemSuperStarPrivilegeTopBinding.bind(holder?.itemView ?: return)

            binding.tvName.text = privilege?.title
            binding.tvDesc.text = privilege?.shortDesc

            binding.ivIcon.loadImage(privilege?.url)
        }
    }

    /**
     * type selects between the two sets of selector backgrounds for each product row.
     */
    class Adapter(
        private val type: String,
        private val onClick: (SubscribeProduct) -> Unit
    ) : SimpleAdapter<SubscribeProduct>(DIFF_CALLBACK) {
        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubscribeProduct>() {
                override fun areItemsTheSame(oldItem: SubscribeProduct, newItem: SubscribeProduct): Boolean {
                    // Items are the same product when their productIds match, whatever their other
                    // fields.
                    return oldItem.productId == newItem.productId
                }

                override fun areContentsTheSame(oldItem: SubscribeProduct, newItem: SubscribeProduct): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(oldItem: SubscribeProduct, newItem: SubscribeProduct): Any? {
                    // Returns the "isSelected" payload whenever the selection differs, even if
                    // other fields changed too; otherwise super's payload applies, which leads to
                    // a full rebind.
                    if (oldItem.isSelected != newItem.isSelected) return "isSelected"
                    return super.getChangePayload(oldItem, newItem)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemSuperStarProductBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)
        }

        inner class ViewHolder(private val binding: ItemSuperStarProductBinding, onClick: (SubscribeProduct) -> Unit) : SimpleAdapter.BaseViewHolder<SubscribeProduct>(binding.root) {
            init {
                itemView.setOnClickListener {
                    // The click is dropped when the holder has no adapter position, for example
                    // while it is being removed.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = getItem(bindingAdapterPosition) as? SubscribeProduct
                    if (item == null) return@setOnClickListener
                    onClick(item)
                }
            }

            override fun bind(item: SubscribeProduct, payloads: MutableList<Any>?) {

                // Backgrounds are reset on every bind, including payload-only binds.
                binding.tvDesc.setBackgroundResource(if (type == "1") R.drawable.wallet_selector_subs_name else R.drawable.wallet_selector_subs_name1)
                binding.card.setBackgroundResource(if (type == "1") R.drawable.wallet_selector_subs_card else R.drawable.wallet_selector_subs_card1)

                // A full bind runs when payloads are null or empty, or when any payload is not
                // "isSelected". With ["isSelected"], only the selection is updated. With [X,
                // "isSelected"], any stops at X, and the full bind sets isSelected at its end.
                if (payloads.isNullOrEmpty() || payloads.any {
                        when (it) {
                            "isSelected" -> {
                                binding.root.isSelected = item.isSelected
                                false
                            }

                            else -> true
                        }
                    }) {

                    val discountValue = item.discountText

                    // The badge shows only for a non-null, non-empty discount; its text is set
                    // only when the discount is non-null.
                    binding.tvOff.isVisible = discountValue?.isNotEmpty() == true
                    discountValue?.let {
                        binding.tvOff.text = binding.tvOff.resources.getString(R.string.visitor_privileges42, it)
                    }

                    // The builder starts empty, so the strikethrough spans the whole total price
                    // text.
                    binding.tvOrigin.text = SpannedString(SpannableStringBuilder().apply {
                        val span1 = StrikethroughSpan()
                        val start = this.length
                        append(item.totalPriceText)
                        setSpan(span1, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    })

                    // Formats dailyPrice into the visitor_privileges41 string.
                    binding.tvPerDay.text = binding.tvPerDay.resources.getString(R.string.visitor_privileges41, item.dailyPrice)
                    binding.tvPrice.text = item.displayPrice
                    binding.tvName.text = item.productName
                    binding.tvDesc.text = item.productDesc
                    binding.root.isSelected = item.isSelected
                }
            }
        }
    }
}
