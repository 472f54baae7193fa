package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class SystemUtils {

    /** @return the sdcard's root, or null when none is mounted */
    public static String getSdcardPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * @return paths whose launchers are not suspected: an apk on an sdcard is a copy, not the
     * installed home app
     */
    public static ArrayList<String> getExcludedPaths(Context context) {
        return StorageUtils.getSdcardPaths(context);
    }

    /** @return the file's MD5 in hex, or null when it cannot be read */
    public static String getFileMd5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** @return true when the cloud can be asked about a file */
    public static boolean canCloudQuery(Context context) {
        return NetworkUtils.isAvailable(context);
    }
}
