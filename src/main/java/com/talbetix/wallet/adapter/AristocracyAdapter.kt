/*
 * Shows AristocracyDetail rows in a RecyclerView through SimpleAdapter, with a DiffUtil callback
 * deciding which rows changed. Each row shows a name, description and image, plus a collect button
 * when the item has welfare data, a contact button when it has customer data, or just the
 * description when it has neither. Row taps go to onClick and both buttons go to onBtnClick, so
 * that callback tells them apart by the view it receives. Listeners are set once per holder and
 * look up the current item at click time, which keeps recycled holders reporting the right item.
 */
package com.talbetix.wallet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.api.AristocracyDetail
import com.talbetix.wallet.databinding.ItemAristocracyDetailBinding
import app.util.ImageLoader

class AristocracyAdapter(
    val onClick: (View, AristocracyDetail) -> Unit,
    private val onBtnClick: (View, AristocracyDetail) -> Unit,
) : SimpleAdapter<AristocracyDetail>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AristocracyDetail>() {
            // Rows are matched by name, so two items with the same name are treated as the same
            // row.
            override fun areItemsTheSame(
                oldItem: AristocracyDetail,
                newItem: AristocracyDetail
            ) =
                oldItem.name == newItem.name


            // Contents count as unchanged only when the items are equal and their welfare and
            // customer values are also equal.
            override fun areContentsTheSame(
                oldItem: AristocracyDetail,
                newItem: AristocracyDetail
            ) =
                oldItem == newItem && oldItem.welfare == newItem.welfare && oldItem.customer == newItem.customer
        }
        private const val viewType: Int = 0
    }

    /**
     * viewType is not used: every row inflates the same layout and gets onClick as its row
     * handler.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemAristocracyDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onClick
        )
    }

    inner class ViewHolder(
        private val binding: ItemAristocracyDetailBinding,
        private val onItemClick: (View, AristocracyDetail) -> Unit,
    ) : BaseViewHolder<AristocracyDetail>(binding.root) {

        init {
            // Clicks that arrive while the holder has no adapter position, as during removal or a
            // pending update, are dropped.
            binding.root.setOnClickListener { v ->
                bindingAdapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }
                    ?.let { p -> onItemClick(v, getItem(p)) }
            }
            // The collect button and the contact button share onBtnClick; the clicked view
            // identifies which one fired.
            binding.btn.setOnClickListener { v ->
                bindingAdapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p ->
                    onBtnClick(
                        v,
                        getItem(p)
                    )
                }
            }
            binding.contactBtn.setOnClickListener { v ->
                bindingAdapterPosition.takeIf { p -> p != RecyclerView.NO_POSITION }?.let { p ->
                    onBtnClick(
                        v,
                        getItem(p)
                    )
                }
            }
        }

        override fun bind(item: AristocracyDetail, payloads: MutableList<Any>?) {
            val data = item
            val name = binding.name
            val contactBtn = binding.contactBtn
            val btn = binding.btn

            name.text = data.name
            binding.desc.text = data.desc

            // The tag holds the last loaded url, so rebinding the same url skips the reload; the
            // default logo serves as both placeholder and error image.
            binding.image.apply {
                if (tag != data.url) {
                    ImageLoader.loadLogo(this, data.url, R.drawable.ic_soulu_default, R.drawable.ic_soulu_default)
                    tag = data.url
                }
            }

            val customer = data.customer
            val welfare = data.welfare

            // If welfare and customer are both present, both buttons show, but only the collect
            // button is set up below because of the else-if.
            btn.isGone = welfare == null
            contactBtn.isGone = customer == null
            binding.desc.isVisible = welfare == null && customer == null

            if (welfare != null) {

                // The button is clickable only when welfare is enabled and not yet received.
                // Disabled shows the amount with the greyed coin icon, received shows "collected"
                // with no icon, and otherwise it shows the amount with the normal coin icon.
                btn.isEnabled = welfare.isEnabled && !welfare.isReceived
                when {
                    !welfare.isEnabled -> {
                        btn.text = btn.resources.getString(R.string.collect, welfare.amount)
                        btn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                btn.resources,
                                R.drawable.ic_coins_12dp_unenabe,
                                null
                            ),
                            null, null, null
                        )

                    }

                    welfare.isReceived -> {
                        btn.text = btn.context.getString(R.string.collected)
                        btn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }

                    else -> {
                        btn.text = btn.resources.getString(R.string.collect, welfare.amount)
                        btn.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(
                                btn.resources,
                                R.drawable.ic_coins,
                                null
                            ),
                            null, null, null
                        )
                    }
                }
            } else if (customer != null) {
                // The contact button is clickable only for a selected customer. The selected look
                // gets the contact background, and the unselected look gets the disabled drawable
                // and a dimmed text color.
                contactBtn.isEnabled = customer.selected
                if (customer.selected) {
                    contactBtn.setTextEnable(R.drawable.bg_aristocracy_contact_btn)
                } else {
                    contactBtn.setTextUnable(
                        R.drawable.contact_un_enable,
                        contactBtn.resources.getColor(R.color.color_ff_30)
                    )
                }
            }

        }
    }
}
