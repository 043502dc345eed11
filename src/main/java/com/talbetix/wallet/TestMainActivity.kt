/*
 * Shows a single screen built from its generated view binding, whose root becomes the content view
 * in onCreate.
 */
package com.talbetix.wallet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talbetix.wallet.databinding.ActivityTestMainBinding

class TestMainActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityTestMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.button.setOnClickListener {
        }
    }
}
