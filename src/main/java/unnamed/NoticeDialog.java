/*
 * A dialog without a window title, laid out from notice_dialog, that shows the given title and
 * message and exposes its two buttons as public fields so callers attach their own click
 * listeners.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.v1078.mkiller.R;

/** A notice with a title, a message and two buttons. */
public class NoticeDialog extends Dialog {

    public final Button negativeButton;
    public final Button positiveButton;

    public NoticeDialog(Context context, String title, CharSequence message) {
        super(context);
        // requestWindowFeature has to come before setContentView, and the layout's own title view
        // takes the place of the window title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notice_dialog);
        ((TextView) findViewById(R.id.notice_title)).setText(title);
        ((TextView) findViewById(R.id.notice_message)).setText(message);
        negativeButton = (Button) findViewById(R.id.notice_negative);
        positiveButton = (Button) findViewById(R.id.notice_positive);
    }
}
