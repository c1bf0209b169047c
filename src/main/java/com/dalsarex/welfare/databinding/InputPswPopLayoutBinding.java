/*
 * Wraps the input_psw_pop_layout view tree in an object whose final fields hold direct references
 * to its 21 named child views, so callers reach them without repeated lookups. Construction runs
 * one way only: inflate builds the tree from the layout resource and hands the new root to bind,
 * or a caller passes an already inflated root straight to bind. bind resolves every id before it
 * calls the private constructor. So an instance exists only when all children were found, and a
 * missing id ends in an exception, never in a partly filled object.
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

/**
 * Holds no state beyond the view references set once in the constructor; the views themselves stay
 * mutable and belong to the tree under rootView.
 */
public final class InputPswPopLayoutBinding implements ViewBinding {
    /**
     * Exactly the view that was passed to bind, cast to RelativeLayout; it is private and reached
     * only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView balance;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView money;

    @NonNull
    public final RelativeLayout num0;

    @NonNull
    public final RelativeLayout num1;

    @NonNull
    public final RelativeLayout num2;

    @NonNull
    public final RelativeLayout num3;

    @NonNull
    public final RelativeLayout num4;

    @NonNull
    public final RelativeLayout num5;

    @NonNull
    public final RelativeLayout num6;

    @NonNull
    public final RelativeLayout num7;

    @NonNull
    public final RelativeLayout num8;

    @NonNull
    public final RelativeLayout num9;

    @NonNull
    public final RelativeLayout numd;

    @NonNull
    public final RelativeLayout p1;

    @NonNull
    public final RelativeLayout p2;

    @NonNull
    public final RelativeLayout p3;

    @NonNull
    public final RelativeLayout p4;

    @NonNull
    public final RelativeLayout p5;

    @NonNull
    public final RelativeLayout p6;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which supplies a non-null view for every
     * parameter; the parameter order must match the argument order of the call at the end of bind.
     */
    private InputPswPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
            @NonNull ImageView close, @NonNull TextView money, @NonNull RelativeLayout num0,
            @NonNull RelativeLayout num1, @NonNull RelativeLayout num2, @NonNull RelativeLayout num3,
            @NonNull RelativeLayout num4, @NonNull RelativeLayout num5, @NonNull RelativeLayout num6,
            @NonNull RelativeLayout num7, @NonNull RelativeLayout num8, @NonNull RelativeLayout num9,
            @NonNull RelativeLayout numd, @NonNull RelativeLayout p1, @NonNull RelativeLayout p2,
            @NonNull RelativeLayout p3, @NonNull RelativeLayout p4, @NonNull RelativeLayout p5,
            @NonNull RelativeLayout p6, @NonNull TextView title) {
        this.rootView = rootView;
        this.balance = balance;
        this.close = close;
        this.money = money;
        this.num0 = num0;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.numd = numd;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.title = title;
    }

    /**
     * This is the view to show or add to a container, since every public field only points into
     * its subtree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout width and height attributes are not
     * turned into layout params, and the returned root is attached to nothing.
     */
    @NonNull
    public static InputPswPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * then called on it.
     */
    @NonNull
    public static InputPswPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here in every case so that LayoutInflater uses parent only to build
        // layout params and returns the inflated root itself rather than the parent; attaching is
        // done on the next line, which keeps root the value bind receives.
        View root = inflater.inflate(R.layout.input_psw_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputPswPopLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in id.
        int id;
        // Lookups run in the fixed order below, so a tree lacking both money and title fails on
        // money, and title is never looked up.
        missingId: {
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.num0;
            RelativeLayout num0 = ViewBindings.findChildViewById(rootView, id);
            if (num0 == null) {
                break missingId;
            }

            id = R.id.num1;
            RelativeLayout num1 = ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.num2;
            RelativeLayout num2 = ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }

            id = R.id.num3;
            RelativeLayout num3 = ViewBindings.findChildViewById(rootView, id);
            if (num3 == null) {
                break missingId;
            }

            id = R.id.num4;
            RelativeLayout num4 = ViewBindings.findChildViewById(rootView, id);
            if (num4 == null) {
                break missingId;
            }

            id = R.id.num5;
            RelativeLayout num5 = ViewBindings.findChildViewById(rootView, id);
            if (num5 == null) {
                break missingId;
            }

            id = R.id.num6;
            RelativeLayout num6 = ViewBindings.findChildViewById(rootView, id);
            if (num6 == null) {
                break missingId;
            }

            id = R.id.num7;
            RelativeLayout num7 = ViewBindings.findChildViewById(rootView, id);
            if (num7 == null) {
                break missingId;
            }

            id = R.id.num8;
            RelativeLayout num8 = ViewBindings.findChildViewById(rootView, id);
            if (num8 == null) {
                break missingId;
            }

            id = R.id.num9;
            RelativeLayout num9 = ViewBindings.findChildViewById(rootView, id);
            if (num9 == null) {
                break missingId;
            }

            id = R.id.numd;
            RelativeLayout numd = ViewBindings.findChildViewById(rootView, id);
            if (numd == null) {
                break missingId;
            }

            id = R.id.p1;
            RelativeLayout p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }

            id = R.id.p2;
            RelativeLayout p2 = ViewBindings.findChildViewById(rootView, id);
            if (p2 == null) {
                break missingId;
            }

            id = R.id.p3;
            RelativeLayout p3 = ViewBindings.findChildViewById(rootView, id);
            if (p3 == null) {
                break missingId;
            }

            id = R.id.p4;
            RelativeLayout p4 = ViewBindings.findChildViewById(rootView, id);
            if (p4 == null) {
                break missingId;
            }

            id = R.id.p5;
            RelativeLayout p5 = ViewBindings.findChildViewById(rootView, id);
            if (p5 == null) {
                break missingId;
            }

            id = R.id.p6;
            RelativeLayout p6 = ViewBindings.findChildViewById(rootView, id);
            if (p6 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null, which is what lets the fields be
            // declared @NonNull; a root that is not a RelativeLayout fails this cast with
            // ClassCastException.
            return new InputPswPopLayoutBinding((RelativeLayout) rootView, balance, close, money, num0,
                    num1, num2, num3, num4, num5, num6, num7, num8, num9, numd, p1, p2, p3,
                    p4, p5, p6, title);
        }
        // getResourceName turns the numeric id into its package:type/name form; for example, a
        // missing num3 gives a message ending in id/num3.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here signals a layout that does not match this class, not a
        // null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
