package v4;

import android.view.View;

import com.talbetix.wallet.fragment.SubsSuccessDialogFragment;

/**
 * Click listener of SubsSuccessDialogFragment; kind 0 is the close icon, 1 the OK button. Both
 * close the dialog.
 */
public final class FragmentActionListener implements View.OnClickListener {
    private final SubsSuccessDialogFragment fragment;
    private final int kind;

    public FragmentActionListener(SubsSuccessDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissAllowingStateLoss();
    }
}
