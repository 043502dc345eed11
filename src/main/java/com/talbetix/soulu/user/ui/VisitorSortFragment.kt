/*
 * Shows a full-screen, undimmed dialog at the top of the window for picking how visitors are
 * sorted: default, by time or by count. The "mode" argument marks the current choice. Choosing
 * time or count first passes a privilege check. Each choice is reported to linkFragment's
 * onSortClick before the dialog closes, and tapping either divider only closes it.
 */
package com.talbetix.soulu.user.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.util.LanguageHelper
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.FragmentVisitorSortBinding
import com.talbetix.soulu.user.ui.setting.UserLinkFragment2

class VisitorSortFragment : AppCompatDialogFragment() {

    /**
     * Read once; null or any value other than "time" or "count" leaves the layout's default label
     * with no check mark shown.
     */
    private val currentMode by lazy {
        arguments?.getString("mode")
    }

    /**
     * Lazy on the fragment instance and returned from onCreateView, so the same binding backs the
     * view each time it is asked for.
     */
    private val binding by lazy { FragmentVisitorSortBinding.inflate(layoutInflater) }

    override fun getTheme(): Int {
        return R.style.visitor_sort_dialog_anim_style
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView()
    }

    private fun initWindow() {
        // The dialog window is styled here, after the view exists; when there is no dialog, the ?.
        // call skips all of it.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0f)

            // attributes is assigned back, not only changed in place, because the window applies
            // new layout params when they are set.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }

            setGravity(Gravity.TOP)
        }
    }

    /**
     * Set by the caller; while it is null, a choice still closes the dialog but reports nothing.
     */
    var linkFragment: UserLinkFragment2? = null

    private fun initView() {
        // For "time", the first item gets an alternate label, and the second item is coloured and
        // shows its check mark. "count" does the same for the third item.
        when (currentMode) {
            "time" -> {
                binding.firstText.text = getString(R.string.visitor_privileges4)
                binding.secondText.setTextColor(Color.parseColor("#911EEC"))
                binding.ivSortDone1.isVisible = true
            }

            "count" -> {
                binding.firstText.text = getString(R.string.visitor_privileges5)
                binding.thirdText.setTextColor(Color.parseColor("#911EEC"))
                binding.ivSortDone2.isVisible = true
            }
        }
        binding.secondItem.setOnClickListener {
            if (checkPrivilege()) {
                linkFragment?.onSortClick("time")
                dismiss()
            }
        }

        binding.thirdItem.setOnClickListener {
            if (checkPrivilege()) {
                linkFragment?.onSortClick("count")
                dismiss()
            }
        }
        // Reports an empty mode and, unlike the other two choices, skips the privilege check.
        binding.firstItem.setOnClickListener {
            linkFragment?.onSortClick("")
            dismiss()
        }

        binding.secondDivider.setOnClickListener {
            dismiss()
        }

        binding.firstDivider.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        // Without the privilege, shows its hint and opens the page where it can be obtained.
        @JvmStatic
        fun checkPrivilege(): Boolean {
            // True as soon as the flag is enabled; otherwise the return inside run leaves
            // checkPrivilege itself with false, after the toast and the link dispatch. The !!
            // throws NullPointerException if no bus service is available.
            return FeatureFlags.isEnabled() || run {
                ToastHelper.showText(FeatureFlags.getPrivilege(PrivilegeType.PRIVILEGE_9)?.text)
                LanguageHelper.getUIBusService()!!.dispatch(null, FeatureFlags.getPrivilegeLink())
                return false
            }
        }
    }
}
