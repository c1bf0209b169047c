/*
 * Gives typed access to the input_psw_pop layout: a RelativeLayout root containing another
 * RelativeLayout, pop_bg, and a PassWordLayout, psw_l. inflate builds the views and passes the
 * root to bind, which requires both children to exist before it constructs the binding.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.ui.widget.PassWordLayout;

public final class InputPswPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popBg;

  @NonNull
  public final PassWordLayout pswL;

  private InputPswPopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout popBg,
      @NonNull PassWordLayout pswL) {
    this.rootView = rootView;
    this.popBg = popBg;
    this.pswL = pswL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPswPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching so that bind works on the layout's root; if attachToParent
   * is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static InputPswPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_psw_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPswPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // pop_bg is checked before psw_l, so if both are absent the exception names pop_bg.
    missingId: {
      id = R.id.pop_bg;
      RelativeLayout popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.psw_l;
      PassWordLayout pswL = ViewBindings.findChildViewById(rootView, id);
      if (pswL == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new InputPswPopBinding((RelativeLayout) rootView, popBg, pswL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
