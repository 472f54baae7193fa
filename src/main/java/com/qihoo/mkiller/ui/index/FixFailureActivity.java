package com.qihoo.mkiller.ui.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.v1078.mkiller.R;

/** Tells what to do about the threats that cleaning could not remove. */
public class FixFailureActivity extends Activity {

    private static final String EXTRA_MODE = "mode";

    /**
     * @param mode 3: root, device admin active; 4: root; 5: no root, device admin active; 6: no root
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, FixFailureActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mode = getIntent().getIntExtra(EXTRA_MODE, 6);
        TextView advice = new TextView(this);
        advice.setPadding(32, 32, 32, 32);
        advice.setText(getResources().getStringArray(R.array.fix_failure_advice)[mode - 3]);
        setContentView(advice);
    }
}
