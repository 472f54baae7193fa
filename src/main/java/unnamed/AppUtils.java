/*
 * Wraps PackageManager queries about single packages. A lookup that throws NameNotFoundException
 * for a missing package answers false, or the package name in the case of a label, instead of
 * passing the exception on. getLaunchers collects the apps that handle HOME, and isValidApk checks
 * whether a file looks like a package archive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.zip.ZipFile;

public class AppUtils {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSystemApp(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Only the FLAG_SYSTEM bit of the package's flags is tested.
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** @return the app's label, or the package name when it is not installed */
    public static String getAppLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /** @return the apps that handle HOME, keyed by package */
    public static HashMap<String, ResolveInfo> getLaunchers(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        HashMap<String, ResolveInfo> launchers = new HashMap<String, ResolveInfo>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(home, 0)) {
            // A package with several HOME activities keeps one entry, the last one returned.
            launchers.put(info.activityInfo.packageName, info);
        }
        return launchers;
    }

    /** @return true when the file is an archive that holds an Android manifest */
    public static boolean isValidApk(String path) {
        try (ZipFile apk = new ZipFile(path)) {
            // Only checks that the file opens as a ZIP and has a manifest entry. A missing file or
            // a non-ZIP file throws an IOException, such as ZipException, and gives false.
            return apk.getEntry("AndroidManifest.xml") != null;
        } catch (IOException e) {
            return false;
        }
    }
}
