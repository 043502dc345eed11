package app.permission;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;
import io.reactivex.Observable;

public final class PermissionManager {

    public static PermissionManager instance;
    public static final Object placeholder = new Object();

    public final Application application;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public PermissionManager(Application application) {
        this.application = application;
    }

    public static PermissionManager getInstance(Context context) {
        synchronized (PermissionManager.class) {
            if (instance == null) {
                instance = new PermissionManager((Application) context.getApplicationContext());
            }
        }
        return instance;
    }

    public final Single<Permission> checkPermission(String permission) {
        String[] permissions = {permission};
        return Observable.just(placeholder).compose(new CircleResponseCallback(this, permissions)).firstOrError();
    }
}
