/*
 * Binds the entrance_contact_view_holder layout, a ConstraintLayout root with four required
 * children: an arrow and an icon ImageView, a number TextView and a title TextView. bind looks up
 * the children in field order and casts the root once. It builds the binding only when every
 * lookup succeeds, and otherwise throws with the missing id's resource name. The public rootView
 * field and getRoot hand out the same root object.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class EntranceContactViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Never looked up by id, so it cannot be reported missing; it holds the same reference as
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private EntranceContactViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static EntranceContactViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntranceContactViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately, so
    // attachToParent true with a null parent cannot add the view.
    View root = inflater.inflate(R.layout.entrance_contact_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceContactViewHolderBinding bind(@NonNull View rootView) {
    // Always names the last id tried, which is the one reported after a break.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the public rootView field
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The one cast root is passed twice, once as rootLayout and once as rootView, so both fields
      // point to one view.
      return new EntranceContactViewHolderBinding(rootViewLayout, ivArrow, ivIcon,
          rootViewLayout, tvNumber, tvTitle);
    }
    // If tv_title alone is absent, the three lookups before it pass and the message names
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
