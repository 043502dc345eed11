package engine;

import app.data.Version;

import org.json.JSONObject;

/**
 * One game bundle (plugin) as its config.json describes it, with its install and run state on
 * this device.
 */
public class EngineConfig {

    /** Where a bundle stands on this device. */
    public enum InstallState {
        UNINSTALLED,
        INSTALLING,
        WAITTING_FOR_INSTALL,
        INSTALLED
    }

    public String pluginId;
    public String label;
    public Version version;
    /** True while the bundle's game is running; an update then waits. */
    public boolean running;
    public InstallState installState = InstallState.UNINSTALLED;

    /**
     * Reads "pluginId", "label" and "version" ("major.minor.build"); missing keys stay null and a
     * missing or malformed version part counts as 0.
     */
    public static EngineConfig fromJson(JSONObject json) {
        EngineConfig config = new EngineConfig();
        config.pluginId = json.optString("pluginId", null);
        config.label = json.optString("label", null);
        String versionText = json.optString("version", null);
        if (versionText != null) {
            Version version = new Version();
            String[] parts = versionText.split("\\.");
            version.major = parsePart(parts, 0);
            version.minor = parsePart(parts, 1);
            version.build = parsePart(parts, 2);
            config.version = version;
        }
        return config;
    }

    private static int parsePart(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
