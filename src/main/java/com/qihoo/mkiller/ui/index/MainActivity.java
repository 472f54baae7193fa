/*
 * Hosts one screen at a time in the content view, starting with a MainResultFragment whose results
 * are requested before it is shown. shownFragment records the current screen, so back presses, key
 * downs and activity results reach it first. A fragment passed to setPendingFragment is shown on
 * the next resume instead of at once.
 */
package com.qihoo.mkiller.ui.index;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import unnamed.BaseFragment;

public class MainActivity extends Activity {

    private Fragment shownFragment;
    private BaseFragment pendingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainResultFragment fragment = new MainResultFragment();
        fragment.getResults();
        replaceFragment(fragment, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A swap requested while the activity was away happens here, once it is resumed.
        if (pendingFragment != null) {
            replaceFragment(pendingFragment, 0, 0);
            pendingFragment = null;
        }
    }

    public void setPendingFragment(BaseFragment fragment) {
        pendingFragment = fragment;
    }

    /**
     * Shows the fragment in the content view.
     *
     * @param enter enter animation, 0 for none
     * @param exit  exit animation, 0 for none
     */
    public void replaceFragment(Fragment fragment, int enter, int exit) {
        // This is set before the transaction runs, because commit is asynchronous; routing
        // therefore targets the new screen at once.
        shownFragment = fragment;
        getFragmentManager().beginTransaction().setCustomAnimations(enter, exit)
                .replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when no BaseFragment is shown or when that
        // fragment returns false.
        if (!(shownFragment instanceof BaseFragment) || !((BaseFragment) shownFragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (shownFragment instanceof BaseFragment && ((BaseFragment) shownFragment).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started through this activity, such as
        // DeviceAdminHelper.requestDeactivate, arrive here and are passed on to the shown
        // fragment.
        if (shownFragment != null) {
            shownFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
