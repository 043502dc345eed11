/*
 * Drives the debug screen's IM group buttons through the Tencent IM SDK and shows each outcome as
 * a toast. onClick picks the SDK call by index and wraps its issuing in a trace. The listener is
 * itself the callback of join, quit and dismiss. Create uses an inner callback that first stores
 * the returned id in the static groupId, so later buttons act on that group. Success toasts the
 * current group id; failure toasts the code and description.
 */
package listener;

import android.view.View;
import android.widget.Toast;

import com.talbetix.soulu.app.debug.DebugGroupFragment;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.trace.TraceLog;
import strings.StringDecoder;

/**
 * The debug group screen's buttons, by index: 0 creates an IM group, 1 joins it, 2 quits it,
 * 3 dismisses it. The group is the one this screen last created.
 */
public final class DebugGroupClickListener implements View.OnClickListener, V2TIMCallback {

    /**
     * Static, so all instances share one group id, and only a successful create replaces it.
     */
    public static String groupId = StringDecoder.decrypt("", "");

    public final DebugGroupFragment fragment;
    public final int index;

    public DebugGroupClickListener(DebugGroupFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Begin and end use this same name, so the trace spans only the issuing of the SDK call,
        // not its callback.
        String trace = "initListener$lambda$" + index;
        TraceLog.beginTrace(trace, "com/talbetix/soulu/app/debug/DebugGroupFragment");
        V2TIMManager manager = V2TIMManager.getInstance();
        switch (index) {
            case 0:
                manager.createGroup(StringDecoder.decrypt("", ""), groupId, StringDecoder.decrypt("", ""),
                        new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String id) {
                                // Stored before forwarding, so the success toast shows the new id.
                                groupId = id;
                                DebugGroupClickListener.this.onSuccess();
                            }

                            @Override
                            public void onError(int code, String desc) {
                                DebugGroupClickListener.this.onError(code, desc);
                            }
                        });
                break;
            case 1:
                manager.joinGroup(groupId, StringDecoder.decrypt("", ""), this);
                break;
            case 2:
                manager.quitGroup(groupId, this);
                break;
            // Any index other than 0 to 2 dismisses the group.
            default:
                manager.dismissGroup(groupId, this);
                break;
        }
        TraceLog.endTrace(trace, "com/talbetix/soulu/app/debug/DebugGroupFragment");
    }

    @Override
    public void onSuccess() {
        show(groupId);
    }

    @Override
    public void onError(int code, String desc) {
        show(code + " " + desc);
    }

    private void show(String text) {
        // getContext is null once the fragment is detached, so a late callback shows no toast.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
