/*
 * Runs when a view stub inflates the game panel. It checks that the required child views exist,
 * builds a HomepageMeTopGameBinding from the root and four item bindings, and passes it to the
 * fragment through setTopGameBinding. If any required child is absent, it throws a
 * NullPointerException that names that child's resource, so the fragment receives a binding only
 * when all four items were found.
 */
package app.cylalix;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.SweetImageView;
import com.talbetix.soulu.user.databinding.HomepageMeTopGameBinding;
import com.talbetix.soulu.user.databinding.HomepageMeTopTaskBannerGameItemBinding;
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment;

public final class GameBannerInflateListener implements ViewStub.OnInflateListener {

    /**
     * Fragment that receives the finished binding once every lookup succeeds.
     */
    public final HomePageMeV2Fragment fragment;

    public GameBannerInflateListener(HomePageMeV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        TraceLog.beginTrace("initView$lambda$24", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopGameBinding");
        // Binds the inflated game panel; every required child view must be present
        int missingId = R.id.item1;
        View itemView1 = ViewBindings.findChildViewById(view, R.id.item1);
        if (itemView1 != null) {
            HomepageMeTopTaskBannerGameItemBinding item1 = HomepageMeTopTaskBannerGameItemBinding.bind(itemView1);
            missingId = R.id.item2;
            View itemView2 = ViewBindings.findChildViewById(view, R.id.item2);
            if (itemView2 != null) {
                HomepageMeTopTaskBannerGameItemBinding item2 = HomepageMeTopTaskBannerGameItemBinding.bind(itemView2);
                missingId = R.id.item3;
                View itemView3 = ViewBindings.findChildViewById(view, R.id.item3);
                if (itemView3 != null) {
                    HomepageMeTopTaskBannerGameItemBinding item3 = HomepageMeTopTaskBannerGameItemBinding.bind(itemView3);
                    missingId = R.id.item4;
                    View itemView4 = ViewBindings.findChildViewById(view, R.id.item4);
                    if (itemView4 != null) {
                        HomepageMeTopTaskBannerGameItemBinding item4 = HomepageMeTopTaskBannerGameItemBinding.bind(itemView4);
                        missingId = R.id.iv_;
                        // The icon, title row and first title text are checked for presence only;
                        // none of them is passed to the binding constructor.
                        if ((SweetImageView) ViewBindings.findChildViewById(view, R.id.iv_) != null) {
                            missingId = R.id.ll_title;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title) != null) {
                                missingId = R.id.tv_title1;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title1) != null) {
                                    // The root view must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    HomepageMeTopGameBinding bind = new HomepageMeTopGameBinding((ConstraintLayout) view,
                                            item1, item2, item3, item4);
                                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopGameBinding");
                                    this.fragment.setTopGameBinding(bind);
                                    TraceLog.endTrace("initView$lambda$24", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the bind trace is ended before the
        // exception leaves the listener.
        String resourceName = view.getResources().getResourceName(missingId);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/HomepageMeTopGameBinding");
        throw e;
    }
}
