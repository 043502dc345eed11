package app.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps each trigger of PermissionManager.checkPermission to the state of the asked permissions,
 * checked against the application; each result is kept in the manager's cache by name.
 */
public final class PermissionRequestMapper implements Function<Object, ObservableSource<Permission>> {

    public final PermissionManager permissionManager;
    public final String[] permissions;

    public PermissionRequestMapper(PermissionManager permissionManager, String[] permissions) {
        this.permissionManager = permissionManager;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Permission> apply(Object trigger) {
        List<Permission> results = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(permissionManager.application, name)
                    == PackageManager.PERMISSION_GRANTED;
            Permission permission = new PermissionRecord(name,
                    granted ? Permission.PermissionState.GRANTED : Permission.PermissionState.DENIED);
            permissionManager.cache.put(name, permission);
            results.add(permission);
        }
        return Observable.fromIterable(results);
    }
}
