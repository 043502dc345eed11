/*
 * Downloads one remote JS config on its own thread. It fetches the config's url through the
 * owner's shared OkHttp client, wrapped by Firebase Performance, writes the body to a file in the
 * app's files directory and stores the same text as the config's body. The owner gets the config
 * and the file name through cacheAndDeliver. Its downloading flag is cleared when the attempt
 * ends, whether it succeeded or failed.
 */
package app.jsbridge2;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.talbetix.jsbridge.core.jscomponent.components.RemoteJsConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.Request;
import okhttp3.Response;

import app.BaseApplication;

public final class ConfigDownloadThread extends Thread {
    public final RemoteJsManager owner;
    public final RemoteJsConfig config;
    public final String fileName;

    public ConfigDownloadThread(RemoteJsManager owner, RemoteJsConfig config, String fileName) {
        this.owner = owner;
        this.config = config;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        RemoteJsManager owner = this.owner;
        RemoteJsConfig config = this.config;
        String fileName = this.fileName;
        super.run();
        BufferedReader buffer;
        try {
            Request.Builder b = new Request.Builder().url(config.getUrl());
            // The call is synchronous, so this thread blocks until the response arrives.
            Response response = FirebasePerfOkHttpClient.execute(owner.httpClient.newCall(b.build()));
            if (response.isSuccessful() && response.body() != null) {
                StringBuilder responseValue = new StringBuilder();
                InputStream inputStream = response.body().byteStream();
                InputStreamReader isr = new InputStreamReader(inputStream);
                buffer = new BufferedReader(isr);
                Context context = BaseApplication.Companion.getContext();
                Context appContext = BaseApplication.AppHolder.fetchApplication();
                // The file is named by fileName and is overwritten on each successful download.
                File outFile = new File(appContext.getFilesDir(), fileName);
                FileOutputStream fos = new FileOutputStream(outFile);
                String data;
                // Lines are read and written one at a time with a newline after each, so line
                // endings become \n and a trailing newline is added: "a\r\nb" is saved as
                // "a\nb\n". Reading and writing both use the platform's default charset.
                while ((data = buffer.readLine()) != null) {
                    fos.write(data.getBytes());
                    fos.write('\n');
                    responseValue.append(data).append('\n');
                }
                // 更新configBody,存到本地
                config.setBody(responseValue.toString());
                // The owner receives the config after its body is set but before the file stream
                // is flushed and closed.
                owner.cacheAndDeliver(config, fileName);
                fos.flush();
                fos.close();
            }
            // This line is also reached for unsuccessful responses. A later error while closing
            // the body goes to the catch, which clears the flag as well.
            owner.downloading = false;
            // 关闭连接
            response.body().close();
        } catch (Throwable e) {
            e.printStackTrace();
            owner.downloading = false;
        }
    }
}
