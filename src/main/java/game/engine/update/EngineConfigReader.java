/*
 * Turns engine config JSON into an EngineConfig, read either from a plain file or from the
 * config.json entry inside a zip stream, and unpacks an engine zip into a target directory. Both
 * parse paths decode the bytes as UTF-8, build a JSONObject and hand it to EngineConfig.fromJson,
 * returning null when decoding or parsing fails. Extraction strips the name of the first directory
 * entry from every later entry path, so the archive's top folder is flattened into the target.
 * Each resulting path must stay inside that target after canonicalization, or the whole call
 * returns false.
 */
package game.engine.update;

import android.util.Log;

import engine.EngineConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class EngineConfigReader {

    /**
     * readFileBytes swallows read errors, so a missing or unreadable file reaches the parser as
     * empty or partial text. The failure then shows up here as a JSONException, and the method
     * returns null.
     */
    public static EngineConfig parseConfig(File configJsonFile) {
        try {
            byte[] config = FileUtils2.readFileBytes(configJsonFile);
            JSONObject configJson = new JSONObject(new String(config, "utf-8"));
            return EngineConfig.fromJson(configJson);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes ownership of the stream: the finally block closes it whether parsing succeeds or not,
     * so callers must not reuse it. When no matching config.json entry exists, the empty byte
     * array fails parsing and null is returned.
     */
    public static EngineConfig parseConfigStream(InputStream engineStream) {
        EngineConfig engineConfig = null;
        try {
            byte[] config = FileUtils2.readConfigEntry(engineStream);
            JSONObject configJson = new JSONObject(new String(config, "utf-8"));
            engineConfig = EngineConfig.fromJson(configJson);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (engineStream != null) {
                try {
                    engineStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return engineConfig;
    }

    //解压
    public static boolean extractZip(String zipPath, String descDir) {
        if (!descDir.endsWith("/")) {
            descDir = descDir + "/";
        }
        // Holds the name of the first directory entry seen, which is removed from every later
        // entry name; for example, root "engine/" turns "engine/js/" into "js/" under descDir.
        String root = null;
        ZipInputStream zin = null;
        File tempFile = null;
        File tempFile2 = null;
        FileOutputStream fos = null;
        int len = -1;
        int readStart = 0;
        try {
            zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
            //開始讀取zip包里的文件
            ZipEntry entry = null;
            byte[] bufIn = new byte[4096];
            while ((entry = zin.getNextEntry()) != null) {
                //如果是文件夾，需要獲取根包名，
                //便於之後將解壓的文件重命名
                if (entry.isDirectory()) {
                    if (root == null) {
                        root = entry.getName();
                        Log.e("Installer", "root= " + entry.getName());
                    }
                    // String.replace removes every occurrence of root in the name, not only the
                    // leading one.
                    tempFile = new File(descDir + entry.getName().replace(root, ""));
                    if (!isInsideDir(new File(descDir), tempFile)) {
                        throw new IOException("Zip entry outside target dir: " + entry.getName());
                    }
                    if (!tempFile.exists()) {
                        tempFile.mkdirs();
                    }
                    Log.e("Installer", "dir= " + tempFile.getAbsolutePath());
                } else {
                    // If no directory entry came first, root is still null and the archive is
                    // rejected with an IOException, so the method returns false.
                    if (root == null) {
                        throw new IOException("Zip entry before root directory: " + entry.getName());
                    }
                    tempFile2 = new File(entry.getName().replace(root, ""));
                    Log.e("Installer", "src= " + tempFile2.getAbsolutePath());
                    tempFile = new File(descDir + tempFile2.getAbsolutePath());
                    if (!isInsideDir(new File(descDir), tempFile)) {
                        throw new IOException("Zip entry outside target dir: " + entry.getName());
                    }
                    if (!tempFile.getParentFile().exists()) {
                        tempFile.getParentFile().mkdirs();
                    }
                    if (!tempFile.exists()) {
                        tempFile.createNewFile();
                    }
                    //創建名字已修改的對接文件
                    Log.e("Installer", "file= " + tempFile.getAbsolutePath());
                    fos = new FileOutputStream(tempFile);
                    // ZipInputStream.read returns data of the current entry only and stops at that
                    // entry's end, so each output file receives exactly one entry's bytes.
                    while ((len = zin.read(bufIn)) > 0) {
                        fos.write(bufIn, readStart, len);
                    }
                    fos.close();
                }
            }
            zin.closeEntry();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Compares canonical paths, which resolves ".." segments and symbolic links. Appending the
     * separator keeps a sibling such as /data/eng2 from passing for base /data/eng.
     */
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
    }

}
