/*
 * Shows the certification help content by returning a view binding's root as the fragment's view,
 * with no logic of its own.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.user.databinding.FragmentCertificationHelpBinding

/**
 * 帮助界面Fragment
 * 显示认证相关的帮助信息
 */
class CertificationHelpFragment : BaseFragment() {

    /**
     * Inflated on first access and kept for this instance's life, so every onCreateView on the
     * same instance returns the same root view.
     */
    private val binding by lazy { FragmentCertificationHelpBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }
}
