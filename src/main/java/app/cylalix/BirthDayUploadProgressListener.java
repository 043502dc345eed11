/*
 * Progress callback for an upload that ignores the count and current values it is given; type 0
 * records a begin/end trace pair on each progress call, and any other type does nothing.
 */
package app.cylalix;

import app.network2.ProgressListener;
import app.trace.TraceLog;

public final class BirthDayUploadProgressListener extends ProgressListener {

    public final int type;

    public BirthDayUploadProgressListener(int type) {
        this.type = type;
    }

    private final void ignoreProgress(long count, long current) {
    }

    @Override
    public final void onLoading(long count, long current) {
        // Neither argument is read in any branch, so progress is never shown or stored here.
        switch (this.type) {
            case 0:
                TraceLog.beginTrace("onLoading", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel$saveBirthDay$fileRequestBody$1");
                TraceLog.endTrace("onLoading", "com/talbetix/soulu/user/ui/me/ProfileEditViewModel$saveBirthDay$fileRequestBody$1");
                return;
            default:
                return;
        }
    }
}
