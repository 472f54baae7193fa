package unnamed;

import android.content.Context;
import android.content.Intent;

/** After a home launcher was cleaned: brings up the home screen, so that the user picks a launcher. */
public class FixFollowUp {

    public static void run(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
    }
}
