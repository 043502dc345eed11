/*
 * Builds one value on request for one of several screen classes: a Fragment argument, an
 * Active3Helper, or a view binding. The integer selector chooses the branch, and target supplies
 * the object it reads from. The class is itself a no-argument function, so invoke is the only
 * entry point, and each call runs the chosen branch again instead of returning a stored result.
 * Branches that inflate a layout look up each required child by id in a fixed order and record the
 * id before each lookup, so that when a child is absent the thrown NullPointerException names the
 * first id that failed. target must be an instance of the class the chosen branch casts to;
 * otherwise that cast throws ClassCastException before any other work is done.
 */
package audiochat

import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.ChipGroup
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.databinding.FragmentChatEndBinding
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.databinding.DialogFragmentSeedBinding
import com.talbetix.func.lantaren.databinding.FragmentChatDetailDialogBinding
import com.talbetix.func.lantaren.databinding.FragmentCreateRoomBinding
import com.talbetix.func.lantaren.databinding.FragmentDialogMicMenuBinding
import com.talbetix.func.lantaren.databinding.FragmentMicManagerListBinding
import com.talbetix.func.lantaren.databinding.FragmentRoomMsgBinding
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToFriendBinding
import com.talbetix.func.lantaren.databinding.LayoutShareItemBinding
import com.talbetix.func.lantaren.dialog.NewbieSeedDialogFragment
import com.talbetix.func.lantaren.party.PartyRewardResultDialogFragment
import com.talbetix.func.lantaren.share.ShareRoomToFriendsFragment
import com.talbetix.func.lantaren.ui.create.CreateOrEditRoomFragment
import com.talbetix.func.lantaren.ui.helper.Active3Helper
import com.talbetix.func.lantaren.ui.invite.InviteOnMicDialogFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.popwidget.ChatDetailPopBottomSheet
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.adapter.ShareViewHolder
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.EffectsHeaderView
import com.talbetix.soulu.common.widget.GradientColorTextView
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.ui_component.widget.CircleImageView
import com.talbetix.ui_component.widget.LinearGradientTextView
import com.talbetix.ui_component.widget.ProgressButton

/**
 * Both properties are set once at construction and exposed to Java as plain public fields through
 * JvmField, with no getters. Because the class implements () -> Any?, an instance can be passed to
 * any API that takes a Kotlin function returning a value. The caller must cast the Any? result
 * back to the type the chosen branch produces, for example Boolean for selector 0, List for
 * selector 3 or FragmentChatEndBinding for selector 1.
 */
class BindingInflater(@JvmField val target: Any, @JvmField val selector: Int) : () -> Any? {
    /**
     * Every branch either returns or throws, so control never leaves the when normally. Nothing is
     * cached: calling this twice with an inflating selector inflates two separate view trees and
     * returns two different bindings.
     */
    override fun invoke(): Any? {
        // Selectors 0 to 12 each have their own branch, and every other value, negative or above
        // 12, falls into else and is handled as a RoomMsgFragment request. For example, selector
        // 13 with a RoomMsgFragment target inflates fragment_room_msg, while selector 13 with any
        // other target throws ClassCastException at the cast.
        when (selector) {
            // Reads a flag from the AudioChatFragment's arguments; this branch inflates nothing
            // and never throws for a missing value.
            0 -> {
                // Both missing cases give false. arguments is null when no Bundle was set, and the
                // elvis then supplies false; Bundle.getBoolean itself returns false when the key
                // is absent. Because invoke returns Any?, the result comes back boxed as a Boolean
                // object.
                val isStarter = (target as AudioChatFragment).arguments?.getBoolean("is_starter")
                        ?: false
                return isStarter
            }

            // Inflates fragment_chat_end for a ChatEndFragment and checks its children one at a
            // time before building FragmentChatEndBinding.
            1 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root view, detached, so the caller decides where it is attached. Reading
                // layoutInflater requires the fragment to be attached to a host.
                val view = (target as ChatEndFragment).layoutInflater.inflate(
                    R.layout.fragment_chat_end,
                    null,
                    false
                )
                // rootId is declared without a value. Kotlin still accepts its use in the throw
                // after the nested checks, because the first lookup's argument assigns it before
                // any path can reach that line. Each later lookup overwrites it, so at any moment
                // it holds the id currently being searched.
                var rootId: Int
                // The also block stores the id in rootId and passes the same id on, so recording
                // and searching happen in one expression and cannot drift apart. findChildViewById
                // searches below the root for the id and returns null when nothing matches. A view
                // with the right id but a different class is not caught by this null check; it
                // fails as ClassCastException when the result is used as the requested type, not
                // through the missing-view error.
                val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(
                    view,
                    R.id.appCompatImageView.also { rootId = it })
                // Each if in this chain gates the next lookup. The binding is built only when
                // every id resolves, and the first null skips all deeper lookups and falls through
                // the closing braces to the error below. The order of these checks therefore
                // decides which id is reported when several are absent.
                if (appCompatImageView != null) {
                    val cardIncome = ViewBindings.findChildViewById<ConstraintLayout>(
                        view,
                        R.id.card_income.also { rootId = it }
                    )
                    if (cardIncome != null) {
                        val cardTime = ViewBindings.findChildViewById<ConstraintLayout>(
                            view,
                            R.id.card_time.also { rootId = it })
                        if (cardTime != null) {
                            val flReportTips = ViewBindings.findChildViewById<FrameLayout>(
                                view, R.id.fl_report_tips.also {
                                    rootId = it
                                })
                            if (flReportTips != null) {
                                // Both avatar views are requested as CircleImageView, so the
                                // layout must declare them with that widget class and not as plain
                                // ImageViews.
                                val ivAvatarLeft = ViewBindings.findChildViewById<CircleImageView>(
                                    view, R.id.iv_avatar_left.also {
                                        rootId = it
                                    })
                                if (ivAvatarLeft != null) {
                                    val ivAvatarRight = ViewBindings.findChildViewById<CircleImageView>(
                                        view, R.id.iv_avatar_right.also {
                                            rootId = it
                                        })
                                    if (ivAvatarRight != null) {
                                        val ivClose =
                                            ViewBindings.findChildViewById<AppCompatImageView>(
                                                view, R.id.iv_close.also {
                                                    rootId = it
                                                })
                                        if (ivClose != null) {
                                            val ivDiamond =
                                                ViewBindings.findChildViewById<AppCompatImageView>(
                                                    view, R.id.iv_diamond.also {
                                                        rootId = it
                                                    })
                                            if (ivDiamond != null) {
                                                val ivForeground =
                                                    ViewBindings.findChildViewById<ImageView>(
                                                        view, R.id.iv_foreground.also {
                                                            rootId = it
                                                        })
                                                if (ivForeground != null) {
                                                    val ivReport =
                                                        ViewBindings.findChildViewById<AppCompatImageView>(
                                                            view, R.id.iv_report.also {
                                                                rootId = it
                                                            })
                                                    if (ivReport != null) {
                                                        val ivUserContainer =
                                                            ViewBindings.findChildViewById<AppCompatImageView>(
                                                                view, R.id.iv_user_container.also {
                                                                    rootId = it
                                                                })
                                                        if (ivUserContainer != null) {
                                                            val llFollow =
                                                                ViewBindings.findChildViewById<LinearLayout>(
                                                                    view, R.id.ll_follow.also {
                                                                        rootId = it
                                                                    })
                                                            if (llFollow != null) {
                                                                val llVideoCardTip =
                                                                    ViewBindings.findChildViewById<LinearLayout>(
                                                                        view, R.id.ll_video_card_tip.also {
                                                                            rootId = it
                                                                        })
                                                                if (llVideoCardTip != null) {
                                                                    val radioBoring =
                                                                        ViewBindings.findChildViewById<AppCompatRadioButton>(
                                                                            view, R.id.radio_boring.also {
                                                                                rootId = it
                                                                            })
                                                                    if (radioBoring != null) {
                                                                        val radioHate =
                                                                            ViewBindings.findChildViewById<AppCompatRadioButton>(
                                                                                view, R.id.radio_hate.also {
                                                                                    rootId = it
                                                                                })
                                                                        if (radioHate != null) {
                                                                            val radioLike =
                                                                                ViewBindings.findChildViewById<AppCompatRadioButton>(
                                                                                    view, R.id.radio_like.also {
                                                                                        rootId = it
                                                                                    })
                                                                            if (radioLike != null) {
                                                                                // svga_heart is requested as SvgaView, so the layout
                                                                                // has to use that custom view class for this id.
                                                                                val svgaHeart =
                                                                                    ViewBindings.findChildViewById<SvgaView>(
                                                                                        view, R.id.svga_heart.also {
                                                                                            rootId = it
                                                                                        })
                                                                                if (svgaHeart != null) {
                                                                                    val tvChat =
                                                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                            view, R.id.tv_chat.also {
                                                                                                rootId = it
                                                                                            })
                                                                                    if (tvChat != null) {
                                                                                        val tvContent =
                                                                                            ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                view, R.id.tv_content.also {
                                                                                                    rootId = it
                                                                                                })
                                                                                        if (tvContent != null) {
                                                                                            val tvContinueMatch =
                                                                                                ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                    view, R.id.tv_continue_match.also {
                                                                                                        rootId = it
                                                                                                    })
                                                                                            if (tvContinueMatch != null) {
                                                                                                val tvDiamondValue =
                                                                                                    ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                        view, R.id.tv_diamond_value.also {
                                                                                                            rootId = it
                                                                                                        })
                                                                                                if (tvDiamondValue != null) {
                                                                                                    val tvFeedTitle =
                                                                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                            view, R.id.tv_feed_title.also {
                                                                                                                rootId = it
                                                                                                            })
                                                                                                    if (tvFeedTitle != null) {
                                                                                                        val tvIncomeTitle =
                                                                                                            ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                view, R.id.tv_income_title.also {
                                                                                                                    rootId = it
                                                                                                                })
                                                                                                        if (tvIncomeTitle != null) {
                                                                                                            val tvTimeTitle =
                                                                                                                ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                    view, R.id.tv_time_title.also {
                                                                                                                        rootId = it
                                                                                                                    })
                                                                                                            if (tvTimeTitle != null) {
                                                                                                                val tvTimeValue =
                                                                                                                    ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                        view, R.id.tv_time_value.also {
                                                                                                                            rootId = it
                                                                                                                        })
                                                                                                                if (tvTimeValue != null) {
                                                                                                                    val tvTitle =
                                                                                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                            view, R.id.tv_title.also {
                                                                                                                                rootId =
                                                                                                                                    it
                                                                                                                            })
                                                                                                                    if (tvTitle != null) {
                                                                                                                        val viewAvatarMid =
                                                                                                                            ViewBindings.findChildViewById<View>(
                                                                                                                                view, R.id.view_avatar_mid.also {
                                                                                                                                    rootId =
                                                                                                                                        it
                                                                                                                                })
                                                                                                                        if (viewAvatarMid != null) {
                                                                                                                            val viewStatusBar =
                                                                                                                                ViewBindings.findChildViewById<View>(
                                                                                                                                    view, R.id.view_status_bar.also {
                                                                                                                                        rootId =
                                                                                                                                            it
                                                                                                                                    })
                                                                                                                            if (viewStatusBar != null) {
                                                                                                                                // Reached only after every lookup above returned
                                                                                                                                // non-null. The root is cast here, so a layout whose
                                                                                                                                // root is not a ConstraintLayout fails with
                                                                                                                                // ClassCastException at this point even though all
                                                                                                                                // children were found.
                                                                                                                                return FragmentChatEndBinding(
                                                                                                                                    view as ConstraintLayout,
                                                                                                                                    appCompatImageView,
                                                                                                                                    cardIncome,
                                                                                                                                    flReportTips,
                                                                                                                                    ivAvatarLeft,
                                                                                                                                    ivAvatarRight,
                                                                                                                                    ivClose,
                                                                                                                                    ivReport,
                                                                                                                                    llFollow,
                                                                                                                                    llVideoCardTip,
                                                                                                                                    radioBoring,
                                                                                                                                    radioHate,
                                                                                                                                    radioLike,
                                                                                                                                    tvContent,
                                                                                                                                    tvContinueMatch,
                                                                                                                                    tvDiamondValue,
                                                                                                                                    tvTimeValue,
                                                                                                                                    tvTitle,
                                                                                                                                    viewAvatarMid,
                                                                                                                                    viewStatusBar
                                                                                                                                )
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
                    }
                }
                // Reached only when some lookup returned null, so rootId holds that lookup's id.
                // Worked example: if iv_avatar_right is absent, the checks from appCompatImageView
                // through iv_avatar_left pass, rootId becomes R.id.iv_avatar_right, its lookup
                // returns null, and getResourceName gives the full name in package:type/entry
                // form, ending in id/iv_avatar_right.
                val missingId: String = view.resources.getResourceName(rootId)
                // A NullPointerException with this fixed prefix is thrown instead of returning
                // null, so callers of invoke never receive a partial or null binding from an
                // inflating branch.
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // Applies the same in-order check pattern as selector 1 to dialog_fragment_seed, for a
            // NewbieSeedDialogFragment target.
            2 -> {
                val view = (target as NewbieSeedDialogFragment).layoutInflater.inflate(
                    R.layout.dialog_fragment_seed,
                    null,
                    false
                )
                // Holds the id currently being searched, so the error after the chain can name the
                // first absent view. It follows the same rule as in selector 1: assigned inside
                // the first lookup's argument.
                var rootId: Int
                // cl_card is checked first. If it is missing, rootId is already R.id.cl_card and
                // none of the later ids are searched.
                val clCard = ViewBindings.findChildViewById<ConstraintLayout>(
                    view,
                    R.id.cl_card.also { rootId = it }
                )
                if (clCard != null) {
                    val clContent = ViewBindings.findChildViewById<ConstraintLayout>(
                        view,
                        R.id.cl_content.also { rootId = it })
                    if (clContent != null) {
                        val ivClose = ViewBindings.findChildViewById<ImageView>(
                            view,
                            R.id.iv_close.also { rootId = it })
                        if (ivClose != null) {
                            val ivTitle = ViewBindings.findChildViewById<ImageView>(
                                view,
                                R.id.iv_title.also { rootId = it })
                            if (ivTitle != null) {
                                val tvConfirm = ViewBindings.findChildViewById<TextView>(
                                    view,
                                    R.id.tv_confirm.also { rootId = it })
                                if (tvConfirm != null) {
                                    val tvText = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.tv_text.also { rootId = it })
                                    if (tvText != null) {
                                        // Runs only after all lookups succeed. The root must be a
                                        // ConstraintLayout or the cast throws ClassCastException.
                                        // The arguments follow this binding's own constructor
                                        // order, and here the root is passed last, unlike every
                                        // other binding built in this class, so reordering them
                                        // breaks the call.
                                        return DialogFragmentSeedBinding(
                                            ivClose,
                                            tvConfirm,
                                            tvText,
                                            view as ConstraintLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked example: a layout that has cl_card and cl_content but no iv_close passes
                // two checks and stops at the third. rootId is R.id.iv_close, and the message
                // names that id.
                val missingId: String = view.resources.getResourceName(rootId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // Reads a list argument from a PartyRewardResultDialogFragment; nothing is inflated
            // and nothing is thrown for a missing value.
            3 -> {
                // Reads the list stored under arg_my_rewards. When arguments is null or the key is
                // absent, the result is null and the elvis substitutes an empty list, so the
                // caller always gets a List, never null. Elements are typed only as nullable
                // Parcelable, so the caller has to cast them to whatever concrete type it expects.
                val parcelableArrayList =
                    (target as PartyRewardResultDialogFragment).arguments?.getParcelableArrayList<Parcelable?>(
                        "arg_my_rewards"
                    )
                        ?: emptyList()
                return parcelableArrayList
            }

            // Inflation here is left entirely to FragmentShareV2ToFriendBinding, with no per-id
            // checks written out.
            4 -> {
                // Calls the binding class's own inflate with only the ShareRoomToFriendsFragment's
                // inflater, so no parent view is supplied. The returned binding's root is
                // detached, as in the hand-written branches.
                val inflate = FragmentShareV2ToFriendBinding.inflate(
                    (target as ShareRoomToFriendsFragment)
                        .layoutInflater
                )
                return inflate
            }

            // Inflates fragment_create_room for a CreateOrEditRoomFragment and checks its children
            // in order. The order also decides which id appears in the error when several are
            // missing.
            5 -> {
                // The root is inflated detached, with a null parent and attachToRoot false, as in
                // the other inflating branches.
                val view = (target as CreateOrEditRoomFragment).layoutInflater.inflate(
                    R.layout.fragment_create_room,
                    null,
                    false
                )
                // rootId is assigned inside each lookup's argument before that lookup runs. Only
                // the last id searched through this mechanism reaches the error message.
                var rootId: Int
                // btn_next is requested as ProgressButton, so a layout that declares it as a
                // different button class fails with ClassCastException rather than the
                // missing-view error.
                val btnNext =
                    ViewBindings.findChildViewById<ProgressButton>(view, R.id.btn_next.also {
                        rootId = it
                    })
                if (btnNext != null) {
                    val etAnnounce = ViewBindings.findChildViewById<EditText>(
                        view,
                        R.id.et_announce.also { rootId = it })
                    if (etAnnounce != null) {
                        val etName =
                            ViewBindings.findChildViewById<EditText>(view, R.id.et_name.also {
                                rootId = it
                            })
                        if (etName != null) {
                            val flEtAnnounce = ViewBindings.findChildViewById<FrameLayout>(
                                view,
                                R.id.fl_et_announce.also { rootId = it })
                            if (flEtAnnounce != null) {
                                val ivCover = ViewBindings.findChildViewById<CircleImageView>(
                                    view,
                                    R.id.iv_cover.also { rootId = it })
                                if (ivCover != null) {
                                    val scroll =
                                        ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll.also {
                                            rootId = it
                                        })
                                    if (scroll != null) {
                                        // tag_chip_group is requested as a RadioGroup. If the view
                                        // with that id is some other class, the typed result
                                        // raises ClassCastException instead of reaching the
                                        // missing-view error.
                                        val tagChipGroup = ViewBindings.findChildViewById<android.widget.RadioGroup>(
                                            view,
                                            R.id.tag_chip_group.also { rootId = it })
                                        if (tagChipGroup != null) {
                                            val titleBar =
                                                ViewBindings.findChildViewById<View>(view, R.id.title_bar.also {
                                                    rootId = it
                                                })
                                            // title_bar is fetched as a plain View, so its lookup
                                            // succeeds whatever its class. The class requirement
                                            // is enforced only by the cast below, which throws
                                            // ClassCastException rather than the missing-view
                                            // NullPointerException.
                                            if (titleBar != null) {
                                                // the title bar must be a FrameLayout
                                                titleBar as FrameLayout
                                                val tvCover = ViewBindings.findChildViewById<AppCompatTextView>(
                                                    view,
                                                    R.id.tv_cover.also { rootId = it })
                                                if (tvCover != null) {
                                                    val tvCoverEdit =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_cover_edit.also { rootId = it })
                                                    if (tvCoverEdit != null) {
                                                        val tvNameNumTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name_num_tip.also { rootId = it })
                                                        if (tvNameNumTip != null) {
                                                            val tvNumTip =
                                                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_num_tip.also { rootId = it })
                                                            if (tvNumTip != null) {
                                                                val tvRoomAnnounce = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_room_announce.also { rootId = it })
                                                                if (tvRoomAnnounce != null) {
                                                                    val tvRoomName =
                                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                                            view,
                                                                            R.id.tv_room_name.also {
                                                                                rootId = it
                                                                            })
                                                                    if (tvRoomName != null) {
                                                                        val tvRoomTag =
                                                                            ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                view,
                                                                                R.id.tv_room_tag.also {
                                                                                    rootId = it
                                                                                })
                                                                        if (tvRoomTag != null) {
                                                                            // progress_bar is searched without updating rootId,
                                                                            // so it reports its own id directly through the
                                                                            // elvis throw, using the same message prefix as the
                                                                            // shared error below. Worked example: a layout
                                                                            // missing only progress_bar throws here with a name
                                                                            // ending in id/progress_bar, and the shared throw
                                                                            // after the nested blocks is never reached.
                                                                            val progressBar = ViewBindings.findChildViewById<android.widget.ProgressBar>(view, R.id.progress_bar)
                                                                                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
                                                                            // Built only after every lookup, including
                                                                            // progress_bar, has succeeded. The root must be a
                                                                            // ConstraintLayout or this cast throws.
                                                                            return FragmentCreateRoomBinding(
                                                                                view as ConstraintLayout,
                                                                                btnNext,
                                                                                etAnnounce,
                                                                                etName,
                                                                                flEtAnnounce,
                                                                                ivCover,
                                                                                tagChipGroup,
                                                                                tvCoverEdit,
                                                                                tvNameNumTip,
                                                                                tvNumTip,
                                                                                progressBar
                                                                            )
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
                // Reached when one of the lookups from btn_next through tv_room_tag returned null.
                // A missing progress_bar never arrives here because it throws above.
                val missingId: String = view.resources.getResourceName(rootId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // Reads a string argument from an InviteOnMicDialogFragment; the result may be null.
            6 -> {
                // Unlike selectors 0 and 3, no default is substituted. The result is null when
                // there are no arguments, when room_id is absent, or when the value stored under
                // room_id is not a String, so the caller must handle null.
                val string =
                    (target as InviteOnMicDialogFragment).arguments?.getString("room_id")
                return string
            }

            // Inflates fragment_mic_manager_list for a MicManagerListFragment and checks its
            // children in order.
            7 -> {
                val view = (target as MicManagerListFragment).layoutInflater.inflate(
                    R.layout.fragment_mic_manager_list,
                    null,
                    false
                )
                // Tracks the id being searched, exactly as in the earlier branches, for the error
                // message after the chain.
                var rootId: Int
                // iv_header must be an EffectsHeaderView, a custom widget class. A plain view with
                // this id passes the null check but fails as ClassCastException.
                val ivHeader =
                    ViewBindings.findChildViewById<EffectsHeaderView>(view, R.id.iv_header.also {
                        rootId = it
                    })
                if (ivHeader != null) {
                    val llMyApplyInfo = ViewBindings.findChildViewById<LinearLayout>(
                        view,
                        R.id.ll_my_apply_info.also { rootId = it }
                    )
                    if (llMyApplyInfo != null) {
                        val recycleView = ViewBindings.findChildViewById<RecyclerView>(
                            view,
                            R.id.recycle_view.also { rootId = it })
                        if (recycleView != null) {
                            // swipe_refresh is requested as SwipeRefreshLayout and recycle_view as
                            // RecyclerView, so both ids must keep those widget classes in the
                            // layout.
                            val swipeRefresh =
                                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh.also {
                                    rootId = it
                                })
                            if (swipeRefresh != null) {
                                // tv_cancel is requested as GradientColorTextView, not as a plain
                                // TextView.
                                val tvCancel = ViewBindings.findChildViewById<GradientColorTextView>(
                                    view,
                                    R.id.tv_cancel.also { rootId = it })
                                if (tvCancel != null) {
                                    val tvMyStatus =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_my_status.also {
                                            rootId = it
                                        })
                                    if (tvMyStatus != null) {
                                        val tvNum =
                                            ViewBindings.findChildViewById<AppCompatTextView>(
                                                view,
                                                R.id.tv_num.also { rootId = it })
                                        if (tvNum != null) {
                                            // The root is cast to LinearLayout here, unlike the
                                            // ConstraintLayout roots of selectors 1, 2, 5 and 12.
                                            // Changing this layout's root type breaks this cast,
                                            // not the lookups.
                                            return FragmentMicManagerListBinding(
                                                view as LinearLayout,
                                                ivHeader,
                                                llMyApplyInfo,
                                                recycleView,
                                                swipeRefresh,
                                                tvCancel,
                                                tvMyStatus,
                                                tvNum
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked example: if swipe_refresh is missing, iv_header, ll_my_apply_info and
                // recycle_view are found, rootId becomes R.id.swipe_refresh, and the message names
                // that id.
                val missingId: String = view.resources.getResourceName(rootId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // Inflates fragment_chat_detail_dialog for a ChatDetailPopBottomSheet target, using
            // the same in-order checks.
            8 -> {
                // The bottom sheet's layoutInflater is read at call time, so the bottom sheet must
                // be attached, as with the fragments above.
                val view = (target as ChatDetailPopBottomSheet).layoutInflater.inflate(
                    R.layout.fragment_chat_detail_dialog,
                    null,
                    false
                )
                // Records each searched id, as in every inflating branch, so the failure message
                // can name it.
                var rootId: Int
                val ivClose =
                    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close.also {
                        rootId = it
                    })
                if (ivClose != null) {
                    // title_bar is requested here as RelativeLayout, while selector 5 fetches a
                    // view with the same id name as a plain View and casts it to FrameLayout. Each
                    // layout must match its own branch's expectation.
                    val titleBar =
                        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.title_bar.also {
                            rootId = it
                        })
                    if (titleBar != null) {
                        val tvTitle =
                            ViewBindings.findChildViewById<TextView>(view, R.id.tv_title.also {
                                rootId = it
                            })
                        if (tvTitle != null) {
                            // vp2 must be a ViewPager2; it is the last of this branch's lookups,
                            // so it is checked only after the title views are found.
                            val vp2 = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp2.also {
                                rootId = it
                            })
                            if (vp2 != null) {
                                // Built only after iv_close, title_bar, tv_title and vp2 all
                                // resolve. The root must be a RelativeLayout or the cast throws
                                // ClassCastException.
                                return FragmentChatDetailDialogBinding(
                                    view as RelativeLayout,
                                    ivClose,
                                    tvTitle,
                                    vp2
                                )
                            }
                        }
                    }
                }
                // Worked example: with iv_close, title_bar and tv_title present but vp2 absent,
                // rootId is R.id.vp2 and the message ends in id/vp2.
                val missingId: String = view.resources.getResourceName(rootId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            // Reads a parcelable argument from a MiniUserCardBottomSheetDialogFragment; nothing is
            // inflated.
            9 -> {
                // Uses the key-only typed getParcelable overload with
                // MiniUserCardBottomSheetDialogFragment.ExtraInfo as the type argument. The result
                // is null when arguments is null or extraInfo is absent, and no default replaces
                // it.
                val parcelable =
                    (target as MiniUserCardBottomSheetDialogFragment).arguments?.getParcelable<MiniUserCardBottomSheetDialogFragment.ExtraInfo?>(
                        "extraInfo"
                    )
                return parcelable
            }

            // Wraps the views of an existing ShareViewHolder instead of inflating new ones.
            10 -> {
                // Binds to the holder's existing itemView, so the returned binding refers to the
                // same views the list is displaying and no new view tree is created.
                val value = LayoutShareItemBinding.bind((target as ShareViewHolder).itemView)
                return value
            }

            // Builds an Active3Helper from a LantaRenActivity's binding instead of returning a
            // binding itself.
            11 -> {
                // activeLlBinding is read from the activity's binding at call time, and each call
                // creates a new Active3Helper. Two invocations therefore give two helpers over the
                // same views.
                val value = Active3Helper((target as LantaRenActivity).binding.activeLlBinding)
                return value
            }

            // Inflates fragment_dialog_mic_menu for a MicMenuSheetDialogFragment and checks its
            // children in order.
            12 -> {
                // The chained inflate call uses a null parent and attachToRoot false, so the root
                // returned is detached, as in the other inflating branches.
                val view = (target as MicMenuSheetDialogFragment)
                    .layoutInflater
                    .inflate(R.layout.fragment_dialog_mic_menu, null, false)
                // Each lookup argument writes its id here first, so the error after the chain
                // names the first id that failed.
                var rootId: Int
                // Every menu entry, and the cancel, delete_seat_tag and edit_seat_tag items, is
                // requested as LinearGradientTextView. Only ll_actions uses a different class,
                // LinearLayoutCompat.
                val cancel =
                    ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.cancel.also {
                        rootId = it
                    })
                if (cancel != null) {
                    val deleteSeatTag = ViewBindings.findChildViewById<LinearGradientTextView>(
                        view,
                        R.id.delete_seat_tag.also { rootId = it })
                    if (deleteSeatTag != null) {
                        val editSeatTag = ViewBindings.findChildViewById<LinearGradientTextView>(
                            view,
                            R.id.edit_seat_tag.also { rootId = it })
                        if (editSeatTag != null) {
                            val llActions = ViewBindings.findChildViewById<LinearLayoutCompat>(
                                view,
                                R.id.ll_actions.also { rootId = it })
                            if (llActions != null) {
                                val menuInvite1 = ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.menu_invite1.also {
                                    rootId = it
                                })
                                if (menuInvite1 != null) {
                                    val menuInvite2 = ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.menu_invite2.also {
                                        rootId = it
                                    })
                                    if (menuInvite2 != null) {
                                        val menuLock =
                                            ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.menu_lock.also {
                                                rootId = it
                                            })
                                        if (menuLock != null) {
                                            val menuProfile =
                                                ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.menu_profile.also {
                                                    rootId = it
                                                })
                                            if (menuProfile != null) {
                                                val menuStandUp =
                                                    ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.menu_stand_up.also {
                                                        rootId = it
                                                    })
                                                if (menuStandUp != null) {
                                                    val menuSwitch =
                                                        ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.menu_switch.also {
                                                            rootId = it
                                                        })
                                                    if (menuSwitch != null) {
                                                        val menuTake =
                                                            ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.menu_take.also {
                                                                rootId = it
                                                            })
                                                        if (menuTake != null) {
                                                            val menuUnlock =
                                                                ViewBindings.findChildViewById<LinearGradientTextView>(view, R.id.menu_unlock.also {
                                                                    rootId = it
                                                                })
                                                            if (menuUnlock != null) {
                                                                // Built only after every lookup, ll_actions
                                                                // included, has succeeded. The root must be a
                                                                // ConstraintLayout or the cast throws
                                                                // ClassCastException.
                                                                return FragmentDialogMicMenuBinding(
                                                                    view as ConstraintLayout,
                                                                    cancel,
                                                                    deleteSeatTag,
                                                                    editSeatTag,
                                                                    menuInvite1,
                                                                    menuInvite2,
                                                                    menuLock,
                                                                    menuProfile,
                                                                    menuStandUp,
                                                                    menuSwitch,
                                                                    menuTake,
                                                                    menuUnlock
                                                                )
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
                // Worked example: if menu_lock is absent, cancel, delete_seat_tag, edit_seat_tag,
                // ll_actions, menu_invite1 and menu_invite2 pass, rootId becomes R.id.menu_lock,
                // and the message ends in id/menu_lock.
                val missingId: String = view.resources.getResourceName(rootId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            else -> {
                // Every selector not listed above lands in this branch, so target must be a
                // RoomMsgFragment whatever the selector's value. The layout is inflated detached,
                // like the others.
                val view = (target as RoomMsgFragment).layoutInflater.inflate(
                    R.layout.fragment_room_msg,
                    null,
                    false
                )
                // Assigned in each lookup's argument before the search runs, as in the branches
                // above.
                var rootId: Int
                // cl_tab_bar is checked first. If it is missing, no later id is searched and the
                // error names cl_tab_bar.
                val clTabBar =
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_tab_bar.also {
                        rootId = it
                    })
                if (clTabBar != null) {
                    val ivIndicatorAll = ViewBindings.findChildViewById<AppCompatImageView>(
                        view,
                        R.id.iv_indicator_all.also { rootId = it })
                    if (ivIndicatorAll != null) {
                        val ivIndicatorChat = ViewBindings.findChildViewById<AppCompatImageView>(
                            view,
                            R.id.iv_indicator_chat.also { rootId = it })
                        if (ivIndicatorChat != null) {
                            val llNewMsg = ViewBindings.findChildViewById<LinearLayout>(
                                view,
                                R.id.ll_new_msg.also { rootId = it })
                            if (llNewMsg != null) {
                                val rvImMsg = ViewBindings.findChildViewById<RecyclerView>(
                                    view,
                                    R.id.rv_im_msg.also { rootId = it })
                                if (rvImMsg != null) {
                                    val tvContent =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_content.also {
                                            rootId = it
                                        })
                                    if (tvContent != null) {
                                        val tvTabAll = ViewBindings.findChildViewById<TextView>(view, R.id.tv_tab_all.also {
                                            rootId = it
                                        })
                                        if (tvTabAll != null) {
                                            val tvTabChat =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_tab_chat.also { rootId = it })
                                            if (tvTabChat != null) {
                                                // Built only after all eight child lookups succeed.
                                                // The root is cast to FrameLayout, so this layout's
                                                // root type must stay a FrameLayout.
                                                return FragmentRoomMsgBinding(
                                                    view as FrameLayout,
                                                    clTabBar,
                                                    ivIndicatorAll,
                                                    ivIndicatorChat,
                                                    llNewMsg,
                                                    rvImMsg,
                                                    tvContent,
                                                    tvTabAll,
                                                    tvTabChat
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked example: with cl_tab_bar, iv_indicator_all and iv_indicator_chat present
                // but ll_new_msg missing, rootId is R.id.ll_new_msg, and the thrown message names
                // that id.
                val missingId: String = view.resources.getResourceName(rootId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        }
    }
}
