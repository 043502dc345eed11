/*
 * Shows the gift records that GiftAggregator holds for one room as a list, with a dark empty state
 * when there are none. The room id comes from the "room_signal_id" argument. onViewCreated
 * registers the load service on the recycler view, makes GiftRecordAdapter its delegate type, adds
 * page-state callbacks and then posts the matching records. GiftRecordAdapter inflates
 * item_gift_record rows and GiftRecordViewHolder fills them, hiding the avatar and name of
 * anonymous parties and ordering the count text by layout direction.
 */
package com.talbetix.func.lantaren.ui.popwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.source.preload.u5da_2
import androidx.room.u5d0_2
import app.BaseApplication
import com.talbetix.func.lantaren.databinding.FragmentGiftRecordListBinding
import com.talbetix.func.lantaren.databinding.ItemGiftRecordBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiLogFragment
import app.emptystate.EmptyDarkCallback
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView
import com.talbetix.soulu.common.widget.rvs.SweetSimpleViewHolder
import app.lantaren.gift.GiftAggregator
import app.lantaren.gift.GiftRecord
import com.talbetix.soulu.common.widget.rvs.ClickHandler
import app.widget.rv.PageStateCallback
import com.talbetix.soulu.common.widget.rvs.SweetSimpleDelegate
import app.image.ImageLoader
import app.util.UiUtils

class GiftRecordListFragment : MultiLogFragment() {

    /**
     * Inflated lazily without a parent on first access, so onCreateView and onViewCreated share
     * one binding instance.
     */
    val binding by lazy {
        FragmentGiftRecordListBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to 0 when the key is missing, but requireArguments throws if the fragment was
     * created with no arguments at all.
     */
    private val roomId by lazy {
        requireArguments().getLong("room_signal_id", 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load service is registered on the recycler view before its empty-state text is set
        // on the next line.
        registerLoadService(binding.recyclerView)
        EmptyDarkCallback.setText(loadService, ResourceHelper.getStr(R.string.room_no_record))

        binding.recyclerView.run {
            setDelegateType(GiftRecordAdapter::class.java)

            addPageCallBack(object : PageStateCallback {
                override fun onEmpty(hasRetry: Boolean) {
                    super.onEmpty(hasRetry)
                    // Posting on the root view runs the runnable in a later main-thread message
                    // instead of inside the callback itself.
                    binding.root.post(u5da_2(this@GiftRecordListFragment, 12))
                }

                override fun onSuccess(hasRetry: Boolean) {
                    super.onSuccess(hasRetry)
                    binding.root.post(u5d0_2(this@GiftRecordListFragment, 10))
                }
            })
        }

        // Only the records collected for this room are shown
        val giftRecords = GiftAggregator.current?.takeIf {
            // If there is no current aggregator, or it belongs to another room, takeIf yields null
            // and orEmpty gives an empty list. For example, a roomId of 0 from a missing argument
            // matches only a room whose id is 0.
            it.roomInfo.roomSystemId == roomId
        }?.recentGifts.orEmpty()
        // toList posts a new list, so later changes to the aggregator's recentGifts do not change
        // what was posted.
        binding.recyclerView.postData(giftRecords.toList())
    }

    /**
     * Registered by class through setDelegateType, so the list creates it and it only supplies
     * view holders.
     */
    class GiftRecordAdapter : SweetSimpleDelegate() {
        override fun onCreateViewHolder(parent: ViewGroup): SweetSimpleViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_gift_record,
                parent,
                false
            )
            // The row is inflated with attachToRoot false because the recycler view adds it
            // itself; bind wraps the existing view.
            val itemBinding = ItemGiftRecordBinding.bind(itemView)
            return GiftRecordViewHolder(itemBinding)
        }
    }

    class GiftRecordViewHolder(itemBinding: ItemGiftRecordBinding) :
        SweetSimpleViewHolder(itemBinding.root) {
        val binding = itemBinding

        override fun onBindViewHolder(
            position: Int,
            data: Any?,
            clickHandler: ClickHandler?
        ) {
            // Data that is not a GiftRecord leaves the row unchanged, so a recycled holder keeps
            // what it showed before.
            if (data is GiftRecord) {
                // An anonymous sender gets the hidden-avatar drawable and the shared anonymity
                // name instead of their own avatar and name.
                if (data.isSenderAnonymous) {
                    ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, binding.ivSend)
                    binding.tvSender.text = BaseApplication.context.getString(R.string.Anonymity_name)
                } else {

                    ImageLoader.loadUrl(binding.ivSend, data.senderAvatar)
                    binding.tvSender.text = data.senderName
                }

                if (data.isReceiverAnonymous) {
                    ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, binding.ivReceive)
                    binding.tvReceiver.text = BaseApplication.context.getString(R.string.Anonymity_name)
                } else {

                    ImageLoader.loadUrl(binding.ivReceive, data.receiverAvatar)
                    binding.tvReceiver.text = data.receiverName
                }

                ImageLoader.loadUrl(binding.ivGift, data.giftIcon)

                // In RTL the background is flipped 180 degrees and a count of 5 reads "5 x",
                // otherwise "x 5". Rotation is reset to 0 in the LTR branch because holders are
                // reused.
                if (UiUtils.isLayoutRtl()) {
                    binding.lyBg.rotation = 180f
                    binding.tvCount.text = data.count.toString() + " x"
                } else {
                    binding.lyBg.rotation = 0f
                    binding.tvCount.text = "x" + " " + data.count
                }
            }
        }
    }
}
