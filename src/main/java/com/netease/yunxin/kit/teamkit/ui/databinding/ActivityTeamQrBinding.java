/*
 * Binds the team QR screen layout to typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up six child views by resource ID and wraps
 * them with the root in an immutable holder. Callers reach the root through getRoot and each child
 * through a public final field, so each lookup happens once per binding rather than on every
 * access.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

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

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

public final class ActivityTeamQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ContactAvatarView ivIcon;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTitle;

  private ActivityTeamQrBinding(@NonNull RelativeLayout rootView, @NonNull TextView id,
      @NonNull ImageView ivBack, @NonNull ContactAvatarView ivIcon, @NonNull ImageView ivQr,
      @NonNull TextView name, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.id = id;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivQr = ivQr;
    this.name = name;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means bind always receives the layout's own
    // root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_team_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.id;
      // The local is id_ because id already holds the resource ID under lookup, which the failure
      // path below reads.
      TextView id_;
      id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack;
      ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ContactAvatarView ivIcon;
      ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr;
      ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name;
      name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTeamQrBinding((RelativeLayout) rootView, id_, ivBack, ivIcon, ivQr, name,
          tvTitle);
    }
    // Example: if ivQr is absent, id still equals R.id.ivQr here, so the message names that ID,
    // and the three views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
