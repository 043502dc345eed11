/*
 * Opens a permission-related settings screen for the calling app, choosing the route by the device
 * manufacturer string. openPermissionSettings either sends a vendor-specific intent itself or
 * delegates to openMiuiPermissionEditor or openAppLauncher. Most failures along these routes fall
 * back to openAppDetails, the system app-details page for this package. Every intent is started
 * through the Context given to the constructor.
 */
package permission.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 权限页跳转工具类 提供简化跳转调用方式
 */

public final class PermissionLauncher {
  /**
   * Supplies the package name and PackageManager, and starts every intent in this class.
   */
  public final Context context;

  public PermissionLauncher(Context context) {
    this.context = context;
  }

  public void openPermissionSettings() {
    try {
      String manufacturer = android.os.Build.MANUFACTURER;
      // A String switch compares with equals, so the match is case-sensitive and any other
      // spelling takes the default branch; a null value would throw and be caught by the outer
      // handler.
      switch (manufacturer) {
        case "Xiaomi":
          openMiuiPermissionEditor();
          break;
        case "HUAWEI":
          try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
              "com.huawei.permissionmanager.ui.MainActivity"));
            context.startActivity(intent);
          } catch (Exception e) {
            e.printStackTrace();
            openAppDetails();
          }
          break;
        case "Meizu":
          try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", context.getPackageName());
            context.startActivity(intent);
          } catch (ActivityNotFoundException localActivityNotFoundException) {
            localActivityNotFoundException.printStackTrace();
            openAppDetails();
          }
          break;
        case "samsung":
          try {
            openAppDetails();
          } catch (Exception e) {
            openAppDetails();
          }
          break;
        case "Coolpad":
          try {
            // openAppLauncher already falls back by itself when the package is missing; this catch
            // covers exceptions it lets escape.
            openAppLauncher("com.yulong.android.security:remote");
          } catch (Exception e) {
            openAppDetails();
          }
          break;
        case "OPPO":
          try {
            openAppLauncher("com.coloros.safecenter");
          } catch (Exception e) {
            openAppDetails();
          }
          break;
        case "vivo":
          try {
            openAppLauncher("com.bairenkeji.icaller");
          } catch (Exception e) {
            openAppDetails();
          }
          break;
        default:
          openAppDetails();
          break;
      }
    } catch (Exception e) {
      // Catches what the branches leave unhandled, such as a failed startActivity in
      // openMiuiPermissionEditor.
      openAppDetails();
    }
  }

  public void openAppLauncher(final String packageName) {
    PackageInfo pInfo = null;
    try {
      // Flags 0 only checks that the package is installed; a NameNotFoundException leaves pInfo
      // null, which selects the app-details fallback below.
      pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    if (pInfo == null) {
      openAppDetails();
    } else {
      Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
      resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
      resolveIntent.setPackage(pInfo.packageName);
      PackageManager pm = context.getPackageManager();
      // Lists the package's launcher activities; the loop below only logs them.
      List<ResolveInfo> resolveinfoList = pm.queryIntentActivities(resolveIntent, 0);
      Log.e("PermissionPageManager", "resolveinfoList" + resolveinfoList.size());
      for (int i = 0; i < resolveinfoList.size(); i++) {
        Log.e("PermissionPageManager", (resolveinfoList.get(i).activityInfo.packageName + resolveinfoList.get(i).activityInfo.name));
      }
      // The first resolved launcher activity is the one started; an empty list throws here, and
      // the exception is handled by the caller's catch.
      ResolveInfo resolveinfo = resolveinfoList.iterator().next();
      if (resolveinfo != null) {
        String pkgName = resolveinfo.activityInfo.packageName;
        String className = resolveinfo.activityInfo.name;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName cn = new ComponentName(pkgName, className);
        intent.setComponent(cn);
        try {
          context.startActivity(intent);
        } catch (Exception e) {
          openAppDetails();
          e.printStackTrace();
        }
      }
    }
  }

  public void openAppDetails() {
    // Identifies this app with a package: URI built from its own package name; a failed start is
    // only logged, so fallbacks end here.
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void openMiuiPermissionEditor() {
    BufferedReader bufferedReader = null;
    String property = null;
    try {
      // Runs getprop to read a UI version property; only the first output line is kept, and an
      // IOException leaves property null.
      Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
      bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
      property = bufferedReader.readLine();
    } catch (IOException ex) {
      ex.printStackTrace();
    } finally {
      try {
        if (bufferedReader != null) {
          bufferedReader.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    Intent intent = new Intent();
    // Two pairs of known versions each select their own permission-editor activity; null or any
    // other value, e.g. "V10", goes to openAppDetails.
    if ("V6".equals(property) || "V7".equals(property)) {
      intent.setAction("miui.intent.action.APP_PERM_EDITOR");
      intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
      intent.putExtra("extra_pkgname", context.getPackageName());
    } else if ("V8".equals(property) || "V9".equals(property)) {
      intent.setAction("miui.intent.action.APP_PERM_EDITOR");
      intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
      intent.putExtra("extra_pkgname", context.getPackageName());
    } else {
      openAppDetails();
      return;
    }
    // Not guarded here: a failure propagates to openPermissionSettings, whose outer catch opens
    // app details.
    context.startActivity(intent);
  }
}
