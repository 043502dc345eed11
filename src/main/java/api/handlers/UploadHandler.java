/*
 * Serves an upload request: it takes the multipart part named "file", inserts a new entry into the
 * shared MediaStore audio collection, copies the part's stream into it and then broadcasts the new
 * entry's Uri to this app's own package. Nested trace sections are opened in the order onHandle,
 * upload, writeInputStreamToAlbum, and the throws at the missing-part and failed-insert checks
 * first close the sections already open. The controller field must be set before handle runs. A
 * success result is returned only after the insert has produced a Uri.
 */
package api.handlers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.t92;

import app.BaseApplication;
import app.route.RouterConfig;
import app.trace.TraceLog;
import data.permission.PermissionCache;
import app.handler.AbstractHandler;
import app.result.HandlerResult;
import app.http.HttpMethod;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.converter.MessageConverter;
import app.multipart.FilePart;
import app.multipart.MultipartRequest;
import unnamed.CommonHelper;
import app.exception.MissingParamException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class UploadHandler extends AbstractHandler {
    /**
     * Must be assigned before handle is called; the getClass call in handle throws
     * NullPointerException when it is null.
     */
    public TestController controller;

    public UploadHandler(Object obj, RouterConfig routerConfig, t92 extra, PermissionCache permissionCache) {
        super(obj, routerConfig, extra, permissionCache);
    }

    @Override
    public final HandlerResult handle(HttpRequest httpRequest, HttpResponse httpResponse) throws Throwable {
        TraceLog.beginTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerUploadHandler");
        Context requestContext = (Context) httpRequest.getAttribute("android.context");
        String path = httpRequest.getPath();
        HttpMethod method = httpRequest.getMethod();
        Object attribute = httpRequest.getAttribute("http.message.converter");
        if (attribute != null && (attribute instanceof MessageConverter)) {
            MessageConverter messageConverter = (MessageConverter) attribute;
        }
        if (httpRequest instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) httpRequest;
        }
        if (method.hasBody()) {
            httpRequest.getBody();
        }
        // Path validation comes from the base class and runs before any part of the body is looked
        // at.
        validatePath(path);
        // A request that is not multipart yields null here and so fails the same way as a missing
        // part.
        FilePart filePart = httpRequest instanceof MultipartRequest ? ((MultipartRequest) httpRequest).getFile("file") : null;
        if (filePart == null) {
            MissingParamException missingParamException = new MissingParamException("file");
            // Only onHandle is open at this point, so only it is closed before the throw.
            TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerUploadHandler");
            throw missingParamException;
        }
        this.controller.getClass();
        TraceLog.beginTrace("upload", "com/talbetix/soulu/server/controller/TestController");
        InputStream inputStream = filePart.getStream();
        String fileName = filePart.getFileName();
        TraceLog.beginTrace("writeInputStreamToAlbum", "com/talbetix/soulu/server/controller/TestController");
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "audio/*");
        // API level 29 and up place the file through the relative path column; older levels need
        // an absolute path in the data column, made from the pieces passed to CommonHelper.concat:
        // the external storage path, "/", the Music directory, "/" and the name stripped of
        // directories.
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put("relative_path", Environment.DIRECTORY_MUSIC);
        } else {
            contentValues.put("_data", CommonHelper.concat(new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append("/"), Environment.DIRECTORY_MUSIC, "/", baseFileName(fileName), ""));
        }
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        Context context = BaseApplication.AppHolder.fetchContext();
        ContentResolver contentResolver = BaseApplication.AppHolder.fetchApplication().getContentResolver();
        // insert may return null; then nothing is written and the request fails without a
        // broadcast.
        Uri insert = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (insert != null) {
            OutputStream outputStream = contentResolver.openOutputStream(insert);
            // If no output stream can be opened, nothing is copied, yet the input is still closed
            // and the request goes on to report success.
            if (outputStream != null) {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                // Copies in chunks of up to 1024 bytes until read returns -1; a 2500-byte part is
                // written as 1024, 1024 and 452 bytes, with a flush after each.
                byte[] buffer = new byte[1024];
                int read = bufferedInputStream.read(buffer);
                while (read >= 0) {
                    bufferedOutputStream.write(buffer, 0, read);
                    bufferedOutputStream.flush();
                    read = bufferedInputStream.read(buffer);
                }
                bufferedOutputStream.close();
            }
            bufferedInputStream.close();
        }
        TraceLog.endTrace("writeInputStreamToAlbum", "com/talbetix/soulu/server/controller/TestController");
        // All three open traces are closed, innermost first, before the failure is raised.
        if (insert == null) {
            TraceLog.endTrace("upload", "com/talbetix/soulu/server/controller/TestController");
            TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerUploadHandler");
            throw new IOException("Media store insert failed for " + fileName);
        }
        Intent intent = new Intent();
        intent.setAction("pc_add_music");
        intent.putExtra("uri", insert);
        Context context2 = BaseApplication.AppHolder.fetchContext();
        // Limiting the broadcast to this app's package keeps the pc_add_music action and its uri
        // extra from reaching other apps.
        intent.setPackage(BaseApplication.AppHolder.fetchContext().getPackageName());
        BaseApplication.AppHolder.fetchApplication().sendBroadcast(intent);
        TraceLog.endTrace("upload", "com/talbetix/soulu/server/controller/TestController");
        HandlerResult handlerResult = new HandlerResult("success", true);
        TraceLog.endTrace("onHandle", "com/talbetix/soulu/server/controller/TestControllerUploadHandler");
        return handlerResult;
    }

    /**
     * Keeps only the last path element, so "../x.mp3" becomes "x.mp3"; a name that reduces to "."
     * or ".." is rejected with IllegalArgumentException.
     */
    private static String baseFileName(String fileName) {
        String name = new File(fileName).getName();
        if (name.equals(".") || name.equals("..")) {
            throw new IllegalArgumentException("Invalid file name: " + fileName);
        }
        return name;
    }
}
