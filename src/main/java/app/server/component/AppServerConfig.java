package app.server.component;

import android.content.Context;

import app.trace.TraceLog;

import java.io.File;
import java.util.ArrayList;

public final class AppServerConfig implements cc.u5d2 {
    @Override
    public final void א(Context context, cc.u5d0_2 serverConfig) {
        TraceLog.beginTrace("onConfig", "com/talbetix/soulu/server/component/AppConfig");


        // The context interceptor is appended, so interceptors added earlier run before it.
        hc.u5d0_2 contextInterceptor = new hc.u5d0_2(context);
        ArrayList arrayList = (ArrayList) serverConfig.נ;
        arrayList.add(contextInterceptor);
        cc.u5d1_2.u5d0_2 builder = new cc.u5d1_2.u5d0_2();
        // Uploads are cached under the app cache directory, which the system may clear.
        builder.א = new File(context.getCacheDir(), "_server_upload_cache_");
        serverConfig.ן = new cc.u5d1_2(builder);
        TraceLog.endTrace("onConfig", "com/talbetix/soulu/server/component/AppConfig");
    }
}
