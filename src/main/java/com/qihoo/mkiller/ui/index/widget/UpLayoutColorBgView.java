package com.qihoo.mkiller.ui.index.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** The coloured background of the result header. */
public class UpLayoutColorBgView extends View {

    /** Danger, warning, safe. */
    public static int[] COLORS = {
            Color.rgb(0xD3, 0x2F, 0x2F), Color.rgb(0xEF, 0x6C, 0x00), Color.rgb(0x2E, 0x7D, 0x32)
    };

    private int color;

    public UpLayoutColorBgView(Context context) {
        super(context);
    }

    /** Fills what the header gives it, and asks for no height of its own. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        setBackgroundColor(color);
    }
}
