/*
 * Static helpers around the media picker library. getImageAndVideo builds an image-plus-video
 * request from a chat fragment and hands it to matisseConfig, which fills the shared selection
 * settings and launches the picker for a request code. getUri reads the first chosen URI back out
 * of the result intent. getIncapableCause decides for each item whether it may be chosen: it
 * rejects images below a configured width and non-image items whose ף reaches a fixed threshold.
 * Every method brackets its work with a trace begin and end, and ends the trace on each return
 * path.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talbetix.soulu.R;
import com.tencent.mars.xlog.Log;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.EnumSet;
import java.util.List;

import app.config.ApolloConfig;
import app.trace.TraceLog;

public final class MatisseUtils {
    /**
     * Returns a cause when the item may not be used, or null when it is accepted. The size check
     * for images runs only when checkResolution is true and the item has a file path.
     */
    public static IncapableCause getIncapableCause(Context context, Item item, boolean checkResolution) {
        TraceLog.beginTrace("getIncapableCause", "com/talbetix/soulu/common/utils/MatisseUtils");
        String mimeType = item.mimeType;
        String filePath = item.פ;
        if (mimeType.startsWith("image/")) {
            if (checkResolution && !TextUtils.isEmpty(filePath)) {
                TraceLog.beginTrace("checkPhotoState", "com/talbetix/soulu/common/utils/MatisseUtils");
                long longValue = ApolloConfig.getLong("upload_image_resolution_limit", 360L);
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // does not allocate pixels, so the size check stays cheap even for large files.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                Log.i("ImageInfo", "upload_image_resolution_limit: " + longValue);
                Log.i("ImageInfo", "Image Width: " + options.outWidth);
                Log.i("ImageInfo", "Image Height: " + options.outHeight);
                // Only the width is compared, and the comparison is inclusive. With the limit at
                // 360, a width of 360 passes and 359 is refused. If the file cannot be decoded,
                // outWidth is reported as -1, so the image is refused.
                boolean checkPhotoState = options.outWidth >= longValue;
                TraceLog.endTrace("checkPhotoState", "com/talbetix/soulu/common/utils/MatisseUtils");
                // Images narrower than the configured limit are rejected
                if (!checkPhotoState) {
                    IncapableCause cause = new IncapableCause(context.getString(R.string.photo_common_text1));
                    TraceLog.endTrace("getIncapableCause", "com/talbetix/soulu/common/utils/MatisseUtils");
                    return cause;
                }
            }
        } else if (item.ף >= 600000) {
            IncapableCause cause2 = new IncapableCause(context.getString(R.string.post_video_too_lage));
            TraceLog.endTrace("getIncapableCause", "com/talbetix/soulu/common/utils/MatisseUtils");
            return cause2;
        }
        TraceLog.endTrace("getIncapableCause", "com/talbetix/soulu/common/utils/MatisseUtils");
        return null;
    }

    public static void getImageAndVideo(TUIBaseChatFragment tUIBaseChatFragment) {
        TraceLog.beginTrace("getImageAndVideo", "com/talbetix/soulu/common/utils/MatisseUtils");
        // A fragment that is null or detached from its context opens no picker. The method then
        // returns quietly after closing its trace.
        if (tUIBaseChatFragment == null || tUIBaseChatFragment.getContext() == null) {
            TraceLog.endTrace("getImageAndVideo", "com/talbetix/soulu/common/utils/MatisseUtils");
            return;
        }
        // The video types are added to the image set so that both kinds appear in one picker. The
        // request allows one selection, uses request code 1012 and turns capture off.
        EnumSet ofAll = MimeType.ofImage();
        ofAll.addAll(MimeType.ofVideo());
        matisseConfig(ofAll, 1, 1012, new Matisse(tUIBaseChatFragment.getActivity(), tUIBaseChatFragment), tUIBaseChatFragment.getContext(), false, false);
        TraceLog.endTrace("getImageAndVideo", "com/talbetix/soulu/common/utils/MatisseUtils");
    }

    @Nullable
    public static Uri getUri(Intent intent) {
        TraceLog.beginTrace("getUri", "com/talbetix/soulu/common/utils/MatisseUtils");
        if (intent == null) {
            TraceLog.endTrace("getUri", "com/talbetix/soulu/common/utils/MatisseUtils");
            return null;
        }
        // The result list is read from the "extra_result_selection" extra. A null intent, a
        // missing extra or an empty list all give null. Otherwise only the first URI is returned
        // and any others are ignored.
        List<Uri> listObtainResult = intent.getParcelableArrayListExtra("extra_result_selection");
        if (listObtainResult != null && listObtainResult.size() > 0) {
            Uri uri = listObtainResult.get(0);
            TraceLog.endTrace("getUri", "com/talbetix/soulu/common/utils/MatisseUtils");
            return uri;
        }
        TraceLog.endTrace("getUri", "com/talbetix/soulu/common/utils/MatisseUtils");
        return null;
    }

    /**
     * Builds the picker request and launches it. The argument maxSelectable is the maximum number of
     * selections, requestCode is the request code, enableCapture turns capture on and z10 is passed to the result
     * listener.
     */
    public static void matisseConfig(EnumSet enumSet, int maxSelectable, int requestCode, Matisse matisseConfigurator, Context context, boolean enableCapture, boolean z10) {
        TraceLog.beginTrace("matisseConfig", "com/talbetix/soulu/common/utils/MatisseUtils");
        SelectionCreator matisse = new SelectionCreator(matisseConfigurator, enumSet, false);
        // Numbering of picked items is turned on only for multi-selection. A maxSelectable of 1
        // gives false, and 9 gives true.
        boolean countable = maxSelectable > 1;
        SelectionSpec selectionSpec2 = matisse.selectionSpec;
        selectionSpec2.countable = countable;
        selectionSpec2.enableCapture = enableCapture;
        // The expected grid cell size is 90 dp, converted to pixels for this context's screen
        // density.
        selectionSpec2.gridExpectedSize = UiUtils.dp2Pix(context, 90);
        // The capture authority is the app's package name followed by ".fileprovider". This must
        // match a file provider declared under that authority, or capture cannot hand out file
        // URIs.
        selectionSpec2.captureStrategy = new CaptureStrategy(context.getPackageName() + ".fileprovider", 2);
        matisse.setMaxSelectable(maxSelectable);
        selectionSpec2.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // applySpec makes this request's settings the ones the picker reads; the fields set after it
        // are read from the same settings.
        matisse.applySpec();
        selectionSpec2.imageEngine = new GlideEngine();
        matisse.setOnSelectedListener(new MatisseResultListener(z10));
        selectionSpec2.enablePreview = true;
        // selectionLimit is fixed at 10 on every request, whatever maxSelectable is passed in.
        selectionSpec2.selectionLimit = 10;
        selectionSpec2.showBottomBar = true;
        // The picker is launched last, after every setting above is in place. Its result returns
        // to the caller under requestCode.
        matisse.forResult(requestCode);
        TraceLog.endTrace("matisseConfig", "com/talbetix/soulu/common/utils/MatisseUtils");
    }
}
