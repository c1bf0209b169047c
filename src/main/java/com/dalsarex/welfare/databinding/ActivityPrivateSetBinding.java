/*
 * Wraps the inflated activity_private_set layout and holds typed references to its LinearLayout
 * root, its four SwitchCompat toggles and the backrl RelativeLayout. Both inflate overloads end in
 * bind, and bind can also be called directly on a view tree the caller already has. bind resolves
 * every child by resource ID before it builds the object, so a returned instance always has all
 * five child fields set.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivityPrivateSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat appSc;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final SwitchCompat mpSc;

  @NonNull
  public final SwitchCompat phoneSc;

  @NonNull
  public final SwitchCompat signSc;

  private ActivityPrivateSetBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat appSc,
      @NonNull RelativeLayout backrl, @NonNull SwitchCompat mpSc, @NonNull SwitchCompat phoneSc,
      @NonNull SwitchCompat signSc) {
    this.rootView = rootView;
    this.appSc = appSc;
    this.backrl = backrl;
    this.mpSc = mpSc;
    this.phoneSc = phoneSc;
    this.signSc = signSc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout parameters. Attaching is done below with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_private_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSetBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    // Lookups run in field order, so when several IDs are absent the first in that order is
    // reported; with both mpSc and signSc missing, the message names mpSc.
    missingId: {
      id = R.id.appSc;
      SwitchCompat appSc = ViewBindings.findChildViewById(rootView, id);
      if (appSc == null) {
        break missingId;
      }

      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.mpSc;
      SwitchCompat mpSc = ViewBindings.findChildViewById(rootView, id);
      if (mpSc == null) {
        break missingId;
      }

      id = R.id.phoneSc;
      SwitchCompat phoneSc = ViewBindings.findChildViewById(rootView, id);
      if (phoneSc == null) {
        break missingId;
      }

      id = R.id.signSc;
      SwitchCompat signSc = ViewBindings.findChildViewById(rootView, id);
      if (signSc == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPrivateSetBinding((LinearLayout) rootView, appSc, backrl, mpSc, phoneSc,
          signSc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
