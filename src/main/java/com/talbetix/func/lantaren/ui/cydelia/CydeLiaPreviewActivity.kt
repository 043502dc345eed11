package com.talbetix.func.lantaren.ui.cydelia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Full-screen preview of a room theme from the theme lists: shows [CydeLiaPreviewFragment] for the
 * "cover_url" extra and closes when the preview is dismissed.
 */
class CydeLiaPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is CydeLiaPreviewFragment && !isChangingConfigurations) {
                    finish()
                }
            }
        }, false)
        if (savedInstanceState == null) {
            val fragment = CydeLiaPreviewFragment()
            fragment.arguments = bundleOf("url" to intent.getStringExtra("cover_url"))
            fragment.show(supportFragmentManager, "CydeLiaPreview")
        }
    }
}
