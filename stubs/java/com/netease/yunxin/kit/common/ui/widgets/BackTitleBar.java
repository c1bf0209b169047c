// Stand-in for NetEase common-ui's BackTitleBar (not served by any registry): a title bar with a back arrow (back press of its activity unless overridden), a centred title and an optional text action.
package com.netease.yunxin.kit.common.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BackTitleBar extends FrameLayout {
    private final TextView backView;
    private final TextView titleView;

    public BackTitleBar(Context context) {
        this(context, null);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        backView = new TextView(context);
        backView.setText("‹");
        backView.setTextSize(30);
        backView.setTextColor(Color.BLACK);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(pad, 0, pad, 0);
        backView.setOnClickListener(v -> {
            Context c = getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (c instanceof Activity) ((Activity) c).onBackPressed();
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setMinimumHeight(pad * 3);
    }

    public BackTitleBar setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /** Shows a text action at the right end. */
    public BackTitleBar setActionText(String text, OnClickListener listener) {
        TextView action = new TextView(getContext());
        action.setText(text);
        action.setTextSize(15);
        action.setTextColor(Color.BLACK);
        action.setGravity(Gravity.CENTER);
        action.setPadding(backView.getPaddingLeft(), 0, backView.getPaddingRight(), 0);
        action.setOnClickListener(listener);
        addView(action, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        return this;
    }

    public BackTitleBar setOnBackIconClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
        return this;
    }
}
