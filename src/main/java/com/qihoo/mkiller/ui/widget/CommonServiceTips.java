package com.qihoo.mkiller.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A line of service tips above a list. */
public class CommonServiceTips extends TextView {

    public CommonServiceTips(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
