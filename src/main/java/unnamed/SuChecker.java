package unnamed;

import java.io.File;

/** Looks for an su binary at Android's su locations. */
public class SuChecker {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su"
    };

    private static final SuChecker instance = new SuChecker();

    public static SuChecker getInstance() {
        return instance;
    }

    /** @return the su binary's path, or null when the device has none */
    public String getSuPath() {
        for (String path : SU_PATHS) {
            if (new File(path).isFile()) {
                return path;
            }
        }
        return null;
    }

    public boolean isRooted() {
        return getSuPath() != null;
    }
}
