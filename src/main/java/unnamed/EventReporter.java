package unnamed;

import android.content.Context;

import java.util.HashMap;

/** Keeps event reports beside the statistics reports. */
public class EventReporter {

    public static void report(Context context, String event, HashMap params) {
        StatReporter.getInstance(context).report("EVENT", event, String.valueOf(params));
    }
}
