/*
 * Typed holder for the activity_shop_search layout: a back row, a search field with its clear
 * icon, and a result list. The list sits inside a SmartRefreshLayout, the pull-to-refresh
 * container from the scwang library. inflate builds the views and bind fetches the five children
 * by id in declaration order. The first id not found is turned into a NullPointerException
 * message, and otherwise the binding is built around the LinearLayout root.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding for R.layout.activity_shop_search: back row, search field with clear icon and the
 * result list inside freshl.
 */
public final class ActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final EditText etSearch;

  /**
   * SmartRefreshLayout wrapping the result list; refresh and load-more handling is attached to it
   * by the screen using this binding.
   */
  @NonNull
  public final SmartRefreshLayout freshl;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private constructor; only bind creates instances, after each view has been found.
   */
  private ActivityShopSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backrl,
      @NonNull EditText etSearch, @NonNull SmartRefreshLayout freshl, @NonNull ImageView ivClear,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backrl = backrl;
    this.etSearch = etSearch;
    this.freshl = freshl;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the layout root as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves the failing id for the
    // message below.
    missingId: {
      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.freshl;
      SmartRefreshLayout freshl = ViewBindings.findChildViewById(rootView, id);
      if (freshl == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // R.id.recyclerView is one app-wide id also used in express_pop_layout. The search is
      // confined to rootView's descendants, so the other layout cannot satisfy it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; a different root type in the layout throws
      // ClassCastException here.
      return new ActivityShopSearchBinding((LinearLayout) rootView, backrl, etSearch, freshl,
          ivClear, recyclerView);
    }
    // Resolves the id to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
