package app.dispatch

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.BaseApplication
import app.bus.BusEvent
import app.bus.UIBusServiceImpl
import app.ui.click.ClickDispatcher2
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.gson.JsonObject
import com.talbetix.bundle.game.serviceimpl.GameStoreListCallback
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.match.service.CallResponseService
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.fragment.AudienceListFragment
import com.talbetix.func.lantaren.ui.room.fragment.LudoAudienceListFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPopularFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeChangetFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.MatchUserAccount
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.dialog.TranslateDialogFragment
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.home.dialog.NoticeDialogFragment
import com.talbetix.soulu.user.model.CertResultModel
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity
import com.talbetix.soulu.user.ui.setting.ChatSettingActivity
import com.talbetix.wallet.fragment.CoinListDialogFragment
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.bean.AiChatData
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopData
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent
import app.config.RoomConfig
import app.event5.ChatVoiceUpdateEvent
import app.event5.FlutterResultEvent
import app.event5.MatchRoundEvent
import app.image.EventBus2
import app.flutter.FlutterEvent
import io.flutter.plugin.common.BasicMessageChannel
import java.util.Locale
import app.lordenia.LordeNiaHelper
import app.valrilor.ui.ValriLorEvent
import events.LuckyPacketEvent
import com.talbetix.soulu.common.widget.active.bean.BannerBean
import app.trace.TraceLog
import app.data.TranslateLimit
import app.event6.ChangeUserTypeEvent
import app.util.CountryInfo
import app.util.CountryNameResolver
import util.EventReporter
import app.util.LanguageHelper
import app.util.ToastHelper

// Shared callback: caseIndex selects the branch, captured is the object that branch works on.
class LambdaDispatcher2(private val captured: Any?, private val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
        0 -> {
            val b = this.captured as RoomMusicFragment
            val isMuted = p as Boolean
            b.binding.icon5.setImageResource(if (isMuted) R.drawable.ic_music_voice_off else R.drawable.ic_music_voice_on)
            Unit
        }
        1 -> {
            val event = this.captured as BusEvent
            val result = p as Result<*>
            TraceLog.begin("sendFlutterMessage\$lambda\$3", "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp")
            val value = result.getOrNull()
            val isFailure = result.isFailure
            val flutterEvent = (if (isFailure) null else value) as FlutterEvent?
            if (!isFailure) {
                if (flutterEvent != null && flutterEvent.type == 0L) {
                    Log.i("sendFlutterMessage", "发送成功，处理成功,event=$event 结果=${value as? FlutterEvent}")
                    TraceLog.end("sendFlutterMessage\$lambda\$3", "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp")
                    return Unit
                }
                Log.i(
                    "sendFlutterMessage",
                    "发送成功，处理失败,event=$event 结果=${value as? FlutterEvent}"
                )
            } else {
                val cause = result.exceptionOrNull()
                Log.i(
                    "sendFlutterMessage",
                    "发送失败,event=$event 结果=${value as? FlutterEvent} exception=$cause"
                )
            }
            TraceLog.end("sendFlutterMessage\$lambda\$3", "com/talbetix/soulu/common/flutter/base/impl/MBaseControllerImp")
            Unit
        }
        2 -> {
            val activity = this.captured as BaseActivity
            val event = p as FlutterResultEvent
            activity.initLanguage()
        }
        3 -> {
            val activity = this.captured as MainActivity
            val fromResume = p as Boolean
            TraceLog.begin(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            activity.binding.bottomNavigation.menu.findItem(R.id.lantaRen).isVisible = RoomConfig.showRoom()
            activity.binding.bottomNavigation.menu.findItem(R.id.lantaRen).isEnabled = RoomConfig.showRoom()
            if (!activity.pendingRefresh && fromResume && System.currentTimeMillis() - activity.lastResumeTime < 5000L) {
                activity.pendingRefresh = true
                activity.binding.bottomNavigation.selectedItemId = R.id.lantaRen
            }
            TraceLog.end(
                u69f_2.א("", ""),
                u69f_2.א("", "")
            )
            Unit
        }
        4 -> {
            val b = this.captured as TUIC2CChatFragment
            val p = p as AiChatData
            TUIC2CChatFragment.ڊ(b, p)
        }
        5 -> {
            val b = this.captured as CustomChatVoiceFragment
            val event = p as ChatVoiceUpdateEvent
            CustomChatVoiceFragment.onChatVoiceUpdateEvent(b, event)
        }
        6 -> {
            val b = this.captured as ConversationTopFragment
            val data = p as ConversationTopData
            b.refreshTopUserView(data)
        }
        7 -> {
            val b = this.captured as GameStoreListCallback
            val res = p as ResponseEntity<*>
            TraceLog.begin("getGameStoreList\$lambda\$48", "com/talbetix/soulu/common/config/Config")
            b.setGameStoreList((res.body as JsonObject).get("game_store_list_v2").asString)
            TraceLog.end("getGameStoreList\$lambda\$48", "com/talbetix/soulu/common/config/Config")
            Unit
        }
        8 -> {
            val b = this.captured as NoticeDialogFragment
            val position = p as Int
            TraceLog.begin("onViewCreated\$lambda\$9\$lambda\$8", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
            Log.i("NoticeDialogTask", "position:" + position)
            if (position < (b.announceBean?.contentList?.size ?: 0)) {
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, b.announceBean?.contentList?.get(position)?.linkUrl)
                EventReporter.report(
                    "activity_popup_click", null, null,
                    b.announceBean?.announceBasic?.id ?: "",
                    "platform_notice",
                    b.announceBean?.contentList?.get(position)?.id ?: "",
                    b.announceBean?.contentList?.get(position)?.linkUrl ?: "",
                    null, null, 1926, null, null
                )
                b.dismissAllowingStateLoss()
            }
            TraceLog.end("onViewCreated\$lambda\$9\$lambda\$8", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
            Unit
        }
        9 -> {
            val b = this.captured as CydeLiaPopularFragment
            val isLoading = p as Boolean
            b.updatePopularLoadState()
            Unit
        }
        10 -> {
            val b = this.captured as LordeNiaHelper
            val it = p as LuckyPacketEvent
            TraceLog.begin("initLordeNia\$lambda\$0", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper")
            b.refresh()
            TraceLog.end("initLordeNia\$lambda\$0", "com/talbetix/soulu/common/packet/helper/LordeNiaHelper")
            Unit
        }
        11 -> {
            val b = this.captured as TranslateDialogFragment
            val data = p as TranslateLimit?
            TraceLog.begin("onViewCreated\$lambda\$2", "com/talbetix/soulu/common/dialog/TranslateDialogFragment")
            if (data == null) {
                TraceLog.end("onViewCreated\$lambda\$2", "com/talbetix/soulu/common/dialog/TranslateDialogFragment")
                return Unit
            }
            val times = data.remainTimes ?: 0
            b.binding.run {
                textViewThree.text = b.getString(R.string.im_translation_text4, times.toString())
                textViewTwo.text = if (times > 0 || data.unlimit == true) {
                       b.getString(R.string.im_translation_text1)
                   } else {
                       b.getString(R.string.im_translation_text2)
                   }
                if (data.unlimit == true) {
                    textViewThree.isInvisible = true
                }
            }
            TraceLog.end("onViewCreated\$lambda\$2", "com/talbetix/soulu/common/dialog/TranslateDialogFragment")
            Unit
        }
        12 -> {
            val b = this.captured as IdentityListFragment
            val event = p as ChangeUserTypeEvent
            TraceLog.begin("initAdapter\$lambda\$18", "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
            if (b.isVisible) {
                val data = b.dataAdapter.onUserTypeChanged(event)
                if (data == null) {
                    b.dataAdapter.refresh()
                } else if (b.toAddAdmin) {
                       if (event.finalType != 1) {
                           b.remove(data)
                           if (b.dataAdapter.itemCount == 0) {
                               b.dataAdapter.refresh()
                           }
                       }
                   } else {
                          if (event.finalType != 4) {
                              b.remove(data)
                              if (b.dataAdapter.itemCount == 0) {
                                  b.dataAdapter.refresh()
                              }
                          }
                      }
            }
            TraceLog.end("initAdapter\$lambda\$18", "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
            Unit
        }
        13 -> {
            val b = this.captured as AvatarAuthenticationActivity
            val result = p as CertResultModel
            TraceLog.begin("observeViewModel\$lambda\$12", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
            b.binding.loadingView.clearAnimation()
            b.binding.loadingView.isGone = true
            if (result.status == true) {
                               b.binding.run {
                                   titleText.text = b.getString(R.string.verify_22)

                                   failLayout.isGone = true
                                   resultIcon.setImageResource(R.drawable.ic_verify_success)
                                   resultIcon.isVisible = true
                                   secondaryButton.isGone = true
                                   primaryButton.text = b.getString(R.string.verify_45)
                                   primaryButton.isEnabled = true
                                   primaryButton.setOnClickListener(ClickDispatcher2(b, 16))
                               }
                           } else {
                               b.binding.primaryButton.isEnabled = true
                               b.binding.secondaryButton.isEnabled = true
                               b.binding.failLayout.isVisible = true
                               when (result.errorCode) {
                                   122046 -> {
                                   }

                                   else -> {
                                       b.binding.resultIcon.isVisible = true
                                       b.binding.resultIcon.setImageResource(R.drawable.ic_verify_fail)
                                       b.binding.failLayout.isGone = true
                                       b.binding.titleText.text = b.getString(R.string.verify_23)
                                       b.binding.secondaryButton.text = b.getString(R.string.verify_40)
                                       b.binding.secondaryButton.setOnClickListener(ClickDispatcher2(b, 21))
                                   }
                               }
                               val msg = result.msg ?: b.getString(R.string.network_error_code)
                               ToastHelper.showText(msg)
                           }
                           EventBus2.Holder.instance.post(MatchRoundEvent(3))
            TraceLog.end("observeViewModel\$lambda\$12", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
            Unit
        }
        14 -> {
            val b = this.captured as RoomTypeChangetFragment
            val p = p as String
            b.submitSettings(RoomTypeChangetFragment.splitByComma(p))
            Unit
        }
        15 -> {
            val b = this.captured as CoinListDialogFragment
            val p = p as List<BannerBean>?
            if (p?.isNotEmpty() == true) {
                b.binding!!.run {
                    root.setBackgroundResource(R.drawable.bg_coin_list_dialog_2)
                    channelsContainer.isVisible = true
                    channelsContainer.updateDate(p)
                }
            } else {
                b.binding!!.run {
                    channelsContainer.isGone = true
                    root.setBackgroundResource(R.drawable.bg_coin_list_dialog)
                }
            }
            Unit
        }
        16 -> {
                val b = this.captured as FirstPurchaseSheetDialogFragment
                val isVisible = p as Boolean
                if (isVisible) {
                    b.customDialog = LoadingUtils.showLoadingDialog(b.activity)
                } else {
                    b.customDialog?.dismiss()
                }
                Unit
            }
        17 -> {
            val b = this.captured as SelectPayCountryDialogFragment
            val country = p as String?
            if (!country.isNullOrEmpty()) {
                    val flag = CountryInfo.flagEmojis.get(country.uppercase(Locale.ROOT))
                    val name = CountryNameResolver.getCountryName(b.resources, country)
                    b.binding!!.run {
                        this.country.text = b.getString(R.string.Payment_optimization_xh_119_2, flag?.let { "$it $name" } ?: name)
                    }
                }
            Unit
        }
        18 -> {
            val b = this.captured as ChatSettingActivity
            val isVisible = p as Boolean
            TraceLog.begin("onCreate\$lambda\$2", "com/talbetix/soulu/user/ui/setting/ChatSettingActivity")
            if (isVisible) {
                if (b.customDialog == null) {
                    b.customDialog = LoadingUtils.showLoadingDialog(b)
                }
                b.customDialog?.show()
            } else {
                b.customDialog?.dismiss()
            }
            TraceLog.end("onCreate\$lambda\$2", "com/talbetix/soulu/user/ui/setting/ChatSettingActivity")
            Unit
        }
        19 -> {
            val reply = this.captured as BasicMessageChannel.Reply<Any?>
            val result = p as Result<*>
            TraceLog.begin(
                "setUp\$lambda\$25\$lambda\$24\$lambda\$23",
                "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
            )
            result.exceptionOrNull()?.let { // 检查异常
                       reply.reply(u786_2.ב(it)) // 错误回传
                   } ?: run {
                       val map = result.getOrNull() as Map<String, Any?>?
                       reply.reply(u786_2.ג(map))
                   }
            TraceLog.end(
                "setUp\$lambda\$25\$lambda\$24\$lambda\$23",
                "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
            )
            Unit
        }
        20 -> {
            val mainThisUser = this.captured as AudioChatFragment
            val it = p as MatchUserAccount?
            mainThisUser.binding.ivFirstCharge.isVisible = it?.isFirstRecharge == true
            it?.let { mainThisUser.showFreeDuration(it.freeDuration) }
            Unit
        }
        21 -> {
            val b = this.captured as FemaleMatchFragment
            val isVisible = p as Boolean
            if (isVisible) {
                    b.activity?.finish()
                }
            Unit
        }
        22 -> {
            val callResponseService = this.captured as CallResponseService
            val event = p as InviteCancelEvent
            Log.d(CallResponseService.TAG,"Invite is canceled: ${event.id}")
            if(event.id == callResponseService.callEvent?.id){
                CallResponseService.stop(BaseApplication.context,true)
            }
            Unit
        }
        23 -> {
            val f = this.captured as PartyPlayDialogFragment
            val p = p as Long?
            f.partyId = p ?: 0L
            f.wishAdapter.apply {
                items.clear()
                items.addAll(f.wishItems)
                partyId = f.partyId
                notifyDataSetChanged()
            }
            Unit
        }
        24 -> {
            val it = this.captured as ValriLorFragment
            val p = p as ValriLorEvent
            if (it.ctlViewModel.closeState.value == true) {
                it.binding.panView.isGone = true
                return Unit
            }

            val model = p.valriLorModel
            if (model.openStatus == 0) {
                it.ctlViewModel.visibleState.value = false
                it.ctlViewModel.spinningState.value = false
                return Unit
            }

            it.ctlViewModel.spinningState.value = true
            when (model.messageType) {
                0 -> when (model.type) {
                    "open" -> it.updateGoButton(model)
                    "close" -> it.ctlViewModel.visibleState.value = false
                    "start" -> it.updateGoButton(model)
                    "go" -> {
                        it.updateGoButton(model)
                        if (model.systemTimeStamp < model.endTimeStamp) {
                            it.updateHeadAvatar(model)
                        }
                    }

                    "config" -> it.updateGoButton(model)
                    else -> {
                        // nothing
                    }
                }

                else -> when (model.type) {
                    "open" -> it.updateGoButton(model)
                    "close" -> it.ctlViewModel.visibleState.value = false
                    "start" -> it.updateGoButton(model)
                    "go" -> it.updateHeadAvatar(model)
                    "config" -> it.updateGoButton(model)
                    else -> {
                        // nothing
                    }
                }
            }
            it.handleModel(model)
            Unit
        }
        25 -> {
            val b = this.captured as AudienceListFragment
            val p = p as Long?
            b.binding.run {
                this.countText.text = p?.toString() ?: "0"
            }
            Unit
        }
        else -> {
            val b = this.captured as LudoAudienceListFragment
            val p = p as Long?
            b.bindingLazy.value.run {
                this.countText.text = p?.toString() ?: "0"
            }
            Unit
        }
        }
    }
}
