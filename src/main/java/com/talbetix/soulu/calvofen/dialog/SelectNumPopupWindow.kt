/*
 * Shows a pop-up list of strings in a fixed-size box of 100 by 220 dp. Tapping a row passes its
 * text to `listener`. `PeopleListAdapter` binds each row with a `GradientDrawable` background: a
 * three-colour gradient when `selectable` is on and the text is in `selectedItems`, and a flat
 * dark fill otherwise. The row whose text matches the `other` string gets rounded top corners, and
 * the row "77" gets a rounded bottom-left corner. Both use one shared radius.
 */
package com.talbetix.soulu.calvofen.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.databinding.TtPopupSelectPeopleItemBinding
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.gift.OnClickPopupListener
import app.image.DensityUtils

class SelectNumPopupWindow(private val context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.tt_popup_select_people, null),
    DensityUtils.dpToPx(100),
    DensityUtils.dpToPx(220),
    true
) {
    var listener:OnClickPopupListener?=null
    /**
     * Picked once per popup, on first use, as a whole number from 10 to 20 inclusive. Every row
     * then reuses that radius, so rounded corners match within one popup but can differ between
     * popups.
     */
    private val cornerRadius: Float by lazy {
        (10..20).random().toFloat()
    }
    var selectable = false
    var selectedItems = setOf<String>()
    private val defaultColor = Color.parseColor("#222523")

    private val selectedColors = intArrayOf(
        Color.parseColor("#884600"), // #884600
        Color.parseColor("#D27F00"), // #D27F00
        Color.parseColor("#CF8A00")  // #CF8A00
    )

    /**
     * Rows are compared by string equality for both identity and contents, so a list with the same
     * text twice cannot tell the two rows apart in diffing.
     */
    inner class PeopleListAdapter : SimpleAdapter<String>(
        object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem:String): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: String, newItem:String): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        inner class ViewHolder(
            private val binding: TtPopupSelectPeopleItemBinding
        ) : BaseViewHolder<String>(binding.root) {
            init {
                itemView.setOnClickListener {
                    // The position is read when the click happens, not when the row was bound, so
                    // the reported text follows the row's current place in the list.
                    val item = getItem(bindingAdapterPosition)
                    // Reports the clicked text.
                    listener?.invoke(item)
                }
            }

            override fun bind(item: String, payloads: MutableList<Any>?) {
                binding.textView.text = item
                // 根据 selectable 和点击状态设置背景
                binding.root.background = createItemBackground(item, selectable  && selectedItems.contains(item))
                // Clips the row's content to the rounded outline of its background, so the text
                // area doesn't paint over the rounded corners.
                binding.root.clipToOutline = true
                // 隐藏最后一项的分隔线
                binding.itemView.visibility =
                    if (bindingAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE

            }

            private fun createItemBackground(item: String, isSelected: Boolean): Drawable {
                return GradientDrawable().apply {
                    // 设置基础形状
                    shape = GradientDrawable.RECTANGLE

                    // Two copies of `defaultColor` make the gradient a flat fill. The selected
                    // case spreads the three `selectedColors` across the row from left to right.
                    colors = if (isSelected) selectedColors else intArrayOf(defaultColor, defaultColor)

                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    if (item == context.getString(R.string.other)) {
                        // `cornerRadii` holds x and y pairs for top-left, top-right, bottom-right
                        // and bottom-left. Here only the first two pairs are set, so only the top
                        // corners are rounded.
                        cornerRadii = floatArrayOf(
                            this@SelectNumPopupWindow.cornerRadius, this@SelectNumPopupWindow.cornerRadius,
                            this@SelectNumPopupWindow.cornerRadius, this@SelectNumPopupWindow.cornerRadius,
                            0f, 0f,
                            0f, 0f
                        )
                    } else if (item == "77") {
                        // Only the last pair, bottom-left, gets the radius. The other three
                        // corners stay square.
                        cornerRadii = floatArrayOf(
                            0f, 0f,
                            0f, 0f,
                            0f, 0f,
                            this@SelectNumPopupWindow.cornerRadius, this@SelectNumPopupWindow.cornerRadius
                        )
                    } else {
                        // Any other text gets square corners on all four sides.
                        cornerRadii = floatArrayOf(
                            0f, 0f,
                            0f, 0f,
                            0f, 0f,
                            0f, 0f
                        )
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<String> {
            return ViewHolder(
                TtPopupSelectPeopleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The transparent background lets the rows' own drawables show. Outside taps dismiss the
     * popup, because it was built focusable.
     */
    init {
        // 设置背景和其他属性
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isSplitTouchEnabled = true
        // Measures the inflated content up front, so its measured width and height can be read
        // before the popup is shown.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(contentView.width),
                if (contentView.width == ViewGroup.LayoutParams.WRAP_CONTENT)
                    View.MeasureSpec.UNSPECIFIED
                else
                    View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(contentView.height),
                if (contentView.height == ViewGroup.LayoutParams.WRAP_CONTENT)
                    View.MeasureSpec.UNSPECIFIED
                else
                    View.MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
