/*
 * Builds a horizontal bar in code that holds one green button, which takes the full width through
 * weight 1. Callers set its text, its click listener and whether it shows.
 */
package com.qihoo.mkiller.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.v1078.mkiller.R;

/** The bar of buttons at the bottom of a screen. */
public class BottomBar extends LinearLayout {

    private final Button greenButton;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        greenButton = new Button(context);
        // The id lets the button be found with findViewById.
        greenButton.setId(R.id.btn_bottom_green);
        greenButton.setBackgroundResource(R.drawable.btn_green);
        greenButton.setTextColor(Color.BLACK);
        addView(greenButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** @param status 1: the green button alone */
    public void setBottomStatus(int status) {
        // Every status other than 1 hides the button.
        greenButton.setVisibility(status == 1 ? VISIBLE : GONE);
    }

    public void setBtnGreenText(String text) {
        greenButton.setText(text);
    }

    public void setBtnGreenOnClickListener(View.OnClickListener listener) {
        greenButton.setOnClickListener(listener);
    }
}
