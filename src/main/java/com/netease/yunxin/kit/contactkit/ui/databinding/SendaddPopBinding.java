/*
 * Gives typed access to four required children of the sendadd_pop layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds each child by id and calls the
 * private constructor only when all four are found; otherwise it throws, naming the first missing
 * id.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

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

import com.netease.yunxin.kit.contactkit.ui.R;

public final class SendaddPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final RelativeLayout popBg;

  @NonNull
  public final EditText signEt;

  private SendaddPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView okTv, @NonNull RelativeLayout popBg, @NonNull EditText signEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
    this.popBg = popBg;
    this.signEt = signEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendaddPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendaddPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; the addView below attaches, so
    // passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.sendadd_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendaddPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_tv, ok_tv, pop_bg, sign_et and leave this block at the first
    // null, with id still set to that view's id; if ok_tv is absent, sign_et is never searched and
    // the error names ok_tv.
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

      id = R.id.pop_bg;
      RelativeLayout popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.sign_et;
      EditText signEt = ViewBindings.findChildViewById(rootView, id);
      if (signEt == null) {
        break missingId;
      }

      return new SendaddPopBinding((RelativeLayout) rootView, cancelTv, okTv, popBg, signEt);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
