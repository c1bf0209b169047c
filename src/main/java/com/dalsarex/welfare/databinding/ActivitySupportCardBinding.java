/*
 * Gives typed access to the views of the activity_support_card layout: a back container and a
 * RecyclerView. Either inflate overload creates the tree and hands its root to bind. bind resolves
 * both children by ID and wraps them together with the root. bind also works on an existing tree.
 * The binding holds no state beyond these final references.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class ActivitySupportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RecyclerView recycleV;

  private ActivitySupportCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backrl, @NonNull RecyclerView recycleV) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.recycleV = recycleV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters on root without
    // adding it, leaving the attach decision to the flag.
    View root = inflater.inflate(R.layout.activity_support_card, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, backrl then recycleV, and the first one returning null ends the
    // block with id still set to its ID.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.recycleV;
      RecyclerView recycleV = ViewBindings.findChildViewById(rootView, id);
      if (recycleV == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySupportCardBinding((LinearLayout) rootView, backrl, recycleV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
