/*
 * Lists the roots of the external storages by cutting each app-specific external files directory
 * at "/Android/data/", so /storage/emulated/0/Android/data/app/files gives /storage/emulated/0;
 * null entries for unavailable storages are skipped.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public class StorageUtils {

    /** @return the roots of the external storages (sdcards) */
    public static ArrayList<String> getSdcardPaths(Context context) {
        ArrayList<String> paths = new ArrayList<String>();
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null) {
                String path = dir.getAbsolutePath();
                int appDir = path.indexOf("/Android/data/");
                paths.add(appDir > 0 ? path.substring(0, appDir) : path);
            }
        }
        return paths;
    }
}
