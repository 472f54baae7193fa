/*
 * Broadcast receiver bound to one fragment that resumes cleaning through runFixTask only when the
 * broadcast's package, the data URI's scheme-specific part, is com.qihoo360.launcher; other
 * packages are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qihoo.mkiller.ui.index.MainResultFragment;

/** The replacement launcher is installed: cleaning goes on. */
public class PackageAddedReceiver extends BroadcastReceiver {

    private final MainResultFragment fragment;

    public PackageAddedReceiver(MainResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.qihoo360.launcher".equals(intent.getData().getSchemeSpecificPart())) {
            MainResultFragment.runFixTask(fragment);
        }
    }
}
