/*
 * Shows the results of a malware scan, lets the user pick items and fixes them, either through a
 * root daemon or, without root, by deleting files, uninstalling packages and asking for
 * device-admin deactivation. FixSummary tallies are rebuilt by refreshAll from the virus and risk
 * lists. Those tallies, together with fixState, drive the header colour, the status text and the
 * bottom button, whose click leads to startFix. startFix classifies launcher items and then either
 * shows a launcher dialog or runs FixTask. fixAvItems, reached through fixVirusItems, does the
 * per-item work, posts progress only through uiHandler, and returns each failure as a
 * "path|reason" string. Package results for ignored packages are broadcast once each, and both the
 * ignore list and a hit count per /system path are persisted between runs.
 */
package com.qihoo.mkiller.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.qihoo.mkiller.app.App;
import com.qihoo.mkiller.daemon.DownloadService;
import com.qihoo.mkiller.ui.index.widget.MainUpLayout;
import com.qihoo.mkiller.ui.index.widget.UpLayoutColorBgView;
import com.qihoo.mkiller.ui.widget.BottomBar;
import com.qihoo.mkiller.ui.widget.CommonServiceTips;
import com.qihoo.security.engine.FileInfo;
import com.qihoo.security.services.ScanResult;
import com.v1078.mkiller.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AppSettings;
import unnamed.VirusRecord;
import unnamed.CloudScanner;
import unnamed.CloudScanItem;
import unnamed.SuChecker;
import unnamed.FixFollowUp;
import unnamed.ScanStatistics;
import unnamed.ShellUtils;
import unnamed.AvPreferences;
import unnamed.StatReporter;
import unnamed.NoticeDialog;
import unnamed.FixProgressDialog;
import unnamed.BaseFragment;
import unnamed.DeviceAdminNoticeClickListener;
import unnamed.RebootRemindClickListener;
import unnamed.LauncherSkipClickListener;
import unnamed.LauncherDoneClickListener;
import unnamed.LauncherDialogKeyListener;
import unnamed.RebootNoticeClickListener;
import unnamed.ScanResultItem;
import unnamed.FixSummary;
import unnamed.FixTask;
import unnamed.PackageAddedReceiver;
import unnamed.PackageRemovedReceiver;
import unnamed.ScanResultGroups;
import unnamed.ScanResultAdapter;
import unnamed.FixHandler;
import unnamed.FixRecord;
import unnamed.AppUtils;
import unnamed.DeviceAdminHelper;
import unnamed.FileHelper;
import unnamed.StorageUtils;
import unnamed.NetworkUtils;
import unnamed.LogUtils;
import unnamed.SignatureUtils;
import unnamed.PackageHelper;
import unnamed.SystemUtils;
import unnamed.RootDaemon;
import unnamed.EventReporter;

/**
 * Must be hosted by a MainActivity, because onAttach casts the host and every later step reads
 * resources, the files dir and receivers through hostActivity. Lifecycle order matters: views are
 * built in onCreateView, the adapter and the two package receivers in onActivityCreated, and
 * onResume recomputes fixState before redrawing.
 */
public class MainResultFragment extends BaseFragment implements View.OnClickListener {

    private MainActivity hostActivity;

    private MainUpLayout upLayout;

    private ListView resultListView;
    private ScanResultAdapter resultAdapter;

    private CommonServiceTips serviceTips;

    private BottomBar bottomBar;

    /**
     * Values of fixState. updateHeaderAndButton draws COLORS[2] and the safe icon for NONE,
     * COLORS[1] for PARTIAL and COLORS[0] for FAILED. removeSystemHit also compares a daemon
     * status against FIX_RESULT_NONE, because a status of 0 from the daemon means the fix worked.
     */
    public static final int FIX_RESULT_NONE = 0;
    public static final int FIX_RESULT_PARTIAL = 1;
    public static final int FIX_RESULT_FAILED = 2;
    /**
     * Outcomes of classifyFixState. STATE_NONE comes back when more launcher items are suspected
     * than launchers are installed, and startFix has no case for it, so nothing starts.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_NO_SUSPECTED_LAUNCHER = 1;
    private static final int STATE_ALL_LAUNCHERS_SUSPECTED_SYSTEM = 2;
    private static final int STATE_OTHER_LAUNCHER_LEFT = 3;
    private static final int STATE_ALL_LAUNCHERS_SUSPECTED_USER = 4;
    private static final int STATE_FIVE = 5;
    private static final int SCAN_SAFE = 0;
    private static final int SCAN_LOW = 1;
    private static final int SCAN_MEDIUM = 2;
    private static final int SCAN_HIGH = 3;
    private static final int SCAN_CRITICAL = 2;
    private static final int SCAN_SEVERE = 4;
    /**
     * Request code passed to DeviceAdminHelper.requestDeactivate in fixAvItems. onActivityResult
     * matches on it to finish the uninstalls queued in pendingUninstallPkgs.
     */
    public static final int REQUEST_DEVICE_ADMIN = 101;
    /**
     * Static, so every instance of the fragment shares it; it is written only through
     * setRootChecked.
     */
    private static boolean sRootChecked = false;
    /**
     * Name of the file under the app's files dir that holds the serialized systemHitCounts map, so
     * hit counts survive across runs.
     */
    public static final String LOG_FILE_NAME = "sysvir.log";
    private static final boolean DEBUG_LOGGING = false;
    private static final boolean DEBUG_TRACE = false;
    private static final boolean ENABLE_FIX = true;
    private static final boolean ENABLE_SCAN = true;
    public static final String TAG = MainResultFragment.class.getSimpleName();
    // Task that fixes the selected items
    private FixTask fixTask;

    /**
     * Tallies rebuilt by refreshAll: the all-fixed flag and the trojan, caution, fixable and
     * selected counts. onClick and updateHeaderAndButton read them, so they are only as current as
     * the last refreshAll.
     */
    private final FixSummary summaryCounter = new FixSummary();
    /**
     * Created lazily by getResults. The other methods read it through ScanResultGroups accessors
     * and expect its virus and risk lists to be present.
     */
    private ScanResultGroups scanResults;

    /**
     * Set in fixAvItems when a pass handles only native files. Any item that reaches the failure
     * branch clears it, and it is read after the loop to decide whether to reboot.
     */
    private boolean needForceReboot = false;
    /**
     * These two counters cap the launcher-skip toast and the broken-card toast at two each. Both
     * only ever increase, so each cap holds for the whole life of the fragment.
     */
    private int launcherSkipCount = 0;
    private int sdcardBrokenCount = 0;

    private FixRecord extraState = null;
    /**
     * Keys are lowercase entries from the stored ignore list. The value -1 means loaded but not
     * yet reported, and -2 means a result broadcast was already sent. fixAvItems also checks key
     * membership to choose the trailing _1 or _0 of each report string.
     */
    private HashMap packageResults = new HashMap();
    /**
     * Set once any item fixes with status 0 while the daemon has root; nothing in this class
     * clears it.
     */
    private boolean rootFixDone = false;
    /**
     * Set by fixAvItems when an item ends unfixed, cleared there when a later delete succeeds, and
     * also written from outside through setFixFailed.
     */
    private boolean fixFailed = false;
    /**
     * One of the FIX_RESULT_* values. It is written by hasResults and computeSummaryState and read
     * by updateHeaderAndButton through getFixState.
     */
    private int fixState = 0;

    /**
     * Maps a path to its hit count for /system files. It stays null until recordSystemHit first
     * loads or creates it, and isRepeatedHit and removeSystemHit treat null as no hits.
     */
    HashMap systemHitCounts = null;
    private final Object lock = new Object();

    /**
     * Packages waiting for the user to deactivate their device admin. fixAvItems adds to it and
     * onActivityResult drains it.
     */
    private HashSet pendingUninstallPkgs = new HashSet();
    /**
     * Cleared and refilled by each classifyFixState call with the package names of checked,
     * unfixed launcher items outside the excluded paths.
     */
    private ArrayList suspectedPackages = new ArrayList();

    private PackageRemovedReceiver packageRemovedReceiver;
    private PackageAddedReceiver packageAddedReceiver;

    /**
     * Assigned from outside through setProgressDialog; onFixFinished dismisses it when it is set.
     */
    private FixProgressDialog progressDialog;

    private View rootView;
    /**
     * Read and written only through isPendingRefresh and setPendingRefresh; no method in this
     * class reads it itself.
     */
    private boolean pendingRefresh;
    /**
     * Bound to this fragment at construction. fixAvItems sends it MSG_FIXING and MSG_TOAST
     * messages instead of touching views itself.
     */
    private Handler uiHandler = new FixHandler(this);

    /**
     * This and the static methods that follow only read, write or forward to a private field or
     * method with no extra logic. They give classes outside this one access to private state.
     */
    public static FixProgressDialog setProgressDialog(MainResultFragment fragment, FixProgressDialog dialog) {
        fragment.progressDialog = dialog;
        return dialog;
    }

    public static void callStartFix(MainResultFragment fragment) {
        fragment.startFix();
    }

    /**
     * Lets outside callers report a package result; notifyPackageResult ignores a null app or a
     * null result.
     */
    public static void callNotifyPackageResult(MainResultFragment fragment, String app, Integer result) {
        fragment.notifyPackageResult(app, result);
    }

    public static boolean setPendingRefresh(MainResultFragment fragment, boolean pendingRefresh) {
        fragment.pendingRefresh = pendingRefresh;
        return pendingRefresh;
    }

    public static boolean setRootChecked(boolean rootChecked) {
        sRootChecked = rootChecked;
        return rootChecked;
    }

    public static ScanResultGroups getScanResults(MainResultFragment fragment) {
        return fragment.scanResults;
    }

    public static boolean setFixFailed(MainResultFragment fragment, boolean fixFailed) {
        fragment.fixFailed = fixFailed;
        return fixFailed;
    }

    public static MainActivity getHostActivity(MainResultFragment fragment) {
        return fragment.hostActivity;
    }

    public static void callRefreshAll(MainResultFragment fragment) {
        fragment.refreshAll();
    }

    public static void callUncheckLaunchers(MainResultFragment fragment) {
        fragment.uncheckLaunchers();
    }

    public static void runFixTask(MainResultFragment fragment) {
        fragment.executeFixTask();
    }

    public static void callDownloadLauncherApk(MainResultFragment fragment) {
        fragment.downloadLauncherApk();
    }

    public static FixProgressDialog getProgressDialog(MainResultFragment fragment) {
        return fragment.progressDialog;
    }

    /**
     * Runs the whole blocking fix pass and hands back the list of failure strings.
     */
    public static List callFixVirusItems(MainResultFragment fragment) {
        return fragment.fixVirusItems();
    }

    /**
     * Always returns true, because computeSummaryState has no path that returns false.
     */
    public static boolean callComputeSummaryState(MainResultFragment fragment) {
        return fragment.computeSummaryState();
    }

    public static void callOnFixFinished(MainResultFragment fragment) {
        fragment.onFixFinished();
    }

    public static boolean isRootFixDone(MainResultFragment fragment) {
        return fragment.rootFixDone;
    }

    public static boolean isFixFailed(MainResultFragment fragment) {
        return fragment.fixFailed;
    }

    public static void callShowFixFailureDialog(MainResultFragment fragment) {
        fragment.showFixFailureDialog();
    }

    public static void callShowRebootNotice(MainResultFragment fragment) {
        fragment.showRebootNotice();
    }

    public static Handler getUiHandler(MainResultFragment fragment) {
        return fragment.uiHandler;
    }

    public static ScanResultAdapter getResultAdapter(MainResultFragment fragment) {
        return fragment.resultAdapter;
    }

    public static boolean callHasUnfixedRebootItem(MainResultFragment fragment) {
        return fragment.hasUnfixedRebootItem();
    }

    public static boolean isPendingRefresh(MainResultFragment fragment) {
        return fragment.pendingRefresh;
    }

    public static HashMap getPackageResults(MainResultFragment fragment) {
        return fragment.packageResults;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast throws ClassCastException under any other host activity. hostActivity must be
        // set before onCreateView, which reads resources through it.
        this.hostActivity = (MainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // inflate view
        rootView = inflater.inflate(R.layout.main_scan_result_layout, container, false);
        // initViews resolves every widget that initData and refreshAll use later, so it must run
        // before onActivityCreated.
        initViews(rootView);
        return rootView;
    }

    /**
     * Initialize views
     *
     * @param layout the root view of the fragment
     */
    private void initViews(View layout) {
        // Bottom Layout
        bottomBar = (BottomBar) layout.findViewById(R.id.btn_bottom);
        // These values are only the starting state: the first refreshAll, through
        // updateHeaderAndButton, replaces the button text and visibility.
        bottomBar.setBottomStatus(1);
        bottomBar.setBtnGreenText(hostActivity.getResources().getString(R.string.av_paysafe_scan_result_button_text_one_key_clean_no_choice));
        bottomBar.setBtnGreenOnClickListener(this);
        // Items
        resultListView = (ListView) layout.findViewById(R.id.id_scan_result_lv);
        serviceTips = (CommonServiceTips) layout.findViewById(R.id.service_tips);
        // Hidden from the start; nothing in this class shows it again.
        serviceTips.setVisible(false);
        // Up-Top layout
        upLayout = (MainUpLayout) layout.findViewById(R.id.id_scan_result_up_layout);

        // The header starts with the danger icon and the app name. updateHeaderAndButton later
        // swaps the icon, colour and status text according to fixState and the tallies.
        upLayout.setup(true, R.drawable.av_main_result_danger,
                0, true, hostActivity.getString(R.string.app_name), false, "", null);
        upLayout.header.actionView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData needs resultListView from initViews and a live hostActivity to register
        // receivers, so it runs once the activity exists.
        initData();
    }

    private void initData() {
        // The adapter is given this fragment as well as the activity, so rows can act on the
        // fragment.
        resultAdapter = new ScanResultAdapter(this, hostActivity);
        resultListView.setAdapter(resultAdapter);
        // register package removed receiver
        packageRemovedReceiver = new PackageRemovedReceiver(this);
        // The package data scheme is required because package broadcasts carry a package: URI; an
        // intent filter without it matches none of them.
        IntentFilter removedIntentFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        removedIntentFilter.addDataScheme("package");
        // Registered on the host activity; onDestroy unregisters both receivers from the same
        // activity.
        hostActivity.registerReceiver(packageRemovedReceiver, removedIntentFilter);

        // register package added receiver
        packageAddedReceiver = new PackageAddedReceiver(this);
        IntentFilter addedIntentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        addedIntentFilter.addDataScheme("package");
        hostActivity.registerReceiver(packageAddedReceiver, addedIntentFilter);
    }

    @Override
    public void onPause() {
        // Statistics are saved before the pause so the counts are stored even if the fragment
        // never resumes.
        updateStatistics(scanResults);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Teardown happens before super: the daemon link is dropped, a running FixTask is
        // cancelled with interruption, and the receivers are removed so no package broadcast
        // reaches a destroyed fragment.
        RootDaemon.getInstance().disconnect();
        if (fixTask != null && !fixTask.isCancelled()) {
            fixTask.cancel(true);
        }
        fixTask = null;
        // The null checks cover a destroy that happens before initData has registered anything.
        if (packageRemovedReceiver != null) {
            hostActivity.unregisterReceiver(packageRemovedReceiver);
        }
        if (packageAddedReceiver != null) {
            hostActivity.unregisterReceiver(packageAddedReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // computeSummaryState has to run first, because the header drawn inside refreshAll reads
        // fixState, and only computeSummaryState and hasResults update it.
        computeSummaryState();
        refreshAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bottom_green:
                // Both values come from the last refreshAll. Nothing selected with everything
                // fixed matches the finished label, so the button leaves the screen. Any other
                // state goes to startFix, and executeFixTask shows a select-an-item toast when the
                // selection is empty.
                if (FixSummary.getSelectedCount(summaryCounter) == 0
                        && FixSummary.isAllFixed(summaryCounter)) {
                    returnToMain(true);
                } else {
                    startFix();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press and always goes back to the main screen.
        returnToMain(true);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // Only the back key is consumed; other keys return false so the host can handle them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnToMain(true);
        } else {
            handled = false;
        }
        return handled;
    }

    private void returnToMain(final boolean animation) {
        // Counts are stored before this fragment is replaced by a MainFragment in entry mode 1.
        updateStatistics(scanResults);
        MainFragment mainFragment = new MainFragment();
        mainFragment.setEntryMode(1);
        hostActivity.setPendingFragment(null);
        hostActivity.replaceFragment(mainFragment, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the answer to the device-admin request made in fixAvItems is handled here; other
        // request codes go straight to super.
        if (requestCode == REQUEST_DEVICE_ADMIN) {
            // An explicit iterator lets entries be removed while the set is walked. A package
            // whose admin is now inactive leaves the set and is uninstalled. One whose admin is
            // still active stays queued and gets a notice dialog instead.
            for (Iterator it = pendingUninstallPkgs.iterator(); it.hasNext(); ) {
                String packageName = (String) it.next();
                if (!DeviceAdminHelper.isActive(hostActivity, packageName)) {
                    it.remove();
                    PackageHelper.uninstall(hostActivity, packageName);
                } else {
                    String appName = AppUtils.getAppLabel(hostActivity, packageName);
                    NoticeDialog dialog = new NoticeDialog(hostActivity, hostActivity.getResources().getString(R.string.av_malware_app_notice), Html.fromHtml(getResources().getString(R.string.device_admin_not_deactivate, appName)));
                    dialog.negativeButton.setVisibility(View.GONE);
                    dialog.positiveButton.setText(hostActivity.getResources().getString(R.string.av_paysafe_scan_result_button_text_one_key_clean_no_choice));
                    dialog.positiveButton.setOnClickListener(new DeviceAdminNoticeClickListener(this, dialog));
                    dialog.show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public ScanResultGroups getResults() {
        // Creates an empty group on the first call and returns the same instance afterwards.
        return scanResults == null
                ? (scanResults = new ScanResultGroups()) : scanResults;
    }

    /**
     * Counts how often each path under /system/ is found and rewrites the file after every hit.
     * For example, the first hit of a path stores 1, a hit in a later run stores 2, and
     * isRepeatedHit then returns true. Other paths are not counted.
     */
    protected void recordSystemHit(String virusName) {
        if (virusName.startsWith("/system/")) {
            String systemVirusLogPath = hostActivity.getFilesDir() + "/" + LOG_FILE_NAME;
            // The file is read at most once per fragment; after that the map stays in memory and
            // each hit only writes.
            if (systemHitCounts == null && new File(systemVirusLogPath).exists()) {
                systemHitCounts = (HashMap) FileHelper.readObject(systemVirusLogPath);
            }
            if (systemHitCounts == null) {
                systemHitCounts = new HashMap();
            }
            // An existing count is incremented, and a first sighting starts at 1.
            Integer hitTimes = (Integer) systemHitCounts.get(virusName);
            if (systemHitCounts.containsKey(virusName)) {
                systemHitCounts.put(virusName, hitTimes + 1);
            } else {
                systemHitCounts.put(virusName, 1);
            }
            FileHelper.writeObject(systemVirusLogPath, systemHitCounts);
        }
    }

    /**
     * Drops a path's count only when it is present and the result is 0, that is after a successful
     * fix, and then rewrites the file. A failed fix keeps the count, so the next hit on that path
     * is a repeat.
     */
    protected void removeSystemHit(String virusName, Integer result) {
        if (systemHitCounts == null || !systemHitCounts.containsKey(virusName) || result != FIX_RESULT_NONE) {
            return;
        }
        String systemVirusLogPath = hostActivity.getFilesDir() + "/" + LOG_FILE_NAME;
        systemHitCounts.remove(virusName);
        FileHelper.writeObject(systemVirusLogPath, systemHitCounts);
    }


    /**
     * True only from the second recorded hit on; unknown paths and an unloaded map give false.
     */
    protected boolean isRepeatedHit(String virusName) {
        if (systemHitCounts == null || !systemHitCounts.containsKey(virusName)) {
            return false;
        }
        return ((Integer) systemHitCounts.get(virusName)).intValue() > 1;
    }

    /**
     * Checks only whether each list is non-empty, fixed items included, in the order virus,
     * system, warning, risk, and stops at the first non-empty one. Virus or system items set
     * FAILED. Warning or risk items set PARTIAL unless fixState is already FAILED. All lists empty
     * sets NONE. A null scanResults returns false and leaves fixState unchanged.
     */
    public boolean hasResults() {
        boolean result = false;
        if (scanResults != null) {
            if (ScanResultGroups.getVirusItems(scanResults) != null && ScanResultGroups.getVirusItems(scanResults).size() > 0) {
                fixState = FIX_RESULT_FAILED;
                result = true;
            } else if (ScanResultGroups.getSystemItems(scanResults) != null && ScanResultGroups.getSystemItems(scanResults).size() > 0) {
                fixState = FIX_RESULT_FAILED;
                result = true;
            } else if (ScanResultGroups.getWarningItems(scanResults) != null && ScanResultGroups.getWarningItems(scanResults).size() > 0) {
                fixState = (fixState == FIX_RESULT_FAILED) ? fixState : FIX_RESULT_PARTIAL;
                result = true;
            } else if (ScanResultGroups.getRiskItems(scanResults) != null && ScanResultGroups.getRiskItems(scanResults).size() > 0) {
                fixState = (fixState == FIX_RESULT_FAILED) ? fixState : FIX_RESULT_PARTIAL;
                result = true;
            } else {
                fixState = FIX_RESULT_NONE;
            }
        }
        return result;
    }

    
    /**
     * Follows the same order as hasResults but counts only unfixed items, so fixed items no longer
     * raise the state. FAILED carries over between calls: a later call that finds only unfixed
     * risk items keeps FAILED, and only a call with nothing unfixed resets to NONE.
     */
    private boolean computeSummaryState() {
        if (ScanResultGroups.getVirusItems(scanResults) != null) {
            Iterator it = ScanResultGroups.getVirusItems(scanResults).iterator();
            while (it.hasNext()) {
                ScanResultItem item = (ScanResultItem) it.next();
                if (!item.isFixed()) {
                    fixState = FIX_RESULT_FAILED;
                    return true;
                }
            }
        }

        if (ScanResultGroups.getSystemItems(scanResults) != null) {
            Iterator it = ScanResultGroups.getSystemItems(scanResults).iterator();
            while (it.hasNext()) {
                ScanResultItem item = (ScanResultItem) it.next();
                if (!item.isFixed()) {
                    fixState = FIX_RESULT_FAILED;
                    return true;
                }
            }
        }

        if (ScanResultGroups.getWarningItems(scanResults) != null) {
            Iterator it = ScanResultGroups.getWarningItems(scanResults).iterator();
            while (it.hasNext()) {
                ScanResultItem item = (ScanResultItem) it.next();
                if (!item.isFixed()) {
                    fixState = (fixState == FIX_RESULT_FAILED) ? fixState : FIX_RESULT_PARTIAL;
                    return true;
                }
            }
        }

        if (ScanResultGroups.getRiskItems(scanResults) != null) {
            Iterator it = ScanResultGroups.getRiskItems(scanResults).iterator();
            while (it.hasNext()) {
                ScanResultItem item = (ScanResultItem) it.next();
                if (!item.isFixed()) {
                    fixState = (fixState == FIX_RESULT_FAILED) ? fixState : FIX_RESULT_PARTIAL;
                    return true;
                }
            }
        }

        // No unfixed item remained in any of the four lists.
        fixState = FIX_RESULT_NONE;
        return true;
    }

    public int getFixState() {
        return fixState;
    }

    /**
     * Rebuilds the per-pass counters of the shared ScanStatistics singleton from the given groups
     * and saves them. Unfixed virus and risk items count as pending only when fixable, while
     * unfixed system and warning items count as pending either way. Virus items whose category is
     * neither 0 nor 1 are not counted at all.
     */
    public void updateStatistics(ScanResultGroups results) {
        ScanStatistics si = ScanStatistics.getInstance();

        // initialize counters
        si.foundCount = 0;
        si.fixedCount = 0;
        si.fixedTrojanCount = 0;
        si.pendingTrojanCount = 0;
        si.fixedCautionCount = 0;
        si.pendingCautionCount = 0;

        si.fixedOtherCount = 0;
        si.pendingOtherCount = 0;

        si.localFixedCount = 0;
        si.localPendingCount = 0;

        // Category 0 is tallied as trojan and category 1 as caution, the same split that
        // markItemStates uses.
        if (ScanResultGroups.getVirusItems(results) != null) {
            for (ScanResultItem item : ScanResultGroups.getVirusItems(results)) {
                boolean fixed = item.isFixed();
                switch (item.getCategory()) {
                    case 0:
                        if (fixed) {
                            si.fixedTrojanCount++;
                        } else if (item.isFixable()) {
                            si.pendingTrojanCount++;
                        }
                        break;
                    case 1:
                        if (fixed) {
                            si.fixedCautionCount++;
                        } else if (item.isFixable()) {
                            si.pendingCautionCount++;
                        }
                        break;
                    default:
                        break;
                }

            }
        }

        // System and warning items both feed the fixed and pending "other" counters.
        if (ScanResultGroups.getSystemItems(results) != null) {
            for (ScanResultItem item : ScanResultGroups.getSystemItems(results)) {
                if (item.isFixed()) {
                    si.fixedOtherCount++;
                } else {
                    si.pendingOtherCount++;
                }
            }
        }

        if (ScanResultGroups.getWarningItems(results) != null) {
            for (ScanResultItem item : ScanResultGroups.getWarningItems(results)) {
                if (item.isFixed()) {
                    si.fixedOtherCount++;
                } else {
                    si.pendingOtherCount++;
                }
            }
        }

        // Risk items add to the caution counters, on top of any caution-category virus items
        // above.
        if (ScanResultGroups.getRiskItems(results) != null) {
            for (ScanResultItem item : ScanResultGroups.getRiskItems(results)) {
                if (item.isFixed()) {
                    si.fixedCautionCount++;
                } else if (item.isFixable()) {
                    si.pendingCautionCount++;
                }
            }
        }
        // The total fields grow by this call's counts on every call, whereas the per-pass fields
        // were reset above.
        si.totalFixedCount += si.fixedCount;
        si.totalFixedCautionCount += si.fixedCautionCount;
        si.totalFixedTrojanCount += si.fixedTrojanCount;
        si.handledCount = si.fixedCount + si.foundCount;

        // total virus item count
        if (ScanResultGroups.getVirusItems(scanResults) != null) {
            si.virusItemCount = ScanResultGroups.getVirusItems(scanResults).size();
        }

        si.save();
    }

    /**
     * Rebuilds the FixSummary tallies from scratch and then draws from them. The reset has to come
     * before applyListStates, or counts would pile onto the last refresh. updateHeaderAndButton
     * has to come after it so it sees the new counts. fixState is left as it is, so callers
     * recompute it first.
     */
    private void refreshAll() {
        FixSummary.setAllFixed(summaryCounter, true);
        FixSummary.setSelectedCount(summaryCounter, 0);
        FixSummary.setTrojanCount(summaryCounter, 0);
        FixSummary.setCautionCount(summaryCounter, 0);
        FixSummary.setFixableCount(summaryCounter, 0);
        // refreshPlaceholder has an empty body, so the order here rests on applyListStates and
        // updateHeaderAndButton.
        applyListStates();
        refreshPlaceholder();
        updateHeaderAndButton();
        // Redraws the rows so their checked and fixed marks match the items, then stores the
        // statistics.
        resultAdapter.notifyDataSetChanged();
        updateStatistics(scanResults);
    }

    /**
     * Only the virus and risk lists feed the tallies. System and warning items affect fixState but
     * never the counts that the button and status text show.
     */
    private void applyListStates() {
        markItemStates(ScanResultGroups.getVirusItems(scanResults));
        markItemStates(ScanResultGroups.getRiskItems(scanResults));
    }

    /**
     * Adds each unfixed item of a list to the tallies; fixed items add nothing. For example, three
     * unfixed category-0 items, one not fixable and two fixable with one checked, give trojan 3,
     * fixable 2, selected 1 and allFixed false. A skipped item counts toward trojan or caution but
     * not toward fixable or selected.
     */
    private void markItemStates(List list) {
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ScanResultItem item = (ScanResultItem) it.next();
            if (!item.isFixed()) {
                FixSummary.setAllFixed(summaryCounter, false);
                switch (item.getCategory()) {
                    case 0:
                        FixSummary.incTrojanCount(summaryCounter);
                        break;
                    case 1:
                        FixSummary.incCautionCount(summaryCounter);
                        break;
                }
                // Items that cannot be fixed or are skipped stop here, so they never enable the
                // clean button.
                if (!item.isFixable() || ScanResultItem.isSkipped(item)) {
                    continue;
                }
                FixSummary.incFixableCount(summaryCounter);
                if (ScanResultItem.isChecked(item)) {
                    FixSummary.incSelectedCount(summaryCounter);
                }
            }
        }

    }

    private void refreshPlaceholder() {
    }

    /**
     * The header colour and icon follow fixState, while the status text and the button follow the
     * FixSummary tallies, so both must be current before this call.
     */
    private void updateHeaderAndButton() {
        if (getFixState() == FIX_RESULT_FAILED) {
            upLayout.setBgColor(UpLayoutColorBgView.COLORS[0], false);
        } else if (getFixState() == FIX_RESULT_PARTIAL) {
            upLayout.setBgColor(UpLayoutColorBgView.COLORS[1], false);
        } else {
            upLayout.setBgColor(UpLayoutColorBgView.COLORS[2], false);
        }

        if (getFixState() == FIX_RESULT_NONE) {
            upLayout.setIcon(hostActivity.getResources().getDrawable(R.drawable.av_main_result_safe),
                    hostActivity.getResources().getDimensionPixelSize(R.dimen.av_dp_84));
        } else {
            upLayout.setIcon(hostActivity.getResources().getDrawable(R.drawable.av_main_result_danger),
                    hostActivity.getResources().getDimensionPixelSize(R.dimen.av_dp_84));
        }


        // With trojans present, the text shows trojans plus cautions in yellow; for example, 2
        // trojans and 1 caution display 3. With cautions only, just the caution count is shown.
        if (FixSummary.getTrojanCount(summaryCounter) > 0) {
            upLayout.setStatusText(hostActivity.getResources().getString(
                    R.string.status_trojans_found, FixSummary.getTrojanCount(summaryCounter) + FixSummary.getCautionCount(summaryCounter)),
                    Color.YELLOW);
            upLayout.showStatusText(true);
        } else if (FixSummary.getCautionCount(summaryCounter) > 0) {
            upLayout.setStatusText(hostActivity.getResources().getString(
                    R.string.av_malware_res_caution_info_formatter, FixSummary.getCautionCount(summaryCounter)),
                    Color.TRANSPARENT);
            upLayout.showStatusText(true);
        } else {
            // This branch does not call showStatusText, so the text's visibility stays as the
            // earlier branches left it.
            upLayout.setStatusText(hostActivity.getResources().getString(R.string.status_safe), Color.TRANSPARENT);
        }

        // Priority order: all fixed shows the finished label, which onClick treats as leave.
        // Otherwise a selection shows its count, for example 2. Fixable items with nothing
        // selected show the no-choice label. With nothing fixable the bar is hidden.
        if (FixSummary.isAllFixed(summaryCounter)) {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.setBtnGreenText(hostActivity.getResources().getString(R.string.av_finished));
        } else if (FixSummary.getSelectedCount(summaryCounter) > 0) {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.setBtnGreenText(hostActivity.getResources().getString(
                    R.string.av_paysafe_scan_result_button_text_one_key_clean, FixSummary.getSelectedCount(summaryCounter)));
        } else if (FixSummary.getFixableCount(summaryCounter) > 0) {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.setBtnGreenText(hostActivity.getResources().getString(
                    R.string.av_paysafe_scan_result_button_text_one_key_clean_no_choice));
        } else {
            bottomBar.setVisibility(View.GONE);
        }

    }

    /**
     * When any virus or risk item is checked and unfixed, a one-button notice is shown and its
     * listener decides what follows. Otherwise the fix starts at once.
     */
    private void confirmFix() {
        if (hasUnfixedRebootItem()) {
            NoticeDialog dialog = new NoticeDialog(
                    hostActivity, hostActivity.getResources().getString(R.string.av_malware_app_notice),
                    hostActivity.getResources().getString(R.string.fix_reboot_remind));
            dialog.negativeButton.setVisibility(View.GONE);
            dialog.positiveButton.setText(hostActivity.getResources().getString(R.string.av_i_know));
            dialog.positiveButton.setOnClickListener(new RebootRemindClickListener(this, dialog));
            dialog.show();
        } else {
            startFix();
        }
    }

    /**
     * Offers skip or done for the case where every launcher is suspected. The two button listeners
     * and the key listener receive the dialog so they can close it and act on the fragment.
     */
    private void showLauncherDialog() {
        NoticeDialog dialog = new NoticeDialog(hostActivity,
                hostActivity.getResources().getString(R.string.av_malware_app_notice),
                Html.fromHtml(getResources().getString(R.string.fix_launcher)));
        dialog.negativeButton.setText(hostActivity.getResources().getString(R.string.av_dialog_skip));
        dialog.negativeButton.setOnClickListener(new LauncherSkipClickListener(this, dialog));
        dialog.positiveButton.setText(hostActivity.getResources().getString(R.string.av_done));
        dialog.positiveButton.setOnClickListener(new LauncherDoneClickListener(this, dialog));
        // The key listener is set as well, so a key press on the dialog is handled alongside the
        // buttons.
        dialog.setOnKeyListener(new LauncherDialogKeyListener(this, dialog));
        dialog.show();
    }

    /**
     * Starts DownloadService with a source address, a DownloadReceiver that reports back through a
     * Handler created on the calling thread, and a target file path. Without network nothing
     * starts. The target defaults to the sd card path.
     */
    private void downloadLauncherApk() {
        if (NetworkUtils.isAvailable(hostActivity)) {
            Intent intent = new Intent(hostActivity, DownloadService.class);
            intent.putExtra("url", "http://downloads.example/mzm/launcher-lite.apk");
            intent.putExtra("receiver", new DownloadReceiver(this, new Handler()));
            String path = SystemUtils.getSdcardPath();
            if (SuChecker.getInstance().isRooted() || RootDaemon.getInstance().hasRoot()) {
                // root installs it unasked: it stays in the app's own storage, where no other app can replace it
                path = hostActivity.getFilesDir().getAbsolutePath();
            }
            // With no root and no sd card path there is nowhere to save the file, so the service
            // is not started and only a debug log records the fact.
            if (path == null) {
                LogUtils.debug(TAG, "[DS] cannot get sdcard path.");
            } else {
                intent.putExtra("path", path + "/" + "360launcher.apk");
                hostActivity.startService(intent);
            }
        } else {
            LogUtils.warn(TAG, "network is unavailable.");
        }
    }

    /**
     * Loads the ignore list first, so the fix pass can tag its reports and broadcast results for
     * ignored packages. classifyFixState then picks the route described case by case below.
     */
    private void startFix() {
        loadIgnoreList();

        // No suspected launcher, or another launcher left, runs the fix. When every launcher is
        // suspected, the dialog shows if the network is up; for system launchers root is also
        // required. Otherwise the fix runs anyway. STATE_NONE matches no case.
        switch (classifyFixState()) {
            case STATE_NO_SUSPECTED_LAUNCHER:
                executeFixTask();
                break;
            case STATE_ALL_LAUNCHERS_SUSPECTED_SYSTEM:
                if (SuChecker.getInstance().isRooted() || RootDaemon.getInstance().hasRoot()) {
                    if (NetworkUtils.isAvailable(hostActivity)) {
                        showLauncherDialog();
                    } else {
                        executeFixTask();
                    }
                } else {
                    executeFixTask();
                }
                break;
            case STATE_OTHER_LAUNCHER_LEFT:
                executeFixTask();
                break;
            case STATE_ALL_LAUNCHERS_SUSPECTED_USER:
                if (NetworkUtils.isAvailable(hostActivity)) {
                    showLauncherDialog();
                } else {
                    executeFixTask();
                }
                break;
        }
    }

    private void executeFixTask() {
        // Needs a non-zero selection from the last refreshAll, otherwise only a toast is shown.
        if (FixSummary.getSelectedCount(summaryCounter) == 0) {
            Toast.makeText(hostActivity, R.string.av_malware_sel_fix_item, Toast.LENGTH_SHORT).show();
        } else if (fixTask == null) {
            fixTask = new FixTask(this);
            fixTask.execute();
        }
    }

    /**
     * Clears fixTask so a later fix can start, closes the progress dialog, and redraws from the
     * updated item flags.
     */
    private void onFixFinished() {
        fixTask = null;
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                // the dialog may already be detached
            }
        }
        // Only the tallies are rebuilt here; fixState keeps its last value until
        // computeSummaryState runs again, for example in onResume.
        refreshAll();
    }

    /**
     * Reads the comma-separated ignore list, lowercases it and stores each trimmed entry with -1.
     * For example, "A.b, c.d" gives the keys a.b and c.d. Entries already present are reset to -1,
     * so a package reported as -2 in an earlier pass can be reported again.
     */
    private void loadIgnoreList() {
        String apps = AvPreferences.getInstance().getIgnoredList();
        if (apps != null && !TextUtils.isEmpty(apps)) {
            String[] items = apps.toLowerCase().split(",");
            if (items != null) {
                for (String p : items) {
                    packageResults.put(p.trim(), -1);
                }
            }
        }
    }
    
    /**
     * Broadcasts a result only for an app found in packageResults, matched in lowercase, and only
     * once per entry. The entry moves to -2 before the broadcast, so later calls for it do
     * nothing. Receivers must hold the given permission to get the broadcast.
     */
    private void notifyPackageResult(String app, Integer result) {
        if (app == null || result == null) {
            return;
        }
        // The check and the change to -2 happen under one lock, so two calls for the same app
        // cannot both send.
        synchronized (this) {
            if (packageResults.containsKey(app.toLowerCase())) {
                if (((Integer) packageResults.get(app.toLowerCase()))
                        .intValue() != -2) {
                    packageResults.put(app.toLowerCase(), -2);
                    Intent intent = new Intent("com.qihoo360.action.mkiller.BROADCAST");
                    intent.putExtra("pkgName", app);
                    intent.putExtra("res", String.valueOf(result));

                    hostActivity.sendBroadcast(intent,
                            "com.qihoo360.permission.mkiller.ASSIST_MSAFE");

                    LogUtils.trace(TAG, "sendBroadcast ok pkgName=" + app + " result=" + result);
                }
            }
        }
        // Result 1, which fixAvItems passes on fix status 0, rewrites the stored list;
        // saveIgnoreList takes the same lock itself, after this block has released it.
        if (result.intValue() == 1) {
            saveIgnoreList();
        }
    }

    /**
     * A key that contains a slash is treated as a file path and counts only as an existing,
     * non-empty regular file. Otherwise a key that contains a dot is checked as an installed
     * package name. For example, /sdcard/a.apk takes the file test even though it has a dot, and a
     * key with neither character gives false.
     */
    private boolean isItemExisting(String key) {
        if (key.contains("/")) {
            File dst = new File(key);
            if (dst.exists() && dst.isFile() && dst.length() > 0) {
                return true;
            }
        } else if (key.contains(".") && AppUtils.isInstalled(hostActivity, key)) {
            return true;
        }
        return false;
    }

    /**
     * Writes back the entries that still exist and have not been reported. For example, {a.b: -1,
     * c.d: -2} stores "a.b", provided a.b is still installed.
     */
    private void saveIgnoreList() {
        StringBuilder builder = new StringBuilder();
        synchronized (this) {
            Iterator it = packageResults.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Integer value = (Integer) entry.getValue();
                if (isItemExisting(key) && value.intValue() != -2) {
                    builder.append(key);
                    builder.append(",");
                }
            }

        }
        String labels = builder.toString();
        // The trailing comma is cut off, and an empty builder stores an empty string.
        String val = TextUtils.isEmpty(labels) ? "" : labels.substring(0, labels.length() - 1);
        AvPreferences.getInstance().setIgnoredList(val);
    }

    /**
     * Runs the fix pass over the virus and risk items and returns one "path|reason" string per
     * failure. It sleeps between items and reaches the UI only through uiHandler messages, so it
     * must not run on the main thread. Without root it falls back to deletion, uninstall or
     * device-admin deactivation. With root it hands each path to RootDaemon and then checks the
     * result on disk.
     */
    private List fixAvItems() {
        LogUtils.debug("fix", "fixAvItems A");
        List list;

        // Reset at the start of each pass; only the native-file branch below sets it.
        needForceReboot = false;

        list = new ArrayList();

        // When both lists are empty, the pass returns an empty list and makes no daemon calls.
        if (ScanResultGroups.getVirusItems(scanResults) != null && ScanResultGroups.getVirusItems(scanResults).size() != 0 || ScanResultGroups.getRiskItems(scanResults) != null && ScanResultGroups.getRiskItems(scanResults).size() != 0) {
            LogUtils.debug("fix", "fixAvItems B");
            ArrayList avScanResultItems = new ArrayList();
            avScanResultItems.addAll(ScanResultGroups.getVirusItems(scanResults));
            avScanResultItems.addAll(ScanResultGroups.getRiskItems(scanResults));
            ArrayList nativeFileItems = new ArrayList();

            // First loop: every checked, installed APK item is stopped through the daemon before
            // the second loop touches any file, and native files (fileType 2) are gathered. Items
            // without a ScanResult are skipped here but still reach the second loop, unless
            // native-only mode replaces the list.
            for (Iterator it = avScanResultItems.iterator(); it.hasNext(); ) {
                ScanResultItem avScanResultItem = (ScanResultItem) it.next();
                LogUtils.debug("fix", "fixAvItems C");
                if (ScanResultItem.getScanResult(avScanResultItem) == null) {
                    continue;
                }
                if (ScanResultItem.getFileInfo(avScanResultItem).fileType == 2) {
                    nativeFileItems.add(avScanResultItem);
                } else if (ScanResultItem.getFileInfo(avScanResultItem).fileType == 1 && ScanResultItem.getFileInfo(avScanResultItem).apkInfo.isInstalled && ScanResultItem.isChecked(avScanResultItem)) {
                    try {
                        LogUtils.debug("fix", "fixAvItems D");
                        RootDaemon.getInstance().stopPackage(ScanResultItem.getFileInfo(avScanResultItem).apkInfo.packageName);
                    } catch (Exception e) {
                        LogUtils.verbose(TAG, "e : " + e.getMessage());
                    }
                }
            }

            LogUtils.debug("fix", "fixAvItems E");

            // The stored flag defaults to true and flips on every pass. A pass with native files
            // and the flag true handles only those files and forces a reboot, then stores false.
            // The next pass handles all items and stores true again.
            boolean needRebootSave = AppSettings.getPrefs().getBoolean("key_need_force_reboot", true);
            if (nativeFileItems.size() > 0 && needRebootSave) {
                LogUtils.debug("fix", "fixAvItems F");
                needForceReboot = true;
                avScanResultItems.clear();
                avScanResultItems.addAll(nativeFileItems);
            }

            // The flag is written even when no native files were found, so the alternation
            // advances on every pass.
            try {
                AppSettings.getPrefs().putBoolean("key_need_force_reboot", !needRebootSave);
            } catch (Exception e) {
                LogUtils.debug("fix", "fixAvItems F_01 " + e.getMessage());
            }

            LogUtils.debug("fix", "fixAvItems F_02");

            for (Iterator it = avScanResultItems.iterator(); it.hasNext(); ) {
                LogUtils.debug("fix", "fixAvItems F_03");
                ScanResultItem avScanResultItem = (ScanResultItem) it.next();
                ScanResult si = null;
                VirusRecord avVirus = null;
                try {
                    if (ScanResultItem.getScanResult(avScanResultItem) != null) {
                        si = ScanResultItem.getScanResult(avScanResultItem);
                    } else {
                        LogUtils.debug("fix", "fixAvItems F_04");
                        si = null;
                    }
                    if (ScanResultItem.getVirus(avScanResultItem) != null) {
                        avVirus = ScanResultItem.getVirus(avScanResultItem);
                    } else {
                        LogUtils.debug("fix", "fixAvItems F_05");
                    }
                } catch (Exception e) {
                    LogUtils.debug("fix", "fixAvItems F_06" + e.getMessage());
                }

                // Unchecked items, items whose status is not 0 and items already fixed are passed
                // over without a progress message.
                if (!ScanResultItem.isChecked(avScanResultItem) || ScanResultItem.getStatus(avScanResultItem) != 0 || avScanResultItem.isFixed()) {
                    LogUtils.debug("fix", "fixAvItems H");
                    continue;
                }
                // Each item that is worked on gets a progress message and a 500 ms pause before
                // work starts.
                uiHandler.obtainMessage(FixHandler.MSG_FIXING, avScanResultItem).sendToTarget();
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                LogUtils.debug("fix", "fixAvItems I");

                // Launchers are only held back when classifyFixState finds the suspected count
                // equal to the installed launcher count. With root, such an item is unchecked and
                // skipped unless a specific launcher package is installed. Without root, only
                // non-system launchers are held back that way; system ones go ahead.
                if (ScanResultItem.isChecked(avScanResultItem) && ScanResultItem.isLauncher(avScanResultItem)) {
                    LogUtils.debug("fix", "fixAvItems J");
                    int s = classifyFixState();
                    if (s == STATE_ALL_LAUNCHERS_SUSPECTED_SYSTEM || s == STATE_ALL_LAUNCHERS_SUSPECTED_USER) {
                        if (SuChecker.getInstance().isRooted() || RootDaemon.getInstance().hasRoot()) {
                            LogUtils.debug("fix", "fixAvItems K");
                            if (!AppUtils.isInstalled(hostActivity, "com.qihoo360.launcher")) {
                                LogUtils.debug("fix", "fixAvItems L");
                                LogUtils.warn(
                                        TAG,
                                        "ignore this launcher(" + ScanResultItem.getAppName(avScanResultItem) + "=" + ScanResultItem.getPackageName(avScanResultItem) + ") "
                                                + "s=" + s + " " + "p=" + avScanResultItem.path);
                                ScanResultItem.setChecked(avScanResultItem, false);
                                // With launcherSkipCount starting at 0, the toast shows for the
                                // first two skips only; the no-root branch below toasts on every
                                // skip.
                                if (launcherSkipCount < 2) {
                                    launcherSkipCount++;
                                    uiHandler.obtainMessage(FixHandler.MSG_TOAST, hostActivity.getString(R.string.skip_launcher)).sendToTarget();
                                }
                                LogUtils.debug("fix", "fixAvItems M");
                                continue;
                            }
                        } else {
                            LogUtils.debug("fix", "fixAvItems N");
                            if (!AppUtils.isSystemApp(hostActivity, ScanResultItem.getPackageName(avScanResultItem))) {
                                LogUtils.debug("fix", "fixAvItems O : not SystemAp");
                                if (!AppUtils.isInstalled(hostActivity, "com.qihoo360.launcher")) {
                                    LogUtils.warn(
                                            TAG,
                                            "ignore this launcher(" + ScanResultItem.getAppName(avScanResultItem) + "=" + ScanResultItem.getPackageName(avScanResultItem) + ") "
                                                    + "s=" + s + " " + "p=" + avScanResultItem.path);
                                    ScanResultItem.setChecked(avScanResultItem, false);

                                    uiHandler.obtainMessage(FixHandler.MSG_TOAST, hostActivity.getString(R.string.skip_launcher)).sendToTarget();

                                    LogUtils.debug("fix", "fixAvItems P");
                                    continue;
                                }
                            } else {
                                LogUtils.debug("fix", "fixAvItems Q");
                            }
                        }
                    }
                }
                LogUtils.debug("fix", "fixAvItems R");
                String virusPath = null;
                String virusPkgName = null;

                // The path comes from the ScanResult when there is one, otherwise from the virus
                // record. The package name is set only when the file has APK info.
                if (si != null) {
                    virusPath = si.fileInfo.filePath;
                    if (si.fileInfo.apkInfo != null) {
                        virusPkgName = si.fileInfo.apkInfo.packageName;
                    } else {
                        virusPkgName = null;
                    }
                } else if (avVirus != null) {
                    virusPath = avVirus.path;
                }

                LogUtils.debug("fix", "fixAvItems S virus : " + virusPath);

                // The hit is counted before the fix, so isRepeatedHit below already sees it; a
                // path seen once in an earlier run is a repeat now.
                recordSystemHit(virusPath);

                boolean hasRoot = RootDaemon.getInstance().hasRoot();

                // Every no-root case ends at the continue below, so the marker scan, the daemon
                // calls and the result broadcasts further down run only with root.
                if (!hasRoot) {
                    LogUtils.debug("fix", "fixAvItems T : has no root");
                    if (si == null) {
                        LogUtils.debug("fix", "fixAvItems U");
                        fixFailed = true;
                        StatReporter.getInstance(hostActivity).report("KEY_FIX_VIRUS", "", String.format("%s_%s_0", "FIX_FAILED_NO_ROOT_SBIN", virusPath));
                        HashMap params = new HashMap();
                        params.put("msg", "java#FIX_FAILED_NO_ROOT_SBIN#avScanResultItem1 == null");
                        EventReporter.report(hostActivity, "fixfailed", params);

                        list.add(virusPath + "|no_root");
                    } else if (si.fileInfo.apkInfo == null) {
                        LogUtils.debug("fix", "fixAvItems V");
                        if (!(new File(virusPath)).canWrite()) {
                            LogUtils.debug("fix", "fixAvItems W");
                            fixFailed = true;
                            StatReporter.getInstance(hostActivity).report("KEY_FIX_VIRUS", "", String.format("%s_%s_0", "FIX_FAILED_NO_ROOT_ELF", virusPath));
                            HashMap params = new HashMap();
                            params.put("msg", "java#FIX_FAILED_NO_ROOT_ELF");
                            EventReporter.report(hostActivity, "fixfailed", params);

                            list.add(virusPath + "|no_root");
                        }
                        LogUtils.debug("fix", "fixAvItems X");
                    } else {
                        LogUtils.debug("fix", "fixAvItems Y");

                        // A built-in APK that is not writable cannot be removed without root, so
                        // it is reported as a failure.
                        if (si.fileInfo.apkInfo.isBuiltin()) {
                            LogUtils.debug("fix", "fixAvItems Z");
                            if (!(new File(virusPath)).canWrite()) {
                                LogUtils.debug("fix", "fixAvItems AA");
                                fixFailed = true;
                                String fixReport;
                                // Report strings end in _1 when the package came from the ignore
                                // list and in _0 otherwise; %8d pads the leading code to eight
                                // characters.
                                if (packageResults.keySet().contains(si.fileInfo.apkInfo.packageName)) {
                                    fixReport = String.format("%8d_%s_1", 0x23, virusPath);
                                } else {
                                    fixReport = String.format("%8d_%s_0", 0x23, virusPath);
                                }
                                StatReporter.getInstance(hostActivity).report("KEY_FIX_VIRUS", "", fixReport);
                                HashMap params = new HashMap();
                                params.put("msg", "java#FIX_FAILED_NO_ROOT_BUILTIN_APK#" + virusPath);
                                EventReporter.report(hostActivity, "fixfailed", params);

                                list.add(virusPath + "|built_in_no_root");
                            }
                        } else {
                            LogUtils.debug("fix", "fixAvItems BB");
                            // An APK that is not installed is deleted directly. If it is still
                            // present and non-empty, the item stays unfixed and is reported as
                            // failed. Otherwise the item is marked fixed.
                            if (!si.fileInfo.apkInfo.isInstalled) {
                                LogUtils.debug("fix", "fixAvItems FF");

                                new File(virusPath).delete();
                                File apkFile = new File(virusPath);
                                if (apkFile.exists() && apkFile.length() > 0L) {
                                    LogUtils.debug("fix", "fixAvItems GG");
                                    String fixReport;
                                    ArrayList sdcardStoragePaths = StorageUtils.getSdcardPaths(hostActivity);
                                    if (sdcardStoragePaths != null && sdcardStoragePaths.size() > 0) {
                                        String sdcardPath;
                                        for (Iterator sdcardIt = sdcardStoragePaths.iterator(); sdcardIt.hasNext(); ) {
                                            sdcardPath = (String) sdcardIt.next();
                                            // Each sd card root that the path contains may raise a
                                            // toast, within the cap of two over the fragment's
                                            // life.
                                            if (si.fileInfo.filePath.contains(sdcardPath) && sdcardBrokenCount < 2) {
                                                LogUtils.debug("fix", "fixAvItems HH");
                                                sdcardBrokenCount++;
                                                uiHandler.obtainMessage(FixHandler.MSG_TOAST, hostActivity.getString(R.string.broken_sdcard)).sendToTarget();
                                            }
                                        }
                                    }
                                    ScanResultItem.setFixed(avScanResultItem, false);
                                    if (packageResults.keySet().contains(si.fileInfo.apkInfo.packageName)) {
                                        fixReport = String.format("%8d_%s_1", 0x20, virusPath);
                                    } else {
                                        fixReport = String.format("%8d_%s_0", 0x20, virusPath);
                                    }
                                    StatReporter.getInstance(hostActivity).report("KEY_FIX_VIRUS", "", fixReport);
                                    HashMap params = new HashMap();
                                    params.put("msg", "java#FIX_FAILED_NO_ROOT_RM_APK#" + virusPath);
                                    EventReporter.report(hostActivity, "fixfailed", params);
                                    list.add(virusPath + "|sdcard_no_root");
                                    fixFailed = true;
                                    LogUtils.debug("fix", "fixAvItems II");
                                } else {
                                    LogUtils.debug("fix", "fixAvItems JJ");
                                    ScanResultItem.setFixed(avScanResultItem, true);
                                    String fixReport;
                                    if (packageResults.keySet().contains(si.fileInfo.apkInfo.packageName)) {
                                        fixReport = String.format("0_%s_1", virusPath);
                                    } else {
                                        fixReport = String.format("0_%s_0", virusPath);
                                    }
                                    StatReporter.getInstance(hostActivity).report("KEY_FIX_VIRUS", "", fixReport);

                                }
                            } else {
                                // An app with an active device admin cannot be uninstalled yet. It
                                // is queued and deactivation is requested, and onActivityResult
                                // uninstalls it later; otherwise the uninstall starts now. Neither
                                // case marks the item fixed here.
                                LogUtils.debug("fix", "fixAvItems CC");
                                if (DeviceAdminHelper.isActive(hostActivity, si.fileInfo.apkInfo.packageName)) {
                                    LogUtils.debug("fix", "fixAvItems DD");
                                    DeviceAdminHelper.prepare();
                                    pendingUninstallPkgs.add(si.fileInfo.apkInfo.packageName);
                                    DeviceAdminHelper.requestDeactivate(hostActivity, si.fileInfo.apkInfo.packageName, REQUEST_DEVICE_ADMIN);
                                } else {
                                    LogUtils.debug("fix", "fixAvItems EE");
                                    PackageHelper.uninstall(hostActivity, si.fileInfo.apkInfo.packageName);
                                }
                            }
                        }
                    }
                    continue;
                }

                LogUtils.debug("fix", "fixAvItems KK");
                // Checks 20 candidate paths, each of the four names in each of the five
                // directories. A file counts when it exists and its length is not exactly 1 byte.
                String markerNames[] = {
                        "cmd.icu", "grd.icu", "mntr.icu", "tmr.icu"
                };
                
                String markerDirs[] = {
                        "/system/usr/icu", "/system/usr/idc", "/system/usr/ikm", "/system/usr/iku", "/system/usr/share"
                };
                List filesToDelete = new ArrayList();
                for (int i = 0; i < markerDirs.length; i++)
                    for (int j = 0; j < markerNames.length; j++) {
                        File file = new File(markerDirs[i] + "/" + markerNames[j]);
                        if (file.exists() && file.length() != 1L) {
                            LogUtils.verbose(TAG, "exists : " + file.getAbsolutePath());
                            filesToDelete.add(file.getAbsolutePath());
                        } else {
                            if (file.length() == 1L) {
                                LogUtils.verbose(TAG, file.getAbsolutePath() + " size = 1");
                            }
                            LogUtils.verbose(TAG, "not exists: " + file.getAbsolutePath());
                        }
                    }

                LogUtils.debug("fix", "fixAvItems LL");
                // If any candidate counts, those files plus three /system/bin entries are
                // force-deleted through the daemon and the device is told to reboot. The scan is
                // repeated for every item that reaches this point.
                if (filesToDelete.size() > 0) {
                    filesToDelete.add("/system/bin/debuggerd");
                    filesToDelete.add("/system/bin/ca");
                    filesToDelete.add("/system/bin/spc");
                    int k = 0;
                    while (k < filesToDelete.size()) {
                        String s = (String) filesToDelete.get(k);
                        LogUtils.debug("fix", "fixAvItems MM");
                        RootDaemon.getInstance().forceDelete(s);
                        k++;
                    }
                    LogUtils.verbose(TAG, "reboot now");
                    LogUtils.debug("fix", "fixAvItems NN");
                    RootDaemon.getInstance().reboot("cleanVirus");
                } else {
                    LogUtils.verbose(TAG, "can not found spc");
                }
                LogUtils.debug("fix", "fixAvItems OO");

                // For /sbin paths the root filesystem is remounted writable and /sbin opened up by
                // shell before the checks below.
                if (virusPath.startsWith("/sbin")) {
                    LogUtils.debug("fix", "fixAvItems PP");
                    ShellUtils.exec("mount -w -o remount /", "5");
                    ShellUtils.exec("chmod -R 777 /sbin", "5");

                    File file = new File("/sbin/");
                    if (file.canRead()) {
                        file = new File(virusPath);
                        if (file.exists()) {
                            LogUtils.debug("fix", "fixAvItems QQ");
                            // When cloud queries are allowed, the file is checked again. A query
                            // that returns 0 with one item whose riskClass is below 600 marks the
                            // item fixed and skips the daemon fix. The finally block still closes
                            // the scanner on that continue.
                            if (SystemUtils.canCloudQuery(hostActivity)) {
                                ArrayList scanList = new ArrayList();
                                CloudScanner scanner = null;
                                try {
                                    scanner = CloudScanner.getInstance(App.getContext());
                                    FileInfo fileInfo = new FileInfo(virusPath, 2, 0);
                                    scanList.add(new CloudScanItem(new ScanResult(fileInfo)));
                                    if (scanner.query(scanList) == 0) {
                                        if (scanList.size() == 1) {
                                            CloudScanItem cloudItem = (CloudScanItem) scanList.get(0);
                                            if (cloudItem.result.riskClass < 600) {
                                                ScanResultItem.setFixed(avScanResultItem, true);
                                                LogUtils.debug("fix", "fixAvItems RR");
                                                continue;
                                            }
                                        }
                                    } else {

                                        LogUtils.debug("fix", "fixAvItems SS");
                                        LogUtils.debug(TAG, "Failed to net query");

                                    }
                                } catch (IOException e) {
                                    LogUtils.debug(TAG, "", e);
                                } finally {
                                    try {
                                        if (scanner != null) {
                                            scanner.close();
                                        }
                                    } catch (Exception ignore) {
                                    }
                                }
                                LogUtils.debug("fix", "fixAvItems TT");
                            }
                        } else {
                            LogUtils.debug(TAG, "file not exist: " + virusPath);
                        }
                    } else {
                        LogUtils.debug(TAG, "cannot read sbin. ");
                    }
                }

                LogUtils.debug("fix", "fixAvItems UU");

                // When root is present and the item's package holds an active device admin, the
                // lock-screen password file is removed by shell before the fix.
                if (si != null && si.fileInfo != null && si.fileInfo.apkInfo != null && DeviceAdminHelper.isActive(hostActivity, si.fileInfo.apkInfo.packageName)) {
                    DeviceAdminHelper.prepare();
                    ShellUtils.exec("rm /data/system/password.key", "5");
                    LogUtils.debug("fix", "fixAvItems VV");
                }

                // The value -1 means no fix was attempted. It stays -1 when sub-level 4 finds no
                // dummy file, which then counts as a failure below.
                int fixStatus = -1;
                LogUtils.debug("fix", "fixAvItems WW");
                // Findings under /system are reported together with the file's MD5.
                if (virusPath.startsWith("/system")) {
                    HashMap params = new HashMap();
                    params.put("path", virusPath);
                    params.put("md5", SystemUtils.getFileMd5(virusPath));
                    EventReporter.report(App.getContext(), "system_virus", params);
                }
                LogUtils.debug("fix", "fixAvItems XX");

                // /sbin paths go to fixSbinFile without the leading slash; for example, /sbin/x
                // becomes sbin/x.
                if (virusPath.startsWith("/sbin")) {
                    String tarFilePath = virusPath.substring(1);
                    LogUtils.debug("fix", "fixAvItems YY");
                    LogUtils.debug("fix", "fixAvItems ZZ");
                    fixStatus = RootDaemon.getInstance().fixSbinFile(tarFilePath);
                } else {
                    long fixExtra = 0L;
                    LogUtils.debug("fix", "fixAvItems BBB");
                    // If the item stored a signature and the file's current signature differs, no
                    // daemon call is made and status 0 is assumed.
                    boolean signatureMatches = true;
                    if (ScanResultItem.getSignature(avScanResultItem) != null
                            && !ScanResultItem.getSignature(avScanResultItem).equals(SignatureUtils.getFileSignature(avScanResultItem.path))) {
                        signatureMatches = false;
                    }
                    if (signatureMatches) {
                        LogUtils.debug("fix", "fixAvItems CCC");
                        // The lowest bit of fixExtra is set when this path is a repeat hit.
                        if (isRepeatedHit(virusPath)) {
                            fixExtra |= 1L;
                            LogUtils.debug("fix", "fixAvItems DDD");
                        }
                        LogUtils.verbose(TAG, "F:" + virusPath + ":" + fixExtra);
                        // A package name means an APK: it is uninstalled by shell and given a
                        // second to finish before its file is fixed.
                        if (virusPkgName != null) {
                            LogUtils.debug("fix", "fixAvItems EEE");
                            ShellUtils.exec("pm uninstall " + virusPkgName, "5");
                            SystemClock.sleep(1000L);
                        }
                        LogUtils.debug("fix", "fixAvItems FFF ScanResultItem.kSubLevel"
                                + ScanResultItem.getSubLevel(avScanResultItem));
                        // Sub-level 4 overwrites the file with the extracted dummy asset and
                        // sub-level 6 calls cleanFile. Every other value, listed or not, calls
                        // fixFile with the same arguments.
                        switch (ScanResultItem.getSubLevel(avScanResultItem)) {
                            case 0:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                            case 1:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                            case 2:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                            case 3:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                            case 4:
                                String dummyPath = FileHelper.extractAsset(hostActivity, "dummy");
                                if (new File(dummyPath).exists()) {
                                    fixStatus = RootDaemon.getInstance().replaceFile(dummyPath, virusPath);
                                }
                                break;
                            case 5:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                            case 6:
                                fixStatus = RootDaemon.getInstance().cleanFile(virusPath, virusPkgName, fixExtra);
                                break;
                            case 7:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                            case 8:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                            case 9:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                            default:
                                fixStatus = RootDaemon.getInstance().fixFile(virusPath, virusPkgName, fixExtra);
                                break;
                        }
                    } else {
                        fixStatus = 0;
                    }

                    LogUtils.debug("fix", "fixAvItems GGG");

                    // Clears the hit count only when fixStatus is 0.
                    removeSystemHit(virusPath, Integer.valueOf(fixStatus));

                    // Non-APK items are reported under their path and APK items under their
                    // package name. An uninstalled APK whose path contains /sdcard is reported
                    // only if the path also contains /storage. A fixStatus of 0 is passed as
                    // result 1.
                    if (si == null || si.fileInfo.apkInfo == null) {
                        notifyPackageResult(avScanResultItem.path, Integer.valueOf(fixStatus == 0 ? 1 : 0));
                        LogUtils.debug("fix", "fixAvItems III");
                    } else if (!ScanResultItem.getScanResult(avScanResultItem).fileInfo.apkInfo.isInstalled) {
                        if (!ScanResultItem.getScanResult(avScanResultItem).fileInfo.filePath.toLowerCase().contains("/sdcard")) {
                            notifyPackageResult(ScanResultItem.getPackageName(avScanResultItem), Integer.valueOf(fixStatus == 0 ? 1 : 0));
                            LogUtils.debug("fix", "fixAvItems HHH");
                        } else if (ScanResultItem.getScanResult(avScanResultItem).fileInfo.filePath.toLowerCase().contains("/storage")) {
                            notifyPackageResult(ScanResultItem.getPackageName(avScanResultItem), Integer.valueOf(fixStatus == 0 ? 1 : 0));
                            LogUtils.debug("fix", "fixAvItems HHH");
                        }
                    } else {
                        notifyPackageResult(ScanResultItem.getPackageName(avScanResultItem), Integer.valueOf(fixStatus == 0 ? 1 : 0));
                        LogUtils.debug("fix", "fixAvItems HHH");
                    }

                    // Items flagged for follow-up run FixFollowUp after their fix, whatever the
                    // status.
                    if (ScanResultItem.needsFollowUp(avScanResultItem)) {
                        LogUtils.debug("fix", "fixAvItems JJJ");
                        FixFollowUp.run(hostActivity);
                    }
                }

                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogUtils.debug("fix", "fixAvItems KKK");
                // Success here needs status 0 and a path that does not end in .apk. APK paths
                // always go to the else branch, where success depends on whether the file is gone.
                if (fixStatus == 0 && !virusPath.toLowerCase().endsWith(".apk")) {
                    LogUtils.debug("fix", "fixAvItems LLL");
                    ScanResultItem.setFixed(avScanResultItem, true);
                    StatReporter.getInstance(hostActivity).report("KEY_FIX_VIRUS", "", String.format("%8d_%s_0", fixStatus, virusPath));
                } else {
                    LogUtils.debug("fix", "fixAvItems MMM");
                    fixFailed = true;
                    ScanResultItem.setFixed(avScanResultItem, false);
                    // Any item that lands here cancels the forced reboot for the whole pass.
                    needForceReboot = false;
                    // For sub-levels other than 4, the file is deleted directly when writable. If
                    // it is then gone or empty, the item counts as fixed and fixFailed and the
                    // status are reset.
                    if (ScanResultItem.getSubLevel(avScanResultItem) != 4) {
                        File dstFile = new File(virusPath);
                        if (dstFile.exists() && dstFile.canWrite()) {
                            dstFile.delete();
                            LogUtils.debug("fix", "fixAvItems NNN");
                        }
                        if (!dstFile.exists() || dstFile.length() == 0L) {
                            LogUtils.debug("fix", "fixAvItems OOO");
                            ScanResultItem.setFixed(avScanResultItem, true);
                            String fixReport;
                            if (si != null && si.fileInfo != null && si.fileInfo.apkInfo != null && packageResults.keySet().contains(si.fileInfo.apkInfo.packageName)) {
                                fixReport = String.format("0_%s_1", virusPath);
                            } else {
                                fixReport = String.format("0_%s_0", virusPath);
                            }
                            StatReporter.getInstance(hostActivity).report("KEY_FIX_VIRUS", "", fixReport);
                            fixFailed = false;
                            fixStatus = 0;
                        } else {
                            LogUtils.debug("fix", "fixAvItems PPP");
                            // Second attempt through the daemon; a file that is still present
                            // afterwards is reported with the current status, with card toasts
                            // where its path lies under a card root.
                            RootDaemon.getInstance().forceDelete(virusPath);
                            if (dstFile.exists()) {
                                LogUtils.debug("fix", "fixAvItems QQQ");
                                fixFailed = true;
                                String fixReport;

                                ArrayList sdcardPaths = StorageUtils.getSdcardPaths(hostActivity);
                                if (sdcardPaths != null && sdcardPaths.size() > 0) {

                                    String sdcardPath;
                                    for (Iterator sdcardIt = sdcardPaths.iterator(); sdcardIt.hasNext(); ) {
                                        sdcardPath = (String) sdcardIt.next();
                                        if (si != null && si.fileInfo != null && si.fileInfo.filePath.contains(sdcardPath) && sdcardBrokenCount < 2) {
                                            LogUtils.debug("fix", "fixAvItems RRR");
                                            sdcardBrokenCount++;
                                            uiHandler.obtainMessage(FixHandler.MSG_TOAST, hostActivity.getString(R.string.broken_sdcard)).sendToTarget();
                                        }
                                    }
                                }
                                if (si != null && si.fileInfo != null && si.fileInfo.apkInfo != null && packageResults.keySet().contains(si.fileInfo.apkInfo.packageName)) {
                                    fixReport = String.format("%8d_%s_1", fixStatus, virusPath);
                                } else {
                                    fixReport = String.format("%8d_%s_0", fixStatus, virusPath);
                                }
                                LogUtils.debug("fix", "fixAvItems SSS");
                                StatReporter.getInstance(hostActivity).report("KEY_FIX_VIRUS", "", fixReport);
                            } else {
                                // The daemon delete worked, so fixFailed is cleared, but fixStatus
                                // stays non-zero and the path is still added to the failure list
                                // below.
                                LogUtils.debug("fix", "fixAvItems TTT");
                                fixFailed = false;
                            }
                        }
                    }

                    LogUtils.debug("fix", "fixAvItems UUU");

                    // Reports the daemon's last error only when it is non-empty.
                    if (fixFailed) {
                        LogUtils.debug("fix", "fixAvItems VVV");
                        String msg = RootDaemon.getInstance().getLastError();
                        if (!msg.equals("")) {
                            LogUtils.info(TAG, msg);
                            HashMap params = new HashMap();
                            params.put("msg", msg);
                            EventReporter.report(hostActivity, "fixfailed", params);
                        }
                    }
                }

                // Any non-zero status at this point, including the -1 of an unattempted fix, adds
                // a has_root failure entry.
                if (fixStatus != 0) {
                    LogUtils.error(TAG, "[E] !!!!! fix failed with root : " + virusPath);
                    list.add(virusPath + "|has_root");
                    LogUtils.debug("fix", "fixAvItems WWW");
                }

                // rootFixDone needs both a zero status and daemon root at this moment.
                if (fixStatus == 0 && RootDaemon.getInstance().hasRoot()) {
                    rootFixDone = true;
                }

            }
            // Still true only if this was a native-only pass and no item took the failure branch.
            if (needForceReboot) {
                LogUtils.debug("fix", "fixAvItems XXX");
                RootDaemon.getInstance().reboot("cleanVirus");
            }
            // Runs at the end of every pass that had items, after the optional reboot call.
            RootDaemon.getInstance().finishFix();
            LogUtils.debug("fix", "fixAvItems ZZZ");

        }
        // Empty when nothing failed or both lists were empty.
        return list;
    }

    /**
     * True when the path contains any list entry as a substring; for example, the entry
     * /system/app matches /system/app/x.apk. A null or empty list gives false.
     */
    private boolean containsAny(ArrayList list, String app) {
        if (list != null) {
            Iterator iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!app.contains((String) iterator.next()));
            return true;
        }
        return false;
    }

    /**
     * Gathers checked, unfixed launcher items from the virus and risk lists whose paths match no
     * excluded path, then compares their number with the installed launchers. Examples: 2
     * launchers and 1 suspected give STATE_OTHER_LAUNCHER_LEFT. 2 and 2 with one non-system give
     * STATE_ALL_LAUNCHERS_SUSPECTED_USER. 2 and 2, all system, give
     * STATE_ALL_LAUNCHERS_SUSPECTED_SYSTEM. 1 and 2 give STATE_NONE.
     */
    private int classifyFixState() {
        int retVal = STATE_NONE;
        // Cleared first so each call lists only what it finds; a package present in both lists is
        // added twice and counts twice below.
        suspectedPackages.clear();
        boolean hasSuspectedLauncher = false;
        boolean hasSuspectedUserApp = false;
        ArrayList whitelist = SystemUtils.getExcludedPaths(hostActivity);
        for (ScanResultItem item : ScanResultGroups.getVirusItems(scanResults)) {
            if (ScanResultItem.isLauncher(item)
                    && ScanResultItem.isChecked(item)) {
                if (item.isFixed()) {
                    continue;
                }
                if (!containsAny(whitelist, item.path)) {
                    suspectedPackages.add(ScanResultItem.getPackageName(item));
                    if (!AppUtils.isSystemApp(hostActivity, ScanResultItem
                            .getPackageName(item))) {
                        hasSuspectedUserApp = true;
                    }
                    hasSuspectedLauncher = true;
                }
            }
        }

        for (ScanResultItem item : ScanResultGroups.getRiskItems(scanResults)) {
            if (ScanResultItem.isLauncher(item)
                    && ScanResultItem.isChecked(item)) {
                if (item.isFixed()) {
                    continue;
                }
                if (!containsAny(whitelist, item.path)) {
                    suspectedPackages.add(ScanResultItem.getPackageName(item));
                    if (!AppUtils.isSystemApp(hostActivity, ScanResultItem
                            .getPackageName(item))) {
                        hasSuspectedUserApp = true;
                    }
                    hasSuspectedLauncher = true;
                }
            }
        }

        // No launcher among the checked, unfixed items leaves the fix free to run.
        if (!hasSuspectedLauncher) {
            retVal = STATE_NO_SUSPECTED_LAUNCHER;
        } else {
            HashMap launchers = AppUtils.getLaunchers(hostActivity);

            // More suspects than installed launchers leaves retVal at STATE_NONE, with only a
            // debug log.
            if (launchers.size() < suspectedPackages.size()) {
                LogUtils.debug(TAG, "[CLA] not suspected result. ");
            } else if (launchers.size() > suspectedPackages.size()) {
                retVal = STATE_OTHER_LAUNCHER_LEFT;
            } else if (launchers.size() == suspectedPackages.size()) {
                if (hasSuspectedUserApp) {
                    retVal = STATE_ALL_LAUNCHERS_SUSPECTED_USER;
                } else {
                    retVal = STATE_ALL_LAUNCHERS_SUSPECTED_SYSTEM;
                }
            }
        }
        return retVal;
    }

    /**
     * Returns true at the first checked, unfixed item, searching the virus items and then the risk
     * items. Returns false when neither list has one, including when both are empty.
     */
    private boolean hasUnfixedRebootItem() {
        Iterator it = ScanResultGroups.getVirusItems(scanResults).iterator();
        ScanResultItem item;
        do {
            if (!it.hasNext()) {
                it = ScanResultGroups.getRiskItems(scanResults).iterator();
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                    item = (ScanResultItem) it.next();
                } while (!ScanResultItem.isChecked(item) || item.isFixed());
                return true;
            }
            item = (ScanResultItem) it.next();
        } while (!ScanResultItem.isChecked(item) || item.isFixed());
        return true;
    }

    /**
     * Unchecks every launcher item in both lists, fixed or not, so the selection no longer
     * includes them.
     */
    private void uncheckLaunchers() {
        Iterator iterator = ScanResultGroups.getVirusItems(scanResults).iterator();
        while (iterator.hasNext()) {
            ScanResultItem item = (ScanResultItem) iterator.next();
            if (ScanResultItem.isLauncher(item)) {
                ScanResultItem.setChecked(item, false);
            }
        }

        iterator = ScanResultGroups.getRiskItems(scanResults).iterator();
        while (iterator.hasNext()) {
            ScanResultItem item = (ScanResultItem) iterator.next();
            if (ScanResultItem.isLauncher(item)) {
                ScanResultItem.setChecked(item, false);
            }
        }
        // State and tallies are recomputed so the button count drops by the launchers just
        // unchecked.
        computeSummaryState();
        refreshAll();
    }

    /**
     * Delegates to fixAvItems; its callers get the same failure list.
     */
    private List fixVirusItems() {
        return fixAvItems();
    }

    /**
     * One-button notice telling the user a reboot is needed; the given listener decides what its
     * button does.
     */
    private void showRebootNotice() {
        NoticeDialog dialog = new NoticeDialog(
                hostActivity,
                hostActivity.getResources().getString(R.string.av_malware_app_notice),
                hostActivity.getResources().getString(R.string.av_need_reboot));
        dialog.negativeButton.setVisibility(View.GONE);
        dialog.positiveButton.setText(hostActivity.getResources().getString(R.string.av_i_know));
        dialog.positiveButton.setOnClickListener(new RebootNoticeClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Opens FixFailureActivity with a mode chosen from root and device-admin status: 3 for root
     * with admin, 4 for root without, 5 for no root with admin, 6 for no root without.
     */
    private void showFixFailureDialog() {
        // The non-short-circuit | makes both root checks run even when the first is already true.
        boolean hasRoot = RootDaemon.getInstance().hasRoot() | SuChecker.getInstance().isRooted();
        boolean hasDeviceAdmin = PackageHelper.hasDeviceAdmin(App.getContext());
        if (hasRoot) {
            if (hasDeviceAdmin) {
                FixFailureActivity.start(hostActivity, 3);
            } else {
                FixFailureActivity.start(hostActivity, 4);
            }
        } else {
            if (hasDeviceAdmin) {
                FixFailureActivity.start(hostActivity, 5);
            } else {
                FixFailureActivity.start(hostActivity, 6);
            }
        }
    }

}
