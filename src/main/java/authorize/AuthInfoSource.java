/*
 * Supplies an app's signature and package name, and checks whether it is installed.
 */
package authorize;

import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

public interface AuthInfoSource {

    @NotNull
    String getSignature();

    @NotNull
    String getPackageName();

    boolean isInstalled() throws PackageManager.NameNotFoundException;
}
