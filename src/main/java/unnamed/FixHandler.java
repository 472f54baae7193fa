/*
 * Bound to the main looper, this handler lets the fix task's worker update the UI by sending
 * messages. MSG_FIXING, with a ScanResultItem, updates the progress dialog's text and redraws the
 * result list. MSG_TOAST, with a String, shows a short toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.qihoo.mkiller.ui.index.MainResultFragment;
import com.v1078.mkiller.R;

/** Shows on the main thread what the fix task reports: the item being cleaned, or a message. */
public class FixHandler extends Handler {

    public static final int MSG_FIXING = 1;
    public static final int MSG_TOAST = 4;

    private final MainResultFragment fragment;

    public FixHandler(MainResultFragment fragment) {
        // Uses the main looper, whichever thread creates the handler.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_FIXING:
                ScanResultItem item = (ScanResultItem) msg.obj;
                String name = ScanResultItem.getAppName(item);
                FixProgressDialog dialog = MainResultFragment.getProgressDialog(fragment);
                if (dialog != null) {
                    // Falls back to the item's path when the item has no app name. With no dialog,
                    // only the list is refreshed.
                    dialog.setMessage(MainResultFragment.getHostActivity(fragment).getString(R.string.fixing_item, name != null ? name : item.path));
                }
                MainResultFragment.getResultAdapter(fragment).notifyDataSetChanged();
                break;
            case MSG_TOAST:
                Toast.makeText(MainResultFragment.getHostActivity(fragment), (String) msg.obj, Toast.LENGTH_SHORT).show();
                break;
            // Other message codes are ignored.
            default:
                break;
        }
    }
}
