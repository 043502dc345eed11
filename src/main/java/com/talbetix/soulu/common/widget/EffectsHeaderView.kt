/*
 * Shows an avatar image with an optional animated effect over it, and enlarges itself so the
 * effect can extend past the avatar. The size properties resize both this view's own layout params
 * and the inflated children. The outer view and the effect use a box 1.44x the size, and the outer
 * view is pulled back by 0.22x of the size on its start and top edges. Since 1.44 equals 1 + 2 ×
 * 0.22, that pull-back is half of the added size. The constructor reads the stroke attributes
 * first and the layout attributes next, and each value goes through the same property setters that
 * callers use later.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.EffectsHeaderViewBinding
import app.image.ImageLoader
import java.net.URL
import kotlin.math.ceil

class EffectsHeaderView : FrameLayout {

    /**
     * When the constructor runs, this setter runs after the height setter, so the outer box
     * follows the width. The inner root copies the stored eHeight, so eHeight must be set before
     * eWidth for a non-square avatar.
     */
    var eWidth: Int = 0
        set(value) {
            field = value
            setRootViewLp(value)
            binding.root.layoutParams.height = eHeight
            binding.root.layoutParams.width = value
        }

    var eHeight: Int = 0
        set(value) {
            field = value
            setRootViewLp(value)
            binding.root.layoutParams.height = value
            binding.root.layoutParams.width = eWidth
            // A height of 100 gives a 144 px effect. With the default WRAP_CONTENT (-2),
            // ceil(-2.88) gives -2 again, so that value survives the scaling.
            binding.svgaView.layoutParams.height = (ceil(value * 1.44)).toInt()
            binding.svgaView.layoutParams.width = (ceil(value * 1.44)).toInt()
        }

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            binding.avatarImage.setStrokeWidth(value)
        }

    var strokeColor: Int? = null
        set(value) {
            field = value
            // A null color returns before the stroke is touched, but the field still keeps the
            // null.
            binding.avatarImage.setStrokeColor(ColorStateList.valueOf(value ?: return))
        }

    var effectsUrl: String? = ""
        /**
         * The JVM name keeps this setter from clashing with the explicit setEffectsUrl below,
         * which has the same signature.
         */
        @JvmName("applyEffectsUrl") set(value) {
            // Equal text, including null to null, returns here without reloading or changing
            // visibility.
            if (TextUtils.equals(field, value)) {
                return
            }
            field = value
            binding.svgaView.onLoadedPlay = true
            // Null text, blank text and text that java.net.URL rejects all end as null, which
            // hides the effect.
            val uri: URL? = try {
                if (field.isNullOrBlank()) {
                    null
                } else {
                    URL(value)
                }
            } catch (e: Exception) {
                null
            }
            binding.svgaView.visibility = if (uri != null) {
                binding.svgaView.load(url = value)
                // While an effect is shown, the avatar stroke is set to 0, and the stored
                // strokeWidth is restored once the effect is removed.
                binding.avatarImage.setStrokeWidth(0F)
                View.VISIBLE
            } else {
                binding.avatarImage.setStrokeWidth(strokeWidth)
                binding.svgaView.clear()
                View.GONE
            }
        }

    var headerUrl: String? = ""
        /**
         * The JVM name keeps this setter from clashing with the explicit setHeaderUrl below.
         */
        @JvmName("applyHeaderUrl") set(value) {
            field = value
            // Every assignment reloads the image, even when the URL is unchanged.
            // R.drawable.ic_default is passed for both drawable arguments.
            ImageLoader.loadImageWithPlaceholder(
                context,
                value,
                binding.avatarImage,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
        }

    private var layoutMode = 0 //用于加载默认图片

    // Enlarges this view to 1.44x of the size and shifts it up and to the start by 0.22x
    private fun setRootViewLp(size: Int) {
        // With existing params, a size of 100 gives 144 x 144 and margins of -22. With
        // WRAP_CONTENT, the size stays -2 and -ceil(-0.44) rounds the margin to 0.
        if (layoutParams != null) {
            layoutParams.width = ceil(size * 1.44).toInt()
            layoutParams.height = ceil(size * 1.44).toInt()


            if (layoutParams is ViewGroup.MarginLayoutParams) {
                (layoutParams as ViewGroup.MarginLayoutParams).marginStart = -ceil(size * 0.22).toInt()
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = -ceil(size * 0.22).toInt()
            } else {
                // These copies are never assigned back to this view, so when the existing params
                // are not MarginLayoutParams only the 1.44x size takes effect.
                ViewGroup.MarginLayoutParams(layoutParams).apply {
                    topMargin = -ceil(size * 0.22).toInt()
                }

                ViewGroup.MarginLayoutParams(layoutParams).apply {
                    marginStart = -ceil(size * 0.22).toInt()
                }
            }
        } else {
            // When no params exist yet, new MarginLayoutParams are created so the negative margins
            // have somewhere to be stored.
            layoutParams = ViewGroup.MarginLayoutParams(
                ceil(size * 1.44).toInt(),
                ceil(size * 1.44).toInt()
            )

            (layoutParams as ViewGroup.MarginLayoutParams).marginStart = -ceil(size * 0.22).toInt()
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = -ceil(size * 0.22).toInt()
        }
    }

    /**
     * Inflated on first access and attached to this view. The setters run during construction use
     * it, so the constructor creates it.
     */
    val binding: EffectsHeaderViewBinding by lazy {
        EffectsHeaderViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0,
        0
    ) {
        // Lets the enlarged effect child draw beyond this view's bounds.
        clipChildren = false
        post {
        }
        if (headerUrl.isNullOrEmpty()) {
            binding.avatarImage.setImageResource(layoutMode)
        }
        binding.svgaView.clearsAfterDetached = false
        // Stroke attributes are read first so that strokeWidth is already stored when layoutDatas
        // assigns effectsUrl, whose setter falls back to it when there is no valid URL.
        circleStroke(context, attributeSet)
        layoutDatas(context, attributeSet)

    }

    private fun layoutDatas(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.effects_header, 0, 0)
        try {
            // Height is set before width because the eWidth setter copies eHeight into the inner
            // root.
            eHeight = typedArray.getLayoutDimension(R.styleable.effects_header_ehv_b_height, ViewGroup.LayoutParams.WRAP_CONTENT)
            eWidth = typedArray.getLayoutDimension(R.styleable.effects_header_ehv_a_width, ViewGroup.LayoutParams.WRAP_CONTENT)
            effectsUrl = typedArray.getString(R.styleable.effects_header_ehv_c_effectsUrl) ?: ""
            layoutMode = typedArray.getInt(R.styleable.effects_header_ehv_d_layoutMode, 0)
        } finally {
            typedArray.recycle()
        }
    }

    private fun circleStroke(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.circle_stroke, 0, 0)
        try {
            // Because the default is 0, strokeColor is never null after this call, so a stroke
            // color is always applied.
            this.strokeColor = typedArray.getColor(R.styleable.circle_stroke_civ_k_strokeColor, 0)
            this.strokeWidth = typedArray.getDimension(R.styleable.circle_stroke_civ_l_strokeWidth, 0f)
        } finally {
            typedArray.recycle()
        }
    }

    val circleImageView: ImageView
        get() = binding.avatarImage

    fun setHeaderUrl(url: String?) {
        headerUrl = url
    }

    fun setEffectsUrl(url: String?) {
        effectsUrl = url
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setHeaderRes(res: Int) {
        ImageLoader.loadResourceWithDefaults(context, res, binding.avatarImage)

    }

    fun setEffectUnderAvatar(under: Boolean) {
        if (under) {
            // bringToFront moves the child to the end of its parent's drawing order, so the child
            // drawn last covers the other one.
            binding.avatarImage.bringToFront()
        } else {
            binding.svgaView.bringToFront()
        }

        binding.root.invalidate()
    }

    /**
     * Resizes only the inner root, to size, and the effect, to 1.44x size. This view's own params,
     * eWidth and eHeight are left as they were.
     */
    fun setSize(size: Int) {
        binding.root.layoutParams?.let {
            it.height = size
            it.width = size
        }
        binding.svgaView.layoutParams?.let {
            it.height = ceil(size * 1.44).toInt()
            it.width = ceil(size * 1.44).toInt()
        }
    }

    fun setSquare(round: Int) {
        binding.avatarImage.setCircleType(1)
        binding.avatarImage.setAllCornerSizes(round.toFloat())
    }

    private companion object {
        private const val DEFAULT_INT = 0
    }
}
