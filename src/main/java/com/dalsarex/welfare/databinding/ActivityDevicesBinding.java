/*
 * Binds the activity_devices layout to its LinearLayout root, a RelativeLayout under backrl and a
 * SwipeRecyclerView under slideV. The inflate overloads build the tree and pass it to bind. bind
 * finds both children in that order and throws a NullPointerException naming the first id it
 * cannot find.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final SwipeRecyclerView slideV;

  private ActivityDevicesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull SwipeRecyclerView slideV) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.slideV = slideV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only shapes the root's LayoutParams. The root joins parent solely
    // through the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicesBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds whichever of backrl or slideV came back null, checked in that order,
    // so backrl is reported if both are absent.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.slideV;
      SwipeRecyclerView slideV = ViewBindings.findChildViewById(rootView, id);
      if (slideV == null) {
        break missingId;
      }

      return new ActivityDevicesBinding((LinearLayout) rootView, backrl, slideV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
