/*
 * Binds the selector item layout, whose root is a LinearLayout holding a ContactAvatarView and two
 * text views. inflate loads R.layout.selector_view_layout and defers to bind, which resolves
 * avatar_view, conversation_content_tv and conversation_name_tv in that order. The first absent id
 * causes a NullPointerException with its name. Otherwise the three views and the root are stored
 * in final fields.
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
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class SelectorViewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the imported avatar widget, so the view with id avatar_view must be that type or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ContactAvatarView avatarView;

    @NonNull
    public final TextView conversationContentTv;

    @NonNull
    public final TextView conversationNameTv;

    private SelectorViewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ContactAvatarView avatarView, @NonNull TextView conversationContentTv,
            @NonNull TextView conversationNameTv) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.conversationContentTv = conversationContentTv;
        this.conversationNameTv = conversationNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectorViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.selector_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectorViewLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each search, so the error path after the block knows which of the
        // three lookups failed.
        missingId: {
            id = R.id.avatar_view;
            ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.conversation_content_tv;
            TextView conversationContentTv = ViewBindings.findChildViewById(rootView, id);
            if (conversationContentTv == null) {
                break missingId;
            }

            id = R.id.conversation_name_tv;
            TextView conversationNameTv = ViewBindings.findChildViewById(rootView, id);
            if (conversationNameTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException here.
            return new SelectorViewLayoutBinding((LinearLayout) rootView, avatarView,
                    conversationContentTv, conversationNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
