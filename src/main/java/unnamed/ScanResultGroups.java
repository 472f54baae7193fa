/*
 * Holds a scan's items in four lists: virus, system, warning and risk. The static getters return
 * the live lists, so callers fill and read them directly, while getAllItems joins them into a new
 * list in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items that a scan found, in four groups. */
public class ScanResultGroups {

    private final List<ScanResultItem> virusItems = new ArrayList<ScanResultItem>();
    private final List<ScanResultItem> systemItems = new ArrayList<ScanResultItem>();
    private final List<ScanResultItem> warningItems = new ArrayList<ScanResultItem>();
    private final List<ScanResultItem> riskItems = new ArrayList<ScanResultItem>();

    public static List<ScanResultItem> getVirusItems(ScanResultGroups groups) {
        return groups.virusItems;
    }

    public static List<ScanResultItem> getSystemItems(ScanResultGroups groups) {
        return groups.systemItems;
    }

    public static List<ScanResultItem> getWarningItems(ScanResultGroups groups) {
        return groups.warningItems;
    }

    public static List<ScanResultItem> getRiskItems(ScanResultGroups groups) {
        return groups.riskItems;
    }

    /** @return the items of the four groups, in order */
    static List<ScanResultItem> getAllItems(ScanResultGroups groups) {
        // A new list is built on each call: 2 virus items and 1 risk item give [virus1, virus2,
        // risk1], and removing from that list leaves the groups unchanged.
        List<ScanResultItem> items = new ArrayList<ScanResultItem>(groups.virusItems);
        items.addAll(groups.systemItems);
        items.addAll(groups.warningItems);
        items.addAll(groups.riskItems);
        return items;
    }
}
