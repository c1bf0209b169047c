// Stand-in for NetEase common-ui's TitleBarView (not served by any registry): a centred title (attr head_title) and a right-hand icon (attr right_img_src).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.yunxin.kit.contactkit.ui.R;

public class TitleBarView extends FrameLayout {
    private final TextView titleView;
    private final ImageView rightView;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new ImageView(context);
        rightView.setPadding(pad, 0, pad, 0);
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setMinimumHeight(pad * 3);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        titleView.setText(a.getString(R.styleable.TitleBarView_head_title));
        titleView.setTextColor(a.getColor(R.styleable.TitleBarView_head_title_color, Color.BLACK));
        setRightImageRes(a.getResourceId(R.styleable.TitleBarView_right_img_src, 0));
        a.recycle();
    }

    public TitleBarView setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public TitleBarView setRightImageRes(int res) {
        rightView.setImageResource(res);
        rightView.setVisibility(res == 0 ? GONE : VISIBLE);
        return this;
    }

    public TitleBarView setRightImageClick(OnClickListener listener) {
        rightView.setOnClickListener(listener);
        return this;
    }
}
