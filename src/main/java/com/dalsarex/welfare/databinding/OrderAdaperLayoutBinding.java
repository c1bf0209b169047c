/*
 * Binds the order_adaper_layout tree to typed references for its 14 named children: eight
 * RelativeLayouts, four TextViews, a LinearLayout and the RecyclerView goodsRv. inflate reads that
 * layout, adds it to a parent if asked, and passes the root to bind. bind looks up every id in the
 * same order as the fields are declared and only then calls the private constructor. So an
 * instance always holds all 14 views, and a layout missing any of them fails inside bind, not
 * later when a field is read.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class OrderAdaperLayoutBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, after its cast to RelativeLayout; getRoot returns
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cancelRl;

    @NonNull
    public final RelativeLayout chat2saler;

    @NonNull
    public final RelativeLayout commentRl;

    @NonNull
    public final RelativeLayout confirmGet;

    @NonNull
    public final RelativeLayout deleteRl;

    @NonNull
    public final TextView flowState;

    @NonNull
    public final LinearLayout flowll;

    @NonNull
    public final RelativeLayout getFlowRl;

    /**
     * Only the reference is bound; nothing in this class sets an adapter or a layout manager on
     * this RecyclerView.
     */
    @NonNull
    public final RecyclerView goodsRv;

    @NonNull
    public final TextView more;

    @NonNull
    public final TextView orderState;

    @NonNull
    public final RelativeLayout payNowRl;

    @NonNull
    public final RelativeLayout refundRl;

    @NonNull
    public final TextView totalPrice;

    /**
     * Private; bind calls it with 15 non-null views in field order, so adding a field means
     * updating this signature and that call together.
     */
    private OrderAdaperLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cancelRl, @NonNull RelativeLayout chat2saler,
            @NonNull RelativeLayout commentRl, @NonNull RelativeLayout confirmGet,
            @NonNull RelativeLayout deleteRl, @NonNull TextView flowState,
            @NonNull LinearLayout flowll, @NonNull RelativeLayout getFlowRl,
            @NonNull RecyclerView goodsRv, @NonNull TextView more, @NonNull TextView orderState,
            @NonNull RelativeLayout payNowRl, @NonNull RelativeLayout refundRl,
            @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.cancelRl = cancelRl;
        this.chat2saler = chat2saler;
        this.commentRl = commentRl;
        this.confirmGet = confirmGet;
        this.deleteRl = deleteRl;
        this.flowState = flowState;
        this.flowll = flowll;
        this.getFlowRl = getFlowRl;
        this.goodsRv = goodsRv;
        this.more = more;
        this.orderState = orderState;
        this.payNowRl = payNowRl;
        this.refundRl = refundRl;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and carries no layout params from a
     * container.
     */
    @NonNull
    public static OrderAdaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the root is sized by that parent's layout params but
     * not added to it, so adding it is left to the caller; a null parent with true throws
     * NullPointerException at addView.
     */
    @NonNull
    public static OrderAdaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root, not the parent, so bind always receives
        // this layout's own root.
        View root = inflater.inflate(R.layout.order_adaper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderAdaperLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in id.
        int id;
        // For example, if goodsRv is absent, the eight lookups before it succeed, id is left as
        // R.id.goodsRv, and the later ids down to totalPrice are never looked up.
        missingId: {
            id = R.id.cancelRl;
            RelativeLayout cancelRl = ViewBindings.findChildViewById(rootView, id);
            if (cancelRl == null) {
                break missingId;
            }

            id = R.id.chat2saler;
            RelativeLayout chat2saler = ViewBindings.findChildViewById(rootView, id);
            if (chat2saler == null) {
                break missingId;
            }

            id = R.id.commentRl;
            RelativeLayout commentRl = ViewBindings.findChildViewById(rootView, id);
            if (commentRl == null) {
                break missingId;
            }

            id = R.id.confirmGet;
            RelativeLayout confirmGet = ViewBindings.findChildViewById(rootView, id);
            if (confirmGet == null) {
                break missingId;
            }

            id = R.id.deleteRl;
            RelativeLayout deleteRl = ViewBindings.findChildViewById(rootView, id);
            if (deleteRl == null) {
                break missingId;
            }

            id = R.id.flowState;
            TextView flowState = ViewBindings.findChildViewById(rootView, id);
            if (flowState == null) {
                break missingId;
            }

            id = R.id.flowll;
            LinearLayout flowll = ViewBindings.findChildViewById(rootView, id);
            if (flowll == null) {
                break missingId;
            }

            id = R.id.getFlowRl;
            RelativeLayout getFlowRl = ViewBindings.findChildViewById(rootView, id);
            if (getFlowRl == null) {
                break missingId;
            }

            id = R.id.goodsRv;
            // findChildViewById is generic, so the declared local type decides the cast; a view
            // with this id that is not a RecyclerView fails with ClassCastException instead of the
            // missing-view exception.
            RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
            if (goodsRv == null) {
                break missingId;
            }

            id = R.id.more;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.orderState;
            TextView orderState = ViewBindings.findChildViewById(rootView, id);
            if (orderState == null) {
                break missingId;
            }

            id = R.id.payNowRl;
            RelativeLayout payNowRl = ViewBindings.findChildViewById(rootView, id);
            if (payNowRl == null) {
                break missingId;
            }

            id = R.id.refundRl;
            RelativeLayout refundRl = ViewBindings.findChildViewById(rootView, id);
            if (refundRl == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            // Reached only when all 14 lookups returned views; the cast requires the root of the
            // layout to be a RelativeLayout.
            return new OrderAdaperLayoutBinding((RelativeLayout) rootView, cancelRl, chat2saler,
                    commentRl, confirmGet, deleteRl, flowState, flowll, getFlowRl, goodsRv, more,
                    orderState, payNowRl, refundRl, totalPrice);
        }
        // Converts the failing id into its package:type/name form so the message names the view
        // that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
