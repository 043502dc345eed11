/*
 * Shows a paged, pull-to-refresh list of gift records for one of two walls, chosen by the `type`
 * argument that `newInstance` stores. The view model's paging flow is fed into `ItemAdapter`. The
 * adapter's refresh load state then drives the refresh spinner and the LoadSir loading, error,
 * empty and content pages. Each record's own `type` picks one of two row layouts, and the wall
 * type changes the wording of the gift line. Row clicks go through the adapter's companion
 * helpers, which open a user's page unless that user is anonymous.
 */
package com.talbetix.soulu.calvofen.wish

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.arouter.ServiceRouterUtils
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.databinding.ItemEmptyBinding
import com.talbetix.soulu.calvofen.databinding.FragmentWishListTvWallBinding
import com.talbetix.soulu.calvofen.databinding.ItemTvWallWishLsit1Binding
import com.talbetix.soulu.calvofen.databinding.ItemTvWallWishLsitBinding
import com.kingja.loadsir.core.LoadSir
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import util.moneyFormat
import image.load
import kotlinx.coroutines.flow.collectLatest
import app.session.UserInfoService
import app.emptystate.EmptyCallback
import app.gift.wish.WishItem

class TVWallFragment : BaseFragment() {

    /**
     * Created once per fragment instance from the fragment's inflater, so every call to
     * onCreateView returns this same root view.
     */
    val binding: FragmentWishListTvWallBinding by lazy {
        FragmentWishListTvWallBinding.inflate(layoutInflater)
    }

    /**
     * Returns the lazily built binding root rather than inflating into the container, so the
     * layout is built on first access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    val contentView by lazy { binding.root }

    /** Which wall this page shows (1 or 2), from [newInstance]'s arguments. */
    val type by lazy { arguments?.getInt(ARG_TYPE, 1) ?: 1 }

    /**
     * The factory receives the wall type, so both walls share one view model class but each gets
     * its own data source.
     */
    val viewModel by viewModels<TvWallViewModel> { TvWallViewModel.Factory(type, this) }

    /**
     * Called by LoadSir's retry on the error page; refreshing the adapter restarts paging from the
     * first page, and the load-state collector below switches the page back.
     */
    override fun onReload(view: View?) {
        super.onReload(view)
        itemAdapter.refresh()
    }

    /**
     * Lazy, so the adapter is built on first use in initView, after the arguments are readable.
     */
    val itemAdapter by lazy {
        ItemAdapter(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /**
     * The LoadSir service must be registered before the collectors start, because both flows call
     * loadService to switch pages.
     */
    private fun initView() {
        // Wraps the refresh layout so the loading, error and empty pages replace it in place, and
        // the loading page shows until the first state arrives.
        loadService = LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .build()
            .register(binding.refreshLayout, this)

        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->

        }
        
        with(binding){
            recyclerView.adapter = itemAdapter
            // A pull gesture triggers the same adapter refresh as a LoadSir retry.
            refreshLayout.setOnRefreshListener {
                itemAdapter.refresh()
            }
        }

        // flowWithLifecycle pauses collection below STARTED, and collectLatest cancels an older
        // submitData when the view model emits new paging data.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.data.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    itemAdapter.submitData(it)
                }
        }

        // Only the refresh state is used here, so failures or loading while appending more pages
        // never change the page shown.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            itemAdapter.loadStateFlow
                .collectLatest {
                    val loadState = it.refresh
                    when (loadState) {
                        is LoadState.Error -> {
                            // A failed refresh that still has rows keeps the old rows visible and
                            // only stops the spinner; with no rows the error page is shown, and
                            // its retry runs onReload.
                            if(itemAdapter.itemCount>0){
                                loadService?.showSuccess()
                                binding.refreshLayout.isRefreshing = false
                            }
                            else{
                                loadService?.showCallback(ErrorCallback::class.java)
                            }
                        }
                        is LoadState.NotLoading -> {
                            // Pass Empty If List Is Null
                            itemAdapter.apply {
                                // The empty page needs both conditions: zero rows alone is not
                                // enough while an append may still bring items. For example,
                                // itemCount 0 with endOfPaginationReached false shows the content
                                // page.
                                if (itemCount <= 0 && it.append.endOfPaginationReached)
                                    loadService?.showCallback(EmptyCallback::class.java)
                                else
                                    (loadService?.showSuccess())
                            }
                            binding.refreshLayout.isRefreshing = false
                        }
                        is LoadState.Loading -> {
                            // Shows the spinner for programmatic refreshes too; a pull gesture has
                            // already set it.
                            if (!binding.refreshLayout.isRefreshing) {
                                binding.refreshLayout.isRefreshing = true
                            }
                        }
                    }
                }

        }

    }


    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int) = TVWallFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }

    /**
     * Paged adapter for WishItem rows; listType is the wall type passed to every row holder so it
     * can choose its gift text.
     */
    class ItemAdapter(private val listType: Int) :
        PagingDataAdapter<WishItem, RecyclerView.ViewHolder>(POST_COMPARATOR) {
        companion object {
            /**
             * Rows are matched by itemId. areContentsTheSame returns false, so every matched row
             * is rebound whenever new data is submitted.
             */
            val POST_COMPARATOR = object : DiffUtil.ItemCallback<WishItem>() {
                override fun areItemsTheSame(oldItem: WishItem, newItem: WishItem): Boolean {
                    return (oldItem.itemId == newItem.itemId)
                }

                override fun areContentsTheSame(oldItem: WishItem, newItem: WishItem): Boolean {
                    return false
                }

                // No payload is supplied, so diff-driven rebinds arrive with an empty payload list
                // and take the full bind path.
                override fun getChangePayload(oldItem: WishItem, newItem: WishItem): Any? {
                    return null
                }
            }

            /** A tap on a row itself opens nothing; the two avatars open the users' pages. */
            fun onClick(item: WishItem) = Unit

            /** Opens the sender's page unless the sender is anonymous. */
            fun onClickSender(item: WishItem) {
                // A record with no sender does nothing. A status of "1" counts as anonymous, so
                // those avatars do not open a page.
                val sender = item.sender ?: return
                if (sender.getAnonymStatus() != "1") {
                    ServiceRouterUtils.jumpUserCenter(sender.getUserId(), "tv_wall")
                }
            }

            /** Opens the receiver's page unless the receiver is anonymous. */
            fun onClickReceiver(item: WishItem) {
                val receiver = item.receiver ?: return
                if (receiver.getAnonymStatus() != "1") {
                    ServiceRouterUtils.jumpUserCenter(receiver.getUserId(), "tv_wall")
                }
            }
        }

        /**
         * A row's own type selects its layout; a null item (a placeholder not yet loaded) falls
         * back to 2, the ViewHolder layout.
         */
        override fun getItemViewType(position: Int): Int {
            return getItem(position)?.type ?: 2
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // View type 2 maps to ViewHolder, type 1 to ViewHolder1, and any other value to a row
            // that binds nothing.
            return when (viewType) {
                2 -> ViewHolder.create(listType, parent)
                1 -> ViewHolder1.create(listType, parent)
                else -> {
                    val itemEmptyBinding =
                        ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent)
                    EmptyViewHolder(itemEmptyBinding.root)
                }
            }
        }

        /**
         * Every holder created above extends BaseViewHolder, so the cast holds. Placeholders (null
         * items) are left as they are.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BaseViewHolder
            getItem(position)?.also {
                holder.item = it
                holder.bind(it)
            }
        }

        /**
         * The item is stored before binding so the click listeners set up in each holder's init
         * act on the row currently shown.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            holder as BaseViewHolder
            getItem(position)?.also {
                holder.item = it
                holder.bind(it, payloads)
            }
        }


        /**
         * Holds the bound item so click listeners created once per holder can read the current row
         * instead of capturing one item.
         */
        abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var item: WishItem? = null

            /**
             * The default empty list makes a call without payloads take the full bind path.
             */
            abstract fun bind(item: WishItem, payloads: List<Any>? = ArrayList())

        }


        class EmptyViewHolder(view: View) : BaseViewHolder(view) {
            override fun bind(item: WishItem, payloads: List<Any>?) {
            }
        }


        class ViewHolder(private val listType:Int,private val binding: ItemTvWallWishLsitBinding) :
            BaseViewHolder(binding.root) {
            companion object {
                fun create(listType:Int,parent: ViewGroup): BaseViewHolder {
                    val itemBinding =
                        ItemTvWallWishLsitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return ViewHolder(listType,itemBinding)
                }
            }

            /**
             * Listeners are attached once per holder and read `item` when tapped, so recycled
             * holders stay correct without re-registering.
             */
            init {
                itemView.setOnClickListener {
                    item?.also {
                        onClick(it)
                    }
                }
                binding.iv1.setOnClickListener {
                    item?.also {
                        onClickSender(it)
                    }
                }
                binding.iv2.setOnClickListener {
                    item?.also {
                        onClickReceiver(it)
                    }
                }
            }

            /**
             * A non-empty payload list leaves the row unchanged; only an empty or null list
             * redraws it.
             */
            override fun bind(item: WishItem, payloads: List<Any>?) {
                if (payloads.isNullOrEmpty()) {
                    val sender = item.sender
                    // A null sender counts as not anonymous, so its avatar is loaded from a null
                    // URL and its name is null.
                    val isSenderSecrecy = sender?.getAnonymStatus() == "1"
                    if (isSenderSecrecy) {
                        binding.iv1.setImageResource(R.drawable.ic_tv_walo_niming)
                    } else {
                        binding.iv1.load(sender?.getAvatar())
                    }

                    val receiver = item.receiver
                    val isReceiverSecrecy = receiver?.getAnonymStatus() == "1"
                    if (isReceiverSecrecy) {
                        binding.iv2.setImageResource(R.drawable.ic_tv_walo_niming)
                    } else {
                        binding.iv2.load(receiver?.getAvatar())
                    }

                    with(binding) {
                        tv1.text = if (isSenderSecrecy) {
                            tv1.context.getString(R.string.Tvwall_gift_20)
                        } else {
                            sender?.getUsername()
                        }
                        tv2.text = if (isReceiverSecrecy) {
                            tv2.context.getString(R.string.Tvwall_gift_20)
                        } else {
                            receiver?.getUsername()
                        }
                        ivGift.load(item.giftUrl)

                        // On wall 2 the text depends on whether the signed-in user is the sender;
                        // if both the user info and the sender are null, null equals null and the
                        // first text is used.
                        if (listType == 2) {
                            val userInfo = UserInfoService.getUserInfo()
                            tvGift.text = if (userInfo?.userId == sender?.getUserId()) {
                                tvGift.context.getString(
                                    R.string.Wishgift_new_32,
                                    item.giftNum,
                                    item.giftName
                                )
                            } else {
                                // Other users' records name the sender, with an empty string in
                                // place of a missing username.
                                tvGift.context.getString(
                                    R.string.Wishgift_new_34,
                                    sender?.getUsername() ?: "",
                                    item.giftNum,
                                    item.giftName
                                )
                            }
                        } else {
                            // Wall 1 uses one text with count and gift name, whoever sent it.
                            tvGift.text = tvGift.context.getString(
                                R.string.Wishgift_new_31,
                                item.giftNum,
                                item.giftName
                            )
                        }
                    }
                }
            }
        }

        /**
         * Same avatars, names and clicks as ViewHolder, but the gift line is styled HTML that
         * shows a formatted price instead of a gift count.
         */
        class ViewHolder1(private val listType:Int,private val binding: ItemTvWallWishLsit1Binding) :
            BaseViewHolder(binding.root) {
            companion object {
                fun create(listType:Int,parent: ViewGroup): BaseViewHolder {
                    val itemBinding =
                        ItemTvWallWishLsit1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return ViewHolder1(listType,itemBinding)
                }
            }

            init {
                itemView.setOnClickListener {
                    item?.also {
                        onClick(it)
                    }
                }
                binding.iv1.setOnClickListener {
                    item?.also {
                        onClickSender(it)
                    }
                }
                binding.iv2.setOnClickListener {
                    item?.also {
                        onClickReceiver(it)
                    }
                }
            }

            /**
             * As in ViewHolder, a non-empty payload list leaves the row unchanged.
             */
            override fun bind(item: WishItem, payloads: List<Any>?) {
                if (payloads.isNullOrEmpty()) {
                    val sender = item.sender
                    val isSenderSecrecy = sender?.getAnonymStatus() == "1"
                    if (isSenderSecrecy) {
                        binding.iv1.setImageResource(R.drawable.ic_tv_walo_niming)
                    } else {
                        binding.iv1.load(sender?.getAvatar())
                    }

                    val receiver = item.receiver
                    val isReceiverSecrecy = receiver?.getAnonymStatus() == "1"
                    if (isReceiverSecrecy) {
                        binding.iv2.setImageResource(R.drawable.ic_tv_walo_niming)
                    } else {
                        binding.iv2.load(receiver?.getAvatar())
                    }

                    with(binding) {
                        // The displayed names are kept in locals because they are reused below
                        // inside the HTML gift text.
                        val senderName = if (isSenderSecrecy) {
                            tv1.context.getString(R.string.Tvwall_gift_20)
                        } else {
                            sender?.getUsername()
                        }
                        tv1.text = senderName
                        val receiverName = if (isReceiverSecrecy) {
                            tv2.context.getString(R.string.Tvwall_gift_20)
                        } else {
                            receiver?.getUsername()
                        }
                        tv2.text = receiverName
                        ivGift.load(item.giftUrl)
                        // Names are escaped because the message is rendered as HTML
                        val senderHtml = senderName?.let(TextUtils::htmlEncode)
                        val receiverHtml = receiverName?.let(TextUtils::htmlEncode)
                        // Both wall-2 texts put one name and the price in bold colored spans; the
                        // signed-in user as sender sees the receiver's name, and anyone else sees
                        // the sender's.
                        if (listType == 2) {
                            val userInfo = UserInfoService.getUserInfo()
                            tvGift.text = if (userInfo?.userId == sender?.getUserId()) {
                                val tips1 =
                                    tvGift.context.getString(
                                        R.string.Wishgift_new_33,
                                        "<font color=\"#FCFF54\"><b>$receiverHtml</b></font>",
                                        "<font color=\"#FFF3C7\"><b>${moneyFormat(item.giftPrice)}</b></font>"
                                    )
                                // fromHtml turns the font and bold tags into spans, which is why
                                // the inserted names were escaped first.
                                Html.fromHtml(tips1)
                            } else {
                                val tips2 =
                                    tvGift.context.getString(
                                        R.string.Wishgift_new_35,
                                        "<font color=\"#FCFF54\"><b>$senderHtml</b></font>",
                                        "<font color=\"#FFF3C7\"><b>${moneyFormat(item.giftPrice)}</b></font>"
                                    )
                                Html.fromHtml(tips2)
                            }
                        } else {
                            // Wall 1 shows sender, receiver and price, each in its own colored
                            // bold span, in the order the string resource's placeholders expect.
                            val tips =
                                tvGift.context.getString(
                                    R.string.Wishgift_new_30,
                                    "<font color=\"#FCFF54\"><b>$senderHtml</b></font>",
                                    "<font color=\"#FCFF54\"><b>$receiverHtml</b></font>",
                                    "<font color=\"#FFF3C7\"><b>${moneyFormat(item.giftPrice)}</b></font>"
                                )
                            tvGift.text = Html.fromHtml(tips)
                        }
                    }
                }
            }

        }

    }
}
