/*
 * Binds the type list item layout. inflate loads R.layout.type_adapter_layout, and bind finds an
 * icon ImageView and a name TextView under a RelativeLayout root. A missing id ends binding with a
 * NullPointerException naming it; otherwise both views and the root are stored in final fields for
 * the caller.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class TypeAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private TypeAdapterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attaching follows, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.type_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeAdapterLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // icon is checked before name. When both are absent the message names icon, since the
        // block exits at the first null.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
            return new TypeAdapterLayoutBinding((RelativeLayout) rootView, icon, name);
        }
        // Resolves the failing id to its resource name, for example package:id/name when only name
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
