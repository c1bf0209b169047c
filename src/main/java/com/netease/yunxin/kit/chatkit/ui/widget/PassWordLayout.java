package com.netease.yunxin.kit.chatkit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat kit's PIN-box input: the same widget as the app's own PassWordLayout, with the same
 * PassWordLayoutStyle attributes.
 */
public class PassWordLayout extends com.dalsarex.welfare.ui.widget.PassWordLayout {

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
