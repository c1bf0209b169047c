/*
 * Wraps the sku_bg layout, whose whole content is a single TextView root with no child lookups.
 * bind therefore only null-checks and casts the view it is given, and getRoot returns that
 * TextView.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsarex.welfare.R;

public final class SkuBgBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SkuBgBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SkuBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkuBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses parent only for layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.sku_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkuBgBinding bind(@NonNull View rootView) {
        // With no ids to resolve, this is the only check, so a null rootView is reported by name
        // instead of failing in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new SkuBgBinding((TextView) rootView);
    }
}
