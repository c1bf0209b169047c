// Stand-in for NetEase common-ui's ContactAvatarView (not served by any registry): a round avatar picture (Glide), or the name's first letter on a coloured circle.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ContactAvatarView extends FrameLayout {
    private static final int[] COLORS = {0xFF60CFA7, 0xFF53C3F3, 0xFF537FF4, 0xFF854FE2, 0xFFBE65D9, 0xFFE9749D, 0xFFF9B751};
    private final TextView nameView;
    private final ImageView imageView;
    private final GradientDrawable circle = new GradientDrawable();

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(COLORS[0]);
        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER);
        nameView.setTextColor(Color.WHITE);
        nameView.setBackground(circle);
        addView(nameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(String avatar, String name) {
        setData(avatar, name, COLORS[Math.abs(name == null ? 0 : name.hashCode()) % COLORS.length]);
    }

    public void setData(String avatar, String name, int color) {
        circle.setColor(color);
        nameView.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase());
        if (TextUtils.isEmpty(avatar)) {
            Glide.with(this).clear(imageView);
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            Glide.with(this).load(avatar).circleCrop().into(imageView);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(w, h) * 0.42f);
    }
}
