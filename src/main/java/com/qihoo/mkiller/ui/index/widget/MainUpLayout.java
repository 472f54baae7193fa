/*
 * Builds the result header in code. A full-size colour view sits at the back, and over it a
 * centred column holds a title bar, an icon and a status line, all with white text. setup decides
 * which parts show and fills them in; setBgColor, setIcon, setStatusText and showStatusText change
 * single parts afterwards. The Header holder is public so that callers can reach the title and
 * action views directly.
 */
package com.qihoo.mkiller.ui.index.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The header of the result screen: title bar, icon and status on a coloured background. */
public class MainUpLayout extends FrameLayout {

    /** The title bar. */
    public static class Header {
        public final TextView titleView;
        public final TextView actionView;

        /**
         * The constructor is package-private, so only MainUpLayout creates these views; it adds
         * them to its own bar.
         */
        Header(Context context) {
            titleView = new TextView(context);
            actionView = new TextView(context);
        }
    }

    public final Header header;
    private final UpLayoutColorBgView background;
    private final ImageView icon;
    private final TextView statusText;

    public MainUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = new UpLayoutColorBgView(context);
        // Added first, so the FrameLayout draws it beneath the content column.
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        header = new Header(context);
        icon = new ImageView(context);
        statusText = new TextView(context);
        header.titleView.setTextColor(Color.WHITE);
        header.actionView.setTextColor(Color.WHITE);
        statusText.setTextColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        // A width of 0 with weight 1 gives the title all the space that is left, which pushes the
        // action view to the end of the bar.
        bar.addView(header.titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(header.actionView);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // These padding values are pixels, not density-independent units.
        content.setPadding(24, 24, 24, 24);
        content.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content.addView(icon);
        content.addView(statusText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content);
    }

    /**
     * @param withIcon       shows the icon
     * @param iconRes        the icon
     * @param statusRes      status text resource, 0 for none
     * @param withTitle      shows the title
     * @param title          the title
     * @param withAction     shows the action at the end of the title bar
     * @param actionText     the action's text
     * @param actionListener the action's click listener
     */
    public void setup(boolean withIcon, int iconRes, int statusRes, boolean withTitle, String title,
            boolean withAction, String actionText, View.OnClickListener actionListener) {
        // The icon, texts and listener are set whether or not their views are shown.
        icon.setVisibility(withIcon ? VISIBLE : GONE);
        icon.setImageResource(iconRes);
        // A value of 0 leaves the previous status text in place rather than clearing it.
        if (statusRes != 0) {
            statusText.setText(statusRes);
        }
        header.titleView.setVisibility(withTitle ? VISIBLE : GONE);
        header.titleView.setText(title);
        header.actionView.setVisibility(withAction ? VISIBLE : GONE);
        header.actionView.setText(actionText);
        header.actionView.setOnClickListener(actionListener);
    }

    public void setBgColor(int color, boolean animate) {
        if (animate) {
            // ObjectAnimator finds setColor on the background by the property name "color" and
            // blends ARGB values, starting from getColor. Before any colour has been set, that
            // value is 0, which is fully transparent.
            ObjectAnimator.ofArgb(background, "color", background.getColor(), color).start();
        } else {
            background.setColor(color);
        }
    }

    public void setIcon(Drawable drawable, int sizePx) {
        icon.setImageDrawable(drawable);
        // These are LinearLayout params because the icon's parent is the content column; the icon
        // becomes a square of sizePx.
        icon.setLayoutParams(new LinearLayout.LayoutParams(sizePx, sizePx));
    }

    /** @param markColor colour of the mark before the text; transparent for none */
    public void setStatusText(String text, int markColor) {
        ColorDrawable mark = new ColorDrawable(markColor);
        // The mark is a square half the text size. For example, 28px text gives a 14px mark and a
        // 14px gap.
        int size = (int) statusText.getTextSize() / 2;
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be set
        // first. A transparent mark still takes up its space.
        mark.setBounds(0, 0, size, size);
        statusText.setCompoundDrawables(mark, null, null, null);
        statusText.setCompoundDrawablePadding(size);
        statusText.setText(text);
    }

    public void showStatusText(boolean show) {
        statusText.setVisibility(show ? VISIBLE : GONE);
    }
}
