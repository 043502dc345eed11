/*
 * Shows a list of CmpInfoBean items as rows in a RecyclerView. Row 0 only shows the title layout,
 * and every other row shows the selectable layout with its title, content and an open/closed icon.
 * Views are looked up once per holder in onCreateViewHolder and filled in again on each bind.
 * Clicks on the icon and on the description image go to listener objects built from this adapter,
 * the item and its position. cmpInfoList must be assigned before the RecyclerView asks for the
 * item count.
 */
package com.talbetix.soulu.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import galdavex.GuildItemClickListener

import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.CmpInfoBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ContentOrSelectClickListener


class CmpInfoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Told when the user changes an item's choice: the view, the item and its row. */
    var listener: ((View, CmpInfoBean, Int) -> Unit)? = null
    /**
     * Must be set before getItemCount first runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cmpInfoList: ArrayList<CmpInfoBean>

    /**
     * Holds each row's views. The fields are nullable because they are filled in after
     * construction by onCreateViewHolder.
     */
    inner class CmpInfoListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleLayout:LinearLayout?=null

        var selectLayout:ConstraintLayout?=null

        var cmpSelectTitle:TextView?=null

        var cmpSelectDesc:ImageView?=null

        // 展开/收起开关
        var cmpSelectTab:ImageView?=null

        var cmpSelectContent:TextView?=null


    }


    /**
     * There is one view type, so every row comes from the same layout. It is inflated without
     * being attached to the parent, and its views are looked up once here rather than on every
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cmp_info_list_item_layout, parent, false)
        val viewHolder = CmpInfoListViewHolder(inflate)
        viewHolder.titleLayout = inflate.findViewById(R.id.title_layout)
        viewHolder.selectLayout =
            inflate.findViewById(R.id.select_layout)
        viewHolder.cmpSelectTitle =
            inflate.findViewById(R.id.cmp_select_title)
        viewHolder.cmpSelectDesc =
            inflate.findViewById(R.id.cmp_select_desc)
        viewHolder.cmpSelectTab =
            inflate.findViewById(R.id.cmp_select_tab)
        viewHolder.cmpSelectContent =
            inflate.findViewById(R.id.cmp_select__content)

        return viewHolder
    }

    override fun getItemCount(): Int {
        return cmpInfoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only holds because onCreateViewHolder always returns a CmpInfoListViewHolder.
        holder as CmpInfoListViewHolder
        // A position outside the list gives null instead of throwing, and that row is then shown
        // with both layouts hidden.
        val data = cmpInfoList.getOrNull(position)
        if (data != null) {
            // The header is chosen by position alone. For a three-item list, row 0 is the header
            // and rows 1 and 2 are selectable.
            when (position) {
                0 -> { //首项只显示标题
                    holder.titleLayout?.visibility = View.VISIBLE
                    holder.selectLayout?.visibility = View.GONE
                }
                else -> {
                    holder.titleLayout?.visibility = View.GONE
                    holder.selectLayout?.visibility = View.VISIBLE
                    holder.cmpSelectTitle?.text = data.titleName

                    holder.cmpSelectContent?.text = data.content
                    // selectState is nullable, and null shows the closed icon just as false does.
                    holder.cmpSelectTab?.setImageResource(
                        if (data.selectState == true) R.drawable.cmp_select_open
                        else R.drawable.cmp_select_close
                    )

                    // Both click listeners are replaced on every bind, so a recycled row acts on
                    // its current item and position.
                    holder.cmpSelectTab?.setOnClickListener(ContentOrSelectClickListener(this,data,position))

                    holder.cmpSelectDesc?.setOnClickListener(GuildItemClickListener(this,data,position))
                }
            }
        } else {
            holder.titleLayout?.visibility = View.GONE
            holder.selectLayout?.visibility = View.GONE
        }
    }
}
