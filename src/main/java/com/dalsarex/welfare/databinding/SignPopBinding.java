/*
 * Binds the signature popup layout. inflate loads R.layout.sign_pop, and bind resolves three text
 * views, the popup background, an EditText and an ImageView, storing them in final fields. The
 * class only locates these views and holds no other state. Lookups run in the order cancel_tv,
 * change_tv, ok_tv, pop_bg, sign_et, sign_iv. The first missing one aborts with a
 * NullPointerException naming it. getRoot returns the outer RelativeLayout.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

/**
 * 签名弹窗
 */
public final class SignPopBinding implements ViewBinding {
    /**
     * The outermost view. It is distinct from popBg, which is a descendant found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelTv;

    /**
     * 修改
     */
    @NonNull
    public final TextView changeTv;

    @NonNull
    public final TextView okTv;

    /**
     * 弹窗背景
     */
    @NonNull
    public final RelativeLayout popBg;

    /**
     * Typed as EditText, so the view with id sign_et must be an EditText or a subclass, otherwise
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText signEt;

    /**
     * 图片
     */
    @NonNull
    public final ImageView signIv;

    private SignPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
            @NonNull TextView changeTv, @NonNull TextView okTv, @NonNull RelativeLayout popBg,
            @NonNull EditText signEt, @NonNull ImageView signIv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.changeTv = changeTv;
        this.okTv = okTv;
        this.popBg = popBg;
        this.signEt = signEt;
        this.signIv = signIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attachment follows separately and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sign_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignPopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id holds the id currently being searched. If ok_tv and sign_iv are both absent, ok_tv is
        // reported because its lookup comes earlier.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.change_tv;
            TextView changeTv = ViewBindings.findChildViewById(rootView, id);
            if (changeTv == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.pop_bg;
            RelativeLayout popBg = ViewBindings.findChildViewById(rootView, id);
            if (popBg == null) {
                break missingId;
            }

            id = R.id.sign_et;
            EditText signEt = ViewBindings.findChildViewById(rootView, id);
            if (signEt == null) {
                break missingId;
            }

            id = R.id.sign_iv;
            ImageView signIv = ViewBindings.findChildViewById(rootView, id);
            if (signIv == null) {
                break missingId;
            }

            // All six lookups succeeded by this point. The root cast throws ClassCastException
            // unless the layout's root is a RelativeLayout.
            return new SignPopBinding((RelativeLayout) rootView, cancelTv, changeTv, okTv, popBg,
                    signEt, signIv);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
