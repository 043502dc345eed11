/*
 * Lets the user pick one of two genders, then continue to GoodJobActivity once a choice is stored.
 * Taps on either control of a pair call chooseGender. It updates the checked and selected states,
 * animates both icons and stores the value in GenderViewModel. The view model then posts
 * btnEnabled, which this activity observes to enable and recolour the next button.
 */
package com.talbetix.soulu.login.act

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.login.databinding.ActivityGenderBinding
import app.image.StatusBarUtils
import app.statusbar.UiHelper

@Route(path = "/login/GenderActivity")
class GenderActivity : BaseActivity() {

    /**
     * Built through GenderViewModel.Factory and scoped to this activity by viewModels.
     */
    val viewModel: GenderViewModel by viewModels { GenderViewModel.Factory() }
    /**
     * Lazy, so inflation happens on first use, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivityGenderBinding.inflate(layoutInflater) }

    override fun getPageName(): String? {
        return "SelSexPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarUtils.setDarkStatusBarIcons(this)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.BLACK, 0)

        UiHelper.showActivityTitleBar(this,"", Color.WHITE,Color.WHITE,false)

        intent?.getStringExtra("param1")

        viewModel.finish.observe(this) {
            finish()
        }

        viewModel.btnEnabled.observe(this) {
            binding.nextButton.isEnabled = it
            // The enabled state and the tint change together: one colour when enabled, another
            // when disabled.
            binding.nextButton.backgroundTintList = ColorStateList.valueOf(if (it) 0xFFFFE500.toInt() else 0xFF444444.toInt())
        }

        // The next button shows its spinner in place of its label while loading.
        viewModel.btnIsLoading.observe(this) { isLoading ->
            binding.nextButton.setLoading(isLoading == true)
        }

        with(binding) {
            //男
            maleCheck.setOnClickListener{
                chooseGender(1)
            }
            //男标签
            maleIcon.setOnClickListener{
                chooseGender(1)
            }
            //女
            femaleCheck.setOnClickListener{
                chooseGender(0)
            }
            //女标签
            femaleIcon.setOnClickListener{
                chooseGender(0)
            }

            nextButton.setOnClickListener{
                // A tap does nothing until a gender is stored, and the choice itself is not put
                // into the Intent.
                if (viewModel.getGender() != null) {
                    startActivity(Intent(this@GenderActivity, GoodJobActivity::class.java))
                }
            }
        }
    }


    override fun showPush(): Boolean {
        return false
    }

    /**
     * Male controls pass 1 and female controls pass 0. A tap on the current choice returns early,
     * so repeated taps don't restart the animations. Otherwise exactly one of each pair ends up
     * checked or selected.
     */
    fun chooseGender(gender:Int) {
        if (viewModel.getGender() != gender) {
            with(binding) {
                maleCheck.isChecked = gender == 1
                maleIcon.isSelected = gender == 1

                femaleCheck.isChecked = gender == 0
                femaleIcon.isSelected = gender == 0

                // Both icons animate. For gender 1, maleIcon grows to 1.1 and femaleIcon returns
                // to 1.0.
                animator(femaleIcon,femaleIcon.isSelected)
                animator(maleIcon,maleIcon.isSelected)

                // Stored after the view changes, so the btnEnabled update from the view model
                // follows them.
                viewModel.setGender(gender)
            }

        }
    }

    private fun animator(view: ImageView, isSelected: Boolean) {
        val scale = if (isSelected) 1.1f else 1.0f
        // Cancelling first stops a quick second tap from leaving an earlier scale running. The new
        // animation then starts from the current scale.
        view.animate().cancel()
        view.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(150)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }
}
