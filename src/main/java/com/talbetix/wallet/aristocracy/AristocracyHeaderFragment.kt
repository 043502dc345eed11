/*
 * Shows the header card for one aristocracy level, fed by the same activity-scoped
 * AristocracyViewModel that the parent fragment uses. The level list it observes is therefore the
 * one the parent loads. Rendering of each list emission is handed to ObserverDispatcher with this
 * fragment and mode 2.
 */
package com.talbetix.wallet.aristocracy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.game.ui.ObserverDispatcher
import com.talbetix.wallet.databinding.LayoutAristocracyHeaderBinding

class AristocracyHeaderFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment in it shares one instance; the factory runs only
     * if no instance exists yet.
     */
    private val viewModel by activityViewModels<AristocracyViewModel> {
        AristocracyViewModel.Factory(requireActivity().application)
    }
    /**
     * Inflated once per fragment instance, so each onCreateView call returns the same root view.
     */
    val binding by lazy { LayoutAristocracyHeaderBinding.inflate(layoutInflater) }
    var argType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 when the key is absent, matching the field's default.
            argType = it.getInt("arg_type")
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

        // The level's card: its title, and whether and how long the user holds it.
        viewModel.items.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
    }
}
