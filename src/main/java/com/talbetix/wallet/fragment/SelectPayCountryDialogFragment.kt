/*
 * Shows a bottom-sheet list of country codes, each labelled by name and, where a flag is known, by
 * flag, and passes the tapped code to a click handler. Rows come from a "countryList" string array
 * in the arguments when present. Otherwise they come from the activity-scoped PayChannelViewModel,
 * whose page state, selected country and code list are observed. LoadSir wraps the list so state
 * views can be swapped in, and its retry hook asks the view model to load again.
 */
package com.talbetix.wallet.fragment

import app.util.CountryInfo
import app.util.CountryNameResolver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import app.ui.click2.LambdaDispatcher2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.databinding.DialogPayChannelCountryBinding
import com.talbetix.wallet.databinding.ItemPaySelectCountryBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectPayCountryDialogFragment : BottomSheetDialogFragment(), Callback.OnReloadListener {

    /**
     * Set in onCreateView; the !! uses below assume they run only while the view exists.
     */
    var binding: DialogPayChannelCountryBinding? = null
    private var loadService: LoadService<*>? = null

    /** A caller's own handler for the picked code; when set it replaces the default selection. */
    var sharedHelper: ((String?) -> Any?)? = null

    /**
     * Scoped to the host activity, so this dialog shares one PayChannelViewModel instance with the
     * activity's other fragments.
     */
    val viewModelLazy = activityViewModels<PayChannelViewModel>()
    /**
     * Built on first use and kept for the fragment's lifetime, so a recreated view reuses the same
     * adapter.
     */
    val adapterLazy = lazy {
        CountryListAdapter(
            // CallbackDispatcher 19 stores the pick (or hands it to sharedHelper) and dismisses.
            onClick = { code -> com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher(this, 19).invoke(Pair<String?, Any?>(code, null)) },
            onShow = {},
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the transparent theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DialogPayChannelCountryBinding
            .inflate(inflater, container, false)
            .also { binding = it }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the list with this fragment as reload listener; showCallback does nothing
        // until this has run.
        loadService = LoadSir.getDefault().register(binding!!.list, this)
        binding!!.list.adapter = adapterLazy.value
        // A non-null list selects the static path; otherwise every row and state comes from the
        // view model.
        val countryCodes = arguments?.getStringArrayList("countryList")
        if (countryCodes != null) {
            val currentCountry: String? = arguments?.getString("currentCountry")
            if (!currentCountry.isNullOrEmpty()) {
                // Flags are keyed by upper-case code, so "de" looks up "DE"; with no match only
                // the name is shown.
                val flag = CountryInfo.flagEmojis[currentCountry.uppercase()]
                val name = CountryNameResolver.getCountryName(resources, currentCountry)
                binding!!.country.text = getString(
                    R.string.Payment_optimization_xh_119_2, flag?.let { "$flag $name" } ?: name
                )
            }
            lifecycleScope.launch {
                // Rows are submitted after a 500 ms pause.
                delay(500)
                adapterLazy.value.submitList(
                    countryCodes.toList().map { countryCode ->
                        // Display text is the flag (when known) followed by the country name
                        countryCode to CountryInfo.flagEmojis[countryCode?.uppercase()].let { flag ->
                            val name = CountryNameResolver.getCountryName(resources, countryCode)
                            flag?.let { "$flag $name" } ?: name
                        }
                    },
                ) {
                    // Runs once the list diff is committed, showing the success state again after
                    // the rows appear.
                    view.post { showCallback(SuccessCallback::class.java) }
                }
            }
            // Shows the success state at once instead of waiting for the delayed rows.
            view.post {
                loadService!!.showCallback(SuccessCallback::class.java)
            }
        } else {
            val viewModel = viewModelLazy.value
            // Each posted state is forwarded as is; showCallback ignores a null state.
            viewModel.pageState.observe(viewLifecycleOwner) {
                showCallback(it)
            }
            viewModel.selectedCountry.observe(viewLifecycleOwner) { code ->
                if (!code.isNullOrEmpty()) {
                    // Unlike the argument path, this header shows the name without a flag.
                    binding!!.country.text = getString(
                        R.string.Payment_optimization_xh_119_2, CountryNameResolver.getCountryName(resources, code)
                    )
                }
            }
            viewModel.countryCodes.observe(viewLifecycleOwner) { codes ->
                // A null list is skipped so the adapter keeps its previous rows; each code is shown
                // by its name, as for a list passed in the arguments.
                adapterLazy.value.submitList((codes ?: return@observe).map { code ->
                    code to CountryNameResolver.getCountryName(resources, code)
                })
            }
        }
        // Posted last, so in the argument path it runs after the success-state post queued above.
        view.post { view.visibility = View.VISIBLE }
    }

    override fun onReload(v: View?) {
        // Passes false to getData; only the observed path displays what the view model then loads.
        viewModelLazy.value.getData(false)
    }

    /** Shows the given LoadSir state once the load service has been registered. */
    fun showCallback(callbackClass: Class<out Callback>?) {
        if (loadService != null && callbackClass != null) {
            loadService!!.showCallback(callbackClass)
        }
    }

    class CountryListAdapter(
        val onClick: (String?) -> Unit,
        onShow: () -> Unit,
    ) : SimpleAdapter<Pair<String, String>>(diffCallback) {

        inner class ViewHolder(
            val binding: ItemPaySelectCountryBinding,
            onClick: (String?) -> Unit,
        ) : BaseViewHolder<Pair<String, String>>(binding.root) {

            init {
                // bindingAdapterPosition is negative while a row is being removed or not yet laid
                // out, and such taps are dropped.
                itemView.setOnClickListener {
                    (bindingAdapterPosition.takeIf { pos -> pos >= 0 })?.also { pos ->
                        onClick(getItem(pos)?.first)
                    }
                }
            }

            /**
             * Payloads are ignored, so partial updates rebind the label in full.
             */
            override fun bind(item: Pair<String, String>, payloads: MutableList<Any>?) {
                binding.label.text = item.second
            }
        }

        companion object {
            private val diffCallback =
                object : DiffUtil.ItemCallback<Pair<String, String>>() {
                    override fun areItemsTheSame(
                        oldItem: Pair<String, String>,
                        newItem: Pair<String, String>
                    ): Boolean {
                        // Whole pairs are compared, so ("DE", "Germany") and ("DE", "Deutschland")
                        // count as different items and the row is replaced rather than rebound.
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: Pair<String, String>,
                        newItem: Pair<String, String>
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
        }

        /**
         * viewType is ignored, so every row uses the same item layout and the adapter's click
         * handler.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Pair<String, String>> {
            return ViewHolder(
                ItemPaySelectCountryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onClick,
            )
        }
    }
}
