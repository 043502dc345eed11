package com.talbetix.soulu.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.click2.DispatchClickListener
import app.dispatch3.ClickDispatcher as CountConfirmClickListener
import app.image.NetworkUtils
import app.image.StatusBarUtils
import app.network2.ApiProvider
import app.ui.click.ClickDispatcher3
import app.ui.click.LazyFieldDelegate
import app.ui.click2.ClickDispatcher7
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.message.databinding.ActivityLittleNoteBinding
import com.talbetix.soulu.message.viewmodel.LittleNoteViewModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher
import kotlinx.coroutines.launch
import social.api.SocialApi

/**
 * The little note screen: a note text (typed or picked from the suggestions), how many people it
 * goes to (a number picker) and its price; sending is paid.
 */
@Route(path = "/message/LittleNoteActivity")
class LittleNoteActivity : BaseActivity() {

    private val bindingLazy = lazy(LazyFieldDelegate(this, 7))
    val binding: ActivityLittleNoteBinding
        get() = bindingLazy.value as ActivityLittleNoteBinding

    private val viewModel: LittleNoteViewModel by viewModels()
    var isReady = false

    /** Whether the device is online now; sending offline only warns. */
    val networkAvailable: Boolean
        get() = NetworkUtils.isNetworkConnected(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.makeStatusBarTransparent(this, null)
        setContentView(binding.root)

        // Null data or a null list of counts closes the screen at once; a payload fills the
        // picker, the price and the suggested notes and sets isReady.
        viewModel.noteData.observe(this) { data ->
            if (data == null || data.personConfigList == null) {
                finish()
                return@observe
            }
            CallbackDispatcher(this, 2).invoke(data)
        }

        // Observer is registered first so the loaded result is delivered to it.
        lifecycleScope.launch {
            val response = try {
                ApiProvider.createService(SocialApi::class.java).getPaperSlipConfig()
            } catch (e: Exception) {
                null
            }
            viewModel.noteData.value = if (response != null && response.isSuccess) response.body else null
        }
        ReportBuilder().eventName("notes_pop_exp").send()
        initView()
    }

    private fun initView() {
        binding.imageView.setOnClickListener(ClickDispatcher3(this, 6))
        binding.linearLayout.setOnClickListener(ClickDispatcher7(this, 3))
        binding.thirdTextView.setOnClickListener(DispatchClickListener(this, 5))
        binding.secondTextView.setOnClickListener(CountConfirmClickListener(this, 2))
        binding.frameLayout.setOnClickListener(app.click2.ClickDispatcher(this, 7))
    }
}
