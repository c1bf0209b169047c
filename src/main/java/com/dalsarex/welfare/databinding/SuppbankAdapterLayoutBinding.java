/*
 * Binds the supported-bank list item layout. inflate loads R.layout.suppbank_adapter_layout, and
 * bind finds the name and support text views beneath a LinearLayout root. A missing id ends
 * binding with a NullPointerException naming it; otherwise both views and the root are held in
 * final fields.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class SuppbankAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView support;

    private SuppbankAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
            @NonNull TextView support) {
        this.rootView = rootView;
        this.name = name;
        this.support = support;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuppbankAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached item tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuppbankAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is consulted for layout params only. Attaching requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.suppbank_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuppbankAdapterLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run name, then support. If both are absent, only name is reported because the
        // block exits at the first failure.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.support;
            TextView support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new SuppbankAdapterLayoutBinding((LinearLayout) rootView, name, support);
        }
        // Converts the failing id into its resource name so the message shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
