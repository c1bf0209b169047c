/*
 * View binding for activity_my_addr. It finds the add button, the back row and a swipeable list,
 * and keeps them as final public fields. bind searches for addAddr, backrl and recycleV in that
 * order. A missing id makes bind throw a NullPointerException that names it. Both inflate
 * overloads inflate without attaching and end in bind.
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

/**
 * Binding for R.layout.activity_my_addr: back row, add-address button and the swipe list.
 */
public final class ActivityMyAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addAddr;

  @NonNull
  public final RelativeLayout backrl;

  /**
   * A SwipeRecyclerView, not a plain RecyclerView; a view of another class with this id fails the
   * cast in bind.
   */
  @NonNull
  public final SwipeRecyclerView recycleV;

  private ActivityMyAddrBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addAddr,
      @NonNull RelativeLayout backrl, @NonNull SwipeRecyclerView recycleV) {
    this.rootView = rootView;
    this.addAddr = addAddr;
    this.backrl = backrl;
    this.recycleV = recycleV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means root stays the inflated layout root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_my_addr, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddrBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor, and id still names the lookup that failed.
    missingId: {
      id = R.id.addAddr;
      RelativeLayout addAddr = ViewBindings.findChildViewById(rootView, id);
      if (addAddr == null) {
        break missingId;
      }

      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.recycleV;
      SwipeRecyclerView recycleV = ViewBindings.findChildViewById(rootView, id);
      if (recycleV == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws after all three lookups
      // succeed.
      return new ActivityMyAddrBinding((LinearLayout) rootView, addAddr, backrl, recycleV);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
