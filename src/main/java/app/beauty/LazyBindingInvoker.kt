package app.beauty

import android.os.Bundle
import android.support.v4.media.u5d1_2
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.callback.AdapterCallback
import app.dispatch3.DelegateFunction
import app.gift.animation.GiftQueueSubmitter
import app.gift.drop.SmallGiftEffectQueue
import app.trace.TraceLog
import app.ui.click.CallbackDispatcher
import app.ui.click.CallbackDispatcher2
import app.vellemex.ViewBindingFactory
import app.user.handlers.DropEffectCallback

import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.slider.Slider
import com.talbetix.func.lantaren.databinding.FragmentRoomListBinding
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPopularFragment
import com.talbetix.func.lantaren.ui.setting.EditRoomListFragment
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomListModel
import com.talbetix.game.BraraLioTipDialogFragment
import com.talbetix.game.databinding.BraraLioLayoutTipBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.FragmentBeautyTestBinding
import com.talbetix.soulu.app.debug.BeautyTestFragment
import com.talbetix.soulu.common.dialog.CommonSoulHeaderImageDialog
import com.talbetix.soulu.common.dialog.MatchSwitchTipDialog
import com.talbetix.soulu.common.dialog.videocard.UseVideoCardDialog
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.LightTextViewV2
import com.talbetix.soulu.home.dailytask.ValriLorCardView
import com.talbetix.soulu.home.dailytask.ValriLorLightView
import com.talbetix.soulu.home.dailytask.TaskPanFragment
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.home.databinding.DialogFragmentTaskPopResultBinding
import com.talbetix.soulu.home.databinding.NoticeDialogLayoutBinding
import com.talbetix.soulu.home.databinding.TaskTomorrowItemBinding
import com.talbetix.soulu.home.databinding.TaskYpanFragmentBinding
import com.talbetix.soulu.home.dialog.NoticeDialogFragment
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.login.act.AvatarUploadActivity
import com.talbetix.soulu.login.act.InformationActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.PhotoUploadViewModel
import com.talbetix.soulu.login.databinding.ActivityInformationBinding
import com.talbetix.soulu.mall.databinding.FragmentPurchaseBinding
import com.talbetix.soulu.mall.fragment.PurchaseDialogFragment
import com.talbetix.soulu.calvofen.TestActivity
import com.talbetix.soulu.calvofen.databinding.TtActivityGiftTestBinding
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.user.badges.adapter.UserBadgeViewHolder
import com.talbetix.soulu.user.databinding.ActivityEmptyHolderBinding
import com.talbetix.soulu.user.databinding.ActivityNameEditBinding
import com.talbetix.soulu.user.databinding.ItemUserBadgeBinding
import com.talbetix.soulu.user.ui.VisitorsFragment
import com.talbetix.soulu.user.ui.activity.EmptyHolderActivity
import com.talbetix.soulu.user.ui.me.InformationAdapter
import com.talbetix.soulu.user.ui.me.MeInformationFragment
import com.talbetix.soulu.user.ui.me.NameEditActivity
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.FixDragLayout
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.databinding.FragmentExchangeDialogBinding
import com.talbetix.wallet.fragment.ExchangeDialogFragment
import com.talbetix.wallet.fragment.NewPackageFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageEmojiHolder
import com.tencent.rtmp.ui.TXCloudVideoView
import com.zhpan.bannerview.BannerViewPager

import unnamed.CommonHelper

/**
 * Lazy initializer shared by several screens: [hint] selects which value is built for [receiver].
 */
class LazyBindingInvoker(
    val receiver: Any,
    val hint: Int
) : () -> Any? {

    override fun invoke(): Any? = when (hint) {
        0 -> run { // BeautyTestFragment - binding
            val fragment = receiver as BeautyTestFragment
            TraceLog.beginTrace(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            val layoutInflater = fragment.layoutInflater
            TraceLog.beginTrace(
                CommonHelper.lookupString(
                    "",
                    "",
                    u69f_2.א("", ""),
                    "",
                    ""
                ),
                u69f_2.א(
                    "",
                    ""
                )
            )
            val view = layoutInflater.inflate(R.layout.fragment_beauty_test, null, false)
            TraceLog.beginTrace(
                u69f_2.א("", ""),
                u69f_2.א(
                    "",
                    ""
                )
            )
            var id = R.id.cb_sharp
            val checkBox = ViewBindings.findChildViewById<CheckBox>(view, id)
            if (checkBox != null) {
                id = R.id.cb_show_setting
                val checkBox2 = ViewBindings.findChildViewById<CheckBox>(view, id)
                if (checkBox2 != null) {
                    id = R.id.ll_setting
                    val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (linearLayout != null) {
                        id = R.id.rb_beauty_style1
                        val radioButton = ViewBindings.findChildViewById<RadioButton>(view, id)
                        if (radioButton != null) {
                            id = R.id.rb_beauty_style2
                            val radioButton2 = ViewBindings.findChildViewById<RadioButton>(view, id)
                            if (radioButton2 != null) {
                                id = R.id.rb_beauty_style3
                                val radioButton3 = ViewBindings.findChildViewById<RadioButton>(view, id)
                                if (radioButton3 != null) {
                                    id = R.id.rg_beauty_style
                                    val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, id)
                                    if (radioGroup != null) {
                                        id = R.id.slier_beauty_level
                                        val slider = ViewBindings.findChildViewById<Slider>(view, id)
                                        if (slider != null) {
                                            id = R.id.slier_eye_scale_level
                                            val slider2 = ViewBindings.findChildViewById<Slider>(view, id)
                                            if (slider2 != null) {
                                                id = R.id.slier_face_slim_level
                                                val slider3 = ViewBindings.findChildViewById<Slider>(view, id)
                                                if (slider3 != null) {
                                                    id = R.id.slier_ruddy_level
                                                    val slider4 = ViewBindings.findChildViewById<Slider>(view, id)
                                                    if (slider4 != null) {
                                                        id = R.id.slier_white_level
                                                        val slider5 = ViewBindings.findChildViewById<Slider>(view, id)
                                                        if (slider5 != null) {
                                                            id = R.id.tXCloudVideoView
                                                            val tXCloudVideoView = ViewBindings.findChildViewById<TXCloudVideoView>(view, id)
                                                            if (tXCloudVideoView != null) {
                                                                id = R.id.tv_beauty_level
                                                                val textView = ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (textView != null) {
                                                                    id = R.id.tv_eye_scale_level
                                                                    val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                    if (textView2 != null) {
                                                                        id = R.id.tv_face_slim_level
                                                                        val textView3 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                        if (textView3 != null) {
                                                                            id = R.id.tv_ruddy_level
                                                                            val textView4 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                            if (textView4 != null) {
                                                                                id = R.id.tv_white_level
                                                                                val textView5 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                if (textView5 != null) {
                                                                                    val fragmentBeautyTestBinding = FragmentBeautyTestBinding(view as ConstraintLayout, checkBox, checkBox2, linearLayout, radioButton, radioButton2, radioButton3, radioGroup, slider, slider2, slider3, slider4, slider5, tXCloudVideoView, textView, textView2, textView3, textView4, textView5)
                                                                                    u5d1_2.ה(
                                                                                        "",
                                                                                        "",
                                                                                        u5d1_2.ה(
                                                                                            "",
                                                                                            "",
                                                                                            u5d1_2.ה(
                                                                                                "",
                                                                                                "",
                                                                                                u69f_2.א("", ""),
                                                                                                "",
                                                                                                ""
                                                                                            ),
                                                                                            "",
                                                                                            ""
                                                                                        ),
                                                                                        "",
                                                                                        ""
                                                                                    )
                                                                                    TraceLog.endTrace(
                                                                                        u69f_2.א("", ""),
                                                                                        u69f_2.א("", "")
                                                                                    )
                                                                                    return@run fragmentBeautyTestBinding
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            val message = u69f_2.א("", "") + resourceName
            val nullPointerException = NullPointerException(message)
            TraceLog.endTrace(
                u69f_2.א("", ""),
                u69f_2.א(
                    "",
                    ""
                )
            )
            throw nullPointerException
        }
        1 -> run { // TaskPanFragment - binding
            val fragment = receiver as TaskPanFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/dailytask/TaskPanFragment")
            val layoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding")
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding")
            val view = layoutInflater.inflate(R.layout.task_ypan_fragment, null, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding")
            var id = R.id.cl
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (constraintLayout != null) {
                id = R.id.ehv
                val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageView != null) {
                    id = R.id.iv_close
                    val imageView2 = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageView2 != null) {
                        id = R.id.iv_t_bg
                        val imageView3 = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (imageView3 != null) {
                            id = R.id.lplv
                            val valriLorLightView = ViewBindings.findChildViewById<ValriLorLightView>(view, id)
                            if (valriLorLightView != null) {
                                id = R.id.lpv
                                val valriLorCardView = ViewBindings.findChildViewById<ValriLorCardView>(view, id)
                                if (valriLorCardView != null) {
                                    id = R.id.lucky_pan_holder
                                    val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                    if (constraintLayout2 != null) {
                                        id = R.id.tv_title_show
                                        val gradientColorTextView = ViewBindings.findChildViewById<GradientColorTextView>(view, id)
                                        if (gradientColorTextView != null) {
                                            id = R.id.tv_title_show1
                                            val textView = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (textView != null) {
                                                val taskYpanFragmentBinding = TaskYpanFragmentBinding(view as ConstraintLayout, imageView, imageView2, valriLorLightView, valriLorCardView)
                                                TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding")
                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding")
                                                TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding")
                                                TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/dailytask/TaskPanFragment")
                                                return@run taskYpanFragmentBinding
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            val nullPointerException = NullPointerException(message)
            TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding")
            throw nullPointerException
        }
        2 -> run { // TaskPopResultDialogFragment - binding
            val fragment = receiver as TaskPopResultDialogFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
            val layoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding")
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding")
            val view = layoutInflater.inflate(R.layout.dialog_fragment_task_pop_result, null, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding")
            var id = R.id.ad_tag_image
            val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageView != null) {
                id = R.id.cl_content
                val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (constraintLayout != null) {
                    id = R.id.cl_tomorrow
                    val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (constraintLayout2 != null) {
                        id = R.id.coin_num
                        val textView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textView != null) {
                            id = R.id.fl_content_result
                            val constraintLayout3 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                            if (constraintLayout3 != null) {
                                id = R.id.fl_cover
                                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (linearLayout != null) {
                                    id = R.id.fl_miss
                                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
                                    if (frameLayout != null) {
                                        id = R.id.iv_111
                                        val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textView2 != null) {
                                            id = R.id.iv_close
                                            val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                            if (appCompatImageView != null) {
                                                id = R.id.iv_coins
                                                val appCompatImageView2 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                                if (appCompatImageView2 != null) {
                                                    id = R.id.iv_gift
                                                    val appCompatImageView3 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                                    if (appCompatImageView3 != null) {
                                                        id = R.id.ll_tomorrow
                                                        val constraintLayout4 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                                        if (constraintLayout4 != null) {
                                                            id = R.id.rewardedAd_button
                                                            val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                                            if (linearLayout2 != null) {
                                                                id = R.id.tomorrow1
                                                                val tomorrowView1 = ViewBindings.findChildViewById<View>(view, id)
                                                                if (tomorrowView1 != null) {
                                                                    val tomorrowBinding1 = TaskTomorrowItemBinding.bind(tomorrowView1)
                                                                    id = R.id.tomorrow2
                                                                    val tomorrowView2 = ViewBindings.findChildViewById<View>(view, id)
                                                                    if (tomorrowView2 != null) {
                                                                        val tomorrowBinding2 = TaskTomorrowItemBinding.bind(tomorrowView2)
                                                                        id = R.id.tomorrow3
                                                                        val tomorrowView3 = ViewBindings.findChildViewById<View>(view, id)
                                                                        if (tomorrowView3 != null) {
                                                                            val tomorrowBinding3 = TaskTomorrowItemBinding.bind(tomorrowView3)
                                                                            id = R.id.tomorrow4
                                                                            val tomorrowView4 = ViewBindings.findChildViewById<View>(view, id)
                                                                            if (tomorrowView4 != null) {
                                                                                val tomorrowBinding4 = TaskTomorrowItemBinding.bind(tomorrowView4)
                                                                                id = R.id.tomorrow5
                                                                                val tomorrowView5 = ViewBindings.findChildViewById<View>(view, id)
                                                                                if (tomorrowView5 != null) {
                                                                                    val tomorrowBinding5 = TaskTomorrowItemBinding.bind(tomorrowView5)
                                                                                    id = R.id.tv_
                                                                                    val textView3 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                    if (textView3 != null) {
                                                                                        id = R.id.tv_center
                                                                                        val textView4 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                        if (textView4 != null) {
                                                                                            id = R.id.tv_cover_tip
                                                                                            val textView5 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                            if (textView5 != null) {
                                                                                                id = R.id.tv_sign_in1
                                                                                                val progressButton = ViewBindings.findChildViewById<ProgressButton>(view, id)
                                                                                                if (progressButton != null) {
                                                                                                    id = R.id.tv_signs1
                                                                                                    val gradientColorTextView = ViewBindings.findChildViewById<GradientColorTextView>(view, id)
                                                                                                    if (gradientColorTextView != null) {
                                                                                                        id = R.id.tv_vip1
                                                                                                        val textView6 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                        if (textView6 != null) {
                                                                                                            id = R.id.v1
                                                                                                            val v1 = ViewBindings.findChildViewById<View>(view, id)
                                                                                                            if (v1 != null) {
                                                                                                                id = R.id.v2
                                                                                                                val v2 = ViewBindings.findChildViewById<View>(view, id)
                                                                                                                if (v2 != null) {
                                                                                                                    val dialogFragmentTaskPopResultBinding = DialogFragmentTaskPopResultBinding(view as ConstraintLayout, imageView, constraintLayout2, textView, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout2, tomorrowBinding1, tomorrowBinding2, tomorrowBinding3, tomorrowBinding4, tomorrowBinding5, textView4, textView5, progressButton, textView6, v1, v2)
                                                                                                                    TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding")
                                                                                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding")
                                                                                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding")
                                                                                                                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
                                                                                                                    return@run dialogFragmentTaskPopResultBinding
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            val nullPointerException = NullPointerException(message)
            TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding")
            throw nullPointerException
        }
        3 -> run { // PurchaseDialogFragment - binding
            val fragment = receiver as PurchaseDialogFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment")
            val layoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding")
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding")
            val view = layoutInflater.inflate(R.layout.fragment_purchase, null, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding")
            var id = R.id.barrier_img
            val barrier = ViewBindings.findChildViewById<Barrier>(view, id)
            if (barrier != null) {
                id = R.id.close
                val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageView != null) {
                    id = R.id.currency
                    val imageView2 = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageView2 != null) {
                        id = R.id.img
                        val imageView3 = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (imageView3 != null) {
                            id = R.id.img_round
                            val circleImageView = ViewBindings.findChildViewById<CircleImageView>(view, id)
                            if (circleImageView != null) {
                                id = R.id.name
                                val textView = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textView != null) {
                                    id = R.id.nickname
                                    val lightTextViewV2 = ViewBindings.findChildViewById<LightTextViewV2>(view, id)
                                    if (lightTextViewV2 != null) {
                                        id = R.id.price
                                        val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textView2 != null) {
                                            id = R.id.purchase
                                            val progressButton = ViewBindings.findChildViewById<ProgressButton>(view, id)
                                            if (progressButton != null) {
                                                id = com.appsflyer.R.id.title
                                                val textView3 = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (textView3 != null) {
                                                    val fragmentPurchaseBinding = FragmentPurchaseBinding(view as FrameLayout, imageView, imageView2, imageView3, circleImageView, textView, lightTextViewV2, textView2, progressButton)
                                                    TraceLog.endTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding")
                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding")
                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding")
                                                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/mall/fragment/PurchaseDialogFragment")
                                                    return@run fragmentPurchaseBinding
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            val nullPointerException = NullPointerException(message)
            TraceLog.endTrace("bind", "com/talbetix/soulu/mall/databinding/FragmentPurchaseBinding")
            throw nullPointerException
        }
        4 -> run { // BraraLioTipDialogFragment - binding
            val fragment = receiver as BraraLioTipDialogFragment
            val view = fragment.layoutInflater.inflate(R.layout.game_bank_layout_tip, null, false)
            var id = com.appsflyer.R.id.cancel_button
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                id = com.appsflyer.R.id.content
                val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                if (textView2 != null) {
                    id = R.id.content_2
                    val textView3 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textView3 != null) {
                        id = R.id.sure_button
                        val textView4 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textView4 != null) {
                            id = com.appsflyer.R.id.title
                            val textView5 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textView5 != null) {
                                val braraLioLayoutTipBinding = BraraLioLayoutTipBinding(view as ConstraintLayout, textView, textView2, textView3, textView4, textView5)
                                return@run braraLioLayoutTipBinding
                            }
                        }
                    }
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            throw NullPointerException(message)
        }
        5 -> { // CustomChatTextFragment
            CustomChatTextFragment.inflateBinding(receiver as CustomChatTextFragment)
        }
        6 -> { // MessageEmojiHolder
            com.opensource.svgaplayer.SVGAParser.shareParser().apply { init((receiver as ViewGroup).context) }
        }
        7 -> run { // UserBadgeViewHolder - binding
            val holder = receiver as UserBadgeViewHolder
            TraceLog.beginTrace("binding_delegate\$lambda\$2", "com/talbetix/soulu/user/badges/adapter/UserBadgeViewHolder")
            val binding = ItemUserBadgeBinding.bind(holder.itemView)
            TraceLog.endTrace("binding_delegate\$lambda\$2", "com/talbetix/soulu/user/badges/adapter/UserBadgeViewHolder")
            binding
        }
        8 -> run { // NoticeDialogFragment - binding
            val fragment = receiver as NoticeDialogFragment
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
            val layoutInflater = fragment.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding")
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding")
            val view = layoutInflater.inflate(R.layout.notice_dialog_layout, null, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding")
            var id = R.id.banner_view
            val bannerViewPager = ViewBindings.findChildViewById<BannerViewPager<*>>(view, id)
            if (bannerViewPager != null) {
                id = R.id.close_button
                val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageView != null) {
                    id = R.id.content_layout
                    val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (constraintLayout != null) {
                        val noticeDialogLayoutBinding = NoticeDialogLayoutBinding(view as ConstraintLayout, bannerViewPager, imageView, constraintLayout)
                        TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding")
                        TraceLog.endTrace("inflate", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding")
                        TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
                        return@run noticeDialogLayoutBinding
                    }
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            val nullPointerException = NullPointerException(message)
            TraceLog.endTrace("bind", "com/talbetix/soulu/home/databinding/NoticeDialogLayoutBinding")
            throw nullPointerException
        }
        9 -> run { // HomeUserFragment - type
            val fragment = receiver as HomeUserFragment
            TraceLog.beginTrace("type_delegate\$lambda\$0", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
            val arguments = fragment.arguments
            val string = arguments?.getString("type") ?: ""
            TraceLog.endTrace("type_delegate\$lambda\$0", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
            string
        }
        10 -> run { // RoomListFragment - binding
            val fragment = receiver as RoomListFragment
            val view = fragment.layoutInflater.inflate(R.layout.fragment_room_list, null, false)
            var id = R.id.recycle_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = R.id.swipe_refresh
                val smartRefreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
                if (smartRefreshLayout != null) {
                    val fragmentRoomListBinding = FragmentRoomListBinding(view as FixDragLayout, recyclerView, smartRefreshLayout)
                    return@run fragmentRoomListBinding
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            throw NullPointerException(message)
        }
        11 -> { // CydeLiaPopularFragment - roomId
            val fragment = receiver as CydeLiaPopularFragment
            val arguments = fragment.arguments
            arguments?.getString("roomId")
        }
        12 -> { // CommonSoulHeaderImageDialog
            com.talbetix.soulu.common.databinding.DialogCommonHeaderImageSoulBinding.inflate((receiver as CommonSoulHeaderImageDialog).layoutInflater)
        }
        13 -> run { // MatchSwitchTipDialog - type
            val fragment = receiver as MatchSwitchTipDialog
            TraceLog.beginTrace("type_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
            val arguments = fragment.arguments
            val type = arguments?.getInt("type", -1)
            TraceLog.endTrace("type_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/MatchSwitchTipDialog")
            type
        }
        14 -> run { // VisitorsFragment - num
            val fragment = receiver as VisitorsFragment
            TraceLog.beginTrace("num_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/VisitorsFragment")
            val arguments = fragment.arguments
            val num = arguments?.getInt("num")
            TraceLog.endTrace("num_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/VisitorsFragment")
            num
        }
        15 -> run { // EmptyHolderActivity - binding
            val activity = receiver as EmptyHolderActivity
            TraceLog.beginTrace("binding_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/activity/EmptyHolderActivity")
            val activityEmptyHolderBinding = ActivityEmptyHolderBinding.inflate(activity.layoutInflater)
            TraceLog.endTrace("binding_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/activity/EmptyHolderActivity")
            activityEmptyHolderBinding
        }
        16 -> { // EditRoomListFragment - view model factory
            val roomInfo = (receiver as EditRoomListFragment).roomInfo
            EditRoomListModel.Factory()
        }
        17 -> run { // TestActivity - binding
            val activity = receiver as TestActivity
            TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/TestActivity")
            val ttActivityGiftTestBinding = TtActivityGiftTestBinding.inflate(activity.layoutInflater)
            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/calvofen/TestActivity")
            ttActivityGiftTestBinding
        }
        18 -> run { // AvatarUploadActivity - view model factory
            val activity = receiver as AvatarUploadActivity
            TraceLog.beginTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/act/AvatarUploadActivity")
            val factory = PhotoUploadViewModel.Factory(activity.editMode)
            TraceLog.endTrace("viewModel_delegate\$lambda\$0", "com/talbetix/soulu/login/act/AvatarUploadActivity")
            factory
        }
        19 -> run { // InformationActivity - binding
            val activity = receiver as InformationActivity
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/InformationActivity")
            val layoutInflater = activity.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityInformationBinding")
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityInformationBinding")
            val view = layoutInflater.inflate(R.layout.activity_information, null, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/login/databinding/ActivityInformationBinding")
            var id = R.id.et_email
            val editText = ViewBindings.findChildViewById<EditText>(view, id)
            if (editText != null) {
                id = R.id.et_name
                val editText2 = ViewBindings.findChildViewById<EditText>(view, id)
                if (editText2 != null) {
                    id = R.id.et_tv_birthday
                    val textView = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textView != null) {
                        id = R.id.title_bar
                        val titleBarView = ViewBindings.findChildViewById<View>(view, id)
                        if (titleBarView != null) {
                            val frameLayout = titleBarView as FrameLayout
                            id = R.id.tv_
                            val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textView2 != null) {
                                id = R.id.tv_1
                                val textView3 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textView3 != null) {
                                    id = R.id.tv_birthday
                                    val textView4 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textView4 != null) {
                                        id = R.id.tv_email
                                        val textView5 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textView5 != null) {
                                            id = R.id.tv_name
                                            val textView6 = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (textView6 != null) {
                                                id = R.id.tv_next
                                                val progressButton = ViewBindings.findChildViewById<ProgressButton>(view, id)
                                                if (progressButton != null) {
                                                    val activityInformationBinding = ActivityInformationBinding(view as ConstraintLayout, editText, editText2, textView, progressButton)
                                                    TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityInformationBinding")
                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityInformationBinding")
                                                    TraceLog.endTrace("inflate", "com/talbetix/soulu/login/databinding/ActivityInformationBinding")
                                                    TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/InformationActivity")
                                                    return@run activityInformationBinding
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            val nullPointerException = NullPointerException(message)
            TraceLog.endTrace("bind", "com/talbetix/soulu/login/databinding/ActivityInformationBinding")
            throw nullPointerException
        }
        20 -> run { // LoginActivity - player
            val activity = receiver as LoginActivity
            TraceLog.beginTrace("player_delegate\$lambda\$2", "com/talbetix/soulu/login/act/LoginActivity")
            val exoPlayer = ExoPlayer.Builder(activity).build()
            TraceLog.endTrace("player_delegate\$lambda\$2", "com/talbetix/soulu/login/act/LoginActivity")
            exoPlayer
        }
        21 -> run { // GiftPlayerFragment - smallGiftEffectQueue
            val fragment = receiver as GiftPlayerFragment
            TraceLog.beginTrace("smallGiftEffectQueue_delegate\$lambda\$37", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            val smallGiftEffectQueue = SmallGiftEffectQueue(viewLifecycleOwner, DropEffectCallback(fragment, 2), GiftQueueSubmitter(fragment), CallbackDispatcher(fragment, 14), CallbackDispatcher2(fragment, 14), ViewBindingFactory(fragment, 21))
            TraceLog.endTrace("smallGiftEffectQueue_delegate\$lambda\$37", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            smallGiftEffectQueue
        }
        22 -> run { // SuperMatchBannerFragment - roomIdOrGroupId
            val fragment = receiver as SuperMatchBannerFragment
            TraceLog.beginTrace("roomIdOrGroupId_delegate\$lambda\$3", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            val arguments = fragment.arguments
            val roomIdOrGroupId = arguments?.getString("room_id_or_group_id")
            TraceLog.endTrace("roomIdOrGroupId_delegate\$lambda\$3", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            roomIdOrGroupId
        }
        23 -> run { // MeInformationFragment - adapter
            val fragment = receiver as MeInformationFragment
            TraceLog.beginTrace("adapter_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/me/MeInformationFragment")
            val adapter = InformationAdapter(AdapterCallback(fragment, 11))
            TraceLog.endTrace("adapter_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/me/MeInformationFragment")
            adapter
        }
        24 -> run { // NameEditActivity - binding
            val activity = receiver as NameEditActivity
            TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/NameEditActivity")
            val layoutInflater = activity.layoutInflater
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding")
            TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding")
            val view = layoutInflater.inflate(R.layout.activity_name_edit, null, false)
            TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding")
            var id = R.id.et
            val editText = ViewBindings.findChildViewById<EditText>(view, id)
            if (editText != null) {
                id = R.id.iv_clear
                val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageView != null) {
                    id = R.id.title_bar
                    val titleBarView = ViewBindings.findChildViewById<View>(view, id)
                    if (titleBarView != null) {
                        val frameLayout = titleBarView as FrameLayout
                        id = R.id.tv_1
                        val textView = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textView != null) {
                            id = R.id.tv_save
                            val progressButton = ViewBindings.findChildViewById<ProgressButton>(view, id)
                            if (progressButton != null) {
                                val activityNameEditBinding = ActivityNameEditBinding(view as ConstraintLayout, editText, imageView, progressButton)
                                TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding")
                                TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding")
                                TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/NameEditActivity")
                                return@run activityNameEditBinding
                            }
                        }
                    }
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            val nullPointerException = NullPointerException(message)
            TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/ActivityNameEditBinding")
            throw nullPointerException
        }
        25 -> run { // ProfileEditActivity - hobbyAdapter
            val activity = receiver as ProfileEditActivity
            TraceLog.beginTrace("hobbyAdapter_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            val hobbyItemAdapter = ProfileEditActivity.HobbyItemAdapter(DelegateFunction(activity, 28))
            TraceLog.endTrace("hobbyAdapter_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            hobbyItemAdapter
        }
        26 -> run { // UseVideoCardDialog - discount
            val fragment = receiver as UseVideoCardDialog
            TraceLog.beginTrace("discount_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
            val arguments = fragment.arguments
            val discount = arguments?.getString("discount")
            TraceLog.endTrace("discount_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/videocard/UseVideoCardDialog")
            discount
        }
        27 -> run { // ExchangeDialogFragment - binding
            val fragment = receiver as ExchangeDialogFragment
            val view = fragment.layoutInflater.inflate(R.layout.fragment_exchange_dialog, null, false)
            var id = R.id.button_layout
            if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                id = R.id.cancel
                val textView = ViewBindings.findChildViewById<TextView>(view, id)
                if (textView != null) {
                    id = R.id.consume_layout
                    val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                    if (relativeLayout != null) {
                        id = R.id.convention_consume
                        val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textView2 != null) {
                            id = R.id.custom_consume
                            val textView3 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textView3 != null) {
                                id = R.id.custom_get
                                val textView4 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textView4 != null) {
                                    id = R.id.custom_get_num_coin
                                    val textView5 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textView5 != null) {
                                        id = R.id.custom_get_num_zuan
                                        val textView6 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textView6 != null) {
                                            id = R.id.et_exchange_num
                                            val editText = ViewBindings.findChildViewById<EditText>(view, id)
                                            if (editText != null) {
                                                id = R.id.exchange_convention
                                                val relativeLayout2 = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                                if (relativeLayout2 != null) {
                                                    id = R.id.exchange_custom
                                                    val relativeLayout3 = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                                    if (relativeLayout3 != null) {
                                                        id = R.id.exchange_layout
                                                        val relativeLayout4 = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                                        if (relativeLayout4 != null) {
                                                            id = R.id.exchange_rulese_coin
                                                            val textView7 = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (textView7 != null) {
                                                                id = R.id.exchange_rulese_zuan
                                                                val textView8 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (textView8 != null) {
                                                                    id = R.id.get
                                                                    val textView9 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                    if (textView9 != null) {
                                                                        id = R.id.get_num_layout_coin
                                                                        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                                                        if (linearLayout != null) {
                                                                            id = R.id.get_num_layout_zuan
                                                                            val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                                                            if (linearLayout2 != null) {
                                                                                id = R.id.iv_coin_num
                                                                                val textView10 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                if (textView10 != null) {
                                                                                    id = R.id.iv_coin_num_layout
                                                                                    val linearLayout3 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                                                                    if (linearLayout3 != null) {
                                                                                        id = R.id.iv_diamonds_num
                                                                                        val textView11 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                        if (textView11 != null) {
                                                                                            id = R.id.rate_coin_layout
                                                                                            val linearLayout4 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                                                                            if (linearLayout4 != null) {
                                                                                                id = R.id.rate_zuan_layout
                                                                                                val linearLayout5 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                                                                                if (linearLayout5 != null) {
                                                                                                    id = R.id.sure
                                                                                                    val textView12 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                    if (textView12 != null) {
                                                                                                        id = com.appsflyer.R.id.title
                                                                                                        val textView13 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                        if (textView13 != null) {
                                                                                                            id = R.id.zuan_icon
                                                                                                            val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                                                                                                            if (imageView != null) {
                                                                                                                val fragmentExchangeDialogBinding = FragmentExchangeDialogBinding(view as FrameLayout, textView, textView5, textView6, editText, relativeLayout2, relativeLayout3, textView7, textView8, linearLayout2, textView10, textView11, textView12)
                                                                                                                return@run fragmentExchangeDialogBinding
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val message = "Missing required view with ID: " + view.resources.getResourceName(id)
            throw NullPointerException(message)
        }
        28 -> { // NewPackageFragment - title
            val fragment = receiver as NewPackageFragment
            val arguments = fragment.arguments
            arguments?.getString("title")
        }
        else -> { // default: PayChannelFragment - country dialog
            val fragment = receiver as PayChannelFragment
            val viewModel = fragment.payChannelViewModel
            try {
                val arguments = fragment.arguments
                val refer = arguments?.getString("refer")
                var countryList: ArrayList<String>? = null
                val value = viewModel.countryCodes.value
                if (value != null) {
                    val countries = value.toTypedArray()
                    countryList = arrayListOf(*countries)
                }
                val value2 = viewModel.selectedCountry.value
                val selectPayCountryDialogFragment = SelectPayCountryDialogFragment()
                val bundle = Bundle()
                bundle.putString("refer", refer)
                bundle.putString("currentCountry", value2)
                bundle.putStringArrayList("countryList", countryList)
                selectPayCountryDialogFragment.arguments = bundle
                selectPayCountryDialogFragment.show(fragment.childFragmentManager, "select_country")
            } catch (exc: Exception) {
                // Failures while opening the country dialog are ignored.
            }
            Unit
        }
    }
}
