/*
 * Shows the fixed list of share entries passed in at construction, one ShareRoomToMoreViewHolder
 * per entry. Each row takes its label and two images from its entry. A tap goes to a
 * ViewClickHandler that is given this adapter and the entry.
 */
package com.talbetix.func.lantaren.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.lantaren.share.ShareRoomItem
import com.talbetix.func.lantaren.data.RoomInfo
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ViewClickHandler

class ShareRoomToMoreAdapter(val context: FragmentActivity, val viewModel: ShareRoomViewModel, private val shareTargets: ArrayList<ShareRoomItem>, val report: (ShareRoomItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var roomInfo: RoomInfo? = null

    /** The share message the page was opened with (its "shareMsg" argument). */
    private var shareMsg: String = ""

    /**
     * Despite its name, this only stores the share message.
     */
    fun setReport(shareMsg: String) {
        this.shareMsg = shareMsg
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the list end are left unbound rather than throwing.
        if(position<shareTargets.size){
            val item = shareTargets[position]
            if (holder is ShareRoomToMoreViewHolder) {
                holder.binding.value.run {
                    // The handler is made anew on each bind, so it holds the entry now at this
                    // position, not one from a recycled row.
                    root.setOnClickListener(ViewClickHandler(9, this@ShareRoomToMoreAdapter, item))
                    appNameText.setText(item.extra)
                    appIconBgImage.setImageResource(item.startIndex)
                    appIconImage.setImageResource(item.endIndex)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShareRoomToMoreViewHolder(LayoutInflater.from(parent.context))
    }

    override fun getItemCount() = shareTargets.size
}
