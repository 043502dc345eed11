/*
 * Holds typed references to the views of the barrage_lucky_gift_view layout, so callers can reach
 * them without repeated lookups. Callers either call inflate, which inflates the layout and passes
 * the new root to bind, or call bind directly on a root that is already inflated. bind looks up
 * each required child by ID and builds the binding only when every lookup succeeds. If any lookup
 * fails, it throws and names the first ID that was missing. All fields are final and are set once
 * in the constructor, so a binding always points at the view tree it was built from.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.func.lantaren.R;
import com.talbetix.soulu.common.widget.NumTextView;
import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.MarqueeTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class BarrageLuckyGiftViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SvgaView card;

    @NonNull
    public final MarqueeTextView fromName;

    @NonNull
    public final CircleImageView header;

    @NonNull
    public final NumTextView num;

    @NonNull
    public final SvgaView svga;

    @NonNull
    public final MarqueeTextView toName;

    /**
     * Bound to the child whose ID is v. Its declared type is plain View, so a caller needs a cast
     * for anything beyond View methods.
     */
    @NonNull
    public final View v;

    /**
     * Stores the given views as they are. The null checks happen in bind, so anyone calling this
     * constructor directly must pass views from the same layout, in this parameter order.
     */
    public BarrageLuckyGiftViewBinding(@NonNull ConstraintLayout rootView, @NonNull SvgaView card, @NonNull MarqueeTextView fromName, @NonNull CircleImageView header, @NonNull NumTextView num, @NonNull SvgaView svga, 
    @NonNull MarqueeTextView toName, @NonNull View v) {
        this.rootView = rootView;
        this.card = card;
        this.fromName = fromName;
        this.header = header;
        this.num = num;
        this.svga = svga;
        this.toName = toName;
        this.v = v;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BarrageLuckyGiftViewBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up at each step, so when a lookup fails the throw at the
        // end can name exactly that view. The barrier ID comes from this module's R class, while
        // the child IDs below come from com.talbetix.soulu.R.
        int id = R.id.barrier;
        // The barrier is only checked for presence and is not handed to the constructor. A layout
        // without it still makes the bind fail.
        if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier)) != null) {
            id = com.talbetix.soulu.R.id.card;
            SvgaView svgaView = (SvgaView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.card);
            if (svgaView != null) {
                id = com.talbetix.soulu.R.id.from_name;
                MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.from_name);
                if (marqueeTextView != null) {
                    id = com.talbetix.soulu.R.id.header;
                    CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.header);
                    if (circleImageView != null) {
                        id = com.talbetix.soulu.R.id.ll_num;
                        // ll_num, like num_x below, must exist for the bind to succeed, but it is
                        // not kept in a field.
                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.ll_num)) != null) {
                            id = com.talbetix.soulu.R.id.num;
                            NumTextView numTextView = (NumTextView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.num);
                            if (numTextView != null) {
                                id = com.talbetix.soulu.R.id.num_x;
                                if (((NumTextView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.num_x)) != null) {
                                    id = com.talbetix.soulu.R.id.svga;
                                    SvgaView svgaView2 = (SvgaView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.svga);
                                    if (svgaView2 != null) {
                                        id = com.talbetix.soulu.R.id.to_name;
                                        MarqueeTextView marqueeTextView2 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.to_name);
                                        if (marqueeTextView2 != null) {
                                            id = com.talbetix.soulu.R.id.v;
                                            View viewFindChildViewById = ViewBindings.findChildViewById(rootView, com.talbetix.soulu.R.id.v);
                                            if (viewFindChildViewById != null) {
                                                // The root is cast to ConstraintLayout. Binding a
                                                // tree whose root is another ViewGroup therefore
                                                // throws ClassCastException, even when every child
                                                // is found.
                                                return new BarrageLuckyGiftViewBinding((ConstraintLayout) rootView, svgaView, marqueeTextView, circleImageView, numTextView, svgaView2, marqueeTextView2, viewFindChildViewById);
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
        // Reached when any nested check fails. For example, if header is absent, id was last set
        // to the header ID, and getResourceName turns that integer into the full package:type/name
        // string in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BarrageLuckyGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The root's layout_ attributes then have no
        // parent to be resolved against until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarrageLuckyGiftViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent is used only to build layout params.
        // Attaching happens below as a separate step.
        View root = inflater.inflate(R.layout.barrage_lucky_gift_view, parent, false);
        // Passing true together with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the freshly inflated tree, so a layout and binding that have fallen out of
        // step fail here instead of at a later field access.
        return bind(root);
    }
}
