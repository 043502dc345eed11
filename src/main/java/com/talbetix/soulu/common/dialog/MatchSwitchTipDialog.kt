/*
 * Centered tip dialog whose two texts are chosen by an integer type from its arguments; the
 * companion show stores that type in a Bundle and shows the dialog on the top activity's
 * FragmentManager. Binding and type are lazy, so they are first read in onCreateView and
 * onViewCreated, after the arguments are set. onViewCreated sizes the window before filling the
 * texts, and textFirst and textThird each close the dialog.
 */
package com.talbetix.soulu.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.talbetix.soulu.common.ActivityLifecycleManager
import util.ScreenUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogMatchSwitchTipBinding

class MatchSwitchTipDialog : AppCompatDialogFragment() {

    private val lazyBinding by lazy {
        DialogMatchSwitchTipBinding.inflate(layoutInflater)
    }

    val binding
        get() = lazyBinding


    /**
     * getInt gives 0 for a missing key, so a Bundle without "type" yields 0 and no Bundle yields
     * null; both fall to the else branch, which dismisses.
     */
    private val lazyType: Int? by lazy {
        arguments?.getInt("type")
    }

    val type
        get() = lazyType

    override fun getTheme(): Int {
        return R.style.DefaultDialogTheme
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
        dialog?.apply { initWindow() }

        initView()

    }

    private fun Dialog.initWindow() {
        val window = this.window
        val params = window?.attributes
        if (window != null) u5d2.ל(window, 0)
        // 72% of the screen width, truncated: a 1080 px screen gives 777 px; when the window is
        // null, params is null and these assignments do nothing.
        params?.width = (ScreenUtils.getScreenWidth(this@MatchSwitchTipDialog.context) * 0.72f).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
    }

    private fun initView(){
        when(type){
            1 ->{
                binding.textFourth.text = getString(R.string.match_call_switch_popup)
                binding.textSecond.text = getString(R.string.match_call_switch_red)
            }
            2 ->{
                binding.textFourth.text = getString(R.string.refuse_match_call_popup)
                binding.textSecond.text = getString(R.string.match_call_switch_red)
            }
            else ->{
                dismissAllowingStateLoss()
            }
        }

        binding.textFirst.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.textThird.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // Exceptions from super.show, such as the one raised when committing after the state is
        // saved, are printed and dropped, so callers never see them.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /** Shows the tip of [type] over the top activity; nothing when that is no FragmentActivity. */
        @JvmStatic
        @JvmOverloads
        fun show(type: Int = 1) {
            val manager = (ActivityLifecycleManager.getTopActivity() as? FragmentActivity)?.supportFragmentManager ?: return
            MatchSwitchTipDialog().apply { arguments = Bundle().apply { putInt("type", type) } }.show(manager, null)
        }
    }
}
