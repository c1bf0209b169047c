/*
 * Gives typed access to the three child views of the input_psw_pop2 layout, whose root is a
 * RelativeLayout. Both inflate overloads pass the inflated root to bind, which finds cancelTv,
 * pop_bg and psw_ll and builds the binding only when all three exist. Otherwise it throws and
 * names the first id it could not find.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.widget.PassWordLayout;

public final class InputPswPop2Binding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView cancelTv;

  @NonNull public final RelativeLayout popBg;

  /**
   * Typed as the kit's own PassWordLayout, so the view under R.id.psw_ll has to be that class.
   */
  @NonNull public final PassWordLayout pswLl;

  private InputPswPop2Binding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv,
      @NonNull RelativeLayout popBg,
      @NonNull PassWordLayout pswLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.popBg = popBg;
    this.pswLl = pswLl;
  }

  @NonNull @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPswPop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPswPop2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.input_psw_pop2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPswPop2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId:
    {
      // The order cancelTv, pop_bg, psw_ll decides which id is reported when more than one view is
      // missing.
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      RelativeLayout popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.psw_ll;
      PassWordLayout pswLl = ViewBindings.findChildViewById(rootView, id);
      if (pswLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new InputPswPop2Binding((RelativeLayout) rootView, cancelTv, popBg, pswLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
