package com.talbetix.soulu.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.message.databinding.ActivityLittleNoteBinding
import com.talbetix.soulu.message.viewmodel.LittleNoteViewModel
import app.image.StatusBarUtils

@Route(path = "/message/LittleNoteActivity")
class LittleNoteActivity : BaseActivity() {

    val binding: ActivityLittleNoteBinding by lazy { ActivityLittleNoteBinding.inflate(layoutInflater) }
    private val viewModel: LittleNoteViewModel by viewModels()
    var isReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.makeStatusBarTransparent(this, null)
        setContentView(binding.root)

        // Null data or a null noteList closes the screen at once; isReady stays false until a
        // payload with a non-null noteList arrives.
        viewModel.littleNoteData.observe(this) { data ->
            if (data == null) {
                finish()
                return@observe
            }

            if (data.noteList == null) {
                finish()
                return@observe
            }

            isReady = true
        }

        // Observer is registered first so the loaded result is delivered to it.
        viewModel.loadLittleNoteConfig()
        ReportBuilder().eventName("notes_pop_exp").send()

        binding.closeIcon.setOnClickListener {
            // Until the config has loaded, the close icon does nothing, so the screen cannot be
            // dismissed through it early.
            if (isReady) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.footerLayout.setOnClickListener {
            binding.titleText.hideKeyboard()

            // The keyboard is hidden even when the click is ignored; saving only runs once isReady
            // is set.
            if (!isReady) return@setOnClickListener

            viewModel.saveNoteSettings(view = binding.footerLayout)
        }
        binding.titleText.setOnClickListener {
            binding.titleText.showKeyboard(lifecycleScope)
        }
        binding.confirmText.setOnClickListener {
            binding.titleText.showKeyboard(lifecycleScope)
        }
        binding.pickerContainer.setOnClickListener {
            binding.titleText.hideKeyboard()
        }
    }

}
