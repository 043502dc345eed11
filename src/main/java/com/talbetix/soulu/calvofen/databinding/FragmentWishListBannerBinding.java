/*
 * Binds the wish list banner layout, whose root is a CardView, to six typed child views. Inflation
 * goes through R.layout.fragment_wish_list_banner and then bind, which resolves the children in
 * order and throws on the first missing id. getRoot and getRootCardView return the same root: the
 * first typed as View for the ViewBinding contract, the second as CardView.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentWishListBannerBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public FragmentWishListBannerBinding(@NonNull CardView rootView, @NonNull ImageView firstImage,
                                         @NonNull ImageView secondImage, @NonNull LinearLayout infoLayout, @NonNull ProgressBar progressBar,
                                         @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getRootCardView, whose own begin/end pair also uses the label getRoot, so
        // one call produces an outer and an inner pair with identical labels.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentWishListBannerBinding");
        CardView cardView = getRootCardView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentWishListBannerBinding");
        return cardView;
    }

    @NonNull
    public final CardView getRootCardView() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentWishListBannerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/FragmentWishListBannerBinding");
        return rootView;
    }

    @NonNull
    public static FragmentWishListBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWishListBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means root is the inflated CardView rather than
        // parent, which the cast in bind depends on. The view is added separately when requested.
        View root = inflater.inflate(R.layout.fragment_wish_list_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWishListBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup must succeed before the next runs. The first null breaks out with id still
        // set to that lookup, and nothing after it is checked.
        missingId: {
            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // info_layout must be a LinearLayout; another class under this id throws
            // ClassCastException at the assignment rather than yielding null.
            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Casting to CardView requires the layout's top view to be a CardView; the six
            // children are passed in constructor order.
            return new FragmentWishListBannerBinding((CardView) rootView, firstImage, secondImage, infoLayout, progressBar, firstText, secondText);
        }
        // Example: if first_image and second_image exist but info_layout does not, the message
        // ends in id/info_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
