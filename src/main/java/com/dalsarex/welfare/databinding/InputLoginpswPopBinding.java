/*
 * Gives typed access to the input_loginpsw_pop layout: a RelativeLayout root containing an
 * EditText, cancel and ok TextViews, and a nested RelativeLayout with id pop_bg. inflate builds
 * the views and passes the root to bind. bind resolves all four children before constructing the
 * object, so its final fields are never null, and a missing child ends in an exception instead.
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

public final class InputLoginpswPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText loginpswEt;

  @NonNull
  public final TextView okTv;

  /**
   * Found by id pop_bg among the root's children, so it is a different view from the root returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout popBg;

  private InputLoginpswPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText loginpswEt, @NonNull TextView okTv, @NonNull RelativeLayout popBg) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.loginpswEt = loginpswEt;
    this.okTv = okTv;
    this.popBg = popBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLoginpswPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLoginpswPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root; when a parent is given, it only
    // provides layout params until the addView below.
    View root = inflater.inflate(R.layout.input_loginpsw_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLoginpswPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids cancel_tv, ok_tv and pop_bg map to the fields cancelTv, okTv and popBg, while the
      // exception message uses the id form.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.loginpswEt;
      EditText loginpswEt = ViewBindings.findChildViewById(rootView, id);
      if (loginpswEt == null) {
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

      return new InputLoginpswPopBinding((RelativeLayout) rootView, cancelTv, loginpswEt, okTv,
          popBg);
    }
    // id still holds the lookup that failed; a layout lacking loginpswEt gives a message ending in
    // :id/loginpswEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
