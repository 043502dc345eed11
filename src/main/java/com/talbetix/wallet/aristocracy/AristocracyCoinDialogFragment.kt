/*
 * Inflates FragmentAriCoinDialogBinding and attaches click handlers to its image view and to
 * textView3. It keeps the binding only between onCreateView and onDestroyView.
 */
package com.talbetix.wallet.aristocracy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.click2.ClickDispatcher3
import com.talbetix.caipiao.circle.ui.fragments.ClickDispatcher
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.wallet.databinding.FragmentAriCoinDialogBinding

/**
 * Told when the server refuses an aristocracy purchase or gift for the account's level or coins
 * (code 120022); both buttons close it.
 */
class AristocracyCoinDialogFragment : BaseDialogFragment() {

    private var binding: FragmentAriCoinDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val b = FragmentAriCoinDialogBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.imageView.setOnClickListener(ClickDispatcher3(this, 19))
        b.textView3.setOnClickListener(ClickDispatcher(this, 11))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed views be freed while the fragment object may
        // live on.
        binding = null
    }
}
