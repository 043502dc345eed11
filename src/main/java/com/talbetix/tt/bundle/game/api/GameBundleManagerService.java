/*
 * Declares the service for managing game bundles described as EngineConfig: initialising with a
 * FinishCallback, looking up all, one or installed bundles, installing a remote package,
 * refreshing remote info, starting and stopping a bundle in a WebView, and uninstalling. It
 * extends ARouter's IProvider, so implementations are obtained through that router. The constants
 * give the install directory name, broadcast action strings and integer status codes.
 */
package com.talbetix.tt.bundle.game.api;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

import game.engine.update.EngineListener;
import game.engine.update.FinishCallback;

import engine.EngineConfig;

public interface GameBundleManagerService extends IProvider {
    public static final String INSTALL_DIR = "game_bundles";
    public static final String INTENT_ACTION_BOOT_COMPLETED = "com.tn.tt.game.INTENT_ACTION_BOOT_COMPLETED";
    public static final String INTENT_ACTION_BUNDLE_INSTALLED = "com.tn.tt.game.INTENT_ACTION_BUNDLE_INSTALLED";
    public static final String INTENT_ACTION_BUNDLE_UNINSTALLED = "com.tn.tt.game.INTENT_ACTION_BUNDLE_UNINSTALLED";
    /**
     * Failure codes are negative (-1 download, -2 install, -3 cancel, -4 bundle info parse);
     * success codes are positive, 1 in general and 2 for parsed bundle info.
     */
    public static final int STATUS_ERR_CANCEL = -3;
    public static final int STATUS_ERR_DOWNLOAD = -1;
    public static final int STATUS_ERR_INSTALL = -2;
    public static final int STATUS_PARSE_BUNDLE_INFO_FAILD = -4;
    public static final int STATUS_PARSE_BUNDLE_INFO_SCUCCESS = 2;
    public static final int STATUS_SCUCCESS = 1;

    EngineConfig[] getAllGameBundles();

    EngineConfig getGameBundle(String bundleId);

    /**
     * Both the id and the result may be null, so callers must handle a null return.
     */
    @Nullable
    EngineConfig getInstallGameBundle(@Nullable String bundleId);

    EngineConfig[] getInstalledGameBundles();

    String getInstalledGameListDes();

    void init(Context context, FinishCallback finishCallback);

    /**
     * Returns an EngineListener in addition to reporting through the callback.
     */
    EngineListener installRemoteGameBundlePackage(EngineConfig engineConfig, FinishCallback finishCallback);

    boolean isBootCompleted();

    void refreshRemoteGameBundleInfo(String bundleId, FinishCallback finishCallback);

    boolean startGameBundle(WebView webView, String bundleId, long time, boolean flag);

    boolean startGameBundle(WebView webView, String bundleId, String option1, String option2, String option3, String option4);

    void stopGameBundle(String bundleId);

    boolean unInstallGameBundle(String bundleId);
}
