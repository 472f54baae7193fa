package unnamed;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

public class DeviceAdminHelper {

    private static ComponentName findActiveAdmin(Context context, String packageName) {
        List<ComponentName> admins = ((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE)).getActiveAdmins();
        if (admins != null) {
            for (ComponentName admin : admins) {
                if (admin.getPackageName().equals(packageName)) {
                    return admin;
                }
            }
        }
        return null;
    }

    /** @return true when the package has an active device admin */
    public static boolean isActive(Context context, String packageName) {
        return findActiveAdmin(context, packageName) != null;
    }

    /**
     * Readies the calling thread, the fix task's worker, for the device admin work: a thread
     * without a Looper gets one, so that what the system posts back to it has a queue.
     */
    public static void prepare() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }

    /** Opens the system screen that deactivates the package's device admin, for result. */
    public static void requestDeactivate(Activity activity, String packageName, Integer requestCode) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.DeviceAdminAdd"));
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, findActiveAdmin(activity, packageName));
        activity.startActivityForResult(intent, requestCode);
    }
}
