/*
 * Reads and writes single Java-serialized objects, and copies assets into the app's files
 * directory. Any failure is logged instead of thrown: readObject then answers null, writeObject
 * returns quietly, and extractAsset still returns the copy's path.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class FileHelper {

    /** @return the object serialized in the file, or null when it cannot be read */
    public static Object readObject(String path) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            // ClassNotFoundException arises when the stored class is not in this app.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.warn("FileHelper", "cannot read " + path + ": " + e);
            return null;
        }
    }

    public static void writeObject(String path, Object object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(object);
        } catch (IOException e) {
            LogUtils.warn("FileHelper", "cannot write " + path + ": " + e);
        }
    }

    /** Copies the asset to the app's files. @return the copy's path */
    public static String extractAsset(Context context, String name) {
        // A file of the same name in the files directory is overwritten.
        File copy = new File(context.getFilesDir(), name);
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            LogUtils.warn("FileHelper", "cannot extract " + name + ": " + e);
        }
        // The path is returned even when the copy failed, so the file may be missing or partial.
        return copy.getAbsolutePath();
    }
}
