/*
 * Binds the order_shopitem_adaper_layout tree to typed references for four children: the TextViews
 * numTv, proName and specs and the ImageView proImg. inflate reads that layout and hands its root
 * to bind. bind resolves all four ids before building the object and otherwise throws with the
 * missing id's resource name.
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

public final class OrderShopitemAdaperLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final ImageView proImg;

    @NonNull
    public final TextView proName;

    @NonNull
    public final TextView specs;

    /**
     * Private; bind calls it only after all four lookups succeed, so no field is ever null.
     */
    private OrderShopitemAdaperLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView numTv, @NonNull ImageView proImg, @NonNull TextView proName,
            @NonNull TextView specs) {
        this.rootView = rootView;
        this.numTv = numTv;
        this.proImg = proImg;
        this.proName = proName;
        this.specs = specs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderShopitemAdaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is then
     * called on it.
     */
    @NonNull
    public static OrderShopitemAdaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated root itself, with parent used only for layout
        // params; attaching, if requested, happens on the next line.
        View root = inflater.inflate(R.layout.order_shopitem_adaper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderShopitemAdaperLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in id.
        int id;
        // Checked in the order numTv, proImg, proName, specs; a layout lacking both proImg and
        // specs reports proImg.
        missingId: {
            id = R.id.numTv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.proImg;
            ImageView proImg = ViewBindings.findChildViewById(rootView, id);
            if (proImg == null) {
                break missingId;
            }

            id = R.id.proName;
            TextView proName = ViewBindings.findChildViewById(rootView, id);
            if (proName == null) {
                break missingId;
            }

            id = R.id.specs;
            TextView specs = ViewBindings.findChildViewById(rootView, id);
            if (specs == null) {
                break missingId;
            }

            // Needs a RelativeLayout root; the four lookups do not check the root's type, so a
            // root of another type fails here with ClassCastException.
            return new OrderShopitemAdaperLayoutBinding((RelativeLayout) rootView, numTv, proImg,
                    proName, specs);
        }
        // Turns the id left by the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
