/*
 * Wraps the views of the activity_safe layout in typed, non-null fields so a screen can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves the six required children by id in a fixed order, then either builds the binding or
 * throws, naming the first id it could not find. bind casts the root to LinearLayout without a
 * check, so the layout's top element must be one.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

/**
 * Binding for R.layout.activity_safe: the back row and five setting rows.
 */
public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout changeloginPsw;

  @NonNull
  public final RelativeLayout changepayPsw;

  @NonNull
  public final RelativeLayout loginout;

  @NonNull
  public final RelativeLayout privateRl;

  @NonNull
  public final RelativeLayout reconize;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySafeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull RelativeLayout changeloginPsw, @NonNull RelativeLayout changepayPsw,
      @NonNull RelativeLayout loginout, @NonNull RelativeLayout privateRl,
      @NonNull RelativeLayout reconize) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.changeloginPsw = changeloginPsw;
    this.changepayPsw = changepayPsw;
    this.loginout = loginout;
    this.privateRl = privateRl;
    this.reconize = reconize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params apply and the returned root stays detached until
    // the caller sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself afterward, so the inflated root, not the
    // parent, reaches bind, while parent still supplies its layout params. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view for
    // the error after the block.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.changeloginPsw;
      RelativeLayout changeloginPsw = ViewBindings.findChildViewById(rootView, id);
      if (changeloginPsw == null) {
        break missingId;
      }

      id = R.id.changepayPsw;
      RelativeLayout changepayPsw = ViewBindings.findChildViewById(rootView, id);
      if (changepayPsw == null) {
        break missingId;
      }

      id = R.id.loginout;
      RelativeLayout loginout = ViewBindings.findChildViewById(rootView, id);
      if (loginout == null) {
        break missingId;
      }

      id = R.id.privateRl;
      RelativeLayout privateRl = ViewBindings.findChildViewById(rootView, id);
      if (privateRl == null) {
        break missingId;
      }

      id = R.id.reconize;
      RelativeLayout reconize = ViewBindings.findChildViewById(rootView, id);
      if (reconize == null) {
        break missingId;
      }

      return new ActivitySafeBinding((LinearLayout) rootView, backrl, changeloginPsw, changepayPsw,
          loginout, privateRl, reconize);
    }
    // getResourceName gives the package:type/entry form, so a missing reconize row is reported as
    // com.dalsarex.welfare:id/reconize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
