/*
 * Takes a snapshot of a view, or uses a bitmap it is given, and passes the work on to
 * SnapshotManager's handler. Each posted task saves the bitmap to a file under the given file
 * name. It then builds a request object that holds the file name, the parent page and the file,
 * and calls postConfig on it. Both entry points first check the shared static volatile requesting
 * flag and return false without posting anything while it is set.
 */
package com.netease.caipiao.dcsdk.circle.request;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

import app.snapshot.SnapshotManager;

public class PagesConfigRequest {
    private static final String URL = "http://data.example/img/upload";
    private String filename;
    private File file;
    private String parentPage;
    private static volatile boolean requesting = false;

    /**
     * The bitmap is captured here, on the calling thread, before the task is posted. Only saving
     * and postConfig run later, on the handler's thread.
     */
    public static boolean configPage(final String filename, final String parentPage,
                                     View view) {
        if(requesting){
            return false;
        }
        final Bitmap bitmap = SnapshotManager.instance.captureView(view);

        SnapshotManager manager = SnapshotManager.instance;
            Runnable action = new Runnable() {
                @Override
                public void run() {
                    SnapshotManager manager = SnapshotManager.instance;
                    File file = manager.saveBitmap(bitmap,filename);
                    PagesConfigRequest configRequest = new PagesConfigRequest(filename, parentPage, file);
                    configRequest.postConfig();
                }
            };
        // True only means the task was queued; it says nothing about whether saving or postConfig
        // succeeded.
        manager.handler.post(action);
        return  true;
    }

    private PagesConfigRequest(String filename, String parentPage,File file) {
        this.filename = filename;
        this.parentPage = parentPage;
        this.file = file;
    }
    /**
     * Same flow as the View overload but with no capture step: the caller's bitmap goes straight
     * to saveBitmap inside the posted task.
     */
    public  static  boolean configPage(final String filename, final String parentPage, final Bitmap bitmap){
        if(requesting){
            return false;
        }
        SnapshotManager manager = SnapshotManager.instance;
        Runnable action = new Runnable() {
            @Override
            public void run() {
                SnapshotManager manager = SnapshotManager.instance;
                File file = manager.saveBitmap(bitmap,filename);
                new PagesConfigRequest(filename, parentPage, file).postConfig();
            }
        };
        manager.handler.post(action);
        return  true;
    }
    public void postConfig() {

    }

}
