/*
 * Wires the nickname screen to its view model. The binding is created lazily on first use in
 * onCreate, and the clear and save listeners are given that binding. Two LiveData values from the
 * view model drive the button's loading state and the closing of the page.
 */
package com.talbetix.soulu.user.ui.me

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.beauty.LazyBindingInvoker
import app.click2.DispatchClickListener
import androidx.lifecycle.Observer
import app.session.UserInfoService
import app.wallet.ui.InviteActionClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.user.databinding.ActivityNameEditBinding
import titlebar.showActivityTitleBar

/**
 * Edits the signed-in user's nickname: the field starts with the current name, the clear icon
 * empties it, and save uploads it through NameEditViewModel and closes the page once the server
 * accepts it.
 */
@Route(path = "/user/NameEditActivity")
class NameEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val binding: ActivityNameEditBinding by lazy { LazyBindingInvoker(this, 24).invoke() as ActivityNameEditBinding }

    /**
     * ViewModelProvider keeps one instance per activity, so it outlives configuration changes
     * while the page is open.
     */
    val viewModel: NameEditViewModel by lazy {
        ViewModelProvider(this, NameEditViewModel.Factory())[NameEditViewModel::class.java]
    }

    override fun getPageName(): String? = "NameEditPage"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so the layout is inflated here, before any view below
        // is touched.
        setContentView(binding.root)
        showActivityTitleBar()
        // A null nickname leaves the field empty.
        binding.nameEdit.setText(UserInfoService.getUserInfo()?.nickName)
        binding.actionIcon.setOnClickListener(DispatchClickListener(binding, 22))
        binding.submitButton.setOnClickListener(InviteActionClickListener(3, this, binding))
        // Both observers follow the activity's lifecycle. A null value counts as not loading, and
        // only true closes the page.
        viewModel.btnIsLoading.observe(this, Observer { loading ->
            binding.submitButton.setLoading(loading == true)
        })
        viewModel.finish.observe(this, Observer { done ->
            if (done == true) finish()
        })
    }
}
