/*
 * Binds the card selection popup layout. inflate loads R.layout.pop_select_card and passes it to
 * bind, which finds the add-card row, the cancel control, the popup background and a RecyclerView
 * beneath the root and keeps them in final fields. Lookups run in the order addCard, cancel,
 * pop_bg, selectRv. The first missing one aborts binding with a NullPointerException naming that
 * id. getRoot returns the RelativeLayout passed to bind.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class PopSelectCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addCard;

    @NonNull
    public final RelativeLayout cancel;

    @NonNull
    public final RelativeLayout popBg;

    /**
     * The list view is only located here; setting up its adapter and layout manager is left to
     * whoever holds the binding.
     */
    @NonNull
    public final RecyclerView selectRv;

    private PopSelectCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addCard,
            @NonNull RelativeLayout cancel, @NonNull RelativeLayout popBg,
            @NonNull RecyclerView selectRv) {
        this.rootView = rootView;
        this.addCard = addCard;
        this.cancel = cancel;
        this.popBg = popBg;
        this.selectRv = selectRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so layout params come from parent. When attachToParent is
        // true, the caller must supply a non-null parent for addView.
        View root = inflater.inflate(R.layout.pop_select_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labelled block lets every failed lookup jump straight to the shared error path. For
        // example, if selectRv is absent, id equals R.id.selectRv when the block exits.
        missingId: {
            id = R.id.addCard;
            LinearLayout addCard = ViewBindings.findChildViewById(rootView, id);
            if (addCard == null) {
                break missingId;
            }

            id = R.id.cancel;
            RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.pop_bg;
            RelativeLayout popBg = ViewBindings.findChildViewById(rootView, id);
            if (popBg == null) {
                break missingId;
            }

            id = R.id.selectRv;
            RecyclerView selectRv = ViewBindings.findChildViewById(rootView, id);
            if (selectRv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout's root is a RelativeLayout.
            return new PopSelectCardBinding((RelativeLayout) rootView, addCard, cancel, popBg, selectRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
