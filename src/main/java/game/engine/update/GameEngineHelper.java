/*
 * Locates, unpacks and refreshes the cocos2d engine script kept in the app's GameEngineCacheDir.
 * openEngineStream prefers a cached cocos2d-js-min.js found anywhere under that directory and
 * falls back to the bundled asset of the same name. updateGameEngine skips the work when the
 * stored version already matches. Otherwise it downloads the archive into the cache directory
 * through EngineDownloadTask on a new thread. unzipEngine expands an archive into a directory and
 * checks that every entry path stays inside it.
 */
package game.engine.update;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import app.BaseApplication;
import app.image.SpKvStore;
import app.trace.TraceLog;
import app.util.SpProvider;

import com.talbetix.bundle.game.serviceimpl.GameBundleManagerServiceImpl$5$1;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import network.HttpRunnable;

public final class GameEngineHelper {

    /**
     * Depth-first search in listFiles order, which is not sorted. A subdirectory is searched fully
     * before later siblings, and the first file named cocos2d-js-min.js wins. Returns null for a
     * missing directory or when nothing matches.
     */
    public static File findEngineScript(File dir) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.getName();
                    if (file.isDirectory()) {
                        File target = findEngineScript(file);
                        if (target != null) {
                            return target;
                        }
                    } else {
                        if ("cocos2d-js-min.js".equals(file.getName())) {
                            return file;
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * Creates the directory under the app's internal files dir on first use, so callers can write
     * into it directly.
     */
    public static File getEngineCacheDir() {
        File appDir = BaseApplication.AppHolder.fetchContext().getFilesDir();
        File engineDir = new File(appDir, "GameEngineCacheDir");
        if (!engineDir.exists()) {
            engineDir.mkdirs();
        }
        String engineCacheDirPath = engineDir.getAbsolutePath();
        return engineDir;
    }

    /**
     * The caller owns the returned stream and must close it. The method returns null only when the
     * bundled asset also fails to open.
     */
    @SuppressLint("NewApi")
    public static InputStream openEngineStream() {
        InputStream engine = null;
        try {
            File cacheDir = getEngineCacheDir();
            File target = findEngineScript(cacheDir);
            if (target != null && target.exists()) {
                String engineStreamPath = target.getAbsolutePath();
                // java.nio.file exists on Android only from API 26, so older devices open the file
                // through FileInputStream instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    engine = Files.newInputStream(target.toPath());
                } else {
                    engine = new FileInputStream(target);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (engine == null) {
            try {
                engine = BaseApplication.AppHolder.fetchContext().getAssets().open("cocos2d-js-min.js");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return engine;
    }

    /**
     * Returns true only if every entry is written, and on success the archive file is deleted. On
     * any exception, including an entry that escapes zipToPath, it returns false and leaves files
     * already written in place.
     */
    public static boolean unzipEngine(File zipPath, String zipToPath) {
        Enumeration<?> entries;
        boolean isUnzip;
        ZipFile zipFile;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            zipFile = new ZipFile(zipPath);
            entries = zipFile.entries();
            byte[] buffer = new byte[1024 * 1024];
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                if (!isInsideDir(new File(zipToPath), new File(zipToPath, entry.getName()))) {
                    throw new IOException("Zip entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    // 文件夹
                    String tempDir = zipToPath + entry.getName();
                    new File(tempDir).mkdirs();
                    continue;
                }
                File destFile = new File(zipToPath, entry.getName());
                if (!destFile.exists()) {
                    destFile.getParentFile().mkdirs();
                    destFile.createNewFile();
                }
                fos = new FileOutputStream(destFile);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
                int readLen;
                while ((readLen = inputStream.read(buffer)) != -1) {
                    bos.write(buffer, 0, readLen);
                }
                bos.flush();
                inputStream.close();
                fos.close();
            }
            zipFile.close();
            zipPath.delete();
            isUnzip = true;
            // 解压完成后删除zip压缩包
        } catch (Exception e) {
            e.printStackTrace();
            isUnzip = false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isUnzip;
    }

    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }

    /**
     * Every outcome goes through the callback: a matching stored version gives no error, an empty
     * URL gives IllegalArgumentException, and otherwise the download task reports later.
     * TextUtils.equals treats two nulls as equal, so a null version with no stored version also
     * counts as current.
     */
    public static void updateGameEngine(String version, String downUrl, GameBundleManagerServiceImpl$5$1 callback) {
        SpKvStore sp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", "getInstance(...)");
        TraceLog.record("getInitSp", "com/talbetix/soulu/common/utils/SpUtils");
        String localVersion = sp.preferences.getString("GameEngineVersionKey", null);
        if (TextUtils.equals(localVersion, version)) {
            callback.onComplete(null);
            return;
        }
        if (TextUtils.isEmpty(downUrl)) {
            callback.onComplete(new IllegalArgumentException("updateGameEngine downUrl mast not be empty"));
            return;
        }
        File engineDir = getEngineCacheDir();
        File engineCacheFile = new File(engineDir, "game_engine.zip.temp");
        // Minutes since the epoch, so the query value changes once a minute and requests within
        // the same minute share a URL; for example, 1,700,000,000,000 ms gives time=28333333.
        long minuteTime = System.currentTimeMillis() / (1000 * 60);
        String newDownUrl = downUrl + "?time=" + minuteTime;
        // The same file serves as both the download temp file and the target, so the archive ends
        // up at game_engine.zip.temp.
        EngineDownloadTask task = new EngineDownloadTask(engineCacheFile, engineCacheFile, version, callback);
        new Thread(new HttpRunnable(newDownUrl, task)).start();
    }

}
