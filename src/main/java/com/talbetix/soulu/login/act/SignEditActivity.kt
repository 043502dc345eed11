/*
 * Lets the user type an answer to a signature question passed in by intent, then hands the
 * question and the trimmed answer back to the caller as an activity result. The start helper packs
 * the question and the edit flag as extras, and onCreate reads them before anything else. The save
 * button posts to the view model's onNext, and that observer sets RESULT_OK and finishes the
 * screen. The view model's btnIsLoading drives the button's loading state. The keyboard is shown
 * on create and hidden on stop.
 */
package com.talbetix.soulu.login.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import app.image.StatusBarUtils
import app.statusbar.UiHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.data.SignatureQuestion
import com.talbetix.soulu.login.databinding.ActivitySignEditBinding

@Route(path = "/login/SignEditActivity")
class SignEditActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The question may be null; the input hint is then null.
         */
        fun start(context: Context, question: SignatureQuestion?, editMode: Boolean) {
            context.startActivity(
                Intent(context, SignEditActivity::class.java)
                    .putExtra("param1", question)
                    .putExtra("edit_mode", editMode)
            )
        }
    }

    /**
     * The viewModels delegate is lazy and is first touched inside onCreate, after editMode has
     * been read from the intent, so the factory gets the passed flag rather than the default.
     */
    val viewModel by viewModels<SignEditViewModel> {
        SignEditViewModel.Factory(
            editMode
        )
    }

    val binding by lazy { ActivitySignEditBinding.inflate(layoutInflater) }

    var signatureQuestion: SignatureQuestion? = null

    /**
     * Stays true when the extra is absent, and is returned by showPush.
     */
    var editMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.run {
            signatureQuestion = getParcelableExtra("param1")
            editMode = getBooleanExtra("edit_mode", true)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)
        UiHelper.showActivityTitleBar(this, "", -1, -1)
        with(binding) {
            userSign.apply {
                requestFocus()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(userSign, 0)
                hint = signatureQuestion?.getQuestion()
                // Submit is only possible once the trimmed input is not empty
                addTextChangedListener {
                    // Whitespace alone does not count, so "  " trims to an empty string and keeps
                    // save disabled, while " a " enables it.
                    val text = it?.toString()?.trim()
                    btSave.isEnabled = (text?.length ?: 0) > 0
                }
            }
            btCancel.setOnClickListener {
                userSign.setText("")
            }
            btSave.apply {
                // Save starts disabled until the text listener sees non-blank input.
                isEnabled = false
                val progressIndicator = this
                setOnClickListener {
                    progressIndicator.isEnabled = userSign.text.isEmpty()
                    // An empty field posts the question id parsed as a Long, or 0 if the id is
                    // missing or not numeric; any other text posts 0. The observer below ignores
                    // this value.
                    viewModel.onNext.postValue(
                        if (userSign.text.isEmpty()) {
                            signatureQuestion?.getId()?.toLongOrNull() ?: 0L
                        } else {
                            0L
                        }
                    )
                }
            }
            viewModel.run {
                btnIsLoading.observe(this@SignEditActivity) {
                    btSave.setLoading(it == true)
                }
                // Every emission returns the same question together with the current trimmed text,
                // and then closes the screen.
                onNext.observe(this@SignEditActivity) { longId ->
                    setResult(
                        RESULT_OK,
                        Intent().apply {
                            putExtra("result_question", signatureQuestion)
                            putExtra("result_answer", userSign.text?.toString()?.trim())
                        }
                    )
                    finish()
                }
            }

        }
    }

    /**
     * Hides the keyboard once the screen is no longer visible, using the input field's window
     * token.
     */
    override fun onStop() {
        super.onStop()
        with(binding.userSign) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                windowToken, 0
            )
        }
    }

    override fun showPush() = editMode
}
