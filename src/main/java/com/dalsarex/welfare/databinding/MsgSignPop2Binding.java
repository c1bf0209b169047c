/*
 * Binds the msg_sign_pop2 tree to typed references for its six named children: four TextViews, one
 * RelativeLayout and one EditText. inflate builds the tree from that layout and hands its root to
 * bind, and bind can also be called on a root that already exists. bind looks up every id before
 * the private constructor runs, so a finished instance never holds a null field. It checks the
 * same six ids as MsgSignPopBinding, so the two classes differ only in which layout resource
 * inflate reads.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class MsgSignPop2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final RelativeLayout popBg;

    @NonNull
    public final TextView reSendTv;

    @NonNull
    public final EditText signEt;

    /**
     * Private; bind is the only caller, and it passes a non-null view for each argument.
     */
    private MsgSignPop2Binding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
            @NonNull TextView okTv, @NonNull TextView phoneTv, @NonNull RelativeLayout popBg,
            @NonNull TextView reSendTv, @NonNull EditText signEt) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.okTv = okTv;
        this.phoneTv = phoneTv;
        this.popBg = popBg;
        this.reSendTv = reSendTv;
        this.signEt = signEt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgSignPop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgSignPop2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root the inflated view rather than parent, which is what bind needs;
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.msg_sign_pop2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgSignPop2Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in id.
        int id;
        // Six lookups run in fixed order; a tree missing both ok_tv and sign_et reports ok_tv, and
        // sign_et is never checked.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.phoneTv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.pop_bg;
            RelativeLayout popBg = ViewBindings.findChildViewById(rootView, id);
            if (popBg == null) {
                break missingId;
            }

            id = R.id.reSendTv;
            TextView reSendTv = ViewBindings.findChildViewById(rootView, id);
            if (reSendTv == null) {
                break missingId;
            }

            id = R.id.sign_et;
            EditText signEt = ViewBindings.findChildViewById(rootView, id);
            if (signEt == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown even after all six lookups succeed.
            return new MsgSignPop2Binding((RelativeLayout) rootView, cancelTv, okTv, phoneTv, popBg,
                    reSendTv, signEt);
        }
        // Resolves the failing id to its package:type/name string for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
