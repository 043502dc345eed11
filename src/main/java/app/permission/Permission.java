package app.permission;

/** A permission's name and whether the app holds it (PermissionRecord is the value class). */
public abstract class Permission {

    public enum PermissionState {
        GRANTED,
        DENIED
    }

    public abstract String getName();

    public abstract PermissionState getState();
}
