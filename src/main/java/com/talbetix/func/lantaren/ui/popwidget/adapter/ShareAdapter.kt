/*
 * Lists share targets as rows of icon and name. Each row gets a ShareActionClickListener built
 * with this adapter and the row's target. onTargetClick forwards a target to report, and
 * onShareDismiss invokes onItemClick. A row whose target has a title draws its icon and name from
 * the target itself; other rows take them from the installed app's ResolveInfo.
 */
package com.talbetix.func.lantaren.ui.popwidget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication.AppHolder
import app.ui.click.CallbackDispatcher
import app.clicks.ShareActionClickListener
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.soulu.R
import app.resolve.ResolveTarget
import app.gift.wish.DeferredValue

class ShareAdapter(
    val context: Context,
    val report: CallbackDispatcher,
    val onItemClick: DeferredValue
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var roomInfo: RoomInfo? = null
    /**
     * Filled by callers. The adapter sends no change notifications for this list, so whoever edits
     * it must notify the adapter.
     */
    val items : ArrayList<ResolveTarget> = ArrayList()

    var filter: String? = ""

    /** The text handed to the share app: the room's share link. */
    var shareText: String? = null

    /** A target tapped: the tap is reported. */
    fun onTargetClick(target: ResolveTarget) {
        report.invoke(target)
    }

    /** A share app was started: the sheet closes. */
    fun onShareDismiss() {
        onItemClick.invoke()
    }

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShareViewHolder(LayoutInflater.from(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Protects against a bind for a position past the end of the list, as can happen when
        // items changed without a notification.
        if (position < items.size) {
            val item = items[position]
                if (holder is ShareViewHolder) {
                    // A new listener is set on every bind, replacing the one left on a recycled
                    // row by its previous target.
                    holder.binding.rootView.setOnClickListener(
                        ShareActionClickListener(4, this, item)
                    )
                    val specialApp = item.title
                    // A target with a title reuses two fields: flags holds a drawable resource id
                    // for the icon, and packageName holds the text shown as the name.
                    if (specialApp != null) {
                        holder.binding.appIcon.setImageResource(item.flags)
                        holder.binding.appName.text = item.packageName
                    } else {
                        val resolveInfo = item.resolveInfo
                        // If a target has neither a title nor a ResolveInfo, nothing is set, so
                        // the row keeps the icon and name left by its previous bind.
                        if (resolveInfo != null) {
                            holder.binding.appName.text =
                                resolveInfo.activityInfo.loadLabel(AppHolder.fetchContext().packageManager)
                                    .toString()
                            // Four package names get bundled icons while keeping the app's loaded
                            // label, except the last one, which also replaces the name with a
                            // fixed string. Any other package shows the icon loaded from the
                            // package manager.
                            when (resolveInfo.activityInfo.packageName) {
                                "com.whatsapp" -> {
                                    holder.binding.appIcon.setImageResource(R.drawable.share_whatsapp)
                                }

                                "com.facebook.katana" -> {
                                    holder.binding.appIcon.setImageResource(R.drawable.share_facebook)
                                }

                                "com.facebook.lite" -> {
                                    holder.binding.appIcon.setImageResource(R.drawable.ic_facebook_lite)
                                }

                                "com.twitter.android" -> {
                                    holder.binding.appIcon.setImageResource(R.drawable.share_twitter)
                                    holder.binding.appName.setText(R.string.twitter)
                                }

                                else -> {
                                    holder.binding.appIcon.setImageDrawable(
                                        resolveInfo.activityInfo.loadIcon(
                                            AppHolder.fetchContext().packageManager
                                        )
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }
}
