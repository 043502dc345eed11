package updatecheck;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.talbetix.inappupdate.InAppUpdate;

/**
 * The answer of InAppUpdate's update check: an update that Play offers for the flexible flow is
 * started (downloaded in the background; the install listener reports it once downloaded); one
 * already downloaded is reported ready at once; otherwise the callback hears there is none.
 */
public final class UpdateInfoSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdate update;

    public UpdateInfoSuccessListener(InAppUpdate update) {
        this.update = update;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            update.resultCallback.invoke(Boolean.TRUE, "");
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            update.appUpdateManager.startUpdateFlow(info, update.activity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        } else {
            update.resultCallback.invoke(Boolean.FALSE, "");
        }
    }
}
