/*
 * A bottom-sheet wheel picker that lists strings in a fixed-height RecyclerView and treats the row
 * under the vertical centre as the selection. onViewCreated sizes and pads the list, attaches a
 * LinearSnapHelper and registers scroll callbacks that restyle rows and keep selectedPosition in
 * step with the centred row. Confirm passes selectedPosition, its string and the dialog to
 * listener, then dismisses; tapping the title only dismisses. The binding is cleared in
 * onDestroyView, so posted work re-checks it before use.
 */
package com.talbetix.func.lantaren.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.BottomDialogSelectPickerBinding
import com.talbetix.func.lantaren.databinding.ItemSelectPickerBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import java.util.ArrayList
import functions.FunctionN

class SelectPickerBottomSheetDialog(
    val items: ArrayList<String>,
    private val initialPosition: Int,
    val listener: FunctionN
) : BaseBottomSheetBottomSheetDialogFragment() {

    var dialog: CustomViewDialog? = null

    var binding: BottomDialogSelectPickerBinding? = null

    private val showIndicator: Boolean = true

    /**
     * Starts at initialPosition and is rewritten by both the idle-scroll handler and
     * updateItemAppearance; confirm indexes items with it, so it must be a valid index by then.
     */
    var selectedPosition = initialPosition

    /**
     * Row height is fixed here, not measured, and feeds both the centring padding and the tap
     * scroll distance, so it has to match the item layout.
     */
    private val itemHeightDp = 47
    private val visibleItemCount = 5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomDialogSelectPickerBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    /**
     * Dismisses any dialog held in dialog and drops the binding so no view references outlive the
     * fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Converts dp to px with rounding, e.g. density 3.0 gives 47 * 3 + 0.5 = 141.5, truncated
        // to 141 px, so the list is 5 * 141 = 705 px tall.
        val itemHeightPx = (itemHeightDp * resources.displayMetrics.density + 0.5f).toInt()
        val recyclerViewHeightPx = visibleItemCount * itemHeightPx
        // With 5 visible rows this is 2 rows (282 px) above and below, letting the first and last
        // items reach the centre slot.
        val padding = (visibleItemCount - 1) / 2 * itemHeightPx
        binding!!.pickerList.apply {
            val params = layoutParams
            params.height = recyclerViewHeightPx
            layoutParams = params
            setPadding(paddingLeft, padding, paddingRight, padding)
            // Rows must still draw inside the padding, otherwise the two rows above and below the
            // centre would be hidden.
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context)
            adapter = PickerAdapter()
        }
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.pickerList)
        binding!!.pickerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateItemAppearance(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Selection is read only once scrolling stops, from the child the snap helper
                // would settle on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                    if (snapView != null) {
                        val position = recyclerView.getChildAdapterPosition(snapView)
                        if (position != RecyclerView.NO_POSITION && position != selectedPosition) {
                            selectedPosition = position
                        }
                    }
                }
            }
        })
        // Deferred until after layout so row heights exist for styling; the view may be gone by
        // then, hence the null-safe re-read.
        binding!!.pickerList.post {
            binding?.pickerList?.let {
                it.scrollToPosition(initialPosition)
                updateItemAppearance(it)
            }
        }
        binding!!.titleText.setOnClickListener {
            dismiss()
        }
        binding!!.confirmText.setOnClickListener {
            listener.invoke(selectedPosition, items[selectedPosition], this)
            dismiss()
        }
    }

    /**
     * For each attached child, compares its centre with the list centre. Example: list 705 px,
     * centre 352.5; a 141 px row at top 282 has centre 352.5, distance 0, so it is the centre row;
     * a row at top 423 has distance 141, is not central, and gets alpha 1 - 141/705 = 0.8.
     */
    fun updateItemAppearance(recyclerView: RecyclerView) {
        val recyclerViewCenterY = recyclerView.height / 2f
        val childCount = recyclerView.childCount

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenterY = child.top + child.height / 2f
            val distanceFromCenter = Math.abs(recyclerViewCenterY - childCenterY)

            val holder = recyclerView.getChildViewHolder(child) as? PickerAdapter.ViewHolder
            holder?.let {
                val vh = holder.binding

                // 判断是否为中间项，使用 child 的高度来判定范围
                val isCenterItem = distanceFromCenter < child.height / 2f
                if (isCenterItem) {
                    // 中间项样式
                    vh.choiceText.setTextColor(ResourceHelper.getColor(R.color.color_33))
                    vh.choiceText.paint.isFakeBoldText = true

                    // 统一使用简单的缩放和透明度
                    child.scaleX = 1.05f
                    child.scaleY = 1.05f
                    child.alpha = 1f
                    // Updates the selection while scrolling too, not just when idle.
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { selectedPosition = it }
                } else {
                    // 非中间项样式（近排和远排相同）
                    vh.choiceText.setTextColor(ResourceHelper.getColor(R.color.color_99))
                    vh.choiceText.paint.isFakeBoldText = false

                    // 缩放稍微小一点
                    child.scaleX = 0.95f
                    child.scaleY = 0.95f

                    // 透明度随距离渐变
                    val distanceRatio = distanceFromCenter / recyclerView.height
                    // Fade is capped at 0.6, so off-centre rows never drop below alpha 0.4.
                    child.alpha = 1f - distanceRatio.coerceIn(0f, 0.6f)
                }
                // Changing the paint's bold flag directly does not redraw the text, so a redraw is
                // requested.
                vh.choiceText.invalidate()
            }
        }
    }

    inner class PickerAdapter : RecyclerView.Adapter<PickerAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemSelectPickerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemSelectPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        /**
         * Views are recycled, so every bind resets to the off-centre style; updateItemAppearance
         * applies the centre style afterwards.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder.binding) {
                choiceText.text = items[position]
                choiceImage.visibility = if (showIndicator) View.VISIBLE else View.GONE
                choiceContainer.background = null
                choiceText.setTextColor(ResourceHelper.getColor(R.color.color_99))
                choiceText.paint.isFakeBoldText = false
                holder.itemView.scaleX = 0.95f
                holder.itemView.scaleY = 0.95f
                choiceContainer.setOnClickListener {
                    // Scroll the tapped item into the centre slot
                    val targetPosition = holder.bindingAdapterPosition
                    if (targetPosition != RecyclerView.NO_POSITION) {
                        val itemHeightPx = (itemHeightDp * resources.displayMetrics.density + 0.5f).toInt()
                        // Here binding resolves to the dialog's binding. Scroll offset is rows
                        // between tapped and selected times row height, e.g. selected 3, tapped 5,
                        // 141 px gives 282 px down, and the snap helper then settles it.
                        binding?.pickerList?.smoothScrollBy(0, (targetPosition - selectedPosition) * itemHeightPx)
                    }
                }
            }
        }

        override fun getItemCount(): Int = items.size

    }

    override fun getScreenHeight(): Int {
        // The base class receives WRAP_CONTENT instead of a pixel height.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

}
