/*
 * Inflates or wraps the fragment_banner_widget layout, a CardView root with one required
 * BannerViewPager found by R.id.banner_view. Apart from that ID and the layout, it matches
 * FragmentBannerWidgetBigBinding member for member.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentBannerWidgetBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final BannerViewPager bannerPager;

    public FragmentBannerWidgetBinding(@NonNull CardView rootCard,
            @NonNull BannerViewPager bannerPager) {
        this.rootCard = rootCard;
        this.bannerPager = bannerPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

    @NonNull
    public static FragmentBannerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's layout_ attributes are not applied until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBannerWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_banner_widget, parent, false);
        if (attachToParent) {
            // parent has to be non-null here. The one-argument inflate never takes this branch,
            // because it passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBannerWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field is named bannerPager, but the ID searched is R.id.banner_view. If that
            // view is missing, id still holds this ID when the break reaches the error path.
            id = R.id.banner_view;
            BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            return new FragmentBannerWidgetBinding((CardView) rootView, bannerPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
