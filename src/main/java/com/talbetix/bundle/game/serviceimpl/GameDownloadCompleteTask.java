/*
 * Completes a game bundle download by moving the file in val$ט onto the path in val$ח, then
 * installing it, deferring the install, or reporting failure. All inputs come from the
 * GameBundleManagerServiceImpl$4 it holds, whose outer service owns loadingGameBundle,
 * installedPlugins and the install and notify helpers. The FinishCallback gets 1 when
 * installBundle succeeds and -2 when the rename or install fails; the deferred case does not
 * notify it.
 */
package com.talbetix.bundle.game.serviceimpl;

import com.talbetix.soulu.common.report.ReportBuilder;

import game.engine.update.FinishCallback;

import engine.EngineConfig;

import app.data.Version;

import java.io.File;

public final class GameDownloadCompleteTask implements Runnable {
    public final GameBundleManagerServiceImpl$4 download;

    public GameDownloadCompleteTask(GameBundleManagerServiceImpl$4 download) {
        this.download = download;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isUpdate = download.val$ז;
        EngineConfig config = download.val$ו;
        FinishCallback callback = download.val$י;
        GameBundleManagerServiceImpl gameBundleManagerServiceImpl = download.this$0;
        gameBundleManagerServiceImpl.loadingGameBundle.remove(download.val$ה);
        File file = download.val$ח;
        // Clears the destination first, since File.renameTo can fail when the target already
        // exists.
        if (file.exists()) {
            file.delete();
        }
        if (!download.val$ט.renameTo(file)) {
            ReportBuilder eventName = new ReportBuilder().eventName("GameDownloadRenameFailed");
            String bundleId = download.val$ה;
            ReportBuilder itemId = eventName.itemId(bundleId);
            Version version = config.version;
            // The version string falls back to empty when config.version is null.
            itemId.extra(version != null ? version.toVersionString() : "").extra1(config.label).extra2(!isUpdate ? "" : "update").send();
            GameBundleManagerServiceImpl.notifyResult(gameBundleManagerServiceImpl, callback, -2);
            gameBundleManagerServiceImpl.loadingGameBundle.remove(bundleId);
            // On failure the bundle's state is set to the value carried in val$ך.
            GameBundleManagerServiceImpl.updateState(gameBundleManagerServiceImpl, bundleId, download.val$ך);
            return;
        }
        if (isUpdate) {
            // For updates, the plugin registered under config.pluginId decides the path: if it is
            // missing or not running, the bundle is installed now.
            EngineConfig engineConfig = gameBundleManagerServiceImpl.installedPlugins.get(config.pluginId);
            if (engineConfig == null || !engineConfig.running) {
                gameBundleManagerServiceImpl.loadingGameBundle.remove(download.val$ה);
                // Stays -2 unless installBundle returns true, in which case the callback gets 1.
                int resultCode = -2;
                if (GameBundleManagerServiceImpl.installBundle(gameBundleManagerServiceImpl, file.getAbsolutePath(), isUpdate)) {
                    resultCode = 1;
                }
                GameBundleManagerServiceImpl.notifyResult(gameBundleManagerServiceImpl, callback, resultCode);
                return;
            }
            // The installed plugin is still running, so the update is installed later
            GameBundleManagerServiceImpl.updateState(gameBundleManagerServiceImpl, download.val$ה, EngineConfig.InstallState.WAITTING_FOR_INSTALL);
            ReportBuilder eventName2 = new ReportBuilder().eventName("GameDownloadWaitingForInstall");
            ReportBuilder itemId2 = eventName2.itemId(download.val$ה);
            Version version2 = config.version;
            // isUpdate is always true in this branch, so extra2 is always update here.
            itemId2.extra(version2 != null ? version2.toVersionString() : "").extra1(config.label).extra2(!isUpdate ? "" : "update").send();
            return;
        }
        // A first-time download installs at once, with the same -2 or 1 result.
        gameBundleManagerServiceImpl.loadingGameBundle.remove(download.val$ה);
        int resultCode = -2;
        if (GameBundleManagerServiceImpl.installBundle(gameBundleManagerServiceImpl, file.getAbsolutePath(), isUpdate)) {
            resultCode = 1;
        }
        GameBundleManagerServiceImpl.notifyResult(gameBundleManagerServiceImpl, callback, resultCode);
    }
}
