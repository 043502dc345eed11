/*
 * Routes one callback type to many screens. invoke switches on caseId, casts target to the screen,
 * dialog, service or LiveData that branch expects, casts the argument o to that branch's value
 * type, and then mostly updates views or calls a refresh or dismiss method on the target. Both
 * fields are set once in the constructor, so an instance always runs the same branch. Many
 * branches wrap their work in matching TraceLog.beginTrace and endTrace calls, and those pairs
 * must stay matched on every exit path. Branches 0, 1 and 4 return a helper's result, and every
 * other branch returns Unit.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.func.lantaren.data.PkDuration
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.follow.RoomFollowTipDialog
import com.talbetix.func.lantaren.ui.room.fragment.DeleteSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.common.data.LittleNoteData
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.IntimacyDialog
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.login.act.BindPhoneActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.fragment.CountryCodeFragment
import com.talbetix.soulu.login.fragment.CountryEditViewModel
import com.talbetix.soulu.message.LittleNoteActivity
import com.talbetix.soulu.message.databinding.LittleNoteItemBinding
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.UserHonorDetailActivity
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ItemClickListener
import com.tencent.trtcvoiceroom.model.impl.event.InviteCancelEvent
import app.config.RemoteConfig
import app.image.EventBus2
import app.welvotia.FloatBallManager
import java.io.File
import java.net.URLEncoder
import app.event.BindPhoneEvent
import app.network2.FileRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.redpoint.MeRedPoint
import app.valrilor.queue.ErrorReporter
import app.event4.EmptyEventSix
import app.event4.RoomFollowResultEvent
import app.event4.TextEvent
import app.trace.TraceLog
import app.bus.BusEvent
import app.bus.UIBusServiceImpl
import app.lazyinit.uploadProfile
import app.lazyinit.UploadProgressListener
import app.util.ActivityCallbackAdapter
import app.util.ImageLoader
import app.util.showLoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.TimeUtils2
import app.util.ToastHelper

// Shared callback; caseId selects which screen's handler runs against target.
class CallbackDispatcher(target: Any?, caseId: Int) : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke; it is fixed for the instance's lifetime, and any value outside 0
     * to 22 falls to the final else branch.
     */
    @JvmField
    val caseId: Int = caseId

    /**
     * The object each branch casts and acts on. Its runtime type must match what the branch for
     * caseId expects, or the cast throws ClassCastException.
     */
    @JvmField
    val target: Any? = target

    /**
     * The casts are unchecked because o arrives untyped; a caller that passes the wrong value type
     * for its caseId fails at the cast, not earlier.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            // Cases 0 and 1 hand the Boolean to each fragment's own onLoadingStateChanged and
            // return whatever that returns.
            0 -> CustomChatVoiceFragment.onLoadingStateChanged(target as CustomChatVoiceFragment, o as Boolean)
            1 -> CustomChatVoiceEditFragment.onLoadingStateChanged(target as CustomChatVoiceEditFragment, o as Boolean)
            2 -> {
                // Fills the little-note screen from LittleNoteData: the picker of person values,
                // the price text and one clickable item per content string. A null value leaves
                // the screen untouched apart from the trace calls.
                val littleNoteActivity = target as LittleNoteActivity
                val littleNoteData = o as LittleNoteData?
                TraceLog.beginTrace("onCreate\$lambda\$1", "com/talbetix/soulu/message/LittleNoteActivity")
                TraceLog.beginTrace("initNoteLay", "com/talbetix/soulu/message/LittleNoteActivity")
                if (littleNoteData != null) {
                    // The ready flag is set as soon as data arrives, before any view is filled.
                    littleNoteActivity.isReady = true
                    val arrayList = ArrayList<String>()
                    // Stays 0 when no entry is flagged as default. When several are flagged, the
                    // last one wins both here and in fourthTextView.
                    var defaultIndex = 0
                    // Entries with a null value are skipped, and defaultIndex is taken from the
                    // picker's item count, so it matches the filtered list. For example, with
                    // values [null, "a", "b*"], where "b*" is the default, defaultIndex is 1.
                    littleNoteData.personConfigList?.forEachIndexed { index, personConfig ->
                        val value = personConfig.value
                        if (value != null) {
                            val isDefault = personConfig.isDefault
                            // Only an isDefault of exactly 1 marks the default; null or any other
                            // number does not.
                            if (isDefault != null && isDefault == 1) {
                                littleNoteActivity.binding.fourthTextView.setText(value)
                                defaultIndex = arrayList.size
                            }
                            arrayList.add(value)
                        }
                    }
                    // With no non-null values, the picker keeps whatever range and labels it
                    // already had.
                    if (arrayList.size > 0) {
                        littleNoteActivity.binding.numberPicker.setDisplayedValues(arrayList.toTypedArray())
                        littleNoteActivity.binding.numberPicker.setMinValue(0)
                        // The range must match the displayed array, so three values give 0 to 2.
                        littleNoteActivity.binding.numberPicker.setMaxValue(arrayList.size - 1)
                        littleNoteActivity.binding.numberPicker.setValue(defaultIndex)
                    }
                    // The price is converted with toString and placed into the localized format
                    // string.
                    littleNoteActivity.binding.textView.setText(
                        String.format(littleNoteActivity.getString(R.string.home_popup_littlenote2), littleNoteData.price.toString())
                    )
                    val contentConfigList = littleNoteData.contentConfigList
                    if (contentConfigList != null) {
                        for (content in contentConfigList) {
                            // attachToParent is false, so each item is added to flowLayout
                            // explicitly below, once per content string, in list order.
                            val littleNoteItemBinding = LittleNoteItemBinding.inflate(
                                littleNoteActivity.layoutInflater, littleNoteActivity.binding.flowLayout, false
                            )
                            littleNoteItemBinding.tvLittleBoard.setText(content)
                            // Each item's click listener receives its own content string, so a tap
                            // knows which text was chosen.
                            littleNoteItemBinding.root.setOnClickListener(ItemClickListener(2, littleNoteActivity, content))
                            littleNoteActivity.binding.flowLayout.addView(littleNoteItemBinding.root)
                        }
                    }
                }
                // The inner trace is closed before the outer one, keeping the nesting matched.
                TraceLog.endTrace("initNoteLay", "com/talbetix/soulu/message/LittleNoteActivity")
                val unit = Unit
                TraceLog.endTrace("onCreate\$lambda\$1", "com/talbetix/soulu/message/LittleNoteActivity")
                unit
            }
            3 -> {
                // Reacts to a bus signal by refreshing the home user list; o is ignored.
                val homeUserFragment = target as HomeUserFragment
                TraceLog.beginTrace("initRxBus\$lambda\$14", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                homeUserFragment.refresh()
                val unit2 = Unit
                TraceLog.endTrace("initRxBus\$lambda\$14", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                unit2
            }
            // Passes the Boolean to IntimacyDialog.onResult and returns that method's result.
            4 -> IntimacyDialog.onResult(target as IntimacyDialog, o as Boolean)
            5 -> {
                // Puts the chosen text into the edit field.
                val accostTextAddDialogFragment = target as AccostTextAddDialogFragment
                val text = o as String
                TraceLog.beginTrace("observeViewModel\$lambda\$8\$lambda\$7", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                // The emoji panel is hidden before the text is replaced.
                accostTextAddDialogFragment.hideEmojiPanel()
                accostTextAddDialogFragment.etContent.setText(text)
                // The cursor goes to the end of the new text; using text.length keeps it inside
                // the bounds that setText just set.
                accostTextAddDialogFragment.etContent.setSelection(text.length)
                val unit3 = Unit
                TraceLog.endTrace("observeViewModel\$lambda\$8\$lambda\$7", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                unit3
            }
            6 -> {
                // Stores the item carried by the event and redraws the screen from it; updateUi
                // runs after the assignment so it sees the new item.
                val bindPhoneActivity = target as BindPhoneActivity
                val event = o as BindPhoneEvent
                TraceLog.beginTrace("onCreate\$lambda\$2", "com/talbetix/soulu/login/act/BindPhoneActivity")
                bindPhoneActivity.bindItem = event.item
                bindPhoneActivity.updateUi()
                val unit = Unit
                TraceLog.endTrace("onCreate\$lambda\$2", "com/talbetix/soulu/login/act/BindPhoneActivity")
                unit
            }
            7 -> {
                val loginActivity = target as LoginActivity
                // The progress bar is shown while loading is true and removed from layout (GONE)
                // otherwise.
                val loading = o as Boolean
                TraceLog.beginTrace("onFacebookClick\$lambda\$21\$lambda\$20", "com/talbetix/soulu/login/act/LoginActivity")
                loginActivity.binding.progressBar.setVisibility(if (loading) View.VISIBLE else View.GONE)
                val unit4 = Unit
                TraceLog.endTrace("onFacebookClick\$lambda\$21\$lambda\$20", "com/talbetix/soulu/login/act/LoginActivity")
                unit4
            }
            8 -> {
                // Shows the avatar and nickname of the given user.
                val giftListDialogFragment = target as GiftListDialogFragment
                val userInfo = o as UserInfo?
                TraceLog.beginTrace("onViewCreated\$lambda\$90", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                // binding must be non-null here, or the !! throws. A null userInfo passes a null
                // image and a null nickname.
                ImageLoader.loadImage(giftListDialogFragment.binding!!.circleImageView2, userInfo?.getLowQualityImg(), 6)
                giftListDialogFragment.binding!!.textView4.setText(userInfo?.nickName)
                val unit5 = Unit
                TraceLog.endTrace("onViewCreated\$lambda\$90", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                unit5
            }
            9 -> {
                val homePageMeV2BottomFragment = target as HomePageMeV2BottomFragment
                // Updates the bottom settings item, title style and coin-seller icon from the
                // user's certification status and coin URL.
                val userInfo2 = o as UserInfo?
                TraceLog.beginTrace("initBottom\$lambda\$22", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                // Statuses 0, 2 and 3 share one label and status 1 gets another; null or any other
                // value leaves desc unchanged.
                when (userInfo2?.certificationStatus) {
                    0 -> homePageMeV2BottomFragment.binding.bottomItem.desc = homePageMeV2BottomFragment.resources.getString(R.string.me_main_button10)
                    1 -> homePageMeV2BottomFragment.binding.bottomItem.desc = homePageMeV2BottomFragment.resources.getString(R.string.me_certification_center19)
                    2 -> homePageMeV2BottomFragment.binding.bottomItem.desc = homePageMeV2BottomFragment.resources.getString(R.string.me_main_button10)
                    3 -> homePageMeV2BottomFragment.binding.bottomItem.desc = homePageMeV2BottomFragment.resources.getString(R.string.me_main_button10)
                }
                val textView3 = homePageMeV2BottomFragment.binding.bottomItem.binding.settingTitle
                // Every state except status 1, including a null user, gets the bold highlighted
                // title; status 1 restores normal weight and the darker color.
                if (userInfo2 == null || userInfo2.certificationStatus != 1) {
                    textView3.setTypeface(null, Typeface.BOLD)
                    textView3.setTextColor(Color.parseColor("#FF1115"))
                } else {
                    textView3.setTypeface(null, Typeface.NORMAL)
                    textView3.setTextColor(Color.parseColor("#333333"))
                }
                val coinUserUrl = userInfo2?.coinUserUrl
                // An empty or null URL hides the icon. The icon shows only when a URL exists and
                // RemoteConfig allows it, so both must hold.
                val isUrlEmpty = coinUserUrl == null || coinUserUrl.length == 0
                val showCoinSeller = RemoteConfig.showCoinSeller()
                homePageMeV2BottomFragment.binding.ivCoinSeller.setVisibility(if (!isUrlEmpty && showCoinSeller) View.VISIBLE else View.GONE)
                // The guild entrance is refreshed after the other bottom views, on every user
                // update.
                homePageMeV2BottomFragment.updateGuildEntrance()
                val unit6 = Unit
                TraceLog.endTrace("initBottom\$lambda\$22", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                unit6
            }
            10 -> {
                val homePageMeV2Fragment = target as HomePageMeV2Fragment
                TraceLog.beginTrace("initRxBus\$lambda\$12", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                // A bus signal triggers a reload of the user's family info through the view model;
                // o is ignored.
                homePageMeV2Fragment.viewModel.getUserFamilyInfo()
                val unit7 = Unit
                TraceLog.endTrace("initRxBus\$lambda\$12", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                unit7
            }
            11 -> {
                val userHonorDetailActivity = target as UserHonorDetailActivity
                val list = o as List<Nothing>?
                TraceLog.beginTrace("onCreate\$lambda\$4", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
                // Hands the possibly null list straight to the adapter's submitList.
                userHonorDetailActivity.adapter.submitList(list)
                val unit8 = Unit
                TraceLog.endTrace("onCreate\$lambda\$4", "com/talbetix/soulu/user/ui/me/UserHonorDetailActivity")
                unit8
            }
            12 -> {
                val relationInviteFragment = target as RelationInviteFragment
                TraceLog.beginTrace("observeData\$lambda\$16", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                // Rebuilds the received-invites list whenever the observed data changes; o is
                // ignored.
                relationInviteFragment.updateReceivedAdapterList()
                val unit9 = Unit
                TraceLog.endTrace("observeData\$lambda\$16", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                unit9
            }
            13 -> {
                // Handles a tapped country. With refer "flutter", it reports the click, sends the
                // country fields over the UI bus and closes the activity. Otherwise it uploads the
                // country as the profile's display country.
                val countryCodeFragment = target as CountryCodeFragment
                val country = o as Country
                TraceLog.beginTrace("codeAdapter_delegate\$lambda\$2\$lambda\$1", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                if (countryCodeFragment.refer == "flutter") {
                    ReportBuilder().eventName("withdraw_page_click").refer("country_selection").extra(country.countryCode).send()
                    val map = mapOf(
                        Pair("countryCode", country.countryCode),
                        Pair("countryName", country.countryName),
                        Pair("phoneCode", country.phoneCode)
                    )
                    (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).sendMessage(BusEvent(2, map))
                    countryCodeFragment.activity?.finish()
                } else {
                    // A tap that comes too soon after the previous one is dropped. The outer trace
                    // is ended before the early return so the begin and end calls stay paired.
                    if (TimeUtils2.isClickTooFast()) {
                        val unit10 = Unit
                        TraceLog.endTrace("codeAdapter_delegate\$lambda\$2\$lambda\$1", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                        return unit10
                    }
                    TraceLog.beginTrace("getViewModel", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                    val viewModel = countryCodeFragment.viewModel
                    TraceLog.endTrace("getViewModel", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                    TraceLog.beginTrace("uploadProfile", "com/talbetix/soulu/login/fragment/CountryEditViewModel")
                    // Loading state is posted before the request is built, so observers see it
                    // even while the body is being assembled.
                    viewModel.loadingState.postValue(true)
                    // The map holds only displayCountry, and it is a String, so the loop below
                    // adds a single text/plain part with no file name.
                    val info = HashMap<String, Any?>(4)
                    info["displayCountry"] = country.countryCode
                    TraceLog.beginTrace("buildMultipartBody", "com/talbetix/soulu/login/fragment/CountryEditViewModel")
                    val addFormDataPart = MultipartBody.Builder().setType(MultipartBody.FORM)
                    // Each value type becomes a different part: a File is sent with its
                    // URL-encoded name, a String as text/plain, an Int or other object as its
                    // toString, and a null value is skipped.
                    for (key in info.keys) {
                        val value = info[key]
                        when (value) {
                            is File -> {
                                val fileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), value)
                                addFormDataPart.addFormDataPart(key, URLEncoder.encode(value.name), fileBody)
                            }
                            is String -> addFormDataPart.addFormDataPart(key, null, RequestBody.create("text/plain".toMediaTypeOrNull(), value))
                            is Int -> addFormDataPart.addFormDataPart(key, value.toString())
                            null -> Unit
                            else -> addFormDataPart.addFormDataPart(key, value.toString())
                        }
                    }
                    val build = addFormDataPart.build()
                    TraceLog.endTrace("buildMultipartBody", "com/talbetix/soulu/login/fragment/CountryEditViewModel")
                    // The body is wrapped with a progress listener before the upload.
                    val listener = UploadProgressListener()
                    val fileRequestBody = FileRequestBody(build, listener)
                    // The upload runs in viewModelScope, so it is tied to the view model rather
                    // than to this call; the trace ends as soon as the coroutine is launched, not
                    // when it finishes.
                    viewModel.viewModelScope.launch { viewModel.uploadProfile(fileRequestBody, country) }
                    TraceLog.endTrace("uploadProfile", "com/talbetix/soulu/login/fragment/CountryEditViewModel")
                }
                val unit12 = Unit
                TraceLog.endTrace("codeAdapter_delegate\$lambda\$2\$lambda\$1", "com/talbetix/soulu/login/fragment/CountryCodeFragment")
                unit12
            }
            14 -> {
                // Merges two red-dot sources into one LiveData value.
                val thisApply = target as MediatorLiveData<Boolean>
                val bool = o as Boolean
                TraceLog.beginTrace("showPoint\$lambda\$6\$lambda\$5", "com/talbetix/soulu/common/livedata/MeRedPoint")
                // Because of ||, showPointCheck runs only when bool is false. For example, false
                // plus a pending check posts true, while true posts true without checking.
                thisApply.postValue(bool || MeRedPoint.showPointCheck())
                val unit13 = Unit
                TraceLog.endTrace("showPoint\$lambda\$6\$lambda\$5", "com/talbetix/soulu/common/livedata/MeRedPoint")
                unit13
            }
            15 -> {
                // On an invite-cancel event, it stops the floating call window only if the event's
                // id matches the current call's inviteId and that call's floatType is 2.
                val welvoTiaService = target as WelvoTiaService
                val event = o as InviteCancelEvent
                if (welvoTiaService.callData?.inviteId == event.id) {
                    val welvoTiaData2 = welvoTiaService.callData
                    if (welvoTiaData2 != null) {
                        val floatType = welvoTiaData2.floatType
                        if (floatType != null && floatType == 2) {
                            ToastHelper.showDebugToast()
                            FloatBallManager.stopFloatService()
                        }
                    }
                }
                Unit
            }
            16 -> {
                val partyPlayDialogFragment = target as PartyPlayDialogFragment
                // A null progress counts as 0.
                val progress = o as Int?
                val intValue = progress ?: 0
                partyPlayDialogFragment.binding.progressBarSecond.setProgress(intValue)
                val layoutParams = partyPlayDialogFragment.binding.dividerFirst.layoutParams as ConstraintLayout.LayoutParams
                // The divider's width follows the percentage, so 45 gives 0.45 of its constraint
                // width. requestLayout makes the new percent take effect.
                layoutParams.matchConstraintPercentWidth = intValue / 100.0f
                partyPlayDialogFragment.binding.dividerFirst.requestLayout()
                partyPlayDialogFragment.binding.textViewProgress.setText("$intValue%")
                // The extra image appears only once progress is above 0.
                partyPlayDialogFragment.binding.imageViewAlt.setVisibility(if (intValue > 0) View.VISIBLE else View.GONE)
                Unit
            }
            17 -> {
                val createPkFragment = target as CreatePkFragment
                val pkDuration = o as PkDuration?
                val textView4 = createPkFragment.binding.titleText
                // A null duration, or one without a name, clears the title to an empty string.
                val name = pkDuration?.name ?: ""
                textView4.setText(name)
                Unit
            }
            18 -> {
                val miniUserCardFragment = target as MiniUserCardBottomSheetDialogFragment
                // Only true dismisses the card. Any exception from dismiss is caught and
                // discarded, so the branch still returns Unit.
                if (o as Boolean) {
                    try {
                        miniUserCardFragment.dismiss()
                    } catch (e: Exception) {
                    }
                }
                Unit
            }
            19 -> {
                val errorReporter = target as ErrorReporter
                // Signals the reporter that its work has finished; o is ignored.
                errorReporter.onFinished()
                Unit
            }
            20 -> {
                // Closes the follow tip once the room it shows has been followed.
                val roomFollowTipDialog = target as RoomFollowTipDialog
                val event2 = o as RoomFollowResultEvent
                val roomInfo = roomFollowTipDialog.roomInfo
                if (roomInfo != null) {
                    val roomId = event2.roomId
                    val roomSystemId = roomInfo.roomSystemId
                    // All three must hold: the dialog has a room with a non-null system id, that
                    // id equals the event's roomId, and the event reports followed.
                    if (roomSystemId != null && roomId == roomSystemId && event2.followed) {
                        roomFollowTipDialog.dismissAllowingStateLoss()
                    }
                }
                Unit
            }
            21 -> {
                // Shows or hides a loading dialog while a seat tag is being deleted, but only
                // while the host activity is present and not finishing.
                val deleteSeatTagFragment = target as DeleteSeatTagDialogFragment
                val loading = o as Boolean
                if (deleteSeatTagFragment.activity != null && !deleteSeatTagFragment.requireActivity().isFinishing) {
                    if (loading) {
                        // The dialog is built once and cached in customDialog, and later loading
                        // phases reuse it.
                        if (deleteSeatTagFragment.customDialog == null) {
                            var dialog: CustomViewDialog? = null
                            val activity2 = deleteSeatTagFragment.requireActivity()
                            TraceLog.beginTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                            if (activity2 == null) {
                                TraceLog.endTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                            } else {
                                // The builder comes from ActivityCallbackAdapter. Its display is
                                // launched on the main dispatcher in the activity's
                                // lifecycleScope, so it is cancelled if that lifecycle ends first.
                                val loadingDialog = ActivityCallbackAdapter.buildLoadingDialog(activity2, CustomViewDialog.Builder(activity2))
                                val scope = activity2.lifecycleScope
                                scope.launch(Dispatchers.Main) { showLoadingDialog(loadingDialog) }
                                TraceLog.endTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                                dialog = loadingDialog
                            }
                            deleteSeatTagFragment.customDialog = dialog
                        }
                        val dialog2 = deleteSeatTagFragment.customDialog
                        if (dialog2 != null) {
                            dialog2.show()
                        }
                    } else {
                        // A false value dismisses the cached dialog and keeps it, so the next true
                        // shows the same instance.
                        val dialog3 = deleteSeatTagFragment.customDialog
                        if (dialog3 != null) {
                            dialog3.dismiss()
                        }
                    }
                }
                Unit
            }
            22 -> {
                val myRoomFragment = target as MyRoomFragment
                // Only these three tab texts trigger a refresh; any other text does nothing.
                val text = (o as TextEvent).text
                if ("recently" == text || "joined" == text || "following" == text) {
                    // MyRoomFragment shows the user's own room; it loads that room again.
                    myRoomFragment.singletonViewModel.refresh()
                }
                Unit
            }
            else -> {
                // Every caseId not matched above lands here, so the cast to
                // ProgramEditDialogFragment throws for any other target.
                val programEditFragment = target as ProgramEditDialogFragment
                val item = o as ProgramItem
                // On success, the EmptyEventSix post goes out before the dialog closes;
                // dismissAllowingStateLoss lets it close even after state is saved.
                if (item.isSuccess) {
                    EventBus2.Holder.instance.post(EmptyEventSix())
                    programEditFragment.dismissAllowingStateLoss()
                } else if (!TextUtils.isEmpty(item.message)) {
                    ToastHelper.showText(item.message)
                }
                Unit
            }
        }
    }
}
