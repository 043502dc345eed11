/*
 * Presents a bottom sheet for a room's public-screen message settings: a wrapping list of blocked
 * words plus rows of filter and image options. Both view models are activity-scoped, so their
 * state is shared with the host activity. When the view is created, the setting view model is
 * seeded from the current room info and its settingState is observed. On any dismissal, that state
 * is saved against the room info again. Words flow through WordsItemAdapter, where the Word.EMPTY
 * placeholder becomes the add-word cell and every other word becomes a text cell.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BindingInvoker
import app.lantaren.listeners.RoomClickListener
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.databinding.BottomDialogRoomMessageManagerBinding
import com.talbetix.func.lantaren.databinding.ItemBlockWordsAddBinding
import com.talbetix.func.lantaren.databinding.ItemBlockWordsBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.RoomPublicScreenSettingViewModel
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.game.UiEventDispatcher
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.dispatch3.ClickDispatcher
import app.splash.ClickDispatcher as SettingClickDispatcher
import app.lantaren.dialog.ClickHandler
import androidx.media3.common.util.ActionRunnable
import app.ui.click.DispatchingLambda
import app.lazyinit.SwitchClickListener
import app.ui.listeners.ViewClickHandler
import torsavel.ConfirmClickListener
import party.RoomViewClickListener
import com.talbetix.soulu.common.utils.ResourceHelper
import app.gift.wish.DeleteAction

class RoomMessageManagerFragment : BottomSheetDialogFragment() {
    /**
     * Built on first access and cached by lazy for the fragment instance, so onCreateView returns
     * the same root each time it is called.
     */
    val binding: BottomDialogRoomMessageManagerBinding by lazy { BindingInvoker(this, 17).invoke() as BottomDialogRoomMessageManagerBinding }
    val settingViewModel by activityViewModels<RoomPublicScreenSettingViewModel>()
    val lantaRenViewModel by activityViewModels<LantaRenViewModel>()
    /**
     * Cached for the fragment's life, so the list gets the same adapter instance whenever
     * onViewCreated runs.
     */
    val wordsAdapter: WordsItemAdapter by lazy { DeleteAction(this, 14).invoke() as WordsItemAdapter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Runs however the sheet is closed, so settings are saved every time. The room info passed may
     * be null if none has loaded.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        settingViewModel.save(lantaRenViewModel.roomInfoLiveData.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is nullable because dialog is null when the fragment is not shown as a dialog.
        // The delayed runnable receives this possibly null value.
        val bottomDialog = dialog as BottomSheetDialog?
        binding.root.postDelayed(ActionRunnable(13, this, bottomDialog), 100L)
        binding.icon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.messageList.apply {
            // Row direction with wrapping lays words out left to right and starts a new line when
            // a row fills, with everything aligned to the start.
            layoutManager = FlexboxLayoutManager(
                binding.messageList.context
            ).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            adapter = wordsAdapter
        }
        // Seeding happens only when room info is already loaded. Otherwise settingState keeps
        // whatever the view model already held.
        lantaRenViewModel.roomInfoLiveData.value?.let { roomInfoData ->
            settingViewModel.initSettingState(roomInfoData)
        }
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        settingViewModel.settingState.observe(viewLifecycleOwner, Observer { DispatchingLambda(this, 27).invoke(it) })
        // Each filter and image row gets its own listener, built with this fragment and a distinct
        // numeric argument.
        binding.filterSettingFirst.setOnClickListener(RoomViewClickListener(this, 7))
        binding.filterSettingThird.setOnClickListener(ClickDispatcher(this, 23))
        binding.filterSettingFourth.setOnClickListener(ConfirmClickListener(this, 10))
        binding.filterSettingSecond.setOnClickListener(SwitchClickListener(this, 18))
        binding.imageFour.setOnClickListener(RoomClickListener(this, 6))
        binding.imageThree.setOnClickListener(ClickHandler(this, 6))
        binding.imageOne.setOnClickListener(SettingClickDispatcher(this, 14))
        binding.imageTwo.setOnClickListener(ViewClickHandler(this, 15))
    }

    /**
     * Supplies the dialog style used as this sheet's theme.
     */
    override fun getTheme() = R.style.base_dialog_anim_style


    class WordsItemAdapter(val clickListener: UiEventDispatcher) :
        SimpleAdapter<Word>(diffCallback) {
        inner class ViewHolder(val binding: ItemBlockWordsBinding) :
            SimpleAdapter.BaseViewHolder<Word>(binding.root) {
            init {
                // Set once per holder at creation with the holder and adapter rather than an item,
                // so the same listener serves every word the holder is later bound to.
                binding.iconImage.setOnClickListener(
                    com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.u5d4(
                        11,
                        this,
                        this@WordsItemAdapter
                    )
                )
            }

            override fun bind(item: Word, payloads: MutableList<Any>?) {
                item as Word
                binding.wordText.text = item.string
            }
        }

        inner class AddViewHolder(view: View) : SimpleAdapter.BaseViewHolder<Word>(view) {
            /**
             * The add cell has no per-item text, so binding draws nothing from the item.
             */
            override fun bind(item: Word, payloads: MutableList<Any>?) {
                item as Word
            }
        }

        companion object {
            const val VIEW_TYPE_ADD = 0
            const val VIEW_TYPE_ITEM = 1

            private val diffCallback = object : DiffUtil.ItemCallback<Word>() {
                // Identity is the word text itself, since data class equality compares only
                // string. An edited word is therefore treated as a removal plus an insertion
                // rather than a change.
                override fun areItemsTheSame(oldItem: Word, newItem: Word) = oldItem == newItem

                override fun areContentsTheSame(oldItem: Word, newItem: Word) = oldItem == newItem

                // Delegates to the default, which returns null, so changed items are rebound
                // without a payload.
                override fun getChangePayload(oldItem: Word, newItem: Word): Any? =
                    super.getChangePayload(oldItem, newItem)
            }
        }

        // The Word.EMPTY placeholder is shown as the add button
        override fun getItemViewType(position: Int) =
            if (getItem(position) == Word.EMPTY) VIEW_TYPE_ADD else VIEW_TYPE_ITEM

        /**
         * For Word.EMPTY, getItemViewType gave VIEW_TYPE_ADD, so this inflates the add layout and
         * attaches the click listener to its root. Any other type inflates the word layout, whose
         * ViewHolder wires its own icon click in init.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<Word> {
            return if (viewType == VIEW_TYPE_ADD) {
                ItemBlockWordsAddBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_block_words_add, parent, false)
                ).root.let {
                    AddViewHolder(it).also { holder ->
                        it.setOnClickListener(
                            com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MultiActionClickListener2(
                                10,
                                holder,
                                this@WordsItemAdapter
                            )
                        )
                    }
                }
            } else {
                ViewHolder(
                    ItemBlockWordsBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_block_words_, parent, false)
                    )
                )
            }
        }
    }

    data class Word(val string: String) {
        companion object {
            /**
             * Computed once, when Word's companion is first initialized, from the current time in
             * milliseconds as text. Equality with this value is what marks the add placeholder: in
             * a list of Word.EMPTY followed by two words, position 0 gets VIEW_TYPE_ADD and
             * positions 1 and 2 get VIEW_TYPE_ITEM.
             */
            val EMPTY = Word(System.currentTimeMillis().toString())
        }
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers. It takes no arguments, so the
         * sheet's data comes only from the activity view models.
         */
        @JvmStatic
        fun newInstance(): RoomMessageManagerFragment = RoomMessageManagerFragment()
    }
}
