/*
 * Observer whose type picks the body that runs. Type 0 takes a UserInfo and posts a DispatchTask
 * with it, using code 10, onto CustomImWsManager's handler, so the work runs on that handler's
 * thread and not inside the callback. Any other type treats the value as a Boolean and only
 * records a trace pair.
 */
package app.im.connect;

import androidx.lifecycle.Observer;

import com.talbetix.soulu.common.data.UserInfo;
import com.talbetix.soulu.login.act.PersonalSignatureActivity;

import app.adapter.DispatchTask;
import app.trace.TraceLog;

public final class ImChangeObserver implements Observer {

    // Selects which observer body runs: 0 = user info change, otherwise signature activity flag
    public final int type;

    public ImChangeObserver(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // In case 0 the observed value must be a UserInfo; any other non-null type throws
                // ClassCastException here.
                UserInfo userInfo = (UserInfo) obj;
                TraceLog.beginTrace("init$lambda$4", "com/talbetix/soulu/im_connect/CustomImWsManager");
                CustomImWsManager.handler.post(new DispatchTask(userInfo, 10));
                TraceLog.endTrace("init$lambda$4", "com/talbetix/soulu/im_connect/CustomImWsManager");
                break;
            default:
                // A value that is neither null nor a Boolean throws ClassCastException here.
                Boolean hasChanged = (Boolean)obj;
                TraceLog.beginTrace("onCreate$lambda$10$lambda$7", "com/talbetix/soulu/login/act/PersonalSignatureActivity");
                TraceLog.endTrace("onCreate$lambda$10$lambda$7", "com/talbetix/soulu/login/act/PersonalSignatureActivity");
                break;
        }
    }
}
