/*
 * Provides a five-star rating control that reports the chosen score. Construction inflates the
 * star layout into this FrameLayout and registers the view itself as the click handler for all
 * five stars. Each click redraws every star as enabled or disabled, stores the score in
 * currentRate, and then notifies the single registered OnRateChangedListener. The score and the
 * star images change only together, inside onClick.
 */
package com.talbetix.soulu.common.appscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.AppRateBarBinding

/**
 * The (Context, AttributeSet?) constructor is the one the layout inflater calls, so this view can
 * be declared directly in XML.
 */
class AppRateBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {

    val binding: AppRateBarBinding
    /**
     * Holds 0 until the first star click, then a value from 1 to 5; the private setter keeps every
     * write inside onClick, next to the image updates.
     */
    var currentRate = 0
        private set
    private var rateChangeListener: OnRateChangedListener? = null

    interface OnRateChangedListener {
        fun onRateChanged(score: Int)
    }

    init {
        // Passing this with attachToRoot = true adds the inflated stars as children of this view;
        // it has to run before the listener calls below, because the star views come from the
        // binding.
        binding = AppRateBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.star1.setOnClickListener(this)
        binding.star2.setOnClickListener(this)
        binding.star3.setOnClickListener(this)
        binding.star4.setOnClickListener(this)
        binding.star5.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        binding.apply {
            // Light up every star up to and including the clicked one
            when (id) {
                star1.id -> {
                    star1.setImageResource(R.drawable.ic_app_rate_enable)
                    star2.setImageResource(R.drawable.ic_app_rate_disable)
                    star3.setImageResource(R.drawable.ic_app_rate_disable)
                    star4.setImageResource(R.drawable.ic_app_rate_disable)
                    star5.setImageResource(R.drawable.ic_app_rate_disable)
                    currentRate = 1
                }

                star2.id -> {
                    star1.setImageResource(R.drawable.ic_app_rate_enable)
                    star2.setImageResource(R.drawable.ic_app_rate_enable)
                    star3.setImageResource(R.drawable.ic_app_rate_disable)
                    star4.setImageResource(R.drawable.ic_app_rate_disable)
                    star5.setImageResource(R.drawable.ic_app_rate_disable)
                    currentRate = 2
                }

                // For example, a tap on star3 enables stars 1 to 3, disables 4 and 5, and sets
                // currentRate to 3.
                star3.id -> {
                    star1.setImageResource(R.drawable.ic_app_rate_enable)
                    star2.setImageResource(R.drawable.ic_app_rate_enable)
                    star3.setImageResource(R.drawable.ic_app_rate_enable)
                    star4.setImageResource(R.drawable.ic_app_rate_disable)
                    star5.setImageResource(R.drawable.ic_app_rate_disable)
                    currentRate = 3
                }

                star4.id -> {
                    star1.setImageResource(R.drawable.ic_app_rate_enable)
                    star2.setImageResource(R.drawable.ic_app_rate_enable)
                    star3.setImageResource(R.drawable.ic_app_rate_enable)
                    star4.setImageResource(R.drawable.ic_app_rate_enable)
                    star5.setImageResource(R.drawable.ic_app_rate_disable)
                    currentRate = 4
                }

                star5.id -> {
                    star1.setImageResource(R.drawable.ic_app_rate_enable)
                    star2.setImageResource(R.drawable.ic_app_rate_enable)
                    star3.setImageResource(R.drawable.ic_app_rate_enable)
                    star4.setImageResource(R.drawable.ic_app_rate_enable)
                    star5.setImageResource(R.drawable.ic_app_rate_enable)
                    currentRate = 5
                }
            }
        }
        // This runs after every click, even a repeat tap on the same star; if the id matches no
        // star, the unchanged rate is reported (0 before any choice).
        rateChangeListener?.onRateChanged(currentRate)
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops notifications.
     */
    fun setRateChangeListener(onRateChangedListener: OnRateChangedListener?) {
        rateChangeListener = onRateChangedListener
    }
}
