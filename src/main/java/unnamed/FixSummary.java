/*
 * Holds the result list's counters, all read and changed through static methods that take the
 * summary as their first argument. The counts start at 0 and allFixed starts at true. Nothing
 * checks the values' range, and each setter simply overwrites.
 */
package unnamed;

/** Counters of the result list: what is left to fix and what is selected. */
public class FixSummary {

    /**
     * Starts true, so a summary that nothing has touched reads as all fixed.
     */
    private boolean allFixed = true;
    private int selectedCount;
    private int trojanCount;
    private int cautionCount;
    private int fixableCount;

        public static boolean isAllFixed(FixSummary summary) {
        return summary.allFixed;
    }

    public static void setAllFixed(FixSummary summary, boolean allFixed) {
        summary.allFixed = allFixed;
    }

    public static int getSelectedCount(FixSummary summary) {
        return summary.selectedCount;
    }

    public static void setSelectedCount(FixSummary summary, int count) {
        summary.selectedCount = count;
    }

    /**
     * Each inc method adds one; use the matching setter to reset a count before counting again.
     */
    public static void incSelectedCount(FixSummary summary) {
        summary.selectedCount++;
    }

    public static int getTrojanCount(FixSummary summary) {
        return summary.trojanCount;
    }

    public static void setTrojanCount(FixSummary summary, int count) {
        summary.trojanCount = count;
    }

    public static void incTrojanCount(FixSummary summary) {
        summary.trojanCount++;
    }

    public static int getCautionCount(FixSummary summary) {
        return summary.cautionCount;
    }

    public static void setCautionCount(FixSummary summary, int count) {
        summary.cautionCount = count;
    }

    public static void incCautionCount(FixSummary summary) {
        summary.cautionCount++;
    }

    public static int getFixableCount(FixSummary summary) {
        return summary.fixableCount;
    }

    public static void setFixableCount(FixSummary summary, int count) {
        summary.fixableCount = count;
    }

    public static void incFixableCount(FixSummary summary) {
        summary.fixableCount++;
    }
}
