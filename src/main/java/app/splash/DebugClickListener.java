package app.splash;

import android.view.View;

import app.bus.PluginEventListener;
import app.bus.UIBusServiceImpl;
import app.trace.TraceLog;
import app.util.LanguageHelper;

import com.google.android.gms.internal.play_billing.StringDecoder;
import com.talbetix.soulu.app.act.DebugActivity;

public final class DebugClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TraceLog.beginTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        
        PluginEventListener pluginListener = LanguageHelper.getUIBusService();
        String decode = StringDecoder.decode(
                "",
                ""
        );
        ((UIBusServiceImpl) pluginListener).dispatch(null, decode);
        
        TraceLog.endTrace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
    }
}
