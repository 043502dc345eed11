/*
 * Builds one of three objects, chosen by kind, each time invoke is called. Kind 0 inflates the
 * valrilor_fragment layout and binds its children into a ValrilorFragmentBinding. Kind 1 wraps a
 * LantaRenActivity and its clear-screen layout in a ContextHolder. Any other kind builds a
 * ProgramListAdapter whose two click listeners point back at a ProgramListDialogFragment. The
 * target must match the kind's type, or the cast throws ClassCastException.
 */
package app.valrilor.ui;

import app.privazo.ContextHolder;
import app.wallet.ui3.BuyClickListener;
import app.wallet.ui3.CoinSellerClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talbetix.func.lantaren.databinding.ValrilorFragmentBinding;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorLightView;
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorView;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.adapter.ProgramListAdapter;
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment;
import com.talbetix.ui_component.widget.RadiusImageView;

import kotlin.jvm.functions.Function0;

/**
 * The raw Function0 makes invoke return Object, so callers must cast the result to the type that
 * their kind produces.
 */
public final class ValriLorBindingFactory implements Function0 {
    public final Object target;
    public final int kind;

    public ValriLorBindingFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ValriLorFragment fragment = (ValriLorFragment) target;
                // With a null parent and attachToRoot false, the inflated root is not attached
                // anywhere; whoever uses the binding must place its root.
                View rootView = fragment.getLayoutInflater().inflate(com.talbetix.soulu.R.layout.valrilor_fragment, null, false);
                // id always holds the id of the lookup being tried. If a lookup returns null, the
                // nested checks fall through with id still naming that view, and the error below
                // reports it.
                int id = com.talbetix.soulu.R.id.arr;
                // Each child is required, and the lookups run in this fixed order, so only the
                // first missing view is reported even if several are absent.
                AppCompatImageView excessLightImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.arr);
                if (excessLightImage != null) {
                    id = com.talbetix.soulu.R.id.cl;
                    ConstraintLayout panelConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.cl);
                    if (panelConstraintLayout != null) {
                        id = com.talbetix.soulu.R.id.ehv;
                        RadiusImageView backgroundImage = (RadiusImageView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.ehv);
                        if (backgroundImage != null) {
                            id = com.talbetix.soulu.R.id.iv_header;
                            RadiusImageView avatarImageView = (RadiusImageView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.iv_header);
                            if (avatarImageView != null) {
                                id = com.talbetix.soulu.R.id.ll_result;
                                LinearLayout resultGiftInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.ll_result);
                                if (resultGiftInfo != null) {
                                    id = com.talbetix.soulu.R.id.lplv;
                                    ValriLorLightView valriLorLightView = (ValriLorLightView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.lplv);
                                    if (valriLorLightView != null) {
                                        id = com.talbetix.soulu.R.id.lpv;
                                        ValriLorView valriLorView = (ValriLorView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.lpv);
                                        if (valriLorView != null) {
                                            id = com.talbetix.soulu.R.id.lucky_pan_holder;
                                            // lucky_pan_holder must be present even though it is
                                            // not passed to the binding below.
                                            ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.lucky_pan_holder);
                                            if (root != null) {
                                                id = com.talbetix.soulu.R.id.tv_fold;
                                                TextView foldButton = (TextView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.tv_fold);
                                                if (foldButton != null) {
                                                    id = com.talbetix.soulu.R.id.tv_history;
                                                    ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.tv_history);
                                                    if (ivHistory != null) {
                                                        id = com.talbetix.soulu.R.id.tv_result;
                                                        TextView viewGiftName = (TextView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.tv_result);
                                                        if (viewGiftName != null) {
                                                            id = com.talbetix.soulu.R.id.tv_start;
                                                            TextView startButton = (TextView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.tv_start);
                                                            if (startButton != null) {
                                                                id = com.talbetix.soulu.R.id.tv_title_show;
                                                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.tv_title_show);
                                                                if (titleTextView != null) {
                                                                    id = com.talbetix.soulu.R.id.vtv;
                                                                    ImageView vtvImageView = (ImageView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.vtv);
                                                                    if (vtvImageView != null) {
                                                                        id = com.talbetix.soulu.R.id.cover_view;
                                                                        View coverView = ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.cover_view);
                                                                        if (coverView != null) {
                                                                            // The root is cast to ConstraintLayout, so the
                                                                            // layout's top element must be one. The arguments
                                                                            // follow the binding constructor's order, so
                                                                            // swapping two views of the same type would bind
                                                                            // them to the wrong fields without any error.
                                                                            return new ValrilorFragmentBinding((ConstraintLayout) rootView, backgroundImage, avatarImageView, resultGiftInfo, valriLorLightView, valriLorView, foldButton, ivHistory, viewGiftName, startButton, titleTextView, vtvImageView, coverView);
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
                // This line is reached only after some lookup returned null. For example, if
                // tv_start is missing, id is still R.id.tv_start and the message gives its full
                // resource name.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The clear-screen layout comes from the activity's view binding, so that binding must
            // already exist when this runs.
            case 1: {
                LantaRenActivity activity = (LantaRenActivity) target;
                // The holder shows its guides over the room's clear-screen layout.
                return new ContextHolder(activity, activity.getViewBinding().clearScreenLayout);
            }
            default: {
                ProgramListDialogFragment fragment2 = (ProgramListDialogFragment) target;
                // Both listeners receive the same fragment, and their codes 1 and 2 select their
                // behaviour.
                return new ProgramListAdapter(
                        new CoinSellerClickListener(fragment2, 1),
                        new BuyClickListener(fragment2, 2)
                );
            }
        }
    }
}
