/*
 * Wraps the activity_catch_list layout: inflate builds the tree, and bind fetches the back image,
 * the RecyclerView and the search box by id into final fields that the screen then wires up. A
 * missing child makes bind throw, and the root must be a LinearLayout because bind casts it.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import com.netease.yunxin.kit.teamkit.ui.R;

/**
 * Holds the views of activity_catch_list: back, the search box and the member list.
 */
public final class ActivityCatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This class only holds the RecyclerView and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recycleV;

  @NonNull
  public final EditText searchEdit;

  private ActivityCatchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleV, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleV = recycleV;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catch_list, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      // This is guarded by attachToParent, so a null parent is dereferenced only when attaching
      // was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatchListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycleV;
      // Looks the id up below the root view.
      RecyclerView recycleV = ViewBindings.findChildViewById(rootView, id);
      if (recycleV == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ActivityCatchListBinding((LinearLayout) rootView, ivBack, recycleV, searchEdit);
    }
    // The resource name, in package:type/entry form, is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
