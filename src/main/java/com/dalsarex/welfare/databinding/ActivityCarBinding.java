/*
 * Binds the activity_car layout, whose root is a RelativeLayout, to typed fields. These cover two
 * TextViews, a CheckBox, four RelativeLayouts including title, and a SwipeRecyclerView. The
 * inflate overloads create the tree and delegate to bind. bind checks the children in field order
 * and stops at the first one missing. getRoot returns the RelativeLayout root, unlike the
 * LinearLayout roots of the neighbouring bindings.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final CheckBox allcheck;

  @NonNull
  public final RelativeLayout backrl;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final RelativeLayout buyBtn;

  @NonNull
  public final SwipeRecyclerView slideV;

  /**
   * Here title is a RelativeLayout container, not a TextView, so code that reads text from it must
   * look inside it.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView totalPrice;

  /**
   * The constructor is private; only bind calls it, after all eight children have been found
   * non-null.
   */
  private ActivityCarBinding(@NonNull RelativeLayout rootView, @NonNull TextView allCount,
      @NonNull CheckBox allcheck, @NonNull RelativeLayout backrl, @NonNull RelativeLayout bottom,
      @NonNull RelativeLayout buyBtn, @NonNull SwipeRecyclerView slideV,
      @NonNull RelativeLayout title, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.allcheck = allcheck;
    this.backrl = backrl;
    this.bottom = bottom;
    this.buyBtn = buyBtn;
    this.slideV = slideV;
    this.title = title;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root keeps no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; passing parent still gives the root
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_car, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers pair true with
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookup order is allCount, allcheck, backrl, bottom, buyBtn, slideV, title, totalPrice.
    // For example, if bottom is the first one missing, id equals R.id.bottom at the break, and
    // buyBtn through totalPrice are not searched.
    missingId: {
      id = R.id.allCount;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.allcheck;
      CheckBox allcheck = ViewBindings.findChildViewById(rootView, id);
      if (allcheck == null) {
        break missingId;
      }

      id = R.id.backrl;
      RelativeLayout backrl = ViewBindings.findChildViewById(rootView, id);
      if (backrl == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      RelativeLayout buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.slideV;
      // SwipeRecyclerView comes from an external library; the layout must declare that class under
      // slideV, or the assignment fails with ClassCastException.
      SwipeRecyclerView slideV = ViewBindings.findChildViewById(rootView, id);
      if (slideV == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; passing a LinearLayout root
      // throws ClassCastException.
      return new ActivityCarBinding((RelativeLayout) rootView, allCount, allcheck, backrl, bottom,
          buyBtn, slideV, title, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
