/*
 * Represents a version as public major, minor and build parts plus a releaseType flag, orders
 * versions and prints them as text. compareTo casts its argument and delegates to compareVersion.
 * compareVersion compares major, then minor, and looks at build only when either side has
 * releaseType 1. Every return path closes the traces it opened.
 */
package app.data;

import androidx.annotation.NonNull;

import app.trace.TraceLog;

public final class Version implements Comparable {
    /**
     * All four parts are public, mutable and start at 0, so two Versions from either constructor
     * compare as 0 until a part is set.
     */
    public int major = 0;
    public int minor = 0;
    public int build = 0;
    public int releaseType = 0;

    public Version() {
    }

    // The argument is ignored; all parts stay 0.
    public Version(int i) {
    }

    @Override // java.lang.Comparable
    public final int compareTo(@NonNull Object other) {
        TraceLog.beginTrace("compareTo", "com/talbetix/soulu/common/data/Version");
        // Throws ClassCastException if other is not a Version.
        int compareVersion = compareVersion((Version) other);
        TraceLog.endTrace("compareTo", "com/talbetix/soulu/common/data/Version");
        return compareVersion;
    }

    /**
     * Returns a difference whose sign gives the order. For 2.5.x against 2.3.x it returns 5 - 3 =
     * 2, so this one sorts later. For 1.0.x against 3.9.x it returns 1 - 3 = -2 without looking at
     * minor.
     */
    public final int compareVersion(@NonNull Version version) {
        TraceLog.beginTrace("compareTo", "com/talbetix/soulu/common/data/Version");
        TraceLog.beginTrace("getMajor", "com/talbetix/soulu/common/data/Version");
        int otherMajor = version.major;
        TraceLog.endTrace("getMajor", "com/talbetix/soulu/common/data/Version");
        if (this.major != otherMajor) {
            TraceLog.beginTrace("getMajor", "com/talbetix/soulu/common/data/Version");
            int i = this.major - version.major;
            TraceLog.endTrace("getMajor", "com/talbetix/soulu/common/data/Version");
            TraceLog.endTrace("compareTo", "com/talbetix/soulu/common/data/Version");
            return i;
        }
        TraceLog.beginTrace("getMinor", "com/talbetix/soulu/common/data/Version");
        int otherMinor = version.minor;
        TraceLog.endTrace("getMinor", "com/talbetix/soulu/common/data/Version");
        if (this.minor != otherMinor) {
            TraceLog.beginTrace("getMinor", "com/talbetix/soulu/common/data/Version");
            int minor = this.minor - version.minor;
            TraceLog.endTrace("getMinor", "com/talbetix/soulu/common/data/Version");
            TraceLog.endTrace("compareTo", "com/talbetix/soulu/common/data/Version");
            return minor;
        }
        // With equal major and minor, build decides only here. For 1.2.7 against 1.2.3 it returns
        // 7 - 3 = 4 if either side has releaseType 1, but 0 when neither does, so such versions
        // sort as equal.
        if (this.releaseType == 1 || version.releaseType == 1) {
            TraceLog.beginTrace("getBuild", "com/talbetix/soulu/common/data/Version");
            int build = this.build - version.build;
            TraceLog.endTrace("getBuild", "com/talbetix/soulu/common/data/Version");
            TraceLog.endTrace("compareTo", "com/talbetix/soulu/common/data/Version");
            return build;
        }
        TraceLog.endTrace("compareTo", "com/talbetix/soulu/common/data/Version");
        return 0;
    }

    /**
     * Joins the three numbers with dots, so 1, 2 and 3 give "1.2.3"; releaseType is not part of
     * the text.
     */
    public final String toVersionString() {
        TraceLog.beginTrace("getString", "com/talbetix/soulu/common/data/Version");
        int major = this.major;
        int minor = this.minor;
        int build = this.build;
        String version = major + "." + minor + "." + build;
        TraceLog.endTrace("getString", "com/talbetix/soulu/common/data/Version");
        return version;
    }
}
