package v4;

import android.view.View;

import com.talbetix.wallet.fragment.SuperStarBottomSheetDialogFragment;

/**
 * Click listener of SuperStarBottomSheetDialogFragment; kind picks the clicked view: 0 the
 * content area, 1 the upgrade button.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final SuperStarBottomSheetDialogFragment fragment;
    private final int kind;

    public IndexedClickListener(SuperStarBottomSheetDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The content area takes the click, so touches on it don't reach the views behind.
            return;
        }
        // Upgrade: the sheet reopens for the other plan with refer "change" (the refer under which
        // type "1" shows the button), and the dismiss callback moves to the new sheet so the host
        // stays open.
        String otherType = "0".equals(fragment.getType()) ? "1" : "0";
        SuperStarBottomSheetDialogFragment next = SuperStarBottomSheetDialogFragment.newInstance(otherType, "change");
        next.onDismissCallback = fragment.onDismissCallback;
        fragment.onDismissCallback = null;
        next.show(fragment.getParentFragmentManager(), "SuperStarBottomSheetDialogFragment");
        fragment.dismissAllowingStateLoss();
    }
}
