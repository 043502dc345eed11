/*
 * Static file helpers for the engine update code: recursive deletion, reading a whole file into
 * memory, pulling one config.json entry out of a zip stream, and closing without throwing. The
 * reading helpers never throw; they print I/O errors and return whatever bytes were collected so
 * far.
 */
package game.engine.update;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class FileUtils2 {

    /**
     * Children are deleted before the directory itself because File.delete only removes empty
     * directories. A plain file or a missing path is handled by the single delete at the top.
     */
    public static void deleteRecursive(String fileOrDirectory) {
        File file = new File(fileOrDirectory);
        if (!file.isDirectory()) {
            file.delete();
            return;
        }
        File target;
        if (file.isDirectory()) {
            String[] fileList = file.list();
            //循环遍历删除
            for (int i = 0; i < fileList.length; i++) {
                target = new File(new StringBuilder(fileOrDirectory)
                        .append(File.separator)
                        .append(fileList[i])
                        .toString());
                if (!target.isDirectory()) {
                    target.delete();
                    //递归删除
                } else if (target.isDirectory()) {
                    deleteRecursive(fileOrDirectory + File.separator + fileList[i]);
                }
            }
            file.delete();
        }
    }

    /**
     * Copies the file in 1 KB chunks; a missing file yields an empty array rather than an
     * exception.
     */
    public static byte[] readFileBytes(File file) {
        byte[] bytes = new byte[1024];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            FileInputStream fis = new FileInputStream(file);
            int read;
            while ((read = fis.read(bytes)) > 0) {
                bos.write(bytes, 0, read);
            }
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * Stops at the first entry whose name ends with the separator plus config.json. A config.json
     * at the archive root, with no folder before it, is therefore not matched. Returns an empty
     * array when nothing matches or reading fails.
     */
    public static byte[] readConfigEntry(InputStream zipInputStream) {
        ZipInputStream zin;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            zin = new ZipInputStream(new BufferedInputStream(zipInputStream));
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                String name = entry.getName();
                if (entry.getName().endsWith(File.separator + "config.json")) {
                    byte[] buf = new byte[1024 * 4];
                    int len;
                    while ((len = zin.read(buf)) > 0) {
                        bos.write(buf, 0, len);
                    }
                    break;
                }
            }
            zin.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * Ignores null, and prints an IOException from close instead of rethrowing it.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
