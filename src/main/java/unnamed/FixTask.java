/*
 * Runs a fix in three steps. On the main thread it clears the failure flag and shows a new
 * progress dialog. In the background it calls the fragment's fix routine. Back on the main thread
 * it recomputes the summary, ends the fix, shows at most one dialog, and runs any refresh that was
 * held back meanwhile.
 */
package unnamed;

import android.os.AsyncTask;

import com.qihoo.mkiller.ui.index.MainResultFragment;

import java.util.List;

/** Cleans the selected items off the main thread, behind a progress dialog. */
public class FixTask extends AsyncTask<Void, Void, List> {

    private final MainResultFragment fragment;

    public FixTask(MainResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        MainResultFragment.setFixFailed(fragment, false);
        // setProgressDialog returns the dialog it stores, so the dialog is shown right away.
        MainResultFragment.setProgressDialog(fragment,
                new FixProgressDialog(MainResultFragment.getHostActivity(fragment))).show();
    }

    @Override
    protected List doInBackground(Void... params) {
        return MainResultFragment.callFixVirusItems(fragment);
    }

    @Override
    protected void onPostExecute(List failures) {
        MainResultFragment.callComputeSummaryState(fragment);
        MainResultFragment.callOnFixFinished(fragment);
        // The failure dialog takes precedence; the reboot notice shows only after a root fix that
        // had no failures.
        if (MainResultFragment.isFixFailed(fragment)) {
            MainResultFragment.callShowFixFailureDialog(fragment);
        } else if (MainResultFragment.isRootFixDone(fragment)) {
            MainResultFragment.callShowRebootNotice(fragment);
        }
        if (MainResultFragment.isPendingRefresh(fragment)) {
            // The flag is cleared before refreshing, so the refresh sees it as off.
            MainResultFragment.setPendingRefresh(fragment, false);
            MainResultFragment.callRefreshAll(fragment);
        }
    }
}
