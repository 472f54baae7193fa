/*
 * An indeterminate progress dialog, titled with the app name, that the user cannot cancel; code
 * must dismiss it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.v1078.mkiller.R;

/** Shows that cleaning runs. */
public class FixProgressDialog extends ProgressDialog {

    public FixProgressDialog(Context context) {
        super(context);
        setTitle(R.string.app_name);
        setIndeterminate(true);
        setCancelable(false);
    }
}
