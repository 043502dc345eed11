/*
 * Background task that uploads one image from a URI and reports the server response through a
 * callback. It copies the URI's content into a cache file and compresses that file to maxSize. For
 * GIFs it first decodes the file and saves it as a temporary JPEG. The compressed file is then
 * sent as a multipart "file" part while the thread blocks, and both temporary files are deleted
 * before the callback runs. The callback receives null when the work throws an Exception.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.BaseApplication;
import app.compress.ImageCompressor;
import app.file.BitmapSaver;
import app.file.FileUtils2;
import app.image.UriFileCopier;
import app.network2.FileRequestBody;
import app.trace.TraceLog;
import app.ui.click.CallbackDispatcher2;
import com.talbetix.soulu.common.data.ResponseEntity;

import java.io.File;
import java.util.HashMap;
import util.MultipartUtils;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MultipartBody;

public final class PhotoUploadRunnable implements Runnable {
    public final Uri uri;
    public final CallbackDispatcher2 callback;
    public final int maxSize;

    public PhotoUploadRunnable(Uri uri, CallbackDispatcher2 callback, int maxSize) {
        this.uri = uri;
        this.callback = callback;
        this.maxSize = maxSize;
    }

    @Override
    public final void run() {
        final Uri uri = this.uri;
        final CallbackDispatcher2 callbackDispatcher2 = this.callback;
        TraceLog.beginTrace("uploadForJava$lambda$2", "com/talbetix/soulu/common/utils/PhotoUpload");
        // Both files start as null so the cleanup below can run whether the failure happens before
        // or after each file is created.
        File workFile = null;
        File compressedFile = null;
        try {
            ResponseEntity responseEntity;
            try {
                workFile = UriFileCopier.copyUriToCache(BaseApplication.AppHolder.fetchContext(), uri);
                boolean isGif = ImageUploader.INSTANCE.isGif(uri);
                int maxSize = this.maxSize;
                if (!isGif) {
                    ImageCompressor.ImageCompressorBuilder imageCompressorBuilderWith = ImageCompressor.with(BaseApplication.AppHolder.fetchContext());
                    imageCompressorBuilderWith.setMaxSize(maxSize);
                    imageCompressorBuilderWith.load(workFile);
                    // getOrNull yields null when the compressor returns an empty list. The upload
                    // then proceeds with a null "file" entry rather than failing here.
                    compressedFile = CollectionsKt.getOrNull(imageCompressorBuilderWith.compress(), 0);
                } else {
                    // The copied image is decoded and saved again as a temporary JPEG before compressing
                    File cacheDir = BaseApplication.AppHolder.fetchContext().getCacheDir();
                    // A failed copy leaves workFile null, and in that case no decode is attempted.
                    // The original copy is deleted once decoded, and workFile then points at the
                    // temporary JPEG so that the temporary file is the one cleaned up.
                    Bitmap bitmapDecodeFile = workFile == null ? null : BitmapFactory.decodeFile(workFile.getAbsolutePath());
                    FileUtils2.delete(workFile);
                    File tempFile = new File(cacheDir, System.currentTimeMillis() + "_temp.jpg");
                    BitmapSaver.save(bitmapDecodeFile, tempFile);
                    workFile = tempFile;
                    ImageCompressor.ImageCompressorBuilder imageCompressorBuilderWith2 = ImageCompressor.with(BaseApplication.AppHolder.fetchContext());
                    imageCompressorBuilderWith2.setMaxSize(maxSize);
                    imageCompressorBuilderWith2.load(tempFile);
                    compressedFile = CollectionsKt.getOrNull(imageCompressorBuilderWith2.compress(), 0);
                }
                HashMap map = new HashMap<>(1);
                map.put("file", compressedFile);
                MultipartBody body = MultipartUtils.buildMultipartBody(map);
                FileRequestBody fileRequestBody = new FileRequestBody(body, new UploadForJavaProgress());
                PhotoUploadResponse uploadCall = new PhotoUploadResponse(fileRequestBody, null);
                // runBlocking holds the calling thread until the upload call finishes. The task
                // must therefore run off the main thread.
                responseEntity = (ResponseEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, uploadCall);
            } catch (Exception e10) {
                // Any Exception during copy, compression or upload becomes a null response.
                // Cleanup and the callback below still run.
                responseEntity = null;
            } catch (Throwable th) {
                // Errors that are not Exceptions still delete both files and close the trace, then
                // propagate out of run without invoking the callback.
                FileUtils2.delete(workFile);
                FileUtils2.delete(compressedFile);
                TraceLog.endTrace("uploadForJava$lambda$2", "com/talbetix/soulu/common/utils/PhotoUpload");
                throw th;
            }
            FileUtils2.delete(workFile);
            FileUtils2.delete(compressedFile);
            callbackDispatcher2.invoke(responseEntity);
        } catch (Exception e11) {
            // This catch also covers an exception thrown by the callback itself, in which case the
            // callback is invoked a second time with null.
            callbackDispatcher2.invoke(null);
        }
        TraceLog.endTrace("uploadForJava$lambda$2", "com/talbetix/soulu/common/utils/PhotoUpload");
    }
}
