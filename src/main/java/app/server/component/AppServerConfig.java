/*
 * Configures the embedded AndServer when it starts. It serves asset files under "/web" as a
 * website and sends multipart upload temporary files to a subfolder of the app cache directory.
 */
package app.server.component;

import android.content.Context;

import app.trace.TraceLog;

import com.yanzhenjie.andserver.annotation.Config;
import com.yanzhenjie.andserver.framework.config.Multipart;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.AssetsWebsite;

import java.io.File;

@Config
public final class AppServerConfig implements WebConfig {
    @Override
    public final void onConfig(Context context, WebConfig.Delegate serverConfig) {
        TraceLog.beginTrace("onConfig", "com/talbetix/soulu/server/component/AppConfig");


        // The website is appended, so websites added earlier are matched before it.
        AssetsWebsite contextInterceptor = new AssetsWebsite(context, "/web");
        serverConfig.addWebsite(contextInterceptor);
        Multipart.Builder builder = Multipart.newBuilder();
        // Temporary files sit in the app's cache directory, which the system may clear when
        // storage runs low.
        builder.uploadTempDir(new File(context.getCacheDir(), "_server_upload_cache_"));
        serverConfig.setMultipart(builder.build());
        TraceLog.endTrace("onConfig", "com/talbetix/soulu/server/component/AppConfig");
    }
}
