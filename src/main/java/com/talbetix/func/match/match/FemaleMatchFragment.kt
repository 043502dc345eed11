/*
 * Shows the waiting-for-match screen. On view creation it enters the match pool through the view
 * model, loads the user's avatar and binds the header text from the view model. Two event-bus
 * subscriptions run on the main thread while the fragment holds them: one for incoming call events
 * and one for logins, where a successful login restarts the match. startMatch reports a wait_match
 * event and hands a WelvoTiaData of type 4 to FloatBallManager, with a callback that closes the
 * host activity. The exit dialog offers either finishing or the same restart.
 */
package com.talbetix.func.match.match

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.match.databinding.FragmentFemaleMatchBinding
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.func.match.match.viewmodel.FemaleMatchViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import app.event5.LoginEvent
import app.ui.click2.LambdaDispatcher3
import app.welvotia.FloatBallManager
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserInfoService
import app.image.EventBus2
import app.image.ImageLoader
import app.image.StatusBarUtils

@Route(path = "/match/FemaleMatchFragment")
class FemaleMatchFragment: SmartBaseFragment() {
    /**
     * Read once on first use from the "from" argument. It is null when there are no arguments or
     * no such key, and it is passed on as WelvoTiaData.from.
     */
    private val fromSource by lazy { arguments?.getString("from") }
    val viewModel by viewModels<FemaleMatchViewModel> { ViewModelProvider.NewInstanceFactory() }

    /**
     * Inflated lazily on first access and then kept, so onCreateView returns the same root view
     * each time it is called.
     */
    val binding by lazy { FragmentFemaleMatchBinding.inflate(layoutInflater) }

    override fun getPageName() = "MatchLoadingPage"

    /**
     * The positive button leaves by finishing the host activity, and the negative button restarts
     * matching rather than only dismissing.
     */
    fun onBackPressed() {
        CommonDialog.Builder(context)
            .setMessage(getString(R.string.home_match_tips2))
            .setButtonOrientation(LinearLayout.VERTICAL)
            .setPositiveButton(R.string.home_match_tips4) { _, _ -> activity?.finish() }
            .setNegativeButton(R.string.home_match_tips3) { _, _ -> startMatch() }
            .setButtonOrientation(LinearLayout.HORIZONTAL)
            .show()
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
        StatusBarUtils.setViewHeightToStatusBar(binding.dividerView, activity)

        binding.actionButton.apply {
            // Assigning flags replaces the whole paint flag set, so anti-aliasing has to be turned
            // back on in the next line.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }

        ImageLoader.loadUrlWithPlaceholder(
            binding.avatarImage,
            UserInfoService.getUserInfo()?.getLowQualityImg(),
            R.drawable.ic_default,
            R.drawable.ic_default
        )
        // An incoming match call (type 2) rings the answer screen or is taken at once, on the main
        // thread (LambdaDispatcher3 kind 21); addDisposable ties the subscription to this fragment.
        addDisposable(
            EventBus2.Holder.instance.observe(C2cCallEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { LambdaDispatcher3(this, 21).invoke(it) }
        )

        // A successful login restarts matching; failed logins are ignored.
        addDisposable(
            EventBus2.Holder.instance.observe(LoginEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { if (it.isSuccess) startMatch() }
        )

        binding.actionButton.setOnClickListener {
            onBackPressed()
        }

        binding.genderImage.setOnClickListener { startMatch() }

        binding.nameText.setOnClickListener { onBackPressed() }

        // Runs each time the view is created, so a recreated view enters the pool again.
        viewModel.enterPool()

        // Observing with viewLifecycleOwner stops the header updates once the view is destroyed.
        viewModel.textLiveData.observe(viewLifecycleOwner) { text ->
            binding.headerText.text = text
        }
    }

    fun startMatch() {
        ReportBuilder().eventName("wait_match").send()
        FloatBallManager.openWelvoTiaWithPermission(
            WelvoTiaData(4, null, null, null, null, null, null, "match", false, fromSource)
        ) { activity?.finish() }
    }

    companion object {
        const val defaultFlag = 0
    }
}
