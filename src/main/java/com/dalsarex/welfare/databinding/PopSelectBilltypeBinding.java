/*
 * Binds the bill-type selection popup layout to typed view references. inflate loads
 * R.layout.pop_select_billtype and hands the new tree to bind. bind looks up each required child
 * by id in a fixed order and stores the results in final fields. Both paths end in bind, so a tree
 * missing any of the seven ids fails when the binding is created rather than later on field
 * access. getRoot returns the outer RelativeLayout that bind was given.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

/**
 * 选择账单类型
 */
public final class PopSelectBilltypeBinding implements ViewBinding {
    /**
     * The view bind received; it stays private and is reachable only through getRoot, so the
     * binding has a single root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout all;

    @NonNull
    public final RelativeLayout bg;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RelativeLayout type0;

    @NonNull
    public final RelativeLayout type1;

    @NonNull
    public final RelativeLayout type2;

    @NonNull
    public final RelativeLayout type3;

    private PopSelectBilltypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout all,
            @NonNull RelativeLayout bg, @NonNull TextView cancel, @NonNull RelativeLayout type0,
            @NonNull RelativeLayout type1, @NonNull RelativeLayout type2,
            @NonNull RelativeLayout type3) {
        this.rootView = rootView;
        this.all = all;
        this.bg = bg;
        this.cancel = cancel;
        this.type0 = type0;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectBilltypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent, so the layout gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectBilltypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view, and attaching is done as a separate step. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.pop_select_billtype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectBilltypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in the order all, bg, cancel, type0, type1, type2, type3. If bg and
        // type2 are both absent, bg is the one reported because its lookup comes first.
        missingId: {
            id = R.id.all;
            RelativeLayout all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.bg;
            RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.type0;
            RelativeLayout type0 = ViewBindings.findChildViewById(rootView, id);
            if (type0 == null) {
                break missingId;
            }

            id = R.id.type1;
            RelativeLayout type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type2;
            RelativeLayout type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R.id.type3;
            RelativeLayout type3 = ViewBindings.findChildViewById(rootView, id);
            if (type3 == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast throws
            // ClassCastException if the root of the bound tree is not a RelativeLayout.
            return new PopSelectBilltypeBinding((RelativeLayout) rootView, all, bg, cancel, type0,
                    type1, type2, type3);
        }
        // Turns the numeric id into its qualified resource name, for example package:id/bg when bg
        // was the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
