/*
 * Builds multipart form bodies for uploads from files on disk and from in-memory image bytes, and
 * deletes the temporary files whose paths an upload recorded in its extra-params map. Every part
 * uses the form field name "file", so the server receives one repeated field. Deleting depends on
 * the keys "dele_file_path" and "dele_file_paths" having been put into the map before the upload
 * finished.
 */
package app.circle.translate;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.CommonHelper;

public final class MultipartHelper {
    /**
     * A non-empty "dele_file_path" takes precedence, and then "dele_file_paths" is ignored even if
     * present. Paths that no longer exist are skipped. Each delete has its own try, so one failing
     * path does not stop the rest of the list.
     */
    public static void deleteTempFiles(MultipartHelper helper, HashMap extraParams) {
        if (extraParams.containsKey("dele_file_path") && !TextUtils.isEmpty((String) extraParams.get("dele_file_path"))) {
            String temp_file_path = (String) extraParams.get("dele_file_path");
            try {
                File file = new File(temp_file_path);
                if (file.exists())
                    file.delete();
            } catch (Exception ignored) {
            }
        } else if (extraParams.containsKey("dele_file_paths")) {
            ArrayList deleFilePaths = (ArrayList) extraParams.get("dele_file_paths");
            if (deleFilePaths != null && deleFilePaths.size() > 0) {
                for (Object path : deleFilePaths) {
                    String temp_file_path = (String) path;
                    try {
                        File file = new File(temp_file_path);
                        if (file.exists())
                            file.delete();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * fileList is iterated directly and must not be null, while byteList may be null. Null or
     * empty byte arrays are skipped, but the counter still advances, so names keep their list
     * positions: [a, null, b] yields parts built from indexes 0 and 2.
     */
    public static MultipartBody buildMultipartBody(ArrayList<File> fileList, ArrayList<byte[]> byteList) {
        okhttp3.MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object list : fileList) {
            if (list instanceof File) {
                File file = (File) list;
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                try {
                    // The name is percent-encoded as UTF-8 so that non-ASCII names fit the header.
                    // If encoding fails, the body is built but the part is never added.
                    String name = URLEncoder.encode(file.getName(), "UTF-8");
                    builder.addFormDataPart("file", name, body);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        if (byteList != null) {
            int i = 0;
            while (i < byteList.size()) {
                byte[] bytes = byteList.get(i);
                if (bytes != null && bytes.length > 0) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
                    builder.addFormDataPart("file", CommonHelper.concatWithInt(i, "memory_image_", ".jpg"), fileBody);
                }
                i++;
            }
        }
        return builder.build();
    }
}
