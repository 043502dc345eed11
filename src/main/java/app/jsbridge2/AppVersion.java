/*
 * Parses a dotted version string into three integer parts and orders versions part by part: major
 * first, then minor, then patch. toVersionString joins the parts back with dots.
 */
package app.jsbridge2;

import androidx.annotation.NonNull;

/**
 * app版本号比较类
 * <p>
 * 1.2.35
 * | |  |
 * | |  patch
 * | minor
 * major
 */
public final class AppVersion implements Comparable<AppVersion> {
    public int major = 0;
    public int minor = 0;
    public int patch = 0;
    /**
     * Set to 1 once the split succeeds, even if a part then fails to parse; compareTo reads it to
     * decide whether patch counts.
     */
    public int parsed = 0; // 是否解析过版本号

    public AppVersion() {
    }

    public AppVersion(String version) {
        String[] parts = null;
        try {
            parts = version.split("\\.");
        } catch (Exception ignored) {
        }
        // A null version makes split throw, so every part stays 0 and parsed stays 0.
        if (parts == null) {
            major = 0;
            minor = 0;
            patch = 0;
        } else {
            // Parsing stops at the first bad part: for "1.x.3" major is 1 while minor and patch
            // stay 0. Parts after the third are ignored.
            try {
                if (parts.length > 0) {
                    major = Integer.parseInt(parts[0]);
                }
                if (parts.length > 1) {
                    minor = Integer.parseInt(parts[1]);
                }
                if (parts.length > 2) {
                    patch = Integer.parseInt(parts[2]);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            parsed = 1;
        }
    }

    @Override
    public int compareTo(@NonNull AppVersion o) {
        if (major != o.major) {
            return major - o.major;
        }
        if (minor != o.minor) {
            return minor - o.minor;
        }
        // Patch is compared only when at least one side was built from a string; for example
        // "1.2.3" against "1.2.5" gives -2.
        if (parsed == 1 || o.parsed == 1) {
            return patch - o.patch;
        }
        return 0;
    }

    public String toVersionString() {
        return major + "." + minor + "." + patch;
    }
}
