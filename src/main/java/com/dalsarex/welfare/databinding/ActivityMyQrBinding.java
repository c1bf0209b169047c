/*
 * Inflates the activity_my_qr layout, or wraps a view already inflated from it, and exposes six
 * descendant views as typed public fields beside a RelativeLayout root. Both inflate overloads end
 * in bind. bind looks up every required view by resource id before it calls the private
 * constructor, so an instance never holds a null view. A binding keeps no state beyond these
 * references, which are fixed once it is constructed.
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
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityMyQrBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is named id, so bind keeps its int lookup variable as id and calls the TextView it
   * finds id_.
   */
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

  private ActivityMyQrBinding(@NonNull RelativeLayout rootView, @NonNull TextView id,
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

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into layout params, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets the layout's own root rather than the
    // parent. Attaching is done by hand below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the first lookup that failed. For example, with ivQr absent, id, ivBack
    // and ivIcon are found, then id equals R.id.ivQr and the message names it.
    missingId: {
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ContactAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityMyQrBinding((RelativeLayout) rootView, id_, ivBack, ivIcon, ivQr, name,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
