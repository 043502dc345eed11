/*
 * Captures one bitmap of every visible root window the window manager's global instance holds,
 * dialogs included, by reading its internal lists through reflection. It can also save a bitmap as
 * a PNG on external storage. captureActivityWindows drives the flow: collectWindows turns the
 * reflected roots into WindowInfo entries with on-screen bounds, and the bounds are then shifted
 * so the top-left-most edge sits at 0,0. sortWindows then reorders the entries, and drawWindows
 * paints them in list order into a bitmap sized to their joint extent. Drawing runs on the UI
 * thread, and a caller on another thread blocks until it finishes.
 */
package app.snapshot;

import reporter.EventUploader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import reflect.ReflectUtil;

public final class SnapshotManager {

    /**
     * Bound to the looper of a dedicated background thread started when the class loads.
     */
    public Handler handler;

    public final static SnapshotManager instance;

    static {
        instance = new SnapshotManager();
        HandlerThread handlerThread = new HandlerThread("SnapshotManager");
        handlerThread.start();
        instance.handler = new Handler(handlerThread.getLooper());
        new EventUploader(null);


    }


    /**
     * Draws a single view into a new ARGB_8888 bitmap of its current size; returns null for a null
     * view or one with zero width or height.
     */
    public static Bitmap captureView(View v) {
        Bitmap bitmap = null;
        if (v != null) {
            int w = v.getWidth();
            int h = v.getHeight();
            if (w > 0 && h > 0) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                v.draw(canvas);
            }
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a full-quality PNG named bitName.png into a snapshot folder on external
     * storage, creating the folder when needed. Returns that file, or null when the bitmap or name
     * is empty, storage is not mounted, or writing throws.
     */
    public static File saveBitmap(Bitmap mBitmap, String bitName){
        if (mBitmap == null || TextUtils.isEmpty(bitName)) {
            return null;
        }
        String fileName = "";
        String file = "";
        File f = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            fileName = Environment.getExternalStorageDirectory()+File.separator+"netease_dc_snapshot"+File.separator;
        }
        if (TextUtils.isEmpty(fileName)){
            Log.e("snaplog","未找到sd卡");
        }else {
            file = fileName;
            f = new File(fileName);
            boolean isFileExists= f.exists();
            if(!isFileExists){
                f.mkdirs();
            }

        }
        if(!TextUtils.isEmpty(file)){
            File dFile = new File(file + "/" + bitName+".png");
            try {
                if (!dFile.exists()){
                    dFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(dFile);
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                return dFile;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * One window to paint: its root view, its bounds, and the layout params whose type, dim flag
     * and dim amount steer sorting and drawing.
     */
    public static final class WindowInfo {
        /**
         * Starts in screen coordinates; captureActivityWindows offsets it in place into capture
         * coordinates.
         */
        public final Rect bounds;
        public final View view;
        public final WindowManager.LayoutParams params;

        public WindowInfo(View view, Rect bounds, WindowManager.LayoutParams params) {
            this.view = view;
            this.bounds = bounds;
            this.params = params;
        }
    }

    /**
     * Collects the visible root windows with their on-screen bounds; on a reflection
     * failure the windows collected so far are returned.
     */
    public static ArrayList collectWindows(Object[] roots, final WindowManager.LayoutParams[] params) {
        ArrayList windowList = new ArrayList();
        try {
            // Roots and params are paired by index, so params[i] must belong to roots[i].
            for (int i = 0; i < roots.length; i++) {
                Object root = roots[i];
                View view = (View) ReflectUtil.get(root, "mView");
                if (view != null && !"FloatingFrame".equals(view.getClass().getSimpleName()) && view.isShown()) {
                    Object ai = ReflectUtil.get(root, "mAttachInfo");
                    int top = (Integer) ReflectUtil.get(ai, "mWindowTop");
                    int left = (Integer) ReflectUtil.get(ai, "mWindowLeft");
                    Rect f = (Rect) ReflectUtil.get(root, "mWinFrame");
                    // Places the frame's size at the attach info's window offset; left 0, top 60
                    // and a 1080x2280 frame give (0, 60, 1080, 2340).
                    Rect bounds = new Rect(left, top, left + f.width(), top + f.height());
                    windowList.add(new WindowInfo(view, bounds, params[i]));
                }
            }
        } catch (Exception e) {
        }
        return windowList;
    }

    /**
     * 弹窗置于最前
     */
    public static void sortWindows(ArrayList windowList) {
        // For each application-type window such as a dialog, the later base window of the same
        // activity is moved to just before it. The owning activity is found by unwrapping
        // ContextWrappers until an Activity appears. Because drawing follows list order, the
        // dialog then paints over its activity's content.
        if (windowList.size() > 1) {
            for (int i = 0; i < windowList.size() - 1; i++) {
                WindowInfo windowInfo = (WindowInfo) windowList.get(i);
                if (windowInfo.params.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                    Activity activity = null;
                    Context context = windowInfo.view.getContext();
                    while (context != null) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        } else if (context instanceof ContextWrapper && !(context instanceof Application)) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            break;
                        }
                    }
                    // If a dialog's context chain ends without reaching an Activity, the whole
                    // method returns and the remaining entries keep their order.
                    if (activity == null) {
                        return;
                    }
                    for (int j = i + 1; j < windowList.size(); j++) {
                        WindowInfo innerWindowInfo = (WindowInfo) windowList.get(j);
                        if (innerWindowInfo.params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                            Activity innerActivity = null;
                            Context innerContext = innerWindowInfo.view.getContext();
                            while (innerContext != null) {
                                if (innerContext instanceof Activity) {
                                    innerActivity = (Activity) innerContext;
                                    break;
                                } else if (innerContext instanceof ContextWrapper && !(innerContext instanceof Application)) {
                                    innerContext = ((ContextWrapper) innerContext).getBaseContext();
                                } else {
                                    break;
                                }
                            }
                            if (innerActivity == activity) {
                                windowList.remove(innerWindowInfo);
                                windowList.add(i, innerWindowInfo);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public static void drawWindows(List<WindowInfo> windowList, Bitmap bitmap) {
        for (WindowInfo windowInfo : windowList) {
            // A dimming window first darkens everything drawn so far with black at alpha 255 ×
            // dimAmount (dimAmount 0.6 gives 153), then its own view is drawn at its offset.
            if ((windowInfo.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                int alpha = (int) (255 * windowInfo.params.dimAmount);
                Canvas canvas1 = new Canvas(bitmap);
                canvas1.drawARGB(alpha, 0, 0, 0);
            }
            Canvas canvas2 = new Canvas(bitmap);
            canvas2.translate(windowInfo.bounds.left, windowInfo.bounds.top);
            windowInfo.view.draw(canvas2);
        }
    }

    public static Bitmap captureActivityWindows(final Activity activity) {
        List<WindowInfo> windowList;

        Bitmap bitmap = null;
        try {
            // root views and layout params held by the window manager's global instance
            Object windowManager = activity.getWindowManager();
            Object decoderView = ReflectUtil.get(windowManager, "mGlobal");
            Object attachedView = ReflectUtil.get(decoderView, "mRoots");
            Object params = ReflectUtil.get(decoderView, "mParams");
            // Converting both lists to arrays keeps each root at the same index as its params for
            // collectWindows.
            windowList = collectWindows(
                    ((List) attachedView).toArray(),
                    (WindowManager.LayoutParams[]) ((List) params).toArray(new WindowManager.LayoutParams[((List) params).size()])
            );
            // When nothing is visible, the list stays empty and the null bitmap is returned below.
            if (windowList.isEmpty()) {
                windowList = Collections.emptyList();
            } else {
                // Shifts every window by the smallest left and top: windows at tops 60 and 500 are
                // both moved up by 60, to 0 and 440.
                int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE;
                for (WindowInfo windowInfo : windowList) {
                    if (windowInfo.bounds.top < top) {
                        top = windowInfo.bounds.top;
                    }
                    if (windowInfo.bounds.left < left) {
                        left = windowInfo.bounds.left;
                    }
                }
                for (WindowInfo windowInfo : windowList) {
                    windowInfo.bounds.offset(-left, -top);
                }
                // The cast holds because collectWindows builds an ArrayList and the empty case was
                // replaced above.
                sortWindows((ArrayList) windowList);
            }
        } catch (Exception e) {
            // Any reflection or cast failure ends in a null bitmap instead of an exception.
            windowList = null;
        }
        if (windowList != null && windowList.size() > 0) {
            // The bitmap size is the largest right and bottom after the shift: windows ending at
            // (1080, 2280) and (900, 1500) give 1080x2280. A non-positive extent leaves the result
            // null.
            int w = Integer.MIN_VALUE, h = Integer.MIN_VALUE;
            for (WindowInfo windowInfo : windowList) {
                if (windowInfo.bounds.right > w) {
                    w = windowInfo.bounds.right;
                }
                if (windowInfo.bounds.bottom > h) {
                    h = windowInfo.bounds.bottom;
                }
            }
            if (w > 0 && h > 0) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                // Views are drawn on the main thread. On it, drawing happens directly; from any
                // other thread it is posted to the UI thread, and the caller waits on a latch
                // counted down in finally, so a throwing draw still releases the caller.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    drawWindows(windowList, bitmap);
                } else {
                    Bitmap finalBitmap = bitmap;
                    final List<WindowInfo> capturedWindows = windowList;
                    final CountDownLatch doneLatch = new CountDownLatch(1);
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                drawWindows(capturedWindows, finalBitmap);
                            } finally {
                                doneLatch.countDown();
                            }
                        }
                    });
                    try {
                        doneLatch.await();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
        return bitmap;
    }

}
