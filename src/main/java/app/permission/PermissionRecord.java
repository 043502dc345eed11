package app.permission;

public final class PermissionRecord extends Permission {
    public final String name; 
    public final Permission.PermissionState state;

    public PermissionRecord(String name, Permission.PermissionState state) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Permission) {
                Permission permission = (Permission) obj;
                if (this.name.equals(permission.getName()) && this.state.equals(permission.getState())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        return this.state.hashCode() ^ ((hashCode ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "Permission{name=" + this.name + ", state=" + this.state + "}";
    }

    @Override 
    public final String getName() {
        return this.name;
    }

    @Override 
    public final Permission.PermissionState getState() {
        return this.state;
    }
}
