/*
 * Binds one room entry into a card: cover, animated SVGA layers, name, description, tags or type
 * icon, badge, country marker, a horizontal strip of logos and a locked overlay. The cover size is
 * computed once per holder in init from the screen width and reused by every bind. Because holders
 * are recycled, bind stores the item in roomInfo and sets the visibility of each optional view on
 * every call. onViewAttachedToWindow later reads roomInfo and the containerItem visibility chosen
 * by bind to decide whether to report an exposure. The nested RoomLogoAdapter holds the logo URLs
 * and has its whole list replaced on each bind.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemRoomInfoBinding
import com.talbetix.func.lantaren.databinding.ItemRoomLogoBinding
import com.talbetix.func.lantaren.ui.widget.RoomTagView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.SvgaView
import com.tencent.mars.xlog.Log
import app.dispatch3.ClickDispatcher
import app.lantaren.report.RoomFilter
import app.image.DensityUtils
import app.image.ImageLoader
import com.talbetix.soulu.common.utils.perfomance.PerformanceConfig
import app.util.CountryInfo
import lantaren.ExposureTracker

class RoomInfoViewHolder(
    private val binding: ItemRoomInfoBinding,
    val source: String?,
) : RoomInfoListAdapter.BaseViewHolder(binding.root) {

    companion object {
        /**
         * LogoViewHolder compares the logo position against this value, so the logo at position 0
         * gets no start margin.
         */
        const val DEFAULT_FLAG = 0
        @JvmField
        var updateTimestamp: Long = 0L
    }

    private val coverWidth: Int
    private val coverHeight: Int

    val logoAdapter = RoomLogoAdapter()

    init {
        // Use global config to calculate sizes
        val screenWidth = PerformanceConfig.getScreenWidth()
        // The 42dp total margin is taken from the screen width before splitting it into two
        // columns. For example, at 1080px width and density 3, the margin is 126px and each column
        // is (1080-126)/2 = 477px; the integer division happens before toFloat.
        val marginDp = 42
        val totalMargin = DensityUtils.dpToPx(marginDp)
        val singleItemWidthPx = ((screenWidth - totalMargin) / 2).toFloat()
        
        // Adjust width based on cover scale
        val finalWidth = (singleItemWidthPx * PerformanceConfig.roomCoverScale).toInt()
        
        // Maintain aspect ratio (approx 1.35)
        val finalHeight = finalWidth * 226 / 167
        
        coverWidth = finalWidth
        coverHeight = finalHeight

        binding.logoList.layoutManager = LinearLayoutManager(binding.logoList.context, LinearLayoutManager.HORIZONTAL, false)
        binding.logoList.adapter = logoAdapter
        binding.logoList.itemAnimator = null // Disable animation to prevent flashing
        itemView.setOnClickListener(ClickDispatcher(this, 4))
    }

    override fun bind(item: RoomInfo?, payloads: MutableList<Any>) {
        this.roomInfo = item
        Log.d("[SVGACache]", "name=${item?.roomName},pos=$adapterPosition,roomReception=${item?.roomReception}")
        // The SVGA layers are loaded only on API 26 and above. The border is loaded at half the
        // cover size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Background
            SvgaView.loadSvga(binding.roomBgSvga, item?.newRoomPanel, coverWidth, coverHeight)
            // Effect
            SvgaView.loadSvga(binding.effectSvga, item?.roomReception, coverWidth, coverHeight)
            // Border
            SvgaView.loadSvga(binding.borderSvga, item?.newRoomFrame, coverWidth / 2, coverHeight / 2)
        }
        val containerItem = binding.containerItem
        val badgeImage = binding.certificationIcon
        val tagsLayout = binding.tagsLayout
        val roomDesc = binding.descText
        val countryFlag = binding.countryIcon
        val newbieTag = binding.roomTagView
        val countryText = binding.countryText
        val typeIcon = binding.typeIcon

        // This visibility also gates exposure reporting in onViewAttachedToWindow.
        containerItem.visibility = if (RoomFilter.getInstance().shouldReport(item)) View.VISIBLE else View.GONE
        binding.nameText.text = item?.roomName
        // For search results the room ID is shown. Otherwise the topic is shown, falling back to
        // the announcement when the topic is null.
        if(source == "search") {
            roomDesc.text = "ID:"+item?.roomId
        } else {
            roomDesc.text = item?.topic ?: item?.announcement
        }
        binding.onlineNumText.text = item?.formatOnlineNum()
        // Old tag views are removed first so a recycled holder does not accumulate tags from
        // earlier rows.
        tagsLayout.removeAllViews()
        // Precedence is: the newbie tag first, then the type image, and only when both are empty
        // the plain text tags.
        if (!item?.newbieRoomTag.isNullOrEmpty()) {
            newbieTag.visibility = View.VISIBLE
            typeIcon.visibility = View.GONE
            newbieTag.setData(item?.newbieRoomTag)
        } else {
            newbieTag.visibility = View.GONE
            if (TextUtils.isEmpty(item?.typeImage)) {
                val tags = item?.tag
                tags?.forEachIndexed { index, tagText ->
                    if (index < 3) {
                        val tagView = RoomTagView(itemView.context)
                        tagView.setData(tagText)
                        tagsLayout.addView(tagView)
                    }
                }
                typeIcon.visibility = View.GONE
            } else {
                ImageLoader.loadResized(typeIcon, item?.typeImage, DensityUtils.dpToPx(16))
                typeIcon.visibility = View.VISIBLE
            }
        }
        if (!TextUtils.isEmpty(item?.roomLogo)) {
            badgeImage.visibility = View.VISIBLE
            ImageLoader.loadResized(badgeImage, item?.roomLogo,DensityUtils.dpToPx(18))
        } else {
            badgeImage.visibility = View.GONE
        }

        ImageLoader.loadGif(R.drawable.gif_online, binding.onlineIcon)
        ImageLoader.loadOverridden(binding.root.context, item?.roomCover, coverWidth, coverWidth, binding.coverImage, R.drawable.ic_default, R.drawable.ic_default)
        // Both country views are hidden up front so a row without displayCountry shows neither.
        countryText.visibility = View.GONE
        countryFlag.visibility = View.GONE
        item?.displayCountry?.let { country ->
            if ("SY" == country) {
                countryText.visibility = View.GONE
                countryFlag.visibility = View.VISIBLE
                countryFlag.setImageResource(R.drawable.ic_syria_flag)
            } else {
                var rs = CountryInfo.flagEmojis[country];
                countryText.text = rs
                countryFlag.visibility = View.GONE

                if (TextUtils.isEmpty(rs)) {
                    countryText.visibility = View.GONE
                } else {
                    countryText.visibility = View.VISIBLE
                }
            }
        }

        // Blank URLs are dropped and the rest are shown in reverse order. For example, [a, "", b]
        // is displayed as [b, a].
        val rawUrls = item?.configLogoUrls.orEmpty()
        val firstsUrls = rawUrls.filter { it.isNotBlank() }
        binding.logoList.visibility = if (firstsUrls.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        logoAdapter.submitList(firstsUrls.asReversed())
        // The locked overlay appears only when enterRoomPermission equals 2.
        binding.containerLocked.visibility = if (item?.enterRoomPermission != null && item.enterRoomPermission== 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onViewAttachedToWindow() {
        val room = roomInfo
        // An exposure is reported only for a bound room with a non-empty source that is not
        // autoRefresh and whose container bind left visible.
        if (room != null && !TextUtils.isEmpty(source) && !room.autoRefresh && binding.containerItem.visibility == View.VISIBLE) {
            val srcId = room.roomSystemId.toString()
            ExposureTracker.getInstance().reportRoomShow(bindingAdapterPosition, srcId, source)
        }
    }

    // --- Logo List Adapter ---
    class RoomLogoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val logoUrls = mutableListOf<String>()

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(newLogos: List<String>) {
            logoUrls.clear()
            logoUrls.addAll(newLogos)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LogoViewHolder(ItemRoomLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LogoViewHolder).bind(logoUrls[position], position)
        }

        override fun getItemCount(): Int = logoUrls.size

        class LogoViewHolder(private val logoBinding: ItemRoomLogoBinding) : RecyclerView.ViewHolder(logoBinding.root) {
            fun bind(url: String, position: Int) {
                (logoBinding.logoImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = if (position == DEFAULT_FLAG) {
                        0
                    } else {
                        DensityUtils.dpToPx(4)
                    }
                    logoBinding.logoImage.layoutParams = this
                }
                ImageLoader.loadUrl(logoBinding.logoImage, url)
            }
        }
    }
}
