/*
 * View binding for activity_mark that finds the back row, the refresh layout and the list by id
 * and keeps them in final public fields. bind looks up backrl, freshl and recyclerView in that
 * order. It throws a NullPointerException naming the first id it cannot find. The inflate
 * overloads inflate detached and then call bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_mark: back row and the favourites list inside freshl.
 */
public final class ActivityMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  /**
   * Typed SmartRefreshLayout, so a view with this id of another class fails the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout freshl;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMarkBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull SmartRefreshLayout freshl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.freshl = freshl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own view, which bind needs to see.
    View root = inflater.inflate(R.layout.activity_mark, parent, false);
    if (attachToParent) {
      // This call throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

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

      // The root view passed in must be a LinearLayout for this cast to succeed.
      return new ActivityMarkBinding((LinearLayout) rootView, backrl, freshl, recyclerView);
    }
    // Converts the missing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
