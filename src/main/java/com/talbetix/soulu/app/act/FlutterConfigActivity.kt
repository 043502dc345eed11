package com.talbetix.soulu.app.act

import android.os.Bundle
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.framework.base.FwBaseActivity
import com.talbetix.soulu.app.databinding.ActivityFlutterConfigBinding
import app.image.MmkvInitializer

class FlutterConfigActivity : FwBaseActivity() {

    val binding by lazy { ActivityFlutterConfigBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val container = binding.root
        setContentView(container)

        val prefs = MmkvInitializer.getDefaultPrefs()
        val index = prefs.getString(u69f_2.א("", ""), "") ?: ""
        binding.editText.setText(index)

        binding.imageView.setOnClickListener {
            finish()
        }
        binding.button.setOnClickListener {
            val inputValue = binding.editText.text.toString().trim()
            MmkvInitializer.getDefaultPrefs().edit().putString(u69f_2.א("", ""), inputValue).apply()
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
