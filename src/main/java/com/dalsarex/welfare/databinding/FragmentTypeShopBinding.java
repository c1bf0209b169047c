/*
 * Gives typed access to the fragment_type_shop layout: a FrameLayout root holding a
 * SmartRefreshLayout and a RecyclerView. inflate creates the views and forwards the root to bind,
 * which resolves both children and builds the object only when both are found. The fields are
 * final and set once.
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

public final class FragmentTypeShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout freshl;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTypeShopBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout freshl, @NonNull RecyclerView recyclerView) {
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
  public static FragmentTypeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout_ attributes then
    // have no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single failure exit: any missing view breaks out to the code
    // below, while success returns from inside the block.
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

      // The cast requires the layout's root element to be a FrameLayout; another root type throws
      // ClassCastException here.
      return new FragmentTypeShopBinding((FrameLayout) rootView, freshl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
