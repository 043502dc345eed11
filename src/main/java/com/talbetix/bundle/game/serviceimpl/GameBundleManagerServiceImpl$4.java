package com.talbetix.bundle.game.serviceimpl;

import app.util.ThreadUtils;
import download.FileDownloadTask2;
import engine.EngineConfig;
import game.engine.update.EngineListener;
import game.engine.update.FinishCallback;
import com.talbetix.tt.bundle.game.api.GameBundleManagerService;

import java.io.File;

/**
 * Download of one game bundle's zip (GameBundleManagerServiceImpl.installRemoteGameBundlePackage)
 * into its temp file; when it is complete GameDownloadCompleteTask installs it.
 */
public final class GameBundleManagerServiceImpl$4 extends FileDownloadTask2 implements EngineListener {
    public final GameBundleManagerServiceImpl this$0;
    /** The bundle's config. */
    public final EngineConfig val$ו;
    /** Told the outcome. */
    public final FinishCallback val$י;
    /** The bundle id. */
    public final String val$ה;
    /** Where the complete zip goes. */
    public final File val$ח;
    /** The file being downloaded. */
    public final File val$ט;
    /** The state the bundle goes back to when the download fails. */
    public final EngineConfig.InstallState val$ך;
    /** True when an installed bundle is being updated. */
    public final boolean val$ז;

    public GameBundleManagerServiceImpl$4(GameBundleManagerServiceImpl service, EngineConfig config, FinishCallback callback,
                                          String bundleId, File target, File temp, EngineConfig.InstallState previous,
                                          boolean isUpdate) {
        super(temp);
        this.this$0 = service;
        this.val$ו = config;
        this.val$י = callback;
        this.val$ה = bundleId;
        this.val$ח = target;
        this.val$ט = temp;
        this.val$ך = previous;
        this.val$ז = isUpdate;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onProgress(int current, int total) {
    }

    @Override
    public final void onDownloaded() {
        ThreadUtils.execute(new GameDownloadCompleteTask(this));
    }

    @Override
    public final void onFailure(Throwable e) {
        this$0.loadingGameBundle.remove(val$ה);
        GameBundleManagerServiceImpl.updateState(this$0, val$ה, val$ך);
        GameBundleManagerServiceImpl.notifyResult(this$0, val$י, GameBundleManagerService.STATUS_ERR_DOWNLOAD);
    }
}
