/*
 * Click handler shared by two mini user card buttons and chosen by the action code given at
 * construction. Code 0 closes the card even after its state was saved. Any other code follows the
 * card's user with the mini_profile source and records a follow-click event.
 */
package app.miniprofile;

import android.view.View;

import app.delegate.LazyBindingFunction;
import app.session.UserInfoService;
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment;

public final class MiniCardActionListener implements View.OnClickListener {
    public final int action;
    public final MiniUserCardBottomSheetDialogFragment fragment;

    public MiniCardActionListener(MiniUserCardBottomSheetDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // Close button
                fragment.dismissAllowingStateLoss();
                break;
            }
            default: { // Follow button
                MiniUserCardBottomSheetDialogFragment.ExtraInfo info =
                        fragment.getExtraInfo();
                String userId = info != null ? info.getUserId() : null;
                // A missing id becomes an empty string, so followUser is still called and the
                // event is still tracked.
                if (userId == null)
                    userId = "";
                UserInfoService.followUser(userId, "mini_profile", new LazyBindingFunction(fragment, 29), () -> null);
                fragment.trackEvent("room_profile_folow_click", "follow", "");
            }
        }
    }
}
