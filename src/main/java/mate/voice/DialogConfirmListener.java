/*
 * Handles the confirm button of two dialogs, chosen by type. For a MateSettingFragment it
 * dismisses the dialog and requests the draw-overlays permission, whose grant calls
 * changeOnCallNet. Otherwise it dismisses the dialog and finishes the RealPersonVerifyActivity.
 * Each branch is wrapped in begin and end trace calls.
 */
package mate.voice;

import android.content.DialogInterface;

import app.trace.TraceLog;
import com.blankj.utilcode.util.PermissionUtils;
import com.talbetix.soulu.user.ui.mate.MateSettingFragment;
import com.talbetix.soulu.user.ui.me.RealPersonVerifyActivity;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    // 0: MateSettingFragment dialog, otherwise RealPersonVerifyActivity dialog
    public final int type;

    /**
     * Must match type: it is cast to MateSettingFragment for 0 and to RealPersonVerifyActivity for
     * any other value, and a mismatch throws ClassCastException.
     */
    public final Object target;

    public DialogConfirmListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                MateSettingFragment fragment = (MateSettingFragment) this.target;
                TraceLog.beginTrace("initView$lambda$14$lambda$13$lambda$11", "com/talbetix/soulu/user/ui/mate/MateSettingFragment");
                dialogInterface.dismiss();
                PermissionUtils.requestDrawOverlays(new CallNetPermissionListener(fragment));
                TraceLog.endTrace("initView$lambda$14$lambda$13$lambda$11", "com/talbetix/soulu/user/ui/mate/MateSettingFragment");
                return;
            default:
                RealPersonVerifyActivity activity = (RealPersonVerifyActivity) this.target;
                TraceLog.beginTrace("handleBackPressed$lambda$7", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity");
                // Only this branch guards against a null dialog.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                activity.finish();
                TraceLog.endTrace("handleBackPressed$lambda$7", "com/talbetix/soulu/user/ui/me/RealPersonVerifyActivity");
                return;
        }
    }
}
