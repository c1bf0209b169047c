/*
 * Binds a row layout holding an avatar view, a Switch and a TextView to typed fields. inflate
 * creates the tree from the layout resource and passes it to bind, which finds the three children
 * by ID before building the holder. If any of them is missing, bind throws instead of returning a
 * partial binding.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

public final class CatchAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContactAvatarView cavUserIcon;

  @NonNull
  public final Switch isForbid;

  @NonNull
  public final TextView tvUserName;

  private CatchAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactAvatarView cavUserIcon, @NonNull Switch isForbid,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
    this.isForbid = isForbid;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatchAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so bind always gets the layout root;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.catch_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatchAdapterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when both cavUserIcon and tvUserName are absent, only
      // cavUserIcon is reported.
      id = R.id.cavUserIcon;
      ContactAvatarView cavUserIcon;
      cavUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavUserIcon == null) {
        break missingId;
      }

      id = R.id.isForbid;
      Switch isForbid;
      isForbid = ViewBindings.findChildViewById(rootView, id);
      if (isForbid == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName;
      tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CatchAdapterLayoutBinding((RelativeLayout) rootView, cavUserIcon, isForbid,
          tvUserName);
    }
    // The ID left in id is the one whose lookup failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
