/*
 * Binds the express_pop_layout popup, whose root is a RelativeLayout, unlike the LinearLayout
 * roots of the activity bindings. inflate builds it and calls bind. bind finds the close icon, the
 * pop_bg container and the list in that order and fails with a NullPointerException naming the
 * first missing id.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;

/**
 * Binding for R.layout.express_pop_layout, the shipping-trace popup: dimmed background pop_bg,
 * close icon and the trace list.
 */
public final class ExpressPopLayoutBinding implements ViewBinding {
  /**
   * The layout root; popBg is a different RelativeLayout found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Looked up by the id pop_bg; it is a child view, not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout popBg;

  @NonNull
  public final RecyclerView recyclerView;

  private ExpressPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout popBg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.popBg = popBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation and is done with addView, so bind always receives the
    // popup's own root.
    View root = inflater.inflate(R.layout.express_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search so that, after a break, it names the absent view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      RelativeLayout popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts to RelativeLayout, matching getRoot's return type; a changed root type would throw
      // ClassCastException here.
      return new ExpressPopLayoutBinding((RelativeLayout) rootView, close, popBg, recyclerView);
    }
    // Gives the id's package:id/name form, e.g. id/pop_bg when the container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
