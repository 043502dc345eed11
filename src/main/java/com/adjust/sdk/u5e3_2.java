package com.adjust.sdk;

import app.util.SpProvider;

import com.talbetix.bundle.game.serviceimpl.GameBundleManagerServiceImpl$5$1;

import game.engine.update.GameEngineHelper;

import java.io.File;
import java.io.IOException;

/**
 * Background work chosen by kind. Kind 1: the game engine zip is downloaded
 * (EngineDownloadTask.onDownloaded); it is unpacked into the engine cache, its version is stored,
 * and the callback hears the outcome.
 */
public final class u5e3_2 implements Runnable {

    public final File file;

    public final String version;

    public final GameBundleManagerServiceImpl$5$1 callback;

    public final int kind;

    public u5e3_2(File file, String version, GameBundleManagerServiceImpl$5$1 callback, int kind) {
        this.file = file;
        this.version = version;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        File engineDir = GameEngineHelper.getEngineCacheDir();
        if (GameEngineHelper.unzipEngine(file, engineDir.getAbsolutePath() + File.separator)) {
            SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", "getInstance(...)")
                    .putString("GameEngineVersionKey", version, false);
            callback.onComplete(null);
        } else {
            callback.onComplete(new IOException("unzip game engine failed: " + file));
        }
    }
}
