/*
 * Shows a fixed-size popup listing party quantities and hands each tap to a listener built for
 * that row. The init block inflates the layout, sizes the window, picks a background by theme and
 * attaches the inner adapter. The adapter builds one centred white text row per quantity. Each row
 * is bound with a listener made from its quantity and this popup, so what happens on selection is
 * decided outside this class.
 */
package com.talbetix.func.lantaren.party

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.UiEventDispatcher
import com.talbetix.soulu.R
import app.vellemex.SwitchingSupplier
import party.QuantityClickListener
import app.image.DensityUtils

class PartyQuantityPopupWindow(
    private val context: Context,
    themeId: Int,
    val onQuantitySelected: UiEventDispatcher,
    val onOtherSelected: SwitchingSupplier
) : PopupWindow(context) {

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_party_quantity_popup, null)
        setContentView(contentView)
        // At 116dp by 164dp, the five 30dp rows take 150dp of the height.
        width = DensityUtils.dpToPx(116)
        height = DensityUtils.dpToPx(164)
        // Outside-touchable and focusable, together with a background drawable, let a touch
        // outside the window close it; the drawable is transparent so only the content view's own
        // background shows.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val backgroundResId = if (themeId == 14) { // 14 is romance
            R.drawable.romance_room_num_select_bg
        } else {
            R.drawable.birthday_room_num_select_bg
        }
        // Any theme id other than 14 falls back to the birthday background.
        contentView.setBackgroundResource(backgroundResId)

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_quantity)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = QuantityAdapter()
    }

    inner class QuantityAdapter : RecyclerView.Adapter<QuantityAdapter.ViewHolder>() {
        // -1 stands for a custom quantity
        private val quantities = listOf(77, 17, 7, 1, -1)

        inner class ViewHolder(val tv: TextView) : RecyclerView.ViewHolder(tv)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val textView = TextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(30)
                )
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                textSize = 14f
            }
            return ViewHolder(textView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val quantity = quantities[position]
            // The -1 row shows localized other-quantity text instead of a number, but its click
            // listener still receives -1.
            if (quantity == -1) {
                holder.tv.setText(R.string.other_quantity)
            } else {
                holder.tv.text = quantity.toString()
            }
            holder.tv.setOnClickListener(QuantityClickListener(quantity, this@PartyQuantityPopupWindow))
        }

        override fun getItemCount(): Int {
            return quantities.size
        }
    }
}
