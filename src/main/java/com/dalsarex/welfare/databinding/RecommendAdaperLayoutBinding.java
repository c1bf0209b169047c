/*
 * Binds the recommendation item layout. inflate loads R.layout.recommend_adaper_layout, and bind
 * resolves five children under the root into final fields: bottomTv, image, name, price and
 * salesCount. bind can also be called on a tree inflated elsewhere, provided that tree contains
 * all five ids. Any missing id stops binding with a NullPointerException carrying that id's
 * resource name. getRoot returns the RelativeLayout root.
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

public final class RecommendAdaperLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bottomTv;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView salesCount;

    private RecommendAdaperLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bottomTv, @NonNull ImageView image, @NonNull TextView name,
            @NonNull TextView price, @NonNull TextView salesCount) {
        this.rootView = rootView;
        this.bottomTv = bottomTv;
        this.image = image;
        this.name = name;
        this.price = price;
        this.salesCount = salesCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendAdaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item tree; the caller adds it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendAdaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here, and attaching happens in the next step. That
        // step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recommend_adaper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendAdaperLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Children are checked in the order bottomTv, image, name, price, salesCount. If name and
        // price are both absent, the exception reports name because its lookup runs first.
        missingId: {
            id = R.id.bottomTv;
            TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomTv == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.salesCount;
            TextView salesCount = ViewBindings.findChildViewById(rootView, id);
            if (salesCount == null) {
                break missingId;
            }

            // Only reached after all five lookups returned non-null, so every public field is
            // filled.
            return new RecommendAdaperLayoutBinding((RelativeLayout) rootView, bottomTv, image,
                    name, price, salesCount);
        }
        // Turns the numeric id into its resource name so the message identifies the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
