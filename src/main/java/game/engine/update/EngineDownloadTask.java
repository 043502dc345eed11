/*
 * Downloads an engine archive and forwards its lifecycle events to one callback. The start event
 * calls onComplete with no error. A finished download hands the target file, version and callback
 * to a task run through ThreadUtils. A failure wraps the throwable in an Exception and passes it
 * to the callback, and progress events are ignored.
 */
package game.engine.update;

import app.util.ThreadUtils;

import com.adjust.sdk.u5e3_2;
import com.talbetix.bundle.game.serviceimpl.GameBundleManagerServiceImpl$5$1;

import download.FileDownloadTask2;

import java.io.File;

public final class EngineDownloadTask extends FileDownloadTask2 {

    public final File targetFile;

    public final String version;

    public final GameBundleManagerServiceImpl$5$1 callback;

    public EngineDownloadTask(File tempFile, File targetFile,
                       String version, GameBundleManagerServiceImpl$5$1 callback) {
        super(tempFile);
        this.targetFile = targetFile;
        this.version = version;
        this.callback = callback;
    }

    @Override
    public final void onStart() {
        callback.onComplete(null);
    }

    @Override
    public final void onProgress(int current, int total) {

    }

    @Override
    public final void onDownloaded() {
        ThreadUtils.execute(new u5e3_2(targetFile, version, callback, 1));
    }

    @Override
    public final void onFailure(Throwable e) {
        Exception exception = new Exception(e);
        callback.onComplete(exception);
    }
}
