/*
 * Shows a card with an optional picture, text and link button. Each bind clears any image load
 * still pending from the previous message and loads the new image as a bitmap through Glide. The
 * picture is then sized by its shape: a near-square image gets a fixed square box and any other
 * image a 4:3 box spanning the width. A missing URL or a failed load shows a default image in the
 * square box. Taps on the card or the button both go through the card's throttled click, which
 * dispatches clickUrl.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.ProgressButton
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import helper.AppHelper
import app.util.TimeUtils2
import app.image.DensityUtils
import app.image.ImageLoader

class MessagePicTextLinkHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) :
    MessageContentHolder(itemView, eventListener) {

    /**
     * updateImageViewDimensionRatio compares against this value to choose the fixed square layout
     * over the full-width one.
     */
    private val squareRatio: String = "1:1"

    private var containerView: View? = null
    private var ivPic: ImageView? = null
    private var tvText: TextView? = null
    private var btnLink: ProgressButton? = null
    /**
     * The target of the load in flight, kept so the next bind can clear it.
     */
    private var picTarget: SimpleTarget<Bitmap>? = null



    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_pic_text_link
    }

    override fun initVariableViews() {
        containerView = rootView.findViewById(R.id.container_view)
        ivPic = rootView.findViewById(R.id.iv_pic)
        tvText = rootView.findViewById(R.id.tv_text)
        btnLink = rootView.findViewById(R.id.btn_link)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val pendingTarget = picTarget
        val picView = ivPic
        // The view is also blanked, so the previous message's picture is not shown while the new
        // one loads.
        if (pendingTarget != null && picView != null) {
            Glide.with(picView.context.applicationContext).clear(pendingTarget)
            picView.setImageDrawable(null)
        }
        picTarget = null
        tvText?.text = msg.customRoomMessage?.msgStr
        val imageUrl = msg.customRoomMessage?.imageUrl
        if (!imageUrl.isNullOrEmpty()) {
            val imageView = ivPic
            if (imageView != null) {
                val context = imageView.context ?: return
                // If the context is no longer alive, no load starts, and neither the default image
                // nor a new ratio is applied.
                if (ImageLoader.isContextAlive(context)) {
                    picTarget = Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .into(object: SimpleTarget<Bitmap>() {

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                onFail()
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Sides that differ by 9 px or less count as square. For example,
                                // 300×295 differs by 5 and gets 1:1, while 400×300 differs by 100
                                // and gets 4:3.
                                if (Math.abs(resource.width-resource.height) < 10) {
                                    updateImageViewDimensionRatio(squareRatio)
                                } else {
                                    updateImageViewDimensionRatio("4:3")
                                }

                                // The result is applied to whatever ivPic is at delivery time. A
                                // load for an earlier message is cleared when the holder is rebound.
                                ivPic?.setImageBitmap(resource)
                            }

                        })
                }
            }

        } else {
            onFail()
        }

        // Visibility depends only on the URL, so the default image set by onFail stays hidden when
        // there is no URL.
        ivPic?.visibility = if(!msg.customRoomMessage?.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        btnLink?.visibility = if(!msg.customRoomMessage?.clickUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        btnLink?.text = msg.customRoomMessage?.btnStr
        // This later assignment decides the button's visibility: it shows whenever btnStr is
        // non-empty, whatever clickUrl holds.
        btnLink?.visibility = if(msg.customRoomMessage?.btnStr.isNullOrEmpty()) View.GONE else View.VISIBLE

        containerView?.setOnClickListener {
            if (TimeUtils2.isClickTooFast()) {
                return@setOnClickListener
            }
            AppHelper.getPluginEventListener().dispatch(null, msg.customRoomMessage?.clickUrl)
        }
        // Forwarding to the card reuses its throttle and dispatch, so both tap paths behave the
        // same.
        btnLink?.setOnClickListener {
            containerView?.performClick()
        }
    }

    private fun onFail() {
        ivPic?.setImageResource(R.drawable.ic_default)
        updateImageViewDimensionRatio(squareRatio)
    }

    /**
     * Does nothing unless the picture is a CircleImageView directly inside a ConstraintLayout. The
     * square ratio gives a fixed 120×120 dp box with a 12 dp top margin and 6 dp corners. Any
     * other ratio leaves width and height at 0, which ConstraintSet treats as match-constraint:
     * the width fills the constraints, the ratio sets the height, only the top corners are rounded
     * at 8 dp, and there is no top margin.
     */
    private fun updateImageViewDimensionRatio(dimensionRatio: String) {
        val circleImageView  = ivPic as? CircleImageView ?: return
        val constrainLayout = circleImageView.parent as? ConstraintLayout ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(constrainLayout)
        val radius = DensityUtils.dpToPx(8)
        var marginTop = 0
        var viewWidth = 0
        var viewHeight = 0
        if (dimensionRatio == squareRatio) {
            marginTop = DensityUtils.dpToPx(12)
            viewWidth = DensityUtils.dpToPx(120)
            viewHeight = DensityUtils.dpToPx(120)
            circleImageView.setAllCornerSizes(DensityUtils.dpToPx(6).toFloat())
        } else {
            circleImageView.topLeftRadius = radius.toFloat()
            circleImageView.topRightRadius = radius.toFloat()
            circleImageView.bottomLeftRadius = 0f
            circleImageView.bottomRightRadius = 0f
            circleImageView.updateShape()
        }
        // 重新布局
        constraintSet.setMargin(circleImageView.id, ConstraintSet.TOP, marginTop)
        constraintSet.constrainWidth(circleImageView.id, viewWidth)
        constraintSet.constrainHeight(circleImageView.id, viewHeight)
        constraintSet.setDimensionRatio(circleImageView.id,dimensionRatio)
        constraintSet.applyTo(constrainLayout)
    }

}
