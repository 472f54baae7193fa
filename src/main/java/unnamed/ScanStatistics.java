/*
 * Scan counters that persist in the "scan_statistics" shared preferences, one int for each public
 * field, keyed by the field's name. getInstance builds a new object and loads every public field
 * by reflection, and save writes them all back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.qihoo.mkiller.app.App;

import java.lang.reflect.Field;

/** Figures of the last scan result; the total ones add up over all results. */
public class ScanStatistics {

    /**
     * Each public int field is stored under its own name, so renaming a field loses its saved
     * value and a new field starts at 0.
     */
    public int foundCount;
    public int fixedCount;
    public int handledCount;
    public int virusItemCount;
    public int fixedTrojanCount;
    public int pendingTrojanCount;
    public int fixedCautionCount;
    public int pendingCautionCount;
    public int fixedOtherCount;
    public int pendingOtherCount;
    public int localFixedCount;
    public int localPendingCount;
    public int totalFixedCount;
    public int totalFixedCautionCount;
    public int totalFixedTrojanCount;

    private final SharedPreferences prefs;

    private ScanStatistics() {
        prefs = App.getContext().getSharedPreferences("scan_statistics", Context.MODE_PRIVATE);
    }

    /** @return the figures as last saved */
    public static ScanStatistics getInstance() {
        ScanStatistics statistics = new ScanStatistics();
        try {
            // getFields returns only public fields, so prefs is not among the stored keys; a
            // public field that is not an int would make setInt throw.
            for (Field field : ScanStatistics.class.getFields()) {
                field.setInt(statistics, statistics.prefs.getInt(field.getName(), 0));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return statistics;
    }

    public void save() {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            for (Field field : ScanStatistics.class.getFields()) {
                editor.putInt(field.getName(), field.getInt(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // apply only queues the write, so save returns before the values reach disk.
        editor.apply();
    }
}
