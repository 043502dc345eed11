/*
 * Binds a list row with up to three banner images, each opening its link in an ACTION_VIEW intent
 * when tapped. bind fills the three slots from the first three entries of imageLinkList, loads
 * each image with a default placeholder and, for sail links, asks the server for the latest sail
 * event to decide whether to show a red point. When the row attaches to a window, it sends a show
 * report. The red point's seen state is shared by all rows through the SAIL_RED_POINT preference.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemBanner3Binding
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.UserSpUtils
import app.image.ImageLoader
import app.data.SailRedPointModel
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import util.netRequest

class Banner3ViewHolder(
    val binding: ItemBanner3Binding,
    val eventLabel: String?,
    lifecycleScope: LifecycleCoroutineScope
) : RoomInfoListAdapter.BaseViewHolder(binding.root) {

    /**
     * With fewer than three entries or a null roomInfo, the missing slots get null links and
     * images, so they show the placeholder, no red point, and ignore taps.
     */
    override fun bind(roomInfo: RoomInfo?, payloads: MutableList<Any>) {
        val link1 = roomInfo?.imageLinkList?.getOrNull(0)?.link
        val link2 = roomInfo?.imageLinkList?.getOrNull(1)?.link
        val link3 = roomInfo?.imageLinkList?.getOrNull(2)?.link

        binding.tvNew1.bindRedPoint(link1)
        binding.tvNew2.bindRedPoint(link2)
        binding.tvNew3.bindRedPoint(link3)

        binding.imageView1
            .loadImageWithPlaceholder(roomInfo?.imageLinkList?.getOrNull(0)?.image)
        binding.imageView2
            .loadImageWithPlaceholder(roomInfo?.imageLinkList?.getOrNull(1)?.image)
        binding.imageView3
            .loadImageWithPlaceholder(roomInfo?.imageLinkList?.getOrNull(2)?.image)
        binding.imageView1.setOnClickListener { openBannerLink(roomInfo, 0) }
        binding.imageView2.setOnClickListener { openBannerLink(roomInfo, 1) }
        binding.imageView3.setOnClickListener { openBannerLink(roomInfo, 2) }
    }

    override fun onViewAttachedToWindow() {
        roomInfo?.run {
            // The report is skipped when the label is null or empty, or when the room's
            // autoRefresh is set; it sends the adapter position at attach time.
            if (eventLabel.isNullOrEmpty().not() && !this.autoRefresh) {
                ReportBuilder().eventName("ListBanner3Show").label(eventLabel)
                    .extra(bindingAdapterPosition.toString())
                    .send()
            }
        }
    }

    // Shows the red point on a sail entry until its latest event has been seen.
    private fun TextView.bindRedPoint(link: String?) {
        // Hidden and cleared first because rows are recycled, so a red point or listener from an
        // earlier bind must not stay on a non-sail link.
        visibility = View.GONE
        setOnClickListener(null)
        if (link?.startsWith("soulu://ngame/sail") != true) {
            return
        }
        netRequest<SailRedPointModel> {
            request {
                TtRetrofitUtils.createService(UserApi::class.java).getSailEvent()
            }

            success { data ->
                val lastEventId = UserSpUtils.getInstance()
                    .getString("SAIL_RED_POINT")
                // A stored id that differs from the fetched one, including none stored yet, shows
                // the point; a tap saves the fetched id, so the point stays hidden until the
                // server returns a new event id.
                if (lastEventId != data.eventId) {
                    this@bindRedPoint.visibility = View.VISIBLE
                    setOnClickListener {
                        UserSpUtils.getInstance().putString("SAIL_RED_POINT", data.eventId)
                        this@bindRedPoint.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun AppCompatImageView.loadImageWithPlaceholder(image: String?) {
        ImageLoader.loadImageWithPlaceholder(
            this.context,
            image,
            this,
            com.talbetix.soulu.R.drawable.ic_default,
            com.talbetix.soulu.R.drawable.ic_default
        )
    }

    /**
     * Reads the link from the roomInfo captured at bind time and does nothing when that link is
     * null or empty.
     */
    private fun openBannerLink(roomInfo: RoomInfo?, index: Int) {
        val link = roomInfo?.imageLinkList?.getOrNull(index)?.link
        if (link.isNullOrEmpty()) {
            return
        }
        itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    companion object {
        const val TYPE_BANNER3 = 0
    }
}
