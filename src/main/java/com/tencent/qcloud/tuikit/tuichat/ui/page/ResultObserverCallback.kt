/*
 * Routes one observed value to a per-screen handler. The constructor pairs an owner object with an
 * integer kind, and each invoke casts the owner and the argument to the types that kind expects.
 * It then updates that owner's views, view model or navigation. Because the instance is a
 * one-argument function, each emission of the observed source runs the same branch again. Most
 * branches wrap their work in TraceLog.beginTrace and endTrace calls with matching labels.
 * Branches return Unit, except the disabled-privilege path of kind 17, which returns null.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import action.ActionClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.core.state.u5d3
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.update.InAppUpdateManager
import app.update.ResultHandler
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import app.BaseApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.match.call.CallActivity
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.updateapp.AppUpdateHandleImpl
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.databinding.ItemRoomUserMineBinding
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendAdapter
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendsFragment
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomActivity
import com.talbetix.func.lantaren.ui.invite.InviteOnMicDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.ui.widget.RoomTagView
import com.talbetix.func.lantaren.viewmodel.MyRoomViewModel
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.data.AccostRecommendItem
import com.talbetix.soulu.common.dialog.accost.AccostRecommendAdapter
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.user.databinding.ActivityProfileEditBinding
import com.talbetix.soulu.user.model.CertResultModel
import com.talbetix.soulu.user.ui.MeSettingView
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.GiftSeriesFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity
import com.talbetix.soulu.user.ui.me.RealPersonVerifyFailedFragment
import com.talbetix.soulu.user.ui.me.RealPersonVerifySuccessFragment
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.soulu.user.ui.setting.UserLinkViewModel
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.api.OrderInit
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent
import app.dispatch.ChatHostRef
import app.emptystate.EmptyDarkCallback
import app.emptystate.ErrorDarkCallback
import app.event5.GiftBoxEvent
import app.event5.MatchRoundEvent
import app.event5.PayResultEvent
import app.gift.event.CalvoFenEvent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import app.listener.DialogButtonClickListener
import app.user.model.MateTipText
import app.event4.EmptyEventThree
import app.miniprofile.MiniCardBlockMuteListener
import app.image.DensityUtils
import app.image.EventBus2 as EventPoster
import app.image.ImageLoader as ImageUtils
import app.trace.TraceLog
import com.talbetix.inappupdate.InAppUpdate
import app.util.CountryInfo
import util.ImageLoader
import app.util.ToastHelper

/**
 * Shared observer callback; [kind] selects which owner's handler runs for the received value.
 */
class ResultObserverCallback(
    val owner: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Chooses the branch by kind. Any kind outside 0 to 19, negatives included, falls to the last
     * branch and casts the owner to MyRoomFragment. The casts are not checked against kind, so an
     * owner or argument of another type throws ClassCastException. A null argument also throws in
     * branches that cast to a non-nullable type.
     */
    override fun invoke(arg: Any?): Any? {
        // Fallback label for the recharge button in kind 17, used when the lookup there returns
        // null.
        val s = ""
        val o2 = owner
        return when (kind) {
            // Hands the count, which may be null, to the fragment's static handler, and returns
            // whatever that handler returns.
            0 -> TUIC2CChatFragment.onFreeImCount(o2 as TUIC2CChatFragment, (arg as Long?))
            1 -> {
                val fragment = o2 as AccostTextAddDialogFragment
                var list = (arg as List<AccostRecommendItem>)
                TraceLog.beginTrace("observeViewModel\$lambda\$8", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                // Keeps at most three suggestions: a list of five becomes its first three, and a
                // list of two is used as it is.
                if (list.size > 3) {
                    list = list.take(3)
                }
                // A new adapter is built and installed on each emission, replacing the previous
                // one rather than updating it.
                val callback = CallbackDispatcher(fragment, 5)
                val adapter = AccostRecommendAdapter(list, callback)
                val rvRecommend: RecyclerView =
                    fragment.rvRecommend
                rvRecommend.adapter = adapter
                // Unit.also runs the closing trace after the adapter is installed and still yields
                // Unit as the result.
                Unit.also {
                    TraceLog.endTrace("observeViewModel\$lambda\$8", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                }
            }
            2 -> {
                // Here the owner is itself the mutable list. Each emitted string is appended,
                // duplicates included, so the list grows by one per emission.
                val list = (o2 as ArrayList<String>)
                val s2 = (arg as String)
                list.add(s2)
                Unit
            }
            3 -> {
                val fragment = o2 as GiftListDialogFragment
                // The emitted list is never read. The emission only triggers a redraw of the
                // multi-seat combo controls from the gift currently selected in the view model,
                // which may be null.
                val list = (arg as List<*>?)
                TraceLog.beginTrace("onViewCreated\$lambda\$88\$lambda\$87", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                fragment.updateMultiSeatComboUi(fragment.viewModel.currentSelectGift.value as Gift?)
                Unit.also {
                    TraceLog.endTrace("onViewCreated\$lambda\$88\$lambda\$87", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                }
            }
            4 -> {
                val fragment = o2 as MateVoiceFragment
                val tipText =
                    (arg as MateTipText?)
                TraceLog.beginTrace("initView\$lambda\$11", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                val list: List<String>? = tipText?.texts
                // voiceState holds the number of tip texts, or 0 when the tip or its list is null;
                // for example, three texts set it to 3.
                val size = list?.size ?: 0
                fragment.voiceState = size
                val collection =
                    tipText?.texts
                Unit.also {
                    // The tips block and its title show only for a non-empty list, and the adapter
                    // then receives the whole tip object. An empty or null list hides both views
                    // and leaves the adapter's contents as they were.
                    if (collection != null && collection.isNotEmpty()) {
                        val tipsLayout = fragment.binding.constraintLayout
                        tipsLayout.visibility = View.VISIBLE
                        val tipsTitle: TextView =
                            fragment.binding.textView2
                        tipsTitle.visibility = View.VISIBLE
                        fragment.tipsAdapter.submitList(tipText)
                    } else {
                        val tipsLayout = fragment.binding.constraintLayout
                        tipsLayout.visibility = View.GONE
                        val tipsTitle: TextView =
                            fragment.binding.textView2
                        tipsTitle.visibility = View.GONE
                    }
                    TraceLog.endTrace("initView\$lambda\$11", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                }
            }
            5 -> {
                val fragment = o2 as GiftPlayerFragment
                val giftEvent = (arg as CalvoFenEvent)
                TraceLog.beginTrace("topGiftAdapter_delegate\$lambda\$14\$lambda\$11", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                // Reports the removal before the event leaves the queue. The current room id is
                // the action parameter, and the event's room id and type go in as extras.
                val actionParam = android.support.v4.media.session.u5d4.ה("onTouchFlingRemove", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment", "flow_fling_remove").actionParam(fragment.commonViewModel.roomIdLiveData.value as String?)
                actionParam.extra(giftEvent.roomId.toString()).extra1(giftEvent.type.toString()).send()
                // Removes this event from the top-gift queue, passing true as the second argument.
                fragment.topGiftQueue.onTouchFlingRemove(giftEvent, true)
                TraceLog.endTrace("onTouchFlingRemove", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                Unit.also {
                    TraceLog.endTrace("topGiftAdapter_delegate\$lambda\$14\$lambda\$11", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                }
            }
            6 -> {
                val fragment = o2 as GiftSeriesFragment
                val list = (arg as List<app.user.model.GiftSeriesModel>?)
                TraceLog.beginTrace("observeData\$lambda\$2", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment")
                // A null list is skipped, so the adapter keeps showing what it held before.
                if (list != null) {
                    fragment.giftSeriesAdapter.submitList(list)
                }
                Unit.also {
                    TraceLog.endTrace("observeData\$lambda\$2", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment")
                }
            }
            7 -> {
                val activity = o2 as ProfileEditActivity
                val info = (arg as UserInfo?)
                // f is the 25 dp size of the flag drawable and integer the 15 dp size of each tip
                // icon; both are converted to pixels below.
                val f = 25.0f
                val integer = 15
                TraceLog.beginTrace("onCreate\$lambda\$54", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                val binding: ActivityProfileEditBinding = activity.binding
                Unit.also {
                    // A null profile does nothing except close the trace.
                    if (info == null) {
                        TraceLog.endTrace("onCreate\$lambda\$54", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                    } else {
                        val view: CircleImageView = binding.avatar
                        val view1: TextView = binding.textView1
                        val view2: MeSettingView = binding.settingItem3
                        val view3: TextView = binding.textView3
                        val view4: ImageView = binding.icon2
                        val view5: TextView = binding.textView4
                        val view6: TextView = binding.textView6
                        ImageLoader.loadResourceId(view, info.getLowQualityImg(), 6)
                        val voiceIntroduction = info.voiceIntroduction
                        val voiceDuration = info.voiceDuration
                        val l = 0L
                        // i3 is 1 only when a voice introduction exists and its duration is
                        // positive. For example, a 12-second recording sets i3 to 1, hides icon1,
                        // shows frameLayout and writes "12s". A null recording or a duration of 0
                        // keeps icon1 visible and sets the prompt text.
                        val i3 = if (voiceIntroduction != null && voiceDuration > 0L) 1 else 0
                        val view7: View = binding.icon1
                        view7.visibility = if (i3 == 0) View.VISIBLE else View.GONE
                        val view8: View = binding.frameLayout
                        view8.visibility = if (i3 != 0) View.VISIBLE else View.GONE
                        if (i3 != 0) {
                            // The string is passed through Html.fromHtml, so any markup it
                            // contains becomes styled text.
                            view6.text = Html.fromHtml(activity.getString(R.string.me_profile_edit9))
                            binding.textView2.text = "${voiceDuration}s"
                        } else {
                            view6.text = activity.getString(R.string.me_profile_edit4)
                        }
                        // Only status 1 counts as certified; any other value takes the uncertified
                        // icon and label. Both branches then build the same tip line of three
                        // icon-and-text pairs.
                        if (info.certificationStatus == 1) {
                            view5.text = activity.getString(R.string.me_certification_center17)
                            view4.setImageResource(com.talbetix.soulu.R.drawable.ic_yi_renzheng)
                            val builder = SpannableStringBuilder()
                            // One drawable instance backs all three image spans, each sized to 15
                            // dp square. If the resource cannot be loaded, the spans are skipped
                            // and only the text pieces and gaps remain.
                            val drawable = AppCompatResources.getDrawable(activity, com.talbetix.soulu.R.drawable.ic_rezheng_tip_icon)
                            if (drawable != null) {
                                drawable.setBounds(0, 0, DensityUtils.dpToPx(integer), DensityUtils.dpToPx(integer))
                                val span = ImageSpan(drawable, 0)
                                // The placeholder text "image" is drawn as the drawable. ImageSpan
                                // alignment 0 is bottom alignment, and flag 17 is
                                // SPAN_INCLUSIVE_EXCLUSIVE.
                                builder.append("image", span, 17)
                            }
                            builder.append(activity.getString(R.string.me_profile_edit6))
                            // Four spaces separate each icon-and-text pair on the tip line.
                            builder.append("    ")
                            if (drawable != null) {
                                drawable.setBounds(0, 0, DensityUtils.dpToPx(integer), DensityUtils.dpToPx(integer))
                                val span = ImageSpan(drawable, 0)
                                builder.append("image", span, 17)
                            }
                            builder.append(activity.getString(R.string.me_profile_edit7))
                            builder.append("    ")
                            if (drawable != null) {
                                drawable.setBounds(0, 0, DensityUtils.dpToPx(integer), DensityUtils.dpToPx(integer))
                                val span = ImageSpan(drawable, 0)
                                builder.append("image", span, 17)
                            }
                            builder.append(activity.getString(R.string.me_profile_edit8))
                            // Wraps the builder in an immutable SpannedString, so the view holds a
                            // copy of the text and spans as they are at this point.
                            view3.text = SpannedString(builder)
                        } else {
                            view4.setImageResource(com.talbetix.soulu.R.drawable.ic_wei_renzheng)
                            view5.text = activity.getString(R.string.me_profile_edit5)
                            val builder = SpannableStringBuilder()
                            // Same construction as the certified branch; only the icon resource
                            // and the status label differ.
                            val drawable = AppCompatResources.getDrawable(activity, com.talbetix.soulu.R.drawable.ic_rezheng_tip_icon)
                            if (drawable != null) {
                                drawable.setBounds(0, 0, DensityUtils.dpToPx(integer), DensityUtils.dpToPx(integer))
                                val span = ImageSpan(drawable, 0)
                                builder.append("image", span, 17)
                            }
                            builder.append(activity.getString(R.string.me_profile_edit6))
                            builder.append("    ")
                            if (drawable != null) {
                                drawable.setBounds(0, 0, DensityUtils.dpToPx(integer), DensityUtils.dpToPx(integer))
                                val span = ImageSpan(drawable, 0)
                                builder.append("image", span, 17)
                            }
                            builder.append(activity.getString(R.string.me_profile_edit7))
                            builder.append("    ")
                            if (drawable != null) {
                                drawable.setBounds(0, 0, DensityUtils.dpToPx(integer), DensityUtils.dpToPx(integer))
                                val span = ImageSpan(drawable, 0)
                                builder.append("image", span, 17)
                            }
                            builder.append(activity.getString(R.string.me_profile_edit8))
                            view3.text = SpannedString(builder)
                        }
                        // The nickname is set as given, even when it is null.
                        binding.settingItem2.desc = (info.nickName)
                        val view9: MeSettingView = binding.settingItem1
                        val birthday = info.birthday
                        // A missing birthday falls back to 0, the epoch, whose displayed date
                        // depends on the device's default time zone.
                        val l1 = birthday ?: l
                        TraceLog.beginTrace("getShowTimeMS", "com/talbetix/soulu/common/utils/ResourceHelper")
                        // Formats as year-month-day, for example 2000-01-31. A new formatter is
                        // created on each emission.
                        val formatted = SimpleDateFormat("yyyy-MM-dd").format(Date(l1))
                        TraceLog.endTrace("getShowTimeMS", "com/talbetix/soulu/common/utils/ResourceHelper")
                        view9.desc = (formatted)
                        // Only the country code SY uses the ic_syria_flag drawable next to the
                        // country name. Every other code gets a flag emoji from
                        // CountryInfo.flagEmojis, a space, then the name.
                        if ("SY" == info.displayCountry) {
                            val drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_syria_flag, null)
                            if (drawable != null) {
                                val dp = DensityUtils.dpToPx(f)
                                // The 25 dp bounds are set here because setCompoundDrawables,
                                // unlike the WithIntrinsicBounds variant, draws the drawable at
                                // whatever bounds it already has. A null drawable just leaves the
                                // value without an icon.
                                drawable.setBounds(0, 0, dp, dp)
                            }
                            val map = CountryInfo.countryNames
                            var str = map[info.displayCountry]
                            if (str == null) {
                                str = ""
                            }
                            TraceLog.beginTrace("setDesc", "com/talbetix/soulu/user/ui/MeSettingView")
                            // Sets MeSettingView's inner views directly: the title is hidden, and
                            // the value is shown with the drawable and the name.
                            view2.binding.settingTitle.visibility = View.GONE
                            view2.binding.settingValue.visibility = View.VISIBLE
                            view2.binding.settingValue.setCompoundDrawables(drawable, null, null, null)
                            view2.binding.settingValue.setText(str as CharSequence)
                            TraceLog.endTrace("setDesc", "com/talbetix/soulu/user/ui/MeSettingView")
                        } else {
                            val map2 = CountryInfo.flagEmojis
                            val flagEmoji = map2[info.displayCountry]
                            // A missing emoji or name becomes empty, so an unknown code shows only
                            // a single space.
                            val flag = flagEmoji ?: ""
                            val map3 = CountryInfo.countryNames
                            val name = map3[info.displayCountry]
                            val countryName = name ?: ""
                            view2.desc = ("$flag $countryName")
                        }
                        val view10: MeSettingView = binding.settingItem4
                        val initiativeHueTag = info.initiativeHueTag
                        // A tag of 0 maps to social_apple and 1 to social_peach. Null or any other
                        // value gives an empty description.
                        val hueTagText = if (initiativeHueTag != null && initiativeHueTag.toInt() == 0) {
                            activity.getString(R.string.social_apple)
                        } else {
                            val initiativeHueTag2 = info.initiativeHueTag
                            if (initiativeHueTag2 != null && initiativeHueTag2.toInt() == 1) {
                                activity.getString(R.string.social_peach)
                            } else {
                                ""
                            }
                        }
                        view10.desc = (hueTagText)
                        val bio = info.bio
                        // A non-empty bio fills the text. A null or empty bio leaves the text
                        // untouched and sets a hint instead.
                        if (bio != null && bio.isNotEmpty()) {
                            view1.setText(bio)
                        } else {
                            view1.setHint(activity.getString(R.string.me_profile_edit_introduce3))
                        }
                        TraceLog.endTrace("onCreate\$lambda\$54", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                    }
                }
            }
            8 -> {
                val activity = o2 as RealPersonVerifyActivity
                val model = (arg as CertResultModel)
                TraceLog.beginTrace("onCreate\$lambda\$6", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                val b = model.status
                Unit.also {
                    // status is compared to true and false explicitly, so a null status skips both
                    // branches and only closes the trace.
                    if (b == true) {
                        TraceLog.beginTrace("showSuccessFragment", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                        TraceLog.beginTrace("getSuccessFragment", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                        // The success page is taken from the activity's pageFragment holder and
                        // cast. After the fragment is replaced, a MatchRoundEvent(2) is posted on
                        // the event bus.
                        val fragment = activity.pageFragment.value as RealPersonVerifySuccessFragment
                        TraceLog.endTrace("getSuccessFragment", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                        activity.replaceFragment(fragment)
                        TraceLog.endTrace("showSuccessFragment", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                        val executor: ThreadPoolExecutor = EventPoster.executor
                        EventPoster.Holder.instance.post(MatchRoundEvent(2))
                    } else if (b == false) {
                        TraceLog.beginTrace("getErrorCode", "com/talbetix/soulu/user/model/CertResultModel")
                        val integer = model.errorCode
                        TraceLog.endTrace("getErrorCode", "com/talbetix/soulu/user/model/CertResultModel")
                        // Error code 122040 gets a modal dialog. Other failures show the message
                        // as a toast, but only when it is non-blank. In both cases the failure
                        // page is shown afterwards.
                        if (integer != null && integer == 122040) {
                            TraceLog.beginTrace("showVerifyTimesLimit", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                            val dialogBuilder = CommonDialog.Builder(activity)
                            dialogBuilder.setMessage(activity.getString(R.string.verify_25))
                            dialogBuilder.setPositiveButton(activity.getString(R.string.supermatch_guide4), DialogButtonClickListener(0))
                            dialogBuilder.show()
                            TraceLog.endTrace("showVerifyTimesLimit", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                        } else {
                            val msg = model.msg
                            if (msg != null && !msg.isBlank()) {
                                ToastHelper.showText(model.msg)
                            }
                        }
                        val str = model.msg
                        TraceLog.beginTrace("showFailedFragment", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                        TraceLog.beginTrace("newInstance", "com/talbetix/soulu/user/ui/me/RealPersonVerifyFailedFragment\$Companion")
                        // The failure fragment carries the message, possibly null, under the
                        // "failure_reason" argument key.
                        val fragment = RealPersonVerifyFailedFragment()
                        val bundle = Bundle()
                        bundle.putString("failure_reason", str)
                        fragment.setArguments(bundle)
                        TraceLog.endTrace("newInstance", "com/talbetix/soulu/user/ui/me/RealPersonVerifyFailedFragment\$Companion")
                        activity.replaceFragment(fragment)
                        TraceLog.endTrace("showFailedFragment", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                    }
                    TraceLog.endTrace("onCreate\$lambda\$6", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity")
                }
            }
            9 -> {
                val fragment = o2 as RelationInviteFragment
                // The list value is never read; the fragment rebuilds its received-invitation list
                // itself.
                val list = (arg as List<*>?)
                TraceLog.beginTrace("observeData\$lambda\$14", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                fragment.updateReceivedAdapterList()
                Unit.also {
                    TraceLog.endTrace("observeData\$lambda\$14", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                }
            }
            10 -> {
                val fragment = o2 as UserLinkFragment
                val sortType = (arg as String)
                TraceLog.beginTrace("onViewCreated\$lambda\$27", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                // A sort type emitted while the fragment is not visible to the user is dropped,
                // not stored for later.
                if (fragment.isVisibleToUser) {
                    val model: UserLinkViewModel = fragment.viewModel
                    TraceLog.beginTrace("setVisitorSortType", "com/talbetix/soulu/user/ui/setting/UserLinkViewModel")
                    // The sort type is set before refresh so the reloaded data uses it. The scroll
                    // first returns the list to its first row.
                    model.sortType = sortType
                    TraceLog.endTrace("setVisitorSortType", "com/talbetix/soulu/user/ui/setting/UserLinkViewModel")
                    fragment.binding.blockedList.scrollToPosition(0)
                    fragment.dataAdapter.refresh()
                }
                Unit.also {
                    TraceLog.endTrace("onViewCreated\$lambda\$27", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                }
            }
            11 -> {
                val fragment = o2 as com.talbetix.soulu.gift.fragment.GiftPlayerFragment
                val giftEvent = (arg as CalvoFenEvent)
                TraceLog.beginTrace("videoGiftQueue_delegate\$lambda\$24\$lambda\$23", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                val type = giftEvent.type
                // Only events of type 1 take this path. The work is posted to the root view's
                // message queue, so it runs later on the UI thread instead of inside this call.
                if (type != null && type.toInt() == 1) {
                    fragment.binding.root.post(androidx.media3.exoplayer.video.u5e0_2(11, giftEvent, fragment))
                }
                Unit.also {
                    TraceLog.endTrace("videoGiftQueue_delegate\$lambda\$24\$lambda\$23", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                }
            }
            12 -> {
                val model = o2 as WalletViewModel
                val payEvent =
                    arg as PayResultEvent?
                val from: String?
                if (payEvent != null) {
                    TraceLog.beginTrace("getFrom", "com/talbetix/soulu/common/event/PayResultEvent")
                    from = payEvent.from
                    TraceLog.endTrace("getFrom", "com/talbetix/soulu/common/event/PayResultEvent")
                } else {
                    from = null
                }
                // The string comparison is null-safe, so a null event or source skips the report.
                // payEvent!! cannot fail here, because from is non-null only when the event is. If
                // no pending order is stored under the event's web order id, nothing is reported.
                if (from == "web") {
                    val order: OrderInit? = model.pendingOrders[payEvent!!.webOrderId]
                    if (order != null) {
                        model.reportEvent("web_pay_result", order.productId, order.payChannel, payEvent.webOrderId, payEvent.status.toString(), null, null, order.childChannelCode.toString())
                    }
                }
                // The reload check runs for every payment event, whether it came from the web or
                // not.
                val value: List<CoinListResponse>? = model.coinListData.value
                if (value != null) {
                    val firstOrNull = value.firstOrNull { it.isNewPackage() }
                    // The list reloads only when it holds a new-user package and the payment
                    // succeeded. A null event counts as a payment that did not succeed.
                    if (firstOrNull != null && payEvent?.result == true) {
                        // Posts a GiftBoxEvent, then reloads the coin list for the currently
                        // selected channel, passing true.
                        val executor: ThreadPoolExecutor = EventPoster.executor
                        EventPoster.Holder.instance.post(GiftBoxEvent())
                        model.initCoinsList(model.selectedChannel, true)
                    }
                }
                Unit
            }
            13 -> {
                val activity = o2 as CallActivity
                val callback = (arg as OnBackPressedCallback)
                (activity.callFragment as CallFragment).binding.muteIcon.performClick()
                Unit
            }
            14 -> {
                val fragment = o2 as CallResponseFragment
                val event = (arg as InviteTimeoutEvent)
                val event1: C2cCallEvent? =
                    fragment.callEvent
                val id = event1?.id
                // Objects.equals treats two nulls as equal. So a null call event, paired with a
                // timeout whose invite id is null, also closes the page, while differing ids leave
                // it open.
                if (java.util.Objects.equals(id, event.inviteID) == true) {
                    event.inviteID
                    ToastHelper.showDebugToast()
                    fragment.closePage()
                }
                Unit
            }
            15 -> {
                val impl = o2 as AppUpdateHandleImpl
                // The argument is never read; each emission logs and starts a new update-info
                // request.
                val s2 = (arg as String?)
                Log.d("InAppUpdate", "\u5ef6\u8fdf6\u79d2 \u68c0\u67e5\u662f\u5426\u6709\u66f4\u65b0")
                val inAppUpdate: InAppUpdateManager? = impl.manager
                // If the manager, the update manager or the task is missing, the branch ends
                // silently. Only a success listener is attached, so a failed task produces no
                // action here.
                if (inAppUpdate != null) {
                    val appUpdateManager: AppUpdateManager? = inAppUpdate.appUpdateManager
                    val task: Task<AppUpdateInfo>? = appUpdateManager?.getAppUpdateInfo()
                    if (task != null) {
                        val onSuccessListener =
                            ResultHandler(inAppUpdate, 0)
                        task.addOnSuccessListener(ChatHostRef(onSuccessListener, 22))
                    }
                }
                Unit
            }
            16 -> {
                val fragment = o2 as TorreVikToFriendsFragment
                val list = (arg as List<*>?)
                // Stops the pull-to-refresh indicator before choosing a state, so it stops for
                // error, empty and loaded results alike.
                fragment.binding.refreshLayout.isRefreshing = false
                Unit.also {
                    // Null shows the error page and an empty list shows the empty page. Anything
                    // else shows the content and submits the list to the adapter; for example, two
                    // friends give the success state and two rows.
                    if (list == null) {
                        fragment.loadService?.showCallback(ErrorDarkCallback::class.java)
                    } else if (list.isEmpty()) {
                        fragment.loadService?.showCallback(EmptyDarkCallback::class.java)
                    } else {
                        fragment.loadService?.showSuccess()
                        val adapter =
                            fragment.binding.friendRecyclerView.adapter
                        @Suppress("UNCHECKED_CAST")
                        (adapter as TorreVikToFriendAdapter).submitList(list as List<com.talbetix.soulu.common.data.BlockedUserInfo>)
                    }
                }
            }
            17 -> {
                val context = o2 as Context
                val privilege = (arg as UserPrivilege?)
                // An enabled privilege opens room creation with a null roomInfo extra and returns
                // Unit. A null or disabled privilege shows its text, or nothing if the text is
                // null, in a dialog on the top activity instead.
                if (privilege != null && privilege.isEnable()) {
                    val i2 = CreateOrEditRoomActivity.defaultFlag
                    val intent = Intent(context, CreateOrEditRoomActivity::class.java)
                    intent.putExtra("roomInfo", null as Parcelable?)
                    context.startActivity(intent)
                    Unit
                } else {
                    val activity: Activity? = ActivityLifecycleManager.getTopActivity()
                    // No dialog appears when there is no top activity or it is finishing, but null
                    // is still returned.
                    if (activity != null && !activity.isFinishing()) {
                        val builder = CommonSoulDialog.Builder(activity)
                        val text = privilege?.text
                        val str = text ?: ""
                        builder.setMessage(str)
                        builder.setButtonOrientation(1)
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        val appContext: Context? = BaseApplication.context
                        val str2 = u5d3.ג(R.string.goto_recharge)
                        // A null result from u5d3.ג falls back to s for the button label.
                        val str3 = str2 ?: s
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        builder.setPositiveButtonText(str3, ActionClickListener(2))
                        builder.show()
                    }
                    null
                }
            }
            18 -> {
                val fragment: BottomSheetDialogFragment = o2 as InviteOnMicDialogFragment
                val event = (arg as EmptyEventThree?)
                // dismissAllowingStateLoss does not throw if the dialog's state is already saved.
                // The event payload is not read.
                fragment.dismissAllowingStateLoss()
                Unit
            }
            19 -> {
                val fragment = o2 as MiniUserCardBottomSheetDialogFragment
                // Only true acts; false leaves the card unchanged.
                if (arg as Boolean) {
                    // An exception anywhere in this block ends it without notice, so the label,
                    // the button wiring and the toast may be applied only in part, or not at all.
                    try {
                        val view = fragment.binding.gradientTextThird
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        val fetchContext: Context = BaseApplication.AppHolder.fetchContext()
                        val resources: Resources = fetchContext.resources
                        val string = resources.getString(R.string.pop_dismiss_guest)
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        view.text = string
                        fragment.binding.linearLayoutE.visibility = View.VISIBLE
                        // Shows the hidden option row and wires its click to a block-mute listener
                        // bound to this fragment.
                        fragment.binding.linearLayoutE.setOnClickListener(MiniCardBlockMuteListener(fragment, 2))
                        ToastHelper.showStringResToast(R.string.Identity_Manage_17)
                    } catch (e: Exception) {
                    }
                }
                Unit
            }
            else -> {
                val fragment = o2 as MyRoomFragment
                val binding = fragment.mineBinding
                // A null holder or null room info gives a null system id, which hides the card.
                val holder: MyRoomViewModel.RoomInfoHolder? = arg as MyRoomViewModel.RoomInfoHolder?
                val roomInfo: RoomInfo? = holder?.roomInfo
                val roomSystemId = roomInfo?.roomSystemId
                Unit.also {
                    // The own-room card shows only when the room has a system id; otherwise it is
                    // hidden.
                    if (roomSystemId != null) {
                        binding.rootView.visibility = View.VISIBLE
                        // holder!! cannot fail here, since a non-null system id implies a non-null
                        // holder.
                        val roomInfo2 = holder!!.roomInfo
                        val value = binding
                        val effectSvga: SvgaView = value.svgaView
                        val tagsLayout: ViewGroup = value.tagsLayout
                        val secondText: TextView = value.infoLabel
                        SvgaView.load2(0, 14, effectSvga, roomInfo2?.roomReception, null, null)
                        value.statusText.text = roomInfo2?.roomName
                        val textView: TextView = value.numberText
                        // The topic is shown when present; a null topic falls back to the
                        // announcement.
                        val topic = if (roomInfo2 == null || roomInfo2.topic == null) roomInfo2?.announcement else roomInfo2.topic
                        textView.text = topic
                        value.nameText.text = roomInfo2?.formatOnlineNum()
                        // Old tag views are removed first so repeated emissions do not stack them.
                        // At most three tags are then added; for example, five tags show the first
                        // three.
                        tagsLayout.removeAllViews()
                        if (roomInfo2 != null) {
                            val tag: List<RoomTag>? = roomInfo2.tag
                            if (tag != null) {
                                var index = 0
                                while (index < tag.size && index < 3) {
                                    val view = RoomTagView(fragment.context)
                                    view.setData(tag[index])
                                    tagsLayout.addView(view)
                                    index++
                                }
                            }
                        }
                        ImageUtils.loadGif(R.drawable.gif_online, value.badgeImage)
                        val context = value.rootView.context
                        val roomCover = if (roomInfo2 == null) null else roomInfo2.roomCover
                        ImageUtils.loadImageWithPlaceholder(context, roomCover, value.avatarImage, com.talbetix.soulu.R.drawable.ic_default, com.talbetix.soulu.R.drawable.ic_default)
                        // The country label starts hidden. It becomes visible only when the room
                        // has a country whose emoji lookup gives non-empty text.
                        secondText.visibility = View.GONE
                        if (roomInfo2 != null) {
                            val displayCountry = roomInfo2.displayCountry
                            if (displayCountry != null) {
                                val text = CountryInfo.flagEmojis[displayCountry]
                                secondText.text = text
                                // The country line hides when no emoji is known.
                                val visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
                                secondText.visibility = visibility
                            }
                        }
                    } else {
                        binding.rootView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
