/*
 * Wraps the LinearLayout root of the footer_friends_view layout in a ViewBinding that keeps no
 * child references. Both inflate overloads end in bind, which also accepts a view inflated
 * elsewhere.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class FooterFriendsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterFriendsViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFriendsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFriendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so a non-null parent only supplies layout
    // parameters; addView below does the attaching, and passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.footer_friends_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFriendsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given root is not a LinearLayout.
    return new FooterFriendsViewBinding((LinearLayout) rootView);
  }
}
