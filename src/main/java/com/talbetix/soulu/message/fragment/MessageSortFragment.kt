/*
 * Shows a full-screen, top-anchored sort menu for either the chat list or the call list, chosen by
 * a mode string passed in the fragment arguments. The companion show method puts the mode into the
 * arguments. onViewCreated then sets up the window and subscribes to the matching sort state, so
 * the active row is highlighted. It also hides the rows that do not apply to that mode. Every row
 * and both backdrop views simply close the dialog.
 */
package com.talbetix.soulu.message.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.talbetix.soulu.R
import com.talbetix.soulu.message.databinding.FragmentMessageSortBinding
import app.redpoint.MessageSortState

class MessageSortFragment : AppCompatDialogFragment() {

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        /**
         * Does nothing when manager is null. The mode is stored in the arguments Bundle. Any
         * exception thrown by show, such as one from a FragmentManager whose state is already
         * saved, is caught and printed instead of reaching the caller.
         */
        fun show(manager: FragmentManager?, currentMode: String) {
            if (manager == null) return
            try {
                val fragment = MessageSortFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_TYPE, currentMode)
                    }
                }
                fragment.show(manager, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Inflated on first access through the fragment's layoutInflater. onCreateView returns its
     * root, so every later binding access works on that same view tree.
     */
    private val binding by lazy { FragmentMessageSortBinding.inflate(layoutInflater) }

    /**
     * Falls back to "chat" when no argument is present. Because it is lazy, the arguments are read
     * once, on first use in onViewCreated.
     */
    val type by lazy {
        arguments?.getString(ARG_TYPE) ?: "chat"
    }

    override fun getTheme(): Int {
        return R.style.message_sort_dialog_style
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initLiveData()
        initView()
    }

    /**
     * Makes the dialog window transparent and undimmed, stretches it to the full screen and pins
     * it to the top. The menu layout itself then decides where the visible panel sits.
     */
    private fun initWindow() {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0f)

            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }

            setGravity(Gravity.TOP)
        }
    }

    private fun initLiveData() {
        // The method reference resolves to the initView overload that takes a SortItemState, so
        // each emitted state highlights its row. An unknown type registers no observer, and
        // initView then closes the dialog.
        when(type) {
            "chat" -> {
                MessageSortState.chatSortState().observe(this, this::initView)
            }
            "call" -> {
                MessageSortState.callSortState().observe(this, this::initView)
            }
        }
    }

    private fun initView() {
        binding.firstView.setOnClickListener { dismissAllowingStateLoss() }
        binding.secondView.setOnClickListener { dismissAllowingStateLoss() }
        // Hides the rows not offered in this mode, using the same row-to-state pairing as
        // initView(value). Chat hides the second row (missed calls), and call hides the third and
        // fourth rows (no reply, online). Any other type closes the dialog at once.
        when(type) {
            "chat" -> {
                binding.secondLayout.visibility = View.GONE
            }
            "call" -> {
                binding.thirdLayout.visibility = View.GONE
                binding.fourthLayout.visibility = View.GONE
            }
            else -> {
                dismissAllowingStateLoss()
            }
        }
        // Each row only closes the dialog here; no sort choice is written anywhere.
        binding.run {
            fifthLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }
            firstLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }
            thirdLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }
            fourthLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }
            secondLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Highlights the row for value by darkening its text and icon tint and showing its marker
     * image. For example, SORT_BY_ONLINE changes fourthTextView, fourthImageView and
     * ninthImageView. Only that row is touched, so rows highlighted by earlier values are not
     * reset. Null or unmatched values change nothing.
     */
    fun initView(value:MessageSortState.SortItemState?) {
        when(value) {
            MessageSortState.SortItemState.SORT_BY_TIME -> {
                binding.run {
                    fifthTextView.setTextColor(Color.parseColor("#030303"))
                    fifthImageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#030303"))
                    tenthImageView.visibility = View.VISIBLE
                }
            }
            MessageSortState.SortItemState.SORT_BY_INTIMACY -> {
                binding.run {
                    firstTextView.setTextColor(Color.parseColor("#030303"))
                    firstImageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#030303"))
                    sixthImageView.visibility = View.VISIBLE
                }
            }
            MessageSortState.SortItemState.SORT_BY_NO_REPLY -> {
                binding.run {
                    thirdTextView.setTextColor(Color.parseColor("#030303"))
                    thirdImageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#030303"))
                    eighthImageView.visibility = View.VISIBLE
                }
            }
            MessageSortState.SortItemState.SORT_BY_ONLINE -> {
                binding.run {
                    fourthTextView.setTextColor(Color.parseColor("#030303"))
                    fourthImageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#030303"))
                    ninthImageView.visibility = View.VISIBLE
                }
            }
            MessageSortState.SortItemState.SORT_BY_MISS_CALL -> {
                binding.run {
                    secondTextView.setTextColor(Color.parseColor("#030303"))
                    secondImageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#030303"))
                    seventhImageView.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

}
