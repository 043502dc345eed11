/*
 * Turns an integer kind and a target object into one deferred result. invoke casts the target to
 * the type that kind expects and returns a view binding, a consent list, a ViewModel factory, an
 * adapter, an intent extra or a Boolean, or Unit after side effects. Binding kinds inflate a
 * layout with a null parent and hand it to a binder. Each binder resolves its required child views
 * by id, throws NullPointerException naming the missing resource, casts the root, and builds the
 * binding. Only target and kind are stored, so each call inflates a fresh view tree.
 */
package app.vellemex

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.talbetix.func.gonghui.databinding.FragmentDialogDateSelectorBinding
import com.talbetix.func.gonghui.ui.DateSelectorDialogFragment
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.databinding.FragmentCallBinding
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.databinding.BottomDialogMessageFilterBinding
import com.talbetix.func.lantaren.databinding.DialogMicManagerBinding
import com.talbetix.func.lantaren.databinding.FragmentBannerWidgetBigBinding
import com.talbetix.func.lantaren.databinding.FragmentTorreVikDialogBinding
import com.talbetix.func.lantaren.databinding.ItemRocketLevelBinding
import com.talbetix.func.lantaren.databinding.LayoutItemMicManagerBinding
import com.talbetix.func.lantaren.databinding.ValriLorDialogHisFragmentBinding
import com.talbetix.func.lantaren.databinding.RocketResultDialogBinding
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.party.PartyPlayViewModel
import com.talbetix.func.lantaren.rocket.RocketResultDialogFragment
import com.talbetix.func.lantaren.rocket.adapter.RocketLevelViewHolder
import com.talbetix.func.lantaren.share.pay.TorreVikBottomSheetDialogFragment
import com.talbetix.func.lantaren.share.pay.TorreVikTabLayout
import com.talbetix.func.lantaren.ui.mic.adapter.MicManagerItemViewHolder
import com.talbetix.func.lantaren.ui.popwidget.ShareBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.adapter.ShareAdapter
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorHistoryBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment
import com.talbetix.func.lantaren.ui.widget.FilterSettingView
import com.talbetix.func.lantaren.widget.BannerWidgetBig
import com.talbetix.func.lantaren.widget.SweetFlexLayout
import com.talbetix.func.lantaren.widget.UserInputRecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.CmpInfoBean
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.user.ui.setting.BindAccountFragment
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.NoTouchFrameLayout
import com.talbetix.ui_component.widget.wheelPicker.WheelPicker
import com.tencent.mars.xlog.Log
import com.tencent.rtmp.ui.TXCloudVideoView
import com.galviza.audiolive.common.dialog.CMPCollectionDialog
import com.zhpan.bannerview.BannerViewPager
import app.util.KVBaseUtils
import app.login.helper.TikTokBindCallback
import app.analytics.LoginChannel

class ViewBindingFactory(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * Holds the three static binders that invoke calls for kinds 3, 4 and 9. They take only the
     * inflated view and read no instance state. The other binders, for kinds 7, 10, 13 and the
     * fallback, are instance methods further down and follow the same pattern.
     */
    companion object {


            /**
             * Builds the date selector binding. All four ids must be present, because a missing
             * one throws. iv_bg is required in the same way, even though only the picker and the
             * two buttons are passed to the binding.
             */
            @Suppress("ForbidPublishedMethod")
            @JvmStatic
            private fun bindDateSelector(view: View): FragmentDialogDateSelectorBinding {
                // The id is held in a local so the same value feeds both the lookup and the error
                // text. getResourceName turns it into the form package:id/entry, so a missing
                // background reads "Missing required view with ID: <package>:id/iv_bg".
                // ViewBindings.findChildViewById searches only below the root, never the root
                // itself, and returns null when the root is not a ViewGroup, which then throws
                // here.
                val idiv_bg = R.id.iv_bg
                val iv_bg: CircleImageView = ViewBindings.findChildViewById(view, idiv_bg)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_bg))
                val idpicker = R.id.picker
                val picker: WheelPicker = ViewBindings.findChildViewById(view, idpicker)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idpicker))
                val idtv_cancel = R.id.tv_cancel
                val tv_cancel: TextView = ViewBindings.findChildViewById(view, idtv_cancel)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_cancel))
                val idtv_confirm = R.id.tv_confirm
                val tv_confirm: TextView = ViewBindings.findChildViewById(view, idtv_confirm)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_confirm))
                // The cast runs only after every child lookup has succeeded. A layout whose root
                // is no longer a ConstraintLayout fails here with ClassCastException rather than
                // NullPointerException.
                val rootView = view as ConstraintLayout

                // Arguments are positional and must follow the order of the binding's constructor.
                // Swapping the two TextViews would compile but wire cancel and confirm the wrong
                // way round.
                return FragmentDialogDateSelectorBinding(rootView, picker, tv_cancel, tv_confirm)
            }


            /**
             * Builds the call screen binding for kind 4. Every id looked up below must exist in
             * fragment_call, including banner_view_tips, iv_foreground, tags and tv_des, which are
             * checked but not passed to the binding.
             */
            @Suppress("ForbidPublishedMethod")
            @JvmStatic
            private fun bindCall(view: View): FragmentCallBinding {
                val idbanner_view = R.id.banner_view
                // The star projection accepts a BannerViewPager of any item type, because this
                // binder does not know which item type the screen uses.
                val banner_view: BannerViewPager<*> = ViewBindings.findChildViewById(view, idbanner_view)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idbanner_view))
                val idbanner_view_tips = R.id.banner_view_tips
                val banner_view_tips: NoTouchFrameLayout = ViewBindings.findChildViewById(view, idbanner_view_tips)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idbanner_view_tips))
                val idbanner_view_tips1 = R.id.banner_view_tips1
                val banner_view_tips1: BannerViewPager<*> = ViewBindings.findChildViewById(view, idbanner_view_tips1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idbanner_view_tips1))
                val idiv_avatar = R.id.iv_avatar
                val iv_avatar: CircleImageView = ViewBindings.findChildViewById(view, idiv_avatar)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_avatar))
                val idiv_foreground = R.id.iv_foreground
                val iv_foreground: ImageView = ViewBindings.findChildViewById(view, idiv_foreground)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_foreground))
                // The lookup uses R.id.iv_hang_up, and the found view is passed to the binding in
                // the hang-up position.
                val ididv_hang_up = R.id.iv_hang_up
                val iiv_hang_up: AppCompatImageView = ViewBindings.findChildViewById(view, ididv_hang_up)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(ididv_hang_up))
                val idiv_mini = R.id.iv_mini
                val iv_mini: AppCompatImageView = ViewBindings.findChildViewById(view, idiv_mini)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_mini))
                val idiv_video_card = R.id.iv_video_card
                val iv_video_card: AppCompatImageView = ViewBindings.findChildViewById(view, idiv_video_card)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_video_card))
                // The video view from the imported Tencent RTMP SDK is resolved like any other
                // child. If it is absent, the binder throws before any binding exists.
                val idtXCloudVideoView = R.id.tXCloudVideoView
                val tXCloudVideoView: TXCloudVideoView = ViewBindings.findChildViewById(view, idtXCloudVideoView)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtXCloudVideoView))
                val idtags = R.id.tags
                val tags: FlexboxLayout = ViewBindings.findChildViewById(view, idtags)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtags))
                val idtv_age = R.id.tv_age
                val tv_age: TextView = ViewBindings.findChildViewById(view, idtv_age)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_age))
                val idtv_des = R.id.tv_des
                val tv_des: TextView = ViewBindings.findChildViewById(view, idtv_des)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_des))
                val idtv_distance = R.id.tv_distance
                val tv_distance: TextView = ViewBindings.findChildViewById(view, idtv_distance)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_distance))
                val idtv_horoscope = R.id.tv_horoscope
                val tv_horoscope: TextView = ViewBindings.findChildViewById(view, idtv_horoscope)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_horoscope))
                val idtv_name = R.id.tv_name
                val tv_name: TextView = ViewBindings.findChildViewById(view, idtv_name)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_name))
                val idtv_tip = R.id.tv_tip
                val tv_tip: TextView = ViewBindings.findChildViewById(view, idtv_tip)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_tip))
                val idview_status_bar = R.id.view_status_bar
                val view_status_bar: View = ViewBindings.findChildViewById(view, idview_status_bar)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idview_status_bar))
                // The root must be a ConstraintLayout. Otherwise the cast throws after all child
                // lookups have passed.
                val rootView = view as ConstraintLayout

                // Of the views found above, 13 go to the constructor after the root, in its
                // positional order. banner_view_tips1 is passed, and banner_view_tips is not.
                return FragmentCallBinding(rootView, banner_view, banner_view_tips1,
            iv_avatar, iiv_hang_up, iv_mini, iv_video_card, tXCloudVideoView,
            tv_age, tv_distance, tv_horoscope, tv_name, tv_tip, view_status_bar)
            }


            /**
             * Builds the binding for kind 9. invoke inflates R.layout.fragment_share_pay_dialog
             * for it, so the layout name and the binding class name differ, and a rename must
             * change both. share_title must exist but is not passed on.
             */
            @Suppress("ForbidPublishedMethod")
            @JvmStatic
            private fun bindTorreVik(view: View): FragmentTorreVikDialogBinding {
                val idprogress_bar = R.id.progress_bar
                val progress_bar: ProgressBar = ViewBindings.findChildViewById(view, idprogress_bar)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idprogress_bar))
                val idshare_title = R.id.share_title
                val share_title: TextView = ViewBindings.findChildViewById(view, idshare_title)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idshare_title))
                val idtab_layout = R.id.tab_layout
                val tab_layout: TorreVikTabLayout = ViewBindings.findChildViewById(view, idtab_layout)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtab_layout))
                val idvp_content = R.id.vp_content
                val vp_content: ViewPager2 = ViewBindings.findChildViewById(view, idvp_content)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idvp_content))
                // The root cast comes last, as in the other binders, so child lookups fail first
                // with the clearer message.
                val rootView = view as ConstraintLayout

                // The binding receives the progress bar, the tab layout and the pager in that
                // order, after the root.
                return FragmentTorreVikDialogBinding(rootView, progress_bar, tab_layout, vp_content)
            }

    }

    /**
     * Each branch's last expression is its value. Branches that only cause side effects end in
     * Unit, so their result is Unit. Kinds 15 to 20, any kind above 21, and negative kinds all
     * fall to the else branch.
     */
    override fun invoke(): Any? = when(kind) {
        // Kind 0 starts TikTok binding from the account settings fragment. The click report is
        // sent first. The login flow starts only when the fragment's activity is a
        // BaseLoginActivity.
        0 -> {
        val f = target as BindAccountFragment
        // This report runs before the activity check, so the click is recorded even when the login
        // cannot start. Its channel comes from LoginChannel.TIKTOK.value.
        ReportBuilder().eventName("register_bind_channel_click").extra1(LoginChannel.TIKTOK.value).actionParam("success").send()
        // The safe cast yields null when the fragment has no activity or its host is another type.
        // Either case skips the progress display and the login call.
        val activity = f.activity as? BaseLoginActivity
        if (activity != null) {
            // The bound reference captures this fragment. The same function value is handed to
            // TikTokBindCallback, so anything the callback does through it acts on this fragment's
            // progress display.
            val progressBar: (Boolean) -> Unit = f::showProgress
            progressBar(true)
            // Logged at error level under the tag TikTokEntryActivity, which differs from this
            // fragment's name.
            Log.e("TikTokEntryActivity", "\u5f00\u59cb\u8df3\u8f6ctiktok\uff0c\u51c6\u5907\u6388\u6743")
            // A second report, sent after the progress display is shown, with extra4 set to
            // "binding" alongside the TikTok channel value.
            ReportBuilder().eventName("register_gettoken").extra1(LoginChannel.TIKTOK.value).extra4("binding").send()
            System.currentTimeMillis()
            // 3 is the TikTok login type
            activity.loginService.login(activity, 3, TikTokBindCallback(activity, progressBar))
        }
        // Explicit Unit, so the branch yields Unit whether or not the login started.
        Unit
        }

        // Kind 1 builds the consent rows for the CMP dialog, in a fixed order. Index 0 has a null
        // consent type. Indexes 1 to 4 are analytics storage, ad storage, ad user data and ad
        // personalization.
        1 -> {
        val f = target as CMPCollectionDialog
        val aboutList = ArrayList<CmpInfoBean>()
        // This row has no consent type, blank title and content, and is always selected. Code that
        // reads consentType from the list must allow null at index 0.
        aboutList.add(
            CmpInfoBean(
                consentType = null,
                titleName = "",
                selectState = true,
                content = ""
            )
        )
        // selectState is read from the stored key named like the consent type, defaulting to true.
        // With nothing stored the row starts selected, and a stored false starts it cleared.
        // f.context is null when the dialog is detached, which leaves title and content null
        // instead of throwing.
        aboutList.add(
            CmpInfoBean(
                consentType = FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,
                titleName = f.context?.getString(R.string.cpm_text_6),
                selectState = KVBaseUtils.instance.getBooleanWithDefault("ANALYTICS_STORAGE", true) ,
                content = f.context?.getString(R.string.cpm_text_7)
            )
        )
        // Same pattern for ad storage: the stored "AD_STORAGE" flag with default true, and text
        // from cpm_text_8 and cpm_text_9.
        aboutList.add(
            CmpInfoBean(
                consentType = FirebaseAnalytics.ConsentType.AD_STORAGE,
                titleName = f.context?.getString(R.string.cpm_text_8),
                selectState = KVBaseUtils.instance.getBooleanWithDefault("AD_STORAGE", true) ,
                content = f.context?.getString(R.string.cpm_text_9)
            )
        )
        // Ad user data row. Its key "AD_USER_DATA" must match what the dialog writes back, or the
        // stored choice would never be read.
        aboutList.add(
            CmpInfoBean(
                consentType = FirebaseAnalytics.ConsentType.AD_USER_DATA,
                titleName = f.context?.getString(R.string.cpm_text_10),
                selectState = KVBaseUtils.instance.getBooleanWithDefault("AD_USER_DATA", true) ,
                content = f.context?.getString(R.string.cpm_text_11)
            )
        )
        // Ad personalization row, the last in the list, so it sits at index 4.
        aboutList.add(
            CmpInfoBean(
                consentType = FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,
                titleName = f.context?.getString(R.string.cpm_text_12),
                selectState = KVBaseUtils.instance.getBooleanWithDefault("AD_PERSONALIZATION", true) ,
                content = f.context?.getString(R.string.cpm_text_13)
            )
        )

        // The branch returns a new ArrayList on each invoke, so changes the caller makes do not
        // persist between calls.
        aboutList
        }

        // Kind 2 inflates the banner widget layout with the activity's inflater. requireActivity
        // throws IllegalStateException when the fragment is not attached. Inflating with a null
        // parent leaves the root's layout_* attributes unapplied until the view is added to a
        // container.
        2 -> {
        val f = target as BannerWidgetBig
        // Uses the generated static bind of FragmentBannerWidgetBigBinding instead of a local
        // binder, so its missing-view checks are the generated class's own.
        FragmentBannerWidgetBigBinding.bind(LayoutInflater.from(f.requireActivity())
            .inflate(R.layout.fragment_banner_widget_big, null, false))
        }

        // Kind 3 inflates through the fragment's own layoutInflater. That getter requires the
        // fragment to be attached enough to build an inflater.
        3 -> {
        val f = target as DateSelectorDialogFragment
        bindDateSelector(f.layoutInflater
            .inflate(R.layout.fragment_dialog_date_selector, null, false))
        }

        // Kind 4 inflates fragment_call and passes it to bindCall, which requires every listed
        // child.
        4 -> {
        val f = target as CallFragment
        bindCall(f.layoutInflater
            .inflate(R.layout.fragment_call, null, false))
        }

        // Kind 5 only clears the loading flag on the fragment's viewModel, then yields Unit.
        5 -> {
        val f = target as ChatEndFragment
        f.viewModel.isLoading = false
        Unit
        }

        // Kind 6 returns a new factory on every call. It reads roomId and partyType at invoke
        // time, so their values then are the ones the ViewModel is built with.
        6 -> {
        val f = target as PartyPlayDialogFragment
        PartyPlayViewModel.Factory(f.roomId, f.partyType)
        }

        // Kind 7 uses the instance binder bindRocketResult rather than a companion one, and it
        // behaves the same way.
        7 -> {
        val f = target as RocketResultDialogFragment
        bindRocketResult(f.layoutInflater
            .inflate(R.layout.rocket_result_dialog, null, false))
        }

        // Kind 8 binds the holder's existing itemView without inflating. The itemView's root and
        // children must match item_rocket_level's generated binding.
        8 -> {
        val f = target as RocketLevelViewHolder
        ItemRocketLevelBinding.bind(f.itemView)
        }

        // Kind 9 inflates fragment_share_pay_dialog and binds it as a
        // FragmentTorreVikDialogBinding.
        9 -> {
        val f = target as TorreVikBottomSheetDialogFragment
        bindTorreVik(f.layoutInflater
            .inflate(R.layout.fragment_share_pay_dialog, null, false))
        }

        // Kind 10 names MicManagerDialog by its full package, because the class is not imported.
        10 -> {
        val f = target as com.talbetix.func.lantaren.ui.mic.MicManagerDialog
        bindMicManager(f.layoutInflater
            .inflate(R.layout.dialog_mic_manager, null, false))
        }

        // Kind 11, like kind 8, binds an existing holder view instead of inflating a new one.
        11 -> {
        val f = target as MicManagerItemViewHolder
        LayoutItemMicManagerBinding.bind(f.itemView)
        }

        12 -> {
        // Kind 12 returns a new ShareAdapter. The item click report and the share action are
        // the fragment's merged lambdas, so they call back into this fragment instance.
        val f = target as ShareBottomSheetDialogFragment
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // kind must only be invoked while it is.
        ShareAdapter(
            f.requireContext(), app.ui.click.CallbackDispatcher(f, 27), app.gift.wish.DeferredValue(f, 7)
        )
        }

        // Kind 13 inflates lucky_pan_dialog_his_fragment into ValriLorDialogHisFragmentBinding, so
        // the layout and binding names differ.
        13 -> {
        val f = target as ValriLorHistoryBottomSheetDialogFragment
        bindValriLorHistory(f.layoutInflater
            .inflate(R.layout.lucky_pan_dialog_his_fragment, null, false))
        }

        // Kind 14 returns the "from" string extra. It yields null both when the activity has no
        // intent and when the extra is absent.
        14 -> {
        val f = target as LantaRenActivity
        f.intent?.getStringExtra("from")
        }

        21 -> {
        // Kind 21 tells the small-gift queue whether the player shows in a LantaRen room.
        val f = target as GiftPlayerFragment
        // String equality works on the nullable result. Missing arguments or a missing "refer" key
        // give null == "room", which is false. Only the exact string "room" yields true.
        f.arguments?.getString("refer") == "room"
        }

        else -> {
        // Every kind without its own branch ends here. A stray kind with a target of another type
        // throws ClassCastException instead of returning null.
        val f = target as MessageFilterFragment
        bindMessageFilter(f.layoutInflater
            .inflate(R.layout.bottom_dialog_message_filter, null, false))
        }
    }

    /**
     * Builds the rocket result binding for kind 7. Every id below must be present, including those
     * not passed to the binding, such as barrier_cfl, cl_content, cl_top_ranks, top_1, top2, top3
     * and tv_title.
     */
    @Suppress("ForbidPublishedMethod")
    private fun bindRocketResult(view: View): RocketResultDialogBinding {
        // A ConstraintLayout Barrier is still a View in the hierarchy, so findChildViewById finds
        // it by id like any widget.
        val idbarrier_cfl = R.id.barrier_cfl
        val barrier_cfl: Barrier = ViewBindings.findChildViewById(view, idbarrier_cfl)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idbarrier_cfl))
        val idcfl = R.id.cfl
        // The explicit type argument replaces a declared local type. The cast to SweetFlexLayout
        // happens inside the generic lookup, as it does for the annotated locals.
        val cfl = ViewBindings.findChildViewById<SweetFlexLayout>(view, idcfl)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcfl))
        val idcl_bottom_panel = R.id.cl_bottom_panel
        val cl_bottom_panel = ViewBindings.findChildViewById<ConstraintLayout>(view, idcl_bottom_panel)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcl_bottom_panel))
        val idcl_content = R.id.cl_content
        val cl_content = ViewBindings.findChildViewById<ConstraintLayout>(view, idcl_content)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcl_content))
        // The three top-rank slots follow the 1, 2, 3 pattern below. Each has a header frame,
        // header image, number image, name and number text, and the binding expects them in rank
        // order.
        val idcl_one = R.id.cl_one
        val cl_one = ViewBindings.findChildViewById<ConstraintLayout>(view, idcl_one)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcl_one))
        val idcl_top_ranks = R.id.cl_top_ranks
        val cl_top_ranks = ViewBindings.findChildViewById<ConstraintLayout>(view, idcl_top_ranks)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcl_top_ranks))
        val idiv_header_1 = R.id.iv_header_1
        val iv_header_1: CircleImageView = ViewBindings.findChildViewById(view, idiv_header_1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_header_1))
        val idiv_header_2 = R.id.iv_header_2
        val iv_header_2: CircleImageView = ViewBindings.findChildViewById(view, idiv_header_2)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_header_2))
        val idiv_header_3 = R.id.iv_header_3
        val iv_header_3: CircleImageView = ViewBindings.findChildViewById(view, idiv_header_3)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_header_3))
        val idiv_img_1 = R.id.iv_img_1
        val iv_img_1: ImageView = ViewBindings.findChildViewById(view, idiv_img_1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_img_1))
        val idiv_num_1 = R.id.iv_num_1
        val iv_num_1: ImageView = ViewBindings.findChildViewById(view, idiv_num_1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_num_1))
        val idiv_num_2 = R.id.iv_num_2
        val iv_num_2: ImageView = ViewBindings.findChildViewById(view, idiv_num_2)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_num_2))
        val idiv_num_3 = R.id.iv_num_3
        val iv_num_3: ImageView = ViewBindings.findChildViewById(view, idiv_num_3)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_num_3))
        val idiv_title = R.id.iv_title
        val iv_title: ImageView = ViewBindings.findChildViewById(view, idiv_title)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_title))
        // The list view is the custom UserInputRecyclerView type, so the layout element must be
        // that class or a subclass for the lookup's cast to hold.
        val idrv_h = R.id.rv_h
        val rv_h: UserInputRecyclerView = ViewBindings.findChildViewById(view, idrv_h)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idrv_h))
        // The id is top_1 here but top2 and top3 below, and each lookup uses its id exactly as
        // written.
        val idtop_1 = R.id.top_1
        val itop_1: LinearLayout = ViewBindings.findChildViewById(view, idtop_1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtop_1))
        val idtop_1_header = R.id.top_1_header
        val top_1_header: FrameLayout = ViewBindings.findChildViewById(view, idtop_1_header)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtop_1_header))
        val idtop2 = R.id.top2
        val itop2: LinearLayout = ViewBindings.findChildViewById(view, idtop2)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtop2))
        val idtop_2_header = R.id.top_2_header
        val top_2_header: FrameLayout = ViewBindings.findChildViewById(view, idtop_2_header)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtop_2_header))
        val idtop3 = R.id.top3
        val itop3: LinearLayout = ViewBindings.findChildViewById(view, idtop3)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtop3))
        val idtop_3_header = R.id.top_3_header
        val top_3_header: FrameLayout = ViewBindings.findChildViewById(view, idtop_3_header)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtop_3_header))
        val idtv_name_1 = R.id.tv_name_1
        val tv_name_1: AppCompatTextView = ViewBindings.findChildViewById(view, idtv_name_1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_name_1))
        val idtv_name_2 = R.id.tv_name_2
        val tv_name_2: AppCompatTextView = ViewBindings.findChildViewById(view, idtv_name_2)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_name_2))
        val idtv_name_3 = R.id.tv_name_3
        val tv_name_3: AppCompatTextView = ViewBindings.findChildViewById(view, idtv_name_3)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_name_3))
        val idtv_num_1 = R.id.tv_num_1
        val tv_num_1: AppCompatTextView = ViewBindings.findChildViewById(view, idtv_num_1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_num_1))
        val idtv_num_2 = R.id.tv_num_2
        val tv_num_2: AppCompatTextView = ViewBindings.findChildViewById(view, idtv_num_2)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_num_2))
        val idtv_num_3 = R.id.tv_num_3
        val tv_num_3: AppCompatTextView = ViewBindings.findChildViewById(view, idtv_num_3)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_num_3))
        val idtv_ok = R.id.tv_ok
        val itv_ok: TextView = ViewBindings.findChildViewById(view, idtv_ok)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_ok))
        val idtv_text_1 = R.id.tv_text_1
        val itv_text_1: TextView = ViewBindings.findChildViewById(view, idtv_text_1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_text_1))
        val idtv_title = R.id.tv_title
        val tv_title: TextView = ViewBindings.findChildViewById(view, idtv_title)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_title))
        val idtv_title_2 = R.id.tv_title_2
        val itv_title_2: TextView = ViewBindings.findChildViewById(view, idtv_title_2)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_title_2))
        val idtv_title_3 = R.id.tv_title_3
        val itv_title_3: TextView = ViewBindings.findChildViewById(view, idtv_title_3)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_title_3))
        // The root must be a ConstraintLayout, checked only after all the lookups above have
        // passed.
        val rootView = view as ConstraintLayout

        // Positional arguments: the root, then views grouped by kind and ordered 1, 2, 3 within
        // each group. The order must match RocketResultDialogBinding's constructor exactly.
        return RocketResultDialogBinding(rootView, cfl, cl_bottom_panel, cl_one,
    iv_header_1, iv_header_2, iv_header_3, iv_img_1, iv_num_1, iv_num_2,
    iv_num_3, iv_title, rv_h, top_1_header, top_2_header,
    top_3_header, tv_name_1, tv_name_2, tv_name_3,
    tv_num_1, tv_num_2, tv_num_3, itv_ok, itv_text_1, itv_title_2, itv_title_3)
    }

    /**
     * Kind 10's binder. Unlike the others, its root must be a FrameLayout, and its only required
     * child is fl_content.
     */
    @Suppress("ForbidPublishedMethod")
    private fun bindMicManager(view: View): DialogMicManagerBinding {
        val idfl_content = R.id.fl_content
        val fl_content: FrameLayout = ViewBindings.findChildViewById(view, idfl_content)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idfl_content))
        // The cast to FrameLayout fails if dialog_mic_manager's root element changes to another
        // layout type.
        val rootView = view as FrameLayout

        return DialogMicManagerBinding(rootView, fl_content)
    }

    /**
     * Kind 13's binder. iv_, tv_his_tips and tv_title must exist, but only the close button and
     * the pager are passed to the binding.
     */
    @Suppress("ForbidPublishedMethod")
    private fun bindValriLorHistory(view: View): ValriLorDialogHisFragmentBinding {
        val idiv_ = R.id.iv_
        val iv_: ImageView = ViewBindings.findChildViewById(view, idiv_)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_))
        val idiv_close = R.id.iv_close
        val iv_close: AppCompatImageView = ViewBindings.findChildViewById(view, idiv_close)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_close))
        val idtv_his_tips = R.id.tv_his_tips
        val tv_his_tips: TextView = ViewBindings.findChildViewById(view, idtv_his_tips)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_his_tips))
        val idtv_title = R.id.tv_title
        val tv_title: TextView = ViewBindings.findChildViewById(view, idtv_title)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_title))
        val idvp2 = R.id.vp2
        // The fully qualified type is the same ViewPager2 as the imported one.
        val vp2: androidx.viewpager2.widget.ViewPager2 = ViewBindings.findChildViewById(view, idvp2)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idvp2))
        val rootView = view as ConstraintLayout

        // The binding takes the root, then the close button, then the pager.
        return ValriLorDialogHisFragmentBinding(rootView, iv_close, vp2)
    }

    /**
     * Builds the fallback binding for the message filter sheet. The layout needs the back button,
     * four block rows, four filter rows, the check marks, the containers, the dividers and the
     * text views below, and any one missing throws.
     */
    @Suppress("ForbidPublishedMethod")
    private fun bindMessageFilter(view: View): BottomDialogMessageFilterBinding {
        val idback = R.id.back
        val iback: ImageView = ViewBindings.findChildViewById(view, idback)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idback))
        val idblock_enter_room = R.id.block_enter_room
        // The four block_* and four filter_* rows must be FilterSettingView instances in the
        // layout, or the lookup's cast fails.
        val block_enter_room: FilterSettingView = ViewBindings.findChildViewById(view, idblock_enter_room)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idblock_enter_room))
        val idblock_expression = R.id.block_expression
        val block_expression: FilterSettingView = ViewBindings.findChildViewById(view, idblock_expression)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idblock_expression))
        val idblock_free_gift = R.id.block_free_gift
        val block_free_gift: FilterSettingView = ViewBindings.findChildViewById(view, idblock_free_gift)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idblock_free_gift))
        val idblock_system_notify = R.id.block_system_notify
        val block_system_notify: FilterSettingView = ViewBindings.findChildViewById(view, idblock_system_notify)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idblock_system_notify))
        val idcheck_block = R.id.check_block
        val icheck_block: AppCompatImageView = ViewBindings.findChildViewById(view, idcheck_block)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcheck_block))
        val idcheck_filter = R.id.check_filter
        val icheck_filter: AppCompatImageView = ViewBindings.findChildViewById(view, idcheck_filter)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcheck_filter))
        val idcl_block = R.id.cl_block
        val icl_block: ConstraintLayout = ViewBindings.findChildViewById(view, idcl_block)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcl_block))
        val idcl_filter = R.id.cl_filter
        val icl_filter: ConstraintLayout = ViewBindings.findChildViewById(view, idcl_filter)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idcl_filter))
        val iddivider = R.id.divider
        val idivider: View = ViewBindings.findChildViewById(view, iddivider)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(iddivider))
        val idfilter_at_me = R.id.filter_at_me
        val ifilter_at_me: FilterSettingView = ViewBindings.findChildViewById(view, idfilter_at_me)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idfilter_at_me))
        val idfilter_fans = R.id.filter_fans
        val ifilter_fans: FilterSettingView = ViewBindings.findChildViewById(view, idfilter_fans)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idfilter_fans))
        val idfilter_follow_me = R.id.filter_follow_me
        val ifilter_follow_me: FilterSettingView = ViewBindings.findChildViewById(view, idfilter_follow_me)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idfilter_follow_me))
        val idfilter_vip = R.id.filter_vip
        val ifilter_vip: FilterSettingView = ViewBindings.findChildViewById(view, idfilter_vip)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idfilter_vip))
        val idiv_vip = R.id.iv_vip
        val iiv_vip: ImageView = ViewBindings.findChildViewById(view, idiv_vip)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_vip))
        val idiv_vip_1 = R.id.iv_vip_1
        val iiv_vip_1: ImageView = ViewBindings.findChildViewById(view, idiv_vip_1)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idiv_vip_1))
        val idline_block = R.id.line_block
        val iline_block: View = ViewBindings.findChildViewById(view, idline_block)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idline_block))
        val idline_filter = R.id.line_filter
        val iline_filter: View = ViewBindings.findChildViewById(view, idline_filter)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idline_filter))
        val idll_block = R.id.ll_block
        val ill_block: LinearLayoutCompat = ViewBindings.findChildViewById(view, idll_block)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idll_block))
        val idll_filter = R.id.ll_filter
        val ill_filter: LinearLayoutCompat = ViewBindings.findChildViewById(view, idll_filter)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idll_filter))
        // This looks up the app's R.id.title, which is resolved like any other id, and the root's
        // own id is never matched.
        val ididtitle = R.id.title
        val iititle: TextView = ViewBindings.findChildViewById(view, ididtitle)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(ididtitle))
        val idtv_desc_block = R.id.tv_desc_block
        val itv_desc_block: TextView = ViewBindings.findChildViewById(view, idtv_desc_block)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_desc_block))
        val idtv_desc_filter = R.id.tv_desc_filter
        val itv_desc_filter: TextView = ViewBindings.findChildViewById(view, idtv_desc_filter)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_desc_filter))
        val idtv_hint = R.id.tv_hint
        val itv_hint: TextView = ViewBindings.findChildViewById(view, idtv_hint)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_hint))
        val idtv_hint_msg = R.id.tv_hint_msg
        val itv_hint_msg: TextView = ViewBindings.findChildViewById(view, idtv_hint_msg)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_hint_msg))
        val idtv_title_block = R.id.tv_title_block
        val itv_title_block: TextView = ViewBindings.findChildViewById(view, idtv_title_block)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_title_block))
        val idtv_title_filter = R.id.tv_title_filter
        val itv_title_filter: TextView = ViewBindings.findChildViewById(view, idtv_title_filter)?:
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(idtv_title_filter))
        // The root cast is checked last. bottom_dialog_message_filter must keep a ConstraintLayout
        // root.
        val rootView = view as ConstraintLayout

        // Only the listed views reach the constructor, in its positional order. The cl_*,
        // tv_desc_*, tv_title_*, iv_vip*, title and tv_hint lookups only enforce that those views
        // exist.
        return BottomDialogMessageFilterBinding(rootView, iback, block_enter_room, block_expression, block_free_gift, block_system_notify,
    icheck_block, icheck_filter, idivider, ifilter_at_me, ifilter_fans, ifilter_follow_me,
    ifilter_vip, iline_block, iline_filter, ill_block, ill_filter, itv_hint_msg)
    }
}
