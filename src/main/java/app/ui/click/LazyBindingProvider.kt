package app.ui.click

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import android.support.v4.media.u5d1_2
import com.talbetix.soulu.common.report.ReportBuilder
import app.analytics.LoginChannel
import app.click2.CaseLambda
import app.gift.UiEventHandler
import app.image.StatusBarUtils
import app.login.helper.FaceBookHelper
import app.trace.TraceLog
import app.ui.misc.ShimmerFrameListener
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMainFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPreviewFragment
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.game.UiEventDispatcher
import com.talbetix.game.databinding.BraraLioLayoutBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.SoulAppHomeToolbarBinding
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.base.BaseEmptyActivity
import com.talbetix.soulu.common.data.GameLuckBean
import com.talbetix.soulu.common.databinding.ActivityBaseEmptyBinding
import com.talbetix.soulu.common.databinding.FragmentEmojiBinding
import com.talbetix.soulu.common.databinding.FragmentFollowLimitBinding
import com.talbetix.soulu.common.databinding.FragmentLordeNiaSendBinding
import com.talbetix.soulu.common.databinding.FragmentReportBlockDialogBinding
import com.talbetix.soulu.common.dialog.GameLuckyMoment2DialogFragment
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment
import com.talbetix.soulu.common.dialog.videocard.VideoCardTipDialog
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.fragment.FollowLimitFragment
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.home.search.SearchFilterFragment
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.mall.adapter.MallListAdapter
import com.talbetix.soulu.mall.fragment.MallSubFragment
import com.talbetix.soulu.calvofen.dialog.SelectUserListAdapter
import com.talbetix.soulu.calvofen.dialog.UserSelectDialogFragment
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig
import com.talbetix.wallet.act.ExchangeActivity
import com.talbetix.wallet.act.WalletActivityV6
import com.talbetix.wallet.aristocracy.AristocracyActivity
import com.talbetix.wallet.databinding.ActivityExcangeBinding
import com.talbetix.wallet.databinding.DialogGrowthBenefitUpdateBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.ChatGroupSettingCardBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCustomChatTopicBinding
import com.talbetix.wallet.dialog.GrowthBenefitUpdateDialog
import com.talbetix.wallet.fragment.ChannelsCoinListDialogFragment
import com.talbetix.wallet.fragment.RechargeDialogActivity
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatGroupSettingFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.CustomChatTopicFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher
// Lazy initializers of several screens; [kind] selects which one runs for [target].
class LazyBindingProvider(
    val target: View.OnCreateContextMenuListener,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val frag = target as HomeFragment
                TraceLog.begin(u69f_2.א("", ""), u69f_2.א("", ""))
                val layoutInflater = frag.layoutInflater
                val toolbar = frag.binding.toolbar
                TraceLog.begin(u69f_2.א("", ""), u69f_2.א("", ""))
                val inflate = layoutInflater.inflate(R.layout.soul_app_home_toolbar, toolbar, false)
                TraceLog.begin(u69f_2.א("", ""), u69f_2.א("", ""))
                val view = ViewBindings.findChildViewById<View>(inflate, R.id.v_statue_bar)
                if (view == null) {
                    val resourceName = inflate.getResources().getResourceName(R.id.v_statue_bar)
                    val e = NullPointerException(u69f_2.א("", "") + resourceName)
                    TraceLog.end(u69f_2.א("", ""), u69f_2.א("", ""))
                    throw e
                }
                val soulAppHomeToolbarBinding = SoulAppHomeToolbarBinding(inflate as ConstraintLayout, view)
                TraceLog.end(
                    u5d1_2.ה("", "YVWkOS3AOSQ=\n", u69f_2.א("", ""), "", ""),
                    u69f_2.א("", "")
                )
                val layoutParams = view.getLayoutParams()
                layoutParams.height = StatusBarUtils.getStatusBarHeight(frag.requireContext())
                view.setLayoutParams(layoutParams)
                TraceLog.end(u69f_2.א("", ""), u69f_2.א("", ""))
                soulAppHomeToolbarBinding
            }
            1 -> {
                val frag = target as BaseEmptyActivity
                TraceLog.begin("binding_delegate\$lambda\$3", "com/talbetix/soulu/common/base/BaseEmptyActivity")
                val layoutInflater = frag.layoutInflater
                val inflate = ActivityBaseEmptyBinding.inflate(layoutInflater)
                TraceLog.end("binding_delegate\$lambda\$3", "com/talbetix/soulu/common/base/BaseEmptyActivity")
                inflate
            }
            2 -> {
                val frag = target as MallSubFragment
                TraceLog.begin("listAdapter_delegate\$lambda\$2", "com/talbetix/soulu/mall/fragment/MallSubFragment")
                val adapter = MallListAdapter(CaseLambda(frag, 0))
                TraceLog.end("listAdapter_delegate\$lambda\$2", "com/talbetix/soulu/mall/fragment/MallSubFragment")
                adapter
            }
            3 -> {
                val frag = target as BraraLioDialogFragment
                val layoutInflater = frag.getLayoutInflater()
                val inflate = BraraLioLayoutBinding.inflate(layoutInflater, null, false)
                inflate
            }
            4 -> ChatGroupSettingCardBinding.inflate((target as ChatGroupSettingFragment).layoutInflater)
            5 -> FragmentCustomChatTopicBinding.inflate((target as CustomChatTopicFragment).layoutInflater)
            6 -> {
                val frag = target as LordeNiaSentFragment
                TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                val layoutInflater = frag.layoutInflater
                val inflate = FragmentLordeNiaSendBinding.inflate(layoutInflater)
                TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                inflate
            }
            7 -> (target as CydeLiaMainFragment).arguments?.getString("roomId")
            8 -> (target as CydeLiaPreviewFragment).arguments?.getString("param_url")
            9 -> {
                val frag = target as GameLuckyMoment2DialogFragment
                TraceLog.begin("gameLuckBean_delegate\$lambda\$1", "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment")
                val gameLuckBean = frag.arguments?.getParcelable<GameLuckBean>("game_luck_info")
                TraceLog.end("gameLuckBean_delegate\$lambda\$1", "com/haflla/soulu/common/dialog/GameLuckyMoment2DialogFragment")
                gameLuckBean
            }
            10 -> {
                val frag = target as ReportAndBlockDialogFragment
                TraceLog.begin("binding_delegate\$lambda\$4", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                val layoutInflater = frag.layoutInflater
                val inflate = FragmentReportBlockDialogBinding.inflate(layoutInflater)
                TraceLog.end("binding_delegate\$lambda\$4", "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment")
                inflate
            }
            11 -> {
                val frag = target as VoiceCallBottomDialogFragment
                TraceLog.begin("userId_delegate\$lambda\$2", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
                val userId = frag.arguments?.getString("user_id")
                TraceLog.end("userId_delegate\$lambda\$2", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
                userId
            }
            12 -> {
                val frag = target as SearchFilterFragment
                TraceLog.begin("refer_delegate\$lambda\$2", "com/talbetix/soulu/home/search/SearchFilterFragment")
                val refer = frag.arguments?.getString("refer")
                TraceLog.end("refer_delegate\$lambda\$2", "com/talbetix/soulu/home/search/SearchFilterFragment")
                refer
            }
            13 -> {
                val frag = target as ExchangeActivity
                val layoutInflater = frag.layoutInflater
                val inflate = ActivityExcangeBinding.inflate(layoutInflater, null, false)
                inflate
            }
            14 -> {
                val frag = target as WalletActivityV6
                val sourceValueLazy = frag.sourceValueLazy
                val sourceValue = if (TextUtils.isEmpty(sourceValueLazy.value as String?)) "wallet" else sourceValueLazy.value as String
                WalletRechargeViewModel.Factory(sourceValue, null)
            }
            15 -> {
                val frag = target as FullScreenMp4DialogFragment
                TraceLog.begin("sourceValue_delegate\$lambda\$1", "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment")
                val sourceValue = frag.arguments?.getString("arg_source_value")
                TraceLog.end("sourceValue_delegate\$lambda\$1", "com/haflla/soulu/common/dialog/effect/FullScreenMp4DialogFragment")
                sourceValue
            }
            16 -> {
                val frag = target as FollowLimitFragment
                TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/fragment/FollowLimitFragment")
                val layoutInflater = frag.layoutInflater
                val inflate = FragmentFollowLimitBinding.inflate(layoutInflater)
                TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/fragment/FollowLimitFragment")
                inflate
            }
            17 -> {
                val frag = target as LoginActivity
                TraceLog.begin("onFacebookClick\$lambda\$21", "com/talbetix/soulu/login/act/LoginActivity")
                ReportBuilder().eventName("register_loginchannel_click")
                    .extra1(LoginChannel.FACEBOOK.value()).actionParam("success").send()
                FaceBookHelper.login(frag) { shown -> CallbackDispatcher(frag, 7).invoke(shown) }
                TraceLog.end("onFacebookClick\$lambda\$21", "com/talbetix/soulu/login/act/LoginActivity")
                Unit
            }
            18 -> {
                val frag = target as AristocracyActivity
                var defaultValue: String? = null
                try {
                    val intent = frag.getIntent()
                    if (intent != null) {
                        defaultValue = intent.getStringExtra("default")
                    }
                } catch (e: Exception) {
                }
                defaultValue
            }
            19 -> {
                val frag = target as UserSelectDialogFragment
                TraceLog.begin("userAdapter_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
                val adapter = SelectUserListAdapter(UiEventHandler(frag, 16))
                TraceLog.end("userAdapter_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment")
                adapter
            }
            20 -> {
                val frag = target as GiftPlayerFragment
                TraceLog.begin("topGiftAdapter_delegate\$lambda\$14", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                val adapter = GiftAdapter(
                    frag, frag, frag.getArguments()?.getString("refer"),
                    { event -> frag.onItemAction(event) },
                    { event -> UiEventDispatcher(frag, 12).invoke(event) },
                )
                TraceLog.end("topGiftAdapter_delegate\$lambda\$14", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                adapter
            }
            21 -> {
                val frag = target as SuperMatchDialogFragment
                TraceLog.begin("observeViewModel\$lambda\$12\$lambda\$11", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                val ofFloat = ValueAnimator.ofFloat(1f, 0f)
                ofFloat.setDuration(SuperMatchConfig.SCORE_FADE_OUT_DURATION)
                ofFloat.addUpdateListener(ShimmerFrameListener(frag, 2))
                ofFloat.start()
                TraceLog.end("observeViewModel\$lambda\$12\$lambda\$11", "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment")
                Unit
            }
            22 -> DialogGrowthBenefitUpdateBinding.inflate((target as GrowthBenefitUpdateDialog).layoutInflater)
            23 -> {
                val frag = target as VideoCardTipDialog
                TraceLog.begin("discount_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog")
                val discount = frag.arguments?.getString("discount")
                TraceLog.end("discount_delegate\$lambda\$1", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog")
                discount
            }
            24 -> {
                val frag = target as EmojiFragment
                TraceLog.begin("binding_delegate\$lambda\$3", "com/talbetix/soulu/common/emoji/EmojiFragment")
                val layoutInflater = frag.layoutInflater
                val inflate = FragmentEmojiBinding.inflate(layoutInflater)
                TraceLog.end("binding_delegate\$lambda\$3", "com/talbetix/soulu/common/emoji/EmojiFragment")
                inflate
            }
            25 -> {
                val arguments = (target as ChannelsCoinListDialogFragment).arguments
                if (arguments != null) {
                    arguments.getString("refer", "dialog") ?: "dialog"
                } else "dialog"
            }
            26 -> {
                (target as RechargeDialogActivity).getIntent()?.getStringExtra("refer")
            }
            27 -> {
                val frag = target as SpecialOfferDialogActivity
                // the activity builds its pay channel adapter with its own click handling
                frag.payChannelAdapter
            }
            28 -> {
                val frag = target as WalletFragmentV6
                val arguments = frag.getArguments()
                if (arguments != null) {
                    arguments.getString("from")
                } else null
            }
            else -> {
                val frag = target as WeekMonthPayChannelDialogFragment
                PayChannelViewModel.Factory(frag.getArguments()?.getString("refer"))
            }
        }
    }
}
