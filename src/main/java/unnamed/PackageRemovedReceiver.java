/*
 * On a package broadcast, marks every scan item of that package as fixed and passes the package's
 * result (1) to the fragment. It then either recomputes the summary and refreshes the list at once
 * or, while the progress dialog is showing, sets the fragment's pending refresh flag instead.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qihoo.mkiller.ui.index.MainResultFragment;

/** A removed package: its items are fixed. */
public class PackageRemovedReceiver extends BroadcastReceiver {

    private final MainResultFragment fragment;

    public PackageRemovedReceiver(MainResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A data URI of package:com.example.Virus yields com.example.Virus, which is compared
        // exactly, case included, with each item's package name.
        String packageName = intent.getData().getSchemeSpecificPart();
        for (ScanResultItem item : ScanResultGroups.getAllItems(MainResultFragment.getScanResults(fragment))) {
            if (packageName.equals(ScanResultItem.getPackageName(item))) {
                ScanResultItem.setFixed(item, true);
            }
        }
        MainResultFragment.callNotifyPackageResult(fragment, packageName, 1);
        FixProgressDialog dialog = MainResultFragment.getProgressDialog(fragment);
        // No refresh is made under a showing progress dialog; the pending flag records that one is
        // owed.
        if (dialog != null && dialog.isShowing()) {
            MainResultFragment.setPendingRefresh(fragment, true);
        } else {
            MainResultFragment.callComputeSummaryState(fragment);
            MainResultFragment.callRefreshAll(fragment);
        }
    }
}
