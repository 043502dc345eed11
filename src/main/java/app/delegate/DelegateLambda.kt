package app.delegate

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.u5d4
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.analytics.LoginChannel
import router.Router
import app.trace.TraceLog
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemRoomSettingsItemBinding
import com.talbetix.func.lantaren.ui.setting.adapter.RoomSettingItemViewHolder
import com.talbetix.func.lantaren.ui.setting.type.BaseRoomTypeFragment
import com.talbetix.game.GameDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.app.databinding.ActivityMainBinding
import com.talbetix.soulu.app.view.CustomBottomNavigationView
import com.talbetix.soulu.common.data.RocketDialogReward
import com.talbetix.soulu.common.databinding.DialogWebViewBinding
import com.talbetix.soulu.common.databinding.FragmentCommonBottomMenuBinding
import com.talbetix.soulu.common.dialog.BottomCommonMenuFragment
import com.talbetix.soulu.common.dialog.GameLuckyMomentDialogFragment
import com.talbetix.soulu.common.dialog.RealPersonAuthDialogFragment
import com.talbetix.soulu.common.dialog.RocketRewardDialogFragment
import com.talbetix.soulu.common.fragment.WebViewBottomDialog
import com.talbetix.soulu.common.widget.RoundRelativeLayout
import com.talbetix.soulu.common.widget.load.SoulPostsLoadStateWithEndAdapter
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.FastLoginViewModel
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.act.UploadGuildActivity
import com.talbetix.soulu.login.databinding.ActivityBaseTagBinding
import com.talbetix.soulu.login.databinding.ActivityUploadGuildBinding
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import com.talbetix.soulu.calvofen.dialog.GiftLuckyListFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.user.badges.UserBadgeListFragment
import com.talbetix.soulu.user.badges.viewmodel.UserBadgeListViewModel
import com.talbetix.soulu.user.databinding.FragmentEditTextBinding
import com.talbetix.soulu.user.ui.EditTextFragment
import com.talbetix.soulu.user.ui.UserRoomInfoFragment
import com.talbetix.soulu.user.ui.me.GiftWallActivity
import com.talbetix.soulu.user.ui.me.MeHonorFragment
import com.talbetix.soulu.user.ui.me.MeRelationFragment
import com.talbetix.soulu.user.ui.me.MeRelationViewModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.fragment.ChannelsCoinsFragment
import com.talbetix.wallet.fragment.NewPackageFragment
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.FamilyUserSettingFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.LuckyStarInviteFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondSuccessDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.ConversationMenuFragment
import unnamed.CommonHelper

// Shared body of several delegate initializers and callbacks; [kind] selects which one runs on [target].
class DelegateLambda(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as UserBadgeListFragment
                val delegateLambdaCls = "com/talbetix/soulu/user/badges/UserBadgeListFragment"
                TraceLog.beginTrace("viewModel_delegate\$lambda\$1", delegateLambdaCls)
                TraceLog.beginTrace("getType", delegateLambdaCls)
                val type: String = fragment.type
                TraceLog.endTrace("getType", delegateLambdaCls)
                val viewModel_delegate_delegateLambda: UserBadgeListViewModel.Factory = UserBadgeListViewModel.Factory(type)
                TraceLog.endTrace("viewModel_delegate\$lambda\$1", delegateLambdaCls)
                viewModel_delegate_delegateLambda
            }
            1 -> (target as GameDialogFragment)
                .getArguments()
                ?.getString("isRoom")
            2 -> {
                val activity: MainActivity = target as MainActivity
                TraceLog.beginTrace(u69f_2.א("", ""),
                    u69f_2.א("", ""))
                val layoutInflater: LayoutInflater = activity.getLayoutInflater()
                TraceLog.beginTrace(CommonHelper.lookupString("",
                    "", u69f_2.א("", ""),
                    "", ""),
                    u69f_2.א("",
                        ""))
                val view: View = layoutInflater.inflate(R.layout.activity_main, null, false)
                TraceLog.beginTrace(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                val id: Int
                val content: FrameLayout? = ViewBindings.findChildViewById(view, com.appsflyer.R.id.content)
                if (content != null) {
                    val flDrag: FrameLayout? = ViewBindings.findChildViewById(view, R.id.fl_drag)
                    if (flDrag != null) {
                        val giftPlayer: FrameLayout? = ViewBindings.findChildViewById(view, R.id.gift_player)
                        if (giftPlayer != null) {
                            val navigationView: CustomBottomNavigationView? = ViewBindings.findChildViewById(view, R.id.navigation_view)
                            if (navigationView != null) {
                                val binding_delegate_delegateLambda: ActivityMainBinding = ActivityMainBinding(view as ConstraintLayout, content, flDrag, giftPlayer, navigationView)
                                TraceLog.endTrace(u69f_2.א("", ""),
                                    u69f_2.א("",
                                        ""))
                                return binding_delegate_delegateLambda
                            } else {
                                id = R.id.navigation_view
                            }
                        } else {
                            id = R.id.gift_player
                        }
                    } else {
                        id = R.id.fl_drag
                    }
                } else {
                    id = com.appsflyer.R.id.content
                }
                val resourceName: String = view.getResources().getResourceName(id)
                val format: String = u69f_2.א("", "")
                val nullPointerException: NullPointerException = NullPointerException(format + resourceName)
                TraceLog.endTrace(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                throw nullPointerException
            }
            3 -> FamilyUserSettingFragment.buildViewModelFactory(target as FamilyUserSettingFragment)
            4 -> IMChatMenuDialogFragment.createViewModel(target as IMChatMenuDialogFragment)
            5 -> LuckyStarInviteFragment.resolveType(target as LuckyStarInviteFragment)
            6 -> GetDiamondSuccessDialog.createBinding(target as GetDiamondSuccessDialog)
            7 -> CustomChatVoiceEditFragment.createAdapter(target as CustomChatVoiceEditFragment)
            8 -> ConversationMenuFragment.readShowReadArg(target as ConversationMenuFragment)
            9 -> {
                val fragment = target as BottomCommonMenuFragment
                val fragmentCls: String = "com/talbetix/soulu/common/dialog/BottomCommonMenuFragment"
                TraceLog.beginTrace("binding_delegate\$lambda\$0", fragmentCls)
                val layoutInflater: LayoutInflater = fragment.getLayoutInflater()
                val bindingCls: String = "com/talbetix/soulu/common/databinding/FragmentCommonBottomMenuBinding"
                TraceLog.beginTrace("inflate", bindingCls)
                TraceLog.beginTrace("inflate", bindingCls)
                val view: View = layoutInflater.inflate(R.layout.fragment_common_bottom_menu, null, false)
                TraceLog.beginTrace("bind", bindingCls)
                val title: TextView? = ViewBindings.findChildViewById(view, com.appsflyer.R.id.title)
                if (title != null) {
                    val root2: LinearLayout = view as LinearLayout
                    val binding_delegate_delegateLambda: FragmentCommonBottomMenuBinding =
                        FragmentCommonBottomMenuBinding(root2, title)
                    TraceLog.endTrace("bind", bindingCls)
                    TraceLog.endTrace("inflate", bindingCls)
                    TraceLog.endTrace("inflate", bindingCls)
                    TraceLog.endTrace("binding_delegate\$lambda\$0", fragmentCls)
                    return binding_delegate_delegateLambda
                }
                val resourceName2: String = view.getResources().getResourceName(com.appsflyer.R.id.title)
                val message: String = "Missing required view with ID: " + resourceName2
                val nullPointerException: NullPointerException = NullPointerException(message)
                TraceLog.endTrace("bind", bindingCls)
                throw nullPointerException
            }
            10 -> {
                val fragment = target as GameLuckyMomentDialogFragment
                TraceLog.beginTrace("sucessResult\$lambda\$8\$lambda\$7\$lambda\$6", "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment")
                fragment.dismissAllowingStateLoss()
                val unit: Unit = Unit
                TraceLog.endTrace("sucessResult\$lambda\$8\$lambda\$7\$lambda\$6", "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment")
                unit
            }
            11 -> {
                val fragment = target as RealPersonAuthDialogFragment
                TraceLog.beginTrace("refer_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/RealPersonAuthDialogFragment")
                val string: String? = fragment.getArguments()?.getString("refer")
                TraceLog.endTrace("refer_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/RealPersonAuthDialogFragment")
                string
            }
            12 -> {
                val fragment = target as RocketRewardDialogFragment
                TraceLog.beginTrace("data_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/RocketRewardDialogFragment")
                val parcelable: RocketDialogReward? = fragment.getArguments()?.getParcelable("param_data")
                TraceLog.endTrace("data_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/RocketRewardDialogFragment")
                parcelable
            }
            13 -> {
                val fragment = target as EditTextFragment
                TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/EditTextFragment")
                val layoutInflater: LayoutInflater = fragment.getLayoutInflater()
                val bindingCls: String = "com/talbetix/soulu/user/databinding/FragmentEditTextBinding"
                TraceLog.beginTrace("inflate", bindingCls)
                TraceLog.beginTrace("inflate", bindingCls)
                val view: View = layoutInflater.inflate(R.layout.fragment_edit_text, null, false)
                TraceLog.beginTrace("bind", bindingCls)
                val id: Int
                val btnNext: ProgressButton? = ViewBindings.findChildViewById(view, R.id.btn_next)
                if (btnNext != null) {
                    val etAnnounce: EditText? = ViewBindings.findChildViewById(view, R.id.et_announce)
                    if (etAnnounce != null) {
                        val tvNumTip: TextView? = ViewBindings.findChildViewById(view, R.id.tv_num_tip)
                        if (tvNumTip != null) {
                            val tvTitle: TextView? = ViewBindings.findChildViewById(view, R.id.tv_title)
                            if (tvTitle != null) {
                                val binding_delegate_delegateLambda: FragmentEditTextBinding = FragmentEditTextBinding(view as LinearLayout, btnNext, etAnnounce, tvNumTip, tvTitle)
                                TraceLog.endTrace("bind", bindingCls)
                                TraceLog.endTrace("inflate", bindingCls)
                                TraceLog.endTrace("inflate", bindingCls)
                                TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/EditTextFragment")
                                return binding_delegate_delegateLambda
                            } else {
                                id = R.id.tv_title
                            }
                        } else {
                            id = R.id.tv_num_tip
                        }
                    } else {
                        id = R.id.et_announce
                    }
                } else {
                    id = R.id.btn_next
                }
                val resourceName: String = view.getResources().getResourceName(id)
                val message: String = "Missing required view with ID: " + resourceName
                val nullPointerException: NullPointerException = NullPointerException(message)
                TraceLog.endTrace("bind", bindingCls)
                throw nullPointerException
            }
            14 -> {
                val fragment = target as UserRoomInfoFragment
                TraceLog.beginTrace("topInfoFragment_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/UserRoomInfoFragment")
                val navigation: Any? = Router.getInstance()
                    .build("/LantaRen/MyRoomFragment")
                    .withBoolean("fromUser", true)
                    .withString("userId", fragment.userId)
                    .navigation()
                val fragment2 = navigation as Fragment
                TraceLog.endTrace("topInfoFragment_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/UserRoomInfoFragment")
                fragment2
            }
            15 -> {
                val viewHolder = target as RoomSettingItemViewHolder
                ItemRoomSettingsItemBinding.bind(viewHolder.itemView)
            }
            16 -> {
                val dialog = target as WebViewBottomDialog
                TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/fragment/WebViewBottomDialog")
                val layoutInflater: LayoutInflater = dialog.getLayoutInflater()
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogWebViewBinding")
                TraceLog.beginTrace("inflate", "com/talbetix/soulu/common/databinding/DialogWebViewBinding")
                val view: View = layoutInflater.inflate(R.layout.dialog_web_view, null, false)
                TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/DialogWebViewBinding")
                val id: Int
                val content: RoundRelativeLayout? = ViewBindings.findChildViewById(view, R.id.conetnt)
                if (content != null) {
                    val progressLine: ProgressBar? = ViewBindings.findChildViewById(view, R.id.progressline)
                    if (progressLine != null) {
                        val webView: WebView? = ViewBindings.findChildViewById(view, R.id.webview)
                        if (webView != null) {
                            val root3: FrameLayout = view as FrameLayout
                            val binding_delegate_delegateLambda: DialogWebViewBinding = DialogWebViewBinding(root3, content, progressLine, webView)
                            TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogWebViewBinding")
                            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogWebViewBinding")
                            TraceLog.endTrace("inflate", "com/talbetix/soulu/common/databinding/DialogWebViewBinding")
                            TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/fragment/WebViewBottomDialog")
                            return binding_delegate_delegateLambda
                        } else {
                            id = R.id.webview
                        }
                    } else {
                        id = R.id.progressline
                    }
                } else {
                    id = R.id.conetnt
                }
                val resourceName3: String = view.getResources().getResourceName(id)
                val message2: String = "Missing required view with ID: " + resourceName3
                val nullPointerException: NullPointerException = NullPointerException(message2)
                TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/DialogWebViewBinding")
                throw nullPointerException
            }
            17 -> {
                val adapter = target as SoulPostsLoadStateWithEndAdapter
                TraceLog.beginTrace("onCreateViewHolder\$lambda\$0", "com/talbetix/soulu/common/widget/load/SoulPostsLoadStateWithEndAdapter")
                adapter.adapter.retry()
                val unit: Unit = Unit
                TraceLog.endTrace("onCreateViewHolder\$lambda\$0", "com/talbetix/soulu/common/widget/load/SoulPostsLoadStateWithEndAdapter")
                unit
            }
            18 -> {
                val activity = target as BaseTagActivity
                val activityCls: String = "com/talbetix/soulu/login/act/BaseTagActivity"
                TraceLog.beginTrace("binding_delegate\$lambda\$1", activityCls)
                val layoutInflater: LayoutInflater = activity.getLayoutInflater()
                val bindingCls: String = "com/talbetix/soulu/login/databinding/ActivityBaseTagBinding"
                TraceLog.beginTrace("inflate", bindingCls)
                TraceLog.beginTrace("inflate", bindingCls)
                val view: View = layoutInflater.inflate(R.layout.activity_base_tag, null, false)
                TraceLog.beginTrace("bind", bindingCls)
                val id: Int
                val bg: View? = ViewBindings.findChildViewById(view, R.id.bg)
                if (bg != null) {
                    val bgContent: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.bg_content)
                    if (bgContent != null) {
                        val ivClose: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_close)
                        if (ivClose != null) {
                            val ivHeader: CircleImageView? = ViewBindings.findChildViewById(view, R.id.iv_header)
                            if (ivHeader != null) {
                                val loading: View? = ViewBindings.findChildViewById(view, R.id.loading)
                                if (loading != null) {
                                    val progress: View? = ViewBindings.findChildViewById(view, R.id.progress)
                                    if (progress != null) {
                                        val titleBar: View? = ViewBindings.findChildViewById(view, R.id.title_bar)
                                        if (titleBar != null) {
                                            val titleBarLayout: FrameLayout = titleBar as FrameLayout
                                            val tvSkip: TextView? = ViewBindings.findChildViewById(view, R.id.tv_skip)
                                            if (tvSkip != null) {
                                                val vp: ViewPager2? = ViewBindings.findChildViewById(view, R.id.vp)
                                                if (vp != null) {
                                                    val root4: ConstraintLayout = view as ConstraintLayout
                                                    val binding_delegate_delegateLambda: ActivityBaseTagBinding = ActivityBaseTagBinding(root4, bg, bgContent, ivClose,
                                                        ivHeader, loading, progress, tvSkip, vp)
                                                    TraceLog.endTrace("bind", bindingCls)
                                                    TraceLog.endTrace("inflate", bindingCls)
                                                    TraceLog.endTrace("inflate", bindingCls)
                                                    TraceLog.endTrace("binding_delegate\$lambda\$1", activityCls)
                                                    return binding_delegate_delegateLambda
                                                } else {
                                                    id = R.id.vp
                                                }
                                            } else {
                                                id = R.id.tv_skip
                                            }
                                        } else {
                                            id = R.id.title_bar
                                        }
                                    } else {
                                        id = R.id.progress
                                    }
                                } else {
                                    id = R.id.loading
                                }
                            } else {
                                id = R.id.iv_header
                            }
                        } else {
                            id = R.id.iv_close
                        }
                    } else {
                        id = R.id.bg_content
                    }
                } else {
                    id = R.id.bg
                }
                val resourceName4: String = view.getResources().getResourceName(id)
                val format2: String = "Missing required view with ID: "
                val nullPointerException2: NullPointerException = NullPointerException(format2 + resourceName4)
                TraceLog.endTrace("bind", bindingCls)
                throw nullPointerException2
            }
            19 -> {
                val activity = target as LoginActivity
                val activityCls: String = "com/talbetix/soulu/login/act/LoginActivity"
                val eventName: String = "register_loginchannel_click"
                u5d4.ה("onQuickLoginClick\$lambda\$28", activityCls, eventName)
                    .extra1(LoginChannel.QUICK_LOGIN.key())
                    .actionParam("success")
                    .send()
                val instance: FastLoginViewModel = activity.fastLoginViewModel
                val viewModelCls: String = "com/talbetix/soulu/login/act/FastLoginViewModel"
                TraceLog.beginTrace("login\$default", viewModelCls)
                instance.login(0, null)
                TraceLog.endTrace("login\$default", viewModelCls)
                val unit: Unit = Unit
                TraceLog.endTrace("onQuickLoginClick\$lambda\$28", activityCls)
                unit
            }
            20 -> {
                val activity = target as UploadGuildActivity
                val activityCls: String = "com/talbetix/soulu/login/act/UploadGuildActivity"
                TraceLog.beginTrace("binding_delegate\$lambda\$0", activityCls)
                val layoutInflater: LayoutInflater = activity.getLayoutInflater()
                val bindingCls: String = "com/talbetix/soulu/login/databinding/ActivityUploadGuildBinding"
                TraceLog.beginTrace("inflate", bindingCls)
                TraceLog.beginTrace("inflate", bindingCls)
                val view: View = layoutInflater.inflate(R.layout.activity_upload_guild, null, false)
                TraceLog.beginTrace("bind", bindingCls)
                val id: Int
                if (ViewBindings.findChildViewById<CircleImageView>(view, R.id.avatar) != null) {
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) != null) {
                        if (ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_1) != null) {
                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_11) != null) {
                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_12) != null) {
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_13) != null) {
                                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_14) != null) {
                                            if (ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_2) != null) {
                                                if (ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_3) != null) {
                                                    if (ViewBindings.findChildViewById<CircleImageView>(view, R.id.iv_4) != null) {
                                                        val titleBar: View? = ViewBindings.findChildViewById(view, R.id.title_bar)
                                                        if (titleBar != null) {
                                                            val titleBarLayout: FrameLayout = titleBar as FrameLayout
                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.ts12_3_7) != null) {
                                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_) != null) {
                                                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_1) != null) {
                                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_11) != null) {
                                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_12) != null) {
                                                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_13) != null) {
                                                                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_14) != null) {
                                                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_2) != null) {
                                                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_3) != null) {
                                                                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_4) != null) {
                                                                                                    val tvNext: TextView? = ViewBindings.findChildViewById(view, R.id.tv_next)
                                                                                                    if (tvNext != null) {
                                                                                                        val root: ConstraintLayout = view as ConstraintLayout
                                                                                                        val binding_delegate_delegateLambda = ActivityUploadGuildBinding(root, tvNext)
                                                                                                        TraceLog.endTrace("bind", bindingCls)
                                                                                                        TraceLog.endTrace("inflate", bindingCls)
                                                                                                        TraceLog.endTrace("inflate", bindingCls)
                                                                                                        TraceLog.endTrace("binding_delegate\$lambda\$0", activityCls)
                                                                                                        return binding_delegate_delegateLambda
                                                                                                    } else {
                                                                                                        id = R.id.tv_next
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.tv_4
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.tv_3
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.tv_2
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.tv_14
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.tv_13
                                                                                }
                                                                            } else {
                                                                                id = R.id.tv_12
                                                                            }
                                                                        } else {
                                                                            id = R.id.tv_11
                                                                        }
                                                                    } else {
                                                                        id = R.id.tv_1
                                                                    }
                                                                } else {
                                                                    id = R.id.tv_
                                                                }
                                                            } else {
                                                                id = R.id.ts12_3_7
                                                            }
                                                        } else {
                                                            id = R.id.title_bar
                                                        }
                                                    } else {
                                                        id = R.id.iv_4
                                                    }
                                                } else {
                                                    id = R.id.iv_3
                                                }
                                            } else {
                                                id = R.id.iv_2
                                            }
                                        } else {
                                            id = R.id.iv_14
                                        }
                                    } else {
                                        id = R.id.iv_13
                                    }
                                } else {
                                    id = R.id.iv_12
                                }
                            } else {
                                id = R.id.iv_11
                            }
                        } else {
                            id = R.id.iv_1
                        }
                    } else {
                        id = R.id.imageView
                    }
                } else {
                    id = R.id.avatar
                }
                val resourceName5: String = view.getResources().getResourceName(id)
                val format3: String = "Missing required view with ID: "
                val nullPointerException3: NullPointerException =
                    NullPointerException(format3 + resourceName5)
                TraceLog.endTrace("bind", bindingCls)
                throw nullPointerException3
            }
            21 -> {
                val giftLuckyListFragment = target as GiftLuckyListFragment
                TraceLog.beginTrace("viewModel_delegate\$lambda\$7", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                val factory: GiftDialogViewModel.Factory = GiftDialogViewModel.Factory(giftLuckyListFragment.roomId, giftLuckyListFragment.getArguments()?.getString("ARG_USER_ID"), giftLuckyListFragment.giftType)
                TraceLog.endTrace("viewModel_delegate\$lambda\$7", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment")
                factory
            }
            22 -> {
                val superMatchDialogFragment = target as SuperMatchDialogFragment
                TraceLog.beginTrace("initViews\$lambda\$5", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                superMatchDialogFragment.viewModel.onDrawAnimationPlayFinish()
                val unit: Unit = Unit
                TraceLog.endTrace("initViews\$lambda\$5", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                unit
            }
            23 -> {
                val meHonorFragment = target as MeHonorFragment
                TraceLog.beginTrace("adapter_delegate\$lambda\$9\$lambda\$4", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
                val context: Context = meHonorFragment
                    .requireContext()
                val param1: String? = meHonorFragment.param1
                val companionCls: String = "com/talbetix/soulu/user/ui/me/GiftWallActivity\$Companion"
                TraceLog.beginTrace("start", companionCls)
                val intent: Intent = Intent(context, GiftWallActivity::class.java).putExtra("userid", param1)
                context.startActivity(intent)
                TraceLog.endTrace("start", companionCls)
                val unit: Unit = Unit
                TraceLog.endTrace("adapter_delegate\$lambda\$9\$lambda\$4", "com/talbetix/soulu/user/ui/me/MeHonorFragment")
                unit
            }
            24 -> {
                val meRelationFragment = target as MeRelationFragment
                TraceLog.beginTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
                val factory2: MeRelationViewModel.Factory = MeRelationViewModel.Factory(meRelationFragment.personId)
                TraceLog.endTrace("viewModel_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
                factory2
            }
            25 -> {
                val userCenterActivity = target as UserCenterActivity
                val activityCls: String = "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                TraceLog.beginTrace("onCreate\$lambda\$38\$lambda\$36\$lambda\$34", activityCls)
                userCenterActivity.binding.headerBinding.svgaView.setVisibility(View.INVISIBLE)
                userCenterActivity.binding.headerBinding.svgaView.stopAnimation()
                userCenterActivity.binding.headerBinding.innerLayout.setBackgroundResource(R.drawable.bg_white_corner_top32)
                val unit: Unit = Unit
                TraceLog.endTrace("onCreate\$lambda\$38\$lambda\$36\$lambda\$34", activityCls)
                unit
            }
            26 -> {
                (target as BaseRoomTypeFragment)
                    .getArguments()
                    ?.getParcelable<RoomInfo>("ARG_ROOM_INFO")
            }
            27 -> {
                val channelCoinsType = (target as ChannelsCoinsFragment).showType
                channelCoinsType
            }
            28 -> {
                (target as NewPackageFragment)
                    .getArguments()
                    ?.getString("subTitle")
            }
            else -> {
                (target as RechargeDialogActivity)
                    .finish()
                Unit
            }
        }
    }
}
