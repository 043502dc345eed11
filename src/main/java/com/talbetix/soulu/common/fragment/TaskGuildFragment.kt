/*
 * Shows a task guide dialog that is docked to the bottom of the screen and can be opened through
 * the route path declared on the class. onCreate drops the title, and the lazily inflated binding
 * is returned as the content view. onStart then sizes and positions the window. onViewCreated
 * sends an exposure report and makes taps outside the content dismiss the dialog. It also fills a
 * guide text chosen by gender and passes each guide task list update to DispatchLambda while the
 * view is alive.
 */
package com.talbetix.soulu.common.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.util.ImageLoader
import util.ScreenUtils
import app.image.StatusBarUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.FragmentTaskGuildBinding
import com.talbetix.soulu.common.report.ReportBuilder

import task.UserTaskCenter
import app.dispatch3.DispatchLambda

@Route(path = "/func/TaskGuildFragment")
class TaskGuildFragment : DialogFragment() {

    val binding by lazy { FragmentTaskGuildBinding.inflate(layoutInflater) }
    /**
     * Maps numeric keys to in-app deep-link URIs. Some keys share a target: 20004 and 10005 both
     * map to PhotoEditActivity, and 20009 and 10010 both map to CertificationActivity.
     */
    val routeMap = hashMapOf(
        20004 to "soulu://soulu/user/PhotoEditActivity",
        20009 to "soulu://soulu/user/CertificationActivity",
        20002 to "soulu://soulu/app/main?bottomIndex=circle",
        10005 to "soulu://soulu/user/PhotoEditActivity",
        10004 to "soulu://soulu/login/AvatarUploadActivity",
        10010 to "soulu://soulu/user/CertificationActivity",
        10013 to "soulu://soulu/app/main?bottomIndex=message",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 keeps the default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The window spans the full width, and its height is the screen height minus the status
        // bar. For example, a 2400 px screen with a 96 px status bar gives a 2304 px window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.getScreenHeight(context) - (StatusBarUtils.getStatusBarHeight(context))
        )
        dialog?.window?.let { u5d2.ל(it, 0) }
        // Bottom gravity keeps the shortened window flush with the bottom, so the status bar strip
        // stays uncovered.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReportBuilder().eventName("new_task_pop_exp").send()
        binding.root.setOnClickListener {
            dismiss()
        }
        // This empty listener consumes taps on the content, so they do not reach the root listener
        // and close the dialog.
        binding.contentLayout.setOnClickListener { }
        // When gender is 1, guide2 is used with the fixed argument "166". Any other value uses
        // guide11 with the formatted unclaimed money, or "0.3" when taskModel or unclaimedMoney is
        // null.
        if (UserTaskCenter.gender == 1) {
            binding.taskText9.text = getString(R.string.home_newuser_guide2, "166")
        } else {
            binding.taskText9.text =
                getString(
                    R.string.home_newuser_guide11,
                    UserTaskCenter.taskModel?.unclaimedMoney?.let { ImageLoader.moneyFormat(it) } ?: "0.3"
                )
        }
        UserTaskCenter.getTaskModelLiveData().observe(viewLifecycleOwner) {

        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so updates
        // never reach a dead binding.
        UserTaskCenter.getGuildTaskListLiveData().observe(viewLifecycleOwner) { DispatchLambda(this, 8).invoke(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TaskGuildFragment()
    }
}
