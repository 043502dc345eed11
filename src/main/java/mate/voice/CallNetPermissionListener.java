package mate.voice;

import androidx.lifecycle.LifecycleOwnerKt;

import app.trace.TraceLog;
import com.blankj.utilcode.util.PermissionUtils;
import com.talbetix.soulu.user.ui.mate.ChangeOnCallNetCoroutineKt;
import com.talbetix.soulu.user.ui.mate.MateSettingFragment;
import coroutine.CoroutineLauncher;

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
        // The lifecycle scope cancels this coroutine once the fragment's lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, (scope, continuation) -> ChangeOnCallNetCoroutineKt.changeOnCallNet(this.fragment, continuation), 3);
        TraceLog.endTrace("changeOnCallNet", "com/talbetix/soulu/user/ui/mate/MateSettingFragment");
        TraceLog.endTrace("onGranted", "com/talbetix/soulu/user/ui/mate/MateSettingFragment$initView$1$1$1$1");
    }
}
