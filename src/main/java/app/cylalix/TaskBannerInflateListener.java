/*
 * Runs when a view stub inflates the task banner. It checks that four required child views exist,
 * binds the whole inflated view as a HomepageMeTopTaskBannerBinding and stores it on the fragment.
 * It then installs a TaskBannerViewFactory on the banner switcher so the switcher can create its
 * child views. A missing child ends in a NullPointerException that names the first absent
 * resource.
 */
package app.cylalix;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.user.databinding.HomepageMeTopTaskBannerBinding;
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment;

public final class TaskBannerInflateListener implements ViewStub.OnInflateListener {

    public final HomePageMeV2Fragment fragment;

    public TaskBannerInflateListener(HomePageMeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        TraceLog.beginTrace("initView$lambda$23", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        // Binds the inflated banner; every required child view must be present
        int missingId = R.id.iv_iocn;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_iocn) != null) {
            missingId = R.id.tv_complete;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_complete) != null) {
                missingId = R.id.tv_desc_switcher;
                ViewSwitcher switcher = (ViewSwitcher) ViewBindings.findChildViewById(view, R.id.tv_desc_switcher);
                // The switcher found here is used only for the context check below; the factory is
                // set on the bound bannerSwitcher field instead.
                if (switcher != null) {
                    missingId = R.id.tv_title;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                        // The icon, title and complete views are checked for presence only.
                        HomepageMeTopTaskBannerBinding bind = HomepageMeTopTaskBannerBinding.bind(view);
                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
                        HomePageMeV2Fragment fragment = this.fragment;
                        // The binding is stored before the context check, so the fragment holds it
                        // even when the factory step is skipped.
                        fragment.topTaskBannerBinding = bind;
                        if (switcher.getContext() == null) {
                            TraceLog.endTrace("initView$lambda$23", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                            return;
                        }
                        HomepageMeTopTaskBannerBinding homepageMeTopTaskBannerBinding = fragment.topTaskBannerBinding;
                        // The field is read back rather than the local binding being reused; a
                        // null field skips setting the factory.
                        if (homepageMeTopTaskBannerBinding != null) {
                            homepageMeTopTaskBannerBinding.bannerSwitcher.setFactory(new TaskBannerViewFactory(fragment));
                        }
                        TraceLog.endTrace("initView$lambda$23", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopTaskBannerBinding");
        throw e;
    }
}
