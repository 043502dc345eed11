package app.dialog;

import android.content.DialogInterface;

import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment;

import java.util.HashMap;

import coroutine.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;

/**
 * The block confirmation's positive button: closes the dialog and sends the block request for
 * the fragment's user.
 */
public final class ReportBlockConfirmListener implements DialogInterface.OnClickListener {
    public final ReportAndBlockDialogFragment fragment;

    public ReportBlockConfirmListener(ReportAndBlockDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", fragment.getUserId());
        // The report sheet is already closed when this is confirmed, so its own scope is gone.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null,
                new ReportBlockCoroutine(map, fragment, null), 3);
    }
}
