/*
 * Shows a game's awards, read from the "data" argument, as a grid in a transparent full-screen
 * dialog. onCreateDialog shapes the window. onViewCreated sets up dismiss-on-tap and passes the
 * award list to a SimpleAdapter-based Adapter that tells items apart by image URL.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.talbetix.func.lantaren.databinding.FragmentDialogGameEndResultBinding
import com.talbetix.func.lantaren.databinding.ItemDialogGameEndResultBinding
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.custommsg.GameAward
import com.talbetix.soulu.common.data.custommsg.GameAwardData
import com.talbetix.ui_component.adapter.SimpleAdapter
import util.loadImage

class GameEndDialogFragment : BaseDialogFragment() {
    private val awardDataLazy: Lazy<GameAwardData?> = lazy {
        // From API 33 the typed getParcelable is used, and below that the deprecated untyped one.
        // Either returns null when there are no arguments or no "data" entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("data", GameAwardData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("data")
        }
    }
    /**
     * The click callback is empty, so tapping an award item has no effect.
     */
    private val adapterLazy: Lazy<Adapter> = lazy { Adapter { } }

    private val bindingLazy: Lazy<FragmentDialogGameEndResultBinding> = lazy {
        FragmentDialogGameEndResultBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The no-title feature is requested before any content is set, which the window
            // requires.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.let { window ->
                setCanceledOnTouchOutside(true)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The transparent background and zero dim mean only the layout's own content
                // shows, stretched over the whole screen from the top.
                window.attributes = window.attributes.apply {
                    dimAmount = 0F
                    gravity = Gravity.TOP
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnClickListener { dismiss() }

        // These empty listeners make the content and result image consume taps, so those taps
        // don't reach the root and close the dialog.
        binding.contentLayout.setOnClickListener { }

        binding.resultImage.setOnClickListener { }

        binding.rankList.adapter = adapterLazy.value

        // The grid has two columns only when there is more than one award. Three awards give rows
        // of 2 and 1, while one award or a null list gives a single column.
        binding.rankList.layoutManager = GridLayoutManager(binding.rankList.context,
            if ((awardDataLazy.value?.gameAwardList?.size ?: 0) > 1) 2 else 1)

        adapterLazy.value.submitList(awardDataLazy.value?.gameAwardList)

        binding.scoreText.setOnClickListener {
            dismiss()
        }
    }

    private val binding get() = bindingLazy.value

    class Adapter(private val onClick: (Int) -> Unit):
        SimpleAdapter<GameAward>(
            diffCallback
        )
    {
        class ViewHolder(private val binding: ItemDialogGameEndResultBinding,
                         onClick: (Int) -> Unit)
            :SimpleAdapter.BaseViewHolder<GameAward>(binding.root)
        {
            companion object {
                const val ZERO_FLAG = 0
            }

            init {
                itemView.setOnClickListener {
                    onClick(bindingAdapterPosition)
                }
            }

            override fun bind(item: GameAward, payloads: MutableList<Any>?) {
                // The item is fully rebound when there are no payloads or when any payload is not
                // "checked". A list of only "checked" leaves the views as they are: ["checked"]
                // skips, while ["checked", "x"] rebinds.
                if (payloads.isNullOrEmpty() || payloads.any {
                        it != "checked"
                    }){
                    binding.resultImage.loadImage(item.imgUrl, 6)
                    // A count of 5 shows as "+5".
                    binding.resultText.text = "+${item.count}"
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<GameAward> {
            return ViewHolder(
                ItemDialogGameEndResultBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick
            )
        }

        companion object{
            private val diffCallback = object : DiffUtil.ItemCallback<GameAward>() {
                // Awards with the same imgUrl count as the same item, so a changed count under one
                // image is diffed as an update, not a new row.
                override fun areItemsTheSame(oldItem: GameAward, newItem: GameAward): Boolean {
                    return oldItem.imgUrl == newItem.imgUrl
                }

                override fun areContentsTheSame(oldItem: GameAward, newItem: GameAward): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
