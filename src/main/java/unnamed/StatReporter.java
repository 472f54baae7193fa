/*
 * Appends each report to reports.log in the app's files directory as one line of key, subKey and
 * value separated by tabs, such as "EVENT\tfixfailed\t{msg=...}\n".
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Keeps the statistics reports in a local file of the app; the statistics server is not rebuilt. */
public class StatReporter {

    public static final String REPORT_FILE = "reports.log";

    private final File file;

    private StatReporter(Context context) {
        file = new File(context.getFilesDir(), REPORT_FILE);
    }

    public static StatReporter getInstance(Context context) {
        return new StatReporter(context);
    }

    public void report(String key, String subKey, String value) {
        // The lock is on the class because getInstance makes a new object on each call, so appends
        // from different instances do not interleave.
        synchronized (StatReporter.class) {
            try (Writer out = new FileWriter(file, true)) {
                out.write(key + "\t" + subKey + "\t" + value + "\n");
            } catch (IOException e) {
                LogUtils.warn("StatReporter", "cannot keep report " + key + ": " + e);
            }
        }
    }
}
