/*
 * Binds the msg_sign_pop tree to typed references for six named children: cancel_tv, ok_tv,
 * phoneTv, reSendTv, pop_bg and the EditText sign_et, so callers reach them without looking views
 * up again. The views come either from inflate, which reads the msg_sign_pop resource and then
 * calls bind, or from a root handed straight to bind. Because bind checks only the ids and the
 * root type, it also accepts a tree from any layout that has these ids under a RelativeLayout
 * root.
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

public final class MsgSignPopBinding implements ViewBinding {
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
     * Only bind calls this, after it has confirmed that every argument is non-null.
     */
    private MsgSignPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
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
    public static MsgSignPopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the returned root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgSignPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the inflated root; when attachToParent
        // is set, the view is attached by hand on the next line.
        View root = inflater.inflate(R.layout.msg_sign_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgSignPopBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in id.
        int id;
        // If only sign_et is missing, the five lookups before it succeed and id is left as
        // R.id.sign_et when the block is left.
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

            // All six lookups succeeded by this point, so every field of the new object is
            // non-null.
            return new MsgSignPopBinding((RelativeLayout) rootView, cancelTv, okTv, phoneTv, popBg,
                    reSendTv, signEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for a layout that lacks a required id, with the resource name from the line above
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
