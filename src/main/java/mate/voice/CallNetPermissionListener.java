package mate.voice;

import app.trace.TraceLog;
import com.blankj.utilcode.util.PermissionUtils;
import com.talbetix.soulu.user.ui.mate.MateSettingFragment;

/**
 * Permission outcome for MateSettingFragment. A denial only records a trace; a grant launches
 * changeOnCallNet.
 */
public final class CallNetPermissionListener implements PermissionUtils.SimpleCallback {

    public final MateSettingFragment fragment;

    public CallNetPermissionListener(MateSettingFragment mateSettingFragment) {
        this.fragment = mateSettingFragment;
    }

    @Override
    public final void onDenied() {
        TraceLog.beginTrace("onDenied", "com/talbetix/soulu/user/ui/mate/MateSettingFragment$initView$1$1$1$1");
        TraceLog.endTrace("onDenied", "com/talbetix/soulu/user/ui/mate/MateSettingFragment$initView$1$1$1$1");
    }

    @Override
    public final void onGranted() {
        TraceLog.beginTrace("onGranted", "com/talbetix/soulu/user/ui/mate/MateSettingFragment$initView$1$1$1$1");
        TraceLog.beginTrace("changeOnCallNet", "com/talbetix/soulu/user/ui/mate/MateSettingFragment");
        // changeOnCallNet launches in the fragment's lifecycle scope, which cancels it once the
        // fragment's lifecycle is destroyed.
        this.fragment.changeOnCallNet();
        TraceLog.endTrace("changeOnCallNet", "com/talbetix/soulu/user/ui/mate/MateSettingFragment");
        TraceLog.endTrace("onGranted", "com/talbetix/soulu/user/ui/mate/MateSettingFragment$initView$1$1$1$1");
    }
}
