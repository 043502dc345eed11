package remote;

/** The remote configuration under the remote name: remoteconfig.RemoteConfig. */
public final class RemoteConfig {

    private RemoteConfig() {
    }

    public static remoteconfig.RemoteConfig getInstance() {
        return remoteconfig.RemoteConfig.getInstance();
    }

    public static remoteconfig.RemoteConfig instance() {
        return remoteconfig.RemoteConfig.getInstance();
    }
}
