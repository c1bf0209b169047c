/*
 * Gives typed access to the hotgoods_adapter_layout views: a RelativeLayout root holding an
 * ImageView and two TextViews, name and bottomTv. inflate creates the views and passes the root to
 * bind. bind finds all three children and builds the binding, or throws naming the first id that
 * is missing.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

public final class HotgoodsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private HotgoodsAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomTv, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotgoodsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params from the parent but stays
   * detached, leaving the caller to add it.
   */
  @NonNull
  public static HotgoodsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotgoods_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotgoodsAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order bottomTv, image, name decides which id the exception names when more than
      // one is absent.
      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element; a different root type throws
      // ClassCastException here.
      return new HotgoodsAdapterLayoutBinding((RelativeLayout) rootView, bottomTv, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
