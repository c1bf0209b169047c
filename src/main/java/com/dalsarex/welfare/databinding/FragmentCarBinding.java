/*
 * Binds the fragment_car layout, whose FrameLayout root must contain a SwipeRecyclerView with id
 * slideV. inflate creates the tree and bind looks that single view up, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.fragment_car with one required view, the swipe list slideV.
 */
public final class FragmentCarBinding implements ViewBinding {
  /**
   * Layout root, typed FrameLayout; bind casts to this type without checking.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRecyclerView slideV;

  private FragmentCarBinding(@NonNull FrameLayout rootView, @NonNull SwipeRecyclerView slideV) {
    this.rootView = rootView;
    this.slideV = slideV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds manually so the fragment's own root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block still keeps the shared shape: a break means slideV was not
    // found.
    missingId: {
      id = R.id.slideV;
      SwipeRecyclerView slideV = ViewBindings.findChildViewById(rootView, id);
      if (slideV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCarBinding((FrameLayout) rootView, slideV);
    }
    // Produces a message such as Missing required view with ID: com.dalsarex.welfare:id/slideV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
