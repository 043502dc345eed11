/*
 * Keeps the game bundle state in concurrent maps and a set shared by the caller's thread,
 * ThreadUtils workers, download threads and the main thread. init(context) must run first, since
 * getInstallDir reads the stored context. init(context, callback) loads the installed bundles from
 * disk. refreshRemoteGameBundleInfo fetches the remote list, fills remotePlugins and remoteUrls,
 * and starts updates for older installed bundles. installRemoteGameBundlePackage downloads a zip
 * through GameBundleManagerServiceImpl$4, and installBundle then unpacks it and records the
 * result. Callbacks are posted to the main thread through notifyResult.
 */
package com.talbetix.bundle.game.serviceimpl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talbetix.tt.bundle.game.api.GameBundleManagerService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.util.ThreadUtils;
import engine.EngineConfig;
import event.GameInstallSuccessEvent;
import game.engine.update.EngineConfigReader;
import game.engine.update.EngineListener;
import game.engine.update.FileUtils2;
import game.engine.update.FinishCallback;
import network.HttpRunnable;

/**
 * The game bundle manager (route /game/gameBundleManagerService). Each game is a web bundle: a zip
 * holding config.json (pluginId, label, version) and index.html, unpacked under
 * files/game_bundles/&lt;pluginId&gt;/ and started in the caller's WebView. The remote game list
 * (a JSON list of configs, each with its zip "url") tells which bundles exist and their versions.
 */
@Route(path = "/game/gameBundleManagerService")
public class GameBundleManagerServiceImpl implements GameBundleManagerService {

    /** Bundles being downloaded or installed. */
    public final Set<String> loadingGameBundle = ConcurrentHashMap.newKeySet();
    /** Bundles unpacked on this device, by pluginId. */
    public final Map<String, EngineConfig> installedPlugins = new ConcurrentHashMap<>();
    /** Bundles of the remote game list, by pluginId, and where their zips are. */
    public final Map<String, EngineConfig> remotePlugins = new ConcurrentHashMap<>();
    /**
     * Filled only by refreshRemoteGameBundleInfo, so installRemoteGameBundlePackage reports
     * STATUS_ERR_DOWNLOAD for any bundle until a list holding its url has been read.
     */
    public final Map<String, String> remoteUrls = new ConcurrentHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Written on a ThreadUtils worker and read from any thread through isBootCompleted, hence
     * volatile.
     */
    private volatile boolean bootCompleted;
    /**
     * The list URL of the last refresh call, reused when a later call passes an empty one.
     */
    private String lastListUrl;

    @Override
    public void init(Context context) {
        // Only the first context is kept, as its application context, and later calls change
        // nothing.
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /** Reads the installed bundles in the background, then tells [finishCallback] on the main thread. */
    @Override
    public void init(Context context, FinishCallback finishCallback) {
        init(context);
        ThreadUtils.execute(() -> {
            // listFiles returns null when the directory cannot be read, and the scan is then
            // skipped.
            File[] dirs = getInstallDir().listFiles();
            if (dirs != null) {
                for (File dir : dirs) {
                    File configFile = new File(dir, "config.json");
                    // The install dir also holds the <id>.zip and <id>.zip.temp download files.
                    // Being files, not directories, they are skipped here, as are directories
                    // without config.json.
                    if (dir.isDirectory() && configFile.exists()) {
                        EngineConfig config = EngineConfigReader.parseConfig(configFile);
                        if (config != null && config.pluginId != null) {
                            config.installState = EngineConfig.InstallState.INSTALLED;
                            installedPlugins.put(config.pluginId, config);
                        }
                    }
                }
            }
            // The flag is set before the broadcast, so a receiver calling isBootCompleted already
            // sees true.
            bootCompleted = true;
            sendBroadcast(INTENT_ACTION_BOOT_COMPLETED, null);
            if (finishCallback != null) {
                mainHandler.post(new GameBundleManagerServiceImpl$3(finishCallback, 0));
            }
        });
    }

    File getInstallDir() {
        // Precondition: init must have stored a context, otherwise this line cannot resolve the
        // files dir.
        File dir = new File(context.getFilesDir(), INSTALL_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public EngineConfig[] getAllGameBundles() {
        // An installed entry wins over a remote one with the same pluginId; remote entries are
        // added only for bundles not on the device.
        ArrayList<EngineConfig> all = new ArrayList<>(installedPlugins.values());
        for (EngineConfig remote : remotePlugins.values()) {
            if (!installedPlugins.containsKey(remote.pluginId)) {
                all.add(remote);
            }
        }
        return all.toArray(new EngineConfig[0]);
    }

    /** The installed bundle, else the remote one; null when neither knows [bundleId]. */
    @Override
    public EngineConfig getGameBundle(String bundleId) {
        if (bundleId == null) {
            return null;
        }
        EngineConfig installed = installedPlugins.get(bundleId);
        return installed != null ? installed : remotePlugins.get(bundleId);
    }

    @Nullable
    @Override
    public EngineConfig getInstallGameBundle(@Nullable String bundleId) {
        return bundleId == null ? null : installedPlugins.get(bundleId);
    }

    @Override
    public EngineConfig[] getInstalledGameBundles() {
        return installedPlugins.values().toArray(new EngineConfig[0]);
    }

    /** "pluginId:version" of each installed bundle, comma separated. */
    @Override
    public String getInstalledGameListDes() {
        StringBuilder builder = new StringBuilder();
        for (EngineConfig config : installedPlugins.values()) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            // A bundle without a version contributes "id:" with nothing after the colon, e.g.
            // "a:,b:…".
            builder.append(config.pluginId).append(':')
                    .append(config.version != null ? config.version.toVersionString() : "");
        }
        return builder.toString();
    }

    @Override
    public boolean isBootCompleted() {
        return bootCompleted;
    }

    /**
     * Downloads the bundle's zip and installs it; [finishCallback] hears onFinish once it is
     * installed, onCancel when the download or install fails. Null when the bundle has no known
     * zip or is already loading.
     */
    @Override
    public EngineListener installRemoteGameBundlePackage(EngineConfig engineConfig, FinishCallback finishCallback) {
        String bundleId = engineConfig.pluginId;
        String url = bundleId == null ? null : remoteUrls.get(bundleId);
        // No url is known until a refresh has listed this bundle; an empty url string from the
        // list also ends here.
        if (TextUtils.isEmpty(url)) {
            notifyResult(this, finishCallback, STATUS_ERR_DOWNLOAD);
            return null;
        }
        // add returns false when the id is already loading; the second caller gets null and its
        // callback is never told.
        if (!loadingGameBundle.add(bundleId)) {
            return null;
        }
        // Saved so that a failed download (GameBundleManagerServiceImpl$4.onFailure) can put the
        // state back.
        EngineConfig.InstallState previous = engineConfig.installState;
        // Decides in installBundle whether the zip is unpacked beside the old bundle or straight
        // into its directory.
        boolean isUpdate = installedPlugins.containsKey(bundleId);
        updateState(this, bundleId, EngineConfig.InstallState.INSTALLING);
        File target = new File(getInstallDir(), bundleId + ".zip");
        // The download writes to the .temp file; the download task is given both files.
        File temp = new File(getInstallDir(), bundleId + ".zip.temp");
        GameBundleManagerServiceImpl$4 task = new GameBundleManagerServiceImpl$4(this, engineConfig, finishCallback,
                bundleId, target, temp, previous, isUpdate);
        // Each download runs on its own new thread rather than on the ThreadUtils pool.
        new Thread(new HttpRunnable(url, task)).start();
        return task;
    }

    /**
     * Reloads the remote game list from [bundleId] (the list's URL; empty means the last one) and
     * starts updating installed bundles that are older than the list's version.
     */
    @Override
    public void refreshRemoteGameBundleInfo(String bundleId, FinishCallback finishCallback) {
        // The parameter named bundleId is the list URL here.
        String listUrl = TextUtils.isEmpty(bundleId) ? lastListUrl : bundleId;
        if (TextUtils.isEmpty(listUrl)) {
            notifyResult(this, finishCallback, STATUS_PARSE_BUNDLE_INFO_FAILD);
            return;
        }
        // Stored before the fetch, so a URL that then fails still becomes the default for later
        // calls.
        lastListUrl = listUrl;
        ThreadUtils.execute(() -> {
            int status;
            try {
                JSONArray list = readList(listUrl);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    EngineConfig remote = EngineConfig.fromJson(item);
                    if (remote.pluginId == null) {
                        continue;
                    }
                    // An item without "url" is stored as "", and installing it later fails at the
                    // isEmpty check.
                    remoteUrls.put(remote.pluginId, item.optString("url", ""));
                    EngineConfig installed = installedPlugins.get(remote.pluginId);
                    // Loading wins over installed, which wins over uninstalled, so a bundle
                    // mid-download keeps showing INSTALLING after a refresh.
                    remote.installState = loadingGameBundle.contains(remote.pluginId)
                            ? EngineConfig.InstallState.INSTALLING
                            : installed != null ? EngineConfig.InstallState.INSTALLED : EngineConfig.InstallState.UNINSTALLED;
                    remotePlugins.put(remote.pluginId, remote);
                    // An update starts only when both versions are known and the installed one is
                    // older. Equal or newer versions, or a missing version, leave the bundle
                    // alone. The null callback means nobody is told the update's outcome.
                    if (installed != null && installed.version != null && remote.version != null
                            && installed.version.compareTo(remote.version) < 0) {
                        installRemoteGameBundlePackage(remote, null);
                    }
                }
                status = STATUS_PARSE_BUNDLE_INFO_SCUCCESS;
            } catch (Exception e) {
                // Any failure, including one bad item, fails the whole refresh, but items
                // processed before it stay in the maps.
                status = STATUS_PARSE_BUNDLE_INFO_FAILD;
            }
            notifyResult(this, finishCallback, status);
        });
    }

    private static JSONArray readList(String listUrl) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(listUrl).openConnection();
        try {
            // Waits up to 15 s to connect and 30 s between reads.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            InputStream stream = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            FileUtils2.closeQuietly(stream);
            String text = out.toString("UTF-8").trim();
            // Accepts a bare array, or an object whose "list" array is used, else its "data"
            // array. For example {"data":[…]} yields that array. getJSONArray throws when neither
            // is present, which fails the refresh.
            if (text.startsWith("[")) {
                return new JSONArray(text);
            }
            JSONObject object = new JSONObject(text);
            JSONArray list = object.optJSONArray("list");
            return list != null ? list : object.getJSONArray("data");
        } finally {
            connection.disconnect();
        }
    }

    /** Starts the Ludo-style room game: the room and whether the user owns it go to the page. */
    @Override
    public boolean startGameBundle(WebView webView, String bundleId, long time, boolean flag) {
        // Builds e.g. "roomId=42&isOwner=true" from time 42 and flag true.
        return loadBundle(webView, bundleId, "roomId=" + time + "&isOwner=" + flag);
    }

    @Override
    public boolean startGameBundle(WebView webView, String bundleId, String option1, String option2, String option3, String option4) {
        // Null options become empty and each is URL-encoded, e.g. ("a b", null, …) gives
        // "param1=a%20b&param2=&…".
        return loadBundle(webView, bundleId, "param1=" + Uri.encode(option1 == null ? "" : option1)
                + "&param2=" + Uri.encode(option2 == null ? "" : option2)
                + "&param3=" + Uri.encode(option3 == null ? "" : option3)
                + "&param4=" + Uri.encode(option4 == null ? "" : option4));
    }

    /** Loads the installed bundle's index.html into [webView]; false when it is not installed. */
    private boolean loadBundle(WebView webView, String bundleId, String query) {
        EngineConfig config = getInstallGameBundle(bundleId);
        // Only installed bundles can start; remote-only entries return false.
        if (webView == null || config == null) {
            return false;
        }
        File index = new File(new File(getInstallDir(), bundleId), "index.html");
        if (!index.exists()) {
            return false;
        }
        // running stays true until stopGameBundle, and while it is set unInstallGameBundle
        // refuses.
        config.running = true;
        // The page is loaded from its file URI with the query appended after "?".
        webView.loadUrl(Uri.fromFile(index).toString() + "?" + query);
        return true;
    }

    @Override
    public void stopGameBundle(String bundleId) {
        EngineConfig config = getInstallGameBundle(bundleId);
        if (config != null) {
            config.running = false;
        }
    }

    @Override
    public boolean unInstallGameBundle(String bundleId) {
        EngineConfig config = getInstallGameBundle(bundleId);
        // A bundle that is not installed or is still running is not removed.
        if (config == null || config.running) {
            return false;
        }
        // Files go first, then the map entry. Because the entry is removed before updateState,
        // only the remote copy's state becomes UNINSTALLED.
        FileUtils2.deleteRecursive(new File(getInstallDir(), bundleId).getAbsolutePath());
        installedPlugins.remove(bundleId);
        updateState(this, bundleId, EngineConfig.InstallState.UNINSTALLED);
        sendBroadcast(INTENT_ACTION_BUNDLE_UNINSTALLED, bundleId);
        return true;
    }

    private void sendBroadcast(String action, String bundleId) {
        if (context == null) {
            return;
        }
        // setPackage keeps the broadcast inside this app.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        if (bundleId != null) {
            intent.putExtra("bundleId", bundleId);
        }
        context.sendBroadcast(intent);
    }

    /** Tells [callback] on the main thread: onFinish for a success code, onCancel otherwise. */
    public static void notifyResult(GameBundleManagerServiceImpl impl, @Nullable FinishCallback callback, int code) {
        // A null callback is a valid way to ask for no notification, as refresh-started updates
        // do.
        if (callback == null) {
            return;
        }
        impl.mainHandler.post(() -> {
            // Any positive code counts as success. Zero and negative codes call onCancel, on the
            // main thread in both cases.
            if (code > 0) {
                callback.onFinish();
            } else {
                callback.onCancel();
            }
        });
    }

    /**
     * The remote copy takes the state as given. The installed copy never becomes UNINSTALLED here,
     * and INSTALLING or WAITTING_FOR_INSTALL show on it as INSTALLED, so a bundle being updated
     * still reads as installed and playable.
     */
    public static void updateState(GameBundleManagerServiceImpl impl, String bundleId, EngineConfig.InstallState state) {
        EngineConfig remote = impl.remotePlugins.get(bundleId);
        if (remote != null) {
            remote.installState = state;
        }
        EngineConfig installed = impl.installedPlugins.get(bundleId);
        if (installed != null && state != EngineConfig.InstallState.UNINSTALLED) {
            installed.installState = state == EngineConfig.InstallState.INSTALLING
                    || state == EngineConfig.InstallState.WAITTING_FOR_INSTALL ? EngineConfig.InstallState.INSTALLED : state;
        }
    }

    /**
     * Unpacks the downloaded zip at [path] (named &lt;pluginId&gt;.zip) over the bundle's directory
     * and records it as installed; the zip is deleted afterwards.
     */
    public static boolean installBundle(GameBundleManagerServiceImpl impl, String path, boolean isUpdate) {
        File zip = new File(path);
        // The id comes from the file name, e.g. "abc.zip" gives "abc", not from config.json.
        String bundleId = zip.getName().replaceFirst("\\.zip$", "");
        File dir = new File(impl.getInstallDir(), bundleId);
        // An update unpacks into the cache dir, so the working bundle stays untouched until the
        // new one has parsed.
        File unpackDir = isUpdate ? new File(impl.context.getCacheDir(), bundleId + ".unpack") : dir;
        if (isUpdate) {
            // Clears leftovers of an earlier unpack of the same bundle.
            FileUtils2.deleteRecursive(unpackDir.getAbsolutePath());
        }
        unpackDir.mkdirs();
        boolean extracted = EngineConfigReader.extractZip(path, unpackDir.getAbsolutePath());
        // The zip is deleted whether or not extraction worked.
        zip.delete();
        EngineConfig config = extracted ? EngineConfigReader.parseConfig(new File(unpackDir, "config.json")) : null;
        if (config == null) {
            if (isUpdate) {
                FileUtils2.deleteRecursive(unpackDir.getAbsolutePath());
            }
            // A failed update leaves the old bundle, hence INSTALLED; a failed fresh install
            // becomes UNINSTALLED.
            updateState(impl, bundleId, isUpdate ? EngineConfig.InstallState.INSTALLED : EngineConfig.InstallState.UNINSTALLED);
            return false;
        }
        if (isUpdate) {
            // The old directory is deleted before the rename, so when renameTo fails no copy is
            // left and the bundle is dropped as uninstalled.
            FileUtils2.deleteRecursive(dir.getAbsolutePath());
            if (!unpackDir.renameTo(dir)) {
                FileUtils2.deleteRecursive(unpackDir.getAbsolutePath());
                impl.installedPlugins.remove(bundleId);
                updateState(impl, bundleId, EngineConfig.InstallState.UNINSTALLED);
                return false;
            }
        }
        if (config.pluginId == null) {
            // The file-name id fills a missing pluginId. The map below is keyed by the file-name
            // id in any case.
            config.pluginId = bundleId;
        }
        config.installState = EngineConfig.InstallState.INSTALLED;
        impl.installedPlugins.put(bundleId, config);
        updateState(impl, bundleId, EngineConfig.InstallState.INSTALLED);
        // Other components hear of the install twice: by the in-app broadcast and by a
        // GameInstallSuccessEvent on RxBus.
        impl.sendBroadcast(INTENT_ACTION_BUNDLE_INSTALLED, bundleId);
        bus.RxBus.getDefault().post(new GameInstallSuccessEvent(bundleId));
        return true;
    }
}
