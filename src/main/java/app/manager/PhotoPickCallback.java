package app.manager;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.talbetix.soulu.common.manager.SelectPhotoManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.trace.TraceLog;

public final class PhotoPickCallback implements Function1 {

    public final SelectPhotoManager selectPhotoManager;

    public final Uri uri;

    public final int type;

    public final Function1 callback;

    public PhotoPickCallback(SelectPhotoManager selectPhotoManager, int type, Uri uri, Function1 callback) {
        this.selectPhotoManager = selectPhotoManager;
        this.type = type;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectPhotoManager selectPhotoManager = this.selectPhotoManager;
        int type = this.type;
        Uri uri = this.uri;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TraceLog.beginTrace("launch$lambda$2", "com/talbetix/soulu/common/manager/SelectPhotoManager");
        if (booleanValue) {
            try {
                ActivityResultLauncher<SelectPhotoManager.ReqData> activityResultLauncher = selectPhotoManager.launcher;
                if (activityResultLauncher == null) {
                    Unit unit = Unit.INSTANCE;
                } else {
                    activityResultLauncher.launch(new SelectPhotoManager.ReqData(type, uri, false, false));
                    Unit unit2 = Unit.INSTANCE;
                }
            } catch (Exception e) {
                // Launch failures are ignored
                Unit unit3 = Unit.INSTANCE;
            }
        }
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(booleanValue));
        }
        Unit unit4 = Unit.INSTANCE;
        TraceLog.endTrace("launch$lambda$2", "com/talbetix/soulu/common/manager/SelectPhotoManager");
        return unit4;
    }
}
