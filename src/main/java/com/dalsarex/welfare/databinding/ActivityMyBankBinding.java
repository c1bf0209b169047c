/*
 * View binding for activity_my_bank. It finds the add and close buttons and a swipeable list of
 * cards by id, and stores them in final public fields. bind tries add, close and recyclerView in
 * that order. The first id that is not found stops the search and raises a NullPointerException
 * naming it. The inflate overloads inflate detached and then delegate to bind.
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
 * Binding for R.layout.activity_my_bank: close and add buttons and the swipe list of cards.
 */
public final class ActivityMyBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final RelativeLayout close;

  /**
   * Declared as SwipeRecyclerView, so the view with this id must be that class or bind fails its
   * cast.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  private ActivityMyBankBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout add,
      @NonNull RelativeLayout close, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.add = add;
    this.close = close;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind works on the layout's own root view.
    View root = inflater.inflate(R.layout.activity_my_bank, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.add;
      RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityMyBankBinding((LinearLayout) rootView, add, close, recyclerView);
    }
    // The resource name of the failing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
