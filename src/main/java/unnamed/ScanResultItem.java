package unnamed;

import android.content.Context;

import com.qihoo.security.engine.FileInfo;
import com.qihoo.security.services.ScanResult;

/** One item that a scan found, made by the scanner from the engine's result. */
public class ScanResultItem {

    public String path;

    private final ScanResult scanResult;
    private final VirusRecord virus;
    /** 0: trojan, 1: caution. */
    private final int category;
    private final int subLevel;
    private final boolean fixable;
    private final String packageName;
    private final String appName;
    private final boolean launcher;
    /** The file's signature at scan time. */
    private final String signature;

    private boolean checked = true;
    private boolean fixed;
    private boolean skipped;
    private int status;

    /**
     * @param category 0: trojan, 1: caution
     * @param subLevel how the file is cleaned: 4 replaces it, 6 cleans it, the others fix it
     * @param fixable  the scanner offers a fix for it
     */
    public ScanResultItem(Context context, ScanResult scanResult, int category, int subLevel, boolean fixable) {
        this.scanResult = scanResult;
        this.category = category;
        this.subLevel = subLevel;
        this.fixable = fixable;
        path = scanResult.fileInfo.filePath;
        virus = new VirusRecord(path);
        packageName = scanResult.fileInfo.apkInfo == null ? null : scanResult.fileInfo.apkInfo.packageName;
        appName = packageName == null ? null : AppUtils.getAppLabel(context, packageName);
        launcher = packageName != null && AppUtils.getLaunchers(context).containsKey(packageName);
        signature = SignatureUtils.getFileSignature(path);
    }

    public boolean isFixed() {
        return fixed;
    }

    public int getCategory() {
        return category;
    }

    public boolean isFixable() {
        return fixable;
    }

    public static boolean isSkipped(ScanResultItem item) {
        return item.skipped;
    }

    public static boolean isChecked(ScanResultItem item) {
        return item.checked;
    }

    public static void setChecked(ScanResultItem item, boolean checked) {
        item.checked = checked;
    }

    public static void setFixed(ScanResultItem item, boolean fixed) {
        item.fixed = fixed;
    }

    public static FileInfo getFileInfo(ScanResultItem item) {
        return item.scanResult.fileInfo;
    }

    public static ScanResult getScanResult(ScanResultItem item) {
        return item.scanResult;
    }

    public static VirusRecord getVirus(ScanResultItem item) {
        return item.virus;
    }

    public static int getStatus(ScanResultItem item) {
        return item.status;
    }

    public static boolean isLauncher(ScanResultItem item) {
        return item.launcher;
    }

    public static String getAppName(ScanResultItem item) {
        return item.appName;
    }

    public static String getPackageName(ScanResultItem item) {
        return item.packageName;
    }

    public static String getSignature(ScanResultItem item) {
        return item.signature;
    }

    public static int getSubLevel(ScanResultItem item) {
        return item.subLevel;
    }

    /** A cleaned home launcher leaves the user to pick another one. */
    public static boolean needsFollowUp(ScanResultItem item) {
        return item.launcher;
    }
}
