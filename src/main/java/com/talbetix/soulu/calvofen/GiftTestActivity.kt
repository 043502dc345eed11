/*
 * Shows a test screen and, on creation, loads one remote image into its image view through Glide.
 */
package com.talbetix.soulu.calvofen

import app.util.CachedImage

import android.os.Bundle

import com.bumptech.glide.Glide
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.calvofen.databinding.TtActivityGiftTestBinding

class GiftTestActivity: BaseActivity() {
    private val binding by lazy {
        TtActivityGiftTestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.apply {
            getStringExtra("param1")?.apply {
            }
        }
        binding.button2.setOnClickListener {
        }
        binding.button3.setOnClickListener {
        }
        binding.button5.setOnClickListener {
        }
        binding.button6.setOnClickListener {
        }

        // Glide.with(this) ties the request to this activity's lifecycle, so it is cancelled when
        // the activity is destroyed, and asBitmap decodes to a Bitmap rather than a Drawable.
        Glide.with(this).asBitmap().load(CachedImage("http://apitest.app.example/api/info.png")).into(binding.image)


    }
}
