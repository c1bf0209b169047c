/*
 * Gives typed access to the fragment_order_page layout, whose FrameLayout root holds a
 * SmartRefreshLayout and a RecyclerView. Either inflate builds the layout and passes its root to
 * bind, or bind is called on a root inflated elsewhere. bind checks that both children exist
 * before it builds the object, so its fields are set once and are never null.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout freshl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to make an instance, and only after every lookup has
   * succeeded.
   */
  private FragmentOrderPageBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout freshl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.freshl = freshl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given. The parent then only supplies
    // layout params, and bind gets the layout's own root rather than the parent that inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.fragment_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.freshl;
      SmartRefreshLayout freshl = ViewBindings.findChildViewById(rootView, id);
      if (freshl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOrderPageBinding((FrameLayout) rootView, freshl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
