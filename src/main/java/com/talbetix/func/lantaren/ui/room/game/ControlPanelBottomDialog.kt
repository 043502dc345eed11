/*
 * A bottom sheet built in code with two centered rows: one reloads the game's web page and then
 * closes, the other only closes. newInstance stores the type in the arguments, and the type
 * property reads it from there on first use.
 */
package com.talbetix.func.lantaren.ui.room.game

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import util.dpToPx

/**
 * The room game's control panel: reload the game page or close the panel. [type] is 0 when the
 * game runs in a room, 7 outside one.
 */
class ControlPanelBottomDialog : BottomSheetDialogFragment() {

    /**
     * A missing arguments bundle and a missing key both give 0.
     */
    val type: Int by lazy { arguments?.getInt("type") ?: 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The reload reaches only a FootballStarFragment that is this sheet's parent; under
            // any other parent the tap just closes the sheet.
            addView(row(getString(R.string.room_game_refresh)) {
                (parentFragment as? FootballStarFragment)?.binding?.webView?.reload()
                dismissAllowingStateLoss()
            })
            addView(row(getString(R.string.cancel)) { dismissAllowingStateLoss() })
        }

    private fun row(text: String, onClick: (View) -> Unit) = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        minHeight = dpToPx(52)
        setOnClickListener(onClick)
    }

    /**
     * Shows the sheet under a fixed tag.
     */
    fun show(manager: FragmentManager) = show(manager, "ControlPanelBottomDialog")

    companion object {
        fun newInstance(type: Int) = ControlPanelBottomDialog().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
