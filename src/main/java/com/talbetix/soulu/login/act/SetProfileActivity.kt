package com.talbetix.soulu.login.act

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelLazy

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.databinding.ActivitySetProfileBinding
import com.talbetix.soulu.login.viewModel.SetProfileViewModel

import config.AppConfig

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import listeners.IndexedClickListener
import listeners.IndexedObserver

import router.Router

import reporting.Reporter

import utils.ScreenUtils

import strings.StringDecoder

@Route(path = "/login_func/SetProfileActivity")
class SetProfileActivity : BaseActivity() {
    private val bindingLazy = lazy { ActivitySetProfileBinding.inflate(layoutInflater) }
    val binding: ActivitySetProfileBinding get() = bindingLazy.value
    private val viewModelLazy = ViewModelLazy(SetProfileViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val viewModel: SetProfileViewModel get() = viewModelLazy.value
    val dateFormat = SimpleDateFormat(StringDecoder.decrypt("", ""), Locale.US)

    val photoManager: SelectPhotoManager = SelectPhotoManager(this, null, object : SelectPhotoManager.ResultListener {
        override fun onCapturePhoto(uri: Uri?) {
            photoManager.dispatchLaunch(3, uri, false, false, null)
        }

        override fun onClipPhoto(uri: Uri?) {
            viewModel.avatarUri = uri
            viewModel.updateSubmitState()
            if (uri == null) {
                binding.avatarImage.setImageResource(R.drawable.profile_avatar)
            } else {
                binding.avatarImage.setImageURI(null)
                binding.avatarImage.setImageURI(uri)
            }
        }

        override fun onSelectPhoto(uri: Uri?) {
            photoManager.dispatchLaunch(3, uri, false, false, null)
        }
    }, false)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.rootView)
        AppConfig.shouldShowReviewATask = true
        ScreenUtils.setTransparentStatusBar(this)
        ScreenUtils.setStatusBarColor(this, -1, 0)
        intent?.getStringExtra(StringDecoder.decrypt("", ""))

        binding.titleText.setOnClickListener(IndexedClickListener(this, 0))

        //输入昵称
        binding.nicknameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.nickname = charSequence?.toString()
                viewModel.updateSubmitState()
            }
        })

        //点击完成按钮
        binding.submitButton.setOnClickListener(IndexedClickListener(this, 1))

        //点击图片
        binding.avatarImage.setOnClickListener(IndexedClickListener(this, 2))

        //选择性别
        binding.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.boy) {
                viewModel.gender = 1
                viewModel.updateSubmitState()
            } else if (checkedId == R.id.girl) {
                viewModel.gender = 0
                viewModel.updateSubmitState()
            }
        }

        binding.infoText.setOnClickListener(IndexedClickListener(this, 3))

        //默认年龄
        val calendar = Calendar.getInstance()
        calendar.add(1, -20)
        binding.titleText.text = dateFormat.format(calendar.time)

        viewModel.birthday.observe(this, IndexedObserver(this, 0))
        viewModel.isLoading.observe(this, IndexedObserver(this, 1))
        viewModel.agreed.observe(this, IndexedObserver(this, 2))
        viewModel.canSubmit.observe(this, IndexedObserver(this, 3))

        Reporter.report("", "", ReportBuilder())
    }

    override fun onPause() {
        super.onPause()
        //收起软键盘
        val view = binding.backImage
        val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //屏蔽返回键
    override fun onBackPressed() {
    }

    override fun showPush(): Boolean {
        return false
    }

    fun navigateAndFinish() {
        Router.getInstance().build(StringDecoder.decrypt("", "")).navigation()
        finish()
    }
}
