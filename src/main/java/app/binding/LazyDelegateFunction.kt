/*
 * Supplies the bodies of lazy property initializers and click or back callbacks for many screens
 * through one Function0. The integer kind picks a branch, and owner is cast to that branch's
 * dialog, fragment, activity, view holder or view model. Binding branches either call a generated
 * inflate or bind method, or inflate a layout with no parent and look up each required child with
 * ViewBindings.findChildViewById. In the second case the binding is built only when every lookup
 * succeeds. Other branches read arguments or intent extras, build adapters or a view-model
 * factory, handle back navigation, or dismiss a dialog. Many branches wrap their work in
 * TraceLog.begin and TraceLog.end pairs, closed innermost first, and a kind paired with the wrong
 * owner type fails with ClassCastException at the first cast.
 */
package app.binding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment
import com.talbetix.func.lantaren.ui.roomlist.RoomInfoListAdapter
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPopularFragment
import com.talbetix.func.lantaren.ui.cydelia.adapter.CydeLiaAdapter
import com.talbetix.game.DialogClickListener
import com.talbetix.game.DismissClickListener
import com.talbetix.game.GameDialogFragment
import com.talbetix.game.fragment.BraraLioViewFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogVideoCardCommonBinding
import com.talbetix.soulu.common.databinding.FragmentDialogLordeNiaBinding
import com.talbetix.soulu.common.databinding.BraraLioViewBinding
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.dialog.videocard.VideoCardEndDialog
import com.talbetix.soulu.common.packet.LordeNiaBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.viewmodel.CallingPageInfoViewModel
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.LightTextViewV2
import com.talbetix.soulu.common.widget.ShimmerImageView
import com.talbetix.soulu.common.widget.SlideTextView
import com.talbetix.soulu.common.widget.SweetSvgaView
import com.talbetix.soulu.home.dailytask.TaskPanFragment
import com.talbetix.soulu.home.dailytask.TaskPopResultDialogFragment
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.login.act.NewGuildActivity
import com.talbetix.soulu.login.databinding.ActivityNewGuildBinding
import com.talbetix.soulu.login.databinding.ActivitySignEdit2Binding
import com.talbetix.soulu.mall.databinding.DialogMallProductBinding
import com.talbetix.soulu.mall.dialog.MallProductDialog
import com.talbetix.soulu.message.databinding.DialogRelationPendingInviteBinding
import com.talbetix.soulu.message.fragment.RelationPendingInviteDialogFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.adapter.PhotoListViewNumAdapter
import com.talbetix.soulu.user.adapter.UserCenterPhotoPagerAdapter
import com.talbetix.soulu.user.databinding.HomepageMeTitleBarV2Binding
import com.talbetix.soulu.user.databinding.WidgetTitleBarBinding
import com.talbetix.soulu.user.ui.PhotoEditFragment
import com.talbetix.soulu.user.ui.VisitorsFragment
import com.talbetix.soulu.user.ui.activity.EmptyHolderLoginActivity
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.MeInformationViewModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.ui_component.widget.ProgressButton
import com.talbetix.wallet.dialog.FullscreenImageDialog
import com.talbetix.wallet.databinding.DialogFullscreenImageBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallBottomDialogFragment
import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentCallBottomDialogBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogIceBreakRewardBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogCustomChatTopicBinding
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemCustomChatVoiceBinding
import com.tencent.qcloud.tuikit.tuichat.ui.page.IceBreakRewardDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.CustomChatTopicDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceViewHolder
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5d2
import app.trace.TraceLog
import app.user.handlers.DropEffectCallback
import app.image.StatusBarUtils
import app.session.UserInfoService

/**
 * Shared lazy initializer / callback body; [kind] selects which one runs for [owner].
 * Binding cases report the first missing child view in a [NullPointerException].
 */
class LazyDelegateFunction(val owner: Any, val kind: Int) : Function0<Any?> {
  /**
   * Returns whatever the selected branch produces, so callers must cast the Any? to the type their
   * property or callback expects. Depending on the branch, that is a binding, Unit, Boolean, a
   * nullable String, a nullable Bundle, an adapter or a factory. Nothing in this method caches a
   * result, so each call repeats the branch's work, including inflation.
   */
  override fun invoke(): Any? {
    // Kinds 0 to 2 and 4 to 28 have their own branches. Every other value, including 3 and any
    // negative number, falls to the else branch and is treated as a VideoCardEndDialog.
    when (kind) {
      0 -> {
        val fragment = owner as MallProductDialog
        // The outer label names the initializer being traced. On this branch it is ended only on
        // the success path, just before the binding is returned.
        TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/mall/dialog/MallProductDialog")
        val layoutInflater = fragment.layoutInflater
        // The inflate label is opened twice here and closed twice on success, so begins and ends
        // stay balanced only while these counts match.
        TraceLog.begin("inflate", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding")
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // detached from any parent, which is why the root is later cast to CardView.
        val view = layoutInflater.inflate(R.layout.dialog_mall_product, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding")
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // nesting falls through with missingId naming the first absent child. Example: iv_bg and
        // iv_close are found but iv_coin is not, so missingId stays R.id.iv_coin and the exception
        // message carries that id's resource name.
        var missingId = R.id.iv_bg
        // iv_bg, iv_cover and scroll_view are only checked for presence and are not passed to the
        // binding constructor, but a missing one still stops the bind with the exception below.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_bg) != null) {
          missingId = R.id.iv_close
          val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
          if (ivClose != null) {
            missingId = R.id.iv_coin
            val ivCoin = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_coin)
            if (ivCoin != null) {
              missingId = R.id.iv_cover
              if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_cover) != null) {
                missingId = R.id.iv_icon
                val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon)
                if (ivIcon != null) {
                  missingId = R.id.iv_preview
                  val ivPreview = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_preview)
                  if (ivPreview != null) {
                    missingId = R.id.iv_shimmer
                    val ivShimmer = ViewBindings.findChildViewById<ShimmerImageView>(view, R.id.iv_shimmer)
                    if (ivShimmer != null) {
                      missingId = R.id.nickname
                      val nickname = ViewBindings.findChildViewById<LightTextViewV2>(view, R.id.nickname)
                      if (nickname != null) {
                        missingId = R.id.scroll_view
                        if (ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view) != null) {
                          missingId = R.id.tv_btn1
                          val tvBtn1 = ViewBindings.findChildViewById<ProgressButton>(view, R.id.tv_btn1)
                          if (tvBtn1 != null) {
                            missingId = R.id.tv_btn2
                            val tvBtn2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_btn2)
                            if (tvBtn2 != null) {
                              missingId = R.id.tv_des
                              val tvDes = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_des)
                              if (tvDes != null) {
                                missingId = R.id.tv_get_from
                                val tvGetFrom = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_get_from)
                                if (tvGetFrom != null) {
                                  missingId = R.id.tv_name
                                  val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_name)
                                  if (tvName != null) {
                                    missingId = R.id.tv_price
                                    val tvPrice = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_price)
                                    if (tvPrice != null) {
                                      missingId = R.id.tv_time
                                      val tvTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_time)
                                      if (tvTime != null) {
                                        // The cast of the root to CardView throws
                                        // ClassCastException if the layout root is another type;
                                        // this is separate from the missing-child
                                        // NullPointerException.
                                        val binding = DialogMallProductBinding(
                                          view as CardView, ivClose, ivCoin, ivIcon, ivPreview, ivShimmer, nickname,
                                          tvBtn1, tvBtn2, tvDes, tvGetFrom, tvName, tvPrice, tvTime
                                        )
                                        // Labels close innermost first: bind, then both inflate
                                        // labels, then the outer initializer label.
                                        TraceLog.end("bind", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding")
                                        TraceLog.end("inflate", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding")
                                        TraceLog.end("inflate", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding")
                                        TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/mall/dialog/MallProductDialog")
                                        return binding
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
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // package:type/entry form for the message, and it throws Resources.NotFoundException if
        // the id has no resource.
        val resourceName = view.resources.getResourceName(missingId)
        val e = NullPointerException("Missing required view with ID: " + resourceName)
        // On this path only the bind label is ended before throwing, while the inflate and outer
        // labels were opened but are not closed here.
        TraceLog.end("bind", "com/talbetix/soulu/mall/databinding/DialogMallProductBinding")
        throw e
      }
      1 -> {
        val fragment = owner as TaskPanFragment
        TraceLog.begin("onViewCreated\$lambda\$4\$lambda\$3", "com/talbetix/soulu/home/dailytask/TaskPanFragment")
        // The optional callback runs first and is skipped when null. The dialog is then dismissed
        // with dismissAllowingStateLoss, which does not throw if the host's state has already been
        // saved.
        fragment.onDismissCallback?.invoke()
        fragment.dismissAllowingStateLoss()
        TraceLog.end("onViewCreated\$lambda\$4\$lambda\$3", "com/talbetix/soulu/home/dailytask/TaskPanFragment")
        // Returns Unit because this branch is an action with no value.
        return Unit
      }
      2 -> {
        val fragment = owner as TaskPopResultDialogFragment
        TraceLog.begin("refer_delegate\$lambda\$4", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
        // Falls back to "H5" when arguments are null, when "refer" is absent, or when it maps to
        // null; an empty string is kept as is.
        val refer = fragment.arguments?.getString("refer") ?: "H5"
        TraceLog.end("refer_delegate\$lambda\$4", "com/talbetix/soulu/home/dailytask/TaskPopResultDialogFragment")
        return refer
      }
      4 -> {
        val fragment = owner as GameDialogFragment
        // While the game web view has back history, one back press steps it back one page. Only
        // when it has no history left does the quit confirmation appear.
        if (fragment.binding.gameWebView.canGoBack()) {
          fragment.binding.gameWebView.goBack()
        } else {
          val builder = CommonDialog.Builder(fragment.activity)
          builder.setMessage(R.string.quit_game)
          // The positive button gets a DialogClickListener built from this fragment and 0, and the
          // negative button a DismissClickListener built from 0.
          builder.setPositiveButton(R.string.ok, DialogClickListener(fragment, 0))
          builder.setNegativeButton(R.string.cancel, DismissClickListener(0))
          builder.show()
        }
        // True is returned on both paths, whether the web view navigated back or the confirmation
        // dialog was shown.
        return true
      }
      // Kinds 5 to 7 and 28 use generated inflate methods with the owner's layoutInflater, so any
      // missing-child failure is raised inside those methods and no trace labels are opened here.
      5 -> return FragmentCallBottomDialogBinding.inflate((owner as CallBottomDialogFragment).layoutInflater)
      6 -> return DialogIceBreakRewardBinding.inflate((owner as IceBreakRewardDialog).layoutInflater)
      7 -> return DialogCustomChatTopicBinding.inflate((owner as CustomChatTopicDialog).layoutInflater)
      // Binds to the holder's existing itemView instead of inflating, so the binding wraps the
      // view the holder already owns.
      8 -> return ItemCustomChatVoiceBinding.bind((owner as CustomChatVoiceViewHolder).itemView)
      // Delegates entirely to a static member of VoiceRecordDialog, passing the dialog itself, and
      // returns its result unchanged.
      9 -> return VoiceRecordDialog.ٶ(owner as VoiceRecordDialog)
      10 -> {
        val layoutInflater = (owner as BraraLioViewFragment).layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/BraraLioViewBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/BraraLioViewBinding")
        // No outer initializer label is opened for this kind, only the inflate and bind labels.
        // The inflated resource is R.layout.game_bank_view.
        val view = layoutInflater.inflate(R.layout.game_bank_view, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/common/databinding/BraraLioViewBinding")
        // Three children are required, in the order lion_layout, num_game_money, svga_bg. All
        // three are passed to the binding along with the root cast to ConstraintLayout.
        var missingId = R.id.lion_layout
        val lionLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.lion_layout)
        if (lionLayout != null) {
          missingId = R.id.num_game_money
          val numGameMoney = ViewBindings.findChildViewById<SlideTextView>(view, R.id.num_game_money)
          if (numGameMoney != null) {
            missingId = R.id.svga_bg
            val svgaBg = ViewBindings.findChildViewById<SweetSvgaView>(view, R.id.svga_bg)
            if (svgaBg != null) {
              val binding = BraraLioViewBinding(view as ConstraintLayout, lionLayout, numGameMoney, svgaBg)
              TraceLog.end("bind", "com/talbetix/soulu/common/databinding/BraraLioViewBinding")
              TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/BraraLioViewBinding")
              TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/BraraLioViewBinding")
              return binding
            }
          }
        }
        // This is the same failure path as kind 0: the message names the first of the three ids
        // whose lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        val e = NullPointerException("Missing required view with ID: " + resourceName)
        TraceLog.end("bind", "com/talbetix/soulu/common/databinding/BraraLioViewBinding")
        throw e
      }
      11 -> {
        val fragment = owner as LordeNiaBottomSheetDialogFragment
        TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
        val layoutInflater = fragment.layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding")
        // Inflates R.layout.fragment_dialog_lucky_packet without a parent; its root must be a
        // FrameLayout for the cast when the binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_dialog_lucky_packet, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding")
        // cl_title must exist but is not handed to the binding, while the five views found after
        // it are. Example: if only vp2 is absent, every earlier check passes, missingId ends as
        // R.id.vp2 and the exception names it.
        var missingId = R.id.cl_title
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_title) != null) {
          missingId = R.id.iv_about
          val ivAbout = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_about)
          if (ivAbout != null) {
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
            if (ivClose != null) {
              missingId = R.id.tv_list
              val tvList = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_list)
              if (tvList != null) {
                missingId = R.id.tv_sent
                val tvSent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_sent)
                if (tvSent != null) {
                  missingId = R.id.vp2
                  val vp2 = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp2)
                  if (vp2 != null) {
                    val binding = FragmentDialogLordeNiaBinding(view as FrameLayout, ivAbout, ivClose, tvList, tvSent, vp2)
                    TraceLog.end("bind", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding")
                    TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding")
                    TraceLog.end("inflate", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding")
                    TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
                    return binding
                  }
                }
              }
            }
          }
        }
        val resourceName = view.resources.getResourceName(missingId)
        val e = NullPointerException("Missing required view with ID: " + resourceName)
        TraceLog.end("bind", "com/talbetix/soulu/common/databinding/FragmentDialogLordeNiaBinding")
        throw e
      }
      12 -> {
        val fragment = owner as LordeNiaDialogFragment
        TraceLog.begin("from_delegate\$lambda\$7", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
        // Unlike kind 2, the default is given to Bundle.getString, so a missing or null "from"
        // becomes an empty string. The result is null only when the fragment has no arguments at
        // all.
        val from = fragment.arguments?.getString("from", "")
        TraceLog.end("from_delegate\$lambda\$7", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
        return from
      }
      13 -> {
        val fragment = owner as HomeUserFragment
        TraceLog.begin("refer_delegate\$lambda\$3", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
        val source = fragment.arguments?.getString("refer")
        // Only the exact value "newPerson" is renamed, to "new_people"; any other value passes
        // through unchanged. That includes null from absent arguments or key. Example: "newPerson"
        // gives "new_people", "home" gives "home".
        val refer = if (source == "newPerson") "new_people" else source
        TraceLog.end("refer_delegate\$lambda\$3", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
        return refer
      }
      14 -> {
        val fragment = owner as RelationPendingInviteDialogFragment
        TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/message/fragment/RelationPendingInviteDialogFragment")
        val layoutInflater = fragment.layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding")
        val view = layoutInflater.inflate(R.layout.dialog_relation_pending_invite, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding")
        // Six children are checked. card and tvDesc are checked only for presence, while
        // avatarContainer, avatarView, button and close are passed to the binding with the root
        // cast to ConstraintLayout.
        var missingId = R.id.avatarContainer
        val avatarContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.avatarContainer)
        if (avatarContainer != null) {
          missingId = R.id.avatarView
          val avatarView = ViewBindings.findChildViewById<EffectsHeaderView>(view, R.id.avatarView)
          if (avatarView != null) {
            missingId = R.id.button
            val button = ViewBindings.findChildViewById<TextView>(view, R.id.button)
            if (button != null) {
              missingId = R.id.card
              if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.card) != null) {
                missingId = R.id.close
                val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
                if (close != null) {
                  missingId = R.id.tvDesc
                  if (ViewBindings.findChildViewById<TextView>(view, R.id.tvDesc) != null) {
                    val binding = DialogRelationPendingInviteBinding(view as ConstraintLayout, avatarContainer, avatarView, button, close)
                    TraceLog.end("bind", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding")
                    TraceLog.end("inflate", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding")
                    TraceLog.end("inflate", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding")
                    TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/message/fragment/RelationPendingInviteDialogFragment")
                    return binding
                  }
                }
              }
            }
          }
        }
        val resourceName = view.resources.getResourceName(missingId)
        val e = NullPointerException("Missing required view with ID: " + resourceName)
        TraceLog.end("bind", "com/talbetix/soulu/message/databinding/DialogRelationPendingInviteBinding")
        throw e
      }
      15 -> {
        val fragment = owner as ExploreFragment
        // Builds the adapter with "explore" for both string arguments and the fragment's
        // lifecycleScope. Coroutines launched in that scope are cancelled when the fragment is
        // destroyed.
        return RoomInfoListAdapter("explore", "explore", fragment.lifecycleScope)
      }
      16 -> {
        val fragment = owner as CydeLiaPopularFragment
        // The item click does nothing, as in the fragment's own adapter.
        return CydeLiaAdapter { _, _ -> }
      }
      // Delegates to CustomViewDialog's own binding initializer, passing the dialog, and returns
      // its result.
      17 -> return CustomViewDialog.`binding_delegate$lambda$0`(owner as CustomViewDialog)
      18 -> {
        val fragment = owner as VoiceCallBottomDialogFragment
        TraceLog.begin("initView\$lambda\$11\$lambda\$10", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
        // Only dismisses the dialog; unlike kind 1, no callback runs first.
        fragment.dismissAllowingStateLoss()
        TraceLog.end("initView\$lambda\$11\$lambda\$10", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
        return Unit
      }
      19 -> {
        val fragment = owner as PhotoEditFragment
        TraceLog.begin("adapter_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/PhotoEditFragment")
        // The adapter receives 1 and a DropEffectCallback built from this fragment and 0; the
        // adapter keeps a reference to the fragment through that callback.
        val adapter = PhotoListViewNumAdapter(1, DropEffectCallback(fragment, 0))
        TraceLog.end("adapter_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/PhotoEditFragment")
        return adapter
      }
      20 -> {
        val fragment = owner as VisitorsFragment
        TraceLog.begin("widgetTitleBarBinding_delegate\$lambda\$7", "com/talbetix/soulu/user/ui/VisitorsFragment")
        // The generated inflate is used, so this branch has no child checks of its own; the trace
        // label only brackets that call.
        val binding = WidgetTitleBarBinding.inflate(fragment.layoutInflater)
        TraceLog.end("widgetTitleBarBinding_delegate\$lambda\$7", "com/talbetix/soulu/user/ui/VisitorsFragment")
        return binding
      }
      21 -> {
        val activity = owner as EmptyHolderLoginActivity
        TraceLog.begin("childBundle_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/activity/EmptyHolderLoginActivity")
        // Returns null when the activity's intent carries no Bundle extra under "childBundle".
        val bundleExtra = activity.intent.getBundleExtra("childBundle")
        TraceLog.end("childBundle_delegate\$lambda\$2", "com/talbetix/soulu/user/ui/activity/EmptyHolderLoginActivity")
        return bundleExtra
      }
      22 -> {
        val activity = owner as BioEditActivity
        TraceLog.begin("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/BioEditActivity")
        val layoutInflater = activity.layoutInflater
        // The inflate and bind labels in this branch use a different package path from the outer
        // owner label. Each end must repeat its begin's exact string for the sections to pair.
        TraceLog.begin("inflate", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding")
        TraceLog.begin("inflate", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding")
        val view = layoutInflater.inflate(R.layout.activity_sign_edit2, null, false)
        TraceLog.begin("bind", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding")
        var missingId = R.id.et
        val et = ViewBindings.findChildViewById<EditText>(view, R.id.et)
        if (et != null) {
          missingId = R.id.title_bar
          // title_bar is looked up as a plain View and then cast to FrameLayout, so a title_bar of
          // another type throws ClassCastException instead of reaching the missing-view error. It
          // is not passed to the binding.
          val titleBar = ViewBindings.findChildViewById<View>(view, R.id.title_bar)
          if (titleBar != null) {
            titleBar as FrameLayout
            // tv_, tv_1 and tv_3 are checked only for presence. et, tv_4, tv_edit_save, tv_next
            // and tv_skip are the views stored in the binding.
            missingId = R.id.tv_
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_) != null) {
              missingId = R.id.tv_1
              if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_1) != null) {
                missingId = R.id.tv_3
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_3) != null) {
                  missingId = R.id.tv_4
                  val tv4 = ViewBindings.findChildViewById<GradientColorTextView>(view, R.id.tv_4)
                  if (tv4 != null) {
                    missingId = R.id.tv_edit_save
                    val tvEditSave = ViewBindings.findChildViewById<ProgressButton>(view, R.id.tv_edit_save)
                    if (tvEditSave != null) {
                      missingId = R.id.tv_next
                      val tvNext = ViewBindings.findChildViewById<ProgressButton>(view, R.id.tv_next)
                      if (tvNext != null) {
                        missingId = R.id.tv_skip
                        val tvSkip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_skip)
                        if (tvSkip != null) {
                          // The root must be a ConstraintLayout. All eight lookups must have
                          // succeeded to get here, in the order et, title_bar, tv_, tv_1, tv_3,
                          // tv_4, tv_edit_save, tv_next, tv_skip.
                          val binding = ActivitySignEdit2Binding(view as ConstraintLayout, et, tv4, tvEditSave, tvNext, tvSkip)
                          TraceLog.end("bind", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding")
                          TraceLog.end("inflate", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding")
                          TraceLog.end("inflate", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding")
                          TraceLog.end("binding_delegate\$lambda\$1", "com/talbetix/soulu/login/act/BioEditActivity")
                          return binding
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // missingId names the first of those nine ids whose lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        val e = NullPointerException("Missing required view with ID: " + resourceName)
        TraceLog.end("bind", "com/haflla/soulu/login/databinding/ActivitySignEdit2Binding")
        throw e
      }
      23 -> {
        val activity = owner as NewGuildActivity
        TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/act/NewGuildActivity")
        val layoutInflater = activity.layoutInflater
        TraceLog.begin("inflate", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding")
        TraceLog.begin("inflate", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding")
        val view = layoutInflater.inflate(R.layout.activity_new_guild, null, false)
        TraceLog.begin("bind", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding")
        // iv_bg and iv_logo must exist but are not stored. The five text views from tv_content to
        // tv_next become the binding's fields, in that order.
        var missingId = R.id.iv_bg
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_bg) != null) {
          missingId = R.id.iv_logo
          if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_logo) != null) {
            missingId = R.id.tv_content
            val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
            if (tvContent != null) {
              missingId = R.id.tv_content1
              val tvContent1 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content1)
              if (tvContent1 != null) {
                missingId = R.id.tv_content2
                val tvContent2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content2)
                if (tvContent2 != null) {
                  missingId = R.id.tv_content3
                  val tvContent3 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content3)
                  if (tvContent3 != null) {
                    missingId = R.id.tv_next
                    val tvNext = ViewBindings.findChildViewById<TextView>(view, R.id.tv_next)
                    if (tvNext != null) {
                      val binding = ActivityNewGuildBinding(view as ConstraintLayout, tvContent, tvContent1, tvContent2, tvContent3, tvNext)
                      TraceLog.end("bind", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding")
                      TraceLog.end("inflate", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding")
                      TraceLog.end("inflate", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding")
                      TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/login/act/NewGuildActivity")
                      return binding
                    }
                  }
                }
              }
            }
          }
        }
        // As in the other hand-built branches, the message names the first absent id, and only the
        // bind label is ended before the throw.
        val resourceName = view.resources.getResourceName(missingId)
        val e = NullPointerException("Missing required view with ID: " + resourceName)
        TraceLog.end("bind", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding")
        throw e
      }
      24 -> {
        val fragment = owner as GiftListDialogFragment
        TraceLog.begin("callingPageInfoViewModel_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
        // Returns a factory rather than a view model. It is built from the fragment's userId as
        // read when this function runs, with null as the second argument.
        val factory = CallingPageInfoViewModel.Factory(fragment.userId, null)
        TraceLog.end("callingPageInfoViewModel_delegate\$lambda\$2", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
        return factory
      }
      25 -> {
        val fragment = owner as HomePageMeV2Fragment
        TraceLog.begin("titleBarBinding_delegate\$lambda\$3", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
        val layoutInflater = fragment.layoutInflater
        TraceLog.begin("inflate", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding")
        TraceLog.begin("inflate", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding")
        val view = layoutInflater.inflate(R.layout.homepage_me_title_bar_v2, null, false)
        TraceLog.begin("bind", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding")
        var missingId = R.id.iv_bg
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_bg) != null) {
          missingId = R.id.tv_name
          val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
          if (tvName != null) {
            missingId = R.id.v_status_bar
            val statusBar = ViewBindings.findChildViewById<View>(view, R.id.v_status_bar)
            if (statusBar != null) {
              // Constructor order here is status bar view, name view, then root. This differs from
              // the other hand-built bindings in this method, which take the root first.
              val binding = HomepageMeTitleBarV2Binding(statusBar, tvName, view as ConstraintLayout)
              TraceLog.end("bind", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding")
              TraceLog.end("inflate", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding")
              TraceLog.end("inflate", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding")
              // After binding, the v_status_bar view's layout height is set to the value from
              // StatusBarUtils.getStatusBarHeight. This runs after the bind and inflate labels
              // close but inside the outer label, and requireContext throws if the fragment is not
              // attached.
              statusBar.layoutParams.height = StatusBarUtils.getStatusBarHeight(fragment.requireContext())
              TraceLog.end("titleBarBinding_delegate\$lambda\$3", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
              return binding
            }
          }
        }
        val resourceName = view.resources.getResourceName(missingId)
        val e = NullPointerException("Missing required view with ID: " + resourceName)
        TraceLog.end("bind", "com/haflla/soulu/user/databinding/HomepageMeTitleBarV2Binding")
        throw e
      }
      26 -> {
        val model = owner as MeInformationViewModel
        TraceLog.begin("isMe_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/MeInformationViewModel")
        val userId = model.userId
        val info = UserInfoService.getCurrentUser()
        // isMe is true only when the model's userId is non-null and equal to the current user's
        // userId. Example: userId 7 with current user 7 gives true. A null current user makes
        // info?.userId null, which differs from 7, so the result is false. A null userId is false
        // even when the current user's id is also null.
        val isMe = if (userId != info?.userId || userId == null) false else true
        TraceLog.end("isMe_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/me/MeInformationViewModel")
        return isMe
      }
      27 -> {
        val activity = owner as UserCenterActivity
        TraceLog.begin("adapter_delegate\$lambda\$49", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
        // Each photo click forwards the position and the fromThumbList flag to
        // activity.openPhotoPreview, so the adapter holds a reference to the activity through this
        // lambda.
        val adapter = UserCenterPhotoPagerAdapter { position, fromThumbList -> activity.openPhotoPreview(position, fromThumbList) }
        TraceLog.end("adapter_delegate\$lambda\$49", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
        return adapter
      }
      28 -> return DialogFullscreenImageBinding.inflate((owner as FullscreenImageDialog).layoutInflater)
      else -> {
        // Reached for any kind without its own branch, so an owner that is not a
        // VideoCardEndDialog throws ClassCastException here.
        val fragment = owner as VideoCardEndDialog
        TraceLog.begin("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/videocard/VideoCardEndDialog")
        val binding = DialogVideoCardCommonBinding.inflate(fragment.layoutInflater)
        TraceLog.end("binding_delegate\$lambda\$0", "com/talbetix/soulu/common/dialog/videocard/VideoCardEndDialog")
        return binding
      }
    }
  }
}
